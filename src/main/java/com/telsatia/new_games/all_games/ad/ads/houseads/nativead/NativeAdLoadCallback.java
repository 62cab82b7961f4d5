/*
 * Receives the outcome of a native house-ad load: the built ad or a failure.
 */
package com.telsatia.new_games.all_games.ad.ads.houseads.nativead;

public interface NativeAdLoadCallback {
    void onAdLoaded(NativeAd ad);
    void onAdFailedToLoad();
}
