/*
 * Binds h_activity_app_ad, a ConstraintLayout screen with header, app-data and screenshot
 * sections, text views, an icon, close and info images, a RecyclerView and a CardView action
 * button. Both inflate overloads end in bind, which checks fourteen children by id in a fixed
 * order and throws naming the first one absent. One field, containerMain, is not a lookup: it is
 * the root itself, so it and getRoot() return the same object. The private constructor receives
 * all sixteen references at once, so every field is set and final.
 */
package com.telsatia.new_games.all_games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsatia.new_games.all_games.R;

public final class HActivityAppAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView actionBtn;

  @NonNull
  public final TextView appAction;

  @NonNull
  public final RelativeLayout appDataLayout;

  @NonNull
  public final TextView appDescription;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final TextView appName;

  @NonNull
  public final ImageView closeAdBtn;

  /**
   * Same object as rootView; it is public, so callers can reach the root through a named field as
   * well as through getRoot().
   */
  @NonNull
  public final ConstraintLayout containerMain;

  @NonNull
  public final TextView countDown;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ImageView infoBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout screenshotsLayout;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final LinearLayout topLayout;

  private HActivityAppAdBinding(@NonNull ConstraintLayout rootView, @NonNull CardView actionBtn,
      @NonNull TextView appAction, @NonNull RelativeLayout appDataLayout,
      @NonNull TextView appDescription, @NonNull ImageView appIcon, @NonNull TextView appName,
      @NonNull ImageView closeAdBtn, @NonNull ConstraintLayout containerMain,
      @NonNull TextView countDown, @NonNull RelativeLayout headerLayout, @NonNull ImageView infoBtn,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout screenshotsLayout,
      @NonNull TextView textView3, @NonNull LinearLayout topLayout) {
    // Plain assignments; the constructor runs no checks of its own and relies on bind to pass only
    // views it has found.
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.appAction = appAction;
    this.appDataLayout = appDataLayout;
    this.appDescription = appDescription;
    this.appIcon = appIcon;
    this.appName = appName;
    this.closeAdBtn = closeAdBtn;
    this.containerMain = containerMain;
    this.countDown = countDown;
    this.headerLayout = headerLayout;
    this.infoBtn = infoBtn;
    this.recyclerView = recyclerView;
    this.screenshotsLayout = screenshotsLayout;
    this.textView3 = textView3;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HActivityAppAdBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root is created detached and without container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HActivityAppAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; calling with attachToParent true and a null
    // parent fails in addView below.
    View root = inflater.inflate(R.layout.h_activity_app_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HActivityAppAdBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in field order, so when both actionBtn and infoBtn are missing the message
      // names actionBtn.
      id = R.id.actionBtn;
      CardView actionBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.appAction;
      TextView appAction = ViewBindings.findChildViewById(rootView, id);
      if (appAction == null) {
        break missingId;
      }

      id = R.id.appDataLayout;
      RelativeLayout appDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (appDataLayout == null) {
        break missingId;
      }

      id = R.id.appDescription;
      TextView appDescription = ViewBindings.findChildViewById(rootView, id);
      if (appDescription == null) {
        break missingId;
      }

      id = R.id.appIcon;
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.appName;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.closeAdBtn;
      ImageView closeAdBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeAdBtn == null) {
        break missingId;
      }

      // No id check here: the root is cast directly, and id keeps R.id.closeAdBtn until the next
      // assignment, which does no harm because no break can happen in between.
      ConstraintLayout containerMain = (ConstraintLayout) rootView;

      id = R.id.countDown;
      TextView countDown = ViewBindings.findChildViewById(rootView, id);
      if (countDown == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.infoBtn;
      ImageView infoBtn = ViewBindings.findChildViewById(rootView, id);
      if (infoBtn == null) {
        break missingId;
      }

      // The RecyclerView is resolved like any other child; setting its adapter and layout manager
      // is left to the caller.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.screenshotsLayout;
      RelativeLayout screenshotsLayout = ViewBindings.findChildViewById(rootView, id);
      if (screenshotsLayout == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.topLayout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // rootView is cast twice, once here and once for containerMain, so both fields refer to the
      // one ConstraintLayout; a root that is not a ConstraintLayout would already have failed at
      // the earlier cast.
      return new HActivityAppAdBinding((ConstraintLayout) rootView, actionBtn, appAction,
          appDataLayout, appDescription, appIcon, appName, closeAdBtn, containerMain, countDown,
          headerLayout, infoBtn, recyclerView, screenshotsLayout, textView3, topLayout);
    }
    // getResourceName turns the failing id, such as R.id.topLayout, into its package:type/entry
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
