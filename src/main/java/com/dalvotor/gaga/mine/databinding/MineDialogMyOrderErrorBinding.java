/*
 * Gives typed access to the views of the mine_dialog_my_order_error layout. Both inflate overloads
 * create the layout and pass its root to bind. bind finds each required child by id and builds the
 * holder only when all four are present. getRoot then returns the root card for use as the
 * dialog's content.
 */
package com.dalvotor.gaga.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.mine.R;
import com.dalvotor.lib.res.widget.constraintLayout.CardConstraintLayout;

public final class MineDialogMyOrderErrorBinding implements ViewBinding {
  @NonNull
  private final CardConstraintLayout rootView;

  /**
   * Same object as rootView: the root card itself serves as the background view.
   */
  @NonNull
  public final CardConstraintLayout cdBg;

  @NonNull
  public final View devider;

  @NonNull
  public final AppCompatImageView ivTop;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvRepeatConfirm;

  private MineDialogMyOrderErrorBinding(@NonNull CardConstraintLayout rootView,
      @NonNull CardConstraintLayout cdBg, @NonNull View devider,
      @NonNull AppCompatImageView ivTop, @NonNull AppCompatTextView tvDes,
      @NonNull AppCompatTextView tvRepeatConfirm) {
    this.rootView = rootView;
    this.cdBg = cdBg;
    this.devider = devider;
    this.ivTop = ivTop;
    this.tvDes = tvDes;
    this.tvRepeatConfirm = tvRepeatConfirm;
  }

  @Override
  @NonNull
  public CardConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineDialogMyOrderErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params to the inflated root, which is attached afterwards, so
   * parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static MineDialogMyOrderErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_dialog_my_order_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineDialogMyOrderErrorBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out leaves it holding the first missing view's id;
    // the order is devider, iv_top, tv_des, tv_repeat_confirm.
    missingId: {
      // Unchecked cast: a root that is not a CardConstraintLayout throws ClassCastException here.
      CardConstraintLayout cdBg = (CardConstraintLayout) rootView;

      id = R.id.devider;
      View devider = rootView.findViewById(id);
      if (devider == null) {
        break missingId;
      }

      id = R.id.iv_top;
      AppCompatImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.tv_des;
      AppCompatTextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_repeat_confirm;
      AppCompatTextView tvRepeatConfirm = rootView.findViewById(id);
      if (tvRepeatConfirm == null) {
        break missingId;
      }

      return new MineDialogMyOrderErrorBinding((CardConstraintLayout) rootView, cdBg, devider,
          ivTop, tvDes, tvRepeatConfirm);
    }
    // Converts the id to a name of the form package:id/entry so the exception message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
