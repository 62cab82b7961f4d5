/*
 * Holds typed references to the views of an inflated update dialog: a RelativeLayout root, a
 * message text and two GameButton buttons, later and update. inflate inflates the layout
 * unattached, adds it to the parent only when asked, and hands it to bind. bind finds each child
 * by id in a fixed order and throws, naming the first one not found.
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
import com.telsatia.new_games.all_games.view.GameButton;

public final class UpdateAvailableDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GameButton laterBtn;

  @NonNull
  public final TextView msgTv;

  @NonNull
  public final GameButton updateBtn;

  private UpdateAvailableDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull GameButton laterBtn, @NonNull TextView msgTv, @NonNull GameButton updateBtn) {
    this.rootView = rootView;
    this.laterBtn = laterBtn;
    this.msgTv = msgTv;
    this.updateBtn = updateBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateAvailableDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateAvailableDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given it still supplies layout params even though attach is false. A true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.update_available_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateAvailableDialogBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.later_btn;
      // Lookups run in the order later_btn, msg_tv, update_btn, so when several are absent only
      // the first is reported.
      GameButton laterBtn = ViewBindings.findChildViewById(rootView, id);
      if (laterBtn == null) {
        break missingId;
      }

      id = R.id.msg_tv;
      TextView msgTv = ViewBindings.findChildViewById(rootView, id);
      if (msgTv == null) {
        break missingId;
      }

      id = R.id.update_btn;
      GameButton updateBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateBtn == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root throws
      // ClassCastException here.
      return new UpdateAvailableDialogBinding((RelativeLayout) rootView, laterBtn, msgTv, updateBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
