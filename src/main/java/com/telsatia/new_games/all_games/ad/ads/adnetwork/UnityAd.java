/*
 * Wraps Unity Ads for one Activity, offering a fixed 320x50 banner and an interstitial that
 * refills itself. The constructor initializes the SDK with the game id from AdsConfigData with
 * test mode off, and this happens before any banner or interstitial call. Interstitial state lives
 * in the adInterstitialAdLoaded flag. The load listener sets it on success, and the show listener
 * clears it on start, click, completion and failure. Each load failure, show failure and completed
 * show requests a new load, so after createInterstitial the placement keeps being refilled.
 * showBannerAd hides or reveals the banner on the UI thread.
 */
package com.telsatia.new_games.all_games.ad.ads.adnetwork;

import android.app.Activity;
import android.util.Log;
import android.widget.FrameLayout;

import com.telsatia.new_games.all_games.ad.ads.AdsConfigData;
import com.telsatia.new_games.all_games.ad.ads.AdsUtils;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

public class UnityAd {

    private static final String TAG = "UnityAd";
    private final Activity mActivity;

    private BannerView bannerView;
    private final AdsConfigData mAdsConfigData;

    /**
     * Set only by interstitialLoadListener on a successful load, cleared by a failed load or by
     * any show callback, and read through isInterstitialAdLoaded.
     */
    private boolean adInterstitialAdLoaded = false;
    private boolean adRewardedVideoAdLoaded = false;

    public interface Callback {
        void onAdLoaded();

        void onAdFailedToLoad();

        void onRewarded(Boolean granted);
    }

    public UnityAd(Activity activity, AdsConfigData adsConfigData) {
        mActivity = activity;
        mAdsConfigData = adsConfigData;
        UnityAds.initialize(mActivity, adsConfigData.getUnityGameId(), false);
    }

    public void createBanner(FrameLayout fLayout) {
        String placementId = mAdsConfigData.getUnityBanner();
        // The banner size is fixed at 320x50 whatever the container size, and the placement id
        // comes from the config.
        bannerView = new BannerView(mActivity, placementId, new UnityBannerSize(320, 50));
        bannerView.setListener(new BannerView.IListener() {
            @Override
            public void onBannerLoaded(BannerView bannerAdView) {
                Log.d(TAG, "onBannerLoaded: !!!!!!!!!!!!!!!!!!!!!!!!!!!!!!! unity banner loaded");
            }

            @Override
            public void onBannerFailedToLoad(BannerView bannerAdView, BannerErrorInfo errorInfo) {
                Log.d(TAG, "onBannerLoaded: !!!!!!!!!!!!!!!!!!!!!!!!!!!!!!! unity banner failed");

            }

            @Override
            public void onBannerClick(BannerView bannerAdView) {
            }

            @Override
            public void onBannerLeftApplication(BannerView bannerAdView) {
            }
        });
        // The load starts before the view joins the container, and none of the listener callbacks
        // change its visibility.
        bannerView.load();
        fLayout.addView(bannerView);
    }

    /**
     * Does nothing until createBanner has set bannerView.
     */
    public void showBannerAd(boolean show) {
        if (bannerView != null) {
            // Posts the change to the UI thread so the view is only touched there, whichever
            // thread calls this method.
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (show) {
                        if (!bannerView.isEnabled())
                            bannerView.setEnabled(true);
                        // Only INVISIBLE is restored to VISIBLE, so a banner set to GONE elsewhere
                        // stays GONE.
                        if (bannerView.getVisibility() == BannerView.INVISIBLE)
                            bannerView.setVisibility(BannerView.VISIBLE);

                    } else {
                        if (bannerView.isEnabled())
                            bannerView.setEnabled(false);
                        // Hiding uses INVISIBLE, so the banner keeps its layout space and
                        // reappears in the same place.
                        if (bannerView.getVisibility() != BannerView.INVISIBLE)
                            bannerView.setVisibility(BannerView.INVISIBLE);
                    }
                }
            });
        }
    }

    public void createInterstitial() {
        requestNewInterstitial();
    }

    private void requestNewInterstitial() {
        String placementId = mAdsConfigData.getUnityInter();
        UnityAds.load(placementId, interstitialLoadListener);
    }

    /**
     * Kept as a field so every load request, retries included, reuses the same listener.
     */
    private final IUnityAdsLoadListener interstitialLoadListener = new IUnityAdsLoadListener() {
        @Override
        public void onUnityAdsAdLoaded(String placementId) {
            adInterstitialAdLoaded = true;

        }

        @Override
        public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
            Log.e("UnityAdsExample", "Unity Ads failed to load ad for " + placementId + " with error: [" + error + "] " + message);
            adInterstitialAdLoaded = false;
            // Requests the same placement again straight away after a failure.
            requestNewInterstitial();

        }
    };

    public void showInterstitialAd() {
        // Does nothing when no ad is loaded; the AdsUtils mode swap happens only when a show is
        // actually attempted.
        if (isInterstitialAdLoaded()) {
            AdsUtils.swapInterAdsMode(mActivity);
            String placementId = mAdsConfigData.getUnityInter();
            UnityAds.show(mActivity, placementId, new UnityAdsShowOptions(), interstitialShowListener);
        }
    }

    private final IUnityAdsShowListener interstitialShowListener = new IUnityAdsShowListener() {
        @Override
        public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
            Log.e("UnityAdsExample", "Unity Ads failed to show ad for " + placementId + " with error: [" + error + "] " + message);
            adInterstitialAdLoaded = false;
            requestNewInterstitial();
        }

        @Override
        public void onUnityAdsShowStart(String placementId) {
            Log.v("UnityAdsExample", "onUnityAdsShowStart: " + placementId);
            // The flag is cleared at show start, so a second showInterstitialAd call during
            // playback does nothing.
            adInterstitialAdLoaded = false;

        }

        @Override
        public void onUnityAdsShowClick(String placementId) {
            Log.v("UnityAdsExample", "onUnityAdsShowClick: " + placementId);
            adInterstitialAdLoaded = false;
        }

        @Override
        public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
            Log.v("UnityAdsExample", "onUnityAdsShowComplete: " + placementId);
            adInterstitialAdLoaded = false;
            // The completion state is not checked, so a skipped ad and a watched ad both queue the
            // next interstitial.
            requestNewInterstitial();
        }
    };

    public boolean isInterstitialAdLoaded() {
        // Stays false after createInterstitial until the first onUnityAdsAdLoaded callback
        // arrives.
        return adInterstitialAdLoaded;
    }


}
