/*
 * Callback carrying a clicked story's index and a list of games.
 */
package com.telsatia.new_games.all_games.interfaces;

import com.telsatia.new_games.all_games.model.Game;

import java.util.List;

public interface OnStoryClickListener {
    void onStoryClick(int index, List<Game> games);
}
