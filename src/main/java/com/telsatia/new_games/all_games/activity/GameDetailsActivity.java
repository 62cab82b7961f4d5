/*
 * Shows one game's details from a bundle passed under "data", which holds the game and a list of
 * similar games. It loads the icon into the view, and on a background thread into a Bitmap kept
 * for sharing. It shows a randomly generated player count and lays out the similar games in a
 * horizontal list. Playing a game, or picking a similar one, first goes through an interstitial
 * via AdViewModel, and only then starts PlayActivity or another instance of this screen. Sharing
 * saves a composited icon to the media store and sends it with a store link.
 */
package com.telsatia.new_games.all_games.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telsatia.new_games.all_games.R;
import com.telsatia.new_games.all_games.ad.AdViewModel;
import com.telsatia.new_games.all_games.ad.ads.adnetwork.AdmobAd;
import com.telsatia.new_games.all_games.adapter.SimilarGamesAdapter;
import com.telsatia.new_games.all_games.databinding.ActivityGameDetailsBinding;
import com.telsatia.new_games.all_games.interfaces.OnGameClickListener;
import com.telsatia.new_games.all_games.model.Game;
import com.telsatia.new_games.all_games.util.BitmapUtils;
import com.telsatia.new_games.all_games.util.Utils;
import com.safedk.android.utils.Logger;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.UUID;

public class GameDetailsActivity extends AppCompatActivity
        implements OnGameClickListener {

    private static final String TAG = "GamePlayActivity";

    private ActivityGameDetailsBinding binding;

    /**
     * Set only when the intent bundle carries a game; all view setup depends on it.
     */
    private Game mGame;
    /**
     * Passed on unchanged to PlayActivity, so that screen receives the same game and similar-games
     * list.
     */
    private Bundle mGameBundle;
    private AdViewModel mAdViewModel;
    private SimilarGamesAdapter mSimilarGamesAdapter;

    /**
     * Written by the loader thread in initViews and read by shareGame. It stays null until that
     * load finishes, and remains null if the load fails.
     */
    private Bitmap mIconBitmap;

    private boolean mIsLoading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityGameDetailsBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());

        mAdViewModel = new ViewModelProvider(this).get(AdViewModel.class);
        mAdViewModel.initAdsManager(this);

        mAdViewModel.isLoading().observe(this, isLoading -> mIsLoading = isLoading);

        mAdViewModel.createInterstitialAd();

        // A medium native ad is placed each time the ads manager LiveData emits.
        mAdViewModel.getAdsManagerLD().observe(this, adsManager -> adsManager.createNativeAds(
                binding.adContainer,
                AdmobAd.NativeSize.MEDIUM
        ));

        Intent intent = getIntent();

        Bundle bundle = intent.getBundleExtra("data");

        mGameBundle = bundle;

        // With no bundle or no game, initViews never runs, so the screen keeps its bare layout and
        // even the back button is left unwired.
        if (bundle != null) {
            Game game = bundle.getParcelable("game");
            ArrayList<Game> games = bundle.getParcelableArrayList("similar_games");

            if (game != null) {
                mGame = game;

                initViews();

                if (games != null && !games.isEmpty()) setupSuggestionNV(games);
                else binding.suggestionContainer.setVisibility(View.GONE);
            }
        }

    }

    private void initViews() {

        Picasso.get().load(mGame.getIcon())
                .centerCrop().fit()
                .placeholder(R.drawable.default_icon)
                .error(R.drawable.default_icon)
                .into(binding.gpGameIcon);

        // Picasso's synchronous get must run off the main thread. A failure only prints a stack
        // trace and leaves mIconBitmap null.
        new Thread(() -> {
            try {
                this.mIconBitmap = Picasso.get().load(mGame.getIcon()).get();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }).start();

        // This is not real data: Utils.getRandomInt(10000, 100000) supplies a new random value
        // each time the screen is built.
        int count = Utils.getRandomInt(10000, 100000);

        binding.playersCountTV.setText(formatPlayersCount(count));

        binding.gpGameName.setText(mGame.getName());

        // The launch runs as the interstitial's callback, so PlayActivity starts only when
        // showInterstitial invokes it.
        binding.playBtn.setOnClickListener(v ->
                mAdViewModel.showInterstitial(() -> {
                    Intent intent = new Intent(GameDetailsActivity.this,
                            PlayActivity.class);
                    intent.putExtra("data", mGameBundle);
                    logAndStartActivity(this, intent);
                })
        );
        binding.backBtn.setOnClickListener(v -> finish());
        binding.shareBtn.setOnClickListener(v -> {
            Toast.makeText(GameDetailsActivity.this, "Sharing Game...", Toast.LENGTH_SHORT).show();
            shareGame();
        });
    }

    /**
     * Rounds to whole thousands when the remainder below 1000 is at most 99, and otherwise shows
     * one decimal. For example, 45050 gives "45K Players" and 45600 gives "45.6K Players". The
     * decimal separator follows the default locale.
     */
    private String formatPlayersCount(int count) {

        StringBuilder output = new StringBuilder();

        if (count % 1000 <= 99)
            output.append(count / 1000);
        else output.append(String.format("%.1f", (float) count / 1000));

        return output.append("K Players").toString();
    }

    private void setupSuggestionNV(ArrayList<Game> games) {

        mSimilarGamesAdapter = new SimilarGamesAdapter(this,
                games, this, false);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        binding.gpSuggestedGamesRV.setLayoutManager(layoutManager);
        binding.gpSuggestedGamesRV.setAdapter(mSimilarGamesAdapter);
    }

    @Override
    public void onGameClick(Game game, int index) {

        // Rebuilds the similar-games list for the next screen. With [A, B, C] shown here for game
        // X, clicking B at index 1 removes B, appends X and shuffles, giving for example [C, X,
        // A]. The bundle takes its list from a second getSimilarGames call, so it carries these
        // edits only if that call returns the same list object.
        mAdViewModel.showInterstitial(() -> {

            ArrayList<Game> games = mSimilarGamesAdapter.getSimilarGames();
            games.remove(index);
            games.add(mGame);
            Collections.shuffle(games);

            Bundle bundle = new Bundle();

            bundle.putParcelable("game", game);
            bundle.putParcelableArrayList("similar_games", mSimilarGamesAdapter.getSimilarGames());

            Intent intent = new Intent(GameDetailsActivity.this, GameDetailsActivity.class);

            intent.putExtra("data", bundle);
            logAndStartActivity(this, intent);
        });
    }

    private void shareGame() {
        try {
            String appPackageName = this.getPackageName();
            // The store link is built from this app's own package name.
            String playStoreLink = "https://play.google.com/store/apps/details?id=" + appPackageName;

            StringBuilder builder = new StringBuilder();
            builder.append("Play ")
                    .append(mGame.getName())
                    .append(" and more in this game.")
                    .append("\n")
                    .append(playStoreLink);

            String shareWith = builder.toString();

            Intent intent = new Intent(Intent.ACTION_SEND);

            // A random UUID title keeps each saved image's name distinct.
            String title = UUID.randomUUID().toString();

            // Uses whatever mIconBitmap holds at tap time, which may still be null if the
            // background load has not finished. Any exception thrown in this block, such as one
            // from a failed media-store insert, ends in the error toast.
            Bitmap addedBackground = BitmapUtils.addBackgroundToIcon(this, mIconBitmap);
            String imagePath = MediaStore.Images.Media.insertImage(
                    getContentResolver(), addedBackground, title, null);

            Uri imageUri = Uri.parse(imagePath);
            intent.putExtra(Intent.EXTRA_STREAM, imageUri);

            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_TEXT, shareWith);

            Intent chooser = Intent.createChooser(intent, "Share game via...");
            logAndStartActivity(this, chooser);
        } catch (Exception e) {
            Toast.makeText(this, "Error occurred try again!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    // Logs the call and starts the activity, skipping null intents
    public static void logAndStartActivity(GameDetailsActivity activity,
            Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Lcom/telsatia/new_games/all_games/activity/GameDetailsActivity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
