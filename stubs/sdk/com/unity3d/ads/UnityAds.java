// Stand-in for the Unity Ads SDK's UnityAds: initialise just returns; no ad ever loads and show()
// does nothing. load() posts onUnityAdsFailedToLoad to the main looper; a load() made from inside
// that failure callback (UnityAd retries there) stays silent, so each outside load gets exactly one
// failure and retries never loop.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class UnityAds {

    public enum UnityAdsInitializationError { INTERNAL_ERROR }

    public enum UnityAdsLoadError { NO_FILL }

    public enum UnityAdsShowError { NOT_READY }

    public enum UnityAdsShowCompletionState { SKIPPED, COMPLETED }

    /** True while a failure callback runs on the main thread. */
    private static boolean reportingFailure;

    public static void initialize(Context context, String gameId, boolean testMode) {
    }

    public static void initialize(Context context, String gameId, boolean testMode, IUnityAdsInitializationListener initializationListener) {
    }

    public static void load(final String placementId, final IUnityAdsLoadListener listener) {
        if (listener == null || (reportingFailure && Looper.myLooper() == Looper.getMainLooper())) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            reportingFailure = true;
            try {
                listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.NO_FILL, "No fill");
            } finally {
                reportingFailure = false;
            }
        });
    }

    public static void show(Activity activity, String placementId, UnityAdsShowOptions showOptions, IUnityAdsShowListener showListener) {
    }
}
