/*
 * Binds the native_ad_item layout, whose CardView root holds a FrameLayout adFrame, and hands both
 * out as fields once bind has confirmed that adFrame exists. nativeAdContainer and the root
 * returned by getRoot are one and the same card.
 */
package com.telsatia.new_games.all_games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsatia.new_games.all_games.R;

public final class NativeAdItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final CardView nativeAdContainer;

  private NativeAdItemBinding(@NonNull CardView rootView, @NonNull FrameLayout adFrame,
      @NonNull CardView nativeAdContainer) {
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.nativeAdContainer = nativeAdContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the caller gets a detached root and must add it to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.native_ad_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Only adFrame is searched for among the root's descendants. If it is absent, the block is
      // left and the exception below names its id.
      id = R.id.adFrame;
      FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      // The cast comes after the lookup, so a missing adFrame is reported before a root of the
      // wrong type could raise ClassCastException.
      CardView nativeAdContainer = (CardView) rootView;

      return new NativeAdItemBinding((CardView) rootView, adFrame, nativeAdContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
