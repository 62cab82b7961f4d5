/*
 * Shows popular games in a four-column grid headed by a stories row, with an ad row mixed in, and
 * swaps between loading, error and list views by the load state. onCreateView wires an
 * activity-scoped AdViewModel and a fragment-scoped PopularViewModel, starts the games and stories
 * loads, and observes three LiveData. The state drives visibility, stories go straight to the
 * adapter, and games are kept in mGames and rebuilt into the item list. A game tap runs the
 * interstitial step and then opens GameDetailsActivity with up to 20 random picks from mGames. A
 * story tap opens StoryDetailsActivity at once.
 */
package com.telsatia.new_games.all_games.fragment.popular;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.telsatia.new_games.all_games.Constant.DataState;
import com.telsatia.new_games.all_games.activity.GameDetailsActivity;
import com.telsatia.new_games.all_games.activity.StoryDetailsActivity;
import com.telsatia.new_games.all_games.ad.AdViewModel;
import com.telsatia.new_games.all_games.ad.ads.adnetwork.AdmobAd;
import com.telsatia.new_games.all_games.adapter.PopularGamesAdapter;
import com.telsatia.new_games.all_games.databinding.FragmentPopularBinding;
import com.telsatia.new_games.all_games.interfaces.OnGameClickListener;
import com.telsatia.new_games.all_games.interfaces.OnStoryClickListener;
import com.telsatia.new_games.all_games.model.Game;
import com.telsatia.new_games.all_games.model.NativeAd;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

public class PopularFragment extends Fragment implements OnGameClickListener, OnStoryClickListener {
    private static final String TAG = "PopularFragment";
    private FragmentPopularBinding mBinding;
    private PopularViewModel mPopularViewModel;
    private PopularGamesAdapter mGamesAdapter;
    /**
     * Latest games list from the observer; generatePlayAlso draws its picks from it.
     */
    private List<Game> mGames;
    private AdViewModel mAdViewModel;
    /**
     * Replaced each time the ads manager LiveData emits; the same object fills every ad slot of
     * the next list built.
     */
    private NativeAd mNativeAd;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d("TrendFragment", "onCreateView: ################1#############################");

        mAdViewModel = new ViewModelProvider(requireActivity()).get(AdViewModel.class);
        // A new FrameLayout is built for each emitted ads manager, filled by createNativeAds and
        // wrapped in a NativeAd item.
        mAdViewModel.getAdsManagerLD().observe(getViewLifecycleOwner(), adsManager -> {
            FrameLayout nativeContainer = new FrameLayout(requireActivity());
            adsManager.createNativeAds(nativeContainer, AdmobAd.NativeSize.MEDIUM);
            mNativeAd = new NativeAd(nativeContainer);
        });

        mPopularViewModel = new ViewModelProvider(this).get(PopularViewModel.class);
        mBinding = FragmentPopularBinding.inflate(inflater, container, false);

        initViews();

        // Both loads start on every view creation, but only the games load drives mState.
        mPopularViewModel.loadGames(requireActivity());
        mPopularViewModel.loadStories(requireActivity());

        mPopularViewModel.getState().observe(getViewLifecycleOwner(), this::updateUi);
        mPopularViewModel.getStories().observe(getViewLifecycleOwner(), stories -> {
            if (stories == null) return;

            mGamesAdapter.setStories(stories);
        });

        mPopularViewModel.getGames().observe(getViewLifecycleOwner(), games -> {
            // A null list is skipped and the adapter keeps its current items.
            if (games == null) return;

            this.mGames = games;

            List<Object> items = new ArrayList<>();
            // A String item sits at position 0, ahead of all games and ads, and takes a full row
            // because it is not a game view type.
            items.add("Stories View");
            items.addAll(addNativeAdItems(this.mGames));

            mGamesAdapter.setData(items);

        });

        return mBinding.getRoot();
    }

    private void initViews() {
        // Retry reloads only the games, not the stories.
        mBinding.errorLayout.retryBtn.setOnClickListener(view -> mPopularViewModel.loadGames(requireActivity()));

        mGamesAdapter = new PopularGamesAdapter(requireActivity(), null, this, this);
        mBinding.popularGamesRV.setHasFixedSize(false);
        mBinding.popularGamesRV.setNestedScrollingEnabled(false);

        GridLayoutManager layoutManager = new GridLayoutManager(requireActivity(), 4);
        // Four spans, so a row holds four games while the header and ad items take a whole row.
        // Example: items [header, g0 to g7, ad, g8] lay out as the header row, two rows of four
        // games, the ad row, then g8 alone.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Game items take one column, everything else spans the full row
                int viewType = mGamesAdapter.getItemViewType(position);
                return viewType == PopularGamesAdapter.GAME_VIEW_TYPE ? 1 : 4;
            }
        });
        mBinding.popularGamesRV.setLayoutManager(layoutManager);
        mBinding.popularGamesRV.setAdapter(mGamesAdapter);

    }

    /**
     * Each listed state shows one of the list, loading and error views and hides the other two;
     * any other value changes nothing.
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
        mBinding.popularGamesRV.setVisibility(View.GONE);
        mBinding.errorLayout.getRoot().setVisibility(View.GONE);
    }

    private void showErrorStateUi() {
        mBinding.errorLayout.getRoot().setVisibility(View.VISIBLE);
        mBinding.loadingLayout.getRoot().setVisibility(View.GONE);
        mBinding.popularGamesRV.setVisibility(View.GONE);
    }

    private void showReadyStateUi() {
        mBinding.popularGamesRV.setVisibility(View.VISIBLE);
        mBinding.loadingLayout.getRoot().setVisibility(View.GONE);
        mBinding.errorLayout.getRoot().setVisibility(View.GONE);
    }

    @Override
    public void onGameClick(Game game, int pos) {

        // The bundle, with its random related list, is built only when the interstitial step calls
        // back, so it uses mGames as they are at that moment.
        mAdViewModel.showInterstitial(() -> {
            Bundle bundle = new Bundle();
            bundle.putParcelable("game", game);
            ArrayList<Game> relatedGames = generatePlayAlso();
            bundle.putParcelableArrayList("similar_games", relatedGames);

            Intent intent = new Intent(requireActivity(), GameDetailsActivity.class);
            intent.putExtra("data", bundle);
            startActivity(intent);
        });

    }

    /**
     * Chooses up to 20 games from mGames by random index. Any index already recorded in nums is
     * rejected, so no game repeats. mGames must already be set by the games observer.
     */
    private ArrayList<Game> generatePlayAlso() {

        Random random = new Random();
        int i = 0;
        // Example: 5 games give 5 slots, so the loop returns all five in random order; 30 games
        // give 20 slots, so 20 of them are returned.
        int[] nums = new int[Math.min(20, mGames.size())];
        // -1 marks unfilled slots, so index 0 can be drawn too.
        Arrays.fill(nums, -1);
        ArrayList<Game> relatedGames = new ArrayList<>();

        // Pick 20 distinct random games
        do {
            int rand;
            // Draws again until the index is not yet taken; when slots equal the game count, the
            // last picks may need many retries.
            do {
                rand = random.nextInt(mGames.size());
            } while (isValueInArray(nums, rand));

            nums[i] = rand;
            i++;
            relatedGames.add(mGames.get(rand));
        } while (i < nums.length);

        return relatedGames;
    }

    /**
     * Checks every slot of the array each call. The cost is bounded at 20 comparisons.
     */
    private boolean isValueInArray(int[] nums, int rand) {
        for (int num : nums) {
            if (num == rand) return true;
        }
        return false;
    }

    @Override
    public void onStoryClick(int pos, List<Game> games) {

        FragmentActivity activity = requireActivity();
        Bundle bundle = new Bundle();
        // putParcelableArrayList takes an ArrayList, so the incoming list is copied into one.
        bundle.putParcelableArrayList("games", new ArrayList<>(games));
        bundle.putInt("index", pos);

        Intent intent = new Intent(activity, StoryDetailsActivity.class);
        intent.putExtra("data", bundle);

        // Unlike a game tap, this opens the activity directly with no interstitial step.
        activity.startActivity(intent);
    }

    /**
     * Adds mNativeAd before each game whose index i gives i % 40 == 8, that is before games 8, 48,
     * 88 and so on. Example: 50 games yield 52 items, with ads at positions 8 and 49 of this list,
     * before the header is prepended.
     */
    private ArrayList<Object> addNativeAdItems(List<Game> games) {

        ArrayList<Object> adapterItems = new ArrayList<>();

        for (int i = 0; i < games.size(); i++) {

            if (i % 40 == 8) {
                Log.d("PopularFragment", "addNativeAdItems: ------------------> " + i);
                adapterItems.add(mNativeAd);
            }

            adapterItems.add(games.get(i));
        }

        return adapterItems;
    }

    @Override
    public void onDestroyView() {
        // The fragment can outlive its view, so the binding is dropped here to stop it holding the
        // destroyed views.
        mBinding = null;
        super.onDestroyView();
    }
}
