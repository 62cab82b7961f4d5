/*
 * Pairs a game with its ordered stories and a cursor into them. buildStories lays out one progress
 * bar per story in a container, and the navigation methods move the shared cursor, which starts at
 * the first story.
 */
package com.telsatia.new_games.all_games.model;

import android.content.Context;
import android.widget.LinearLayout;

import java.util.List;

public class GameStories {

    private final Game mGame;
    private final List<Story> mStories;
    private int mCurrentIndex = 0;

    public GameStories(Game game, List<Story> stories) {
        mGame = game;
        mStories = stories;
    }

    public void buildStories(final LinearLayout container, final Context context) {
        container.removeAllViews();
        // Zero width with weight 1 splits the row equally, so four stories get a quarter each.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
        for (Story story : mStories) {
            story.initProgressBar(context);
            container.addView(story.getProgressLayout(), params);
        }
    }

    public Story getCurrentStory() {
        return mStories.get(mCurrentIndex);
    }

    public Story getNextStory() {
        // Advances before reading, so call hasNext first; past the end, get throws
        // IndexOutOfBoundsException.
        mCurrentIndex += 1;
        return mStories.get(mCurrentIndex);
    }

    public Story getPreviousStory() {
        mCurrentIndex -= 1;
        return mStories.get(mCurrentIndex);
    }

    public boolean hasNext() {
        return mCurrentIndex < mStories.size() - 1;
    }

    public boolean hasPrevious() {
        return mCurrentIndex > 0;
    }

    public Game getGame() {
        return mGame;
    }
}
