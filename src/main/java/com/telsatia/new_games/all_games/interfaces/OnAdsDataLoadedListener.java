/*
 * Callback with no arguments, signalling that ads data has finished loading.
 */
package com.telsatia.new_games.all_games.interfaces;

public interface OnAdsDataLoadedListener {
    void onDataLoaded();
}
