// Stand-in for the IronSource SDK's static IronSource API: init and settings just return; no ad
// ever loads. loadBanner posts onBannerAdLoadFailed and loadInterstitial posts
// onInterstitialAdLoadFailed to the main looper; the interstitial is never ready and
// showInterstitial() does nothing.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

public class IronSource {

    /**
     * Only two units here; the real AD_UNIT also has others, such as REWARDED_VIDEO.
     */
    public enum AD_UNIT { INTERSTITIAL, BANNER }

    // IronSourceError.ERROR_CODE_NO_ADS_TO_SHOW
    private static final int NO_FILL = 509;

    private static InterstitialListener interstitialListener;

    public static String getAdvertiserId(Context context) {
        return "";
    }

    public static void setUserId(String userId) {
    }

    public static void init(Activity activity, String appKey, AD_UNIT... adUnits) {
    }

    public static void shouldTrackNetworkState(Context context, boolean track) {
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity, size);
    }

    public static void loadBanner(IronSourceBannerLayout banner) {
        final BannerListener l = banner == null ? null : banner.getBannerListener();
        if (l != null) {
            new Handler(Looper.getMainLooper()).post(() -> l.onBannerAdLoadFailed(new IronSourceError(NO_FILL, "No fill")));
        }
    }

    /**
     * The placement name is ignored; the real call loads the banner for that placement.
     */
    public static void loadBanner(IronSourceBannerLayout banner, String placementName) {
        loadBanner(banner);
    }

    /**
     * Does nothing here; the real destroyBanner() destroys the banner's layout.
     */
    public static void destroyBanner(IronSourceBannerLayout banner) {
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void loadInterstitial() {
        final InterstitialListener l = interstitialListener;
        if (l != null) {
            new Handler(Looper.getMainLooper()).post(() -> l.onInterstitialAdLoadFailed(new IronSourceError(NO_FILL, "No fill")));
        }
    }

    public static boolean isInterstitialReady() {
        return false;
    }

    public static void showInterstitial() {
    }
}
