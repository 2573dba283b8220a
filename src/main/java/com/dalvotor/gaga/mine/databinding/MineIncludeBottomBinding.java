/*
 * Gives typed access to the mine_include_bottom layout: a CardLinearLayout root holding a
 * CardTextView tv_pay and a TextView tv_total. inflate creates the layout, and bind finds both
 * children by id. A missing child makes bind throw NullPointerException with the resource name of
 * the first one not found.
 */
package com.dalvotor.gaga.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.mine.R;
import com.dalvotor.lib.res.widget.linearlayout.CardLinearLayout;
import com.dalvotor.lib.res.widget.textview.CardTextView;

public final class MineIncludeBottomBinding implements ViewBinding {
  @NonNull
  private final CardLinearLayout rootView;

  /**
   * The root card itself under a second name; getRoot and this field return the same object.
   */
  @NonNull
  public final CardLinearLayout llBottomPay;

  @NonNull
  public final CardTextView tvPay;

  @NonNull
  public final TextView tvTotal;

  private MineIncludeBottomBinding(@NonNull CardLinearLayout rootView,
      @NonNull CardLinearLayout llBottomPay, @NonNull CardTextView tvPay,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.llBottomPay = llBottomPay;
    this.tvPay = tvPay;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public CardLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineIncludeBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent provides layout params only; a true attachToParent with a null parent fails at
   * addView.
   */
  @NonNull
  public static MineIncludeBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_include_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineIncludeBottomBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the missing view; tv_pay is
    // checked first, then tv_total.
    missingId: {
      // Unchecked cast of the root: any other view type throws ClassCastException before a lookup
      // runs.
      CardLinearLayout llBottomPay = (CardLinearLayout) rootView;

      id = R.id.tv_pay;
      CardTextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      return new MineIncludeBottomBinding((CardLinearLayout) rootView, llBottomPay, tvPay, tvTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
