/*
 * Two-method callback that signals success or failure; neither method carries data.
 */
package com.telsatia.new_games.all_games.ad.ads;

public interface OnAdsDataLoaderResponse {
    void onSuccess();
    void onFailure();
}
