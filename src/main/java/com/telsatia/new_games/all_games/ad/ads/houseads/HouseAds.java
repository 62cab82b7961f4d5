/*
 * Serves the app's house ads from repository values named in AdsConfigData. Banner and native
 * loads go through BannerAd and NativeAd, and on success they put a view into the caller's
 * FrameLayout. Native content is rendered either as a full native card or as a single MREC image,
 * depending on its type. The interstitial is kept in mInterstitialAd and shown from there, and
 * each show requests the next ad and swaps the interstitial mode in AdsUtils. Every load failure
 * callback is empty, so on failure the containers stay exactly as they were.
 */
package com.telsatia.new_games.all_games.ad.ads.houseads;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.telsatia.new_games.all_games.R;
import com.telsatia.new_games.all_games.ad.ads.AdsConfigData;
import com.telsatia.new_games.all_games.ad.ads.AdsUtils;
import com.telsatia.new_games.all_games.ad.ads.houseads.banner.BannerAd;
import com.telsatia.new_games.all_games.ad.ads.houseads.banner.BannerAdLoadCallback;
import com.telsatia.new_games.all_games.ad.ads.houseads.core.Utils;
import com.telsatia.new_games.all_games.ad.ads.houseads.interstitial.InterstitialAd;
import com.telsatia.new_games.all_games.ad.ads.houseads.interstitial.InterstitialAdLoadCallback;
import com.telsatia.new_games.all_games.ad.ads.houseads.nativead.Native;
import com.telsatia.new_games.all_games.ad.ads.houseads.nativead.NativeAd;
import com.telsatia.new_games.all_games.ad.ads.houseads.nativead.NativeAdLoadCallback;
import com.telsatia.new_games.all_games.ad.ads.houseads.nativead.NativeType;
import com.squareup.picasso.Picasso;

public class HouseAds {

    private final Activity mActivity;
    /**
     * Null until the first successful load, replaced by each later load, and never set back to
     * null here.
     */
    private InterstitialAd mInterstitialAd;
    private final AdsConfigData mAdsConfigData;

    public HouseAds(Activity activity, AdsConfigData adsConfigData) {
        mActivity = activity;
        mAdsConfigData = adsConfigData;
    }


    /**
     * The loaded view arrives through the callback, so this method returns before anything is
     * added to the container.
     */
    public void loadBannerAd(FrameLayout container) {
        String repository = mAdsConfigData.getHouseBannerRepo();
        BannerAd.load(mActivity, repository, new BannerAdLoadCallback() {
            @Override
            public void onAdLoaded(View ad) {
                // The view is added as is, with no layout params and no change to visibility,
                // unlike the native paths, which force the container visible.
                container.addView(ad);
            }

            @Override
            public void onAdFailedToLoad() {
            }
        });
    }

    public void loadNativeAd(FrameLayout container) {
        String repository = mAdsConfigData.getHouseNativeRepo();
        NativeAd.load(mActivity, repository, new NativeAdLoadCallback() {
            @Override
            public void onAdLoaded(NativeAd ad) {
                // A type other than NATIVE or MREC matches no case, so the ad is dropped and
                // nothing is added.
                switch (ad.getContent().getType()) {
                    case NativeType.NATIVE -> inflateNativeAd(ad, container);
                    case NativeType.MREC -> inflateMRecAd(ad, container);
                }
            }

            @Override
            public void onAdFailedToLoad() {
            }
        });
    }

    /**
     * Shows only the media image and makes it clickable; every other content field is ignored.
     */
    public void inflateMRecAd(NativeAd nativeAd, FrameLayout container) {
        FrameLayout adLayout = (FrameLayout) LayoutInflater.from(mActivity)
                .inflate(R.layout.h_mrec_ad_layout, container, false);
        Native content = nativeAd.getContent();

        ImageView mrecContentIV = adLayout.findViewById(R.id.mrec_content_iv);

        // The placeholder shows while the image loads and stays if the load fails, and centerCrop
        // with fit scales the image to the ImageView's measured size.
        Picasso.get()
                .load(content.getMedia())
                .centerCrop()
                .fit()
                .placeholder(R.drawable.h_ad_media_default)
                .error(R.drawable.h_ad_media_default)
                .into(mrecContentIV);

        mrecContentIV.setOnClickListener(it -> {
            String link = content.getLink();
            // A tap with a null or empty link does nothing.
            if (isNotEmpty(link)) {
                Utils.openAdLink(mActivity, link);
            }
        });

        container.addView(adLayout);
        // Forces the container visible after the ad is added, whatever its earlier state.
        container.setVisibility(View.VISIBLE);
    }


    private void inflateNativeAd(NativeAd nativeAd, FrameLayout container) {
        FrameLayout adLayout = (FrameLayout) LayoutInflater.from(mActivity)
                .inflate(R.layout.h_native_ad_layout, container, false);

        TextView headLine = adLayout.findViewById(R.id.ad_headline);
        TextView advertiser = adLayout.findViewById(R.id.ad_advertiser);
        ImageView adIcon = adLayout.findViewById(R.id.ad_icon);
        ImageView adMedia = adLayout.findViewById(R.id.ad_media);
        RatingBar ratingBar = adLayout.findViewById(R.id.ad_stars);
        Button ctaButton = adLayout.findViewById(R.id.ad_call_to_action);
        TextView body = adLayout.findViewById(R.id.ad_body);

        Native content = nativeAd.getContent();

        String adHeadline = content.getTitle();
        String adIconUrl = content.getIcon();
        String adBody = content.getBody();
        String adMediaUrl = content.getMedia();
        String ctaText = content.getAction();
        String advertiserText = content.getAdvertiser();
        float starRating = content.getRating();

        // The icon, the media and the button share this one listener, so each of them opens the
        // same link.
        View.OnClickListener adClickListener = it -> {
            String link = content.getLink();
            if (isNotEmpty(link)) {
                Utils.openAdLink(mActivity, link);
            }
        };

        // Each text field hides its view when it is empty, and GONE lets the layout close up
        // around the missing parts.
        if (isNotEmpty(adHeadline)) {
            headLine.setText(adHeadline);
        } else {
            headLine.setVisibility(View.GONE);
        }

        if (isNotEmpty(adBody)) {
            body.setText(adBody);
        } else {
            body.setVisibility(View.GONE);
        }

        if (isNotEmpty(advertiserText)) {
            advertiser.setText(advertiserText);
        } else {
            advertiser.setVisibility(View.GONE);
        }

        // A rating of exactly 0 counts as absent, so for example 4.5 shows the stars and 0 hides
        // them.
        if (starRating != 0) {
            ratingBar.setRating(starRating);
        } else {
            ratingBar.setVisibility(View.GONE);
        }

        if (isNotEmpty(adIconUrl)) {
            Picasso.get()
                    .load(adIconUrl)
                    .centerCrop()
                    .fit()
                    .placeholder(R.drawable.h_ad_icon_default)
                    .error(R.drawable.h_ad_icon_default)
                    .into(adIcon);

            // The icon and the media get the click listener only when their URL is present, so a
            // hidden view never has one.
            adIcon.setOnClickListener(adClickListener);
        } else {
            adIcon.setVisibility(View.GONE);
        }

        if (isNotEmpty(adMediaUrl)) {
            Picasso.get()
                    .load(adMediaUrl)
                    .centerCrop()
                    .fit()
                    .placeholder(R.drawable.h_ad_media_default)
                    .error(R.drawable.h_ad_media_default)
                    .into(adMedia);

            adMedia.setOnClickListener(adClickListener);
        } else {
            adMedia.setVisibility(View.GONE);
        }

        if (isNotEmpty(ctaText)) {
            // Finds the same view as ctaButton, and the text is shown upper-cased, so "install"
            // appears as "INSTALL".
            Button button = adLayout.findViewById(R.id.ad_call_to_action);
            button.setText(ctaText.toUpperCase());
            button.setOnClickListener(adClickListener);
        } else {
            ctaButton.setVisibility(View.GONE);
        }

        container.addView(adLayout);
        container.setVisibility(View.VISIBLE);
    }


    /**
     * Loads asynchronously, and isInterstitialAdLoaded stays false until onAdLoaded stores the
     * result.
     */
    public void loadInterstitialAd() {
        String repository = mAdsConfigData.getHouseInterRepo();
        InterstitialAd.load(mActivity, repository, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                mInterstitialAd = ad;
            }

            @Override
            public void onAdFailedToLoad() {
            }
        });
    }


    /**
     * Null and zero-length strings count as empty, but whitespace-only strings do not.
     */
    private static boolean isNotEmpty(String string) {
        return string != null && !string.isEmpty();
    }


    public boolean isInterstitialAdLoaded() {
        // Becomes true after the first successful load and, because the field is never cleared,
        // stays true from then on.
        return mInterstitialAd != null;
    }

    public void showInterstitialAd() {
        if (isInterstitialAdLoaded()) {
            // Each show starts a fresh load, and its result replaces mInterstitialAd when it
            // arrives.
            mInterstitialAd.show(mActivity);
            loadInterstitialAd();
            AdsUtils.swapInterAdsMode(mActivity);
        }
    }

    public void launchAppOpenAd() {
        String data = mAdsConfigData.getHouseAppOpen();
        // Opens the configured link directly without loading any ad, and a null or empty value
        // does nothing.
        if (data != null && !data.isEmpty())
            Utils.openAdLink(mActivity, data);
    }

}
