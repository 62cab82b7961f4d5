/*
 * Shows a list of Game icons in a RecyclerView, one card per game, in one of two layout sizes
 * chosen at construction. Every row uses the same ViewHolder; mIsSmall only decides which layout
 * onCreateViewHolder inflates. Binding loads the icon with Picasso and sends taps to the
 * OnGameClickListener with the game and its position. The list is kept by reference and can be
 * read back through getSimilarGames.
 */
package com.telsatia.new_games.all_games.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.telsatia.new_games.all_games.R;
import com.telsatia.new_games.all_games.interfaces.OnGameClickListener;
import com.telsatia.new_games.all_games.model.Game;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class SimilarGamesAdapter extends RecyclerView.Adapter<SimilarGamesAdapter.ViewHolder> {
    private final Context mContext;
    private final OnGameClickListener mOnGameClickListener;
    private ArrayList<Game> mSuggestedGames;
    /**
     * Fixed for the adapter's life, so every holder it creates has the same layout.
     */
    private final boolean mIsSmall;

    public SimilarGamesAdapter(Context context, ArrayList<Game> suggestedGames, OnGameClickListener onGameClickListener, boolean isSmall) {
        this.mContext = context;
        this.mSuggestedGames = suggestedGames;
        this.mOnGameClickListener = onGameClickListener;
        mIsSmall = isSmall;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent's context, not the stored mContext.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (mIsSmall) {
            return new ViewHolder(inflater.inflate(R.layout.similar_game_item_small, parent, false));
        } else {
            return new ViewHolder(inflater.inflate(R.layout.similar_game_item_medium, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Game game = mSuggestedGames.get(position);
        // Icon is fitted to the ImageView and center-cropped; default_icon covers loading and
        // failure.
        Picasso
                .get()
                .load(game.getIcon())
                .centerCrop()
                .fit()
                .placeholder(R.drawable.default_icon)
                .error(R.drawable.default_icon)
                .into(holder.iconIV);
        // Captures the position of this bind; rebinding the holder replaces the listener.
        holder.container.setOnClickListener(v -> mOnGameClickListener.onGameClick(game, position));
    }

    @Override
    public int getItemCount() {
        // A null list yields zero items.
        return mSuggestedGames == null ? 0 : mSuggestedGames.size();
    }


    protected static class ViewHolder extends RecyclerView.ViewHolder {
        public CardView container;
        public ImageView iconIV;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.suggested_game_container);
            iconIV = itemView.findViewById(R.id.suggested_game_icon_i_v);
        }
    }

    public ArrayList<Game> getSimilarGames(){
        // Returns the same list the adapter displays, not a copy.
        return mSuggestedGames;
    }

}
