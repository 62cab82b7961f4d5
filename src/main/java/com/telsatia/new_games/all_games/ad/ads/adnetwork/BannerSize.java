/*
 * Chooses between the standard banner size and the rectangle size.
 */
package com.telsatia.new_games.all_games.ad.ads.adnetwork;

public enum BannerSize {
    BANNER, RECTANGLE
}
