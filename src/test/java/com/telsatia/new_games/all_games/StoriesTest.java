/*
 * Robolectric tests that drive StoryDetailsActivity through touches on its left and right side
 * views, its close and play buttons and its lifecycle, then check which game's stories show, how
 * the progress bars fill, which repo files the stub server is asked for and when the screen
 * finishes. Each test starts the screen through open(), which records it in opened so that leave()
 * can back out of any screen still running. Tests that need taps alone to move the stories on make
 * the story images fail with failImages, because a loaded image starts a 5000 ms timer. The last
 * test works on GameStories directly, with no activity.
 */
package com.telsatia.new_games.all_games;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.telsatia.new_games.all_games.activity.GameDetailsActivity;
import com.telsatia.new_games.all_games.activity.StoryDetailsActivity;
import com.telsatia.new_games.all_games.model.Game;
import com.telsatia.new_games.all_games.model.GameStories;
import com.telsatia.new_games.all_games.model.Story;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StoriesTest extends AppTestBase {

    /**
     * Request path prefix for a game's story list; fetches counts exact matches such as REPO +
     * 189, and server.put receives it with substring(1) so the leading slash is dropped.
     */
    private static final String REPO = "/json/console-4/all-games/repo/";

    /**
     * Every screen opened in the current test; the video test removes its screen after destroying
     * it, so leave() skips it.
     */
    private final List<StoryDetailsActivity> opened = new ArrayList<>();
    /**
     * Controller from the latest open(); only the video test uses it, to run pause, stop and
     * destroy.
     */
    private ActivityController<StoryDetailsActivity> controller;

    @Before
    public void freshImageCache() {
        // Resets Glide before each test, so an image loaded in one test is not already cached in
        // the next.
        Glide.tearDown();
    }

    /** Back ends the stories, which stops their timer threads. */
    @After
    public void leave() {
        // Screens already finished by the test (close, play now, right past the end) are skipped,
        // so back is not pressed on them a second time.
        for (StoryDetailsActivity activity : opened) if (!activity.isFinishing()) activity.onBackPressed();
    }

    /** Stub stories (image numbers): 101 [1, 2], 123 [2, 3, 1], 145 [3, 1], 167 [1, 2, 3], 189 [2, 3]. */
    private Game game(int id) {
        String base = server.baseUrl();
        // The name "Game <id>" is what showing() waits for in the header.
        return new Game(id, "Game " + id, base + "images/icon-2.png", base + "games/portrait.html", 0);
    }

    /** Opens the stories the way PopularFragment does: the games and the tapped index. */
    private StoryDetailsActivity open(int index, int... ids) throws Exception {
        // Sets an empty ads configuration before the screen is built.
        adsConfig("{}");
        ArrayList<Game> games = new ArrayList<>();
        for (int id : ids) games.add(game(id));
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("games", games);
        bundle.putInt("index", index);
        // Same shape the popular strip sends: the game list under "games" and the tapped position
        // under "index", both inside the "data" bundle.
        Intent intent = new Intent(context(), StoryDetailsActivity.class).putExtra("data", bundle);
        // setup() runs create, start and resume, so the first game's stories are already being
        // requested when this returns.
        controller = Robolectric.buildActivity(StoryDetailsActivity.class, intent).setup();
        StoryDetailsActivity activity = controller.get();
        opened.add(activity);
        return activity;
    }

    /** These story images fail to load, so their 5 s timer never starts and only taps move on. */
    private void failImages(int... stories) {
        // For example, failImages(2, 3) answers 404 for story-2.png and story-3.png, while
        // story-1.png still loads and starts its timer.
        for (int i : stories) server.put("images/story-" + i + ".png", 404, "");
    }

    private static void touch(View side, int action) {
        long now = SystemClock.uptimeMillis();
        // One event with the same down and event time at point (1, 1); the view treats it as a
        // press or a release according to action.
        side.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 1, 1, 0));
    }

    /** Down and up at once: the screen tells a tap from a hold by the wall clock. */
    private static void tap(StoryDetailsActivity activity, int side) {
        touch(activity.findViewById(side), MotionEvent.ACTION_DOWN);
        touch(activity.findViewById(side), MotionEvent.ACTION_UP);
        // Runs whatever the release posted to the main thread before the test looks at the screen
        // again.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the game's stories are in: its name and one bar per story. */
    private static void showing(StoryDetailsActivity activity, int id, int stories) {
        LinearLayout bars = activity.findViewById(R.id.storiesProgress);
        TextView name = activity.findViewById(R.id.userName);
        // Both checks are needed: the name can already switch before the new bars are built. Game
        // 167, for example, has three stories and so three bars.
        waitFor(() -> name.getText().toString().equals("Game " + id) && bars.getChildCount() == stories);
    }

    private static ProgressBar bar(StoryDetailsActivity activity, int index) {
        LinearLayout bars = activity.findViewById(R.id.storiesProgress);
        // Each child of storiesProgress is a layout that wraps its own progressBar2.
        return bars.getChildAt(index).findViewById(R.id.progressBar2);
    }

    /** The image is shown and its bar runs for 5000 ms. */
    private static void imageShown(StoryDetailsActivity activity, int story) {
        // A bar maximum of 5000 shows that the image timer has started for that story. A failed
        // image never gets there.
        waitFor(() -> activity.findViewById(R.id.imageView).getVisibility() == View.VISIBLE
                && activity.findViewById(R.id.loadingLayout).getVisibility() == View.GONE
                && bar(activity, story).getMax() == 5000);
    }

    private int fetches(int gameId) {
        return Collections.frequency(server.requests(), REPO + gameId);
    }

    @Test
    public void showsEachGamesStoriesAndTapsMoveOnToTheNextGame() throws Exception {
        failImages(2, 3);
        // Index 1 starts at 189, whose stories 2 and 3 both fail, so nothing moves on until a tap.
        StoryDetailsActivity activity = open(1, 145, 189, 167);

        showing(activity, 189, 2);
        assertEquals(1, fetches(189));
        // Only the game on screen is fetched. Its neighbours 145 and 167 are not requested ahead
        // of time.
        assertEquals(0, fetches(145));
        tap(activity, R.id.rightSide);
        // A right tap fills the tapped story's bar to its maximum before moving on.
        assertEquals(bar(activity, 0).getMax(), bar(activity, 0).getProgress());
        // This tap is past 189's last story, so it moves on to the next game in the list, 167.
        tap(activity, R.id.rightSide);

        showing(activity, 167, 3);
        assertEquals(1, fetches(167));
        // 167 starts with story 1, which does load, so its image and 5000 ms bar appear.
        imageShown(activity, 0);
    }

    @Test
    public void leftTapsGoBackThroughTheCachedGameThenLeave() throws Exception {
        failImages(1, 2, 3);
        // With all images failing, 101 [1, 2] and 123 [2, 3, 1] only move on when tapped.
        StoryDetailsActivity activity = open(0, 101, 123);
        showing(activity, 101, 2);
        tap(activity, R.id.rightSide);
        tap(activity, R.id.rightSide);
        showing(activity, 123, 3);

        // Back to the first game: its stories come from the cache, at the story left last.
        tap(activity, R.id.leftSide);
        showing(activity, 101, 2);
        assertEquals(1, fetches(101));
        // From 101's second story this goes to its first story, and the screen stays open.
        tap(activity, R.id.leftSide);
        assertFalse(activity.isFinishing());
        // A left tap on the first story of the first game leaves the screen.
        tap(activity, R.id.leftSide);
        settle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void tapsWhileTheNextGameLoadsAreIgnored() throws Exception {
        failImages(1, 2, 3);
        StoryDetailsActivity activity = open(0, 101, 123, 145);
        showing(activity, 101, 2);
        // One right tap puts 101 on its last story.
        tap(activity, R.id.rightSide);

        // Two taps on the last story before the next game's stories can arrive.
        View right = activity.findViewById(R.id.rightSide);
        // The main looper is not idled between these taps, so both arrive before 123's stories can
        // be shown. Only one move should follow: 123 shows, 145 is never fetched and the screen
        // does not finish.
        for (int i = 0; i < 2; i++) {
            touch(right, MotionEvent.ACTION_DOWN);
            touch(right, MotionEvent.ACTION_UP);
        }
        settle();

        showing(activity, 123, 3);
        assertFalse(activity.isFinishing());
        assertEquals(0, fetches(145));
    }

    @Test
    public void closeAndRightPastTheLastStoryLeave() throws Exception {
        failImages(1, 2, 3);
        // Index 1 of two games makes 189 the last game, so the second right tap goes past its last
        // story and leaves.
        StoryDetailsActivity last = open(1, 101, 189);
        showing(last, 189, 2);
        tap(last, R.id.rightSide);
        tap(last, R.id.rightSide);
        settle();
        assertTrue(last.isFinishing());

        // A new screen on the first game checks that the close button also leaves, even with
        // stories still ahead.
        StoryDetailsActivity closed = open(0, 101, 189);
        showing(closed, 101, 2);
        closed.findViewById(R.id.closeBtn).performClick();
        settle();
        assertTrue(closed.isFinishing());
    }

    @Test
    public void playNowOpensTheDetailsWithTheOtherGamesAndLeaves() throws Exception {
        failImages(1, 2, 3);
        // Opening on 123, the middle game, lets the test check that only the other two games are
        // passed on.
        StoryDetailsActivity activity = open(1, 101, 123, 145);
        showing(activity, 123, 3);

        activity.findViewById(R.id.playNowBtn).performClick();
        settle();

        Intent next = nextStarted(activity);
        assertEquals(GameDetailsActivity.class.getName(), next.getComponent().getClassName());
        Bundle data = next.getBundleExtra("data");
        assertEquals(game(123), data.getParcelable("game"));
        // The other games keep their list order, and the game being played is left out.
        assertEquals(Arrays.asList(game(101), game(145)), data.getParcelableArrayList("similar_games"));
        assertTrue(activity.isFinishing());
    }

    /** The tapped story's timer must leave the next story's bar alone and not move on for it. */
    @Test
    public void aTapOntoACachedImageStartsItsOwnFullTimer() throws Exception {
        String story = "{\"url\": \"{BASE}images/story-1.png\", \"is_video\": false}";
        // Game 211 is served three copies of story 1, which loads, so every story runs on a real
        // timer.
        server.put(REPO.substring(1) + 211, 200, "[" + story + "," + story + "," + story + "]");
        StoryDetailsActivity activity = open(0, 211, 101);
        showing(activity, 211, 3);
        imageShown(activity, 0);
        waitFor(() -> bar(activity, 0).getProgress() >= 2500);
        // Tap just after a step of the timer lands, while its thread sleeps.
        int step = bar(activity, 0).getProgress();
        while (bar(activity, 0).getProgress() == step) shadowOf(Looper.getMainLooper()).idle();

        tap(activity, R.id.rightSide);
        long tapped = System.currentTimeMillis();
        // The tapped story's bar is full at once.
        assertEquals(5000, bar(activity, 0).getProgress());
        waitFor(() -> bar(activity, 1).getProgress() >= 2500);
        // Story two still needs about 2000 ms of wall time to reach half, so it runs its own full
        // timer and not the rest of the old one.
        assertTrue(System.currentTimeMillis() - tapped >= 2000);

        LinearLayout bars = activity.findViewById(R.id.storiesProgress);
        waitFor(() -> bars.getChildCount() == 3 && bar(activity, 2).getProgress() > 0);
        // The third bar only starts after at least 4000 ms, so the old timer did not move the
        // stories on early; story two ends at a full 5000.
        assertTrue(System.currentTimeMillis() - tapped >= 4000);
        assertEquals(5000, bar(activity, 1).getProgress());
    }

    /** The image's last step may land on the main thread only after its timer has run out. */
    @Test
    public void anImageMovesOnEvenWhenTheMainThreadLagsBehindItsTimer() throws Exception {
        StoryDetailsActivity activity = open(0, 101);
        showing(activity, 101, 2);
        imageShown(activity, 0);
        // The test thread sleeps past the 5000 ms timer without running the main looper, so the
        // timer's last steps are all still queued when settle() runs them.
        Thread.sleep(5500);
        settle();
        imageShown(activity, 1);
    }

    @Test
    public void aVideoStoryPlaysAndIsReleasedWhenTheScreenIsDestroyed() throws Exception {
        // Registers the video URL with a 3000 ms duration and no preparation delay, so the bar
        // maximum should become 3000.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(server.baseUrl() + "videos/story.mp4"),
                new ShadowMediaPlayer.MediaInfo(3000, 0));
        List<MediaPlayer> players = new ArrayList<>();
        // Collects each MediaPlayer as it is created, so the test can inspect the player's state
        // through its shadow.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        server.put(REPO.substring(1) + 211, 200, "[{\"url\": \"{BASE}videos/story.mp4\", \"is_video\": true}]");
        StoryDetailsActivity activity = open(0, 211);
        showing(activity, 211, 1);
        waitFor(() -> activity.findViewById(R.id.surfaceView).getVisibility() == View.VISIBLE
                && bar(activity, 0).getMax() == 3000);
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(players.get(0)).getState());

        // Destroyed by the system, not left by back.
        controller.pause().stop().destroy();
        opened.remove(activity);
        // END shows that the player was released when the screen was destroyed.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(0)).getState());
    }

    @Test
    public void holdPausesTheStoryInsteadOfMoving() throws Exception {
        StoryDetailsActivity activity = open(0, 101);
        showing(activity, 101, 2);
        imageShown(activity, 0);
        View right = activity.findViewById(R.id.rightSide);

        // The hold is measured with the wall clock, so it has to last 500 ms for real.
        touch(right, MotionEvent.ACTION_DOWN);
        // Waits a little before settling, so the press takes effect and any steps posted before it
        // can land first.
        Thread.sleep(100);
        // Steps posted before the press may still land; after that the bar must stand still.
        settle();
        int paused = bar(activity, 0).getProgress();
        // Together with the first 100 ms, this keeps the press down for more than 500 ms, so it
        // counts as a hold and not a tap.
        Thread.sleep(450);
        settle();
        assertEquals(paused, bar(activity, 0).getProgress());
        touch(right, MotionEvent.ACTION_UP);
        shadowOf(Looper.getMainLooper()).idle();

        // After the hold, the same story resumes without going back to loading.
        assertEquals(View.GONE, activity.findViewById(R.id.loadingLayout).getVisibility());
        waitFor(() -> bar(activity, 0).getProgress() > paused);
        // The bar keeps growing but stays under 5000, so releasing the hold did not move on to the
        // next story.
        assertTrue(bar(activity, 0).getProgress() < 5000);
    }

    @Test
    public void offlineShowsNoConnection() throws Exception {
        ConnectivityManager manager =
                (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network makes the screen show the no-connection toast and skip fetching the
        // story list.
        shadowOf(manager).setActiveNetworkInfo(null);

        open(0, 101);
        settle();

        assertEquals(context().getString(R.string.no_net_conn), ShadowToast.getTextOfLatestToast());
        assertEquals(0, fetches(101));
    }

    @Test
    public void gameStoriesCursorStopsAtBothEndsAndSurvivesARebuild() {
        Story first = new Story("1", false);
        Story second = new Story("2", false);
        Story third = new Story("3", true);
        // A fresh GameStories points at its first story.
        GameStories stories = new GameStories(game(101), Arrays.asList(first, second, third));

        assertFalse(stories.hasPrevious());
        assertTrue(stories.hasNext());
        assertSame(second, stories.getNextStory());
        assertSame(third, stories.getNextStory());
        assertFalse(stories.hasNext());
        assertTrue(stories.hasPrevious());
        // At the last story, stepping back returns the middle one.
        assertSame(second, stories.getPreviousStory());

        LinearLayout container = new LinearLayout(context());
        stories.buildStories(container, context());
        // Building twice into the same container still gives three bars, not six, and leaves the
        // cursor on the second story.
        stories.buildStories(container, context());
        assertEquals(3, container.getChildCount());
        assertSame(third.getProgressLayout(), container.getChildAt(2));
        assertSame(second, stories.getCurrentStory());
    }
}
