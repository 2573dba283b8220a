/*
 * Wraps the item_attention_data_notlive layout: a RelativeLayout root, exposed again as clRoot,
 * with one avatar image view and two text views. bind casts the root first and then looks up the
 * three children in order. The first missing child ends the bind with a NullPointerException that
 * names its id.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;
import com.dalvotor.lib.res.widget.imageview.CircleImageView;

public final class ItemAttentionDataNotliveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The root itself, not a child found by id; it equals what getRoot returns.
   */
  @NonNull
  public final RelativeLayout clRoot;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final TextView tvGuanzhu;

  @NonNull
  public final TextView tvNickName;

  /**
   * Private; called only from bind once every lookup has returned a view.
   */
  private ItemAttentionDataNotliveBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout clRoot, @NonNull CircleImageView ivAvatar,
      @NonNull TextView tvGuanzhu, @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivAvatar = ivAvatar;
    this.tvGuanzhu = tvGuanzhu;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttentionDataNotliveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttentionDataNotliveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; a true attachToParent then adds it by hand and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_attention_data_notlive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttentionDataNotliveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Done before the lookups, so a root that is not a RelativeLayout throws ClassCastException
      // before any missing-id check.
      RelativeLayout clRoot = (RelativeLayout) rootView;

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      // A failed lookup here leaves id as R.id.tv_guanzhu, which the error path below reports.
      id = R.id.tv_guanzhu;
      TextView tvGuanzhu = rootView.findViewById(id);
      if (tvGuanzhu == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      // The repeated cast matches clRoot and cannot fail after the cast at the top of the block.
      return new ItemAttentionDataNotliveBinding((RelativeLayout) rootView, clRoot, ivAvatar,
          tvGuanzhu, tvNickName);
    }
    // Reached only through a break, with id set to the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
