/*
 * Robolectric tests of the ads layer against the local server. They cover the ads config fetch and
 * store, the interstitial step a screen runs on a click, and the routing of banner, native and
 * MREC slots to the configured network. They also cover the network wrappers when nothing fills
 * and AdsConfigData's file read and cache. Each test stores a config with adsConfig and builds a
 * resumed screen, then drives the main looper with idle, waitFor or settle so that posted
 * callbacks and server replies land before any assertion. Started activities are read off the
 * activity's shadow, and the clicks_counter pref shows what AdsManager has counted.
 */
package com.telsatia.new_games.all_games;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.telsatia.new_games.all_games.ad.AdViewModel;
import com.telsatia.new_games.all_games.ad.ads.AdsConfigData;
import com.telsatia.new_games.all_games.ad.ads.AdsDataLoader;
import com.telsatia.new_games.all_games.ad.ads.AdsManager;
import com.telsatia.new_games.all_games.ad.ads.AdsPrefs;
import com.telsatia.new_games.all_games.ad.ads.OnAdsDataLoaderResponse;
import com.telsatia.new_games.all_games.ad.ads.adnetwork.AdmobAd;
import com.telsatia.new_games.all_games.ad.ads.adnetwork.AppLovinAd;
import com.telsatia.new_games.all_games.ad.ads.adnetwork.FacebookAd;
import com.telsatia.new_games.all_games.ad.ads.adnetwork.IronSourceAd;
import com.telsatia.new_games.all_games.ad.ads.adnetwork.UnityAd;
import com.telsatia.new_games.all_games.ad.ads.houseads.interstitial.AppAdActivity;
import com.telsatia.new_games.all_games.ad.ads.houseads.interstitial.Interstitial;
import com.unity3d.services.banners.BannerView;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AdsTest extends AppTestBase {
    /**
     * The request path the server records for the config fetch; tests check it or override its
     * reply.
     */
    private static final String CONFIG_PATH = "/json/console-4/all-games/ads-config.json";
    /**
     * A JSON fragment spliced into configs so that house interstitials load from the server's
     * interstitial list.
     */
    private static final String INTER_REPO = "\"house_inter_repo\":\"house-ads/lists/interstitial.json\"";

    /** What the interstitial step hands back to its caller. */
    private static class Step implements AdsManager.InterstitialCallback {
        /**
         * Every setLoadingSate value in call order, so a test can check the overlay went on and
         * then off.
         */
        final List<Boolean> loading = new ArrayList<>();
        /**
         * How many times the caller was let through; a finished step should leave exactly 1.
         */
        int done;

        @Override
        public void setLoadingSate(boolean isLoading) {
            loading.add(isLoading);
        }

        @Override
        public void doAfterAd() {
            done++;
        }
    }

    private static AppCompatActivity screen() {
        // setup runs create, start and resume, so the activity can host views and start others.
        return Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    private static void idle() {
        // Runs the tasks queued on the main looper that are due now.
        shadowOf(getMainLooper()).idle();
    }

    private File configFile() {
        // The file the fetched config is written to; putting a directory here makes that write
        // fail.
        return new File(context().getFilesDir(), "ads_config.json");
    }

    private int clicks() {
        return AdsPrefs.getInstance(context()).getInt("clicks_counter");
    }

    /** Waits until the house interstitial with this file name has arrived. */
    private void houseInterLoaded(String ad) {
        // The ad file's request path is the signal, and settle then lets its callback deliver the
        // ad.
        waitFor(() -> server.requests().contains("/house-ads/repo/interstitial/" + ad));
        settle();
    }

    private static String started(Activity activity) {
        Intent intent = nextStarted(activity);
        // Null when nothing was started; each call consumes one started intent, so a later check
        // sees only newer starts.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** True while AdsLoader's loading overlay is in the window. */
    private static boolean overlayShown(Activity activity) {
        // Searching from the decor view also finds views added over the content.
        return hasLoadingText(activity.getWindow().getDecorView());
    }

    private static boolean hasLoadingText(View view) {
        // contentEquals matches any CharSequence the TextView holds, and isShown also requires
        // every ancestor to be visible.
        if (view instanceof TextView && "Loading Ad...".contentEquals(((TextView) view).getText())) {
            return view.isShown();
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (hasLoadingText(group.getChildAt(i))) return true;
            }
        }
        return false;
    }

    // ---- ads config

    private boolean[] loadAdsConfig() {
        // Array cells let the anonymous listener record a result that the lambda below can read.
        boolean[] result = new boolean[2]; // success, failure
        AdsDataLoader.create(context()).setListener(new OnAdsDataLoaderResponse() {
            @Override
            public void onSuccess() {
                result[0] = true;
            }

            @Override
            public void onFailure() {
                result[1] = true;
            }
        }).start();
        // Returns once either callback has fired, or fails when waitFor runs out of rounds.
        waitFor(() -> result[0] || result[1]);
        return result;
    }

    @Test
    public void adsConfigIsFetchedStoredAndResetsClicks() throws Exception {
        // A non-zero counter makes the reset on success visible.
        AdsPrefs.getInstance(context()).saveInt("clicks_counter", 5);

        assertTrue(loadAdsConfig()[0]);

        assertTrue(server.requests().contains(CONFIG_PATH));
        JSONObject stored = new JSONObject(new String(Files.readAllBytes(configFile().toPath())));
        // The stored file keeps the config's own keys, such as inter_mix, and has no ads_config
        // wrapper.
        assertFalse(stored.has("ads_config"));
        assertEquals("house_ads", stored.getString("inter_mix"));
        assertEquals(0, clicks());
    }

    @Test
    public void adsConfigFailuresToastAndReportFailure() {
        AdsPrefs.getInstance(context()).saveInt("clicks_counter", 5);

        // A 500 with an empty body is reported as a connection problem.
        server.put(CONFIG_PATH, 500, "");
        assertFailureToast("Please check your internet connection!");
        // A 200 reply without an ads_config object gives the start-up error.
        server.put(CONFIG_PATH, 200, "{}");
        assertFailureToast("Error occurred when starting the game!");
        server.put(CONFIG_PATH, 200, "{\"ads_config\":{}}");
        // A directory where the file belongs makes the write fail.
        assertTrue(configFile().mkdirs());
        assertFailureToast("Error with your phone storage!");

        // No failure path resets the counter, unlike the success path.
        assertEquals(5, clicks());
    }

    private void assertFailureToast(String text) {
        boolean[] result = loadAdsConfig();
        // text serves as the assertion message, so a failure names the case that broke.
        assertTrue(text, result[1]);
        assertFalse(text, result[0]);
        // Only the latest toast is read, so each case must raise its own toast.
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    // ---- the interstitial step, as the screens run it

    @Test
    public void interstitialStepShowsHouseAdAndContinues() throws Exception {
        adsConfig("{\"inter_mode\":\"house_ads\"," + INTER_REPO + "}");
        AppCompatActivity activity = screen();
        AdViewModel ads = new ViewModelProvider(activity).get(AdViewModel.class);
        // The order used here is initAdsManager, then createInterstitialAd, then waiting for
        // app-1.json, and only then showing.
        ads.initAdsManager(activity);
        ads.createInterstitialAd();
        houseInterLoaded("app-1.json");

        int[] done = {0};
        ads.showInterstitial(() -> done[0]++);
        // idle runs the posted start of AppAdActivity and the continuation.
        idle();

        // The continuation runs once even though an ad was shown.
        assertEquals(1, done[0]);
        Intent ad = nextStarted(activity);
        assertEquals(AppAdActivity.class.getName(), ad.getComponent().getClassName());
        // The ad's data travels as a Parcelable extra under ad_content.
        Interstitial content = ad.getParcelableExtra("ad_content");
        assertEquals("Marble Run", content.getTitle());
        // The view model's loading state ends false after the step.
        assertFalse(ads.isLoading().getValue());
    }

    @Test
    public void interstitialShowsOnlyOnMultiplesOfMaxClicks() throws Exception {
        adsConfig("{\"inter_mode\":\"house_ads\",\"max_clicks\":3," + INTER_REPO + "}");
        AppCompatActivity activity = screen();
        AdsManager ads = new AdsManager(activity, 2, true);
        ads.createInterstitialAds();
        houseInterLoaded("app-1.json");

        Step step = new Step();
        // With max_clicks 3, clicks 1 to 4 give an ad only on click 3, the one multiple of 3,
        // while doAfterAd runs on every click.
        for (int click = 1; click <= 4; click++) {
            ads.showInterstitialAds(true, step);
            idle();
            assertEquals(click, step.done);
            // started() consumes the intent, so each round sees only its own start.
            assertEquals("click " + click, click == 3, started(activity) != null);
        }
        // Every showInterstitialAds(true, …) call adds one click, and showing an ad does not reset
        // the count.
        assertEquals(4, clicks());
    }

    @Test
    public void interstitialFallsBackFromModeToMixToHouseDefault() throws Exception {
        // admob never fills here, so the mix network comes next.
        adsConfig("{\"inter_mode\":\"admob\",\"inter_mix\":\"house_ads\"," + INTER_REPO + "}");
        AppCompatActivity activity = screen();
        AdsConfigData config = AdsConfigData.getInstance(activity);
        AdsManager ads = new AdsManager(activity, 2, true);
        ads.createInterstitialAds();
        houseInterLoaded("app-1.json");

        // admob never fills, so the mix (house) ad shows; mix mode is off, so no swap.
        assertShown(ads, activity, true);
        assertEquals("admob", config.getInterMode());
        assertEquals("house_ads", config.getInterMix());
        // Neither mode nor mix loaded: the house default only when house_inter_state is on.
        config.setInterMix("unity");
        assertShown(ads, activity, false);
        config.setHouseInterState(true);
        assertShown(ads, activity, true);
        // A mode that names no network goes straight to the house default.
        config.setInterMode("none");
        assertShown(ads, activity, true);
    }

    /** The step without click counting (the path AdsLoader's success takes). */
    private static void assertShown(AdsManager ads, Activity activity, boolean shown) {
        Step step = new Step();
        ads.showInterstitialAds(false, step);
        idle();
        // The caller continues exactly once whether or not an ad opens.
        assertEquals(1, step.done);
        assertEquals(shown, started(activity) != null);
    }

    @Test
    public void interstitialLoadsOnDemandBehindOverlayThenShowsOrContinues() throws Exception {
        // Mix mode is on and the house default is allowed.
        adsConfig("{\"inter_mode\":\"admob\",\"inter_mix\":\"house_ads\",\"enable_mix_mode\":true,"
                + "\"house_inter_state\":true," + INTER_REPO + "}");
        AppCompatActivity activity = screen();
        AdsConfigData config = AdsConfigData.getInstance(activity);
        AdsManager ads = new AdsManager(activity, 2, true);
        ads.createInterstitialAds();
        houseInterLoaded("app-1.json");

        // admob is not loaded: AdsLoader waits behind the overlay, then finds the mix ad.
        Step step = new Step();
        ads.showInterstitialAds(true, step);
        // Right after the call the overlay is up and the caller has not continued yet; the result
        // arrives later.
        assertTrue(overlayShown(activity));
        assertEquals(Arrays.asList(true), step.loading);
        assertEquals(0, step.done);
        // waitFor keeps driving the looper until AdsLoader lets the caller through.
        waitFor(() -> step.done > 0);
        settle();
        assertFalse(overlayShown(activity));
        // Loading was switched on and then off, once each.
        assertEquals(Arrays.asList(true, false), step.loading);
        assertEquals(1, step.done);
        assertEquals(AppAdActivity.class.getName(), started(activity));
        // This path counts the click.
        assertEquals(1, clicks());
        // An ad shown in mix mode swaps the two modes.
        assertEquals("house_ads", config.getInterMode());
        assertEquals("admob", config.getInterMix());

        // Nothing loads before the timeout: the caller continues, then the house default shows.
        config.setInterMode("admob");
        // unity is not loaded either, so nothing can fill before the timeout.
        config.setInterMix("unity");
        Step late = new Step();
        ads.showInterstitialAds(true, late);
        assertTrue(overlayShown(activity));
        waitFor(() -> late.done > 0);
        settle();
        assertFalse(overlayShown(activity));
        assertEquals(Arrays.asList(true, false), late.loading);
        assertEquals(1, late.done);
        // Any started activity counts here.
        assertNotNull(started(activity));
    }

    // ---- banner, native and MREC slots

    private static View slot(Consumer<FrameLayout> create, Activity activity) {
        // A fresh container on each call, so views from earlier slots are not counted.
        FrameLayout container = new FrameLayout(activity);
        create.accept(container);
        idle();
        // Each slot adds at most one view; getChildAt(0) is null when nothing was added.
        assertTrue(container.getChildCount() <= 1);
        return container.getChildAt(0);
    }

    @Test
    public void bannerNativeAndMrecSlotsRouteToTheConfiguredNetwork() throws Exception {
        adsConfig("{}");
        AppCompatActivity activity = screen();
        AdsConfigData config = AdsConfigData.getInstance(activity);
        AdsManager ads = new AdsManager(activity, 2, true);
        // Method references let slot drive each create call the same way.
        Consumer<FrameLayout> banner = ads::createBannerAds;
        Consumer<FrameLayout> mrec = ads::createMediumRectangleAds;
        Consumer<FrameLayout> nativeAd = c -> ads.createNativeAds(c, AdmobAd.NativeSize.MEDIUM);

        config.setBannerMode("admob");
        assertTrue(slot(banner, activity) instanceof com.google.android.gms.ads.AdView);
        config.setBannerMode("facebook");
        assertTrue(slot(banner, activity) instanceof com.facebook.ads.AdView);
        config.setBannerMode("unity");
        assertTrue(slot(banner, activity) instanceof BannerView);
        // Mode names are case sensitive: Admob matches no network and leaves the slot empty.
        config.setBannerMode("Admob");
        assertNull(slot(banner, activity));

        config.setNativeMode("unity");
        assertTrue(slot(nativeAd, activity) instanceof BannerView);
        config.setNativeMode("ironsource");
        assertTrue(slot(nativeAd, activity) instanceof IronSourceBannerLayout);
        config.setNativeMode("none");
        assertNull(slot(nativeAd, activity));

        config.setMrecMode("admob");
        assertTrue(slot(mrec, activity) instanceof com.google.android.gms.ads.AdView);
        config.setMrecMode("facebook");
        assertTrue(slot(mrec, activity) instanceof com.facebook.ads.AdView);
        config.setMrecMode("ironsource");
        assertTrue(slot(mrec, activity) instanceof IronSourceBannerLayout);

        // IronSource's banner goes beneath what the container already holds.
        config.setBannerMode("ironsource");
        FrameLayout container = new FrameLayout(activity);
        View existing = new View(activity);
        container.addView(existing);
        // Called directly on a container that already holds a child, to see where the new view
        // goes.
        ads.createBannerAds(container);
        idle();
        assertTrue(container.getChildAt(0) instanceof IronSourceBannerLayout);
        // The earlier view moves to index 1 and is still the same object.
        assertSame(existing, container.getChildAt(1));
    }

    // ---- the network wrappers on stand-ins that never fill

    @Test
    public void adNetworksNeverFillAndShowNothing() throws Exception {
        // With mix mode on, a swap would change inter_mode to house_ads; neverFills checks that it
        // stays admob.
        adsConfig("{\"enable_mix_mode\":true,\"inter_mode\":\"admob\",\"inter_mix\":\"house_ads\"}");
        AppCompatActivity activity = screen();
        AdsConfigData config = AdsConfigData.getInstance(activity);
        // Each wrapper is built directly on the activity and the shared config, without
        // AdsManager.
        AdmobAd admob = new AdmobAd(activity, config);
        FacebookAd facebook = new FacebookAd(activity, config);
        AppLovinAd appLovin = new AppLovinAd(activity, config);
        UnityAd unity = new UnityAd(activity, config);
        IronSourceAd ironSource = new IronSourceAd(activity, config);

        neverFills("admob", admob::createInterstitial, admob::isInterstitialAdLoaded,
                admob::showInterstitialAd, activity, config);
        neverFills("facebook", facebook::createInterstitial, facebook::isInterstitialAdLoaded,
                facebook::showInterstitialAd, activity, config);
        neverFills("applovin", appLovin::createInterstitial, appLovin::isInterstitialAdLoaded,
                appLovin::showInterstitialAd, activity, config);
        neverFills("unity", unity::createInterstitial, unity::isInterstitialAdLoaded,
                unity::showInterstitialAd, activity, config);
        // AdsManager shows IronSource's interstitial only once the SDK reports it ready.
        neverFills("ironsource", ironSource::createInterstitial, ironSource::isInterstitialAdLoaded,
                null, activity, config);
    }

    private static void neverFills(String network, Runnable create, BooleanSupplier loaded,
                                   Runnable show, Activity activity, AdsConfigData config) {
        // The order is create, idle, check not loaded, then show, idle, check that nothing started
        // and no swap happened.
        create.run();
        idle(); // the stand-in's failure is posted
        assertFalse(network, loaded.getAsBoolean());
        // A null show skips the show checks.
        if (show == null) return;
        show.run();
        idle();
        assertNull(network, nextStarted(activity));
        // Mix mode is on, so a swap here would mean a show was counted with no ad.
        assertEquals(network + " swapped the modes without an ad", "admob", config.getInterMode());
    }

    // ---- AdsConfigData: file read, defaults, cache

    @Test
    public void adsConfigReadsFileWithDefaultsAndStaysCachedUntilReset() throws Exception {
        // Read before any file exists, so every getter returns its default.
        AdsConfigData none = AdsConfigData.getInstance(context());
        assertEquals(1, none.getMaxClicks());
        assertEquals("", none.getInterMode());
        assertFalse(none.isHouseInterState());

        // The unknown key is ignored.
        adsConfig("{\"inter_mode\":\"unity\",\"house_inter_state\":true,\"unknown\":1}");
        // Writing the file does not refresh the cached object, and getInstance returns the same
        // one.
        assertSame(none, AdsConfigData.getInstance(context()));

        // Clearing the static instance by reflection makes the next getInstance read the file
        // again.
        Field instance = AdsConfigData.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        AdsConfigData read = AdsConfigData.getInstance(context());
        assertEquals("unity", read.getInterMode());
        assertTrue(read.isHouseInterState());
        // Keys the file lacks keep their defaults.
        assertEquals(1, read.getMaxClicks());
        assertEquals("", read.getInterMix());
    }
}
