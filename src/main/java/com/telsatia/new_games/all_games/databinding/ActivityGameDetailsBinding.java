/*
 * Binds the activity_game_details layout, whose root is a CoordinatorLayout, to eighteen required
 * child views. These include the app bar, the header with the game icon and name, the play and
 * share controls, the suggestion RecyclerView and the ad container. inflate builds the tree and
 * passes it to bind. bind looks up each id in the same alphabetical order as the fields and
 * returns a new instance only when every lookup succeeds. The first null lookup ends the search,
 * and a NullPointerException naming that view's resource is thrown. The binding only holds
 * references; it sets no listeners, adapters or data.
 */
package com.telsatia.new_games.all_games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsatia.new_games.all_games.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

public final class ActivityGameDetailsBinding implements ViewBinding {
  /**
   * Private, and reached through getRoot as the CoordinatorLayout at the top of the layout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final RelativeLayout allContainer;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout backBtn;

  @NonNull
  public final ImageView gpGameIcon;

  @NonNull
  public final TextView gpGameName;

  @NonNull
  public final RecyclerView gpSuggestedGamesRV;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final MaterialCardView iconCard;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final MaterialCardView playBtn;

  @NonNull
  public final TextView playBtnTv;

  @NonNull
  public final TextView playersCountTV;

  @NonNull
  public final FrameLayout shareBtn;

  @NonNull
  public final RelativeLayout suggestionContainer;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final ConstraintLayout toolBar;

  /**
   * The parameters are positional and sorted by field name. Adding or removing a view means
   * changing the field, this signature, the lookup in bind and the argument list in the same
   * order.
   */
  private ActivityGameDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull RelativeLayout allContainer,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout backBtn,
      @NonNull ImageView gpGameIcon, @NonNull TextView gpGameName,
      @NonNull RecyclerView gpSuggestedGamesRV, @NonNull RelativeLayout header,
      @NonNull MaterialCardView iconCard, @NonNull ImageView imageView4,
      @NonNull TextView mainTitle, @NonNull MaterialCardView playBtn, @NonNull TextView playBtnTv,
      @NonNull TextView playersCountTV, @NonNull FrameLayout shareBtn,
      @NonNull RelativeLayout suggestionContainer, @NonNull TextView textView22,
      @NonNull ConstraintLayout toolBar) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.allContainer = allContainer;
    this.appBarLayout = appBarLayout;
    this.backBtn = backBtn;
    this.gpGameIcon = gpGameIcon;
    this.gpGameName = gpGameName;
    this.gpSuggestedGamesRV = gpSuggestedGamesRV;
    this.header = header;
    this.iconCard = iconCard;
    this.imageView4 = imageView4;
    this.mainTitle = mainTitle;
    this.playBtn = playBtn;
    this.playBtnTv = playBtnTv;
    this.playersCountTV = playersCountTV;
    this.shareBtn = shareBtn;
    this.suggestionContainer = suggestionContainer;
    this.textView22 = textView22;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and no parent layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached, then added by hand when asked, so the same bind call
    // works for both cases.
    View root = inflater.inflate(R.layout.activity_game_details, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; passing a null parent with true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names exactly the view that was
    // missing.
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.allContainer;
      RelativeLayout allContainer = ViewBindings.findChildViewById(rootView, id);
      if (allContainer == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // back_btn maps to backBtn; the other underscored ids (main_title, play_btn, play_btn_tv,
      // share_btn, tool_bar) follow the same pattern.
      id = R.id.back_btn;
      FrameLayout backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.gpGameIcon;
      ImageView gpGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (gpGameIcon == null) {
        break missingId;
      }

      id = R.id.gpGameName;
      TextView gpGameName = ViewBindings.findChildViewById(rootView, id);
      if (gpGameName == null) {
        break missingId;
      }

      id = R.id.gpSuggestedGamesRV;
      // The RecyclerView is only located; its layout manager and adapter are not set in this
      // class.
      RecyclerView gpSuggestedGamesRV = ViewBindings.findChildViewById(rootView, id);
      if (gpSuggestedGamesRV == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iconCard;
      MaterialCardView iconCard = ViewBindings.findChildViewById(rootView, id);
      if (iconCard == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.main_title;
      TextView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      // play_btn is a MaterialCardView, not a Button, and its text lives in the separate
      // play_btn_tv view found next.
      id = R.id.play_btn;
      MaterialCardView playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.play_btn_tv;
      TextView playBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (playBtnTv == null) {
        break missingId;
      }

      id = R.id.playersCountTV;
      TextView playersCountTV = ViewBindings.findChildViewById(rootView, id);
      if (playersCountTV == null) {
        break missingId;
      }

      id = R.id.share_btn;
      FrameLayout shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.suggestionContainer;
      RelativeLayout suggestionContainer = ViewBindings.findChildViewById(rootView, id);
      if (suggestionContainer == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      ConstraintLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CoordinatorLayout; another root type raises
      // ClassCastException instead of the missing-view error.
      return new ActivityGameDetailsBinding((CoordinatorLayout) rootView, adContainer, allContainer,
          appBarLayout, backBtn, gpGameIcon, gpGameName, gpSuggestedGamesRV, header, iconCard,
          imageView4, mainTitle, playBtn, playBtnTv, playersCountTV, shareBtn, suggestionContainer,
          textView22, toolBar);
    }
    // Reached only after a break, with id naming the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
