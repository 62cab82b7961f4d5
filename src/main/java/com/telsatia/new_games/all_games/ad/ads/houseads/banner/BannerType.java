/*
 * Type strings compared against a banner's type to choose which view BannerAd builds.
 */
package com.telsatia.new_games.all_games.ad.ads.houseads.banner;

public class BannerType {
    public final static String BANNER= "banner";
    public final static String NATIVE_BANNER= "native_banner";
}
