/*
 * Reads and writes small values in two private preference files. rating_data holds the
 * rating-prompt counter and the done flag. app_config_data holds the more-apps link and arbitrary
 * keyed scripts. Setters use apply, so the change is visible in memory at once and written to disk
 * in the background.
 */
package com.telsatia.new_games.all_games.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefs {

    /**
     * Stored under the key rating_date. RatingManager only ever writes 1 here and treats the
     * default 0 as not yet launched.
     */
    public static void setTimeToRateOn(Context context, long time) {
        SharedPreferences sharedPrefs = context.getSharedPreferences("rating_data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPrefs.edit();
        editor.putLong("rating_date", time);
        editor.apply();
    }

    public static long getTimeToRateOn(Context context) {
        SharedPreferences sharedPrefs = context.getSharedPreferences("rating_data", Context.MODE_PRIVATE);
        // Returns 0 when nothing has been stored yet.
        return sharedPrefs.getLong("rating_date", 0);
    }

    /**
     * No method in this class sets the flag back to false.
     */
    public static void setRatingIsDone(Context context) {
        SharedPreferences sharedPrefs = context.getSharedPreferences("rating_data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPrefs.edit();
        editor.putBoolean("is_rating_done", true);
        editor.apply();
    }

    public static boolean isRatingDone(Context context) {
        SharedPreferences sharedPrefs = context.getSharedPreferences("rating_data", Context.MODE_PRIVATE);
        return sharedPrefs.getBoolean("is_rating_done", false);
    }

    public static void saveMoreAppsLink(Context context, String link) {
        SharedPreferences sharedPrefs = context.getSharedPreferences("app_config_data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPrefs.edit();
        editor.putString(Utils.MORE_APPS_LINK, link);
        editor.apply();
    }

    public static String getMoreAppsLink(Context context) {
        SharedPreferences sharedPrefs = context.getSharedPreferences("app_config_data", Context.MODE_PRIVATE);
        // Null when no link has been saved.
        return sharedPrefs.getString(Utils.MORE_APPS_LINK, null);
    }

    /**
     * Uses the same file as the more-apps link. A key equal to Utils.MORE_APPS_LINK would
     * overwrite that link.
     */
    public static void saveScript(Context context, String key, String value) {
        SharedPreferences sharedPrefs = context.getSharedPreferences("app_config_data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPrefs.edit();
        editor.putString(key, value);
        editor.apply();
    }

    public static String getScript(Context context, String key) {
        SharedPreferences sharedPrefs = context.getSharedPreferences("app_config_data", Context.MODE_PRIVATE);
        // Null when the key is absent.
        return sharedPrefs.getString(key, null);
    }

}
