/*
 * Abstract data binding for story_item, with public final fields for the realName text, the
 * storyContainer layout and the storyIcon circle image. The concrete StoryItemBindingImpl passes
 * those views to the protected constructor. The static inflate and bind overloads resolve the
 * layout id to that class through ViewDataBinding and cast the result. The overloads without a
 * component use DataBindingUtil's default component.
 */
package com.telsatia.new_games.all_games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsatia.new_games.all_games.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Typed fields for the views of story_item, one game of the stories strip. StoryItemBindingImpl
 * fills them from the mapped view array.
 */
@SuppressWarnings("all")
public abstract class StoryItemBinding extends ViewDataBinding {
  /**
   * The view with id realName, found by id when the binding is built.
   */
  @NonNull
  public final TextView realName;

  /**
   * The view with id storyContainer.
   */
  @NonNull
  public final LinearLayout storyContainer;

  /**
   * The view with id storyIcon, a CircleImageView.
   */
  @NonNull
  public final CircleImageView storyIcon;

  /**
   * The views arrive in the order StoryItemBindingImpl reads them from its mapped array: slots 1,
   * 2 and 3.
   */
  protected StoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView realName,
      LinearLayout storyContainer,
      CircleImageView storyIcon) {
    // _localFieldCount is the number of observable fields tracked; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.realName = realName;
    this.storyContainer = storyContainer;
    this.storyIcon = storyIcon;
  }

  @NonNull
  public static StoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The binding class is resolved from R.layout.story_item, so this id must match the generated
    // layout.
    return ViewDataBinding.<StoryItemBinding>inflateInternal(inflater, R.layout.story_item, root, attachToRoot, component);
  }

  @NonNull
  public static StoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated with no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StoryItemBinding>inflateInternal(inflater, R.layout.story_item, null, false, component);
  }

  public static StoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning the binding generated for story_item.
    return (StoryItemBinding)bind(component, view, R.layout.story_item);
  }
}
