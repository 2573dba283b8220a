/*
 * Gives typed access to the mine_popupwindow_inflate_record layout: a LinearLayout root holding
 * six Buttons (btnAll, btnConsume, btnRecharge, btnRedpacket, btnRefund, btnWithdrawdeposit) and a
 * plain View, vOther. The inflate overloads create the view tree and defer to bind. bind checks
 * the seven children in declaration order and either builds the immutable binding or throws naming
 * the first absent id. Callers then attach listeners or read state through the public final
 * fields.
 */
package com.dalvotor.gaga.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.mine.R;

public final class MinePopupwindowInflateRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAll;

  @NonNull
  public final Button btnConsume;

  @NonNull
  public final Button btnRecharge;

  @NonNull
  public final Button btnRedpacket;

  @NonNull
  public final Button btnRefund;

  @NonNull
  public final Button btnWithdrawdeposit;

  /**
   * This field is typed as plain View, so bind accepts any view class under v_other, while the
   * other six children must actually be Buttons.
   */
  @NonNull
  public final View vOther;

  private MinePopupwindowInflateRecordBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAll, @NonNull Button btnConsume, @NonNull Button btnRecharge,
      @NonNull Button btnRedpacket, @NonNull Button btnRefund, @NonNull Button btnWithdrawdeposit,
      @NonNull View vOther) {
    this.rootView = rootView;
    this.btnAll = btnAll;
    this.btnConsume = btnConsume;
    this.btnRecharge = btnRecharge;
    this.btnRedpacket = btnRedpacket;
    this.btnRefund = btnRefund;
    this.btnWithdrawdeposit = btnWithdrawdeposit;
    this.vOther = vOther;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MinePopupwindowInflateRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): there is no parent, the root gets no layout params
    // from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MinePopupwindowInflateRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own LinearLayout; with true it
    // would return parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.mine_popupwindow_inflate_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MinePopupwindowInflateRecordBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds the resource id that was not found.
    int id;
    // The labelled block lets each failed lookup jump past the constructor to the shared error
    // path below, leaving id on the failing resource; a layout missing both btn_refund and v_other
    // reports btn_refund.
    missingId: {
      id = R.id.btn_all;
      Button btnAll = rootView.findViewById(id);
      if (btnAll == null) {
        break missingId;
      }

      id = R.id.btn_consume;
      Button btnConsume = rootView.findViewById(id);
      if (btnConsume == null) {
        break missingId;
      }

      id = R.id.btn_recharge;
      Button btnRecharge = rootView.findViewById(id);
      if (btnRecharge == null) {
        break missingId;
      }

      id = R.id.btn_redpacket;
      Button btnRedpacket = rootView.findViewById(id);
      if (btnRedpacket == null) {
        break missingId;
      }

      id = R.id.btn_refund;
      Button btnRefund = rootView.findViewById(id);
      if (btnRefund == null) {
        break missingId;
      }

      id = R.id.btn_withdrawdeposit;
      Button btnWithdrawdeposit = rootView.findViewById(id);
      if (btnWithdrawdeposit == null) {
        break missingId;
      }

      id = R.id.v_other;
      View vOther = rootView.findViewById(id);
      if (vOther == null) {
        break missingId;
      }

      return new MinePopupwindowInflateRecordBinding((LinearLayout) rootView, btnAll, btnConsume,
          btnRecharge, btnRedpacket, btnRefund, btnWithdrawdeposit, vOther);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
