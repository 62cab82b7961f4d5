/*
 * Keeps one AdsManager per screen and exposes it, along with an interstitial loading flag, as
 * LiveData. initAdsManager must run before createInterstitialAd or showInterstitial, because both
 * call through mAdsManager, which stays null until then. showInterstitial wraps the caller's
 * ActionListener in an InterstitialCallback: doAfterAd is forwarded to onDone, and each loading
 * state goes into mIsLoadingLD.
 */
package com.telsatia.new_games.all_games.ad;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telsatia.new_games.all_games.ad.ads.ActionListener;
import com.telsatia.new_games.all_games.ad.ads.AdsManager;

public class AdViewModel extends ViewModel {
    private static final String TAG = "AdViewModel";
    private final MutableLiveData<AdsManager> mAdsManagerLD = new MutableLiveData<>();
    private final MutableLiveData<Boolean> mIsLoadingLD = new MutableLiveData<>(false);
    private AdsManager mAdsManager;


    public void initAdsManager(Activity activity) {
        mAdsManager = new AdsManager(activity, 40, true);
        mAdsManagerLD.setValue(mAdsManager);
    }

    public void createInterstitialAd() {
        mAdsManager.createInterstitialAds();
    }

    public void showInterstitial(ActionListener callback) {
        mAdsManager.showInterstitialAds(true, new AdsManager.InterstitialCallback() {
            @Override
            public void doAfterAd() {
                callback.onDone();
            }

            @Override
            public void setLoadingSate(boolean state) {
                // LiveData.setValue throws when called off the main thread, so this callback has
                // to be invoked on the main thread.
                mIsLoadingLD.setValue(state);
            }
        });
    }

    public MutableLiveData<AdsManager> getAdsManagerLD() {
        return mAdsManagerLD;
    }

    public MutableLiveData<Boolean> isLoading() {
        return mIsLoadingLD;
    }
}
