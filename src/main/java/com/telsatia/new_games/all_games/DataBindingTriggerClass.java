/*
 * Declares an empty public class with no fields or methods.
 */
package com.telsatia.new_games.all_games;

public class DataBindingTriggerClass {
}
