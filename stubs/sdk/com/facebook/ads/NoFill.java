// Not part of the Audience Network API: the stand-ins' shared failure report. Every load posts
// onError(ad, "No fill") to the main looper, never calling back inside loadAd().
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

final class NoFill {

    private NoFill() {
    }

    static void report(final Ad ad, final AdListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onError(ad, new AdError(1001, "No fill")));
        }
    }
}
