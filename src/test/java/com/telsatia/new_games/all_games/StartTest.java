/*
 * Robolectric tests for app start: the splash saves the ads config and opens home, home saves the
 * app config and may show an update dialog, and RatingManager decides when the rating dialog
 * appears. The stub server serves both configs; a test may replace the app config with appConfig()
 * to choose the version and whether the update dialog can be closed. Tests whose dialog checks
 * must see no rating prompt mark the rating as done first. startHomeRated also clears saved app
 * config so each start handles the config it fetches.
 */
package com.telsatia.new_games.all_games;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.telsatia.new_games.all_games.activity.HomeActivity;
import com.telsatia.new_games.all_games.activity.SplashActivity;
import com.telsatia.new_games.all_games.util.RatingManager;
import com.telsatia.new_games.all_games.util.SharedPrefs;
import com.telsatia.new_games.all_games.util.Utils;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartTest extends AppTestBase {
    /**
     * The app config is fetched from this path on start; server.put replaces its response.
     */
    private static final String CONFIG_PATH = "/json/console-4/all-games/app-config.json";
    private static final String STORE = "https://play.google.com/store/apps/details?id=";

    @Test
    public void launcherStoresAdsConfigAndOpensHome() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash opens home after its fetch, so the test waits for the started intent.
        Intent home = waitFor(() -> nextStarted(splash));

        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertTrue(server.requests().contains("/json/console-4/all-games/ads-config.json"));
        // Only the inner ads_config object is stored, with AdsConfigData's flat keys.
        JSONObject stored = new JSONObject(new String(Files.readAllBytes(
                new File(context().getFilesDir(), "ads_config.json").toPath())));
        // These values come from the stub server's ads config.
        assertEquals("stub-admob-app-id", stored.getString("admob_app_id"));
        assertEquals(3, stored.getInt("max_clicks"));
    }

    @Test
    public void homeSavesAppConfigAndShowsUpdateDialogForOtherVersion() throws Exception {
        adsConfig("{}");
        SharedPrefs.setRatingIsDone(context());
        server.put(CONFIG_PATH, 200, appConfig("2.0", true));
        // A served version of 2.0 differs from the app's own, so the update dialog is expected.
        Robolectric.buildActivity(HomeActivity.class).setup();
        waitFor(() -> SharedPrefs.getMoreAppsLink(context()));

        // The {BASE} in the served link comes out as the stub server's base URL.
        assertEquals(server.baseUrl() + "more-apps.html", SharedPrefs.getMoreAppsLink(context()));
        assertEquals("one();", SharedPrefs.getScript(context(), Utils.FIRST_SCRIPT));
        assertEquals("two();", SharedPrefs.getScript(context(), Utils.SECOND_SCRIPT));
        Dialog dialog = waitFor(ShadowDialog::getLatestDialog);
        assertTrue(dialog.isShowing());
        assertEquals("Update 2.0", ((TextView) dialog.findViewById(R.id.msg_tv)).getText().toString());
    }

    @Test
    public void ratingDialogFromSecondStartAndRateSavesDoneAndOpensStore() {
        // The rating is not marked done here, so the rating prompt follows its own counting.
        adsConfig0();
        Robolectric.buildActivity(HomeActivity.class).setup();
        waitFor(() -> SharedPrefs.getMoreAppsLink(context()));
        // The first start only counts; no rating dialog is shown.
        assertNull("no dialog on the first start", ShadowDialog.getLatestDialog());

        HomeActivity second = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Dialog rating = ShadowDialog.getLatestDialog();
        assertNotNull(rating.findViewById(R.id.rate_us_btn));
        assertTrue(rating.isShowing());

        rating.findViewById(R.id.rate_us_btn).performClick();
        // Rate marks the rating done, closes the dialog and opens the store page.
        assertTrue(SharedPrefs.isRatingDone(context()));
        assertFalse(rating.isShowing());
        Intent store = nextStarted(second);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(STORE + context().getPackageName(), store.getDataString());
    }

    @Test
    public void ratingManagerCountsFirstStartAndLaterOnlyCloses() {
        HomeActivity activity = startHomeRated();
        // Clearing the rating store restarts the count, whatever earlier starts recorded.
        context().getSharedPreferences("rating_data", 0).edit().clear().commit();

        RatingManager.launch(activity);
        // The first launch only saves a count of 1 and shows nothing.
        assertEquals(1, SharedPrefs.getTimeToRateOn(context()));
        assertNull(ShadowDialog.getLatestDialog());

        RatingManager.launch(activity);
        Dialog rating = ShadowDialog.getLatestDialog();
        // The rating dialog cannot be cancelled; it closes only through its buttons.
        assertFalse(shadowOf(rating).isCancelable());
        rating.findViewById(R.id.later_btn).performClick();
        assertFalse(rating.isShowing());
        assertFalse(SharedPrefs.isRatingDone(context()));
        assertNull(nextStarted(activity));

        // Later saves nothing, so the next launch asks again.
        RatingManager.launch(activity);
        assertTrue(ShadowDialog.getLatestDialog() != rating && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void appConfigUpdateDialogFollowsVersionAndCloseFlag() {
        // Same version, or an older one served: nothing shown.
        startHomeRated();
        // The served default matches the app's version, so no update dialog appears.
        assertNull(ShadowDialog.getLatestDialog());
        server.put(CONFIG_PATH, 200, appConfig("0.9", false));
        startHomeRated();
        // An older version served is ignored too; only a newer one prompts.
        assertNull(ShadowDialog.getLatestDialog());

        // A newer version, closing allowed: later is visible and dismisses.
        server.put(CONFIG_PATH, 200, appConfig("1.0.1", true));
        startHomeRated();
        Dialog closable = ShadowDialog.getLatestDialog();
        assertTrue(closable.isShowing());
        assertEquals(View.VISIBLE, closable.findViewById(R.id.later_btn).getVisibility());
        closable.findViewById(R.id.later_btn).performClick();
        assertFalse(closable.isShowing());

        // Closing not allowed: later gone, back does not cancel, update opens the store.
        server.put(CONFIG_PATH, 200, appConfig("2.0", false));
        HomeActivity activity = startHomeRated();
        Dialog forced = ShadowDialog.getLatestDialog();
        assertTrue(forced != closable && forced.isShowing());
        assertEquals(View.GONE, forced.findViewById(R.id.later_btn).getVisibility());
        // With enable_update_close false, the later button is hidden and back cannot dismiss the
        // dialog.
        assertFalse(shadowOf(forced).isCancelable());
        forced.findViewById(R.id.update_btn).performClick();
        // Update opens the Play Store page for this package.
        assertEquals(STORE + context().getPackageName(), nextStarted(activity).getDataString());
    }

    /** Starts HomeActivity with the rating prompt done and waits until the app config is handled. */
    private HomeActivity startHomeRated() {
        adsConfig0();
        SharedPrefs.setRatingIsDone(context());
        // Clears saved app config so the wait below passes only on the link from this start's
        // fetch.
        context().getSharedPreferences("app_config_data", 0).edit().clear().commit();
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitFor(() -> SharedPrefs.getMoreAppsLink(context()));
        // Idling lets any dialog posted after the config is handled show before the caller checks.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Turns the checked exception from adsConfig into an AssertionError so that callers without a
     * throws clause can use it.
     */
    private void adsConfig0() {
        try {
            adsConfig("{}");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The version is placed unescaped in both app_version and update_msg, so the dialog reads
     * "Update " plus the version.
     */
    private static String appConfig(String version, boolean canClose) {
        return "{\"app_config\":{\"more_apps_link\":\"{BASE}more-apps.html\","
                + "\"js_scripts\":{\"first_script\":\"one();\",\"second_script\":\"two();\"},"
                + "\"update\":{\"app_version\":\"" + version + "\",\"enable_update_close\":" + canClose
                + ",\"update_msg\":\"Update " + version + "\"}}}";
    }
}
