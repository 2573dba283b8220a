/*
 * Binds the activity_generate layout, keeping typed references to ten views below a RelativeLayout
 * root, among them a TitleBar from com.dalvotor.lib.titlebar. inflate builds the tree and hands it
 * to bind. bind searches each required id in turn and throws on the first one it cannot find.
 * Because the constructor is private and only bind calls it, every public field of a built
 * instance is non-null.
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

import com.dalvotor.gaga.R;
import com.dalvotor.lib.titlebar.TitleBar;

public final class ActivityGenerateBinding implements ViewBinding {
  /**
   * Private and returned by getRoot with its RelativeLayout type, matching the cast in bind.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final RelativeLayout flAvatar;

  @NonNull
  public final ImageView ivEnglishLogo;

  @NonNull
  public final ImageView ivMineAvatar;

  @NonNull
  public final TitleBar layoutTitle;

  @NonNull
  public final LinearLayout llAddFriend;

  @NonNull
  public final RelativeLayout llBottom;

  @NonNull
  public final RelativeLayout llTop;

  @NonNull
  public final RelativeLayout rlUserInfo;

  @NonNull
  public final TextView tvMineGagahi;

  @NonNull
  public final TextView tvMineName;

  private ActivityGenerateBinding(@NonNull RelativeLayout root, @NonNull RelativeLayout flAvatar,
      @NonNull ImageView ivEnglishLogo, @NonNull ImageView ivMineAvatar,
      @NonNull TitleBar layoutTitle, @NonNull LinearLayout llAddFriend,
      @NonNull RelativeLayout llBottom, @NonNull RelativeLayout llTop,
      @NonNull RelativeLayout rlUserInfo, @NonNull TextView tvMineGagahi,
      @NonNull TextView tvMineName) {
    this.root = root;
    this.flAvatar = flAvatar;
    this.ivEnglishLogo = ivEnglishLogo;
    this.ivMineAvatar = ivMineAvatar;
    this.layoutTitle = layoutTitle;
    this.llAddFriend = llAddFriend;
    this.llBottom = llBottom;
    this.llTop = llTop;
    this.rlUserInfo = rlUserInfo;
    this.tvMineGagahi = tvMineGagahi;
    this.tvMineName = tvMineName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityGenerateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGenerateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself, so the returned root is always the layout root and
    // not the parent; when a parent is given, its layout params still shape the root.
    View root = inflater.inflate(R.layout.activity_generate, parent, false);
    // parent is only used here when attachToParent is true, so that flag requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGenerateBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The lookups run from fl_avatar to tv_mine_name in the order written. A null result leaves
    // the block with id at that lookup. For example, if the first four resolve but ll_add_friend
    // is missing, the error names ll_add_friend and the last five ids are never checked. Each find
    // result is assigned to its declared type, so a view of a different class under an id throws
    // ClassCastException rather than the missing-view error.
    missingId: {
      id = R.id.fl_avatar;
      RelativeLayout flAvatar = rootView.findViewById(id);
      if (flAvatar == null) {
        break missingId;
      }

      id = R.id.iv_english_logo;
      ImageView ivEnglishLogo = rootView.findViewById(id);
      if (ivEnglishLogo == null) {
        break missingId;
      }

      id = R.id.iv_mine_avatar;
      ImageView ivMineAvatar = rootView.findViewById(id);
      if (ivMineAvatar == null) {
        break missingId;
      }

      id = R.id.layout_title;
      TitleBar layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.ll_add_friend;
      LinearLayout llAddFriend = rootView.findViewById(id);
      if (llAddFriend == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      RelativeLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_top;
      RelativeLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rl_user_info;
      RelativeLayout rlUserInfo = rootView.findViewById(id);
      if (rlUserInfo == null) {
        break missingId;
      }

      id = R.id.tv_mine_gagahi;
      TextView tvMineGagahi = rootView.findViewById(id);
      if (tvMineGagahi == null) {
        break missingId;
      }

      id = R.id.tv_mine_name;
      TextView tvMineName = rootView.findViewById(id);
      if (tvMineName == null) {
        break missingId;
      }

      // Only reached once all ten views were found; the root cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new ActivityGenerateBinding((RelativeLayout) rootView, flAvatar, ivEnglishLogo,
          ivMineAvatar, layoutTitle, llAddFriend, llBottom, llTop, rlUserInfo, tvMineGagahi,
          tvMineName);
    }
    // Converts the failed id to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
