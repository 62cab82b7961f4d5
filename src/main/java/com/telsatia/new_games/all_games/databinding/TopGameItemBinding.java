/*
 * Typed binding for the top_game_item layout. Each inflate overload and each bind call passes this
 * layout's resource id to ViewDataBinding, which does the actual work. The forms without a
 * component argument fill in DataBindingUtil's default component and then call the deprecated
 * forms that take one explicitly.
 */
package com.telsatia.new_games.all_games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsatia.new_games.all_games.R;

/**
 * Binding for top_game_item. The layout has no views with ids, so only the root is bound.
 */
@SuppressWarnings("all")
public abstract class TopGameItemBinding extends ViewDataBinding {
  /**
   * Passes the count of observed local fields through to ViewDataBinding; TopGameItemBindingImpl
   * passes 0 here.
   */
  protected TopGameItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TopGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or only takes root's layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.top_game_item and returns the binding tied to the new
    // view, typed through the explicit type argument.
    return ViewDataBinding.<TopGameItemBinding>inflateInternal(inflater, R.layout.top_game_item, root, attachToRoot, component);
  }

  @NonNull
  public static TopGameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view, so the caller must add it to
    // a parent.
    return ViewDataBinding.<TopGameItemBinding>inflateInternal(inflater, R.layout.top_game_item, null, false, component);
  }

  public static TopGameItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopGameItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from top_game_item.
    return (TopGameItemBinding)bind(component, view, R.layout.top_game_item);
  }
}
