/*
 * Binds the play_game_dialog layout: a RelativeLayout root containing a ConstraintLayout, the game
 * icon in its own card, the game name, a play card, a share text and two Guidelines. bind resolves
 * all eight children in field order and constructs the object only if each exists, so callers can
 * use every field without null checks. The Guidelines are checked like any other child, so
 * removing one from the layout makes bind fail.
 */
package com.telsatia.new_games.all_games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsatia.new_games.all_games.R;

public final class PlayGameDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout allContainer;

  @NonNull
  public final ImageView gameIcon;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final CardView iconCard;

  @NonNull
  public final CardView playBtn;

  @NonNull
  public final TextView shareBnt;

  /**
   * Private so that instances come only from bind, after every reference has been checked
   * non-null.
   */
  private PlayGameDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout allContainer, @NonNull ImageView gameIcon,
      @NonNull TextView gameName, @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull CardView iconCard, @NonNull CardView playBtn, @NonNull TextView shareBnt) {
    this.rootView = rootView;
    this.allContainer = allContainer;
    this.gameIcon = gameIcon;
    this.gameName = gameName;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.iconCard = iconCard;
    this.playBtn = playBtn;
    this.shareBnt = shareBnt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayGameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayGameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent without attaching. Attaching is done by hand below,
    // and a true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.play_game_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayGameDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this labelled block by break is the only way to reach the throw; a successful run
    // returns from inside it.
    missingId: {
      id = R.id.allContainer;
      ConstraintLayout allContainer = ViewBindings.findChildViewById(rootView, id);
      if (allContainer == null) {
        break missingId;
      }

      id = R.id.game_icon;
      ImageView gameIcon = ViewBindings.findChildViewById(rootView, id);
      if (gameIcon == null) {
        break missingId;
      }

      id = R.id.game_name;
      TextView gameName = ViewBindings.findChildViewById(rootView, id);
      if (gameName == null) {
        break missingId;
      }

      id = R.id.guideline2;
      // Guideline is a View subclass from ConstraintLayout, so it is found by id like the other
      // children and must exist in the layout.
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.iconCard;
      CardView iconCard = ViewBindings.findChildViewById(rootView, id);
      if (iconCard == null) {
        break missingId;
      }

      // The play control is typed as a CardView, so the inferred cast requires the view with this
      // id to be a CardView.
      id = R.id.play_btn;
      CardView playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.share_bnt;
      TextView shareBnt = ViewBindings.findChildViewById(rootView, id);
      if (shareBnt == null) {
        break missingId;
      }

      return new PlayGameDialogBinding((RelativeLayout) rootView, allContainer, gameIcon, gameName,
          guideline2, guideline3, iconCard, playBtn, shareBnt);
    }
    // id still holds the first id whose lookup failed. For example, a missing share_bnt with all
    // earlier views present yields a message naming share_bnt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
