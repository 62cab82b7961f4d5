// Stand-in for Google Mobile Ads' LoadAdError (the real constructor also takes a cause and a
// ResponseInfo). The stand-ins only ever report code 3, ERROR_CODE_NO_FILL.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
