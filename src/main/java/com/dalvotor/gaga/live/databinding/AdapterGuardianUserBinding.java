/*
 * Wraps the adapter_guardian_user layout, holding its ConstraintLayout root plus an AvatarView, an
 * ImageView and two TextViews. inflate builds the tree and hands it to bind. bind finds each child
 * by id in the order avatar, guard icon, name, time, and stops at the first that is absent, so a
 * binding exists only when all four were found. Callers read the final public fields afterwards;
 * nothing is looked up again.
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

import com.dalvotor.gaga.base.ui.avatar.AvatarView;
import com.dalvotor.gaga.live.R;

public final class AdapterGuardianUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView icGuardUserAvatar;

  @NonNull
  public final ImageView ivGuardUserGuardIcon;

  @NonNull
  public final TextView tvGuardUserName;

  @NonNull
  public final TextView tvGuardUserTime;

  private AdapterGuardianUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView icGuardUserAvatar, @NonNull ImageView ivGuardUserGuardIcon,
      @NonNull TextView tvGuardUserName, @NonNull TextView tvGuardUserTime) {
    this.rootView = rootView;
    this.icGuardUserAvatar = icGuardUserAvatar;
    this.ivGuardUserGuardIcon = ivGuardUserGuardIcon;
    this.tvGuardUserName = tvGuardUserName;
    this.tvGuardUserTime = tvGuardUserTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterGuardianUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGuardianUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from parent
    // without adding the view; attaching happens only through the addView below.
    View root = inflater.inflate(R.layout.adapter_guardian_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGuardianUserBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.ic_guard_user_avatar;
      // findViewById is generic, so this assignment casts; if the view with this id is not an
      // AvatarView, the call fails with ClassCastException instead of the missing-id message.
      AvatarView icGuardUserAvatar = rootView.findViewById(id);
      if (icGuardUserAvatar == null) {
        break missingId;
      }

      id = R.id.iv_guard_user_guard_icon;
      ImageView ivGuardUserGuardIcon = rootView.findViewById(id);
      if (ivGuardUserGuardIcon == null) {
        break missingId;
      }

      id = R.id.tv_guard_user_name;
      TextView tvGuardUserName = rootView.findViewById(id);
      if (tvGuardUserName == null) {
        break missingId;
      }

      id = R.id.tv_guard_user_time;
      TextView tvGuardUserTime = rootView.findViewById(id);
      if (tvGuardUserTime == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the name and time views share the
      // TextView type, so swapping them here would still compile but wire each field to the other
      // view.
      return new AdapterGuardianUserBinding((ConstraintLayout) rootView, icGuardUserAvatar,
          ivGuardUserGuardIcon, tvGuardUserName, tvGuardUserTime);
    }
    // Reached only via break; getResourceName converts the id left in id into its package:id/name
    // form, so a missing time view yields a message ending in id/tv_guard_user_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
