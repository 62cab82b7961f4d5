/*
 * Robolectric tests for HomeActivity's home, play, popular and trend tabs and for
 * CategoryGamesActivity. Each test waits until a list has been filled from the stub server, checks
 * its grid span count and item count, including native ad rows, then taps an item and inspects the
 * Intent started next. startHome clears the record of started activities, so nextStarted only sees
 * what the test itself starts. item() lays a RecyclerView out on a 1080 by 4000 area when the
 * position has no holder yet. games and categories build JSON bodies that tests serve instead of
 * the default repo files.
 */
package com.telsatia.new_games.all_games;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telsatia.new_games.all_games.Constant.Constant;
import com.telsatia.new_games.all_games.activity.CategoryGamesActivity;
import com.telsatia.new_games.all_games.activity.GameDetailsActivity;
import com.telsatia.new_games.all_games.activity.HomeActivity;
import com.telsatia.new_games.all_games.activity.StoryDetailsActivity;
import com.telsatia.new_games.all_games.adapter.StoriesAdapter;
import com.telsatia.new_games.all_games.model.Game;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static android.os.Looper.getMainLooper;
import static android.view.View.MeasureSpec.EXACTLY;
import static android.view.View.MeasureSpec.makeMeasureSpec;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TabsTest extends AppTestBase {
    /**
     * Path prefix of the repo files; tests use it to override responses and to look for requests
     * in server.requests().
     */
    private static final String REPO = "/json/console-4/all-games/repo/";

    @Test
    public void homeTabListsGamesAndOpensDetailsWithSimilarGames() throws Exception {
        HomeActivity activity = startHome();
        RecyclerView list = loaded(activity, R.id.games_r_v, 13); // 12 games + 1 ad row
        assertEquals(3, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.loading_layout).getVisibility());
        assertEquals("Ninja Dash", text(item(list, 0), R.id.gameNameTV));

        item(list, 0).findViewById(R.id.gameItem).performClick();
        settle();
        Intent details = nextStarted(activity);
        assertEquals(GameDetailsActivity.class.getName(), details.getComponent().getClassName());
        Bundle data = details.getBundleExtra("data");
        // The first item in the default list is game 101.
        assertEquals(101, ((Game) data.getParcelable("game")).getId());
        // 12 games: all of them, each once.
        ArrayList<Game> similar = data.getParcelableArrayList("similar_games");
        assertEquals(12, similar.size());
        assertEquals(12, new HashSet<>(similar).size());
    }

    @Test
    public void playTabOpensCategoryGamesScreen() throws Exception {
        HomeActivity activity = startHome();
        tab(activity, R.id.play_item);
        RecyclerView list = loaded(activity, R.id.categories_r_v, 7); // 6 categories + 1 ad row
        // The category grid has two columns, unlike the three of the home and trend grids.
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());

        item(list, 0).findViewById(R.id.category_container).performClick();
        settle();
        Intent intent = nextStarted(activity);
        assertEquals(CategoryGamesActivity.class.getName(), intent.getComponent().getClassName());
        // The name comes from the tapped category, and the games URL is REPO_URL followed by that
        // category's games file.
        assertEquals("Action", intent.getStringExtra("category_name"));
        assertEquals(Constant.REPO_URL + "category-action.json", intent.getStringExtra("games_url"));

        // Starts the category screen from the same Intent the play tab started, so that screen's
        // loading is tested with real extras.
        CategoryGamesActivity category = Robolectric.buildActivity(CategoryGamesActivity.class, intent).setup().get();
        assertEquals("Action", ((TextView) category.findViewById(R.id.main_title)).getText().toString());
        assertNotNull(category.findViewById(R.id.banner_container));
        loaded(category, R.id.trend_games_r_v, 23); // 22 games + 1 ad row
        assertTrue(server.requests().contains(REPO + "category-action.json"));
        category.findViewById(R.id.back_btn).performClick();
        // The back button finishes the category screen.
        assertTrue(category.isFinishing());
    }

    @Test
    public void popularTabShowsStoriesAboveGamesAndOpensBoth() throws Exception {
        HomeActivity activity = startHome();
        tab(activity, R.id.popular_item);
        RecyclerView list = loaded(activity, R.id.popular_games_r_v, 26); // strip + 24 games + 1 ad
        assertEquals(4, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        // Position 0 of the popular list is the story strip, with view type 1.
        assertEquals(1, list.getAdapter().getItemViewType(0));

        RecyclerView stories = item(list, 0).findViewById(R.id.stories_r_v);
        waitFor(() -> stories.getAdapter() != null && stories.getAdapter().getItemCount() == 6);
        assertTrue(stories.getAdapter() instanceof StoriesAdapter);
        // Tapping the third story passes index 2 together with all six strip games, from 101 to
        // 211.
        item(stories, 2).findViewById(R.id.storyContainer).performClick();
        shadowOf(getMainLooper()).idle();
        Intent story = nextStarted(activity);
        assertEquals(StoryDetailsActivity.class.getName(), story.getComponent().getClassName());
        Bundle storyData = story.getBundleExtra("data");
        assertEquals(2, storyData.getInt("index"));
        List<Game> storyGames = storyData.getParcelableArrayList("games");
        assertEquals(6, storyGames.size());
        assertEquals(101, storyGames.get(0).getId());
        assertEquals(211, storyGames.get(5).getId());

        // Position 1 is the first served game (id 102).
        item(list, 1).findViewById(R.id.popular_game_container).performClick();
        settle();
        Intent details = nextStarted(activity);
        assertEquals(GameDetailsActivity.class.getName(), details.getComponent().getClassName());
        Bundle data = details.getBundleExtra("data");
        assertEquals(102, ((Game) data.getParcelable("game")).getId());
        ArrayList<Game> similar = data.getParcelableArrayList("similar_games");
        // The details screen gets 20 of the 24 popular games as similar games, with no repeats.
        assertEquals(20, similar.size());
        assertEquals(20, new HashSet<>(similar).size());
    }

    @Test
    public void popularAndTrendWithFewGamesOfferThemAllAsSimilar() throws Exception {
        // Five games each means no ad row: the popular list holds the strip plus five games (6
        // items), and the trend list holds the five games alone.
        server.put(REPO + "popular-games.json", 200, games(5));
        server.put(REPO + "trend-games.json", 200, games(5));
        HomeActivity activity = startHome();
        tab(activity, R.id.popular_item);
        item(loaded(activity, R.id.popular_games_r_v, 6), 1).findViewById(R.id.popular_game_container).performClick();
        assertAllFiveSimilar(activity);
        tab(activity, R.id.trend_item);
        item(loaded(activity, R.id.trend_games_r_v, 5), 0).findViewById(R.id.trend_game_container).performClick();
        assertAllFiveSimilar(activity);
    }

    private static void assertAllFiveSimilar(HomeActivity activity) {
        settle();
        // Reads similar_games from the details Intent the last tap started.
        ArrayList<Game> similar = nextStarted(activity).getBundleExtra("data").getParcelableArrayList("similar_games");
        assertEquals(5, similar.size());
        assertEquals(5, new HashSet<>(similar).size());
    }

    @Test
    public void trendTabShowsShuffledGamesAndOpensDetails() throws Exception {
        HomeActivity activity = startHome();
        tab(activity, R.id.trend_item);
        RecyclerView list = loaded(activity, R.id.trend_games_r_v, 25); // 24 games + 1 ad row
        assertEquals(3, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        assertTrue(server.requests().contains(REPO + "trend-games.json"));

        List<String> shown = new ArrayList<>();
        // Takes the first six titles in display order.
        for (int i = 0; i < 6; i++) shown.add(text(item(list, i), R.id.trend_game_title_t_v));
        // The shown order must differ from this fixed order of titles, which the trend tab is
        // expected to shuffle.
        assertNotEquals(Arrays.asList("Iron Dash", "Tile Match", "Hill Racer", "Bowling Master",
                "Pixel Slash", "Space Quest"), shown);

        item(list, 3).findViewById(R.id.trend_game_container).performClick();
        settle();
        Intent details = nextStarted(activity);
        assertEquals(GameDetailsActivity.class.getName(), details.getComponent().getClassName());
        Bundle data = details.getBundleExtra("data");
        // The details Intent carries the game whose title was shown at the tapped position.
        assertEquals(shown.get(3), ((Game) data.getParcelable("game")).getName());
        ArrayList<Game> similar = data.getParcelableArrayList("similar_games");
        assertEquals(20, new HashSet<>(similar).size());
    }

    @Test
    public void nativeAdRowsSitAtEachListsPositionsAndSpanTheRow() throws Exception {
        server.put(REPO + "home-games.json", 200, games(40));
        server.put(REPO + "categories.json", 200, categories(10));
        server.put(REPO + "popular-games.json", 200, games(50));
        server.put(REPO + "trend-games.json", 200, games(40));
        HomeActivity activity = startHome();

        // Home: before games 6 and 36.
        RecyclerView home = loaded(activity, R.id.games_r_v, 42);
        // 40 games plus two ads gives 42 items. The second ad sits at 37 because the first ad at 6
        // shifts game 36 down by one.
        assertAdRows(home, 6, 37);
        // The ad row holds the native ad view built from the published AdsManager.
        View homeAd = item(home, 6).findViewById(R.id.adFrame);
        // The ad row's adFrame holds a single child view.
        assertEquals(1, ((android.view.ViewGroup) homeAd).getChildCount());

        tab(activity, R.id.play_item); // before categories 2 and 8
        // 10 categories plus two ads gives 12 items: the ads sit before category 2 (position 2)
        // and before category 8 (position 9).
        assertAdRows(loaded(activity, R.id.categories_r_v, 12), 2, 9);
        tab(activity, R.id.popular_item); // after the strip, before games 8 and 48
        // 50 games plus the strip and two ads gives 53 items: the ads sit at 9 (strip plus 8
        // games) and at 50 (strip, 48 games and the first ad).
        assertAdRows(loaded(activity, R.id.popular_games_r_v, 53), 9, 50);
        tab(activity, R.id.trend_item); // before games 6 and 36
        assertAdRows(loaded(activity, R.id.trend_games_r_v, 42), 6, 37);
    }

    @Test
    public void serverErrorShowsErrorLayoutAndRetryLoadsTheList() throws Exception {
        server.put(REPO + "home-games.json", 500, "");
        HomeActivity activity = startHome();
        View error = activity.findViewById(R.id.error_layout);
        View loading = activity.findViewById(R.id.loading_layout);
        RecyclerView list = activity.findViewById(R.id.games_r_v);
        // A 500 for the home games file shows the error layout, with both the list and loading
        // hidden.
        waitFor(() -> error.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(View.GONE, loading.getVisibility());

        // After reset the server answers with its default files again, so the retry gets the usual
        // 12 games plus one ad row.
        server.reset();
        activity.findViewById(R.id.retry_btn).performClick();
        // Retry shows loading and hides the error right away, before the response arrives.
        assertEquals(View.VISIBLE, loading.getVisibility());
        assertEquals(View.GONE, error.getVisibility());
        waitFor(() -> list.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, error.getVisibility());
        assertEquals(View.GONE, loading.getVisibility());
        assertEquals(13, list.getAdapter().getItemCount());
    }

    private HomeActivity startHome() throws Exception {
        adsConfig("{}");
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class,
                new Intent(context(), HomeActivity.class)).setup().get();
        settle();
        // Drops anything started during setup, so nextStarted returns only what the test starts.
        shadowOf(activity).clearNextStartedActivities();
        return activity;
    }

    private static void tab(HomeActivity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    private static RecyclerView loaded(android.app.Activity activity, int id, int count) {
        // The list is looked up through waitFor, then its item count and visibility are polled
        // together, so a partly filled list or one still hidden does not pass.
        RecyclerView list = waitFor(() -> activity.findViewById(id));
        waitFor(() -> list.getAdapter().getItemCount() == count && list.getVisibility() == View.VISIBLE);
        return list;
    }

    /** The laid-out item view at an adapter position, laying the list out if needed. */
    private static View item(RecyclerView list, int position) {
        if (list.findViewHolderForAdapterPosition(position) == null) {
            // A 4000-pixel-tall layout binds enough rows for the positions these tests tap. A
            // position below that height still has no holder and fails the assertion.
            list.measure(makeMeasureSpec(1080, EXACTLY), makeMeasureSpec(4000, EXACTLY));
            list.layout(0, 0, 1080, 4000);
        }
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no item at " + position, holder);
        return holder.itemView;
    }

    private static String text(View item, int id) {
        return ((TextView) item.findViewById(id)).getText().toString();
    }

    private static void assertAdRows(RecyclerView list, int... positions) {
        Set<Integer> ads = new HashSet<>();
        for (int p : positions) ads.add(p);
        GridLayoutManager grid = (GridLayoutManager) list.getLayoutManager();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // View type -1 marks a native ad row. Each ad row must span the whole grid width, for
            // example 3 columns on the home grid.
            boolean ad = list.getAdapter().getItemViewType(i) == -1;
            assertEquals("ad row at " + i, ads.contains(i), ad);
            if (ad) assertEquals(grid.getSpanCount(), grid.getSpanSizeLookup().getSpanSize(i));
        }
    }

    private static String games(int n) {
        StringBuilder json = new StringBuilder("[");
        for (int i = 0; i < n; i++) {
            // Ids count up from 1000 and names go G0, G1 and so on. Every game shares the same
            // icon and game page.
            json.append(i == 0 ? "" : ",").append("{\"id\":").append(1000 + i).append(",\"name\":\"G")
                    .append(i).append("\",\"icon\":\"{BASE}images/icon-1.png\",\"url\":\"{BASE}games/portrait.html\",\"orientation\":0}");
        }
        return json.append("]").toString();
    }

    private static String categories(int n) {
        StringBuilder json = new StringBuilder("[");
        for (int i = 0; i < n; i++) {
            // Every category points at category-action.json for its games.
            json.append(i == 0 ? "" : ",").append("{\"name\":\"C").append(i)
                    .append("\",\"icon\":\"{BASE}images/cat-action.png\",\"games\":\"category-action.json\"}");
        }
        return json.append("]").toString();
    }
}
