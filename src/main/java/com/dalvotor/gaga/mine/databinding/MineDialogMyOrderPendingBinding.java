/*
 * Gives typed access to the views of the mine_dialog_my_order_pending layout, a
 * CardConstraintLayout holding a divider view and two text views. inflate creates the layout and
 * hands the root to bind, which finds the three children by id and throws if any is missing. The
 * resulting holder exposes them as final fields and the card through getRoot.
 */
package com.dalvotor.gaga.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.mine.R;
import com.dalvotor.lib.res.widget.constraintLayout.CardConstraintLayout;

public final class MineDialogMyOrderPendingBinding implements ViewBinding {
  @NonNull
  private final CardConstraintLayout rootView;

  /**
   * The root card itself, exposed under a second name.
   */
  @NonNull
  public final CardConstraintLayout cdBg;

  @NonNull
  public final View devider;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvRepeatConfirm;

  private MineDialogMyOrderPendingBinding(@NonNull CardConstraintLayout rootView,
      @NonNull CardConstraintLayout cdBg, @NonNull View devider, @NonNull AppCompatTextView tvDes,
      @NonNull AppCompatTextView tvRepeatConfirm) {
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
  public static MineDialogMyOrderPendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent with a null parent fails at addView, since the parent is only used for layout
   * params during inflation.
   */
  @NonNull
  public static MineDialogMyOrderPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_dialog_my_order_pending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineDialogMyOrderPendingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go devider, tv_des, tv_repeat_confirm; id always holds the id of the view being
    // searched, which is what the error reports after a break.
    missingId: {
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

      return new MineDialogMyOrderPendingBinding((CardConstraintLayout) rootView, cdBg, devider,
          tvDes, tvRepeatConfirm);
    }
    // Builds the message from the resource name of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
