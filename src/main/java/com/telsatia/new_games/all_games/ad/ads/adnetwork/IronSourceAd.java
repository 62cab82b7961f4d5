/*
 * Wraps the IronSource mediation SDK for one Activity, serving a banner and an interstitial. The
 * constructor sets the user id to the device advertiser id. It then initializes the banner and
 * interstitial ad units with the app key from AdsConfigData, so it has to run before createBanner
 * or createInterstitial. createBanner builds a banner layout, puts it at the bottom of the given
 * container and loads it, and the container is revealed once the load succeeds. createInterstitial
 * sets the interstitial listener on the static IronSource API, and that listener reloads after
 * every close. showInterstitialAd shows the ad and then swaps the interstitial mode through
 * AdsUtils.
 */
package com.telsatia.new_games.all_games.ad.ads.adnetwork;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.telsatia.new_games.all_games.ad.ads.AdsConfigData;
import com.telsatia.new_games.all_games.ad.ads.AdsUtils;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

public class IronSourceAd {

    private static final String TAG = "IronSourceAd";

    /**
     * Holds the banner from the latest createBanner call; a later call replaces the reference, so
     * onActivityDestroyed destroys only the last banner.
     */
    private IronSourceBannerLayout mBanner;
    private final Activity mActivity;
    /**
     * Source of the IronSource app key, which is read once in the constructor.
     */
    private AdsConfigData mAdsConfigData;

    public IronSourceAd(Activity activity, AdsConfigData adsConfigData) {
        mActivity = activity;
        mAdsConfigData = adsConfigData;
        // The advertiser id returned by the SDK for this Activity becomes the IronSource user id,
        // and it is set before init runs.
        IronSource.setUserId(IronSource.getAdvertiserId(mActivity));
        String APP_KEY = mAdsConfigData.getIronsourceAppKey();
        // The banner and interstitial units are each initialized by their own call, and both use
        // the same app key.
        IronSource.init(mActivity, APP_KEY, IronSource.AD_UNIT.BANNER);
        IronSource.init(mActivity, APP_KEY, IronSource.AD_UNIT.INTERSTITIAL);
        IronSource.getAdvertiserId(mActivity);
        // Asks the SDK to track network state changes for this Activity.
        IronSource.shouldTrackNetworkState(mActivity, true);
    }

    public void createBanner(FrameLayout frameLayout, BannerSize size) {
        // Any size other than RECTANGLE, null included, maps to the standard banner size.
        ISBannerSize bannerSize = size == BannerSize.RECTANGLE ? ISBannerSize.RECTANGLE : ISBannerSize.BANNER;
        mBanner = IronSource.createBanner(mActivity, bannerSize);
        FrameLayout.LayoutParams layoutParams =
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        // Index 0 places the banner beneath any views already in the container, and MATCH_PARENT
        // makes it fill that container.
        frameLayout.addView(mBanner, 0, layoutParams);

        if (mBanner != null) {
            mBanner.setBannerListener(new BannerListener() {
                @Override
                public void onBannerAdLoaded() {
                    // The container becomes visible only on a successful load, so a failed banner
                    // leaves the container's visibility unchanged.
                    frameLayout.setVisibility(View.VISIBLE);
                }

                @Override
                public void onBannerAdLoadFailed(IronSourceError error) {
                    Log.d(TAG, "ssssssssssssssssssssssssssssssssssss onBannerAdLoadFailed " + error);
                }

                @Override
                public void onBannerAdClicked() {
                    Log.d(TAG, "onBannerAdClicked");
                }

                @Override
                public void onBannerAdScreenPresented() {
                    Log.d(TAG, "onBannerAdScreenPresented");
                }

                @Override
                public void onBannerAdScreenDismissed() {
                    Log.d(TAG, "onBannerAdScreenDismissed");
                }

                @Override
                public void onBannerAdLeftApplication() {
                    Log.d(TAG, "onBannerAdLeftApplication");
                }
            });
            // RECTANGLE banners load with the placement name passed here, while standard banners
            // load without a placement name.
            if (size == BannerSize.RECTANGLE) {
                IronSource.loadBanner(mBanner, "MediumRectangle");
            } else {
                IronSource.loadBanner(mBanner);
            }
        } else {
            Toast.makeText(mActivity, "IronSource.createBanner returned null", Toast.LENGTH_LONG).show();
        }
    }

    public void createInterstitial() {
        IronSource.setInterstitialListener(new InterstitialListener() {
            @Override
            public void onInterstitialAdReady() {
                Log.d(TAG, "onInterstitialAdReady: !!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!1");

            }

            @Override
            public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
                Log.d(TAG, "onEroro: !!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!1");

            }

            @Override
            public void onInterstitialAdOpened() {
            }

            @Override
            public void onInterstitialAdClosed() {
                // Queues the next interstitial as soon as one closes, so isInterstitialAdLoaded
                // can become true again without calling createInterstitial a second time.
                loadInterstitial();
            }

            @Override
            public void onInterstitialAdShowSucceeded() {
            }

            @Override
            public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {
            }

            @Override
            public void onInterstitialAdClicked() {
            }
        });

        // The first load starts only after the listener is set, so the ready and failed callbacks
        // reach it.
        loadInterstitial();
    }

    private void loadInterstitial() {
        IronSource.loadInterstitial();
    }

    public void showInterstitialAd() {
        // The mode swap in AdsUtils follows the show request unconditionally, and the next
        // interstitial is loaded later from onInterstitialAdClosed.
        IronSource.showInterstitial();
        AdsUtils.swapInterAdsMode(mActivity);
    }

    public boolean isInterstitialAdLoaded() {
        // Reads the SDK's own readiness state, not a local flag.
        return IronSource.isInterstitialReady();
    }


    public void onActivityResumed() {
    }


    public void onActivityPaused() {
    }


    public void onActivityDestroyed() {
        // Destroys only the banner currently held in mBanner.
        IronSource.destroyBanner(mBanner);
    }

}
