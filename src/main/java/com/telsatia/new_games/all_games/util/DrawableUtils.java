/*
 * Picks one of ten background drawables uniformly at random. For example, nextInt(10) returning 3
 * selects game_bg_4.
 */
package com.telsatia.new_games.all_games.util;

import com.telsatia.new_games.all_games.R;

import java.util.Random;

public class DrawableUtils {

    public static final int[] BACKGROUNDS = {
            R.drawable.game_bg_1, R.drawable.game_bg_2, R.drawable.game_bg_3,
            R.drawable.game_bg_4, R.drawable.game_bg_5, R.drawable.game_bg_6,
            R.drawable.game_bg_7, R.drawable.game_bg_8, R.drawable.game_bg_9,
            R.drawable.game_bg_10};

    public static int chooseRandomBackground() {
        // The bound is the array length, so the index always falls in 0..9.
        final int random = new Random().nextInt((BACKGROUNDS.length));
        return BACKGROUNDS[random];
    }

}
