/*
 * Wraps the advert picture-selection layout so callers reach its six child views through typed
 * final fields instead of repeated lookups. Both inflate overloads build the view tree and end in
 * bind, and bind can also be handed a root that was inflated elsewhere. bind looks up each child
 * by id in a fixed order and throws on the first one it cannot find, so an instance only exists
 * when every field is non-null. getRoot hands back the LinearLayout that the whole tree hangs
 * from.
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
import com.dalvotor.lib.titlebar.TitleBar;

public final class ActivityAdvertPicSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdsExample;

  @NonNull
  public final ImageView ivSelectPic;

  @NonNull
  public final TitleBar layoutTitle;

  @NonNull
  public final TextView tvSelectPic;

  @NonNull
  public final TextView tvTitle01;

  @NonNull
  public final TextView tvTitle02;

  private ActivityAdvertPicSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAdsExample, @NonNull ImageView ivSelectPic,
      @NonNull TitleBar layoutTitle, @NonNull TextView tvSelectPic, @NonNull TextView tvTitle01,
      @NonNull TextView tvTitle02) {
    this.rootView = rootView;
    this.ivAdsExample = ivAdsExample;
    this.ivSelectPic = ivSelectPic;
    this.layoutTitle = layoutTitle;
    this.tvSelectPic = tvSelectPic;
    this.tvTitle01 = tvTitle01;
    this.tvTitle02 = tvTitle02;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdvertPicSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until a
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvertPicSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it. Attaching is always
    // left false here and done by hand below, so parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_advert_pic_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvertPicSelectBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_ads_example;
      ImageView ivAdsExample = rootView.findViewById(id);
      if (ivAdsExample == null) {
        break missingId;
      }

      id = R.id.iv_select_pic;
      ImageView ivSelectPic = rootView.findViewById(id);
      if (ivSelectPic == null) {
        break missingId;
      }

      id = R.id.layout_title;
      TitleBar layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tv_select_pic;
      TextView tvSelectPic = rootView.findViewById(id);
      if (tvSelectPic == null) {
        break missingId;
      }

      id = R.id.tv_title_01;
      TextView tvTitle01 = rootView.findViewById(id);
      if (tvTitle01 == null) {
        break missingId;
      }

      id = R.id.tv_title_02;
      TextView tvTitle02 = rootView.findViewById(id);
      if (tvTitle02 == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type fails
      // here with ClassCastException.
      return new ActivityAdvertPicSelectBinding((LinearLayout) rootView, ivAdsExample, ivSelectPic,
          layoutTitle, tvSelectPic, tvTitle01, tvTitle02);
    }
    // id still holds the lookup that failed. For example, if iv_ads_example and iv_select_pic are
    // found but layout_title is not, the message names layout_title and the two views already
    // found are dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
