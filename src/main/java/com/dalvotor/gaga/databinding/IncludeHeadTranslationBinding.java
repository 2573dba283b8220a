/*
 * Binds the include_head_translation layout to final typed fields: a LinearLayout root whose
 * children are a FrameLayout, a nested LinearLayout, a RelativeLayout and five TextViews. Both
 * inflate overloads funnel into bind, which checks each ID in a fixed order and passes the found
 * views to the private constructor. The object holds no other state.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;

public final class IncludeHeadTranslationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final TextView tvCharNum;

  @NonNull
  public final TextView tvCharNum2;

  @NonNull
  public final TextView tvNumChar;

  @NonNull
  public final TextView tvNumVip;

  @NonNull
  public final TextView tvPoint;

  private IncludeHeadTranslationBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flBg,
      @NonNull LinearLayout ll1, @NonNull RelativeLayout rl1, @NonNull TextView tvCharNum,
      @NonNull TextView tvCharNum2, @NonNull TextView tvNumChar, @NonNull TextView tvNumVip,
      @NonNull TextView tvPoint) {
    this.rootView = rootView;
    this.flBg = flBg;
    this.ll1 = ll1;
    this.rl1 = rl1;
    this.tvCharNum = tvCharNum;
    this.tvCharNum2 = tvCharNum2;
    this.tvNumChar = tvNumChar;
    this.tvNumVip = tvNumVip;
    this.tvPoint = tvPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHeadTranslationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHeadTranslationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; passing parent only sets layout params. addView then
    // attaches the view when attachToParent is true, and it throws NullPointerException if parent
    // is null.
    View root = inflater.inflate(R.layout.include_head_translation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHeadTranslationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. If both tv_char_num and tv_point are absent, only
    // tv_char_num is reported, since it is tried first.
    missingId: {
      id = R.id.fl_bg;
      FrameLayout flBg = (FrameLayout) rootView.findViewById(id);
      if (flBg == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayout ll1 = (LinearLayout) rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.rl_1;
      RelativeLayout rl1 = (RelativeLayout) rootView.findViewById(id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.tv_char_num;
      TextView tvCharNum = (TextView) rootView.findViewById(id);
      if (tvCharNum == null) {
        break missingId;
      }

      // tv_char_num2 and tv_num_char are IDs separate from tv_char_num. Each must exist on its
      // own, and finding one does not satisfy another.
      id = R.id.tv_char_num2;
      TextView tvCharNum2 = (TextView) rootView.findViewById(id);
      if (tvCharNum2 == null) {
        break missingId;
      }

      id = R.id.tv_num_char;
      TextView tvNumChar = (TextView) rootView.findViewById(id);
      if (tvNumChar == null) {
        break missingId;
      }

      id = R.id.tv_num_vip;
      TextView tvNumVip = (TextView) rootView.findViewById(id);
      if (tvNumVip == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = (TextView) rootView.findViewById(id);
      if (tvPoint == null) {
        break missingId;
      }

      // The unchecked cast requires the layout's root element to be a LinearLayout; any other type
      // throws ClassCastException after all children were found.
      return new IncludeHeadTranslationBinding((LinearLayout) rootView, flBg, ll1, rl1, tvCharNum,
          tvCharNum2, tvNumChar, tvNumVip, tvPoint);
    }
    // id still holds the ID of the failed lookup, and getResourceName turns it into the
    // package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
