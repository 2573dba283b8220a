/*
 * Wraps the my_account_bottom2 layout so callers get typed, non-null references to its child views
 * instead of repeated lookups. Both inflate overloads build the layout and hand its root to bind,
 * and bind can also be called on a view tree that already exists. Every path ends in the private
 * constructor, so each field is set once and never reassigned.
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

public final class MyAccountBottom2Binding implements ViewBinding {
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

  private MyAccountBottom2Binding(@NonNull LinearLayout rootView, @NonNull FrameLayout flGoldGghb,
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
  public static MyAccountBottom2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent from which to build layout params for the
    // root, so the root's XML layout attributes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAccountBottom2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The parent only supplies layout params, and
    // attaching is done by addView below, so the returned binding always wraps the layout root
    // rather than the parent. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.my_account_bottom2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAccountBottom2Binding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out to the shared error path after this block. id always holds the
    // id of the lookup just tried, so only the first missing view in this order is reported.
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

      // llBottom is the root itself, so it needs no lookup and never sets id. The cast throws
      // ClassCastException if the root is not a LinearLayout.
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

      return new MyAccountBottom2Binding((LinearLayout) rootView, flGoldGghb, flGoldRecord,
          llBottom, llRecord, llRed, tvRedPacket);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
