/*
 * Binds the fragment_play layout, whose ConstraintLayout root holds a categories RecyclerView and
 * error and loading sections wrapped in their own binding classes. Callers either inflate a fresh
 * copy or bind an existing view. Both paths check every child in bind and never return a binding
 * with a null field.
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

public final class FragmentPlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView categoriesRV;

  @NonNull
  public final ErrorLayoutBinding errorLayout;

  @NonNull
  public final LoadingLayoutBinding loadingLayout;

  private FragmentPlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView categoriesRV, @NonNull ErrorLayoutBinding errorLayout,
      @NonNull LoadingLayoutBinding loadingLayout) {
    this.rootView = rootView;
    this.categoriesRV = categoriesRV;
    this.errorLayout = errorLayout;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and stays detached until it is
    // added elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error below.
    int id;
    missingId: {
      // The RecyclerView is checked first here, so if both it and error_layout are missing the
      // message names categories_r_v.
      id = R.id.categories_r_v;
      RecyclerView categoriesRV = ViewBindings.findChildViewById(rootView, id);
      if (categoriesRV == null) {
        break missingId;
      }

      id = R.id.error_layout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // Wraps the included error view so its inner views are reached through the nested binding.
      ErrorLayoutBinding binding_errorLayout = ErrorLayoutBinding.bind(errorLayout);

      id = R.id.loading_layout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      LoadingLayoutBinding binding_loadingLayout = LoadingLayoutBinding.bind(loadingLayout);

      // Casting to ConstraintLayout requires rootView to be this layout's root view; a view of
      // another type throws a ClassCastException.
      return new FragmentPlayBinding((ConstraintLayout) rootView, categoriesRV, binding_errorLayout,
          binding_loadingLayout);
    }
    // Converts the failing numeric id into its package:type/entry resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
