/*
 * Full-screen interstitial showing a single image ad. onCreate hides the system bars, reads the
 * Interstitial passed under ad_content and loads its image. A tap on the image opens the ad's link
 * and closes the ad, and a five-second countdown runs before the close button appears. onResume
 * slides the image in from the bottom about half a second later. Back presses are ignored, and any
 * setup failure finishes the activity.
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

import com.telsatia.new_games.all_games.R;
import com.telsatia.new_games.all_games.ad.ads.houseads.core.Utils;
import com.squareup.picasso.Picasso;

public class PageAdActivity extends AppCompatActivity {
    private static final String TAG = "MyInterstitialActivity";
    private boolean show;
    Transition transition;// the auto transition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.d(TAG, "onCreate: ]]]]]]]]]]]]]]]]]]]]]]]]]]]]]]]]]]]]]]]]]]]]]]]]]]]]]]]]]]]]]]]");
        super.onCreate(savedInstanceState);
        makeFullscreen();
        setContentView(R.layout.h_activity_page_ad);
        Bundle bundle = getIntent().getExtras();
        try {
            // Set up the auto-transitions :
            transition = new Slide(Gravity.BOTTOM);
            transition.setDuration(600);
            transition.addTarget(R.id.page_content_iv);


            // Put there by InterstitialAd.show; if the extras or the ad are missing, the exception
            // lands in the catch, which finishes the activity.
            Interstitial pageAd = bundle.getParcelable("ad_content");
            String image = pageAd.getImage();
            ImageView pageContentImageIv = findViewById(R.id.page_content_iv);
            // The default interstitial drawable is shown while loading and kept if the image
            // fails.
            Picasso.get().load(image).centerCrop().fit().placeholder(R.drawable.h_ad_inter_default)
                    .error(R.drawable.h_ad_inter_default).into(pageContentImageIv);

            pageContentImageIv.setOnClickListener(v -> {
                Utils.openAdLink(this, pageAd.getLink());
                finish();
            });

            findViewById(R.id.closeAdBtn).setOnClickListener(view -> finish());
            TextView countDown = findViewById(R.id.countDown);
            new Thread(new Runnable() {
                int counter;

                @Override
                public void run() {
                    // Same five-second countdown as the app ad; here the whole countdown frame is
                    // hidden at the end, not just the text.
                    for (int i = 5; i > 0; i--) {
                        counter = i;
                        runOnUiThread(() -> countDown.setText(String.valueOf(counter)));
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                    runOnUiThread(() -> {
                        findViewById(R.id.count_down_fl).setVisibility(View.GONE);
                        findViewById(R.id.closeAdBtn).setVisibility(View.VISIBLE);
                    });
                }
            }).start();
        } catch (Exception e) {
            finish();
        }


    }

    private void makeFullscreen() {
        View decorView = getWindow().getDecorView();

        // Hides the status and navigation bars and lets the layout extend under them;
        // LAYOUT_STABLE keeps the insets the same whether or not the bars are visible.
        int uiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        decorView.setSystemUiVisibility(uiOptions);

    }

    @Override
    protected void onResume() {
        super.onResume();
        new Thread(() -> {
            // Ten 50 ms sleeps delay the slide-in by about 500 ms, off the main thread so the UI
            // stays responsive.
            for (int i = 0; i < 10; i++) {
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            // The transition starts before the image is made visible, so the change is animated in
            // from the bottom.
            runOnUiThread(() -> {
                // Change your scene, specifying the desired transition play :
                TransitionManager.beginDelayedTransition(
                        findViewById(R.id.container_main),
                        transition);
                findViewById(R.id.page_content_iv).setVisibility(View.VISIBLE);
            });
        }).start();


    }

    /**
     * No call to super, so back does nothing; the ad closes only by the close button or by tapping
     * the image.
     */
    public void onBackPressed() {

    }


}
