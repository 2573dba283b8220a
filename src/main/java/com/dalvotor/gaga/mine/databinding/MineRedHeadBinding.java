/*
 * Binds the mine_red_head layout, a LinearLayout root containing ivAvatar and the TextViews tvDes,
 * tvNickname and tvReTotal. bind is the single place where the children are looked up and the
 * private constructor is called. Both inflate overloads reach it after inflating, so every
 * instance holds the root plus four non-null child views.
 */
package com.dalvotor.gaga.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.mine.R;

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
  public final TextView tvReTotal;

  private MineRedHeadBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull TextView tvDes, @NonNull TextView tvNickname, @NonNull TextView tvReTotal) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvDes = tvDes;
    this.tvNickname = tvNickname;
    this.tvReTotal = tvReTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The return type is LinearLayout rather than View, so callers get LinearLayout methods
    // without casting.
    return rootView;
  }

  @NonNull
  public static MineRedHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineRedHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_red_head, parent, false);
    // The view is added only after inflating with attach false, so bind below always receives the
    // inflated root, and a true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineRedHeadBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds the resource id that was not found.
    int id;
    missingId: {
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

      id = R.id.tv_re_total;
      TextView tvReTotal = rootView.findViewById(id);
      if (tvReTotal == null) {
        break missingId;
      }

      return new MineRedHeadBinding((LinearLayout) rootView, ivAvatar, tvDes, tvNickname,
          tvReTotal);
    }
    // This is reached only by a break, when id holds one of the four ids, and the
    // NullPointerException carries that resource's name, for example tv_des's full name if only
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
