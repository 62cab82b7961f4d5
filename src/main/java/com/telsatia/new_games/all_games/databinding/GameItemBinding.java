/*
 * Binds the game_item layout, a CardView root holding a ConstraintLayout with a name label and an
 * icon image. inflate creates the views and bind resolves those three children by id. A caller can
 * keep one instance and set the text and image through its fields.
 */
package com.telsatia.new_games.all_games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsatia.new_games.all_games.R;

public final class GameItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout gameItem;

  @NonNull
  public final TextView gameNameTV;

  @NonNull
  public final ImageView iconIV;

  private GameItemBinding(@NonNull CardView rootView, @NonNull ConstraintLayout gameItem,
      @NonNull TextView gameNameTV, @NonNull ImageView iconIV) {
    this.rootView = rootView;
    this.gameItem = gameItem;
    this.gameNameTV = gameNameTV;
    this.iconIV = iconIV;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the card its layout parameters from
    // the parent; calling with attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.game_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error below.
    int id;
    // The ConstraintLayout is found by id like the leaf views, so it is a child of the card and
    // not the root itself.
    missingId: {
      id = R.id.gameItem;
      ConstraintLayout gameItem = ViewBindings.findChildViewById(rootView, id);
      if (gameItem == null) {
        break missingId;
      }

      id = R.id.gameNameTV;
      TextView gameNameTV = ViewBindings.findChildViewById(rootView, id);
      if (gameNameTV == null) {
        break missingId;
      }

      id = R.id.iconIV;
      ImageView iconIV = ViewBindings.findChildViewById(rootView, id);
      if (iconIV == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a CardView, the root of game_item.
      return new GameItemBinding((CardView) rootView, gameItem, gameNameTV, iconIV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
