/*
 * Immutable holder for a category's name, icon and games, each a String; toString lists all three
 * for logging.
 */
package com.telsatia.new_games.all_games.model;

public class Category {
    private final String name;
    private final String icon;
    /**
     * Stored as one String, not as a parsed list.
     */
    private final String games;

    public Category(String name, String icon, String games) {
        this.name = name;
        this.icon = icon;
        this.games = games;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getGames() {
        return games;
    }

    @Override
    public String toString() {
        return "Category{" +
                "name='" + name + '\'' +
                ", icon='" + icon + '\'' +
                ", games='" + games + '\'' +
                '}';
    }
}
