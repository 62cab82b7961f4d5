package com.telsatia.new_games.all_games;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.squareup.picasso.PicassoProvider;
import com.telsatia.new_games.all_games.activity.GameDetailsActivity;
import com.telsatia.new_games.all_games.ad.ads.AdsConfigData;
import com.telsatia.new_games.all_games.ad.ads.AdsPrefs;
import com.telsatia.new_games.all_games.ad.ads.houseads.core.SharedPrefs;
import com.telsatia.new_games.all_games.ad.ads.houseads.repo.Client;
import com.telsatia.new_games.all_games.model.Game;
import com.telsatia.new_games.all_games.repository.RetrofitApiClient;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.net.URI;
import java.util.Arrays;
import java.util.HashSet;
import java.util.function.Supplier;
import java.util.logging.LogManager;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Plays the host's part for the tests: the stub server behind the two URL settings, a fresh
 * process state per test (the app keeps singletons in statics), and a main looper that runs
 * while the network answers.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected StubServer server;

    @Before
    public void startHost() throws Exception {
        LogManager.getLogManager().reset();
        // Retrofit posts its callbacks to the main looper only on Android's VM name.
        System.setProperty("java.vm.name", "Dalvik");
        server = StubServer.start(URI.create(System.getProperty("games.base_url")).getPort());
        server.reset();
        for (Class<?> type : new Class<?>[]{AdsConfigData.class, AdsPrefs.class, SharedPrefs.class,
                Client.class, RetrofitApiClient.class,
                com.telsatia.new_games.all_games.repository.Repository.class,
                com.telsatia.new_games.all_games.ad.ads.houseads.repo.Repository.class}) {
            Field field = type.getDeclaredField("instance");
            field.setAccessible(true);
            field.set(null, null);
        }
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    protected Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Stores an ads config as AdsDataLoader would (ads off unless the JSON says otherwise). */
    protected void adsConfig(String json) throws Exception {
        AdsConfigData.writeToFile(json, context());
    }

    /** Runs the main looper until the value shows up (non-null, or true). */
    protected static <T> T waitFor(Supplier<T> value) {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T result = value.get();
            if (result != null && !Boolean.FALSE.equals(result)) return result;
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out");
    }

    /** Lets requests in flight finish and their callbacks run. */
    protected static void settle() {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The next screen is the tapped game's details, with the given games as its similar games. */
    protected static void assertOpensDetails(Activity activity, Game tapped, Game... similar) {
        Intent next = nextStarted(activity);
        assertEquals(GameDetailsActivity.class.getName(), next.getComponent().getClassName());
        Bundle data = next.getBundleExtra("data");
        assertEquals(tapped, data.getParcelable("game"));
        assertEquals(new HashSet<>(Arrays.asList(similar)),
                new HashSet<>(data.getParcelableArrayList("similar_games")));
    }
}
