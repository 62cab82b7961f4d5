/*
 * Hosts the main screen: a navigation host with four destinations reached through a custom bottom
 * bar, plus a side drawer menu, ads and a rating prompt. onCreate inflates the binding, wires
 * every view through initViews, then prepares ads through the ad view model and sets the trend
 * feed URL. Both bar taps and back presses go through navigateTo. The destination-changed listener
 * then records mCurrentDestination and restyles the matching bar item. The app exits only from
 * home, when no ad is loading, on a second back press within two seconds and after the exit dialog
 * is confirmed.
 */
package com.telsatia.new_games.all_games.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavHostController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.transition.TransitionManager;

import com.telsatia.new_games.all_games.Constant.Constant;
import com.telsatia.new_games.all_games.R;
import com.telsatia.new_games.all_games.ad.AdViewModel;
import com.telsatia.new_games.all_games.config.AppConfig;
import com.telsatia.new_games.all_games.databinding.ActivityHomeBinding;
import com.telsatia.new_games.all_games.fragment.trend.TrendViewModel;
import com.telsatia.new_games.all_games.util.RatingManager;
import com.telsatia.new_games.all_games.util.SharedPrefs;
import com.telsatia.new_games.all_games.util.Utils;

import java.util.Objects;

public class HomeActivity extends AppCompatActivity {
    private static final String TAG = "HomeActivity";

    private NavController mNavController;
    private ActivityHomeBinding mBinding;
    /**
     * The currently highlighted bar item and its icon and title. All three stay null until the
     * first destination is reported, and they are kept so that item can be restyled as unselected
     * later.
     */
    private LinearLayout mSelectedItem;
    private ImageView mSelectedItemIcon;
    private TextView mSelectedItemTitle;
    /**
     * Set only by the destination-changed listener, and 0 before its first call. navigateTo
     * compares against it to decide whether to move.
     */
    private int mCurrentDestination;
    /**
     * True for two seconds after a first back press at home. It is also set just before the
     * activity's default back handling runs from the exit dialog.
     */
    private boolean mDoubleBackToExitPressedOnce;
    private AdViewModel mAdViewModel;
    /**
     * Mirrors the ad view model's loading LiveData so onBackPressed can read it synchronously.
     */
    private boolean mIsLoading;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Log.d(TAG, "onCreate: !!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!! onCreate()");

        // The binding must exist before initViews, which reads its views.
        mBinding = ActivityHomeBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // The drawer's new-games listener reads mAdViewModel only when clicked, and that field is
        // assigned a few lines below, still inside onCreate.
        initViews();

        mAdViewModel = new ViewModelProvider(this).get(AdViewModel.class);
        mAdViewModel.initAdsManager(this);
        mAdViewModel.createInterstitialAd();
        mAdViewModel.isLoading().observe(this, isLoading -> {
            mIsLoading = isLoading;
        });
        // Runs on every emission of the ads manager LiveData, creating banners in the binding's
        // banner container each time.
        mAdViewModel.getAdsManagerLD().observe(this, adsManager -> {
            adsManager.createBannerAds(mBinding.bannerContainer);
        });

        // This ViewModel is scoped to the activity, so anything fetching TrendViewModel from this
        // activity's store gets the same instance with this URL.
        new ViewModelProvider(this).get(TrendViewModel.class).setUrl
                (Constant.REPO_URL + "trend-games.json");


        RatingManager.launch(this);

        // Request update for the app config data.
        AppConfig.getConfigData(HomeActivity.this);

        // Launch the app open ad if available.
        mAdViewModel.getAdsManagerLD().observe(this, adsManager -> {
            adsManager.launchAppOpenAdIfAvailable();
        });
    }

    private void initViews() {
        // Assumes the container holds a NavHostFragment. Turning off the controller's back
        // handling leaves all back behaviour to the onBackPressed override below.
        mNavController = ((NavHostFragment) getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_activity_home)).getNavController();
        ((NavHostController) mNavController).enableOnBackPressed(false);


        // Maps a bar item's view id to its navigation destination id. Any other view leaves the id
        // at 0 and does nothing.
        View.OnClickListener navItemClickListener = view -> {
            int destinationItemId = 0;
            switch (view.getId()) {
                case R.id.home_item:
                    destinationItemId = R.id.navigation_home;
                    break;
                case R.id.play_item:
                    destinationItemId = R.id.navigation_play;
                    break;
                case R.id.popular_item:
                    destinationItemId = R.id.navigation_popular;
                    break;
                case R.id.trend_item:
                    destinationItemId = R.id.navigation_trend;
                    break;
            }
            if (destinationItemId != 0) {
                navigateTo(destinationItemId);
            }

        };

        mBinding.homeItem.setOnClickListener(navItemClickListener);
        mBinding.playItem.setOnClickListener(navItemClickListener);
        mBinding.trendItem.setOnClickListener(navItemClickListener);
        mBinding.popularItem.setOnClickListener(navItemClickListener);


        // The single place the highlight changes. It fires for bar taps, drawer navigation and
        // back-to-home alike, so the bar always follows the real destination.
        mNavController.addOnDestinationChangedListener((navController, navDestination, bundle) -> {
            mCurrentDestination = navDestination.getId();
            Log.d(TAG, "initViews: ############################### navDestination id: " + mCurrentDestination);

            LinearLayout item = null;
            ImageView itemIcon = null;
            TextView itemTitle = null;
            switch (mCurrentDestination) {
                case R.id.navigation_home:
                    item = mBinding.homeItem;
                    itemIcon = mBinding.homeItemIcon;
                    itemTitle = mBinding.homeItemTitle;
                    break;
                case R.id.navigation_play:
                    item = mBinding.playItem;
                    itemIcon = mBinding.playItemIcon;
                    itemTitle = mBinding.playItemTitle;
                    break;
                case R.id.navigation_popular:
                    item = mBinding.popularItem;
                    itemIcon = mBinding.popularItemIcon;
                    itemTitle = mBinding.popularItemTitle;
                    break;
                case R.id.navigation_trend:
                    item = mBinding.trendItem;
                    itemIcon = mBinding.trendItemIcon;
                    itemTitle = mBinding.trendItemTitle;
                    break;

            }
            // A destination outside the four tabs leaves the current highlight as it is.
            if (item != null) {

                // False only before the first tab has been highlighted.
                if (mSelectedItem != null && mSelectedItemIcon != null && mSelectedItemTitle != null) {
                    unselectItem(mSelectedItem, mSelectedItemIcon, mSelectedItemTitle);
                }

                mSelectedItem = item;
                mSelectedItemIcon = itemIcon;
                mSelectedItemTitle = itemTitle;

                selectItem(item, itemIcon, itemTitle);
            }

        });

        mBinding.menuBtn.setOnClickListener(view -> {
            DrawerLayout drawer = mBinding.drawerLayout;
            if (drawer.isDrawerOpen(GravityCompat.START)) {
                drawer.closeDrawer(GravityCompat.START);
            } else {
                drawer.openDrawer(GravityCompat.START);
            }
        });


        // The drawer is closed and navigation happens only inside the callback handed to
        // showInterstitial, not directly on click.
        mBinding.navMenu.newGamesItemBtn.setOnClickListener(view ->
                mAdViewModel.showInterstitial(() -> {
                    mBinding.drawerLayout.closeDrawer(GravityCompat.START);
                    navigateTo(R.id.navigation_popular);

                }));
        mBinding.navMenu.shareItemBtn.setOnClickListener(view -> {
            Utils.shareApp(this);
        });

        mBinding.navMenu.rateItemBtn.setOnClickListener(view -> {
            Utils.rateApp(this);
        });

        mBinding.rateBtn.setOnClickListener(view -> {
            Utils.rateApp(this);
        });

        // The link comes from SharedPrefs. When it is null, a toast is shown and no intent is
        // started.
        mBinding.navMenu.moreAppsItemBtn.setOnClickListener(view -> {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            String moreAppsLink = SharedPrefs.getMoreAppsLink(this);
            if (moreAppsLink != null) {
                intent.setData(Uri.parse(moreAppsLink));
                startActivity(intent);
            } else {
                Toast.makeText(this, "Error when fetching apps !", Toast.LENGTH_SHORT).show();
            }
        });

        mBinding.navMenu.aboutItemBtn.setOnClickListener(view -> {
            // The dialog is not cancelable, so it is dismissed only by its close button.
            Dialog dialog = new Dialog(this, R.style.MyAlertDialogTheme);
            dialog.setContentView(R.layout.about_dialog);

            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            dialog.setCancelable(false);

            dialog.findViewById(R.id.closeBtn).setOnClickListener(view1 -> {
                dialog.dismiss();
            });

            TextView versionTv = dialog.findViewById(R.id.versionTV);
            versionTv.setText("Current Version: " + Utils.getAppVersionName(this));


            dialog.show();
        });

    }

    /**
     * Pops the current destination inclusively before navigating, so switching tabs replaces the
     * entry instead of stacking it. Returns false when already at the target. For example, from
     * play, navigateTo(home) pops play, navigates home and returns true. mCurrentDestination
     * updates later through the listener, and a repeat call then returns false.
     */
    private boolean navigateTo(int destinationItemId) {
        if (destinationItemId != mCurrentDestination) {
            Log.d(TAG, "navigationTo: @@@@@@@@@@@@@@@1@@@@@@@@@@@@@@@@@@@@@@ current: " + mCurrentDestination);
            Log.d(TAG, "navigationTo: @@@@@@@@@@@@@@@@2@@@@@@@@@@@@@@@@@@@@@ new: " + destinationItemId);
            mNavController.popBackStack(mCurrentDestination, true);
            mNavController.navigate(destinationItemId);

            return true;
        }

        return false;
    }

    /**
     * The header becomes the destination's label plus " Games", so a label of "Popular" shows
     * "Popular Games". requireNonNull throws if the controller has no current destination. The
     * delayed transition animates the title appearing.
     */
    private void selectItem(LinearLayout item, ImageView itemIcon, TextView itemTitle) {
        NavDestination currentDestination = mNavController.getCurrentDestination();
        Objects.requireNonNull(currentDestination);
        String navTitle = currentDestination.getLabel() + " Games";
        mBinding.mainTitle.setText(navTitle);
        item.setBackgroundResource(R.drawable.home_item_bg);
        itemIcon.setImageTintList
                (ColorStateList.valueOf(getResources().getColor(R.color.yellow_color)));
        TransitionManager.beginDelayedTransition(item);
        itemTitle.setVisibility(View.VISIBLE);
    }

    /**
     * Resource 0 clears the background. The title is hidden immediately, with no transition.
     */
    private void unselectItem(LinearLayout item, ImageView itemIcon, TextView itemTitle) {
        item.setBackgroundResource(0);
        itemIcon.setImageTintList
                (ColorStateList.valueOf(getResources().getColor(R.color.default_color)));
        itemTitle.setVisibility(View.GONE);
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Back always returns to home first. Only when navigateTo reports the user is already home
     * does the exit sequence begin, and it is blocked while an ad is loading.
     */
    @Override
    public void onBackPressed() {

        // If the current destination isn't the home destination, navigate to it.
        if (!navigateTo(R.id.navigation_home)) {
            // Otherwise check if there is still an ad being loaded,
            if (!mIsLoading) {

                // If not, then check if the back button pressed once,
                if (mDoubleBackToExitPressedOnce) {

                    // If so, then show exit dialog,
                    showExitDialog();
                } else {

                    // otherwise, tell the user to press the back button again to exit.
                    mDoubleBackToExitPressedOnce = true;
                    // Opens a 2000 ms window. A second press inside it shows the exit dialog, and
                    // after it the flag resets and the toast is shown again.
                    Toast.makeText(this, "Tap again to exit", Toast.LENGTH_SHORT).show();
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mDoubleBackToExitPressedOnce = false;
                        }
                    }, 2000);
                }
            } else {

                // If an ad is loading then tell the user to wait for the ad.
                Toast.makeText(this, "Loading Ad...", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Same transparent-background dialog style as the about dialog, but cancelable, so "no" or
     * dismissing leaves the user in the app.
     */
    private void showExitDialog() {
        Dialog dialog = new Dialog(this, R.style.MyAlertDialogTheme);
        dialog.setContentView(R.layout.exit_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.findViewById(R.id.no_btn).setOnClickListener(view -> {
            dialog.dismiss();
        });

        dialog.findViewById(R.id.yes_btn).setOnClickListener(view -> {
            dialog.dismiss();
            mDoubleBackToExitPressedOnce = true;
            // The qualified super call runs the superclass's default back handling. A plain
            // onBackPressed() call would re-enter this override and reopen the dialog.
            HomeActivity.super.onBackPressed();
        });


        dialog.show();
    }

}
