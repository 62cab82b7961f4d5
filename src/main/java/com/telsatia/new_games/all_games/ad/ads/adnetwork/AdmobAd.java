package com.telsatia.new_games.all_games.ad.ads.adnetwork;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.telsatia.new_games.all_games.ad.ads.AdsConfigData;
import com.telsatia.new_games.all_games.ad.ads.AdsUtils;

/**
 * Wraps Google Mobile Ads banner, native and interstitial ads for one activity.
 */
public class AdmobAd {

    private static final String TAG = "AdmobAd";
    private final Activity mActivity;
    private final AdsConfigData mAdsConfigData;

    private AdView mAdView;
    private NativeAd mNativeAd;
    private NativeAdView mNativeAdView;
    /**
     * Holds a loaded interstitial until it is shown; null while none is ready.
     */
    private volatile InterstitialAd mInterstitialAd;

    public enum NativeSize {
        MEDIUM
    }

    public AdmobAd(Activity activity, AdsConfigData adsConfigData) {
        mActivity = activity;
        mAdsConfigData = adsConfigData;
    }

    public void createBanner(FrameLayout frameLayout, BannerSize bannerSize) {
        // The field is overwritten on each call, so the lifecycle methods reach only the latest banner.
        mAdView = new AdView(mActivity);
        mAdView.setAdUnitId(mAdsConfigData.getAdmobBanner());
        // Only RECTANGLE maps to the medium rectangle; any other size gets the standard banner.
        mAdView.setAdSize(bannerSize == BannerSize.RECTANGLE ? AdSize.MEDIUM_RECTANGLE : AdSize.BANNER);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                Log.d(TAG, "onAdFailedToLoad: banner " + error.getMessage());
            }
        });
        frameLayout.addView(mAdView);
        mAdView.loadAd(new AdRequest.Builder().build());
    }

    public void showBannerAd(boolean show) {
        final AdView adView = mAdView;
        if (adView != null) {
            mActivity.runOnUiThread(() -> {
                // Hiding uses INVISIBLE, so the banner keeps its space in the layout.
                adView.setEnabled(show);
                adView.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
            });
        }
    }

    /**
     * MEDIUM is the only size, so nativeSize does not change the layout.
     */
    public void createNative(FrameLayout frameLayout, NativeSize nativeSize) {
        AdLoader adLoader = new AdLoader.Builder(mActivity, mAdsConfigData.getAdmobNative())
                .forNativeAd(nativeAd -> {
                    if (mNativeAd != null) {
                        mNativeAd.destroy();
                    }
                    mNativeAd = nativeAd;
                    inflateNative(nativeAd, frameLayout);
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        Log.d(TAG, "onAdFailedToLoad: native " + error.getMessage());
                    }
                })
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Replaces the container's content with a NativeAdView showing the ad's headline.
     */
    private void inflateNative(NativeAd nativeAd, FrameLayout frameLayout) {
        mNativeAdView = new NativeAdView(mActivity);
        TextView headline = new TextView(mActivity);
        headline.setText(nativeAd.getHeadline());
        mNativeAdView.addView(headline);
        mNativeAdView.setHeadlineView(headline);
        mNativeAdView.setNativeAd(nativeAd);
        frameLayout.removeAllViews();
        frameLayout.addView(mNativeAdView);
    }

    /**
     * Does nothing until a native ad has been inflated; hiding uses GONE.
     */
    public void showNativeAd(boolean show) {
        final NativeAdView nativeAdView = mNativeAdView;
        if (nativeAdView != null) {
            mActivity.runOnUiThread(() -> {
                nativeAdView.setEnabled(show);
                nativeAdView.setVisibility(show ? View.VISIBLE : View.GONE);
            });
        }
    }

    public void createInterstitial() {
        InterstitialAd.load(mActivity, mAdsConfigData.getAdmobInter(), new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Loading again on dismissal means the next show call can find an ad ready.
                                createInterstitial();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError error) {
                                createInterstitial();
                            }
                        });
                        mInterstitialAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        Log.d(TAG, "onAdFailedToLoad: interstitial " + error.getMessage());
                        mInterstitialAd = null;
                    }
                });
    }

    public boolean isInterstitialAdLoaded() {
        return mInterstitialAd != null;
    }

    public void showInterstitialAd() {
        InterstitialAd interstitialAd = mInterstitialAd;
        if (interstitialAd != null) {
            // An interstitial shows only once, so it is dropped before showing.
            mInterstitialAd = null;
            AdsUtils.swapInterAdsMode(mActivity);
            interstitialAd.show(mActivity);
        }
    }

    public void onMainPause() {
        if (mAdView != null) {
            mAdView.pause();
        }
    }

    public void onMainResume() {
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    public void onMainDestroy() {
        if (mAdView != null) {
            mAdView.destroy();
        }
        if (mNativeAd != null) {
            mNativeAd.destroy();
        }
    }
}
