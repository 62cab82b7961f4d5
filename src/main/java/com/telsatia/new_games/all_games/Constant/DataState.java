/*
 * Lists three states: LOADING, READY and ERROR.
 */
package com.telsatia.new_games.all_games.Constant;

public enum DataState {
    LOADING,
    READY,
    ERROR;
}
