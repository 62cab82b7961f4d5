/*
 * Binds the nav_layout LinearLayout and exposes five LinearLayout item rows, five ImageViews and
 * five TextViews as public fields. Every inflate path ends in bind, which looks up all fifteen ids
 * in a fixed order and builds the object only when each one is found. A single missing view aborts
 * the whole bind with an exception that names it. The fields are final and set once in the private
 * constructor, so an instance keeps the views of the tree it was bound to.
 */
package com.telsatia.new_games.all_games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsatia.new_games.all_games.R;

public final class NavLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout aboutItemBtn;

  @NonNull
  public final ImageView imageVwiew3;

  @NonNull
  public final ImageView imwagdeView3;

  @NonNull
  public final ImageView imwageView3;

  @NonNull
  public final ImageView imwagewwView3;

  @NonNull
  public final ImageView imweageView3;

  @NonNull
  public final LinearLayout moreAppsItemBtn;

  @NonNull
  public final LinearLayout newGamesItemBtn;

  @NonNull
  public final LinearLayout rateItemBtn;

  @NonNull
  public final LinearLayout shareItemBtn;

  @NonNull
  public final TextView tewdxtView2;

  @NonNull
  public final TextView tewxtView2;

  @NonNull
  public final TextView textViwew2;

  @NonNull
  public final TextView textdesaView2;

  @NonNull
  public final TextView textwView2;

  /**
   * Parameters arrive in the same order bind passes them, root first. Many share a type, so a
   * swapped argument in the call from bind would still compile and silently bind the wrong view.
   */
  private NavLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout aboutItemBtn,
      @NonNull ImageView imageVwiew3, @NonNull ImageView imwagdeView3,
      @NonNull ImageView imwageView3, @NonNull ImageView imwagewwView3,
      @NonNull ImageView imweageView3, @NonNull LinearLayout moreAppsItemBtn,
      @NonNull LinearLayout newGamesItemBtn, @NonNull LinearLayout rateItemBtn,
      @NonNull LinearLayout shareItemBtn, @NonNull TextView tewdxtView2,
      @NonNull TextView tewxtView2, @NonNull TextView textViwew2, @NonNull TextView textdesaView2,
      @NonNull TextView textwView2) {
    this.rootView = rootView;
    this.aboutItemBtn = aboutItemBtn;
    this.imageVwiew3 = imageVwiew3;
    this.imwagdeView3 = imwagdeView3;
    this.imwageView3 = imwageView3;
    this.imwagewwView3 = imwagewwView3;
    this.imweageView3 = imweageView3;
    this.moreAppsItemBtn = moreAppsItemBtn;
    this.newGamesItemBtn = newGamesItemBtn;
    this.rateItemBtn = rateItemBtn;
    this.shareItemBtn = shareItemBtn;
    this.tewdxtView2 = tewdxtView2;
    this.tewxtView2 = tewxtView2;
    this.textViwew2 = textViwew2;
    this.textdesaView2 = textdesaView2;
    this.textwView2 = textwView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so no container's layout params are applied and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. Attaching happens below, so true needs a
    // non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.nav_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order and stop at the first missing id. For example, if
    // rate_item_btn is absent, the checks for share_item_btn and the five TextViews never run, and
    // the message names rate_item_btn.
    missingId: {
      // id is reassigned before every lookup so that, after a break, it still identifies the view
      // that was not found.
      id = R.id.about_item_btn;
      LinearLayout aboutItemBtn = ViewBindings.findChildViewById(rootView, id);
      if (aboutItemBtn == null) {
        break missingId;
      }

      id = R.id.imageVwiew3;
      ImageView imageVwiew3 = ViewBindings.findChildViewById(rootView, id);
      if (imageVwiew3 == null) {
        break missingId;
      }

      id = R.id.imwagdeView3;
      ImageView imwagdeView3 = ViewBindings.findChildViewById(rootView, id);
      if (imwagdeView3 == null) {
        break missingId;
      }

      id = R.id.imwageView3;
      ImageView imwageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imwageView3 == null) {
        break missingId;
      }

      id = R.id.imwagewwView3;
      ImageView imwagewwView3 = ViewBindings.findChildViewById(rootView, id);
      if (imwagewwView3 == null) {
        break missingId;
      }

      id = R.id.imweageView3;
      ImageView imweageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imweageView3 == null) {
        break missingId;
      }

      id = R.id.more_apps_item_btn;
      // Each lookup infers its target type, so a view that exists under the right id but is of a
      // different class throws ClassCastException instead of breaking out.
      LinearLayout moreAppsItemBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreAppsItemBtn == null) {
        break missingId;
      }

      id = R.id.new_games_item_btn;
      LinearLayout newGamesItemBtn = ViewBindings.findChildViewById(rootView, id);
      if (newGamesItemBtn == null) {
        break missingId;
      }

      id = R.id.rate_item_btn;
      LinearLayout rateItemBtn = ViewBindings.findChildViewById(rootView, id);
      if (rateItemBtn == null) {
        break missingId;
      }

      id = R.id.share_item_btn;
      LinearLayout shareItemBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareItemBtn == null) {
        break missingId;
      }

      id = R.id.tewdxtView2;
      TextView tewdxtView2 = ViewBindings.findChildViewById(rootView, id);
      if (tewdxtView2 == null) {
        break missingId;
      }

      id = R.id.tewxtView2;
      TextView tewxtView2 = ViewBindings.findChildViewById(rootView, id);
      if (tewxtView2 == null) {
        break missingId;
      }

      id = R.id.textViwew2;
      TextView textViwew2 = ViewBindings.findChildViewById(rootView, id);
      if (textViwew2 == null) {
        break missingId;
      }

      id = R.id.textdesaView2;
      TextView textdesaView2 = ViewBindings.findChildViewById(rootView, id);
      if (textdesaView2 == null) {
        break missingId;
      }

      id = R.id.textwView2;
      TextView textwView2 = ViewBindings.findChildViewById(rootView, id);
      if (textwView2 == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The root cast throws ClassCastException
      // if the layout's root is not a LinearLayout.
      return new NavLayoutBinding((LinearLayout) rootView, aboutItemBtn, imageVwiew3, imwagdeView3,
          imwageView3, imwagewwView3, imweageView3, moreAppsItemBtn, newGamesItemBtn, rateItemBtn,
          shareItemBtn, tewdxtView2, tewxtView2, textViwew2, textdesaView2, textwView2);
    }
    // getResourceName turns the stored id into its package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
