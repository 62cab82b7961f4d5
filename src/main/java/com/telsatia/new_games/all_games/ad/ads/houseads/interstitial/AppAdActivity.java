/*
 * Full-screen interstitial for an app ad. onCreate reads the Interstitial passed under the key
 * ad_content and fills the icon, name, description, call-to-action and a horizontal screenshot
 * list. It then starts a five-second countdown that ends by swapping the countdown text for the
 * close button. onResume waits about half a second and then slides the screenshots, app details
 * and action button in from the bottom. Back presses are ignored, so the ad closes only through
 * the close or action button, and any failure during setup closes it at once.
 */
package com.telsatia.new_games.all_games.ad.ads.houseads.interstitial;

import android.os.Bundle;
import android.transition.Slide;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telsatia.new_games.all_games.R;
import com.telsatia.new_games.all_games.ad.ads.houseads.core.Utils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class AppAdActivity extends AppCompatActivity {
    private static final String TAG = "MyInterstitialActivity";
    private boolean show;
    Transition transition;// the auto transition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.d(TAG, "onCreate: ]]]]]]]]]]]]]]]]]]]]]]]]]]]]]]]]]]]]]]]]]]]]]]]]]]]]]]]]]]]]]]]");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.h_activity_app_ad);
        Bundle bundle = getIntent().getExtras();
        try {
            // Set up the auto-transitions :
            transition = new Slide(Gravity.BOTTOM);
            transition.setDuration(600);
            transition.addTarget(R.id.screenshotsLayout);
            transition.addTarget(R.id.appDataLayout);
            transition.addTarget(R.id.actionBtn);

            // Put there by InterstitialAd.show; missing extras make bundle null, and the resulting
            // exception ends in the catch that finishes the activity.
            Interstitial appAd = bundle.getParcelable("ad_content");
            String name = appAd.getTitle();
            String description = appAd.getDescription();
            appAd.getRating();
            String call_to_action = appAd.getAction();
            String icon = appAd.getIcon();
            String link = appAd.getLink();
            ArrayList<String> screenshots = new ArrayList<>(appAd.getScreenshots());
            ImageView appIcon = findViewById(R.id.appIcon);
            Picasso.get().load(icon).centerCrop().fit().placeholder(R.drawable.h_ad_icon_default)
                    .error(R.drawable.h_ad_icon_default).into(appIcon);

            TextView appDescriptionTV = findViewById(R.id.appDescription);
            appDescriptionTV.setText(description);
            TextView appName = findViewById(R.id.appName);
            appName.setText(name);
            // Opening the link and then finishing removes the ad once the user leaves for the
            // target.
            findViewById(R.id.actionBtn).setOnClickListener(v -> {
                Utils.openAdLink(this, link);
                finish();
            });
            TextView appAction = findViewById(R.id.appAction);
            appAction.setText(call_to_action);
            RecyclerView recyclerView = findViewById(R.id.recyclerView);
            recyclerView.setLayoutManager(
                    new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL,
                            false));
            recyclerView.setAdapter(new ScreenshotAdapter(this, screenshots));
            findViewById(R.id.closeAdBtn).setOnClickListener(view -> finish());
            TextView countDown = findViewById(R.id.countDown);
            new Thread(new Runnable() {
                // A lambda may only capture effectively final locals, so each countdown value
                // reaches the UI thread through this field rather than through i.
                int counter;

                @Override
                public void run() {
                    // Counts 5, 4, 3, 2, 1 with a one-second sleep after each, so the close button
                    // appears after about five seconds.
                    for (int i = 5; i > 0; i--) {
                        counter = i;
                        // Views may only be changed on the main thread, hence runOnUiThread from
                        // this background thread.
                        runOnUiThread(() -> countDown.setText(String.valueOf(counter)));
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                    runOnUiThread(() -> {
                        countDown.setVisibility(View.GONE);
                        findViewById(R.id.closeAdBtn).setVisibility(View.VISIBLE);
                    });
                }
            }).start();
        } catch (Exception e) {
            finish();
        }


    }

    @Override
    protected void onResume() {
        super.onResume();
        new Thread(() -> {
            // Ten 50 ms sleeps give a delay of about 500 ms before the views slide in.
            for (int i = 0; i < 10; i++) {
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            // beginDelayedTransition comes before the visibility changes, so the transition
            // captures the hidden state and animates the change to visible.
            runOnUiThread(() -> {
                // Change your scene, specifying the desired transition play :
                TransitionManager.beginDelayedTransition(
                        findViewById(R.id.container_main),
                        transition);
                findViewById(R.id.screenshotsLayout).setVisibility(View.VISIBLE);
                findViewById(R.id.appDataLayout).setVisibility(View.VISIBLE);
                findViewById(R.id.actionBtn).setVisibility(View.VISIBLE);
            });
        }).start();


    }

    /**
     * Overrides without calling super, so the back button does nothing while the ad is shown.
     */
    public void onBackPressed() {

    }
}
