/*
 * Binds the dialog_my_order_error layout, whose root is a CardConstraintLayout that also fills the
 * cdBg field. inflate creates the tree and calls bind. bind casts the root to obtain cdBg, then
 * looks up devider, ivTop, tvDes and tvRepeatConfirm in that order. A missing child ends in a
 * NullPointerException naming its ID; otherwise the six references are stored in final fields.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;
import com.dalvotor.lib.res.widget.constraintLayout.CardConstraintLayout;

public final class DialogMyOrderErrorBinding implements ViewBinding {
  @NonNull
  private final CardConstraintLayout root;

  /**
   * Same object as root, since bind takes it from the root view by cast rather than by lookup.
   */
  @NonNull
  public final CardConstraintLayout cdBg;

  /**
   * Typed as plain View, so the layout may use any view class for this ID.
   */
  @NonNull
  public final View devider;

  @NonNull
  public final AppCompatImageView ivTop;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvRepeatConfirm;

  /**
   * Private; only bind reaches it, with every argument already checked as non-null.
   */
  private DialogMyOrderErrorBinding(@NonNull CardConstraintLayout root,
      @NonNull CardConstraintLayout cdBg, @NonNull View devider,
      @NonNull AppCompatImageView ivTop, @NonNull AppCompatTextView tvDes,
      @NonNull AppCompatTextView tvRepeatConfirm) {
    this.root = root;
    this.cdBg = cdBg;
    this.devider = devider;
    this.ivTop = ivTop;
    this.tvDes = tvDes;
    this.tvRepeatConfirm = tvRepeatConfirm;
  }

  @Override
  @NonNull
  public CardConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogMyOrderErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMyOrderErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params are derived from parent if it is given; attaching is left to addView and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_my_order_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * cdBg is cast from the root before any lookup, so it can never trigger the missing-view error;
   * a root that is not a CardConstraintLayout throws ClassCastException before any lookup runs.
   */
  @NonNull
  public static DialogMyOrderErrorBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    CardConstraintLayout cdBg = (CardConstraintLayout) rootView;

    int id;
    // On a break, id holds the ID that failed. For example, if iv_top is missing, devider passes
    // and the thrown message names iv_top, without tv_des or tv_repeat_confirm being checked.
    missingId: {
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

      // The root and cdBg passed here are the same object, cast twice.
      return new DialogMyOrderErrorBinding((CardConstraintLayout) rootView, cdBg, devider, ivTop,
          tvDes, tvRepeatConfirm);
    }
    // Runs only after a break, so the named ID is always the first missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
