/*
 * Holds direct references to the views of the mine_item_head_translation layout: a LinearLayout
 * root, two RelativeLayout containers and six TextViews. Both inflate overloads end in the
 * three-argument one, which inflates the layout and passes the result to bind. bind finds every
 * view by id and builds an instance only if all of them exist; otherwise it throws and names the
 * first id it could not find.
 */
package com.dalvotor.gaga.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.mine.R;

public final class MineItemHeadTranslationBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to LinearLayout there, so a layout whose top element has
   * another type fails in bind with ClassCastException.
   */
  @NonNull
  private final LinearLayout root;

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
   * Private, so instances come only from bind, after it has checked every argument for null.
   */
  private MineItemHeadTranslationBinding(@NonNull LinearLayout root,
      @NonNull RelativeLayout flBg, @NonNull RelativeLayout rl1, @NonNull TextView tvCharNum,
      @NonNull TextView tvCharNum2, @NonNull TextView tvNumChar, @NonNull TextView tvNumVip,
      @NonNull TextView tvPoint, @NonNull TextView tvTitle) {
    this.root = root;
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
    return root;
  }

  @NonNull
  public static MineItemHeadTranslationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has no container to turn the root's layout_ attributes into
    // layout params, so those attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemHeadTranslationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false because with true LayoutInflater returns the parent instead of the
    // inflated view, and bind would then search from the wrong root.
    View root = inflater.inflate(R.layout.mine_item_head_translation, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemHeadTranslationBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each step sets id before it calls findViewById, so a break leaves id on the first absent
    // view; if tv_char_num and tv_point are both absent, the message names tv_char_num.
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

      return new MineItemHeadTranslationBinding((LinearLayout) rootView, flBg, rl1, tvCharNum,
          tvCharNum2, tvNumChar, tvNumVip, tvPoint, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
