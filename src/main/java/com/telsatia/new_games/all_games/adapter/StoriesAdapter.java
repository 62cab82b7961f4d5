/*
 * Binds a list of Game entries as story items through data binding, each showing the game's name
 * and its icon loaded with Glide. A tap calls the OnStoryClickListener with the tapped position
 * and the whole story list.
 */
package com.telsatia.new_games.all_games.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telsatia.new_games.all_games.R;
import com.telsatia.new_games.all_games.databinding.StoryItemBinding;
import com.telsatia.new_games.all_games.interfaces.OnStoryClickListener;
import com.telsatia.new_games.all_games.model.Game;

import java.util.List;

public class StoriesAdapter extends RecyclerView.Adapter<StoriesAdapter.ViewHolder> {
    private List<Game> storyList;
    private final Context context;
    private final OnStoryClickListener storyClickListener;

    public StoriesAdapter(Context context, List<Game> storyList, OnStoryClickListener onStoryClickListener) {
        this.context = context;
        this.storyList = storyList;
        this.storyClickListener = onStoryClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(context);
        // DataBindingUtil creates the generated StoryItemBinding, whose fields reach realName,
        // storyIcon and storyContainer without findViewById.
        StoryItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.story_item, viewGroup, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {

        viewHolder.binding.realName.setText(storyList.get(position).getName());
        // thumbnail(0.2f) first shows a version at a fifth of the full size while the full image
        // loads.
        Glide.with(context).load(storyList.get(position).getIcon()).thumbnail(0.2f).into(viewHolder.binding.storyIcon);

        // The position is captured at bind, but storyList is read from the field when the tap
        // happens.
        viewHolder.binding.storyContainer.setOnClickListener(v -> storyClickListener.onStoryClick(position, storyList));
    }

    @Override
    public int getItemCount() {
        return storyList == null ? 0 : storyList.size();
    }

    public void setStories(List<Game> games) {
        // Only the reference changes here; rows already bound keep their text and icon until they
        // are bound again.
        storyList = games;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        StoryItemBinding binding;

        public ViewHolder(StoryItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
