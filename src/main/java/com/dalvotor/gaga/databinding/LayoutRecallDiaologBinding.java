/*
 * Binds the layout_recall_diaolog layout: a root LinearLayout with two TextViews, tvCancel and
 * tvOk, and a plain View, viewLien02. Inflation goes through inflate, which hands the tree to
 * bind. bind resolves the three ids in order and returns a holder only if every one is present;
 * otherwise it throws, naming the first missing id.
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

public final class LayoutRecallDiaologBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  /**
   * Typed as plain View, so a widget of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View viewLien02;

  private LayoutRecallDiaologBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvOk, @NonNull View viewLien02) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.viewLien02 = viewLien02;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecallDiaologBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecallDiaologBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so parent layout params still apply. An attachToParent of true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_recall_diaolog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecallDiaologBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Order matters for the error: tv_cancel is checked first, so a layout missing all three
      // views reports only tv_cancel.
      TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        id = R.id.tv_cancel;
        break missingId;
      }

      TextView tvOk = rootView.findViewById(R.id.tv_ok);
      if (tvOk == null) {
        id = R.id.tv_ok;
        break missingId;
      }

      View viewLien02 = rootView.findViewById(R.id.view_lien_02);
      if (viewLien02 == null) {
        id = R.id.view_lien_02;
        break missingId;
      }

      return new LayoutRecallDiaologBinding((LinearLayout) rootView, tvCancel, tvOk, viewLien02);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
