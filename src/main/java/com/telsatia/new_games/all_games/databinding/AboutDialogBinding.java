/*
 * Holds typed references to the three required child views of the about_dialog layout and to its
 * RelativeLayout root. Both inflate overloads build the view tree and pass it to bind. bind looks
 * up each child by id and creates the object only when all three are found. Otherwise it throws a
 * NullPointerException that names the first missing id.
 */
package com.telsatia.new_games.all_games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsatia.new_games.all_games.R;

public final class AboutDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView closeBtn;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView versionTV;

  private AboutDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView closeBtn,
      @NonNull TextView textView10, @NonNull TextView versionTV) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.textView10 = textView10;
    this.versionTV = versionTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root is not attached, and no parent layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand. So when attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.about_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutDialogBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still holding the failing id, and the code after the
    // block uses it for the error message.
    missingId: {
      id = R.id.closeBtn;
      TextView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.versionTV;
      TextView versionTV = ViewBindings.findChildViewById(rootView, id);
      if (versionTV == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a RelativeLayout; any other type throws
      // ClassCastException.
      return new AboutDialogBinding((RelativeLayout) rootView, closeBtn, textView10, versionTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
