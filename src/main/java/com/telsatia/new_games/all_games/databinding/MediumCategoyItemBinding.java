/*
 * Gives typed access to the views of one inflated medium_categoy_item layout: a CardView root, the
 * details ImageView, the name TextView and the top-games RecyclerView. Both inflate overloads lead
 * into bind, which checks every required child id and only then calls the private constructor, so
 * every public field of an instance is non-null. categoryContainer is the root card itself, the
 * same object getRoot returns.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsatia.new_games.all_games.R;

public final class MediumCategoyItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView categoryContainer;

  @NonNull
  public final ImageView categoryDetailsBtn;

  @NonNull
  public final TextView categoryNameTV;

  @NonNull
  public final RecyclerView categoryTopGamesRV;

  private MediumCategoyItemBinding(@NonNull CardView rootView, @NonNull CardView categoryContainer,
      @NonNull ImageView categoryDetailsBtn, @NonNull TextView categoryNameTV,
      @NonNull RecyclerView categoryTopGamesRV) {
    this.rootView = rootView;
    this.categoryContainer = categoryContainer;
    this.categoryDetailsBtn = categoryDetailsBtn;
    this.categoryNameTV = categoryNameTV;
    this.categoryTopGamesRV = categoryTopGamesRV;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MediumCategoyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediumCategoyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the layout's size attributes are resolved against it. Attaching
    // always waits for the check below, so attachToParent true with a null parent fails with
    // NullPointerException.
    View root = inflater.inflate(R.layout.medium_categoy_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediumCategoyItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The container is the root, so it is cast rather than looked up. A root of another type
      // throws ClassCastException before any id is checked.
      CardView categoryContainer = (CardView) rootView;

      id = R.id.categoryDetailsBtn;
      ImageView categoryDetailsBtn = ViewBindings.findChildViewById(rootView, id);
      if (categoryDetailsBtn == null) {
        break missingId;
      }

      // Each id is stored before its lookup, so a break leaves id naming the first absent view,
      // and later lookups are skipped.
      id = R.id.categoryNameTV;
      TextView categoryNameTV = ViewBindings.findChildViewById(rootView, id);
      if (categoryNameTV == null) {
        break missingId;
      }

      id = R.id.categoryTopGamesRV;
      RecyclerView categoryTopGamesRV = ViewBindings.findChildViewById(rootView, id);
      if (categoryTopGamesRV == null) {
        break missingId;
      }

      return new MediumCategoyItemBinding((CardView) rootView, categoryContainer,
          categoryDetailsBtn, categoryNameTV, categoryTopGamesRV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
