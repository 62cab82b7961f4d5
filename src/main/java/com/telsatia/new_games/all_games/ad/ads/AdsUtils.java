/*
 * Static helpers shared by the ad code. They swap the primary and mix interstitial modes, keep the
 * stored click counter that AdsManager tests against maxClicks, and start the ad SDKs.
 */
package com.telsatia.new_games.all_games.ad.ads;

import android.content.Context;

import com.applovin.sdk.AppLovinSdk;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.FirebaseApp;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

public class AdsUtils {

    private static final String TAG = "AdsConfig";

    /**
     * Acts only when mix mode is enabled. For example, primary admob with mix facebook becomes
     * primary facebook with mix admob, so each call alternates which network is tried first.
     */
    public static void swapInterAdsMode(Context context) {
        AdsConfigData adsConfig = AdsConfigData.getInstance(context);
        if (adsConfig.isEnableMixMode()) {
            String interMode = adsConfig.getInterMode();
            adsConfig.setInterMode(adsConfig.getInterMix());
            adsConfig.setInterMix(interMode);
        }
    }

    /**
     * Reads, increments and saves the stored counter. A missing value starts from 0, so the first
     * call saves 1.
     */
    public static void incrementClicksCounter(Context context){
        AdsPrefs adsPrefs = AdsPrefs.getInstance(context);
        int clicksCounter = adsPrefs.getInt(Constant.CLICKS_COUNTER);
        int newClicksCounter = ++clicksCounter;
        adsPrefs.saveInt(Constant.CLICKS_COUNTER, newClicksCounter);
    }

    public static void initClicksCounter(Context context){
        AdsPrefs adsPrefs = AdsPrefs.getInstance(context);
        adsPrefs.saveInt(Constant.CLICKS_COUNTER, 0);
    }

    /**
     * Sets the counter one short of maxClicks, so the next after-click show lands on a multiple of
     * it. With maxClicks 4 it saves 3, the click raises it to 4, and 4 % 4 is 0.
     */
    public static void updateClicksCounterToShowAds(Context context){
        AdsPrefs adsPrefs = AdsPrefs.getInstance(context);
        AdsConfigData adsConfig = AdsConfigData.getInstance(context);
        adsPrefs.saveInt(Constant.CLICKS_COUNTER, adsConfig.getMaxClicks()-1);
    }

    public static void initAdNetworks(Context context){
        AudienceNetworkAds.initialize(context);
        MobileAds.initialize(context);
        // The mediation provider is set on the AppLovin instance before initializeSdk is called.
        AppLovinSdk.getInstance( context ).setMediationProvider( "max" );
        AppLovinSdk.initializeSdk(context,configuration -> {});
        FirebaseApp.initializeApp(context);
        IUnityAdsInitializationListener initializationListener = new IUnityAdsInitializationListener(){

            @Override
            public void onInitializationComplete() {

            }

            @Override
            public void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {

            }
        };
        // Unity starts with the game id from the config and with test mode off.
        UnityAds.initialize(context, AdsConfigData.getInstance(context).getUnityGameId(), false,initializationListener);
    }
}
