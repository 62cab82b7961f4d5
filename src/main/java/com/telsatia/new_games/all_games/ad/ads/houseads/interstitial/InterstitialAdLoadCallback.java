/*
 * Receives a loaded interstitial ready to show, or a failure signal.
 */
package com.telsatia.new_games.all_games.ad.ads.houseads.interstitial;

public interface InterstitialAdLoadCallback {
    void onAdLoaded(InterstitialAd interstitialAd);
    void onAdFailedToLoad();
}
