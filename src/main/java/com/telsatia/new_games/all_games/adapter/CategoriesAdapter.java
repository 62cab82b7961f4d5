/*
 * Feeds a RecyclerView from one mixed list in which native ad entries sit between categories.
 * getItemViewType classifies each element by whether it is a NativeAd, and onCreateViewHolder
 * inflates the matching row layout. onBindViewHolder then dispatches to a bind method that either
 * moves the ad's prebuilt view into the row's frame or fills in a category's title and icon and
 * wires its click. setData swaps in a whole new list and rebinds every row.
 */
package com.telsatia.new_games.all_games.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.telsatia.new_games.all_games.R;
import com.telsatia.new_games.all_games.interfaces.OnCategoryClickListener;
import com.telsatia.new_games.all_games.model.Category;
import com.telsatia.new_games.all_games.model.NativeAd;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class CategoriesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "CategoriesAdapter";
    private final Context mContext;
    /**
     * Every element that is not a NativeAd must be a Category, or the cast in
     * bindCategoryViewHolder throws ClassCastException. A null list shows no rows.
     */
    private List<Object> mData;

    private final OnCategoryClickListener mOnCategoryClickListener;

    /**
     * Distinct values give ad rows and category rows separate recycling pools, so a holder is only
     * reused for its own layout.
     */
    public static final int AD_VIEW_TYPE = -1;
    public static final int CATEGORY_VIEW_TYPE = 0;

    public CategoriesAdapter(Context context, ArrayList<Object> categoriesList, OnCategoryClickListener listener) {
        mContext = context;
        mData = categoriesList;
        mOnCategoryClickListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;

        // RecyclerView passes only values that getItemViewType returned, which are -1 or 0; any
        // other value throws.
        switch (viewType) {
            case AD_VIEW_TYPE:
                View nativeAdView = LayoutInflater.from(mContext).inflate(R.layout.native_ad_item, parent, false);
                viewHolder = new AdViewHolder(nativeAdView);
            break;
            case CATEGORY_VIEW_TYPE:
                View gameCategoryView = LayoutInflater.from(mContext).inflate(R.layout.category_item, parent, false);
                viewHolder = new CategoryViewHolder(gameCategoryView);
            break;
            default:
                throw new IllegalStateException("Unexpected value: " + viewType);
        }
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // For example, a list of Category, NativeAd, Category yields view types 0, -1, 0.
        return mData.get(position) instanceof NativeAd ? AD_VIEW_TYPE : CATEGORY_VIEW_TYPE;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Log.d(TAG, "onBindViewHolder: ----------- position to set : " + position);
        // Deriving the type from the data again matches the holder class chosen in
        // onCreateViewHolder, which is why the casts below succeed.
        switch (getItemViewType(position)) {
            case AD_VIEW_TYPE:
                Log.d(TAG, "onBindViewHolder: ------------------------------------------------ ad view");
                bindAdViewHolder((AdViewHolder) holder, position);
            break;
            case CATEGORY_VIEW_TYPE:
                Log.d(TAG, "onBindViewHolder: -------------------------------------------------- category");
                bindCategoryViewHolder((CategoryViewHolder) holder, position);
            break;
        }
    }

    private void bindAdViewHolder(AdViewHolder holder, int position) {
        // The ad view spans the frame's full width and takes the height it needs.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        NativeAd nativeAd = (NativeAd) mData.get(position);
        // The NativeAd keeps one view instance. An Android view can have only one parent, and
        // addView throws IllegalStateException for a view that is still attached, so this view
        // must be detached before it is added.
        FrameLayout ad = nativeAd.getAdView();
        // Detach the ad view from any previous holder before reusing it
        if (ad.getParent() != null) {
            ((ViewGroup) ad.getParent()).removeView(ad);
        }
        // A recycled holder may still hold another ad's view.
        holder.adFrame.removeAllViews();
        holder.adFrame.addView(nativeAd.getAdView(), params);
    }

    private void bindCategoryViewHolder(CategoryViewHolder holder, int position) {
        Category category = (Category) mData.get(position);
        // Every visible field is set on each bind, so nothing from the category previously shown
        // in a recycled holder is left behind.
        holder.titleTV.setText(category.getName());
        // fit() sizes the request to the ImageView, and the default icon covers both loading and a
        // failed or unreadable icon URL.
        Picasso.get().load(category.getIcon()).centerCrop().fit().
                placeholder(R.drawable.default_icon).error(R.drawable.default_icon).into(holder.iconIV);
        // The listener is replaced on every bind, so a recycled card reports the category now
        // bound to it.
        holder.container.setOnClickListener(view -> mOnCategoryClickListener.onCategoryClicked(category));
    }

    @Override
    public int getItemCount() {
        return mData != null ? mData.size() : 0;
    }

    /**
     * The adapter keeps the given list itself rather than a copy. notifyDataSetChanged rebinds all
     * visible rows without item animations.
     */
    public void setData(List<Object> categoryList) {
        mData = categoryList;
        notifyDataSetChanged();
    }

    private static class CategoryViewHolder extends RecyclerView.ViewHolder {
        public CardView container;
        public TextView titleTV;
        public TextView actionBtn;
        public ImageView iconIV;

        /**
         * findViewById runs once per holder; binding only updates the views held in these fields.
         */
        public CategoryViewHolder(@NonNull View view) {
            super(view);
            container = view.findViewById(R.id.category_container);
            titleTV = view.findViewById(R.id.category_title_t_v);
            iconIV = view.findViewById(R.id.category_icon_i_v);
            actionBtn = view.findViewById(R.id.category_action_btn);
        }
    }

    private static class AdViewHolder extends RecyclerView.ViewHolder {
        public CardView container;
        public FrameLayout adFrame;

        /**
         * Only adFrame is used by the bind step; it receives the ad's own view.
         */
        public AdViewHolder(@NonNull View view) {
            super(view);
            container = view.findViewById(R.id.native_ad_container);
            adFrame = view.findViewById(R.id.adFrame);
        }
    }
}
