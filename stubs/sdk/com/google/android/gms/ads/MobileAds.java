// Stand-in for Google Mobile Ads' MobileAds: initialize() just returns.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    public static void initialize(Context context) {
    }
}
