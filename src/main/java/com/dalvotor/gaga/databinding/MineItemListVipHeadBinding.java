/*
 * Binds the mine_item_list_vip_head layout, whose FrameLayout root also serves as the ivLogo
 * field, together with two foreground views and time and title text views. inflate loads the
 * layout detached and forwards the root to bind. bind resolves the four searched children in
 * order, stops at the first one that is absent and throws; otherwise it returns a binding whose
 * fields never change.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;

public final class MineItemListVipHeadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Both foreground fields are typed as plain View, so the lookup accepts any widget with that id.
   */
  @NonNull
  public final View ivForeground;

  @NonNull
  public final View ivForeground2;

  /**
   * Same object as the root returned by getRoot.
   */
  @NonNull
  public final FrameLayout ivLogo;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private MineItemListVipHeadBinding(@NonNull FrameLayout rootView, @NonNull View ivForeground,
      @NonNull View ivForeground2, @NonNull FrameLayout ivLogo, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivForeground = ivForeground;
    this.ivForeground2 = ivForeground2;
    this.ivLogo = ivLogo;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemListVipHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemListVipHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_item_list_vip_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemListVipHeadBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_foreground;
      View ivForeground = rootView.findViewById(id);
      if (ivForeground == null) {
        break missingId;
      }

      id = R.id.iv_foreground2;
      View ivForeground2 = rootView.findViewById(id);
      if (ivForeground2 == null) {
        break missingId;
      }

      // No lookup is done here because the root stands in for iv_logo. This step cannot fail on a
      // missing id, only with ClassCastException if the root is not a FrameLayout.
      FrameLayout ivLogo = (FrameLayout) rootView;

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MineItemListVipHeadBinding((FrameLayout) rootView, ivForeground, ivForeground2,
          ivLogo, tvTime, tvTitle);
    }
    // id still holds the last id tried, which is the missing one. For example, it is tv_time when
    // both foreground views exist but tv_time does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
