/*
 * Wraps an inflated dialog_my_order_pending layout, whose root is a CardConstraintLayout, and
 * hands out typed references to its divider and two text views. Callers either use one of the
 * inflate overloads, which delegate to bind, or call bind on a view already inflated from that
 * layout. bind checks each required child and throws if one is absent, so a returned binding has
 * every field non-null.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;
import com.dalvotor.lib.res.widget.constraintLayout.CardConstraintLayout;

public final class DialogMyOrderPendingBinding implements ViewBinding {
  @NonNull
  private final CardConstraintLayout rootView;

  @NonNull
  public final CardConstraintLayout cdBg;

  @NonNull
  public final View devider;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvRepeatConfirm;

  private DialogMyOrderPendingBinding(@NonNull CardConstraintLayout rootView,
      @NonNull CardConstraintLayout cdBg, @NonNull View devider,
      @NonNull AppCompatTextView tvDes, @NonNull AppCompatTextView tvRepeatConfirm) {
    this.rootView = rootView;
    this.cdBg = cdBg;
    this.devider = devider;
    this.tvDes = tvDes;
    this.tvRepeatConfirm = tvRepeatConfirm;
  }

  @Override
  @NonNull
  public CardConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMyOrderPendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMyOrderPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so parent only supplies layout params
    // here; attachToParent true needs a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.dialog_my_order_pending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMyOrderPendingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root itself must be a CardConstraintLayout, or this cast throws ClassCastException
      // before any id is checked.
      CardConstraintLayout cdBg = (CardConstraintLayout) rootView;

      id = R.id.devider;
      View devider = rootView.findViewById(id);
      if (devider == null) {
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

      return new DialogMyOrderPendingBinding((CardConstraintLayout) rootView, cdBg, devider, tvDes,
          tvRepeatConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
