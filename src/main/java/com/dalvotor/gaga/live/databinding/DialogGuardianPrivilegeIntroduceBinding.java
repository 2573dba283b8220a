/*
 * Gives typed access to the views of the guardian privilege introduction dialog, which are an
 * image and three text views under a ConstraintLayout root. Both inflate overloads inflate
 * R.layout.dialog_guardian_privilege_introduce and pass the root to bind. bind finds every view by
 * id and either returns a filled holder or throws, so a returned instance never has a null field.
 */
package com.dalvotor.gaga.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.live.R;

public final class DialogGuardianPrivilegeIntroduceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIntroduceImage;

  @NonNull
  public final TextView tvIntroduceKnow;

  @NonNull
  public final TextView tvIntroduceMsg;

  @NonNull
  public final TextView tvIntroduceTitle;

  /**
   * The constructor is private, so bind is the only way to build an instance, and bind calls it
   * only after all four lookups succeed.
   */
  private DialogGuardianPrivilegeIntroduceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIntroduceImage, @NonNull TextView tvIntroduceKnow,
      @NonNull TextView tvIntroduceMsg, @NonNull TextView tvIntroduceTitle) {
    this.rootView = rootView;
    this.ivIntroduceImage = ivIntroduceImage;
    this.tvIntroduceKnow = tvIntroduceKnow;
    this.tvIntroduceMsg = tvIntroduceMsg;
    this.tvIntroduceTitle = tvIntroduceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuardianPrivilegeIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuardianPrivilegeIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the inflater build layout params for
    // the root from parent without adding it. The addView below does the attaching only when
    // asked, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_guardian_privilege_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuardianPrivilegeIntroduceBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first view not found,
    // in field order.
    missingId: {
      id = R.id.iv_introduce_image;
      ImageView ivIntroduceImage = (ImageView) rootView.findViewById(id);
      if (ivIntroduceImage == null) {
        break missingId;
      }

      id = R.id.tv_introduce_know;
      TextView tvIntroduceKnow = (TextView) rootView.findViewById(id);
      if (tvIntroduceKnow == null) {
        break missingId;
      }

      id = R.id.tv_introduce_msg;
      TextView tvIntroduceMsg = (TextView) rootView.findViewById(id);
      if (tvIntroduceMsg == null) {
        break missingId;
      }

      id = R.id.tv_introduce_title;
      TextView tvIntroduceTitle = (TextView) rootView.findViewById(id);
      if (tvIntroduceTitle == null) {
        break missingId;
      }

      return new DialogGuardianPrivilegeIntroduceBinding((ConstraintLayout) rootView,
          ivIntroduceImage, tvIntroduceKnow, tvIntroduceMsg, tvIntroduceTitle);
    }
    // For example, a root without tv_introduce_msg gives a message ending in the full resource
    // name, package:id/tv_introduce_msg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
