/*
 * Binds the rate_us_dialog layout, a RelativeLayout root with a message TextView and two
 * GameButton controls, one for rating and one for later. bind requires all three children and
 * either returns a fully populated instance or throws, never a partial one.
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

public final class RateUsDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * GameButton is the project's own view class, so the layout must use that class under later_btn
   * for bind to cast it.
   */
  @NonNull
  public final GameButton laterBtn;

  @NonNull
  public final TextView msgTv;

  @NonNull
  public final GameButton rateUsBtn;

  private RateUsDialogBinding(@NonNull RelativeLayout rootView, @NonNull GameButton laterBtn,
      @NonNull TextView msgTv, @NonNull GameButton rateUsBtn) {
    this.rootView = rootView;
    this.laterBtn = laterBtn;
    this.msgTv = msgTv;
    this.rateUsBtn = rateUsBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateUsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateUsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rate_us_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateUsDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Checks run in the order later_btn, msg_tv, rate_us_btn, and the first absent one is the
      // one named in the exception.
      id = R.id.later_btn;
      GameButton laterBtn = ViewBindings.findChildViewById(rootView, id);
      if (laterBtn == null) {
        break missingId;
      }

      id = R.id.msg_tv;
      TextView msgTv = ViewBindings.findChildViewById(rootView, id);
      if (msgTv == null) {
        break missingId;
      }

      id = R.id.rate_us_btn;
      GameButton rateUsBtn = ViewBindings.findChildViewById(rootView, id);
      if (rateUsBtn == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a RelativeLayout; otherwise
      // ClassCastException is thrown here.
      return new RateUsDialogBinding((RelativeLayout) rootView, laterBtn, msgTv, rateUsBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
