/*
 * Renders a list of mixed elements as one RecyclerView: NativeAd elements become ad rows, String
 * elements become a row of stories, and every other element is bound as a Game card.
 * getItemViewType picks the view type from each element's runtime class, onCreateViewHolder
 * inflates the layout for that type, and onBindViewHolder sends each holder to one bind method per
 * type. The stories are held apart from mData and set through setStories. Every String element in
 * mData shows that same story list through a fresh StoriesAdapter. Taps on games and on stories go
 * to the two listeners given at construction.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telsatia.new_games.all_games.R;
import com.telsatia.new_games.all_games.interfaces.OnGameClickListener;
import com.telsatia.new_games.all_games.interfaces.OnStoryClickListener;
import com.telsatia.new_games.all_games.model.Game;
import com.telsatia.new_games.all_games.model.NativeAd;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class PopularGamesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "HomeCategoriesAdapter";

    /**
     * View type codes returned by getItemViewType and switched on in both onCreateViewHolder and
     * onBindViewHolder, so the three values must stay distinct.
     */
    public static final int AD_VIEW_TYPE = -1;
    public static final int GAME_VIEW_TYPE = 0;
    public static final int STORIES_VIEW_TYPE = 1;

    private final Context mContext;
    /**
     * Kept by reference: the constructor and setData store the caller's list itself, not a copy.
     */
    private List<Object> mData;
    /**
     * Story games shown in every stories row; when null or empty, bindStoriesViewHolder hides the
     * row's inner list instead.
     */
    private List<Game> mStories;
    /**
     * Handed to each StoriesAdapter built in bindStoriesViewHolder.
     */
    private OnStoryClickListener mOnStoryClickListener;
    private final OnGameClickListener mOnGameClickListener;

    public PopularGamesAdapter(Context context, ArrayList<Object> data, OnGameClickListener onGameClickListener, OnStoryClickListener onStoryClickListener) {
        this.mContext = context;
        this.mData = data;
        mOnGameClickListener = onGameClickListener;
        mOnStoryClickListener = onStoryClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        View view;
        // Only the three codes from getItemViewType are handled; any other value throws.
        switch (viewType) {
            case AD_VIEW_TYPE:
                view = LayoutInflater.from(mContext).inflate(R.layout.native_ad_item, parent, false);
                holder = new AdViewHolder(view);
                break;
            case GAME_VIEW_TYPE:
                view = LayoutInflater.from(mContext).inflate(R.layout.popular_game_item, parent, false);
                holder = new PopularGameViewHolder(view);
                break;
            case STORIES_VIEW_TYPE:
                view = LayoutInflater.from(mContext).inflate(R.layout.stories_rv_item, parent, false);
                // The context lets the holder build its horizontal LinearLayoutManager once, at
                // creation, rather than on every bind.
                holder = new StoriesViewHolder(view, mContext);
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + viewType);
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // NativeAd is checked before String, and anything else falls through to GAME_VIEW_TYPE. An
        // element of another type then fails the Game cast in bindPopularGameViewHolder with a
        // ClassCastException.
        if (mData.get(position) instanceof NativeAd) {
            return AD_VIEW_TYPE;
        } else if (mData.get(position) instanceof String) {
            return STORIES_VIEW_TYPE;
        } else return GAME_VIEW_TYPE;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Log.d(TAG, "onBindViewHolder: ----------- position to set : " + position);
        // The type is recomputed from the element at this position, which is what
        // onCreateViewHolder was given, so each cast below matches the holder's class.
        switch (getItemViewType(position)) {
            case AD_VIEW_TYPE:
                Log.d(TAG, "onBindViewHolder: ------------------------------------------------ ad view");
                bindAdViewHolder((AdViewHolder) holder, position);
                break;
            case GAME_VIEW_TYPE:
                Log.d(TAG, "onBindViewHolder: -------------------------------------------------- game");
                bindPopularGameViewHolder((PopularGameViewHolder) holder, position);
                break;
            case STORIES_VIEW_TYPE:
                Log.d(TAG, "onBindViewHolder: -------------------------------------------------- stories rv");
                bindStoriesViewHolder((StoriesViewHolder) holder);
        }
    }

    private void bindAdViewHolder(AdViewHolder holder, int position) {
        // The ad fills the frame's width and wraps its own height.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        NativeAd nativeAd = (NativeAd) mData.get(position);
        // The same FrameLayout instance comes back each time this NativeAd is bound, so it may
        // still sit inside another holder's frame.
        FrameLayout adFrame = nativeAd.getAdView();


        // A View can have only one parent, and addView throws IllegalStateException for a child
        // that already has one, so the ad is detached from any earlier parent first.
        if (adFrame.getParent() != null) {
            ((ViewGroup) adFrame.getParent()).removeView(adFrame);
        }
        // A recycled holder may still hold another ad's view.
        holder.adFrame.removeAllViews();
        holder.adFrame.addView(nativeAd.getAdView(), layoutParams);
    }

    private void bindPopularGameViewHolder(PopularGameViewHolder holder, int position) {
        Game game = (Game) mData.get(position);
        holder.titleTV.setText(game.getName());
        // The listener captures the game and the position of this bind; binding the holder again
        // replaces it.
        holder.container.setOnClickListener(v -> {
            mOnGameClickListener.onGameClick(game, position);
        });
        // fit() resizes the icon to the ImageView's bounds and centerCrop() fills them, cutting
        // off any overflow; default_icon shows while loading and when loading fails.
        Picasso
                .get()
                .load(game.getIcon())
                .centerCrop()
                .fit()
                .placeholder(R.drawable.default_icon)
                .error(R.drawable.default_icon)
                .into(holder.iconIV);

    }

    private void bindStoriesViewHolder(StoriesViewHolder holder) {
        // A new StoriesAdapter is built on every bind, so a list passed to setStories shows once
        // the row binds again.
        if (mStories != null && mStories.size() > 0) {
            StoriesAdapter storiesAdapter = new StoriesAdapter(mContext, mStories, mOnStoryClickListener);
            holder.recyclerView.setAdapter(storiesAdapter);
            holder.recyclerView.setVisibility(View.VISIBLE);
        } else {
            holder.recyclerView.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        // Null data yields zero rows rather than throwing.
        return mData != null ? mData.size() : 0;
    }

    public void setData(List<Object> objectList) {
        mData = objectList;
        // Every row is rebound, because the new list may differ in both size and element types.
        notifyDataSetChanged();
    }

    public void setStories(List<Game> stories) {
        mStories = stories;
        // The full notify rebinds each stories row, which builds a new StoriesAdapter with this
        // list.
        notifyDataSetChanged();
    }


    private static class PopularGameViewHolder extends RecyclerView.ViewHolder {
        public CardView container;
        public TextView titleTV;
        public ImageView iconIV;

        public PopularGameViewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.popular_game_container);
            titleTV = itemView.findViewById(R.id.popular_game_title_t_v);
            iconIV = itemView.findViewById(R.id.popular_game_icon_i_v);
        }
    }

    private static class StoriesViewHolder extends RecyclerView.ViewHolder {
        public RecyclerView recyclerView;

        public StoriesViewHolder(@NonNull View itemView, Context context) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.stories_r_v);
            // Stories scroll sideways inside the row.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
            recyclerView.setLayoutManager(linearLayoutManager);
        }
    }

    private static class AdViewHolder extends RecyclerView.ViewHolder {
        /**
         * Slot that receives the NativeAd's own FrameLayout in bindAdViewHolder.
         */
        public FrameLayout adFrame;
        public CardView container;

        public AdViewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.native_ad_container);
            adFrame = itemView.findViewById(R.id.adFrame);
        }
    }
}
