/*
 * Wraps one private SharedPreferences file as a process-wide singleton that holds ad state such as
 * the click counter, with typed save and get methods.
 */
package com.telsatia.new_games.all_games.ad.ads;

import android.content.Context;
import android.content.SharedPreferences;

public class AdsPrefs {

    private final static String PREF_NAME = "ads_data";


    private static AdsPrefs instance;
    private final SharedPreferences pref;
    /**
     * One editor is reused for every write. apply commits to memory at once and writes to disk in
     * the background.
     */
    private final SharedPreferences.Editor editor;


    private AdsPrefs(Context mContext) {
        pref = mContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        editor = pref.edit();
    }

    /**
     * Only the first context passed is used to open the file; later calls return the existing
     * instance.
     */
    public static AdsPrefs getInstance(Context context) {
        if (instance == null) {
            instance = new AdsPrefs(context);
        }
        return instance;
    }

    public void saveInt(String key, int value) {
        editor.putInt(key, value);
        editor.apply();
    }
    /**
     * Missing keys read as 0, so a click counter that was never saved starts at 0.
     */
    public int getInt(String key){
        return pref.getInt(key, 0);
    }

    public void saveString(String key, String value) {
        editor.putString(key, value);
        editor.apply();
    }
    /**
     * Missing string keys read as Constant.EMPTY, and missing booleans read as false.
     */
    public String getString(String key){
        return pref.getString(key,Constant.EMPTY);
    }

    public void saveBoolean(String key, boolean value) {
        editor.putBoolean(key, value);
        editor.apply();
    }
    public boolean getBoolean(String key){
        return pref.getBoolean(key,false);
    }
}
