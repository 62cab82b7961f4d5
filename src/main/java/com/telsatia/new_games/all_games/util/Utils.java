/*
 * Static helpers for context-bound actions: a connectivity check, and share and rate intents built
 * from the store details link plus this package name. It also reads the installed version name and
 * picks a random int in a half-open range. None of them keeps state between calls.
 */
package com.telsatia.new_games.all_games.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import java.util.Random;

public class Utils {

    /**
     * Also the JSON key of the link in the app config.
     */
    public static final String MORE_APPS_LINK = "more_apps_link";
    public static final String FIRST_SCRIPT = "first_script";
    public static final String SECOND_SCRIPT = "second_script";

    /**
     * The package name is appended to this prefix to form the app's details URL.
     */
    private static final String PLAY_STORE_LINK = "https://play.google.com/store/apps/details?id=";

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo is null when no network is active, and that case returns false.
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    public static void shareApp(Context context) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, "Play the best games in one app.\n"
                + PLAY_STORE_LINK + context.getPackageName());
        // The chooser titled "Share app via..." lets the user pick which app receives the text.
        context.startActivity(Intent.createChooser(intent, "Share app via..."));
    }

    /**
     * Opens this app's page in the store.
     */
    public static void rateApp(Context context) {
        context.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse(PLAY_STORE_LINK + context.getPackageName())));
    }

    /**
     * Returns null if the package can't be read.
     */
    public static String getAppVersionName(Context context) {
        try {
            // Flags 0 request only basic package info, which is enough to read versionName.
            return context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * min included, max excluded.
     */
    public static int getRandomInt(int min, int max) {
        // nextInt(max - min) yields 0 to max-min-1; for example getRandomInt(3, 7) gives 3, 4, 5
        // or 6. max must be greater than min, because nextInt throws on a bound of zero or less.
        return min + new Random().nextInt(max - min);
    }
}
