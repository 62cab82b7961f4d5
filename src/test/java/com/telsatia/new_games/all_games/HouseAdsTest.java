/*
 * Robolectric tests for house ads: banner, native and interstitial ads built from JSON lists
 * served by the stub server, the app-open link, the AdsRepo rotation and the house-ads SharedPrefs
 * list storage. The ads config chooses which list each ad type fetches. AdsManager and HouseAds
 * fetch each list once, then walk it ad by ad. Counting requests by path in server.requests()
 * shows how many times each list was fetched. Most views are placed in plain FrameLayouts on a
 * bare AppCompatActivity, so no app screen is involved.
 */
package com.telsatia.new_games.all_games;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.telsatia.new_games.all_games.activity.HomeActivity;
import com.telsatia.new_games.all_games.ad.ads.AdsConfigData;
import com.telsatia.new_games.all_games.ad.ads.AdsManager;
import com.telsatia.new_games.all_games.ad.ads.adnetwork.AdmobAd;
import com.telsatia.new_games.all_games.ad.ads.houseads.HouseAds;
import com.telsatia.new_games.all_games.ad.ads.houseads.banner.BannerAdView;
import com.telsatia.new_games.all_games.ad.ads.houseads.banner.NativeBannerAdView;
import com.telsatia.new_games.all_games.ad.ads.houseads.core.AdsRepo;
import com.telsatia.new_games.all_games.ad.ads.houseads.core.SharedPrefs;
import com.telsatia.new_games.all_games.ad.ads.houseads.interstitial.AppAdActivity;
import com.telsatia.new_games.all_games.ad.ads.houseads.interstitial.PageAdActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import java.util.function.Supplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class HouseAdsTest extends AppTestBase {
    /**
     * Path of the list files on the stub server; request paths add a leading slash.
     */
    private static final String LISTS = "house-ads/lists/";

    private static AppCompatActivity screen() {
        // A bare AppCompatActivity only serves as the Context and host for ad views.
        return Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    private long requestsOf(String path) {
        // Counts exact path matches, so repeated fetches of one list add up.
        return server.requests().stream().filter(path::equals).count();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Fills a fresh container the way a screen's slot is filled and waits for the ad view. */
    private static View load(Consumer<FrameLayout> create, Activity activity) {
        // A new container each time, so getChildAt(0) is always the ad added by this call.
        FrameLayout container = new FrameLayout(activity);
        create.accept(container);
        waitFor(() -> container.getChildCount() > 0);
        return container.getChildAt(0);
    }

    @Test
    public void houseBannerAndNativeRotateThroughListsFetchedOnce() throws Exception {
        adsConfig("{\"banner_mode\":\"house_ads\",\"native_mode\":\"house_ads\","
                + "\"house_banner_repo\":\"" + LISTS + "banner.json\","
                + "\"house_native_repo\":\"" + LISTS + "native.json\"}");
        AppCompatActivity activity = screen();
        // One manager serves every load in this test, so each create call moves on to the next
        // entry of its list.
        AdsManager ads = new AdsManager(activity, 2, true);

        View banner = load(ads::createBannerAds, activity);
        // The second banner request takes the next entry of the banner list, which is a
        // native-style banner with its own title.
        View nativeBanner = load(ads::createBannerAds, activity);
        assertTrue(banner instanceof BannerAdView);
        assertTrue(nativeBanner instanceof NativeBannerAdView);
        assertEquals("Word Meadow", text(nativeBanner, R.id.banner_title_tv));

        View nativeAd = load(c -> ads.createNativeAds(c, AdmobAd.NativeSize.MEDIUM), activity);
        // The second native request gets the list's next entry, an image-only MREC layout without
        // headline views.
        View mrec = load(c -> ads.createNativeAds(c, AdmobAd.NativeSize.MEDIUM), activity);
        assertEquals("Sky Hopper", text(nativeAd, R.id.ad_headline));
        assertEquals("Sample Studio", text(nativeAd, R.id.ad_advertiser));
        assertEquals("INSTALL", text(nativeAd, R.id.ad_call_to_action));
        assertNotNull(mrec.findViewById(R.id.mrec_content_iv));
        assertNull(mrec.findViewById(R.id.ad_headline));

        // Two loads per list yet one fetch each, so the fetched lists are kept and reused.
        assertEquals(1, requestsOf("/" + LISTS + "banner.json"));
        assertEquals(1, requestsOf("/" + LISTS + "native.json"));
    }

    @Test
    public void emptyHouseListsAreFetchedOnceAndLoadNothing() throws Exception {
        // All three repos point at one "[]" list, so any ad type that fetches it finds nothing to
        // show.
        server.put(LISTS + "empty.json", 200, "[]");
        String empty = "\"" + LISTS + "empty.json\"";
        adsConfig("{\"banner_mode\":\"house_ads\",\"native_mode\":\"house_ads\",\"house_banner_repo\":" + empty
                + ",\"house_native_repo\":" + empty + ",\"house_inter_repo\":" + empty + "}");
        AppCompatActivity activity = screen();
        AdsManager ads = new AdsManager(activity, 2, true);
        FrameLayout banner = new FrameLayout(activity);
        FrameLayout nativeAd = new FrameLayout(activity);
        ads.createBannerAds(banner);
        ads.createNativeAds(nativeAd, AdmobAd.NativeSize.MEDIUM);
        HouseAds house = new HouseAds(activity, AdsConfigData.getInstance(activity));
        house.loadInterstitialAd();
        // Two settles let the list fetches and the work that follows them finish.
        settle();
        settle();

        // One fetch each by banner, native and interstitial gives three, and an empty list is not
        // fetched again within these calls.
        assertEquals(3, requestsOf("/" + LISTS + "empty.json"));
        assertEquals(0, banner.getChildCount() + nativeAd.getChildCount());
        assertFalse(house.isInterstitialAdLoaded());
    }

    @Test
    public void houseInterstitialShowsAppAdThenPageAd() throws Exception {
        adsConfig("{\"house_inter_repo\":\"" + LISTS + "interstitial.json\"}");
        AppCompatActivity activity = screen();
        HouseAds house = new HouseAds(activity, AdsConfigData.getInstance(activity));
        house.loadInterstitialAd();
        // The interstitial is ready only after the list and its first ad have been fetched.
        waitFor(house::isInterstitialAdLoaded);

        // The first list entry is an app ad, so showing it starts AppAdActivity.
        house.showInterstitialAd();
        Intent appIntent = nextStarted(activity);
        assertEquals(AppAdActivity.class.getName(), appIntent.getComponent().getClassName());
        // The started intent is built into the real ad activity to check what it shows.
        AppAdActivity appAd = Robolectric.buildActivity(AppAdActivity.class, appIntent).setup().get();
        assertFalse(appAd.isFinishing());
        assertEquals("Marble Run", text(appAd.getWindow().getDecorView(), R.id.appName));
        RecyclerView screenshots = appAd.findViewById(R.id.recyclerView);
        assertEquals(2, screenshots.getAdapter().getItemCount());
        // The countdown runs first; the close button comes only after it.
        assertEquals(View.VISIBLE, appAd.findViewById(R.id.countDown).getVisibility());
        assertEquals(View.GONE, appAd.findViewById(R.id.closeAdBtn).getVisibility());

        // Showing loaded the list's next ad.
        waitFor(() -> server.requests().contains("/house-ads/repo/interstitial/page-1.json"));
        settle();
        // The list's second entry is a page ad, which starts PageAdActivity in fullscreen.
        house.showInterstitialAd();
        Intent pageIntent = nextStarted(activity);
        assertEquals(PageAdActivity.class.getName(), pageIntent.getComponent().getClassName());
        PageAdActivity pageAd = Robolectric.buildActivity(PageAdActivity.class, pageIntent).setup().get();
        assertFalse(pageAd.isFinishing());
        assertTrue((pageAd.getWindow().getDecorView().getSystemUiVisibility()
                & View.SYSTEM_UI_FLAG_FULLSCREEN) != 0);
        assertNotNull(pageAd.findViewById(R.id.page_content_iv));

        // Both shows walked one fetched list, so it was requested only once.
        assertEquals(1, requestsOf("/" + LISTS + "interstitial.json"));
    }

    @Test
    public void homeOpensTheHouseAppOpenLink() throws Exception {
        String link = server.baseUrl() + "ads/promo.html";
        adsConfig("{\"house_app_open\":\"" + link + "\"}");

        // With a house_app_open link configured, starting home opens that link as a VIEW intent.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();

        Intent open = nextStarted(home);
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(link, open.getDataString());
        // Without a link nothing opens.
        AdsConfigData.getInstance(home).setHouseAppOpen("");
        // An empty link makes launchAppOpenAdIfAvailable start nothing.
        new AdsManager(home, 2, true).launchAppOpenAdIfAvailable();
        assertNull(nextStarted(home));
    }

    @Test
    public void adsRepoRotatesWrapsAndRestartsOnSave() {
        Context c = context();
        // The same rotation contract is checked on each of the three repos, and each starts empty,
        // so their stores are separate.
        rotates(ads -> AdsRepo.saveInterstitialAds(c, ads), () -> AdsRepo.getNextInterstitial(c),
                () -> AdsRepo.incrementInterstitialIndex(c), () -> AdsRepo.checkInterRepo(c));
        rotates(ads -> AdsRepo.saveNativeAds(c, ads), () -> AdsRepo.getNextNativeAd(c),
                () -> AdsRepo.incrementNativeIndex(c), () -> AdsRepo.checkNativeRepo(c));
        rotates(ads -> AdsRepo.saveBannerAds(c, ads), () -> AdsRepo.getNextBannerAd(c),
                () -> AdsRepo.incrementBannerIndex(c), () -> AdsRepo.checkBannerRepo(c));
    }

    /**
     * save stores a list, next reads the current ad, increment moves the index, and hasAds reports
     * whether a list is stored.
     */
    private static void rotates(Consumer<List<String>> save, Supplier<String> next,
                                Runnable increment, BooleanSupplier hasAds) {
        assertFalse(hasAds.getAsBoolean());
        save.accept(Arrays.asList("a", "b"));
        assertTrue(hasAds.getAsBoolean());
        assertEquals("a", next.get());
        // Reading does not advance; only increment moves to the next ad.
        assertEquals("a", next.get());
        increment.run();
        assertEquals("b", next.get());
        // Moving past the last of two ads wraps back to the first.
        increment.run();
        assertEquals("a", next.get());
        // The wrap stored index 0, so one step on is the second ad again.
        increment.run();
        assertEquals("b", next.get());
        save.accept(Arrays.asList("c", "d", "e"));
        // Saving a new list starts again at its first ad, whatever the old index was.
        assertEquals("c", next.get());
    }

    @Test
    public void houseAdsPrefsKeepStringListsAndReadMissingAsEmpty() {
        SharedPrefs prefs = SharedPrefs.getInstance(context());
        // A key that was never saved reads as an empty list, not null.
        assertEquals(Collections.emptyList(), prefs.getStringList("inter_ads"));
        // The second entry holds a comma and quotes, so the stored form must keep item boundaries.
        List<String> ads = Arrays.asList("app-1.json", "odd, \"name\".json");
        prefs.saveStringList("inter_ads", ads);
        assertEquals(ads, prefs.getStringList("inter_ads"));
    }
}
