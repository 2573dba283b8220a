/*
 * Binds the mine_red_head layout, a LinearLayout root with an avatar image and description,
 * nickname and total text views. Either inflate overload creates the view tree and calls bind.
 * bind finds the four children by id in order and throws, naming the first one that is absent, so
 * every field of a returned binding is non-null and final.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;

public final class MineRedHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTotal;

  private MineRedHeadBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull TextView tvDes, @NonNull TextView tvNickname, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvDes = tvDes;
    this.tvNickname = tvNickname;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineRedHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineRedHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root take the parent's layout params while it
    // stays detached until addView.
    View root = inflater.inflate(R.layout.mine_red_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineRedHeadBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // findViewById searches the root and all its descendants, so a child is found at any nesting
      // depth.
      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      return new MineRedHeadBinding((LinearLayout) rootView, ivAvatar, tvDes, tvNickname, tvTotal);
    }
    // For example, a layout that has iv_avatar and tv_des but lacks tv_nickname leaves id set to
    // tv_nickname, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
