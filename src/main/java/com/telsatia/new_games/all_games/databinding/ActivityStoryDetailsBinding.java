/*
 * Declares the typed view fields of the activity_story_details layout, together with the static
 * entry points that create a binding for it. The views include a SurfaceView and an ImageView, a
 * loading layout with a ProgressBar, a top bar with a CircleImageView, a name and a close button,
 * option buttons, and a long-click detector layout with left and right sides. inflate overloads go
 * through ViewDataBinding.inflateInternal and bind overloads through ViewDataBinding.bind, both
 * with R.layout.activity_story_details. The component-less variants use
 * DataBindingUtil.getDefaultComponent().
 */
package com.telsatia.new_games.all_games.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsatia.new_games.all_games.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract, so the views are supplied by ActivityStoryDetailsBindingImpl after it maps the tree.
 */
@SuppressWarnings("all")
public abstract class ActivityStoryDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FrameLayout lcl;

  @NonNull
  public final LinearLayout leftSide;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final RelativeLayout loadingLayout;

  @NonNull
  public final LinearLayout longClickDetectorLayout;

  @NonNull
  public final RelativeLayout optionBtns;

  @NonNull
  public final TextView playNowBtn;

  @NonNull
  public final LinearLayout rightSide;

  @NonNull
  public final LinearLayout storiesProgress;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final TextView userName;

  @NonNull
  public final CircleImageView userProfile;

  /**
   * Stores views already found by the subclass, in parameter order; _localFieldCount is forwarded
   * to ViewDataBinding and is 0 from ActivityStoryDetailsBindingImpl.
   */
  protected ActivityStoryDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeBtn, ImageView imageView, FrameLayout lcl, LinearLayout leftSide,
      ProgressBar loadingBar, RelativeLayout loadingLayout, LinearLayout longClickDetectorLayout,
      RelativeLayout optionBtns, TextView playNowBtn, LinearLayout rightSide,
      LinearLayout storiesProgress, SurfaceView surfaceView, RelativeLayout topBar,
      TextView userName, CircleImageView userProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.imageView = imageView;
    this.lcl = lcl;
    this.leftSide = leftSide;
    this.loadingBar = loadingBar;
    this.loadingLayout = loadingLayout;
    this.longClickDetectorLayout = longClickDetectorLayout;
    this.optionBtns = optionBtns;
    this.playNowBtn = playNowBtn;
    this.rightSide = rightSide;
    this.storiesProgress = storiesProgress;
    this.surfaceView = surfaceView;
    this.topBar = topBar;
    this.userName = userName;
    this.userProfile = userProfile;
  }

  /**
   * With attachToRoot false, root only supplies layout params; with true, the inflated tree is
   * added to root.
   */
  @NonNull
  public static ActivityStoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStoryDetailsBinding>inflateInternal(inflater, R.layout.activity_story_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStoryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStoryDetailsBinding>inflateInternal(inflater, R.layout.activity_story_details, null, false, component);
  }

  /**
   * Binds a view tree already inflated from activity_story_details, using the default component.
   */
  public static ActivityStoryDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStoryDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind for this layout id is cast to the abstract type.
    return (ActivityStoryDetailsBinding)bind(component, view, R.layout.activity_story_details);
  }
}
