/*
 * Inflates the popupwindow_inflate_record layout, or wraps one already inflated, and keeps typed
 * references to its six buttons and the vOther view under a LinearLayout root. Both inflate
 * overloads end in bind, which finds each child by id once, so callers read fields instead of
 * searching the tree again. A layout missing any listed child fails in bind, and no partial
 * binding is ever returned.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;

public final class PopupwindowInflateRecordBinding implements ViewBinding {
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

  @NonNull
  public final View vOther;

  private PopupwindowInflateRecordBinding(@NonNull LinearLayout rootView, @NonNull Button btnAll,
      @NonNull Button btnConsume, @NonNull Button btnRecharge, @NonNull Button btnRedpacket,
      @NonNull Button btnRefund, @NonNull Button btnWithdrawdeposit, @NonNull View vOther) {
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
  public static PopupwindowInflateRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowInflateRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are resolved against it. Attaching
    // happens below, on request, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.popupwindow_inflate_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowInflateRecordBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // returned null.
    int id;
    missingId: {
      id = R.id.btn_all;
      // Lookups run in this fixed order, so when several views are absent only the first, starting
      // with btn_all, is reported.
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

      return new PopupwindowInflateRecordBinding((LinearLayout) rootView, btnAll, btnConsume,
          btnRecharge, btnRedpacket, btnRefund, btnWithdrawdeposit, vOther);
    }
    // Example: if btn_recharge is absent, id was last set to R.id.btn_recharge, the break skips
    // the constructor, and the exception message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
