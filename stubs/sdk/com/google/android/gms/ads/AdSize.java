// Stand-in for Google Mobile Ads' AdSize: only BANNER (320x50) and MEDIUM_RECTANGLE (300x250).
package com.google.android.gms.ads;

public class AdSize {

    public static final AdSize BANNER = new AdSize();
    public static final AdSize MEDIUM_RECTANGLE = new AdSize();

    private AdSize() {
    }
}
