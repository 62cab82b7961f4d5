/*
 * Shows games in a RecyclerView with native ads mixed into the same list. An element that is a
 * NativeAd becomes an ad row whose prebuilt view is moved into a frame. Every other element is
 * cast to Game and shown with its icon, its name, a background from DrawableUtils and a click
 * handler. The type chosen in getItemViewType drives both the layout inflated in
 * onCreateViewHolder and the bind method picked in onBindViewHolder.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.telsatia.new_games.all_games.R;
import com.telsatia.new_games.all_games.interfaces.OnGameClickListener;
import com.telsatia.new_games.all_games.model.Game;
import com.telsatia.new_games.all_games.model.NativeAd;
import com.telsatia.new_games.all_games.util.DrawableUtils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class GamesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "WallpapersAdapter";
    private final Context mContext;
    /**
     * Each element that is not a NativeAd must be a Game, or bindGameViewHolder's cast throws
     * ClassCastException. A null list counts as empty.
     */
    private ArrayList<Object> mAllGamesList;
    private final OnGameClickListener mOnGameClickListener;

    /**
     * Separate values keep ad holders and game holders in different recycling pools.
     */
    public static final int AD_VIEW_TYPE = -1;
    public static final int GAME_VIEW_TYPE = 0;

    public GamesAdapter(Context context, ArrayList<Object> list, OnGameClickListener onGameClickListener) {
        mContext = context;
        mAllGamesList = list;
        mOnGameClickListener = onGameClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;

        // Only -1 and 0 come from getItemViewType; any other view type throws.
        switch (viewType) {
            case AD_VIEW_TYPE:
                View nativeAdView = LayoutInflater.from(mContext).inflate(R.layout.native_ad_item, parent, false);
                viewHolder = new AdViewHolder(nativeAdView);
            break;
            case GAME_VIEW_TYPE:
                View gameView = LayoutInflater.from(mContext).inflate(R.layout.game_item, parent, false);
                viewHolder = new GameViewHolder(gameView);
            break;
            default:
                throw new IllegalStateException("Unexpected value: " + viewType);
        }
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // For example, a list of Game, Game, NativeAd yields view types 0, 0, -1.
        return mAllGamesList.get(position) instanceof NativeAd ? AD_VIEW_TYPE : GAME_VIEW_TYPE;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The type is derived from the same element, so each cast below matches the holder class
        // created for that type.
        switch (getItemViewType(position)) {
            case AD_VIEW_TYPE:
                Log.d(TAG, "onBindViewHolder: ----------- ad view");
                bindAdViewHolder((AdViewHolder) holder, position);
            break;
            case GAME_VIEW_TYPE:
                Log.d(TAG, "onBindViewHolder: ----------- game view");
                bindGameViewHolder((GameViewHolder) holder, position);
            break;
        }
    }

    private void bindAdViewHolder(AdViewHolder holder, int position) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        // The same ad view may still sit in another row's frame. Android allows one parent per
        // view, so the steps below detach it before addView.
        NativeAd nativeAd = (NativeAd) mAllGamesList.get(position);
        FrameLayout ad = nativeAd.getAdView();
        // Detach the ad view from any previous holder before reusing it
        if (ad.getParent() != null) {
            ((ViewGroup) ad.getParent()).removeView(ad);
        }
        // A recycled holder may still hold another ad's view.
        holder.adFrame.removeAllViews();
        holder.adFrame.addView(nativeAd.getAdView(), params);
    }

    private void bindGameViewHolder(GameViewHolder holder, int position) {
        // Resets a recycled holder's icon at once, so the previous game's image never shows under
        // the new name.
        holder.iconIV.setImageResource(R.drawable.default_icon);
        Game game = (Game) mAllGamesList.get(position);
        // The click reports the game together with the adapter position captured at this bind.
        holder.gameCard.setOnClickListener(view -> mOnGameClickListener.onGameClick(game, position));
        Picasso.get().load(game.getIcon()).centerCrop().fit().
                placeholder(R.drawable.default_icon).error(R.drawable.default_icon).into(holder.iconIV);
        // Called on every bind, so the background is chosen anew each time the row is rebound.
        holder.gameCard.setBackgroundResource(DrawableUtils.chooseRandomBackground());
        holder.gameNameTV.setText(game.getName());
    }

    @Override
    public int getItemCount() {
        return mAllGamesList != null ? mAllGamesList.size() : 0;
    }

    /**
     * Replaces the list reference without copying it, then rebinds every visible row.
     */
    public void setData(ArrayList<Object> list) {
        mAllGamesList = list;
        notifyDataSetChanged();
    }

    private static class GameViewHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout gameCard;
        public TextView gameNameTV;
        public ImageView iconIV;

        /**
         * Views are looked up once here; binding only writes into these fields.
         */
        public GameViewHolder(@NonNull View view) {
            super(view);
            iconIV = view.findViewById(R.id.iconIV);
            gameCard = view.findViewById(R.id.gameItem);
            gameNameTV = view.findViewById(R.id.gameNameTV);
        }
    }

    private static class AdViewHolder extends RecyclerView.ViewHolder {
        public FrameLayout adFrame;

        /**
         * The ad row needs only its frame, which receives the ad's own view on each bind.
         */
        public AdViewHolder(@NonNull View view) {
            super(view);
            adFrame = view.findViewById(R.id.adFrame);
        }
    }
}
