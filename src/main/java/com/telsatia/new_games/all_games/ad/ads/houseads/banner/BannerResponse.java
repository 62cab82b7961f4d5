/*
 * Reports the result of fetching one banner ad: the parsed banner or a failure.
 */
package com.telsatia.new_games.all_games.ad.ads.houseads.banner;

public interface BannerResponse {
    void onSuccess(Banner banner);

    void onFailure();
}
