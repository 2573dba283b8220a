/*
 * Binds the dialog_group_user_info layout: it keeps the RelativeLayout root and nineteen child
 * views, including avatars, action rows, text fields and a nested RelativeLayout. Either inflate
 * overload inflates the layout, can add it to a parent, and then calls bind. bind looks up every
 * child by id in a fixed order and aborts at the first miss with a NullPointerException that names
 * the resource. When all children resolve, the private constructor stores them in final public
 * fields. Callers therefore hold a complete set of views or no binding at all.
 */
package com.dalvotor.gaga.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.base.widget.grade.GradeLinear;
import com.dalvotor.gaga.live.R;
import com.dalvotor.lib.res.widget.imageview.CircleImageView;
import com.dalvotor.lib.res.widget.imageview.DalvotorImageView;
import com.dalvotor.lib.res.widget.linearlayout.CardLinearLayout;
import com.dalvotor.lib.res.widget.textview.CardTextView;

/**
 * Every field is assigned once, in the constructor, so a binding always refers to the same views
 * from one inflated hierarchy.
 */
public final class DialogGroupUserInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final GradeLinear grade;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final CircleImageView ivGuardStarAvatar;

  @NonNull
  public final DalvotorImageView ivMark;

  @NonNull
  public final ImageView ivUserVip;

  @NonNull
  public final CardLinearLayout llChat;

  @NonNull
  public final CardLinearLayout llFollow;

  @NonNull
  public final CardLinearLayout llManager;

  @NonNull
  public final CardLinearLayout llMark;

  @NonNull
  public final LinearLayout llUserName;

  @NonNull
  public final RelativeLayout rlAnchorGuardStar;

  @NonNull
  public final CardTextView tvChat;

  @NonNull
  public final CardTextView tvFollow;

  @NonNull
  public final CardTextView tvId;

  @NonNull
  public final CardTextView tvManager;

  @NonNull
  public final CardTextView tvMark;

  @NonNull
  public final CardTextView tvNickName;

  @NonNull
  public final CardTextView tvSign;

  /**
   * Only bind calls this constructor, and it does so after checking each argument against null.
   * The argument order must match the order of the values bind passes.
   */
  private DialogGroupUserInfoBinding(@NonNull RelativeLayout root, @NonNull GradeLinear grade,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivCancel,
      @NonNull CircleImageView ivGuardStarAvatar, @NonNull DalvotorImageView ivMark,
      @NonNull ImageView ivUserVip, @NonNull CardLinearLayout llChat,
      @NonNull CardLinearLayout llFollow, @NonNull CardLinearLayout llManager,
      @NonNull CardLinearLayout llMark, @NonNull LinearLayout llUserName,
      @NonNull RelativeLayout rlAnchorGuardStar, @NonNull CardTextView tvChat,
      @NonNull CardTextView tvFollow, @NonNull CardTextView tvId, @NonNull CardTextView tvManager,
      @NonNull CardTextView tvMark, @NonNull CardTextView tvNickName,
      @NonNull CardTextView tvSign) {
    this.root = root;
    this.grade = grade;
    this.ivAvatar = ivAvatar;
    this.ivCancel = ivCancel;
    this.ivGuardStarAvatar = ivGuardStarAvatar;
    this.ivMark = ivMark;
    this.ivUserVip = ivUserVip;
    this.llChat = llChat;
    this.llFollow = llFollow;
    this.llManager = llManager;
    this.llMark = llMark;
    this.llUserName = llUserName;
    this.rlAnchorGuardStar = rlAnchorGuardStar;
    this.tvChat = tvChat;
    this.tvFollow = tvFollow;
    this.tvId = tvId;
    this.tvManager = tvManager;
    this.tvMark = tvMark;
    this.tvNickName = tvNickName;
    this.tvSign = tvSign;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogGroupUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached. The caller must add getRoot() to a container itself before
    // the dialog content becomes visible.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGroupUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false keeps the XML layout attributes of the root, and
    // attachment stays under the control of the flag below.
    View root = inflater.inflate(R.layout.dialog_group_user_info, parent, false);
    if (attachToParent) {
      // With attachToParent true and parent null, this line throws NullPointerException before any
      // binding is made.
      parent.addView(root);
    }
    // bind runs after the optional attach, so a failed lookup leaves the inflated view already in
    // the parent.
    return bind(root);
  }

  @NonNull
  public static DialogGroupUserInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each id assignment comes before its lookup. For example, if ll_mark is missing, nine views
    // were found, id equals R.id.ll_mark, and control jumps past the return.
    missingId: {
      id = R.id.grade;
      // findViewById returns a generic view type, so the assignment casts. A view with this id of
      // another class throws ClassCastException here rather than returning null.
      GradeLinear grade = rootView.findViewById(id);
      if (grade == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_guard_star_avatar;
      CircleImageView ivGuardStarAvatar = rootView.findViewById(id);
      if (ivGuardStarAvatar == null) {
        break missingId;
      }

      id = R.id.iv_mark;
      DalvotorImageView ivMark = rootView.findViewById(id);
      if (ivMark == null) {
        break missingId;
      }

      id = R.id.iv_user_vip;
      ImageView ivUserVip = rootView.findViewById(id);
      if (ivUserVip == null) {
        break missingId;
      }

      id = R.id.ll_chat;
      CardLinearLayout llChat = rootView.findViewById(id);
      if (llChat == null) {
        break missingId;
      }

      id = R.id.ll_follow;
      CardLinearLayout llFollow = rootView.findViewById(id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.ll_manager;
      CardLinearLayout llManager = rootView.findViewById(id);
      if (llManager == null) {
        break missingId;
      }

      id = R.id.ll_mark;
      CardLinearLayout llMark = rootView.findViewById(id);
      if (llMark == null) {
        break missingId;
      }

      id = R.id.ll_user_name;
      LinearLayout llUserName = rootView.findViewById(id);
      if (llUserName == null) {
        break missingId;
      }

      id = R.id.rl_anchor_guard_star;
      // The lookup searches the whole subtree under rootView, so this nested layout is found
      // wherever it sits in the hierarchy.
      RelativeLayout rlAnchorGuardStar = rootView.findViewById(id);
      if (rlAnchorGuardStar == null) {
        break missingId;
      }

      id = R.id.tv_chat;
      CardTextView tvChat = rootView.findViewById(id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      CardTextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_id;
      CardTextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_manager;
      CardTextView tvManager = rootView.findViewById(id);
      if (tvManager == null) {
        break missingId;
      }

      id = R.id.tv_mark;
      CardTextView tvMark = rootView.findViewById(id);
      if (tvMark == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      CardTextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      CardTextView tvSign = rootView.findViewById(id);
      if (tvSign == null) {
        break missingId;
      }

      // The cast requires the root of the layout to be a RelativeLayout, or ClassCastException is
      // thrown.
      return new DialogGroupUserInfoBinding((RelativeLayout) rootView, grade, ivAvatar, ivCancel,
          ivGuardStarAvatar, ivMark, ivUserVip, llChat, llFollow, llManager, llMark, llUserName,
          rlAnchorGuardStar, tvChat, tvFollow, tvId, tvManager, tvMark, tvNickName, tvSign);
    }
    // getResourceName yields a package:type/name string. It would throw
    // Resources.NotFoundException only for an id that is absent from the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
