/*
 * Inflates or wraps the popupwindow_long_click layout and exposes its four text views, the
 * tvLayout LinearLayout and the vDivide view under a RelativeLayout root. The inflate overloads
 * feed bind, which resolves each child once and throws on the first absent one instead of
 * returning a binding with gaps.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;

public final class PopupwindowLongClickBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCustom;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final LinearLayout tvLayout;

  @NonNull
  public final TextView tvRecall;

  @NonNull
  public final TextView tvTrans;

  @NonNull
  public final View vDivide;

  private PopupwindowLongClickBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvCustom, @NonNull TextView tvDelete, @NonNull LinearLayout tvLayout,
      @NonNull TextView tvRecall, @NonNull TextView tvTrans, @NonNull View vDivide) {
    this.rootView = rootView;
    this.tvCustom = tvCustom;
    this.tvDelete = tvDelete;
    this.tvLayout = tvLayout;
    this.tvRecall = tvRecall;
    this.tvTrans = tvTrans;
    this.vDivide = vDivide;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowLongClickBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's own layout attributes have no container to resolve against, so
    // a caller adding it later must supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowLongClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popupwindow_long_click, parent, false);
    if (attachToParent) {
      // addView runs only after an unattached inflate, and it needs a non-null parent when
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowLongClickBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_custom;
      TextView tvCustom = rootView.findViewById(id);
      if (tvCustom == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_layout;
      // The declared type must match the layout: a tv_layout element that is not a LinearLayout
      // makes this assignment throw ClassCastException rather than take the missing-view path.
      LinearLayout tvLayout = rootView.findViewById(id);
      if (tvLayout == null) {
        break missingId;
      }

      id = R.id.tv_recall;
      TextView tvRecall = rootView.findViewById(id);
      if (tvRecall == null) {
        break missingId;
      }

      id = R.id.tv_trans;
      TextView tvTrans = rootView.findViewById(id);
      if (tvTrans == null) {
        break missingId;
      }

      id = R.id.v_divide;
      View vDivide = rootView.findViewById(id);
      if (vDivide == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast then throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new PopupwindowLongClickBinding((RelativeLayout) rootView, tvCustom, tvDelete,
          tvLayout, tvRecall, tvTrans, vDivide);
    }
    // id still holds the last id tried, for example R.id.tv_trans when only that view is missing,
    // and its full resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
