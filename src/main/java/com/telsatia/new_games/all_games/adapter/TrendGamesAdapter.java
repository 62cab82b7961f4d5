/*
 * Renders a list of NativeAd and Game elements as one RecyclerView: each ad goes into a frame
 * inside the native_ad_item layout, and every other element is bound as a Game card with a title
 * and an icon. getItemViewType picks the type from each element's runtime class,
 * onCreateViewHolder inflates the layout for that type, and onBindViewHolder sends each holder to
 * the matching bind method. Game taps go to the OnGameClickListener given at construction, along
 * with the game and its position. The list is held by reference and can be swapped through
 * setData.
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
import com.telsatia.new_games.all_games.interfaces.OnGameClickListener;
import com.telsatia.new_games.all_games.model.Game;
import com.telsatia.new_games.all_games.model.NativeAd;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class TrendGamesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "HomeCategoriesAdapter";

    /**
     * View type codes shared by getItemViewType, onCreateViewHolder and onBindViewHolder; they
     * must stay distinct.
     */
    public static final int AD_VIEW_TYPE = -1;
    public static final int GAME_VIEW_TYPE = 0;

    private final Context mContext;
    /**
     * Kept by reference: the constructor and setData store the caller's list itself, not a copy.
     */
    private List<Object> mData;
    private final OnGameClickListener mOnGameClickListener;

    public TrendGamesAdapter(Context context, ArrayList<Object> data, OnGameClickListener onGameClickListener) {
        this.mContext = context;
        this.mData = data;
        mOnGameClickListener = onGameClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        View view;
        // Only the two codes from getItemViewType are handled; any other value throws.
        switch (viewType) {
            case AD_VIEW_TYPE:
                view = LayoutInflater.from(mContext).inflate(R.layout.native_ad_item, parent, false);
                holder = new AdViewHolder(view);
                break;
            case GAME_VIEW_TYPE:
                view = LayoutInflater.from(mContext).inflate(R.layout.trend_game_item, parent, false);
                holder = new TrendGameViewHolder(view);
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + viewType);
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // Anything that is not a NativeAd counts as a game, and bindTrendGameViewHolder then casts
        // it to Game, which throws ClassCastException for any other type.
        if (mData.get(position) instanceof NativeAd) {
            return AD_VIEW_TYPE;
        } else return GAME_VIEW_TYPE;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Log.d(TAG, "onBindViewHolder: ----------- position to set : " + position);
        // The type is recomputed from the element here, as in onCreateViewHolder, so each cast
        // matches the holder's class.
        switch (getItemViewType(position)) {
            case AD_VIEW_TYPE:
                Log.d(TAG, "onBindViewHolder: ------------------------------------------------ ad view");
                bindAdViewHolder((AdViewHolder) holder, position);
                break;
            case GAME_VIEW_TYPE:
                Log.d(TAG, "onBindViewHolder: -------------------------------------------------- game");
                bindTrendGameViewHolder((TrendGameViewHolder) holder, position);
        }
    }

    private void bindAdViewHolder(AdViewHolder holder, int position) {
        // The ad fills the frame's width and wraps its own height.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        NativeAd nativeAd = (NativeAd) mData.get(position);
        // The same FrameLayout instance returns on every bind of this NativeAd, so it may still
        // sit in another holder's frame.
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

    private void bindTrendGameViewHolder(TrendGameViewHolder holder, int position) {
        Game game = (Game) mData.get(position);
        holder.titleTV.setText(game.getName());
        // Captures the game and the position of this bind; binding the holder again replaces the
        // listener.
        holder.container.setOnClickListener(v -> {
            mOnGameClickListener.onGameClick(game, position);
        });
        // Icon is fitted to the ImageView and center-cropped; default_icon shows while loading and
        // when loading fails.
        Picasso
                .get()
                .load(game.getIcon())
                .centerCrop()
                .fit()
                .placeholder(R.drawable.default_icon)
                .error(R.drawable.default_icon)
                .into(holder.iconIV);

    }


    @Override
    public int getItemCount() {
        // Null data yields zero rows rather than throwing.
        return mData != null ? mData.size() : 0;
    }

    public void setData(List<Object> objectList) {
        // Only the reference changes here; rows already on screen stay as they are until they are
        // bound again.
        mData = objectList;
    }


    private static class TrendGameViewHolder extends RecyclerView.ViewHolder {
        public CardView container;
        public TextView titleTV;
        public ImageView iconIV;

        public TrendGameViewHolder(@NonNull View itemView) {
            super(itemView);
            // Views are looked up once, when the holder is created, and reused on each bind.
            container = itemView.findViewById(R.id.trend_game_container);
            titleTV = itemView.findViewById(R.id.trend_game_title_t_v);
            iconIV = itemView.findViewById(R.id.trend_game_icon_i_v);
        }
    }

    private static class AdViewHolder extends RecyclerView.ViewHolder {
        public FrameLayout adFrame;
        public CardView container;

        public AdViewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.native_ad_container);
            // Slot that receives the NativeAd's own FrameLayout in bindAdViewHolder.
            adFrame = itemView.findViewById(R.id.adFrame);
        }
    }
}
