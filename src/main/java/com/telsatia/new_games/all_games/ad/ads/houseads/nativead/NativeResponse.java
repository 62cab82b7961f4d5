/*
 * Receives the result of one native ad request: parsed content or failure.
 */
package com.telsatia.new_games.all_games.ad.ads.houseads.nativead;

public interface NativeResponse {
    void onSuccess(Native nativeAd);
    void onFailure();
}
