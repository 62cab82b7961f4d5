/*
 * Type strings that InterstitialAd.show matches to pick the activity that displays the ad.
 */
package com.telsatia.new_games.all_games.ad.ads.houseads.interstitial;

public class InterstitialType {
    public final static String APP_AD = "app";
    public final static String PAGE_AD = "page";

}
