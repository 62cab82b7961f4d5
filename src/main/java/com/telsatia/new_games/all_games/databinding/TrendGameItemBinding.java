/*
 * Holds typed references to the views of an inflated trend game item: the root card, an inner
 * card, an icon and a title. Both inflate overloads inflate the layout unattached, add it to the
 * parent only when asked, and pass the view to bind. bind finds each required child by id and
 * throws if one is absent; the root itself is reused as trendGameContainer.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsatia.new_games.all_games.R;

public final class TrendGameItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView imageView3;

  @NonNull
  public final CardView trendGameContainer;

  @NonNull
  public final ImageView trendGameIconIV;

  @NonNull
  public final TextView trendGameTitleTV;

  private TrendGameItemBinding(@NonNull CardView rootView, @NonNull CardView imageView3,
      @NonNull CardView trendGameContainer, @NonNull ImageView trendGameIconIV,
      @NonNull TextView trendGameTitleTV) {
    this.rootView = rootView;
    this.imageView3 = imageView3;
    this.trendGameContainer = trendGameContainer;
    this.trendGameIconIV = trendGameIconIV;
    this.trendGameTitleTV = trendGameTitleTV;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TrendGameItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater drops the layout root's own layout params and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrendGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, which bind needs. When
    // attachToParent is true the parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.trend_game_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrendGameItemBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imageView3;
      CardView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      // This is not a child lookup: the root serves as the container, so a root that is not a
      // CardView fails here with ClassCastException.
      CardView trendGameContainer = (CardView) rootView;

      id = R.id.trend_game_icon_i_v;
      ImageView trendGameIconIV = ViewBindings.findChildViewById(rootView, id);
      if (trendGameIconIV == null) {
        break missingId;
      }

      id = R.id.trend_game_title_t_v;
      TextView trendGameTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (trendGameTitleTV == null) {
        break missingId;
      }

      return new TrendGameItemBinding((CardView) rootView, imageView3, trendGameContainer,
          trendGameIconIV, trendGameTitleTV);
    }
    // id still holds the last id tried, so the message names the first missing view by its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
