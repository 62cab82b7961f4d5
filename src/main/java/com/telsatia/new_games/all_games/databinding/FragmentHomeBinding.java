/*
 * Binds the fragment_home layout: a ConstraintLayout root with a games RecyclerView plus error and
 * loading sections, each wrapped in its own binding class. Both inflate overloads go through bind,
 * which looks up each child by id. It then either builds the binding with all three parts or
 * throws, naming the first id that is absent.
 */
package com.telsatia.new_games.all_games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsatia.new_games.all_games.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ErrorLayoutBinding errorLayout;

  @NonNull
  public final RecyclerView gamesRV;

  @NonNull
  public final LoadingLayoutBinding loadingLayout;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ErrorLayoutBinding errorLayout, @NonNull RecyclerView gamesRV,
      @NonNull LoadingLayoutBinding loadingLayout) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.gamesRV = gamesRV;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root proper layout parameters; the
    // separate addView attaches it only when asked.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.error_layout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // The included view is kept only as an ErrorLayoutBinding, so callers reach its inner views
      // through errorLayout rather than by id.
      ErrorLayoutBinding binding_errorLayout = ErrorLayoutBinding.bind(errorLayout);

      id = R.id.games_r_v;
      RecyclerView gamesRV = ViewBindings.findChildViewById(rootView, id);
      if (gamesRV == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      // The loading section is wrapped the same way; this runs after the RecyclerView check, so a
      // missing games_r_v is reported before this binding is built.
      LoadingLayoutBinding binding_loadingLayout = LoadingLayoutBinding.bind(loadingLayout);

      return new FragmentHomeBinding((ConstraintLayout) rootView, binding_errorLayout, gamesRV,
          binding_loadingLayout);
    }
    // The id left in the variable is the last one assigned, which is the check that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
