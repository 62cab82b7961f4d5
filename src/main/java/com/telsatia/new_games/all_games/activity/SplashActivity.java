package com.telsatia.new_games.all_games.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.telsatia.new_games.all_games.ad.ads.AdsDataLoader;
import com.telsatia.new_games.all_games.ad.ads.AdsUtils;
import com.telsatia.new_games.all_games.ad.ads.OnAdsDataLoaderResponse;

/**
 * Launcher: stores the ads config before anything reads it (AdsConfigData caches its first read),
 * then starts the ad networks and opens HomeActivity. A failed load goes on too, with the
 * config's defaults.
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AdsDataLoader.create(this).setListener(new OnAdsDataLoaderResponse() {
            @Override
            public void onSuccess() {
                openHome();
            }

            @Override
            public void onFailure() {
                openHome();
            }
        }).start();
    }

    private void openHome() {
        AdsUtils.initAdNetworks(this);
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }
}
