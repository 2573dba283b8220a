/*
 * Gives typed access to the mine_dialog_skill_tips layout, a LinearLayout holding six TextViews:
 * ok, a title and four numbered text lines. inflate creates the layout and passes it to bind. bind
 * requires all six children and otherwise throws NullPointerException naming the missing one. The
 * holder then exposes them as final fields.
 */
package com.dalvotor.gaga.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.mine.R;

/**
 * Unlike the card dialogs in this package, the root here is not exposed as a field; reach it
 * through getRoot.
 */
public final class MineDialogSkillTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTxt01;

  @NonNull
  public final TextView tvTxt02;

  @NonNull
  public final TextView tvTxt03;

  @NonNull
  public final TextView tvTxt04;

  private MineDialogSkillTipsBinding(@NonNull LinearLayout rootView, @NonNull TextView ok,
      @NonNull TextView tvTitle, @NonNull TextView tvTxt01, @NonNull TextView tvTxt02,
      @NonNull TextView tvTxt03, @NonNull TextView tvTxt04) {
    this.rootView = rootView;
    this.ok = ok;
    this.tvTitle = tvTitle;
    this.tvTxt01 = tvTxt01;
    this.tvTxt02 = tvTxt02;
    this.tvTxt03 = tvTxt03;
    this.tvTxt04 = tvTxt04;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineDialogSkillTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, because the view is added to it after
   * inflating with attachToRoot false.
   */
  @NonNull
  public static MineDialogSkillTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_dialog_skill_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineDialogSkillTipsBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in the order ok, tv_title, then tv_txt_01 to tv_txt_04; the first null
    // breaks out with id still set to that view's id.
    missingId: {
      id = R.id.ok;
      TextView ok = rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_txt_01;
      TextView tvTxt01 = rootView.findViewById(id);
      if (tvTxt01 == null) {
        break missingId;
      }

      id = R.id.tv_txt_02;
      TextView tvTxt02 = rootView.findViewById(id);
      if (tvTxt02 == null) {
        break missingId;
      }

      id = R.id.tv_txt_03;
      TextView tvTxt03 = rootView.findViewById(id);
      if (tvTxt03 == null) {
        break missingId;
      }

      id = R.id.tv_txt_04;
      TextView tvTxt04 = rootView.findViewById(id);
      if (tvTxt04 == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after every child was found, so a wrong root type
      // surfaces here as ClassCastException.
      return new MineDialogSkillTipsBinding((LinearLayout) rootView, ok, tvTitle, tvTxt01, tvTxt02,
          tvTxt03, tvTxt04);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
