/*
 * Reports the result of fetching one interstitial: the parsed ad or a failure.
 */
package com.telsatia.new_games.all_games.ad.ads.houseads.interstitial;

public interface InterstitialResponse {
    void onSuccess(Interstitial interstitial);
    void onFailure();
}
