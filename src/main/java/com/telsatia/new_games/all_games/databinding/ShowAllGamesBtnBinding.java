/*
 * Abstract data binding for show_all_games_btn. Each static inflate and bind overload reduces to
 * ViewDataBinding's inflateInternal or bind with this layout id. The registered mapper turns that
 * id into the concrete ShowAllGamesBtnBindingImpl, and the result is cast to this type. The
 * overloads without a component use DataBindingUtil's default component.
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
 * Binding for show_all_games_btn. The layout has no views with ids, so only the root is bound.
 */
@SuppressWarnings("all")
public abstract class ShowAllGamesBtnBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the binding tracks; the subclass passes 0.
   */
  protected ShowAllGamesBtnBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ShowAllGamesBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component that is set in DataBindingUtil, if any.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShowAllGamesBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The binding class is resolved from the layout id, so this id must match the generated
    // layout.
    return ViewDataBinding.<ShowAllGamesBtnBinding>inflateInternal(inflater, R.layout.show_all_games_btn, root, attachToRoot, component);
  }

  @NonNull
  public static ShowAllGamesBtnBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated with no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShowAllGamesBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShowAllGamesBtnBinding>inflateInternal(inflater, R.layout.show_all_games_btn, null, false, component);
  }

  public static ShowAllGamesBtnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShowAllGamesBtnBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning the binding generated for show_all_games_btn.
    return (ShowAllGamesBtnBinding)bind(component, view, R.layout.show_all_games_btn);
  }
}
