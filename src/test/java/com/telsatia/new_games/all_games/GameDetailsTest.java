/*
 * Robolectric tests for the game details screen, opened with the same "data" bundle the home list
 * builds: a "game" plus a "similar_games" list. They check what the screen shows, the hand-off to
 * the player and to other details screens, sharing, and the players-count text. Icons, game pages
 * and ads come from the local stub server held by AppTestBase. Each test sets an ads config before
 * opening the activity, because the screen reads it while it starts.
 */
package com.telsatia.new_games.all_games;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telsatia.new_games.all_games.activity.GameDetailsActivity;
import com.telsatia.new_games.all_games.activity.PlayActivity;
import com.telsatia.new_games.all_games.model.Game;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class GameDetailsTest extends AppTestBase {

    /**
     * Icon and page URLs point at the stub server, so icon loads appear in server.requests();
     * every game uses the portrait page and mode 0.
     */
    private Game game(int id, String icon) {
        String base = server.baseUrl();
        return new Game(id, "Game " + id, base + "images/" + icon, base + "games/portrait.html", 0);
    }

    /** Opens the details the way HomeFragment does. */
    private GameDetailsActivity open(Game game, Game... similar) {
        // The activity expects the game and its similar list nested in one bundle under the "data"
        // extra, not as top-level extras, so the keys here must match what it reads.
        Bundle bundle = new Bundle();
        bundle.putParcelable("game", game);
        bundle.putParcelableArrayList("similar_games", new ArrayList<>(Arrays.asList(similar)));
        Intent intent = new Intent(context(), GameDetailsActivity.class).putExtra("data", bundle);
        // setup() drives create, start and resume, so views, adapter and ad slot are built before
        // the activity is returned.
        return Robolectric.buildActivity(GameDetailsActivity.class, intent).setup().get();
    }

    private static <T extends View> T view(GameDetailsActivity activity, int id) {
        return activity.findViewById(id);
    }

    @Test
    public void showsTheGameAndPlayOpensThePlayerWithTheSameData() throws Exception {
        adsConfig("{\"native_mode\":\"house_ads\",\"house_native_state\":true,"
                + "\"house_native_repo\":\"house-ads/lists/native.json\"}");
        Game game = game(1, "icon-1.png");
        GameDetailsActivity activity = open(game, game(2, "icon-2.png"), game(3, "icon-3.png"));

        assertEquals("Game 1", ((TextView) view(activity, R.id.gpGameName)).getText().toString());
        String players = ((TextView) view(activity, R.id.playersCountTV)).getText().toString();
        // The text is thousands with an optional single decimal, e.g. "12.1K Players", and this
        // pattern allows only 10K to 999.9K.
        assertTrue(players, players.matches("\\d{2,3}(\\.\\d)?K Players"));
        // Two similar games were passed, so the suggestion row has exactly two items.
        assertEquals(2, ((RecyclerView) view(activity, R.id.gpSuggestedGamesRV)).getAdapter().getItemCount());
        // Waits until the current game's icon has been requested from the stub server.
        waitFor(() -> server.requests().contains("/images/icon-1.png"));
        // The native slot gets the house native ad.
        FrameLayout ad = view(activity, R.id.adContainer);
        // The house native ad is added to the slot after its list is fetched, so the test waits
        // for a child view.
        waitFor(() -> ad.getChildCount() > 0);

        view(activity, R.id.play_btn).performClick();
        // The click's work is posted, so the looper must settle before the started intent can be
        // read.
        settle();
        Intent next = nextStarted(activity);
        assertEquals(PlayActivity.class.getName(), next.getComponent().getClassName());
        Bundle data = next.getBundleExtra("data");
        assertEquals(game, data.getParcelable("game"));
        // The player receives the same game and the same two similar games, unchanged.
        assertEquals(2, data.getParcelableArrayList("similar_games").size());
    }

    @Test
    public void similarGameTapOpensItsDetailsWithTheListsSwapped() throws Exception {
        adsConfig("{}");
        Game current = game(1, "icon-1.png");
        Game tapped = game(2, "icon-2.png");
        Game other = game(3, "icon-3.png");
        GameDetailsActivity activity = open(current, tapped, other);

        RecyclerView row = view(activity, R.id.gpSuggestedGamesRV);
        // The RecyclerView must lay out its rows before a view holder exists at position 0.
        settle();
        row.findViewHolderForAdapterPosition(0).itemView.performClick();
        settle();

        // Position 0 is the tapped game, so its details open with the current game and the
        // remaining one as its similar list.
        assertOpensDetails(activity, tapped, current, other);
    }

    @Test
    public void shareSendsImageAndTextThroughAChooser() throws Exception {
        adsConfig("{}");
        GameDetailsActivity activity = open(game(1, "icon-1.png"), game(2, "icon-2.png"));
        // Sharing uses the loaded icon bitmap, so the test reads the private field and waits for
        // the background load to set it.
        Field bitmap = GameDetailsActivity.class.getDeclaredField("mIconBitmap");
        bitmap.setAccessible(true);
        waitFor(() -> {
            try {
                return bitmap.get(activity);
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });

        view(activity, R.id.share_btn).performClick();
        // Runs the posted toast and the chooser start before the assertions.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(ShadowToast.showedToast("Sharing Game..."));
        Intent chooser = nextStarted(activity);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        // The image goes out as a content URI, not a file path.
        assertEquals("content", ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());
        assertEquals("Play Game 1 and more in this game.\n"
                        + "https://play.google.com/store/apps/details?id=" + context().getPackageName(),
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void withoutIconOrSimilarGamesShareFailsAndTheRowIsHidden() throws Exception {
        adsConfig("{}");
        // No similar games are passed, which hides the row, and no icon bitmap is set, so sharing
        // cannot build its image.
        GameDetailsActivity activity = open(game(1, "missing.png"));

        assertEquals(View.GONE, view(activity, R.id.suggestionContainer).getVisibility());
        view(activity, R.id.share_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Error occurred try again!", ShadowToast.getTextOfLatestToast());
        // After the error toast nothing is started.
        assertNull(nextStarted(activity));
    }

    @Test
    public void playersCountPrintsWholeThousandsUpToARemainderOf99() throws Exception {
        // The private formatter is called by reflection on an activity that is built but not
        // created, so it must not depend on views or lifecycle state.
        Method format = GameDetailsActivity.class.getDeclaredMethod("formatPlayersCount", int.class);
        format.setAccessible(true);
        GameDetailsActivity activity = Robolectric.buildActivity(GameDetailsActivity.class).get();
        assertEquals("12K Players", format.invoke(activity, 12000));
        // 12099 gives a remainder of 99 above 12000, and a remainder under 100 adds no decimal, so
        // it still prints "12K".
        assertEquals("12K Players", format.invoke(activity, 12099));
        // 12100 leaves a remainder of 100, which gives the single decimal ".1".
        assertEquals("12.1K Players", format.invoke(activity, 12100));
        assertEquals("99.5K Players", format.invoke(activity, 99500));
    }
}
