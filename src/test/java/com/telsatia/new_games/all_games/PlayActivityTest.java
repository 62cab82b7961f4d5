/*
 * Robolectric tests for PlayActivity, which loads a game page in a WebView and shows a loading
 * overlay, with portrait or landscape controls. They check layout choice by game mode, progress
 * text, injection of the saved scripts after the page finishes, the similar-games row, home and
 * back handling, and WebView teardown. The ScriptLog shadow replaces Robolectric's WebView shadow
 * so that every evaluated script is recorded. The tests call the WebView's chrome and view clients
 * directly to simulate progress and page completion.
 */
package com.telsatia.new_games.all_games;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.telsatia.new_games.all_games.activity.GameDetailsActivity;
import com.telsatia.new_games.all_games.activity.HomeActivity;
import com.telsatia.new_games.all_games.activity.PlayActivity;
import com.telsatia.new_games.all_games.ad.AdViewModel;
import com.telsatia.new_games.all_games.model.Game;
import com.telsatia.new_games.all_games.util.SharedPrefs;
import com.telsatia.new_games.all_games.util.Utils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@Config(shadows = PlayActivityTest.ScriptLog.class)
public class PlayActivityTest extends AppTestBase {

    /** ShadowWebView keeps only the last script; this keeps them all, in order. */
    @Implements(WebView.class)
    public static class ScriptLog extends ShadowWebView {
        /**
         * Records each script in call order, before the normal shadow handling.
         */
        final List<String> scripts = new ArrayList<>();

        @Override
        @Implementation
        protected void evaluateJavascript(String script, ValueCallback<String> callback) {
            scripts.add(script);
            super.evaluateJavascript(script, callback);
        }
    }

    /**
     * Mode 0 selects the portrait page; any other mode selects the landscape page.
     */
    private Game game(int id, int mode) {
        String base = server.baseUrl();
        return new Game(id, "Game " + id, base + "images/icon-1.png",
                base + (mode == 0 ? "games/portrait.html" : "games/landscape.html"), mode);
    }

    /** Opens the player with the bundle GameDetailsActivity hands on. */
    private ActivityController<PlayActivity> open(Game game, Game... similar) throws Exception {
        // An empty ads config is set before the activity starts, so no ads load while it runs.
        adsConfig("{}");
        Bundle bundle = new Bundle();
        bundle.putParcelable("game", game);
        bundle.putParcelableArrayList("similar_games", new ArrayList<>(Arrays.asList(similar)));
        Intent intent = new Intent(context(), PlayActivity.class).putExtra("data", bundle);
        // Returns the controller, not the activity, so a test can later drive pause, stop and
        // destroy.
        return Robolectric.buildActivity(PlayActivity.class, intent).setup();
    }

    private static int visibility(PlayActivity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    @Test
    public void runsTheGamePageWithLoadingProgressThenTheSavedScripts() throws Exception {
        SharedPrefs.saveScript(context(), Utils.FIRST_SCRIPT, "first()");
        SharedPrefs.saveScript(context(), Utils.SECOND_SCRIPT, "second()");
        Game game = game(1, 0);
        PlayActivity activity = open(game, game(2, 0), game(3, 1)).get();

        // A mode 0 game locks the screen to sensor portrait and shows only the portrait set of
        // views.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT, activity.getRequestedOrientation());
        for (int id : new int[]{R.id.gamesNV, R.id.homeBtnIV, R.id.suggestedGamesRV})
            assertEquals(View.VISIBLE, visibility(activity, id));
        for (int id : new int[]{R.id.gamesNVL, R.id.homeBtnIVL, R.id.suggestedGamesRVL})
            assertEquals(View.GONE, visibility(activity, id));
        RecyclerView games = activity.findViewById(R.id.suggestedGamesRV);
        assertEquals(2, games.getAdapter().getItemCount());

        WebView webView = activity.findViewById(R.id.webView);
        ScriptLog page = (ScriptLog) Shadow.extract(webView);
        assertEquals(game.getUrl(), page.getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertTrue(webView.getSettings().getDomStorageEnabled());
        assertEquals(View.VISIBLE, visibility(activity, R.id.loadingLayout));
        assertEquals("Game 1", ((TextView) activity.findViewById(R.id.gameName)).getText().toString());

        // Calls the chrome client as the WebView would while loading, to check the percent text.
        page.getWebChromeClient().onProgressChanged(webView, 42);
        assertEquals("42%", ((TextView) activity.findViewById(R.id.progressCounter)).getText().toString());
        // No script runs before the page has finished loading.
        assertTrue(page.scripts.isEmpty());

        // Page completion hides the overlay and then runs the first and the second saved scripts,
        // in that order.
        page.getWebViewClient().onPageFinished(webView, game.getUrl());
        assertEquals(View.GONE, visibility(activity, R.id.loadingLayout));
        assertEquals(Arrays.asList("first()", "second()"), page.scripts);
    }

    @Test
    public void landscapeGameUsesTheLandscapeViews() throws Exception {
        PlayActivity activity = open(game(1, 1), game(2, 0)).get();

        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, activity.getRequestedOrientation());
        for (int id : new int[]{R.id.gamesNVL, R.id.homeBtnIVL, R.id.suggestedGamesRVL})
            assertEquals(View.VISIBLE, visibility(activity, id));
        for (int id : new int[]{R.id.gamesNV, R.id.homeBtnIV, R.id.suggestedGamesRV})
            assertEquals(View.GONE, visibility(activity, id));
        RecyclerView games = activity.findViewById(R.id.suggestedGamesRVL);
        assertEquals(1, games.getAdapter().getItemCount());
    }

    @Test
    public void onlyTheSavedScriptRuns() throws Exception {
        // Only the second script is saved, so only that one should run.
        SharedPrefs.saveScript(context(), Utils.SECOND_SCRIPT, "second()");
        PlayActivity activity = open(game(1, 0)).get();
        WebView webView = activity.findViewById(R.id.webView);
        ScriptLog page = (ScriptLog) Shadow.extract(webView);

        page.getWebViewClient().onPageFinished(webView, "x");

        assertEquals(Arrays.asList("second()"), page.scripts);
    }

    @Test
    public void similarGameTapOpensItsDetailsWithTheListsSwapped() throws Exception {
        Game current = game(1, 0);
        Game tapped = game(2, 0);
        Game other = game(3, 1);
        // Passing other before tapped puts the tapped game at adapter position 1.
        PlayActivity activity = open(current, other, tapped).get();
        RecyclerView games = activity.findViewById(R.id.suggestedGamesRV);
        settle();

        View item = games.findViewHolderForAdapterPosition(1).itemView;
        // Small items: 56dp.
        assertEquals(Math.round(56 * activity.getResources().getDisplayMetrics().density),
                item.getLayoutParams().width);
        item.performClick();
        settle();

        // The tapped game opens in details with the current game and the other one as its similar
        // list.
        assertOpensDetails(activity, tapped, current, other);
    }

    @Test
    public void homeGoesBackToHomeBackWaitsForTheAdAndTheWebViewIsDestroyed() throws Exception {
        ActivityController<PlayActivity> controller = open(game(1, 0));
        PlayActivity activity = controller.get();

        activity.findViewById(R.id.homeBtnIV).performClick();
        Intent home = nextStarted(activity);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        int flags = Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP;
        // The mask checks only these two flags, so the intent may carry others.
        assertEquals(flags, home.getFlags() & flags);

        AdViewModel ads = new ViewModelProvider(activity).get(AdViewModel.class);
        // Uses the activity-scoped AdViewModel the screen observes; while it reports loading, back
        // does nothing.
        ads.isLoading().setValue(true);
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        ads.isLoading().setValue(false);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());

        WebView webView = activity.findViewById(R.id.webView);
        // Destroying the activity through the lifecycle must also destroy the WebView.
        controller.pause().stop().destroy();
        assertTrue(shadowOf(webView).wasDestroyCalled());
    }
}
