/*
 * Shows a two-column grid of categories with an ad row mixed in, and switches between loading,
 * error and list views as the load state changes. onCreateView gets an activity-scoped AdViewModel
 * and a fragment-scoped PlayViewModel, starts a category load, and then observes the state and the
 * list. Each new list passes through addNativeAdItems before it reaches the adapter. Tapping a
 * category runs the interstitial step first and opens CategoryGamesActivity from its callback.
 */
package com.telsatia.new_games.all_games.fragment.play;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.telsatia.new_games.all_games.Constant.Constant;
import com.telsatia.new_games.all_games.Constant.DataState;
import com.telsatia.new_games.all_games.activity.CategoryGamesActivity;
import com.telsatia.new_games.all_games.ad.AdViewModel;
import com.telsatia.new_games.all_games.ad.ads.adnetwork.AdmobAd;
import com.telsatia.new_games.all_games.adapter.CategoriesAdapter;
import com.telsatia.new_games.all_games.databinding.FragmentPlayBinding;
import com.telsatia.new_games.all_games.interfaces.OnCategoryClickListener;
import com.telsatia.new_games.all_games.model.Category;
import com.telsatia.new_games.all_games.model.NativeAd;

import java.util.ArrayList;
import java.util.List;

public class PlayFragment extends Fragment implements OnCategoryClickListener {

    private FragmentPlayBinding mBinding;
    private PlayViewModel mPlayViewModel;
    private CategoriesAdapter mAdapter;
    private AdViewModel mAdViewModel;
    /**
     * Replaced each time the ads manager LiveData emits; the same object is inserted at every ad
     * slot of the next list built.
     */
    private NativeAd mNativeAd;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d("PlayFragment", "onCreateView: ################1#############################");

        // Scoped to the activity, so other fragments of the same activity share this AdViewModel
        // and its ads manager.
        mAdViewModel = new ViewModelProvider(requireActivity()).get(AdViewModel.class);
        mAdViewModel.getAdsManagerLD().observe(getViewLifecycleOwner(), adsManager -> {
            // A new FrameLayout is built for each emitted ads manager, filled by createNativeAds
            // and wrapped in a NativeAd item for the list.
            FrameLayout nativeFL = new FrameLayout(requireActivity());
            adsManager.createNativeAds(nativeFL, AdmobAd.NativeSize.MEDIUM);
            mNativeAd = new NativeAd(nativeFL);
        });

        // Scoped to this fragment, so its LiveData outlive a view rebuild, yet the load below
        // still runs again on every onCreateView.
        mPlayViewModel = new ViewModelProvider(this).get(PlayViewModel.class);
        mBinding = FragmentPlayBinding.inflate(inflater, container, false);

        // mAdapter is created in initViews, and the observers attached below call it, so this has
        // to run first.
        initViews();

        mPlayViewModel.loadCategories(requireActivity());

        // Bound to the view lifecycle, so these observers end when the view is destroyed and do
        // not pile up when it is recreated.
        mPlayViewModel.getState().observe(getViewLifecycleOwner(), this::updateUi);

        mPlayViewModel.getCategories().observe(getViewLifecycleOwner(), categories -> {
            // A null list is skipped and the adapter keeps its current items.
            if (categories == null) return;

            ArrayList<Object> data = addNativeAdItems(categories);
            mAdapter.setData(data);
        });

        return mBinding.getRoot();
    }

    private void showLoadingStateUi() {
        mBinding.loadingLayout.getRoot().setVisibility(View.VISIBLE);
        mBinding.categoriesRV.setVisibility(View.GONE);
        mBinding.errorLayout.getRoot().setVisibility(View.GONE);
    }

    private void showErrorStateUi() {
        mBinding.errorLayout.getRoot().setVisibility(View.VISIBLE);
        mBinding.loadingLayout.getRoot().setVisibility(View.GONE);
        mBinding.categoriesRV.setVisibility(View.GONE);
    }

    private void showReadyStateUi() {
        mBinding.categoriesRV.setVisibility(View.VISIBLE);
        mBinding.loadingLayout.getRoot().setVisibility(View.GONE);
        mBinding.errorLayout.getRoot().setVisibility(View.GONE);
    }

    private void initViews() {

        // Retry runs the same load as onCreateView, which sets LOADING again and so swaps the
        // error view for the loading view.
        mBinding.errorLayout.retryBtn.setOnClickListener(view -> mPlayViewModel.loadCategories(requireActivity()));

        GridLayoutManager layoutManager = new GridLayoutManager(requireActivity(), 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Category items take one column, everything else spans the full row
                return mAdapter.getItemViewType(position) == CategoriesAdapter.CATEGORY_VIEW_TYPE ? 1 : 2;
            }
        });

        mBinding.categoriesRV.setLayoutManager(layoutManager);

        // Starts with null data; items arrive later through setData from the categories observer.
        mAdapter = new CategoriesAdapter(requireActivity(), null, this);
        mBinding.categoriesRV.setAdapter(mAdapter);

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

    @Override
    public void onCategoryClicked(Category category) {
        // The activity starts only when showInterstitial runs this callback; the games URL is
        // REPO_URL followed by the category's games path.
        mAdViewModel.showInterstitial(() -> {
            Intent intent = new Intent(requireActivity(), CategoryGamesActivity.class);
            intent.putExtra("category_name", category.getName());
            intent.putExtra("games_url", Constant.REPO_URL + category.getGames());
            startActivity(intent);
        });
    }

    /**
     * Adds mNativeAd before each category whose index i gives i % 6 == 2, that is before
     * categories 2, 8, 14 and so on. Example: 9 categories yield 11 items, c0, c1, ad, c2 to c7,
     * ad, c8. Fewer than 3 categories get no ad.
     */
    private ArrayList<Object> addNativeAdItems(List<Category> categories) {

        ArrayList<Object> adapterItems = new ArrayList<>();

        for (int i = 0; i < categories.size(); i++) {

            if (i % 6 == 2) {
                Log.d("PopularFragment", "addNativeAdItems: ------------------> " + i);
                adapterItems.add(mNativeAd);
            }

            adapterItems.add(categories.get(i));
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
