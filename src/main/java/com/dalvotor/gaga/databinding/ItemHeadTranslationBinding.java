/*
 * Binds a header layout rooted at a LinearLayout to eight required children: two RelativeLayout
 * containers and six text views. bind looks up each one by ID and builds the binding only if all
 * of them exist; otherwise it throws with the name of the first missing ID. inflate creates the
 * layout and passes its root to bind, adding it to a parent in between when asked.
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

public final class ItemHeadTranslationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout flBg;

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

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, with all eight views already checked as non-null, so every public field
   * refers to a view found under rootView.
   */
  private ItemHeadTranslationBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout flBg,
      @NonNull RelativeLayout rl1, @NonNull TextView tvCharNum, @NonNull TextView tvCharNum2,
      @NonNull TextView tvNumChar, @NonNull TextView tvNumVip, @NonNull TextView tvPoint,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flBg = flBg;
    this.rl1 = rl1;
    this.tvCharNum = tvCharNum;
    this.tvCharNum2 = tvCharNum2;
    this.tvNumChar = tvNumChar;
    this.tvNumVip = tvNumVip;
    this.tvPoint = tvPoint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeadTranslationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeadTranslationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the root instead of parent, which bind needs; attaching is
    // done below.
    View root = inflater.inflate(R.layout.item_head_translation, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which therefore requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeadTranslationBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out of this block past the return and on to the throw; id is
    // reassigned before every lookup, so it always names the view that failed.
    missingId: {
      id = R.id.fl_bg;
      RelativeLayout flBg = (RelativeLayout) rootView.findViewById(id);
      if (flBg == null) {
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

      // tv_char_num and tv_char_num2 are separate IDs, so both must be present for the binding to
      // succeed.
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

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemHeadTranslationBinding((LinearLayout) rootView, flBg, rl1, tvCharNum,
          tvCharNum2, tvNumChar, tvNumVip, tvPoint, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
