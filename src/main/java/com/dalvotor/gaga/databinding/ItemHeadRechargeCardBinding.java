/*
 * Binds a header layout rooted at a LinearLayout to four required children: a RelativeLayout
 * background container and three text views. bind finds each one by ID in a fixed order and builds
 * the binding only when all four exist. inflate creates the layout and routes its root through
 * bind, attaching it to a parent first when asked.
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

public final class ItemHeadRechargeCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout flBg;

  @NonNull
  public final TextView tvCharDes;

  @NonNull
  public final TextView tvCharNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, so every argument has already been checked as non-null.
   */
  private ItemHeadRechargeCardBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout flBg, @NonNull TextView tvCharDes, @NonNull TextView tvCharNum,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flBg = flBg;
    this.tvCharDes = tvCharDes;
    this.tvCharNum = tvCharNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeadRechargeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeadRechargeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout parameters without attaching it, so the
    // value handed to bind is the root itself.
    View root = inflater.inflate(R.layout.item_head_recharge_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeadRechargeCardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run fl_bg, tv_char_des, tv_char_num, then tv_title. The first one that returns null
    // breaks to the throw with id still set to it, so if fl_bg and tv_title were both absent, only
    // fl_bg would be named.
    missingId: {
      id = R.id.fl_bg;
      RelativeLayout flBg = (RelativeLayout) rootView.findViewById(id);
      if (flBg == null) {
        break missingId;
      }

      id = R.id.tv_char_des;
      TextView tvCharDes = (TextView) rootView.findViewById(id);
      if (tvCharDes == null) {
        break missingId;
      }

      id = R.id.tv_char_num;
      TextView tvCharNum = (TextView) rootView.findViewById(id);
      if (tvCharNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemHeadRechargeCardBinding((LinearLayout) rootView, flBg, tvCharDes, tvCharNum,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
