/*
 * Shows the game list screen for one category. It reads a category name and a games URL from the
 * launching intent, puts the name in the title and hands the URL to the activity-scoped
 * TrendViewModel. It also sets up the ad view model, requests an interstitial and places banner
 * ads once the ads manager is published. A loading flag kept from the ad view model blocks back
 * navigation while an ad loads.
 */
package com.telsatia.new_games.all_games.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.telsatia.new_games.all_games.ad.AdViewModel;
import com.telsatia.new_games.all_games.databinding.ActivityCategoryGamesBinding;
import com.telsatia.new_games.all_games.fragment.trend.TrendViewModel;

public class CategoryGamesActivity extends AppCompatActivity {

    private ActivityCategoryGamesBinding mBinding;
    private AdViewModel mAdViewModel;
    /**
     * Mirrors AdViewModel's loading LiveData and is read by onBackPressed.
     */
    private boolean mIsLoading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = ActivityCategoryGamesBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        initAds();

        Intent intent = getIntent();
        String categoryName = intent.getStringExtra("category_name");
        String gamesUrl = intent.getStringExtra("games_url");

        mBinding.mainTitle.setText(categoryName);

        mBinding.backBtn.setOnClickListener(view -> {
            finish();
        });

        // The view model comes from this activity's ViewModelProvider, so the URL lands in the
        // instance shared by everything scoped to this activity.
        new ViewModelProvider(this).get(TrendViewModel.class).setUrl(gamesUrl);
    }

    @Override
    public void onBackPressed() {

        // While an ad is loading, the back press is swallowed and a toast is shown instead.
        if (mIsLoading) {
            Toast.makeText(this, "Loading Ad...", Toast.LENGTH_SHORT).show();
            return;
        }

        super.onBackPressed();

    }

    private void initAds() {

        mAdViewModel = new ViewModelProvider(this).get(AdViewModel.class);

        mAdViewModel.initAdsManager(this);
        mAdViewModel.createInterstitialAd();

        mAdViewModel.isLoading().observe(this, isLoading -> mIsLoading = isLoading);

        mAdViewModel.getAdsManagerLD().observe(this, adsManager -> {
            adsManager.createBannerAds(mBinding.bannerContainer);
        });

    }
}
