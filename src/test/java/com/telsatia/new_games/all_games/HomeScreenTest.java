/*
 * Robolectric tests for the home screen: bottom tabs, the side drawer, share, rate and more-apps
 * links, the about dialog and the back-to-exit flow. Before each test, ads are turned off and the
 * rating prompt is marked done, so no ad or rating dialog interferes with the dialog and toast
 * checks. Each test starts HomeActivity through home(), then drives views with click() and back().
 * Both helpers advance the main looper, and click() also forces draw passes so that drawer
 * animations finish.
 */
package com.telsatia.new_games.all_games;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.telsatia.new_games.all_games.activity.HomeActivity;
import com.telsatia.new_games.all_games.ad.AdViewModel;
import com.telsatia.new_games.all_games.util.SharedPrefs;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeScreenTest extends AppTestBase {
    /**
     * Play Store page prefix; the app's package name is appended to form the store link.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=";
    /**
     * Set by home(), which every test must call before using click, back, text or nav.
     */
    private HomeActivity activity;

    @Before
    public void adsOffAndRatingDone() throws Exception {
        adsConfig("{}");
        // A finished rating means no rating dialog shows on start, so
        // ShadowDialog.getLatestDialog() sees only the dialogs a test opens.
        SharedPrefs.setRatingIsDone(context());
    }

    private void home() {
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Settling lets startup work finish, such as fetching the app config.
        settle();
    }

    @Test
    public void tabsSwitchDestinationHighlightAndTitle() {
        home();
        // Each row holds the tab to click, the navigation destination it must reach, and the title
        // view that is visible only while that tab is selected.
        int[][] tabs = {
                {R.id.play_item, R.id.navigation_play, R.id.play_item_title},
                {R.id.popular_item, R.id.navigation_popular, R.id.popular_item_title},
                {R.id.trend_item, R.id.navigation_trend, R.id.trend_item_title},
                {R.id.home_item, R.id.navigation_home, R.id.home_item_title}};
        String[] labels = {"Play", "Popular", "Trend", "Home"};
        // Home comes last, so the loop ends back on the start destination.
        for (int i = 0; i < tabs.length; i++) {
            click(tabs[i][0]);
            assertEquals(tabs[i][1], nav().getCurrentDestination().getId());
            assertEquals(labels[i] + " Games", text(R.id.main_title));
            // Compares by reference, so exactly one title, the selected tab's, must be VISIBLE and
            // the other three GONE.
            for (int[] tab : tabs) {
                assertEquals(labels[i], tab == tabs[i] ? View.VISIBLE : View.GONE,
                        activity.findViewById(tab[2]).getVisibility());
            }
        }
    }

    @Test
    public void menuTogglesDrawerAndNewGamesOpensPopular() {
        home();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        click(R.id.menu_btn);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        click(R.id.menu_btn);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));

        // Opens the drawer again so the "new games" entry can be clicked; that entry must also
        // close the drawer.
        click(R.id.menu_btn);
        click(R.id.new_games_item_btn);
        assertEquals(R.id.navigation_popular, nav().getCurrentDestination().getId());
        assertEquals("Popular Games", text(R.id.main_title));
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void drawerAndToolbarHandOnShareRateAndMoreApps() {
        home();
        // More apps opens a link saved from the app config, so the test waits until that link is
        // stored.
        waitFor(() -> SharedPrefs.getMoreAppsLink(context()));

        click(R.id.share_item_btn);
        Intent chooser = nextStarted(activity);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(STORE + context().getPackageName()));

        // Both the drawer entry and the toolbar button open the same store page.
        for (int rate : new int[]{R.id.rate_item_btn, R.id.rate_btn}) {
            click(rate);
            Intent store = nextStarted(activity);
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertEquals(STORE + context().getPackageName(), store.getDataString());
        }

        click(R.id.more_apps_item_btn);
        Intent more = nextStarted(activity);
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        // The link comes from the stub app config's more_apps_link, resolved against the server's
        // base URL.
        assertEquals(server.baseUrl() + "more-apps.html", more.getDataString());
    }

    @Test
    public void moreAppsWithoutSavedLinkShowsToast() {
        // With the app config failing with status 500, no more-apps link is saved, so the entry
        // can only show a toast.
        server.put("/json/console-4/all-games/app-config.json", 500, "{}");
        home();
        click(R.id.more_apps_item_btn);
        assertNull(nextStarted(activity));
        assertEquals("Error when fetching apps !", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aboutDialogShowsVersionAndClosesOnlyByItsButton() {
        home();
        click(R.id.about_item_btn);
        Dialog about = ShadowDialog.getLatestDialog();
        assertTrue(about.isShowing());
        assertEquals("Current Version: 1.0",
                ((TextView) about.findViewById(R.id.versionTV)).getText().toString());
        // The dialog cannot be dismissed with back or an outside tap, only by its close button.
        assertFalse(shadowOf(about).isCancelable());
        about.findViewById(R.id.closeBtn).performClick();
        assertFalse(about.isShowing());
    }

    @Test
    public void backGoesHomeThenAsksTwiceBeforeExit() {
        home();
        click(R.id.play_item);
        // From another tab, back only returns to home: no toast yet.
        back();
        assertEquals(R.id.navigation_home, nav().getCurrentDestination().getId());
        assertEquals("Home Games", text(R.id.main_title));
        assertNull(ShadowToast.getLatestToast());

        // The first back on home arms the exit flag and shows a toast without a dialog.
        back();
        assertEquals("Tap again to exit", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        // The second back while the flag is set opens the exit dialog.
        back();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        exit.findViewById(R.id.no_btn).performClick();
        assertFalse(exit.isShowing());
        assertFalse(activity.isFinishing());

        // The main looper clock has not moved, so the flag is still set and this back goes
        // straight to the exit dialog again.
        back();
        ShadowDialog.getLatestDialog().findViewById(R.id.yes_btn).performClick();
        // Finishing after "yes" is posted, so the looper is idled before checking.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backFlagResetsAfterTwoSecondsAndLoadingAdBlocksExit() {
        home();
        back();
        // Moving the clock past two seconds clears the exit flag, so the next back starts over
        // with the toast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2001));
        // Clears the earlier toast so the assertion sees only the toast from the next back.
        ShadowToast.reset();
        back();
        assertEquals("Tap again to exit", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        // Uses the activity-scoped AdViewModel, the same instance the activity observes, to mark
        // an ad as loading.
        new ViewModelProvider(activity).get(AdViewModel.class).isLoading().setValue(true);
        // While an ad loads, back shows a toast and neither opens the exit dialog nor finishes,
        // even though the flag is armed again.
        back();
        assertEquals("Loading Ad...", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(activity.isFinishing());
    }

    /**
     * The host fragment's controller reports which bottom-navigation destination is current.
     */
    private NavController nav() {
        return ((NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_activity_home)).getNavController();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        // The drawer slides on draw passes (computeScroll), which Robolectric does not run itself.
        Canvas canvas = new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));
        // 40 steps of 20 ms advance 800 ms of looper time, drawing after each step so that drawer
        // slides complete.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            activity.getWindow().getDecorView().draw(canvas);
        }
    }

    private void back() {
        // Idling afterwards runs posted work such as navigation, toasts and dialog display.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
