/*
 * Binds the popular_game_item layout, whose CardView root is also exposed as popularGameContainer.
 * The root holds an inner CardView, the icon ImageView, the title TextView and an action TextView.
 * bind checks the four child ids in order and builds the object only when all are present.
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

public final class PopularGameItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A CardView found by the id imageView3. A view of any other class under that id makes bind
   * throw ClassCastException.
   */
  @NonNull
  public final CardView imageView3;

  @NonNull
  public final TextView popularGameActionBtn;

  @NonNull
  public final CardView popularGameContainer;

  @NonNull
  public final ImageView popularGameIconIV;

  @NonNull
  public final TextView popularGameTitleTV;

  private PopularGameItemBinding(@NonNull CardView rootView, @NonNull CardView imageView3,
      @NonNull TextView popularGameActionBtn, @NonNull CardView popularGameContainer,
      @NonNull ImageView popularGameIconIV, @NonNull TextView popularGameTitleTV) {
    this.rootView = rootView;
    this.imageView3 = imageView3;
    this.popularGameActionBtn = popularGameActionBtn;
    this.popularGameContainer = popularGameContainer;
    this.popularGameIconIV = popularGameIconIV;
    this.popularGameTitleTV = popularGameTitleTV;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopularGameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopularGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so its size attributes apply, but never attaches there. Attaching
    // happens next, so true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.popular_game_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopularGameItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.imageView3;
      CardView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.popular_game_action_btn;
      TextView popularGameActionBtn = ViewBindings.findChildViewById(rootView, id);
      if (popularGameActionBtn == null) {
        break missingId;
      }

      // The container is the root, cast in place rather than found. It sits between lookups, so a
      // missing imageView3 or action button is reported before a wrong root type could throw
      // ClassCastException.
      CardView popularGameContainer = (CardView) rootView;

      id = R.id.popular_game_icon_i_v;
      ImageView popularGameIconIV = ViewBindings.findChildViewById(rootView, id);
      if (popularGameIconIV == null) {
        break missingId;
      }

      id = R.id.popular_game_title_t_v;
      TextView popularGameTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (popularGameTitleTV == null) {
        break missingId;
      }

      return new PopularGameItemBinding((CardView) rootView, imageView3, popularGameActionBtn,
          popularGameContainer, popularGameIconIV, popularGameTitleTV);
    }
    // Only the first missing id is reported. With both popular_game_icon_i_v and
    // popular_game_title_t_v absent, the message names the icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
