/*
 * Result callback for a story load: the story list on success, no details on failure.
 */
package com.telsatia.new_games.all_games.interfaces;

import com.telsatia.new_games.all_games.model.Story;

import java.util.List;

public interface OnStoriesResponse {
    void onSuccess(final List<Story> stories);
    void onFailure();
}
