/*
 * Binds the mine_include_bottom layout. Its root LinearLayout also serves as llBottomPay, and the
 * pay and total text views are looked up inside it. inflate builds the view tree and delegates to
 * bind. bind runs each lookup inside a labelled block, and the first missing id breaks out and
 * becomes a NullPointerException that carries that id's resource name.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;
import com.dalvotor.lib.res.widget.textview.CardTextView;

@SuppressWarnings("unchecked")
public final class MineIncludeBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBottomPay;

  @NonNull
  public final CardTextView tvTransPay;

  @NonNull
  public final TextView tvTransTotal;

  private MineIncludeBottomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBottomPay, @NonNull CardTextView tvTransPay,
      @NonNull TextView tvTransTotal) {
    this.rootView = rootView;
    this.llBottomPay = llBottomPay;
    this.tvTransPay = tvTransPay;
    this.tvTransTotal = tvTransTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineIncludeBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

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
    // Each lookup records its id so a missing view can be named in the exception
    int id;
    missingId: {
      // The root itself is llBottomPay, so it needs no lookup, but the cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout llBottomPay = (LinearLayout) rootView;

      id = R.id.tv_trans_pay;
      // findViewById searches root and its descendants, and the result is cast to CardTextView
      // through the assignment.
      CardTextView tvTransPay = rootView.findViewById(id);
      if (tvTransPay == null) {
        break missingId;
      }

      id = R.id.tv_trans_total;
      TextView tvTransTotal = rootView.findViewById(id);
      if (tvTransTotal == null) {
        break missingId;
      }

      // The first two arguments are the same object.
      return new MineIncludeBottomBinding((LinearLayout) rootView, llBottomPay, tvTransPay,
          tvTransTotal);
    }
    // This is reached only through break, so id holds the lookup that failed. For example, if the
    // pay view is found but the total is not, it names tv_trans_total.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
