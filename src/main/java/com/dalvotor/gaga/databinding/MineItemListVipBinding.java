/*
 * Binds the mine_item_list_vip layout, a RelativeLayout root with a logo image, description and
 * title text views, and a divider view. The inflate overloads load the layout and hand the root to
 * bind. bind resolves each child by id in the order ivLogo, tvDes, tvTitle, viewDiv, and builds
 * the binding only when all four exist.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;

public final class MineItemListVipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTitle;

  /**
   * Held as a plain View, so any view type with the view_div id satisfies the lookup.
   */
  @NonNull
  public final View viewDiv;

  private MineItemListVipBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLogo,
      @NonNull TextView tvDes, @NonNull TextView tvTitle, @NonNull View viewDiv) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
    this.viewDiv = viewDiv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemListVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemListVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mine_item_list_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemListVipBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_div;
      View viewDiv = rootView.findViewById(id);
      if (viewDiv == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all lookups succeed, so a missing child is
      // reported before a wrong root type.
      return new MineItemListVipBinding((RelativeLayout) rootView, ivLogo, tvDes, tvTitle, viewDiv);
    }
    // Turns the numeric id into its full resource name in package:type/entry form. For example, a
    // missing tv_title gives a message ending in that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
