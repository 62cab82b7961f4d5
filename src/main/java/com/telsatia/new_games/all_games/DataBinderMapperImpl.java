/*
 * Maps layout resource ids and view tags to the generated binding classes for five layouts.
 * getDataBinder turns a layout id into a small local index through a sparse lookup. It then checks
 * the root view's tag against the one tag string expected for that layout and builds the matching
 * binding. getLayoutId runs the other way, from tag string to layout id. Binding-id names and a
 * dependency mapper are supplied alongside, and the lookup tables are built in static
 * initialisers.
 */
package com.telsatia.new_games.all_games;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telsatia.new_games.all_games.databinding.ActivityPlayBindingImpl;
import com.telsatia.new_games.all_games.databinding.ActivityStoryDetailsBindingImpl;
import com.telsatia.new_games.all_games.databinding.ShowAllGamesBtnBindingImpl;
import com.telsatia.new_games.all_games.databinding.StoryItemBindingImpl;
import com.telsatia.new_games.all_games.databinding.TopGameItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYPLAY = 1;

  private static final int LAYOUT_ACTIVITYSTORYDETAILS = 2;

  private static final int LAYOUT_SHOWALLGAMESBTN = 3;

  private static final int LAYOUT_STORYITEM = 4;

  private static final int LAYOUT_TOPGAMEITEM = 5;

  /**
   * Translates R.layout ids to the local constants 1 to 5. SparseIntArray.get returns 0 for an id
   * that was never put here, so 0 is kept free and callers test for a value above 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telsatia.new_games.all_games.R.layout.activity_play, LAYOUT_ACTIVITYPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telsatia.new_games.all_games.R.layout.activity_story_details, LAYOUT_ACTIVITYSTORYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telsatia.new_games.all_games.R.layout.show_all_games_btn, LAYOUT_SHOWALLGAMESBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telsatia.new_games.all_games.R.layout.story_item, LAYOUT_STORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telsatia.new_games.all_games.R.layout.top_game_item, LAYOUT_TOPGAMEITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag records which layout was inflated, so a view without one cannot be matched to a
      // binding and is rejected with a RuntimeException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPLAY: {
          // Only the tag ending in _0 is accepted; a known layout with any other tag fails with
          // IllegalArgumentException rather than falling through to null.
          if ("layout/activity_play_0".equals(tag)) {
            return new ActivityPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTORYDETAILS: {
          if ("layout/activity_story_details_0".equals(tag)) {
            return new ActivityStoryDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_story_details is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOWALLGAMESBTN: {
          if ("layout/show_all_games_btn_0".equals(tag)) {
            return new ShowAllGamesBtnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for show_all_games_btn is invalid. Received: " + tag);
        }
        case  LAYOUT_STORYITEM: {
          if ("layout/story_item_0".equals(tag)) {
            return new StoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for story_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPGAMEITEM: {
          if ("layout/top_game_item_0".equals(tag)) {
            return new TopGameItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for top_game_item is invalid. Received: " + tag);
        }
      }
    }
    // Layout ids that are not in the table yield null rather than an error.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The table sits in a nested class, so under Java's class initialisation rules it is built only
   * when first read.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/activity_play_0", com.telsatia.new_games.all_games.R.layout.activity_play);
      sKeys.put("layout/activity_story_details_0", com.telsatia.new_games.all_games.R.layout.activity_story_details);
      sKeys.put("layout/show_all_games_btn_0", com.telsatia.new_games.all_games.R.layout.show_all_games_btn);
      sKeys.put("layout/story_item_0", com.telsatia.new_games.all_games.R.layout.story_item);
      sKeys.put("layout/top_game_item_0", com.telsatia.new_games.all_games.R.layout.top_game_item);
    }
  }
}
