/*
 * Declares the typed view fields of the activity_play layout and the static entry points that
 * create a binding for it. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_play, and each bind overload ends in ViewDataBinding.bind with the same
 * layout. The overloads without a component pass DataBindingUtil.getDefaultComponent(). The fields
 * are filled by ActivityPlayBindingImpl, which supplies the views it mapped from the tree.
 */
package com.telsatia.new_games.all_games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telsatia.new_games.all_games.R;

@SuppressWarnings("all")
public abstract class ActivityPlayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView gameIcon;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final FrameLayout gamesNV;

  @NonNull
  public final FrameLayout gamesNVL;

  @NonNull
  public final ImageView homeBtnIV;

  @NonNull
  public final ImageView homeBtnIVL;

  @NonNull
  public final RelativeLayout loadingLayout;

  @NonNull
  public final TextView progressCounter;

  @NonNull
  public final RecyclerView suggestedGamesRV;

  @NonNull
  public final RecyclerView suggestedGamesRVL;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final WebView webView;

  /**
   * Stores views already found by the subclass. _localFieldCount is forwarded to ViewDataBinding
   * and is 0 when called from ActivityPlayBindingImpl.
   */
  protected ActivityPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView gameIcon, TextView gameName, FrameLayout gamesNV, FrameLayout gamesNVL,
      ImageView homeBtnIV, ImageView homeBtnIVL, RelativeLayout loadingLayout,
      TextView progressCounter, RecyclerView suggestedGamesRV, RecyclerView suggestedGamesRVL,
      TextView textView19, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameIcon = gameIcon;
    this.gameName = gameName;
    this.gamesNV = gamesNV;
    this.gamesNVL = gamesNVL;
    this.homeBtnIV = homeBtnIV;
    this.homeBtnIVL = homeBtnIVL;
    this.loadingLayout = loadingLayout;
    this.progressCounter = progressCounter;
    this.suggestedGamesRV = suggestedGamesRV;
    this.suggestedGamesRVL = suggestedGamesRVL;
    this.textView19 = textView19;
    this.webView = webView;
  }

  /**
   * With attachToRoot false, root only supplies layout params; with true, the inflated tree is
   * added to root.
   */
  @NonNull
  public static ActivityPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPlayBinding>inflateInternal(inflater, R.layout.activity_play, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPlayBinding>inflateInternal(inflater, R.layout.activity_play, null, false, component);
  }

  /**
   * Binds a view tree already inflated from activity_play, using the default component.
   */
  public static ActivityPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind builds the binding for R.layout.activity_play, and its result is cast
    // to this type.
    return (ActivityPlayBinding)bind(component, view, R.layout.activity_play);
  }
}
