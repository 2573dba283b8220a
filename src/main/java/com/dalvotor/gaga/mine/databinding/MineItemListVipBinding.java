/*
 * Binds the mine_item_list_vip layout, a RelativeLayout root holding an ImageView, two TextViews
 * and a plain View. inflate creates the views and passes the root to bind. bind finds the four
 * children by id and returns an instance only if all of them exist; otherwise it throws with the
 * name of the first one it could not find.
 */
package com.dalvotor.gaga.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.mine.R;

public final class MineItemListVipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so bind does not check which kind of view has this id.
   */
  @NonNull
  public final View viewDiv;

  /**
   * Private; only bind calls it, after each lookup has succeeded.
   */
  private MineItemListVipBinding(@NonNull RelativeLayout root, @NonNull ImageView ivLogo,
      @NonNull TextView tvDes, @NonNull TextView tvTitle, @NonNull View viewDiv) {
    this.root = root;
    this.ivLogo = ivLogo;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
    this.viewDiv = viewDiv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static MineItemListVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes produce no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemListVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses false so that bind receives the inflated root rather than the parent; attaching is done
    // below.
    View root = inflater.inflate(R.layout.mine_item_list_vip, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true fails here with
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemListVipBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // A break leaves id on the first absent view, checked in the order iv_logo, tv_des, tv_title,
    // view_div.
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = (ImageView) rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = (TextView) rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_div;
      View viewDiv = rootView.findViewById(id);
      if (viewDiv == null) {
        break missingId;
      }

      return new MineItemListVipBinding((RelativeLayout) rootView, ivLogo, tvDes, tvTitle, viewDiv);
    }
    // Resolves the id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
