/*
 * Loads and shows house interstitial ads. load checks for a stored list of interstitial entries
 * and, if there is none, fetches and saves it through init. It then fetches the entry at the
 * stored index and hands the caller an InterstitialAd wrapping it. show picks the activity for the
 * ad's type, passes the ad to it in the intent extras and advances the stored index.
 */
package com.telsatia.new_games.all_games.ad.ads.houseads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.telsatia.new_games.all_games.ad.ads.houseads.core.AdsRepo;
import com.telsatia.new_games.all_games.ad.ads.houseads.core.OnInitializationComplete;
import com.telsatia.new_games.all_games.ad.ads.houseads.repo.Client;
import com.telsatia.new_games.all_games.ad.ads.houseads.repo.Repository;

public class InterstitialAd {

    /**
     * Path segment between the host and a stored entry in the address of one interstitial.
     */
    private static final String INTER_REPO = "house-ads/repo/interstitial/";

    private final Interstitial interstitial;

    private InterstitialAd(Interstitial interstitial) {
        this.interstitial = interstitial;
    }

    private static void init(Context context, String url, OnInitializationComplete onInitializationComplete) {
        Repository repository = Repository.getInstance(context);
        repository.getAds(Client.HOST_URL + url, ads -> {
            AdsRepo.saveInterstitialAds(context, ads);
            if (onInitializationComplete != null)
                onInitializationComplete.onComplete();
        });
    }


    /**
     * Unlike BannerAd, load never advances the index, so loading again without showing fetches the
     * same entry.
     */
    public static void load(Context context, String url, InterstitialAdLoadCallback interstitialAdLoadCallback) {
        // With a stored list, fetch the current ad. Otherwise fetch the list and call load again
        // once it is saved; an empty list fails the load instead.
        if (AdsRepo.checkInterRepo(context)) {
            String adUrl = Client.HOST_URL + INTER_REPO + AdsRepo.getNextInterstitial(context);
            Repository repository = Repository.getInstance(context);
            repository.getInterstitial(adUrl, new InterstitialResponse() {
                @Override
                public void onSuccess(Interstitial interstitial) {
                    InterstitialAd interstitialAd = new InterstitialAd(interstitial);
                    interstitialAdLoadCallback.onAdLoaded(interstitialAd);
                }

                @Override
                public void onFailure() {
                    interstitialAdLoadCallback.onAdFailedToLoad();
                }
            });

        } else {
            init(context, url, () -> {
                // Rechecking makes the repeated load take the fetch branch, so the list is fetched
                // at most once per call.
                if (AdsRepo.checkInterRepo(context))
                    load(context, url, interstitialAdLoadCallback);
                else
                    interstitialAdLoadCallback.onAdFailedToLoad();
            });
        }
    }

    /**
     * Both activities read the ad from the ad_content extra. An unknown type starts nothing and
     * leaves the index as it is; any exception is swallowed, so nothing reaches the caller.
     */
    public void show(Activity activity) {
        try {
            Intent intent;

            Bundle bundle = new Bundle();
            bundle.putParcelable("ad_content", interstitial);
            switch (interstitial.getType()) {
                case InterstitialType.APP_AD:
                    intent = new Intent(activity, AppAdActivity.class);
                    intent.putExtras(bundle);
                    activity.startActivity(intent);
                    // Advanced only after startActivity returns, so a start that throws leaves the
                    // same entry for the next load.
                    AdsRepo.incrementInterstitialIndex(activity);
                    //ad interstitial displayed .
                    break;
                case InterstitialType.PAGE_AD:
                    intent = new Intent(activity, PageAdActivity.class);
                    intent.putExtras(bundle);
                    activity.startActivity(intent);
                    AdsRepo.incrementInterstitialIndex(activity);
                    //ad interstitial displayed .
                    break;

            }
        } catch (Exception ignored) {
        }

    }


}
