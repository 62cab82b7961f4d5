/*
 * Plays the host's part for README's start command, as Android would: starts the stub server,
 * launches the launcher activity under Robolectric, follows it into HomeActivity, lets the data
 * arrive and prints what the screen shows. Not a test: surefire runs it only when named.
 */
package stubhost;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.PicassoProvider;
import com.telsatia.new_games.all_games.R;
import com.telsatia.new_games.all_games.activity.HomeActivity;
import com.telsatia.new_games.all_games.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.URI;
import java.util.function.Supplier;
import java.util.logging.LogManager;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        LogManager.getLogManager().reset(); // keeps the HTTP logs of OkHttp and the server quiet
        StubServer server = StubServer.start(URI.create(System.getProperty("games.base_url")).getPort());
        // Retrofit posts its callbacks to the main looper only on Android's VM name.
        System.setProperty("java.vm.name", "Dalvik");
        Robolectric.setupContentProvider(PicassoProvider.class);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent home = waitFor(() -> shadowOf(splash).getNextStartedActivity());
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        RecyclerView games = activity.findViewById(R.id.games_r_v);
        waitFor(() -> games.getAdapter().getItemCount() > 0 && games.getChildCount() > 0 ? games : null);

        System.out.println("Title: " + text(activity, R.id.main_title));
        System.out.println("Tabs: " + text(activity, R.id.home_item_title) + ", " + text(activity, R.id.play_item_title)
                + ", " + text(activity, R.id.popular_item_title) + ", " + text(activity, R.id.trend_item_title));
        System.out.println("Games listed: " + games.getAdapter().getItemCount() + " items");
        for (int i = 0; i < games.getChildCount(); i++) {
            View item = games.getChildAt(i);
            TextView name = item.findViewById(R.id.gameNameTV);
            System.out.println("  - " + (name != null ? name.getText() : "(native ad slot)"));
        }
        System.out.println("Requests served by the stub server: " + server.requests());
    }

    private static String text(HomeActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Runs the main looper until the value shows up, as the device's looper would. */
    private static <T> T waitFor(Supplier<T> value) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T result = value.get();
            if (result != null) return result;
            Thread.sleep(50);
        }
        throw new AssertionError("timed out");
    }
}
