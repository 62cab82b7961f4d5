/*
 * Holds integer orientation codes: 0 for portrait, 1 for landscape.
 */
package com.telsatia.new_games.all_games.Constant;

public class GameMode {
    public static final int PORTRAIT = 0;
    public static final int LANDSCAPE = 1;
}
