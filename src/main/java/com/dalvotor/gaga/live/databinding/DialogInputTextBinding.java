/*
 * Gives typed access to five child views of a text input dialog, including an EditText, plus the
 * RelativeLayout root, which is exposed both through getRoot and as rlOutsideView. inflate turns
 * R.layout.dialog_input_text into a view tree and hands it to bind. bind looks up each child by id
 * and builds the holder only when all five are found; otherwise it throws with the first absent
 * id.
 */
package com.dalvotor.gaga.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.live.R;

public final class DialogInputTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView confrimBtn;

  @NonNull
  public final EditText etInputMessage;

  @NonNull
  public final ImageView face;

  @NonNull
  public final LinearLayout rlInputdlgView;

  /**
   * This is always the same object as rootView, because bind fills it from the root rather than by
   * an id lookup.
   */
  @NonNull
  public final RelativeLayout rlOutsideView;

  @NonNull
  public final TextView tvInputGuardDanmaku;

  private DialogInputTextBinding(@NonNull RelativeLayout rootView, @NonNull TextView confrimBtn,
      @NonNull EditText etInputMessage, @NonNull ImageView face,
      @NonNull LinearLayout rlInputdlgView, @NonNull RelativeLayout rlOutsideView,
      @NonNull TextView tvInputGuardDanmaku) {
    this.rootView = rootView;
    this.confrimBtn = confrimBtn;
    this.etInputMessage = etInputMessage;
    this.face = face;
    this.rlInputdlgView = rlInputdlgView;
    this.rlOutsideView = rlOutsideView;
    this.tvInputGuardDanmaku = tvInputGuardDanmaku;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-derived layout params. The
    // root is added to parent only when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_input_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputTextBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.confrim_btn;
      TextView confrimBtn = (TextView) rootView.findViewById(id);
      if (confrimBtn == null) {
        break missingId;
      }

      id = R.id.et_input_message;
      EditText etInputMessage = (EditText) rootView.findViewById(id);
      if (etInputMessage == null) {
        break missingId;
      }

      id = R.id.face;
      ImageView face = (ImageView) rootView.findViewById(id);
      if (face == null) {
        break missingId;
      }

      id = R.id.rl_inputdlg_view;
      LinearLayout rlInputdlgView = (LinearLayout) rootView.findViewById(id);
      if (rlInputdlgView == null) {
        break missingId;
      }

      // The root itself is used here instead of a lookup, so no id is set and this step can never
      // break out. The cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rlOutsideView = (RelativeLayout) rootView;

      id = R.id.tv_input_guard_danmaku;
      TextView tvInputGuardDanmaku = (TextView) rootView.findViewById(id);
      if (tvInputGuardDanmaku == null) {
        break missingId;
      }

      return new DialogInputTextBinding((RelativeLayout) rootView, confrimBtn, etInputMessage, face,
          rlInputdlgView, rlOutsideView, tvInputGuardDanmaku);
    }
    // This is reached only through a break, with id set to the first child not found; for example,
    // a tree without face yields a message ending in id/face.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
