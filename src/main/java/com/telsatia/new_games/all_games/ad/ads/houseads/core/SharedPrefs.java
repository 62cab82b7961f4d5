/*
 * Process-wide wrapper over one private preferences file that stores ints and string lists, the
 * lists as JSON arrays through Gson.
 */
package com.telsatia.new_games.all_games.ad.ads.houseads.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SharedPrefs {

    private static final String PREF_NAME = "house_ads_data";
    private static SharedPrefs instance;
    private final SharedPreferences pref;
    private final SharedPreferences.Editor editor;

    private SharedPrefs(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        editor = pref.edit();
    }

    /**
     * Created on the first call and reused after, so only the first caller's context is used to
     * open the file.
     */
    public static SharedPrefs getInstance(Context context) {
        if (instance == null)
            instance = new SharedPrefs(context);
        return instance;
    }

    public void saveStringList(String key, List<String> list) {
        String json = new Gson().toJson(list);
        editor.putString(key, json);
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // following read sees the new value.
        editor.apply();
    }

    /**
     * An absent key gives an empty ArrayList; a stored one gives a fixed-size list backed by the
     * parsed array.
     */
    public List<String> getStringList(String key) {
        String json = pref.getString(key, null);
        List<String> list = new ArrayList<>();
        if (json != null) {
            String[] strings = new Gson().fromJson(json, String[].class);
            list = Arrays.asList(strings);
        }
        return list;
    }

    public void saveInt(String key, int i) {
        editor.putInt(key, i);
        editor.apply();
    }

    /**
     * Absent keys read as 0, so every index starts at the first entry.
     */
    public int getInt(String key) {
        return pref.getInt(key, 0);
    }
}
