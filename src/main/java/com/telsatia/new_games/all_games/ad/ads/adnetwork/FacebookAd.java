/*
 * Creates Audience Network banner, native, native banner and interstitial ads from the ids in
 * AdsConfigData and renders them into FrameLayouts supplied by the caller. Banners are attached
 * before they load. Native ads are inflated from layout templates once the SDK reports the ad, on
 * onAdLoaded for native and on onMediaDownloaded for native banner. The latest native view is kept
 * so showNativeAd can hide or reveal it. The interstitial is loaded by createInterstitial and
 * reloaded after each dismissal, and its state is tracked through public flags that its listener
 * updates; onMainDestroy releases the banner view.
 */
package com.telsatia.new_games.all_games.ad.ads.adnetwork;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.telsatia.new_games.all_games.R;
import com.telsatia.new_games.all_games.ad.ads.AdsConfigData;
import com.telsatia.new_games.all_games.ad.ads.AdsUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps Audience Network banner, native, native banner and interstitial ads for the activity it
 * was constructed with.
 */
public class FacebookAd {

    private static final String TAG = "FacebookAd";
    @SuppressLint("StaticFieldLeak")
    private static FacebookAd mInstance;

    private final Activity mActivity;
    private final AdsConfigData mAdsConfigData;

    /**
     * Both stay null until createInterstitial or createNativeBanner assigns them, and each new
     * call replaces the earlier object.
     */
    public InterstitialAd interstitialAd;
    public NativeBannerAd nativeBannerAd;


    /**
     * Both flags are set by the interstitial listener. adInterstitialAdFialToLoaded is true from a
     * load error until the next successful load. adInterstitialAdLoaded is true only from
     * onAdLoaded until the ad is displayed, clicked, logs an impression, is dismissed or errors.
     */
    public boolean adInterstitialAdFialToLoaded = false;
    public boolean adInterstitialAdLoaded = false;

    /**
     * Stores the container given to createNativeBanner, because rendering happens later when the
     * media download finishes.
     */
    private FrameLayout nativeBannerContainer;
    /**
     * Created once in createInterstitial and reused by every requestNewInterstitial call.
     */
    private InterstitialAdListener interstitialAdListener;



    /**
     * Holds the latest banner view so onMainDestroy can destroy it; a second createBanner call
     * replaces this reference.
     */
    private AdView adView = null;

    /**
     * Callback contract with one method for a successful load and one for a failed load.
     */
    public interface CallbackInterstitial {
        void onAdLoaded();
        void onFailedToLoad();
    }


    public FacebookAd(Activity activity, AdsConfigData adsConfigData) {
        this.mActivity = activity;
        this.mAdsConfigData = adsConfigData;
    }
    public void createBanner(FrameLayout mainLayout, BannerSize bannerSize){

        Log.d(TAG, "createBanner: @@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@2");

        String bannerid = null;
        AdSize bounds = null;

        // Any value other than RECTANGLE, including null, selects the height-50 banner size and
        // the plain banner id.
        if(bannerSize == BannerSize.RECTANGLE){
            bounds = AdSize.RECTANGLE_HEIGHT_250;
            bannerid = mAdsConfigData.getFanMrec();

            Log.d(TAG, "createBanner: ######################## rectangleid : " + bannerid);
        }else{
            bounds = AdSize.BANNER_HEIGHT_50;
            bannerid = mAdsConfigData.getFanBanner();

            Log.d(TAG, "createBanner: ######################## bannerid : " + bannerid);
        }

        adView = new AdView(mActivity, bannerid, bounds);

        AdListener adListener = new AdListener() {
            @Override
            public void onError(Ad ad, AdError error) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };

        // The listener is passed through the load config, and all its callbacks are empty, so the
        // load result changes nothing here.
        adView.loadAd(adView.buildLoadAdConfig().withAdListener(adListener).build());

        // The view is added at once, before the load finishes, and existing children of the layout
        // are not removed.
        mainLayout.addView(adView);

    }

    /**
     * Root of the most recently inflated native ad, read by showNativeAd; it stays null until a
     * native ad has loaded.
     */
    public LinearLayout adViewNative;

    public void createNative(FrameLayout mainLayout){

        Log.d(TAG, "createNative: @@@@@@@@@@@@@@@@@@@@@@@@ native");

        String id = mAdsConfigData.getFanNative();
        NativeAd nativeAd = new NativeAd(mActivity, id);
        NativeAdListener listener = new NativeAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                Log.d(TAG, "onError: @@@@@@@@@@@@@ : " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // The identity check renders only the ad created in this call; nativeAd is
                // captured from the enclosing method.
                if(nativeAd == ad){
                    inflateAd(nativeAd, mainLayout);
                    Log.d(TAG, "onAdLoaded: @@@@@@@@@@@@@: passing to populating ad");
                }
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onMediaDownloaded(Ad ad) {

            }
        };

        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(listener).build());


    }
    public void inflateAd(NativeAd nativeAd, FrameLayout mainLayout) {
        // Clears any earlier view registration on this ad before new views are bound.
        nativeAd.unregisterView();

        NativeAdLayout nativeAdLayout = new NativeAdLayout(mActivity);

        LayoutInflater inflater = LayoutInflater.from(mActivity);
        // attachToRoot is false, so the template only takes its layout params from nativeAdLayout
        // and is added to it explicitly on the next line.
        adViewNative = (LinearLayout) inflater.inflate(R.layout.fb_native_ad_layout, nativeAdLayout, false);
        nativeAdLayout.addView(adViewNative);
        // mainLayout is not cleared first, so each inflateAd call appends another ad to the
        // container.
        mainLayout.addView(nativeAdLayout);

        LinearLayout adChoicesContainer = adViewNative.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(mActivity, nativeAd, nativeAdLayout);

        // The choices icon is placed only when the template has that container.
        if(adChoicesContainer != null){
            adChoicesContainer.removeAllViews();
            adChoicesContainer.addView(adOptionsView, 0);
        }

        MediaView nativeAdIcon = adViewNative.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adViewNative.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adViewNative.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adViewNative.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adViewNative.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adViewNative.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adViewNative.findViewById(R.id.native_ad_call_to_action);


        //set the tittle text
        nativeAdTitle.setText(nativeAd.getAdvertiserName());

        //set the body text
        nativeAdBody.setText(nativeAd.getAdBodyText());

        //set social text
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());

        //show or hidden btn
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);

        //set btn text
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());

        //set sponsored label
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Only the title and the call-to-action button respond to clicks; the media and icon views
        // are passed to the SDK separately.
        List<View> clickableView = new ArrayList<>();
        clickableView.add(nativeAdTitle);
        clickableView.add(nativeAdCallToAction);

        // Binds the ad to the inflated root, media view and icon view so the SDK can fill the
        // media and handle clicks on the listed views.
        nativeAd.registerViewForInteraction(adViewNative, nativeAdMedia, nativeAdIcon, clickableView);

    }

    public void createNativeBanner(FrameLayout mainLayout){

        Log.d(TAG, "createNativeBanner: @@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@ native banner");

        // Kept in a field because the rendering happens later in the listener, not in this method.
        nativeBannerContainer = mainLayout;

        String id = mAdsConfigData.getFanNativeBanner();
        nativeBannerAd = new NativeBannerAd(mActivity, id);

        NativeAdListener listener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
                if(nativeBannerAd != null && nativeBannerAd == ad){
                    // Rendering waits for onMediaDownloaded instead of onAdLoaded, so the view is
                    // built only after all assets are downloaded. If createNativeBanner is called
                    // again, the field points to the new ad, and callbacks from the older ad fail
                    // the identity check.
                    inflateAdNativeBanner(nativeBannerAd);
                    Log.e(TAG, "Native ad finished downloading all assets.");
                }
            }

            @Override
            public void onError(Ad ad, AdError error) {
                // Native ad failed to load
                Log.e(TAG, "Native ad failed to load: " + error.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Native ad is loaded and ready to be displayed
                Log.d(TAG, "Native ad is loaded and ready to be displayed!");
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Native ad clicked
                Log.d(TAG, "Native ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
                Log.d(TAG, "Native ad impression logged!");
            }
        };

        nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig().withAdListener(listener).build());
    }
    // Render native banner ad
    private void inflateAdNativeBanner(NativeBannerAd nativeBannerAd) {
        // Removes earlier registrations before the ad is bound to the new views.
        nativeBannerAd.unregisterView();

        // Create native UI using the ad metadata.
        NativeAdLayout nativeAdLayout = new NativeAdLayout(mActivity);

        // Add the Ad view into the ad container.
        LayoutInflater inflater = LayoutInflater.from(mActivity);

        // Inflated with nativeAdLayout as parent only for layout params, then added to it explicitly.
        LinearLayout nativeBannerView = (LinearLayout) inflater.inflate(R.layout.fb_native_banner_ad_layout, nativeAdLayout, false);
        nativeAdLayout.addView(nativeBannerView);

        // Show the ad layout in the banner container
        nativeBannerContainer.removeAllViews();
        // The container is cleared first, so unlike inflateAd, only one native banner is shown at
        // a time.
        nativeBannerContainer.addView(nativeAdLayout);



        // Add the AdOptionsView
        RelativeLayout adChoicesContainer = nativeBannerView.findViewById(R.id.ad_choices_container);
        // The options view is tied to this ad and its NativeAdLayout, then placed first in the
        // choices container.
        AdOptionsView adOptionsView = new AdOptionsView(mActivity, nativeBannerAd, nativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);


        // Create native UI using the ad metadata.

        TextView nativeAdTitle = nativeBannerView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = nativeBannerView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = nativeBannerView.findViewById(R.id.native_ad_sponsored_label);
        MediaView nativeAdIconView = nativeBannerView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = nativeBannerView.findViewById(R.id.native_ad_call_to_action);

        // Setting the Text.
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE keeps the button's space in the layout when the ad has no call to action.
        nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.

        nativeBannerAd.registerViewForInteraction(
                nativeBannerView,
                nativeAdIconView,
                clickableViews);

    }

    public void createInterstitial(){
        String id = mAdsConfigData.getFanInter();
        // Each call creates a new InterstitialAd that replaces the earlier one.
        interstitialAd = new InterstitialAd(mActivity, id);

        interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // The flag clears as soon as the ad is displayed, so isInterstitialAdLoaded
                // reports false while the ad is on screen.
                adInterstitialAdLoaded = false;
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                adInterstitialAdLoaded = false;
                // Reloads with the same listener right after dismissal so the next ad starts
                // loading.
                requestNewInterstitial();
            }

            @Override
            public void onError(Ad ad, AdError error) {
                adInterstitialAdLoaded = false;
                // The failure flag is set but no new load is started here; loading happens again
                // only after a dismissal or an explicit requestNewInterstitial call.
                adInterstitialAdFialToLoaded = true;
                Log.d(TAG, "onError: ################# interstitial: " + error.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {

                // Both flags change together, so a successful load clears any earlier failure.
                adInterstitialAdLoaded = true;
                adInterstitialAdFialToLoaded = false;
            }

            @Override
            public void onAdClicked(Ad ad) {
                adInterstitialAdLoaded = false;
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                adInterstitialAdLoaded = false;
            }
        };

        // Load the first ad
        requestNewInterstitial();
    }
    /**
     * createInterstitial must have run first, because this uses both interstitialAd and
     * interstitialAdListener, which are set there.
     */
    public void requestNewInterstitial(){
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
    }
    public void showBannerAd(final boolean visible) {

    }
    public void showNativeAd(final boolean visible){
        // Does nothing until a native ad has been inflated.
        if(adViewNative != null){
            // View changes are posted to the UI thread so this method can be called from any
            // thread.
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Example: visible=false sets the view disabled and GONE. visible=true enables
                    // it again and turns GONE back to VISIBLE, but an INVISIBLE view stays
                    // INVISIBLE because only GONE is checked.
                    if (visible) {
                        if(!adViewNative.isEnabled()) {
                            adViewNative.setEnabled(true);
                        }
                        if(adViewNative.getVisibility() == View.GONE) {
                            adViewNative.setVisibility(View.VISIBLE);
                        }
                    }else {
                        if (adViewNative.isEnabled()) {
                            adViewNative.setEnabled(false);
                        }
                        if (adViewNative.getVisibility() != View.GONE) {
                            adViewNative.setVisibility(View.GONE);
                        }
                    }
                }
            });
        }
    }
    public boolean isInterstitialAdLoaded(){
        // Reports the listener's flag, not the SDK's own state; showInterstitialAd checks the SDK
        // state instead.
        return adInterstitialAdLoaded;
    }
    public void showInterstitialAd(){
        if(interstitialAd != null){
            // The check and the show both run on the UI thread, and no ad is shown unless the SDK
            // reports it loaded.
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if(interstitialAd.isAdLoaded()){
                        // Called only when an ad is about to be shown.
                        AdsUtils.swapInterAdsMode(mActivity);
                        interstitialAd.show();
                    }
                }
            });
        }
    }

    public void onMainResume(){

    }
    public void onMainPause(){

    }

    public void onMainDestroy(){

        // Only the banner view is destroyed here; the native, native banner and interstitial
        // objects are not touched.
        if(adView != null){
            adView.destroy();
        }

    }


}
