/*
 * Binds the activity_category_games layout: a ConstraintLayout root plus six required children,
 * among them the fragment container and the banner container. inflate creates the tree and hands
 * it to bind. bind checks the ids in the fixed order appBarLayout, back_btn, banner_container,
 * fragment_container_view, main_title, tool_bar and stops at the first one it cannot find. Every
 * field is final and set once in the private constructor, so an instance exists only when all six
 * views were found.
 */
package com.telsatia.new_games.all_games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsatia.new_games.all_games.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityCategoryGamesBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the layout's top ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout backBtn;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final ConstraintLayout toolBar;

  private ActivityCategoryGamesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout backBtn,
      @NonNull FrameLayout bannerContainer, @NonNull FragmentContainerView fragmentContainerView,
      @NonNull TextView mainTitle, @NonNull ConstraintLayout toolBar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.backBtn = backBtn;
    this.bannerContainer = bannerContainer;
    this.fragmentContainerView = fragmentContainerView;
    this.mainTitle = mainTitle;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategoryGamesBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form never attaches the view, so the caller must add getRoot to a parent or
    // set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoryGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_category_games, parent, false);
    // Attaching happens after inflation because inflate was told not to attach; a null parent here
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoryGamesBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves id at the missing view, so only the first absent view is reported
    // even if several are missing.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // The XML ids are snake_case while the fields are camelCase, for example back_btn becomes
      // backBtn.
      id = R.id.back_btn;
      FrameLayout backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.banner_container;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      // The FragmentContainerView is only looked up here; no fragment is added by this class.
      id = R.id.fragment_container_view;
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      id = R.id.main_title;
      TextView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      ConstraintLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a different root type in the layout fails with
      // ClassCastException before any field is used.
      return new ActivityCategoryGamesBinding((ConstraintLayout) rootView, appBarLayout, backBtn,
          bannerContainer, fragmentContainerView, mainTitle, toolBar);
    }
    // getResourceName gives the full form package:id/name, for example ending in ":id/tool_bar"
    // when the toolbar is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
