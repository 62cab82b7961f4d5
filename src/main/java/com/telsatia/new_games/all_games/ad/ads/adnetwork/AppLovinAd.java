/*
 * Loads and shows AppLovin MAX banner, interstitial and native ads for one activity, taking each
 * ad unit id from AdsConfigData. Banner and native ads are placed into a caller's FrameLayout only
 * once the SDK reports a load, and they replace whatever the container held. The interstitial must
 * be set up with createInterstitial before showInterstitialAd is called. After each display or
 * display failure it starts loading the next ad, and it retries failed loads with a growing delay
 * tracked in retryAttempt. onActivityDestroyed releases the most recently loaded native ad through
 * the same loader that produced it.
 */
package com.telsatia.new_games.all_games.ad.ads.adnetwork;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.applovin.sdk.AppLovinSdkUtils;
import com.telsatia.new_games.all_games.R;
import com.telsatia.new_games.all_games.ad.ads.AdsConfigData;
import com.telsatia.new_games.all_games.ad.ads.AdsUtils;

import java.util.concurrent.TimeUnit;

public class AppLovinAd implements MaxAdRevenueListener {

    /**
     * Used as the context for every SDK object and view created here.
     */
    private final Activity mActivity;
    private final AdsConfigData mAdsConfigData;
    private static final String TAG =  "AppLovinAd";
    private MaxInterstitialAd mInterstitialAd;
    /**
     * Only the latest native ad is kept, so a second createNativeAd load replaces this reference
     * and onActivityDestroyed destroys only that one.
     */
    private MaxAd mLoadedNativeAd;
    private MaxNativeAdLoader mNativeAdLoader;
    /**
     * Number of interstitial load failures in a row since the last successful load; it sets the
     * retry delay and is reset to zero in onAdLoaded.
     */
    private int retryAttempt;

    public AppLovinAd(Activity activity, AdsConfigData adsConfigData) {
        this.mActivity = activity;
        this.mAdsConfigData = adsConfigData;

    }

    public void createBanner(FrameLayout frameLayoutAd) {
        String bannerAdUnitId = mAdsConfigData.getApplovinBanner();
        MaxAdView mAdView = new MaxAdView(bannerAdUnitId, mActivity);

        // The adaptive banner height is returned in dp for this activity's screen and is converted
        // to pixels, because LayoutParams take pixels; the width fills the parent.
        final int heightDp = MaxAdFormat.BANNER.getAdaptiveSize(mActivity).getHeight();
        final int heightPx = AppLovinSdkUtils.dpToPx( mActivity, heightDp );
        mAdView.setLayoutParams( new FrameLayout.LayoutParams( FrameLayout.LayoutParams.MATCH_PARENT, heightPx ) );
        // Asks the SDK to serve an adaptive banner, to match the adaptive height set above.
        mAdView.setExtraParameter( "adaptive_banner", "true" );

        mAdView.setListener(new MaxAdViewAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                // The view is attached only after an ad has loaded, so a failed load leaves the
                // container as it was. Clearing first also detaches this same view on later
                // refresh loads, because addView throws for a view that already has a parent.
                frameLayoutAd.removeAllViews();
                frameLayoutAd.addView(mAdView);
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {

            }

            @Override
            public void onAdHidden(MaxAd ad) {

            }

            @Override
            public void onAdClicked(MaxAd ad) {

            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {

            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {

            }

            @Override
            public void onAdExpanded(MaxAd ad) {

            }

            @Override
            public void onAdCollapsed(MaxAd ad) {

            }
        });

        mAdView.loadAd();
    }

    public void createInterstitial() {
        String interAdUnitId = mAdsConfigData.getApplovinInter();

        Log.d(TAG, "@@@@@@@@@@@@@@@@@@@@@@@@@@@@ createInterstitial: Applovin Interstitial Unit Id : " + interAdUnitId);
        mInterstitialAd = new MaxInterstitialAd( interAdUnitId, mActivity );

        mInterstitialAd.setListener(new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                // A successful load ends the run of failures, so the next failure starts again
                // from a 2 second delay.
                retryAttempt = 0;
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
                // Interstitial ad is shown. Pre-load the next ad.
                mInterstitialAd.loadAd();
            }

            @Override
            public void onAdHidden(MaxAd ad) {

            }

            @Override
            public void onAdClicked(MaxAd ad) {

            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                // Retry with exponential backoff, capped at 64 seconds
                retryAttempt++;
                // Example: the first failure gives 2^1 = 2 s = 2000 ms, the third gives 8000 ms,
                // and every failure from the sixth on gives 2^6 = 64000 ms.
                long delayMillis = TimeUnit.SECONDS.toMillis( (long) Math.pow(2, Math.min(6, retryAttempt)));

                // The Handler uses the looper of the thread running this callback, so the delayed
                // loadAd runs on that same thread.
                new Handler().postDelayed(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        mInterstitialAd.loadAd();
                    }
                }, delayMillis );
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                // Interstitial ad failed to display. Load the next ad
                mInterstitialAd.loadAd();
            }
        });

        // Load the first ad
        mInterstitialAd.loadAd();
    }

    public void showInterstitialAd() {
        // Nothing happens when no ad is ready. mInterstitialAd is assigned only in
        // createInterstitial, so that method must have run first.
        if ( mInterstitialAd.isReady() )
        {
            // Called only when an ad is about to be shown, and before showAd.
            AdsUtils.swapInterAdsMode(mActivity);
            mInterstitialAd.showAd();
        }
    }
    public boolean isInterstitialAdLoaded() {
        // Returns false before createInterstitial has created the ad object.
        if (mInterstitialAd == null) {
            return false;
        }
        return mInterstitialAd.isReady();
    }

    private MaxNativeAdView createNativeAdView() {
        // Maps each view id in the native template layout to the asset the SDK fills into it; a
        // new view is built for every load.
        final MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder( R.layout.max_native_ad_template )
                .setTitleTextViewId( R.id.title_text_view )
                .setBodyTextViewId( R.id.body_text_view )
                .setAdvertiserTextViewId( R.id.advertiser_textView )
                .setIconImageViewId( R.id.icon_image_view )
                .setMediaContentViewGroupId( R.id.media_view_container )
                .setOptionsContentViewGroupId( R.id.options_view )
                .setCallToActionButtonId( R.id.cta_button )
                .build();

        return new MaxNativeAdView( binder, mActivity );
    }

    public void createNativeAd(FrameLayout nativeAdContainer) {

        String nativeAdUnitId = mAdsConfigData.getApplovinNative();
        mNativeAdLoader = new MaxNativeAdLoader( nativeAdUnitId, mActivity );
        // Revenue events for native ads are delivered to onAdRevenuePaid on this object.
        mNativeAdLoader.setRevenueListener( this );
        mNativeAdLoader.setNativeAdListener(new NativeAdListener(nativeAdContainer) );
        mNativeAdLoader.loadAd( createNativeAdView() );

    }

    /**
     * Each listener is bound to one container, so each createNativeAd call renders into the
     * container it was given.
     */
    private class NativeAdListener extends MaxNativeAdListener {

        private final FrameLayout mNativeAdContainer;

        public NativeAdListener(FrameLayout nativeAdContainer) {
            this.mNativeAdContainer = nativeAdContainer;

        }

        @Override
        public void onNativeAdLoaded(final MaxNativeAdView nativeAdView, final MaxAd ad) {

            Log.d( TAG, "onNativeAdLoaded: **************************** ad loaded successfully");

            // Keep the ad so it can be destroyed later
            mLoadedNativeAd = ad;

            // Clearing first makes the container show only the newly rendered ad.
            mNativeAdContainer.removeAllViews();
            mNativeAdContainer.addView( nativeAdView );

        }

        @Override
        public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {

            Log.d(TAG, "onNativeAdLoadFailed: *********************************** ad failed to load " + error);


        }

        @Override
        public void onNativeAdClicked(final MaxAd ad) {

        }
    }

    public void onActivityDestroyed() {
        // If no native ad has loaded yet, there is nothing to release and the loader is not
        // touched.
        if(mLoadedNativeAd != null){
            mNativeAdLoader.destroy(mLoadedNativeAd);
        }
    }

    @Override
    public void onAdRevenuePaid(MaxAd ad) {

    }
}
