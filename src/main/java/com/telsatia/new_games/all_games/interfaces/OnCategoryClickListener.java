/*
 * Callback that receives the Category a user clicked.
 */
package com.telsatia.new_games.all_games.interfaces;

import com.telsatia.new_games.all_games.model.Category;

public interface OnCategoryClickListener {
    void onCategoryClicked(Category category);
}
