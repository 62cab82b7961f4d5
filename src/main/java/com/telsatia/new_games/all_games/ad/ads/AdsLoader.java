/*
 * Waits in the background for a preloaded interstitial from the network named by the inter_mode
 * config value, optionally covering the window with a loading overlay while it waits, and then
 * passes true or false to a Callback. onPreExecute adds the overlay, doInBackground polls the
 * matching network's isInterstitialAdLoaded, and onPostExecute removes the overlay before calling
 * processData. onPreExecute writes the overlay field and onPostExecute reads it again, so whether
 * an overlay exists depends on mShowloading and on network state at the start.
 */
package com.telsatia.new_games.all_games.ad.ads;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.telsatia.new_games.all_games.R;
import com.telsatia.new_games.all_games.ad.ads.adnetwork.AdmobAd;
import com.telsatia.new_games.all_games.ad.ads.adnetwork.AppLovinAd;
import com.telsatia.new_games.all_games.ad.ads.adnetwork.FacebookAd;
import com.telsatia.new_games.all_games.ad.ads.adnetwork.IronSourceAd;
import com.telsatia.new_games.all_games.ad.ads.adnetwork.UnityAd;
import com.telsatia.new_games.all_games.ad.ads.houseads.HouseAds;
import com.telsatia.new_games.all_games.util.Utils;

public class AdsLoader extends AsyncTask<Boolean, Boolean, Boolean> {

    private static final String TAG = "AdsManager";
    ProgressDialog dialog;
    Activity activity;
    /**
     * Serves both as the number of polls and as the sleep in milliseconds between them. With 40, a
     * wait in which nothing loads lasts about 40 × 40 = 1600 ms before the interMix check.
     */
    int timeOut;
    /**
     * Must be non-null whatever the mode, because every pass of the loop logs
     * admobAd.isInterstitialAdLoaded(). The other networks are touched only when the config names
     * them.
     */
    AdmobAd admobAd;
    FacebookAd facebookAd;
    AppLovinAd appLovinAd;
    UnityAd unityAd;
    IronSourceAd ironSourceAd;
    HouseAds houseAds;
    Callback cb;
    Utils utils;
    boolean mShowloading;
    LinearLayout mLoadingAdLayout;

    public AdsLoader(Activity activity, int timeOut, AdmobAd admobAd,
                     FacebookAd facebookAd, AppLovinAd appLovinAd,
                     UnityAd unityAd, IronSourceAd ironSourceAd,
                     HouseAds houseAds, Callback cb,
                     boolean showloading) {
        this.activity = activity;
        this.timeOut = timeOut;
        this.admobAd = admobAd;
        this.facebookAd = facebookAd;
        this.appLovinAd = appLovinAd;
        this.unityAd = unityAd;
        this.ironSourceAd = ironSourceAd;
        this.houseAds = houseAds;
        this.cb = cb;
        this.mShowloading = showloading;
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();

        // The overlay is added only when mShowloading is set and a network connection exists;
        // otherwise mLoadingAdLayout stays null.
        if (mShowloading) {
            if (Utils.isNetworkAvailable(activity)) {
                mLoadingAdLayout = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.loading_ad_layout, null);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.MATCH_PARENT
                );
                // An empty click handler lets the full-screen overlay consume taps, so views
                // underneath cannot be pressed during the wait.
                mLoadingAdLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {/*do nothing*/}
                });
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        activity.getWindow().addContentView(mLoadingAdLayout, params);
                        mLoadingAdLayout.setVisibility(View.VISIBLE);
                    }
                });
            }
        }
    }

    @Override
    public Boolean doInBackground(Boolean... booleans) {
        // Without a network, the method skips all polling and returns false at once.
        if (Utils.isNetworkAvailable(activity)) {
            // Read once before the loop, so the same mode is used for every poll.
            String interMode = AdsConfigData.getInstance(activity)
                    .getInterMode();
            for (int i = 0; i < timeOut; i++) {
                Log.d(TAG, "doInBackground: ################################################### " + admobAd.isInterstitialAdLoaded());
                Log.d(TAG, "doInBackground: @@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@ time " + i);
                if (interMode.equals(Constant.ADMOB)) {
                    if (admobAd.isInterstitialAdLoaded())
                        return true;
                }
                if (interMode.equals(Constant.FACEBOOK)) {
                    if (facebookAd.isInterstitialAdLoaded())
                        return true;
                }
                if (interMode.equals(Constant.APPLOVIN)) {
                    if (appLovinAd.isInterstitialAdLoaded())
                        return true;
                }
                if (interMode.equals(Constant.UNITY)) {
                    if (unityAd.isInterstitialAdLoaded())
                        return true;
                }
                if (interMode.equals(Constant.IRONSOURCE)) {
                    if (ironSourceAd.isInterstitialAdLoaded())
                        return true;
                }
                if (interMode.equals(Constant.HOUSE_ADS)) {
                    if (houseAds.isInterstitialAdLoaded())
                        return true;
                }
                // Reached only when the chosen network has not loaded yet. An interrupt is logged
                // and the loop carries on.
                try {
                    Thread.sleep(timeOut);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            // After the loop times out, the interMix network gets one check, and enableMixMode is
            // not consulted. For example, if interMode names one network and interMix another, the
            // second can serve when the first never loaded.
            String interMix = AdsConfigData.getInstance(activity).getInterMix();
            if (interMix.equals(Constant.ADMOB)) {
                if (admobAd.isInterstitialAdLoaded())
                    return true;
            }
            if (interMix.equals(Constant.FACEBOOK)) {
                if (facebookAd.isInterstitialAdLoaded())
                    return true;
            }
            if (interMix.equals(Constant.APPLOVIN)) {
                if (appLovinAd.isInterstitialAdLoaded())
                    return true;
            }
            if (interMix.equals(Constant.UNITY)) {
                if (unityAd.isInterstitialAdLoaded())
                    return true;
            }
            if (interMix.equals(Constant.IRONSOURCE)) {
                if (ironSourceAd.isInterstitialAdLoaded())
                    return true;
            }
            if (interMix.equals(Constant.HOUSE_ADS)) {
                if (houseAds.isInterstitialAdLoaded())
                    return true;
            }
        }

        Log.d(TAG, "doInBackground: @@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@ the result is false !!!");
        return false;
    }

    @Override
    public void onProgressUpdate(Boolean... values) {
        super.onProgressUpdate(values);
    }

    @Override
    public void onPostExecute(final Boolean adResponse) {
        super.onPostExecute(adResponse);

        // If no overlay was added, or it has no parent, a NullPointerException is thrown here and
        // swallowed.
        if (mShowloading) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        ((ViewGroup) mLoadingAdLayout.getParent()).removeView(mLoadingAdLayout);
                    } catch (NullPointerException ex) {/* do nothing */}
                }
            });
        }

        // Runs whether or not an ad loaded, and cb must be non-null. onPostExecute is already on
        // the UI thread, so runOnUiThread removes the overlay immediately, before this call.
        cb.processData(adResponse);
    }

    /**
     * Receives true when an interstitial was found loaded within the wait, and false on timeout or
     * when there is no network.
     */
    public interface Callback {
        void processData(Boolean result);
    }

}
