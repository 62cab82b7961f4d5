/*
 * Callback with a clicked game and its position; TrendFragment implements it.
 */
package com.telsatia.new_games.all_games.interfaces;

import com.telsatia.new_games.all_games.model.Game;

public interface OnGameClickListener {
    void onGameClick(Game game, int position);
}
