/*
 * Shows the home games in a three-column grid with a native ad mixed into the list, and opens
 * detail screens on clicks. onCreateView takes an activity-scoped AdViewModel to build the native
 * ad and a fragment-scoped HomeViewModel. The HomeViewModel's state LiveData switches between the
 * loading, error and list layouts, and its games LiveData fills the adapter. A game click waits on
 * an interstitial, then opens the details screen with the game and up to twenty random games from
 * the loaded list. A story click opens the story screen directly.
 */
package com.telsatia.new_games.all_games.fragment.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.telsatia.new_games.all_games.Constant.DataState;
import com.telsatia.new_games.all_games.activity.GameDetailsActivity;
import com.telsatia.new_games.all_games.activity.StoryDetailsActivity;
import com.telsatia.new_games.all_games.ad.AdViewModel;
import com.telsatia.new_games.all_games.ad.ads.adnetwork.AdmobAd;
import com.telsatia.new_games.all_games.adapter.GamesAdapter;
import com.telsatia.new_games.all_games.databinding.FragmentHomeBinding;
import com.telsatia.new_games.all_games.interfaces.OnGameClickListener;
import com.telsatia.new_games.all_games.interfaces.OnStoryClickListener;
import com.telsatia.new_games.all_games.model.Game;
import com.telsatia.new_games.all_games.model.NativeAd;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

public class HomeFragment extends Fragment implements OnGameClickListener, OnStoryClickListener {

    private FragmentHomeBinding mBinding;
    private HomeViewModel mHomeViewModel;
    private AdViewModel mAdViewModel;
    private List<Game> mGames;
    private GamesAdapter mAdapter;

    private NativeAd mNativeAd;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d("TrendFragment", "onCreateView: ################1#############################");

        // Scoped to the activity, so this ViewModel is shared with whatever else in that activity
        // requests it. mNativeAd is set only when the ads manager is emitted; games passed to the
        // adapter before then get the null value it held at that moment.
        mAdViewModel = new ViewModelProvider(requireActivity()).get(AdViewModel.class);
        mAdViewModel.getAdsManagerLD().observe(getViewLifecycleOwner(), adsManager -> {
            FrameLayout nativeContainer = new FrameLayout(requireActivity());
            adsManager.createNativeAds(nativeContainer, AdmobAd.NativeSize.MEDIUM);
            mNativeAd = new NativeAd(nativeContainer);
        });

        mHomeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        mBinding = FragmentHomeBinding.inflate(inflater, container, false);

        // This creates mAdapter, which the games observer below writes into, so it must run before
        // that observer can deliver.
        initViews();

        // Load home games lists.
        mHomeViewModel.loadGames(requireActivity());
        // Both observers are tied to the view lifecycle, so they deliver only while the view is
        // started and stop when it is destroyed.
        mHomeViewModel.getState().observe(getViewLifecycleOwner(), this::updateUi);
        mHomeViewModel.getGames().observe(getViewLifecycleOwner(), games -> {
            // mGames is kept as the pool generatePlayAlso draws from.
            if (games == null) {return;}
            mGames = games;
            mAdapter.setData(addNativeAdItems(games));
        });
        return mBinding.getRoot();
    }

    private void initViews() {

        // Retry repeats the same load, and the state observer moves the screen back to loading.
        mBinding.errorLayout.retryBtn.setOnClickListener(v ->  {
            mHomeViewModel.loadGames(requireActivity());
        });

        // The adapter starts with null data until the first games list arrives.
        mAdapter = new GamesAdapter(requireActivity(), null, this);
        mBinding.gamesRV.setHasFixedSize(false);
        mBinding.gamesRV.setNestedScrollingEnabled(false);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireActivity(), 3);
        // Example: game items take 1 of 3 spans, so three games share a row, while a native ad
        // item takes all 3 spans and sits alone on its row.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Game items take one column, every other item spans the full row.
                if(mAdapter.getItemViewType(position) == GamesAdapter.GAME_VIEW_TYPE){
                    return 1;
                }else{
                    return 3;
                }
            }
        });

        mBinding.gamesRV.setLayoutManager(gridLayoutManager);
        mBinding.gamesRV.setAdapter(mAdapter);
    }

    /**
     * Update UI immediately after the data source state has been changed.
     * @param state current data source state.
     */
    private void updateUi(DataState state) {
        switch (state) {
            case LOADING:
                showLoadingStateUi();
                break;
            case READY:
                showReadyStateUi();
                break;
            case ERROR:
                showErrorStateUi();
                break;
            default:
                break;
        }
    }

    /**
     * In each state exactly one of the three layouts is visible and the other two are GONE.
     */
    private void showLoadingStateUi() {
        mBinding.loadingLayout.getRoot().setVisibility(View.VISIBLE);
        mBinding.gamesRV.setVisibility(View.GONE);
        mBinding.errorLayout.getRoot().setVisibility(View.GONE);
    }

    private void showErrorStateUi() {
        mBinding.errorLayout.getRoot().setVisibility(View.VISIBLE);
        mBinding.loadingLayout.getRoot().setVisibility(View.GONE);
        mBinding.gamesRV.setVisibility(View.GONE);
    }

    private void showReadyStateUi() {
        mBinding.gamesRV.setVisibility(View.VISIBLE);
        mBinding.loadingLayout.getRoot().setVisibility(View.GONE);
        mBinding.errorLayout.getRoot().setVisibility(View.GONE);
    }

    @Override
    public void onGameClick(Game game, int position) {

        // The details screen opens only when AdViewModel runs this callback, so timing depends on
        // the interstitial flow.
        mAdViewModel.showInterstitial(() -> {

            Bundle bundle = new Bundle();
            bundle.putParcelable("game", game);
            bundle.putParcelableArrayList("similar_games", generatePlayAlso());

            Intent intent = new Intent(requireActivity(), GameDetailsActivity.class);
            intent.putExtra("data", bundle);
            logAndStartActivity(this, intent);
        });
    }

    /**
     * Picks min(20, size) distinct indices by rejection sampling: it draws a random index and
     * redraws while that index is already taken. With 5 games it returns all five in random order;
     * with 100 it returns 20 distinct ones. The clicked game may be among them. The loop ends
     * because count never exceeds the list size.
     */
    private ArrayList<Game> generatePlayAlso() {
        // generate random ints to create random games.
        Random random = new Random();
        int count = Math.min(20, mGames.size());
        int valueFreeIndexs[] = new int[count];
        // -1 is never produced by nextInt, so unfilled slots never match a real index.
        Arrays.fill(valueFreeIndexs, -1);
        ArrayList<Game> randomGames = new ArrayList<Game>();

        for(int i=0; i< count; i++) {
            int element;
            do {
                element = random.nextInt(mGames.size());
            } while (isValueInArray(valueFreeIndexs, element));

            valueFreeIndexs[i] = element;
            randomGames.add(mGames.get(valueFreeIndexs[i]));
        }

        return randomGames;
    }

    /**
     * This is a linear scan over the whole array, unfilled -1 slots included.
     */
    private boolean isValueInArray(int[] arr, int value) {
        for(int a: arr){
            if (a == value) return true;
        }
        return false;
    }

    @Override
    public void onStoryClick(int idx, List<Game> games) {

        FragmentActivity activity = requireActivity();
        Bundle bundle = new Bundle();
        // The list is copied because putParcelableArrayList needs an ArrayList.
        bundle.putParcelableArrayList("games", new ArrayList<>(games));
        bundle.putInt("index", idx);

        Intent intent = new Intent(activity, StoryDetailsActivity.class);
        intent.putExtra("data", bundle);
        logAndStartActivity(activity, intent);
    }

    /**
     * An ad is inserted before each game whose index i has i % 30 == 6. Example: 40 games give ads
     * before games 6 and 36, which makes 42 items; fewer than 7 games give no ad. Every slot holds
     * the same mNativeAd object.
     */
    private ArrayList<Object> addNativeAdItems(List<Game> gamesList){
        int nativeAdFrequency = 30;  // Frequency at which to display a layout ad.
        ArrayList<Object> adapterItems = new ArrayList<>();

        for (int i = 0; i < gamesList.size(); i++) {
            if (i % nativeAdFrequency == 6){
                Log.d("PopularFragment", "addNativeAdItems: ------------------> " + i);
                adapterItems.add(mNativeAd);
            }
            // Add a content item
            adapterItems.add(gamesList.get(i));
        }
        return adapterItems;
    }

    @Override
    public void onDestroyView() {
        // The binding is dropped with the view so the fragment does not hold on to destroyed
        // views.
        mBinding = null;
        super.onDestroyView();
    }

    /**
     * Logs the call and then starts the activity; a null intent is ignored after logging.
     */
    public static void logAndStartActivity(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }

    /**
     * This is the fragment overload of the same logging wrapper, and it starts the activity
     * through the fragment.
     */
    public static void logAndStartActivity(HomeFragment fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Lcom/telsatia/new_games/all_games/fragment/home/HomeFragment;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        fragment.startActivity(intent);
    }
}
