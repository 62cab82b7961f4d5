/*
 * Callback that AdViewModel.showInterstitial calls from the interstitial's doAfterAd step.
 */
package com.telsatia.new_games.all_games.ad.ads;

public interface ActionListener {
    void onDone();
}
