/*
 * Gives typed access to the views of the my_account_bottom layout. inflate creates the tree and
 * delegates to bind, which resolves each required child by id and hands them to the private
 * constructor. A missing child aborts binding with an exception instead of leaving a null field.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;

public final class MyAccountBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flGoldGghb;

  @NonNull
  public final FrameLayout flGoldRecord;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llRecord;

  @NonNull
  public final LinearLayout llRed;

  @NonNull
  public final TextView tvRedPacket;

  private MyAccountBottomBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flGoldGghb,
      @NonNull FrameLayout flGoldRecord, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llRecord, @NonNull LinearLayout llRed, @NonNull TextView tvRedPacket) {
    this.rootView = rootView;
    this.flGoldGghb = flGoldGghb;
    this.flGoldRecord = flGoldRecord;
    this.llBottom = llBottom;
    this.llRecord = llRecord;
    this.llRed = llRed;
    this.tvRedPacket = tvRedPacket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAccountBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that leaves the root unparented and unattached; the caller is
    // responsible for adding getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAccountBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching happens via addView only when
    // requested. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.my_account_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAccountBottomBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block early skips the constructor and falls through to the throw. The
    // id assigned before each lookup is what the error message reports.
    missingId: {
      id = R.id.fl_gold_gghb;
      FrameLayout flGoldGghb = rootView.findViewById(id);
      if (flGoldGghb == null) {
        break missingId;
      }

      id = R.id.fl_gold_record;
      FrameLayout flGoldRecord = rootView.findViewById(id);
      if (flGoldRecord == null) {
        break missingId;
      }

      // No id is needed here because the root view is itself the bottom container. That same
      // object is stored as both rootView and llBottom.
      LinearLayout llBottom = (LinearLayout) rootView;

      id = R.id.ll_record;
      LinearLayout llRecord = rootView.findViewById(id);
      if (llRecord == null) {
        break missingId;
      }

      id = R.id.ll_red;
      LinearLayout llRed = rootView.findViewById(id);
      if (llRed == null) {
        break missingId;
      }

      id = R.id.tv_red_packet;
      TextView tvRedPacket = rootView.findViewById(id);
      if (tvRedPacket == null) {
        break missingId;
      }

      return new MyAccountBottomBinding((LinearLayout) rootView, flGoldGghb, flGoldRecord,
          llBottom, llRecord, llRed, tvRedPacket);
    }
    // getResourceName yields the qualified "package:id/entry" name of the failed id, making the
    // message readable rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
