/*
 * Reads the game and its similar games from the "data" bundle in onCreate, and initViews then
 * wires the views for the game's orientation, the ads, the similar-games list and the WebView. An
 * AdViewModel observer copies the ad loading state into mIsLoading, which onBackPressed reads.
 * initViews creates the adapter that onGameClick later reads. A tap on a similar game waits for
 * showInterstitial's callback and then opens GameDetailsActivity with a reshuffled list.
 */
package com.telsatia.new_games.all_games.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.telsatia.new_games.all_games.Constant.GameMode;
import com.telsatia.new_games.all_games.R;
import com.telsatia.new_games.all_games.ad.AdViewModel;
import com.telsatia.new_games.all_games.ad.ads.adnetwork.AdmobAd;
import com.telsatia.new_games.all_games.adapter.SimilarGamesAdapter;
import com.telsatia.new_games.all_games.databinding.ActivityPlayBinding;
import com.telsatia.new_games.all_games.interfaces.OnGameClickListener;
import com.telsatia.new_games.all_games.model.Game;
import com.telsatia.new_games.all_games.util.SharedPrefs;
import com.telsatia.new_games.all_games.util.Utils;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Runs one game's page in a WebView, in the game's orientation, with the similar games and a home
 * button beside it. The saved config scripts run in the page once it has loaded.
 */
public class PlayActivity extends AppCompatActivity implements OnGameClickListener {

    /**
     * Set first in onCreate; every view is reached through it.
     */
    private ActivityPlayBinding binding;
    /**
     * Stays null when the intent has no game, and then initViews never runs.
     */
    private Game mGame;
    private AdViewModel mAdViewModel;
    private SimilarGamesAdapter mSimilarGamesAdapter;
    /**
     * Mirrors the view model's isLoading LiveData so that back presses can be checked without
     * querying it.
     */
    private boolean mIsLoading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_play);

        // Scoped to this activity; an interstitial is requested at creation, ahead of
        // onGameClick's showInterstitial.
        mAdViewModel = new ViewModelProvider(this).get(AdViewModel.class);
        mAdViewModel.initAdsManager(this);
        mAdViewModel.createInterstitialAd();
        mAdViewModel.isLoading().observe(this, isLoading -> mIsLoading = isLoading);

        // The bundle is the one GameDetailsActivity was opened with.
        Bundle bundle = getIntent().getBundleExtra("data");
        // Without a bundle or a game, nothing is bound or loaded and mSimilarGamesAdapter stays
        // null.
        if (bundle != null) {
            mGame = bundle.getParcelable("game");
            if (mGame != null) {
                initViews(bundle.getParcelableArrayList("similar_games"));
            }
        }
    }

    private void initViews(ArrayList<Game> games) {
        // Only LANDSCAPE gives sensor landscape; any other mode gets sensor portrait.
        boolean landscape = mGame.getGameMode() == GameMode.LANDSCAPE;
        setRequestedOrientation(landscape ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);

        // Each orientation has its own set of views; the other set is hidden.
        FrameLayout adFrame = landscape ? binding.gamesNVL : binding.gamesNV;
        ImageView homeBtn = landscape ? binding.homeBtnIVL : binding.homeBtnIV;
        RecyclerView gamesRV = landscape ? binding.suggestedGamesRVL : binding.suggestedGamesRV;
        (landscape ? binding.gamesNV : binding.gamesNVL).setVisibility(View.GONE);
        (landscape ? binding.homeBtnIV : binding.homeBtnIVL).setVisibility(View.GONE);
        (landscape ? binding.suggestedGamesRV : binding.suggestedGamesRVL).setVisibility(View.GONE);

        // The observer runs on each emission of the ads manager, and each emission asks for native
        // ads in the frame for this orientation.
        mAdViewModel.getAdsManagerLD().observe(this, adsManager ->
                adsManager.createNativeAds(adFrame, AdmobAd.NativeSize.MEDIUM));

        // CLEAR_TOP with SINGLE_TOP returns to an existing HomeActivity and drops the screens
        // above it, instead of stacking a new one.
        homeBtn.setOnClickListener(v -> {
            Intent intent = new Intent(this, HomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        });

        mSimilarGamesAdapter = new SimilarGamesAdapter(this, games, this, true);
        // In landscape the list is a vertical column; in portrait it is a horizontal strip.
        gamesRV.setLayoutManager(new LinearLayoutManager(this,
                landscape ? LinearLayoutManager.VERTICAL : LinearLayoutManager.HORIZONTAL, false));
        gamesRV.setAdapter(mSimilarGamesAdapter);

        // The loading layout shows the game and the page's progress until the page has loaded.
        binding.loadingLayout.setVisibility(View.VISIBLE);
        binding.gameName.setText(mGame.getName());
        // default_icon shows while the icon loads and stays if the load fails.
        Picasso.get().load(mGame.getIcon())
                .placeholder(R.drawable.default_icon)
                .error(R.drawable.default_icon)
                .into(binding.gameIcon);

        WebSettings settings = binding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // newProgress runs from 0 to 100, so 45 shows "45%".
                binding.progressCounter.setText(newProgress + "%");
            }
        });
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // This runs on every finished page load, so a page that navigates hides the
                // overlay again and gets the scripts again.
                binding.loadingLayout.setVisibility(View.GONE);
                // FIRST_SCRIPT is always evaluated before SECOND_SCRIPT.
                runScript(Utils.FIRST_SCRIPT);
                runScript(Utils.SECOND_SCRIPT);
            }
        });
        binding.webView.loadUrl(mGame.getUrl());
    }

    /**
     * Runs the script saved from the app config under key, if one is saved.
     */
    private void runScript(String key) {
        // A key with nothing saved gives null and no script runs; the null callback means the
        // script's result is discarded.
        String script = SharedPrefs.getScript(this, key);
        if (script != null) {
            binding.webView.evaluateJavascript(script, null);
        }
    }

    @Override
    public void onGameClick(Game game, int index) {
        // Navigation happens only when the view model calls this callback.
        mAdViewModel.showInterstitial(() -> {
            // As on the details screen: the clicked game leaves the list and this one joins it.
            ArrayList<Game> games = mSimilarGamesAdapter.getSimilarGames();
            // For example, with the list [A, B, C], the current game X and a tap at index 1, the
            // list becomes [A, C], then [A, C, X], then is shuffled, so its size stays the same.
            games.remove(index);
            games.add(mGame);
            Collections.shuffle(games);

            Bundle bundle = new Bundle();
            bundle.putParcelable("game", game);
            bundle.putParcelableArrayList("similar_games", games);

            // The details screen opens above this one, which stays on the back stack.
            Intent intent = new Intent(this, GameDetailsActivity.class);
            intent.putExtra("data", bundle);
            startActivity(intent);
        });
    }

    @Override
    public void onBackPressed() {
        // Back is ignored while an ad is loading.
        if (mIsLoading)
            return;

        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // The WebView is released before the activity itself is torn down.
        binding.webView.destroy();
        super.onDestroy();
    }
}
