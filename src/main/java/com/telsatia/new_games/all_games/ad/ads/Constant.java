/*
 * Holds the string values the ad code compares and stores. These include the network names matched
 * against the mode strings from AdsConfigData, key names for ad unit ids and settings, and the
 * click-counter key used with AdsPrefs.
 */
package com.telsatia.new_games.all_games.ad.ads;

public class Constant {
    /**
     * Default that AdsPrefs.getString returns for a missing key.
     */
    public static final String EMPTY = "";
    //      Ad Networks List
    public static final String ADMOB = "admob";
    public static final String FACEBOOK = "facebook";
    public static final String UNITY = "unity";
    public static final String IRONSOURCE = "ironsource";
    public static final String APPLOVIN = "applovin";
    /**
     * The six network names are distinct, so a mode string matches at most one branch in each of
     * AdsManager's dispatch chains.
     */
    public static final String HOUSE_ADS = "house_ads";
    // Admob Ads IDs
    public static final String ADMOB_APP_ID = "admob_app_id";
    public static final String ADMOB_APP_OPEN = "admob_app_open";
    public static final String ADMOB_INTER = "admob_inter";
    public static final String ADMOB_BANNER = "admob_banner";
    public static final String ADMOB_NATIVE = "admob_native";
    // Facebook Ads IDs
    public static final String FAN_INTER = "fan_inter";
    public static final String FAN_BANNER = "fan_banner";
    public static final String FAN_MREC = "fan_mrec";
    public static final String FAN_NATIVE = "fan_native";
    public static final String FAN_NATIVE_BANNER = "fan_native_banner";
    // Unity Ads IDs
    public static final String UNITY_GAME_ID = "unity_game_id";
    // IronSource Ads ID
    public static final String IRONSOURCE_APP_KEY = "ironsource_app_key";
    // Applovin IDs
    public static final String APPLOVIN_INTER = "applovin_inter";
    public static final String APPLOVIN_BANNER = "applovin_banner";
    public static final String APPLOVIN_NATIVE = "applovin_native";
    // Unity Ads IDs
    public static final String UNITY_INTER = "unity_inter";
    public static final String UNITY_BANNER = "unity_banner";
    // General ID
    public static final String NATIVE_MODE = "native_mode";
    public static final String INTER_MODE = "inter_mode";
    public static final String BANNER_MODE = "banner_mode";
    public static final String MREC_MODE = "mrec_mode";
    public static final String INTER_MIX = "inter_mix";
    public static final String MAX_CLICKS = "max_clicks";
    /**
     * Key of the stored click count, which AdsUtils increments, resets and primes, and which
     * AdsManager reads.
     */
    public static final String CLICKS_COUNTER = "clicks_counter";
    public static final String ENABLE_MIX_MODE = "enable_mix_mode";
    public static final String ENABLE_NATIVE_BANNER = "enable_native_banner";
    // House Ads
    public static final String HOUSE_INTER_STATE = "house_inter_state";
    public static final String HOUSE_INTER_REPO = "house_inter_repo";
    public static final String HOUSE_BANNER_STATE = "house_banner_state";
    public static final String HOUSE_BANNER_REPO = "house_banner_repo";
    public static final String HOUSE_NATIVE_STATE = "house_native_state";
    public static final String HOUSE_NATIVE_REPO = "house_native_repo";
    public static final String HOUSE_APP_OPEN = "house_app_open";
}
