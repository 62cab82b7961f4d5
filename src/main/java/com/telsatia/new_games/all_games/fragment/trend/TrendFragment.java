/*
 * Shows trending games in a three-column grid with full-width native ad rows mixed in, and opens a
 * details screen when a game is tapped. TrendViewModel drives the screen through two LiveData
 * streams: the state stream switches between the loading, error and grid layouts, and each
 * delivered game list is shuffled, interleaved with the current native ad and handed to
 * TrendGamesAdapter. A tap first goes through AdViewModel's interstitial, whose callback launches
 * GameDetailsActivity with the game and up to 20 randomly picked games from the same list.
 */
package com.telsatia.new_games.all_games.fragment.trend;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.telsatia.new_games.all_games.Constant.DataState;
import com.telsatia.new_games.all_games.activity.GameDetailsActivity;
import com.telsatia.new_games.all_games.ad.AdViewModel;
import com.telsatia.new_games.all_games.ad.ads.adnetwork.AdmobAd;
import com.telsatia.new_games.all_games.adapter.TrendGamesAdapter;
import com.telsatia.new_games.all_games.databinding.FragmentTrendBinding;
import com.telsatia.new_games.all_games.interfaces.OnGameClickListener;
import com.telsatia.new_games.all_games.model.Game;
import com.telsatia.new_games.all_games.model.NativeAd;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class TrendFragment extends Fragment implements OnGameClickListener {

    private FragmentTrendBinding mBinding;
    private TrendViewModel mTrendViewModel;
    private TrendGamesAdapter mAdapter;
    /**
     * Last list delivered by the ViewModel, in shuffled order; generatePlayAlso draws from it.
     */
    private List<Game> mGames;
    /**
     * Null until the ads manager LiveData first emits, then replaced on every emission.
     */
    private NativeAd mNativeAd;
    private AdViewModel mAdViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Both ViewModels come from the activity's provider, so their data outlives this
        // fragment's view.
        mAdViewModel = new ViewModelProvider(requireActivity()).get(AdViewModel.class);

        // Each emitted ads manager fills a fresh FrameLayout with a medium native ad; game lists
        // built afterward embed this new NativeAd, while lists built earlier keep the old one.
        mAdViewModel.getAdsManagerLD().observe(getViewLifecycleOwner(), adsManager -> {
            final FrameLayout adView = new FrameLayout(requireActivity());
            adsManager.createNativeAds(adView, AdmobAd.NativeSize.MEDIUM);
            mNativeAd = new NativeAd(adView);
        });

        mTrendViewModel = new ViewModelProvider(requireActivity()).get(TrendViewModel.class);

        mBinding = FragmentTrendBinding.inflate(inflater, container, false);
        ConstraintLayout root = mBinding.getRoot();
        Log.d("TrendFragment", "onCreateView: ################1#############################");

        // initViews runs before any observer is registered, so mAdapter and the retry handler
        // exist by the time data arrives.
        initViews();

        // A load starts each time the view is created, and it first pushes LOADING to the state
        // stream.
        mTrendViewModel.loadGames(requireActivity());

        mTrendViewModel.getState().observe(getViewLifecycleOwner(), this::updateUi);

        mTrendViewModel.getGames().observe(getViewLifecycleOwner(), games -> {
            // Null is what TrendViewModel.clear leaves behind, so it is skipped rather than shown
            // as an empty grid.
            if (games == null) {
                return;
            }

            mGames = games;
            // mGames is the same list object the LiveData holds, so this shuffles the ViewModel's
            // list in place.
            Collections.shuffle(mGames);
            // For example, 40 games become 42 items, with the ad at positions 6 and 37.
            mAdapter.setData(addNativeAdItems(mGames));
            mAdapter.notifyDataSetChanged();
        });

        return root;
    }

    private void initViews() {
        mBinding.errorLayout.retryBtn.setOnClickListener(view -> {
            mTrendViewModel.loadGames(requireActivity());
        });

        // Three columns; ad rows take all three spans, so each ad fills a full row and game tiles
        // sit three to a row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireActivity(), 3);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // mAdapter is assigned further down in this method, and span sizes are only asked
                // for during layout, after that.
                if (mAdapter.getItemViewType(position) == TrendGamesAdapter.AD_VIEW_TYPE) {
                    return 3;
                } else {
                    return 1;
                }
            }
        });
        mBinding.trendGamesRV.setLayoutManager(gridLayoutManager);

        // Starts with no data (null); the games observer supplies the list through setData.
        mAdapter = new TrendGamesAdapter(requireActivity(), null, this);
        mBinding.trendGamesRV.setAdapter(mAdapter);
    }

    /**
     * After each of the three states, exactly one of the loading layout, the error layout and the
     * grid is visible.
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
        }
    }

    private void showLoadingStateUi() {
        mBinding.loadingLayout.getRoot().setVisibility(View.VISIBLE);
        mBinding.trendGamesRV.setVisibility(View.GONE);
        mBinding.errorLayout.getRoot().setVisibility(View.GONE);
    }

    private void showErrorStateUi() {
        mBinding.errorLayout.getRoot().setVisibility(View.VISIBLE);
        mBinding.loadingLayout.getRoot().setVisibility(View.GONE);
        mBinding.trendGamesRV.setVisibility(View.GONE);
    }

    private void showReadyStateUi() {
        mBinding.trendGamesRV.setVisibility(View.VISIBLE);
        mBinding.loadingLayout.getRoot().setVisibility(View.GONE);
        mBinding.errorLayout.getRoot().setVisibility(View.GONE);
    }

    @Override
    public void onGameClick(final Game game, int position) {
        // Navigation happens only inside the callback handed to showInterstitial, so the details
        // screen opens when AdViewModel runs it.
        mAdViewModel.showInterstitial(() -> {
            final Bundle bundle = new Bundle();
            bundle.putParcelable("game", game);
            bundle.putParcelableArrayList("similar_games", generatePlayAlso());
            final Intent intent = new Intent(requireActivity(), GameDetailsActivity.class);
            // Extras are nested: the game and the similar list sit in a Bundle stored under
            // "data", so GameDetailsActivity reads that bundle first.
            intent.putExtra("data", bundle);
            startActivity(intent);
        });
    }

    /**
     * Picks up to 20 games from mGames, using each index at most once, for the details screen's
     * similar-games list.
     */
    private ArrayList<Game> generatePlayAlso() {
        final Random rand = new Random();
        final ArrayList<Game> list = new ArrayList<>();
        // Caps the count at the list size, so a list of 5 yields all 5 games in random order and a
        // list of 100 yields 20.
        final int[] arr = new int[Math.min(20, mGames.size())];
        // -1 marks unfilled slots, so index 0 can be drawn too.
        Arrays.fill(arr, -1);
        for (int i = 0; i < arr.length; i++) {
            int num;
            do {
                // Redraws until it hits an index not yet used; there are at least as many indices
                // as slots, so a free one always exists.
                num = rand.nextInt(mGames.size());
            } while (isValueInArray(arr, num));
            arr[i] = num;
            list.add(mGames.get(num));
        }
        return list;
    }

    /**
     * Scans every slot, including unfilled -1 entries, which never match an index from nextInt.
     */
    private boolean isValueInArray(int[] arr, int value) {
        for (int i : arr) {
            if (i == value) {
                return true;
            }
        }
        return false;
    }

    /**
     * Inserts mNativeAd before each game whose index leaves remainder 6 when divided by 30
     * (indices 6, 36, 66, ...). Every ad slot holds the same object, and a list of 6 or fewer
     * games gets no ad.
     */
    private ArrayList<Object> addNativeAdItems(final List<Game> games) {
        final ArrayList<Object> items = new ArrayList<>();
        for (int i = 0; i < games.size(); i++) {
            if (i % 30 == 6) {
                Log.d("TrendFragment", "addNativeAdItems: ------------------> " + i);
                items.add(mNativeAd);
            }
            items.add(games.get(i));
        }
        return items;
    }

    @Override
    public void onDestroyView() {
        // The binding is dropped because it holds the view, and clear resets the activity-scoped
        // LiveData so a later view does not start from the old games list.
        mBinding = null;
        mTrendViewModel.clear();
        super.onDestroyView();
    }
}
