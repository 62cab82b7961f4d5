/*
 * Parameterless callback run after an ad list has been fetched and saved.
 */
package com.telsatia.new_games.all_games.ad.ads.houseads.core;

public interface OnInitializationComplete {
    void onComplete();
}
