// Stand-in for SafeDK's Logger: d() writes its text to logcat under the tag "SafeDK".
package com.safedk.android.utils;

import android.util.Log;

public class Logger {

    private static final String TAG = "SafeDK";

    public static void d(String message) {
        Log.d(TAG, message);
    }
}
