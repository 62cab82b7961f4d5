/*
 * Routes each ad request made in an activity to one of five ad-network wrappers or to the
 * house-ads wrapper. It picks the network by comparing the mode strings in AdsConfigData against
 * the network names in Constant. Banner, native and medium-rectangle requests each read their own
 * mode and fill the container they are given. Interstitials use a primary mode and a mix mode, and
 * createInterstitialAds preloads both. showInterstitialAds tries the primary network, then the mix
 * network, then the house interstitial, and it may first wait on an AdsLoader. These steps share
 * the stored InterstitialCallback, so showInterstitialAds must run with a callback before
 * dialogLoading is used.
 */
package com.telsatia.new_games.all_games.ad.ads;

import android.app.Activity;
import android.util.Log;
import android.widget.FrameLayout;

import com.telsatia.new_games.all_games.ad.ads.adnetwork.AdmobAd;
import com.telsatia.new_games.all_games.ad.ads.adnetwork.AppLovinAd;
import com.telsatia.new_games.all_games.ad.ads.adnetwork.BannerSize;
import com.telsatia.new_games.all_games.ad.ads.adnetwork.FacebookAd;
import com.telsatia.new_games.all_games.ad.ads.adnetwork.IronSourceAd;
import com.telsatia.new_games.all_games.ad.ads.adnetwork.UnityAd;
import com.telsatia.new_games.all_games.ad.ads.houseads.HouseAds;

public class AdsManager {

    private static final String TAG = "AdsProvider";
    // Networks
    private final AdmobAd mAdmobAd;
    private final FacebookAd mFacebookAd;
    private final AppLovinAd mAppLovinAd;
    private final UnityAd mUnityAd;
    private final IronSourceAd mIronSourceAd;
    private final AdsConfigData mAdsConfigData;
    private final Activity mActivity;
    private final HouseAds mHouseAds;
    /**
     * Last non-null callback given to showInterstitialAds. dialogLoading and the fallback helpers
     * report through it, so it stays null until the first show call.
     */
    private InterstitialCallback interstitialCallback;
    // Data
    private final int mTimeOut;
    /**
     * The timeout and this flag are passed unchanged to every AdsLoader that dialogLoading starts.
     */
    private final boolean mShowLoading;


    /**
     * Builds all the network wrappers up front. Mode strings are not cached here; they are read
     * from the config again on each request.
     */
    public AdsManager(Activity mActivity, int mTimeOut, boolean mShowLoading) {
        this.mActivity = mActivity;
        // Every wrapper is given this same config object that the manager itself reads.
        mAdsConfigData = AdsConfigData.getInstance(mActivity);
        // Networks
        mAdmobAd = new AdmobAd(mActivity,mAdsConfigData);
        mFacebookAd = new FacebookAd(mActivity, mAdsConfigData);
        mAppLovinAd = new AppLovinAd(mActivity, mAdsConfigData);
        mUnityAd = new UnityAd(mActivity, mAdsConfigData);
        mIronSourceAd = new IronSourceAd(mActivity, mAdsConfigData);
        mHouseAds = new HouseAds(mActivity, mAdsConfigData);

        // Data
        this.mTimeOut = mTimeOut;
        this.mShowLoading = mShowLoading;
    }

    /**
     * App-open ads come only from the house-ads wrapper here.
     */
    public void launchAppOpenAdIfAvailable() {
        mHouseAds.launchAppOpenAd();
    }

    /**
     * Used when the primary network has no interstitial ready after a click. It flags loading on
     * the callback, runs an AdsLoader with this manager's timeout and wrappers, and acts on the
     * boolean result.
     */
    public void dialogLoading(){
        interstitialCallback.setLoadingSate(true);
        new AdsLoader(mActivity,mTimeOut,mAdmobAd,
                mFacebookAd,mAppLovinAd,
                mUnityAd,mIronSourceAd,mHouseAds,isAdsLoaded -> {
            // Loading is cleared before either outcome, so the caller's indicator does not stay
            // on.
            interstitialCallback.setLoadingSate(false);
            if (isAdsLoaded) {
                // Re-entering with afterClick false skips the click counter, so the click that
                // started this wait is not counted twice. It also falls back to the mix and house
                // interstitials if the primary ad is still not ready.
                showInterstitialAds(false, interstitialCallback);
            } else {
                // Nothing loaded in time: request fresh interstitials for a later attempt, let the
                // caller continue, then show the house interstitial only if one is already ready.
                createInterstitialAds();
                interstitialCallback.doAfterAd();
                if(mHouseAds.isInterstitialAdLoaded())
                    mHouseAds.showInterstitialAd();
            }
        },mShowLoading).execute();
    }

    /**
     * Fills the container from the network named by the native mode. The network names are
     * distinct strings, so at most one branch runs, and an unknown mode leaves the container
     * untouched. IronSource and Unity have no native path here and serve a banner instead,
     * IronSource in rectangle size.
     */
    public void createNativeAds(FrameLayout adsContainer, AdmobAd.NativeSize nativeSize) {
        String nativeMode = mAdsConfigData.getNativeMode();
        if (nativeMode.equals(Constant.ADMOB)) {
            mAdmobAd.createNative(adsContainer, nativeSize);
            mAdmobAd.showNativeAd(true);
        }
        if (nativeMode.equals(Constant.FACEBOOK)) {
            mFacebookAd.createNative(adsContainer);
            mFacebookAd.showNativeAd(true);
        }
        if (nativeMode.equals(Constant.HOUSE_ADS)) {
            mHouseAds.loadNativeAd(adsContainer);
        }
        if (nativeMode.equals(Constant.APPLOVIN)) {
            mAppLovinAd.createNativeAd(adsContainer);
            Log.d(TAG, "createNativeAds: &&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&& applovin is here !");
        }
        if (nativeMode.equals(Constant.IRONSOURCE)) {
            mIronSourceAd.createBanner(adsContainer,BannerSize.RECTANGLE);
        }
        if (nativeMode.equals(Constant.UNITY)) {
            mUnityAd.createBanner(adsContainer);
            mUnityAd.showBannerAd(true);
        }
    }

    /**
     * Same dispatch for the banner mode. For Facebook, the native-banner flag switches to a
     * native-banner layout instead of a standard banner.
     */
    public void createBannerAds(FrameLayout adsContainer) {
        String bannerMode = mAdsConfigData.getBannerMode();
        if (bannerMode.equals(Constant.ADMOB)) {
            mAdmobAd.createBanner(adsContainer, BannerSize.BANNER);
            mAdmobAd.showBannerAd(true);
        }
        if (bannerMode.equals(Constant.FACEBOOK)) {
            if (mAdsConfigData.isEnableNativeBanner()){
                mFacebookAd.createNativeBanner(adsContainer);
            }else {
                mFacebookAd.createBanner(adsContainer, BannerSize.BANNER);
                mFacebookAd.showBannerAd(true);
            }
        }
        if (bannerMode.equals(Constant.APPLOVIN)) {
            mAppLovinAd.createBanner(adsContainer);
        }
        if (bannerMode.equals(Constant.UNITY)) {
            mUnityAd.createBanner(adsContainer);
            mUnityAd.showBannerAd(true);
        }
        if (bannerMode.equals(Constant.IRONSOURCE)) {
            mIronSourceAd.createBanner(adsContainer, BannerSize.BANNER);
        }
        if (bannerMode.equals(Constant.HOUSE_ADS)) {
            mHouseAds.loadBannerAd(adsContainer);
        }
    }

    /**
     * Only AdMob, Facebook and IronSource serve a medium rectangle here; any other mrec mode
     * leaves the container empty.
     */
    public void createMediumRectangleAds(FrameLayout adsContainer) {
        String mrecMode = mAdsConfigData.getMrecMode();
        if (mrecMode.equals(Constant.ADMOB)) {
            mAdmobAd.createBanner(adsContainer, BannerSize.RECTANGLE);
            mAdmobAd.showBannerAd(true);
        }
        if (mrecMode.equals(Constant.FACEBOOK)) {
            mFacebookAd.createBanner(adsContainer, BannerSize.RECTANGLE);
            mFacebookAd.showBannerAd(true);
        }
        if (mrecMode.equals(Constant.IRONSOURCE)) {
            mIronSourceAd.createBanner(adsContainer, BannerSize.RECTANGLE);
        }
    }

    /**
     * Preloads interstitials for both the primary and the mix mode, so showInterstitialMix can
     * fall back without waiting. If both modes name the same network, that network is requested
     * once.
     */
    public void createInterstitialAds() {
        String interMode = mAdsConfigData.getInterMode();
        String interMix = mAdsConfigData.getInterMix();
        boolean houseInterLoaded = false;
        if (interMode.equals(Constant.ADMOB) || interMix.equals(Constant.ADMOB)) {
            mAdmobAd.createInterstitial();
        }
        if (interMode.equals(Constant.FACEBOOK) || interMix.equals(Constant.FACEBOOK)) {
            mFacebookAd.createInterstitial();
        }
        if (interMode.equals(Constant.APPLOVIN) || interMix.equals(Constant.APPLOVIN)) {
            mAppLovinAd.createInterstitial();
        }
        if (interMode.equals(Constant.UNITY) || interMix.equals(Constant.UNITY)) {
            mUnityAd.createInterstitial();
        }
        if (interMode.equals(Constant.IRONSOURCE) || interMix.equals(Constant.IRONSOURCE)) {
            mIronSourceAd.createInterstitial();
        }
        if (interMode.equals(Constant.HOUSE_ADS) || interMix.equals(Constant.HOUSE_ADS)) {
            mHouseAds.loadInterstitialAd();
            houseInterLoaded = true;
        }
        // The house interstitial is the last-resort ad in showDefaultInter. It is preloaded
        // whenever that fallback is enabled, unless the house branch above already loaded it.
        if (!houseInterLoaded) {
            if (isDefaultInterEnabled()) {
                mHouseAds.loadInterstitialAd();
            }
        }

    }

    /**
     * With afterClick true, it counts a user click and shows an ad only on every maxClicks-th
     * click, waiting in dialogLoading when the primary network is not ready. With afterClick
     * false, it tries the primary, then the mix, then the house ad. Each path either makes exactly
     * one doAfterAd call, placed before the show call, or hands off to dialogLoading, which makes
     * it later.
     */
    public void showInterstitialAds(boolean afterClick, InterstitialCallback interstitialCallback) {
        // A null callback returns at once, without counting the click or replacing the stored
        // callback.
        if (interstitialCallback == null) {
            return;
        }
        this.interstitialCallback = interstitialCallback;
        String interMode = mAdsConfigData.getInterMode();
        if (afterClick) {
            AdsUtils.incrementClicksCounter(mActivity);
            int mClickPosition = AdsPrefs.getInstance(mActivity).getInt(Constant.CLICKS_COUNTER);
            // Example with maxClicks 3 and a stored counter of 0: clicks raise it to 1, 2 and 3,
            // and only the third leaves remainder 0. So two clicks pass straight through and the
            // third may show an ad. maxClicks must not be zero, or the modulo throws.
            boolean canShowAds = (mClickPosition % mAdsConfigData.getMaxClicks() == 0);
            // Clicks that skip the ad still run the caller's action.
            if (!canShowAds) {
                this.interstitialCallback.doAfterAd();
                return;
            }
            // Show inter after click
            if (interMode.equals(Constant.ADMOB)) {
                // A loaded primary ad is shown at once. Otherwise the click waits in dialogLoading
                // instead of trying the mix network.
                if (mAdmobAd.isInterstitialAdLoaded()) {
                    this.interstitialCallback.doAfterAd();
                    mAdmobAd.showInterstitialAd();
                } else {
                    dialogLoading();
                }
                return;
            }
            if (interMode.equals(Constant.FACEBOOK)) {
                if (mFacebookAd.isInterstitialAdLoaded()) {
                    this.interstitialCallback.doAfterAd();
                    mFacebookAd.showInterstitialAd();
                } else {
                    dialogLoading();
                }
                return;
            }
            if (interMode.equals(Constant.APPLOVIN)) {
                if (mAppLovinAd.isInterstitialAdLoaded()) {
                    this.interstitialCallback.doAfterAd();
                    mAppLovinAd.showInterstitialAd();
                } else {
                    dialogLoading();
                }
                return;
            }
            if (interMode.equals(Constant.UNITY)) {
                if (mUnityAd.isInterstitialAdLoaded()) {
                    this.interstitialCallback.doAfterAd();
                    mUnityAd.showInterstitialAd();
                } else {
                    dialogLoading();
                }
                return;
            }
            if (interMode.equals(Constant.IRONSOURCE)) {
                if (mIronSourceAd.isInterstitialAdLoaded()) {
                    this.interstitialCallback.doAfterAd();
                    mIronSourceAd.showInterstitialAd();
                } else {
                    dialogLoading();
                }
                return;
            }
            if (interMode.equals(Constant.HOUSE_ADS)) {
                if (mHouseAds.isInterstitialAdLoaded()) {
                    this.interstitialCallback.doAfterAd();
                    mHouseAds.showInterstitialAd();
                } else {
                    dialogLoading();
                }
                return;
            }
            // if other mode not contains in the data
            showDefaultInter();
            return;
        }
        // end click
        // Show inter in logic
        if (interMode.equals(Constant.ADMOB)) {
            if (mAdmobAd.isInterstitialAdLoaded()) {
                this.interstitialCallback.doAfterAd();
                mAdmobAd.showInterstitialAd();
            } else {
                // The non-click path never waits: a missing primary ad goes straight to the mix
                // network.
                showInterstitialMix();
            }
        } else if (interMode.equals(Constant.FACEBOOK)) {
            if (mFacebookAd.isInterstitialAdLoaded()) {
                this.interstitialCallback.doAfterAd();
                mFacebookAd.showInterstitialAd();
            } else {
                showInterstitialMix();
            }
        } else if (interMode.equals(Constant.IRONSOURCE)) {
            if (mIronSourceAd.isInterstitialAdLoaded()) {
                this.interstitialCallback.doAfterAd();
                mIronSourceAd.showInterstitialAd();
            } else {
                showInterstitialMix();
            }
        } else if (interMode.equals(Constant.APPLOVIN)) {
            if (mAppLovinAd.isInterstitialAdLoaded()) {
                this.interstitialCallback.doAfterAd();
                mAppLovinAd.showInterstitialAd();
            } else {
                showInterstitialMix();
            }
        } else if (interMode.equals(Constant.UNITY)) {
            if (mUnityAd.isInterstitialAdLoaded()) {
                this.interstitialCallback.doAfterAd();
                mUnityAd.showInterstitialAd();
            } else {
                showInterstitialMix();
            }
        } else if (interMode.equals(Constant.HOUSE_ADS)) {
            if (mHouseAds.isInterstitialAdLoaded()) {
                this.interstitialCallback.doAfterAd();
                mHouseAds.showInterstitialAd();
            } else {
                showInterstitialMix();
            }
        } else {
            // if other mode not contains in the data
            showDefaultInter();
        }
    }

    /**
     * Second choice after the primary mode, keyed on the mix mode. A mix network with no ready ad,
     * or an unknown mix mode, ends in showDefaultInter.
     */
    private void showInterstitialMix() {
        String interMix = mAdsConfigData.getInterMix();
        if (interMix.equals(Constant.ADMOB)) {
            if (mAdmobAd.isInterstitialAdLoaded()) {
                this.interstitialCallback.doAfterAd();
                mAdmobAd.showInterstitialAd();
            } else {
                showDefaultInter();
            }
            return;
        }
        if (interMix.equals(Constant.FACEBOOK)) {
            if (mFacebookAd.isInterstitialAdLoaded()) {
                this.interstitialCallback.doAfterAd();
                mFacebookAd.showInterstitialAd();
            } else {
                showDefaultInter();
            }
            return;
        }
        if (interMix.equals(Constant.IRONSOURCE)) {
            if (mIronSourceAd.isInterstitialAdLoaded()) {
                this.interstitialCallback.doAfterAd();
                mIronSourceAd.showInterstitialAd();
            } else {
                showDefaultInter();
            }
            return;
        }
        if (interMix.equals(Constant.APPLOVIN)) {
            if (mAppLovinAd.isInterstitialAdLoaded()) {
                this.interstitialCallback.doAfterAd();
                mAppLovinAd.showInterstitialAd();
            } else {
                showDefaultInter();
            }
            return;
        }
        if (interMix.equals(Constant.UNITY)) {
            if (mUnityAd.isInterstitialAdLoaded()) {
                this.interstitialCallback.doAfterAd();
                mUnityAd.showInterstitialAd();
            } else {
                showDefaultInter();
            }
            return;
        }
        if (interMix.equals(Constant.HOUSE_ADS)) {
            if (mHouseAds.isInterstitialAdLoaded()) {
                this.interstitialCallback.doAfterAd();
                mHouseAds.showInterstitialAd();
            } else {
                showDefaultInter();
            }
            return;
        }
        // if other mode not contains in the data
        showDefaultInter();
    }

    /**
     * Last step of every fallback chain. It shows the house interstitial only when the house
     * fallback is enabled and one is loaded, and it calls doAfterAd in every case.
     */
    private void showDefaultInter() {
        if (isDefaultInterEnabled()) {
            if (mHouseAds.isInterstitialAdLoaded()) {
                Log.d(TAG, "showDefaultInter: ###################################################");
                this.interstitialCallback.doAfterAd();
                mHouseAds.showInterstitialAd();
            }else {
                this.interstitialCallback.doAfterAd();
            }
        } else {
            this.interstitialCallback.doAfterAd();
        }
    }
    /**
     * The house fallback switch is read from the config on each call.
     */
    private boolean isDefaultInterEnabled(){
        return mAdsConfigData.isHouseInterState();
    }

    /**
     * Forwards activity lifecycle events. Only AdMob and IronSource receive pause and resume,
     * while destroy also reaches Facebook and AppLovin.
     */
    public void onActivityPaused() {
        mAdmobAd.onMainPause();
        mIronSourceAd.onActivityPaused();
    }

    public void onActivityResumed() {
        mAdmobAd.onMainResume();
        mIronSourceAd.onActivityResumed();
    }

    public void onActivityDestroyed() {
        mAdmobAd.onMainDestroy();
        mFacebookAd.onMainDestroy();
        mIronSourceAd.onActivityDestroyed();
        mAppLovinAd.onActivityDestroyed();
    }

    /**
     * Caller hooks: setLoadingSate brackets the AdsLoader wait, and doAfterAd is where the caller
     * continues once the ad decision is made.
     */
    public interface InterstitialCallback {
        void setLoadingSate(boolean isLoading);
        void doAfterAd();
    }
}
