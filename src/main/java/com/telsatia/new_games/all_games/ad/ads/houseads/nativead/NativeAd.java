package com.telsatia.new_games.all_games.ad.ads.houseads.nativead;

import android.content.Context;

import com.telsatia.new_games.all_games.ad.ads.houseads.core.AdsRepo;
import com.telsatia.new_games.all_games.ad.ads.houseads.core.OnInitializationComplete;
import com.telsatia.new_games.all_games.ad.ads.houseads.repo.Client;
import com.telsatia.new_games.all_games.ad.ads.houseads.repo.Repository;

/**
 * Wraps one Native fetched from the house-ads repo. Instances are only built inside load, through
 * the private constructor.
 */
public class NativeAd {
    private static final String NATIVE_REPO = "house-ads/repo/native/";
    private final Native mNative;

    private NativeAd(Native content) {
        mNative = content;
    }

    /**
     * Fetches the ad list from url and stores it through AdsRepo before the listener runs.
     */
    private static void init(Context context, String url, OnInitializationComplete listener) {
        Repository.getInstance(context).getAds(Client.HOST_URL + url,
                ads -> {
            AdsRepo.saveNativeAds(context, ads);
            if (listener != null)
                listener.onComplete();
        });
    }

    /**
     * When the stored repo check fails, the list is fetched first and load then starts again from
     * the top; an empty list fails the load instead.
     */
    public static void load(Context context, String url, NativeAdLoadCallback listener) {
        if (AdsRepo.checkNativeRepo(context)) {
            Repository.getInstance(context).getNative(Client.HOST_URL + NATIVE_REPO + AdsRepo.getNextNativeAd(context),
                    new NativeResponse() {
                @Override
                public void onSuccess(Native content) {
                    try {
                        NativeAd nativeAd = new NativeAd(content);
                        // The index advances only after onAdLoaded returns normally. If it throws,
                        // the load fails and the same ad is picked next time.
                        listener.onAdLoaded(nativeAd);
                        AdsRepo.incrementNativeIndex(context);
                    } catch (Exception ignored){
                        listener.onAdFailedToLoad();
                    }
                }

                @Override
                public void onFailure() {
                    // A failed fetch leaves the native index where it was.
                    listener.onAdFailedToLoad();
                }
            });
        } else {
            // Fetch the ad list first, then retry loading
            init(context, url, () -> {
                if (AdsRepo.checkNativeRepo(context))
                    load(context, url, listener);
                else
                    listener.onAdFailedToLoad();
            });
        }
    }

    public Native getContent() {
        return mNative;
    }
}
