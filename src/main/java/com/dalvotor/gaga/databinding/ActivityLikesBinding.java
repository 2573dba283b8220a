/*
 * Gives typed access to the nine required views of the activity_likes layout, which sit under a
 * RelativeLayout root and include three TextViews, a ViewPager and an UnloginView. inflate
 * produces the tree and hands it to bind. bind checks the IDs in the same order as the fields are
 * declared and stops at the first one not found. Only when all nine are present is the private
 * constructor called, so a binding never holds a null field.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dalvotor.gaga.R;
import com.dalvotor.gaga.base.sys.view.UnloginView;

/**
 * Final, and built only through bind, so every binding holds views already checked to exist in the
 * given tree.
 */
public final class ActivityLikesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLikesCursor;

  @NonNull
  public final View layoutTitle;

  @NonNull
  public final LinearLayout llLikesTitle;

  @NonNull
  public final LinearLayout llParentLine;

  @NonNull
  public final TextView tvLikeEach;

  @NonNull
  public final TextView tvLikesMe;

  @NonNull
  public final TextView tvMyLikes;

  @NonNull
  public final UnloginView vUnloginview;

  @NonNull
  public final ViewPager vpLikes;

  /**
   * Parameters follow the same order as the fields above and the lookups in bind. Adding a view
   * means extending all three together.
   */
  private ActivityLikesBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLikesCursor,
      @NonNull View layoutTitle, @NonNull LinearLayout llLikesTitle,
      @NonNull LinearLayout llParentLine, @NonNull TextView tvLikeEach,
      @NonNull TextView tvLikesMe, @NonNull TextView tvMyLikes, @NonNull UnloginView vUnloginview,
      @NonNull ViewPager vpLikes) {
    this.rootView = rootView;
    this.ivLikesCursor = ivLikesCursor;
    this.layoutTitle = layoutTitle;
    this.llLikesTitle = llLikesTitle;
    this.llParentLine = llParentLine;
    this.tvLikeEach = tvLikeEach;
    this.tvLikesMe = tvLikesMe;
    this.tvMyLikes = tvMyLikes;
    this.vUnloginview = vUnloginview;
    this.vpLikes = vpLikes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLikesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLikesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attachToParent is true. The parent is passed only so the root's
    // layout attributes are resolved against it.
    View root = inflater.inflate(R.layout.activity_likes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLikesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup below follows the same pattern: find by ID, and on null record that ID and
      // break out so the shared error path can report it.
      ImageView ivLikesCursor = rootView.findViewById(R.id.iv_likes_cursor);
      if (ivLikesCursor == null) {
        id = R.id.iv_likes_cursor;
        break missingId;
      }

      View layoutTitle = rootView.findViewById(R.id.layout_title);
      if (layoutTitle == null) {
        id = R.id.layout_title;
        break missingId;
      }

      LinearLayout llLikesTitle = rootView.findViewById(R.id.ll_likes_title);
      if (llLikesTitle == null) {
        id = R.id.ll_likes_title;
        break missingId;
      }

      LinearLayout llParentLine = rootView.findViewById(R.id.ll_parent_line);
      if (llParentLine == null) {
        id = R.id.ll_parent_line;
        break missingId;
      }

      TextView tvLikeEach = rootView.findViewById(R.id.tv_like_each);
      if (tvLikeEach == null) {
        id = R.id.tv_like_each;
        break missingId;
      }

      TextView tvLikesMe = rootView.findViewById(R.id.tv_likes_me);
      if (tvLikesMe == null) {
        id = R.id.tv_likes_me;
        break missingId;
      }

      TextView tvMyLikes = rootView.findViewById(R.id.tv_my_likes);
      if (tvMyLikes == null) {
        id = R.id.tv_my_likes;
        break missingId;
      }

      UnloginView vUnloginview = rootView.findViewById(R.id.v_unloginview);
      if (vUnloginview == null) {
        id = R.id.v_unloginview;
        break missingId;
      }

      // Last check: reaching the return below means all nine views were found.
      ViewPager vpLikes = rootView.findViewById(R.id.vp_likes);
      if (vpLikes == null) {
        id = R.id.vp_likes;
        break missingId;
      }

      return new ActivityLikesBinding((RelativeLayout) rootView, ivLikesCursor, layoutTitle,
          llLikesTitle, llParentLine, tvLikeEach, tvLikesMe, tvMyLikes, vUnloginview, vpLikes);
    }
    // Example: a layout missing both tv_likes_me and vp_likes breaks at tv_likes_me. id then holds
    // R.id.tv_likes_me and the message names it, while vp_likes is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
