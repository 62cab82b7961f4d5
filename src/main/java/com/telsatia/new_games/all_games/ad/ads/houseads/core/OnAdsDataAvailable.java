/*
 * Callback that receives a list of ad entry strings through perform.
 */
package com.telsatia.new_games.all_games.ad.ads.houseads.core;

import java.util.List;

public interface OnAdsDataAvailable {
    void perform(List<String> ads);
}
