/*
 * Loads one house banner ad and turns it into a view. load checks for a stored list of banner ad
 * entries. When one exists, it builds the ad's address from the host, the banner path and the
 * entry at the stored index. It fetches that ad and hands the caller a BannerAdView or
 * NativeBannerAdView, depending on the ad's type. When no list is stored, init fetches and saves
 * the list first and load runs again; the stored index advances after each handled fetch, so
 * successive loads rotate through the list.
 */
package com.telsatia.new_games.all_games.ad.ads.houseads.banner;

import android.content.Context;

import com.telsatia.new_games.all_games.ad.ads.houseads.core.AdsRepo;
import com.telsatia.new_games.all_games.ad.ads.houseads.core.OnInitializationComplete;
import com.telsatia.new_games.all_games.ad.ads.houseads.repo.Client;
import com.telsatia.new_games.all_games.ad.ads.houseads.repo.Repository;

public class BannerAd {

    /**
     * Path segment placed between the host and a stored entry to form the address of one banner
     * ad.
     */
    private static final String BANNER_REPO = "house-ads/repo/banner/";


    /**
     * Saving the list also resets the banner index to 0, so a fresh list is read from its first
     * entry.
     */
    private static void init(Context context, String url, OnInitializationComplete onInitializationComplete) {
        Repository repository = Repository.getInstance(context);
        repository.getAds(Client.HOST_URL + url, ads -> {
            AdsRepo.saveBannerAds(context, ads);
            if (onInitializationComplete != null)
                onInitializationComplete.onComplete();
        });
    }


    public static void load(Context context, String url, BannerAdLoadCallback bannerAdLoadCallback) {
        // With a stored list, fetch the current ad. Otherwise fetch the list first and call load
        // again once it is saved; an empty list fails the load instead.
        if (AdsRepo.checkBannerRepo(context)) {
            String adUrl = Client.HOST_URL + BANNER_REPO + AdsRepo.getNextBannerAd(context);
            Repository repository = Repository.getInstance(context);
            repository.getBanner(adUrl, new BannerResponse() {
                @Override
                public void onSuccess(Banner banner) {
                    try {
                        // A null type throws from the string switch and ends in the catch.
                        switch (banner.getType()) {
                            case BannerType.BANNER:
                                BannerAdView bannerAdView = new BannerAdView(context, banner);
                                bannerAdLoadCallback.onAdLoaded(bannerAdView);
                                break;
                            case BannerType.NATIVE_BANNER:
                                NativeBannerAdView nativeBannerAdView = new NativeBannerAdView(context, banner);
                                bannerAdLoadCallback.onAdLoaded(nativeBannerAdView);
                                break;
                            // An unknown type fails the load without throwing, so the index below
                            // still advances and the next load moves on to the following entry.
                            default:
                                bannerAdLoadCallback.onAdFailedToLoad();
                        }
                        // Advanced only after the view is built and handed over. An exception
                        // skips this, so the same ad is tried next time, and fails the load.
                        AdsRepo.incrementBannerIndex(context);
                    } catch (Exception ignored) {
                        bannerAdLoadCallback.onAdFailedToLoad();
                    }
                }

                @Override
                public void onFailure() {
                    bannerAdLoadCallback.onAdFailedToLoad();
                }
            });

        } else {
            init(context, url, () -> {
                // The recheck means the repeated load takes the fetch branch, so init runs at most
                // once per call.
                if (AdsRepo.checkBannerRepo(context))
                    load(context, url, bannerAdLoadCallback);
                else
                    bannerAdLoadCallback.onAdFailedToLoad();
            });
        }
    }


}
