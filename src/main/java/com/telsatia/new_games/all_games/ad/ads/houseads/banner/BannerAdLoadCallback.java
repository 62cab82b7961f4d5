/*
 * Receives either the built ad view or a failure signal from a banner load.
 */
package com.telsatia.new_games.all_games.ad.ads.houseads.banner;

import android.view.View;

public interface BannerAdLoadCallback {
    void onAdLoaded(View view);
    void onAdFailedToLoad();
}
