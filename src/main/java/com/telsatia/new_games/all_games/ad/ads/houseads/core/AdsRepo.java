/*
 * Keeps three rotating lists of ad entries (interstitial, native and banner) in shared
 * preferences, each with its own stored index. Saving a list resets its index to 0, and checking
 * tells whether a list has any entries. Getting returns the entry at the index, and incrementing
 * moves the index on by one. The index is not wrapped when increased; instead, a get that finds it
 * at or past the list's end resets it to 0 first, so callers check a list before getting from it.
 */
package com.telsatia.new_games.all_games.ad.ads.houseads.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class AdsRepo {


    // interstitial
    public static String getNextInterstitial(Context context) {
        SharedPrefs sharedPrefs = SharedPrefs.getInstance(context);
        int index = sharedPrefs.getInt("inter_index");
        List<String> inter_ads = sharedPrefs.getStringList("inter_ads");
        ArrayList<String> adsList = new ArrayList<>(inter_ads);
        if (index >= adsList.size()) {
            index = 0;
            sharedPrefs.saveInt("inter_index", index);
        }

        return adsList.get(index);
    }

    /**
     * Replacing the list resets the index, so the new list is read from its first entry.
     */
    public static void saveInterstitialAds(Context context, List<String> ads) {
        SharedPrefs sharedPrefs = SharedPrefs.getInstance(context);
        sharedPrefs.saveStringList("inter_ads", ads);
        initInterstitialIndex(context);
    }

    /**
     * Moves past the current entry without bounds checking; a value past the end is folded back to
     * 0 by the next getNextInterstitial.
     */
    public static void incrementInterstitialIndex(Context context) {
        SharedPrefs sharedPrefs = SharedPrefs.getInstance(context);
        int currentIndex = sharedPrefs.getInt("inter_index");
        currentIndex++;
        sharedPrefs.saveInt("inter_index", currentIndex);
    }

    public static void initInterstitialIndex(Context context) {
        SharedPrefs sharedPrefs = SharedPrefs.getInstance(context);
        sharedPrefs.saveInt("inter_index", 0);
    }

    // native
    public static void saveNativeAds(Context context, List<String> ads) {
        SharedPrefs sharedPrefs = SharedPrefs.getInstance(context);
        sharedPrefs.saveStringList("native_ads", ads);
        initNativeIndex(context);
    }

    /**
     * Same rotation as getNextInterstitial, using the native list and index keys.
     */
    public static String getNextNativeAd(Context context) {

        SharedPrefs sharedPrefs = SharedPrefs.getInstance(context);
        int index = sharedPrefs.getInt("native_index");
        List<String> native_ads = sharedPrefs.getStringList("native_ads");
        ArrayList<String> adsList = new ArrayList<>(native_ads);
        if (index >= adsList.size()) {
            index = 0;
            sharedPrefs.saveInt("native_index", index);
        }

        return adsList.get(index);
    }

    public static void incrementNativeIndex(Context context) {
        SharedPrefs sharedPrefs = SharedPrefs.getInstance(context);
        int currentIndex = sharedPrefs.getInt("native_index");
        currentIndex++;
        sharedPrefs.saveInt("native_index", currentIndex);
    }

    public static void initNativeIndex(Context context) {
        SharedPrefs sharedPrefs = SharedPrefs.getInstance(context);
        sharedPrefs.saveInt("native_index", 0);
    }

    // banner
    public static void saveBannerAds(Context context, List<String> ads) {
        SharedPrefs sharedPrefs = SharedPrefs.getInstance(context);
        sharedPrefs.saveStringList("banner_ads", ads);
        initBannerIndex(context);
    }

    /**
     * Same rotation as getNextInterstitial over the banner keys; BannerAd calls it only after
     * checkBannerRepo returns true.
     */
    public static String getNextBannerAd(Context context) {

        SharedPrefs sharedPrefs = SharedPrefs.getInstance(context);
        int index = sharedPrefs.getInt("banner_index");
        List<String> banner_ads = sharedPrefs.getStringList("banner_ads");
        ArrayList<String> adsList = new ArrayList<>(banner_ads);
        if (index >= adsList.size()) {
            index = 0;
            sharedPrefs.saveInt("banner_index", index);
        }

        return adsList.get(index);
    }

    public static void incrementBannerIndex(Context context) {
        SharedPrefs sharedPrefs = SharedPrefs.getInstance(context);
        int currentIndex = sharedPrefs.getInt("banner_index");
        currentIndex++;
        sharedPrefs.saveInt("banner_index", currentIndex);
    }

    public static void initBannerIndex(Context context) {
        SharedPrefs sharedPrefs = SharedPrefs.getInstance(context);
        sharedPrefs.saveInt("banner_index", 0);
    }

    // check for empty repos
    public static boolean checkInterRepo(Context context) {
        SharedPrefs sharedPrefs = SharedPrefs.getInstance(context);
        List<String> ads = sharedPrefs.getStringList("inter_ads");
        return ads.size() > 0;
    }

    public static boolean checkNativeRepo(Context context) {
        SharedPrefs sharedPrefs = SharedPrefs.getInstance(context);
        List<String> ads = sharedPrefs.getStringList("native_ads");
        return ads.size() > 0;
    }

    public static boolean checkBannerRepo(Context context) {
        SharedPrefs sharedPrefs = SharedPrefs.getInstance(context);
        List<String> ads = sharedPrefs.getStringList("banner_ads");
        return ads.size() > 0;
    }
}
