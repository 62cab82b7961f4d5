/*
 * Binds the recent_view_item layout, a ConstraintLayout root holding a title TextView and a
 * RecyclerView for recent games. bind looks both up and throws naming the first one missing, so a
 * built instance always has both.
 */
package com.telsatia.new_games.all_games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsatia.new_games.all_games.R;

public final class RecentViewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds just the RecyclerView found in the layout; nothing here sets its adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView recentGamesRv;

  @NonNull
  public final TextView recentTv;

  private RecentViewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recentGamesRv, @NonNull TextView recentTv) {
    this.rootView = rootView;
    this.recentGamesRv = recentGamesRv;
    this.recentTv = recentTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to inflate. It is handled below, so parent must be non-null
    // when it is true.
    View root = inflater.inflate(R.layout.recent_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentViewItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Searched for among the root's descendants. recent_games_rv is checked first, so it is the
      // one reported if both views are missing.
      id = R.id.recent_games_rv;
      RecyclerView recentGamesRv = ViewBindings.findChildViewById(rootView, id);
      if (recentGamesRv == null) {
        break missingId;
      }

      id = R.id.recent_tv;
      TextView recentTv = ViewBindings.findChildViewById(rootView, id);
      if (recentTv == null) {
        break missingId;
      }

      return new RecentViewItemBinding((ConstraintLayout) rootView, recentGamesRv, recentTv);
    }
    // The message carries the resource name of the missing view's id, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
