/*
 * Wraps the FrameLayout that holds a native ad so it can sit in adapter item lists.
 */
package com.telsatia.new_games.all_games.model;

import android.widget.FrameLayout;

public class NativeAd {
    private final FrameLayout adView;

    public NativeAd(FrameLayout adView) {
        this.adView = adView;
    }

    public FrameLayout getAdView() {
        return adView;
    }
}
