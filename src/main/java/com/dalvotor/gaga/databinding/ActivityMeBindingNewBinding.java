/*
 * Wraps the view tree of the activity_me_binding_new layout, whose root must be a FrameLayout, and
 * finds each required child by ID once, so callers reach them through final fields instead of
 * repeated searches. Both inflate overloads build the tree and pass it to bind, which looks the
 * children up in a fixed order. bind calls the private constructor only when every child was
 * found, so no instance holds a null view. The first lookup that returns null ends the search with
 * a NullPointerException naming that ID.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;

public final class ActivityMeBindingNewBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same FrameLayout here and to flRoot, so the two always
   * refer to one object.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The layout root itself, taken by a cast in bind rather than found by ID, so it is never
   * null-checked.
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final ImageView ivMineBindEmail;

  @NonNull
  public final ImageView ivMineBindFace;

  @NonNull
  public final ImageView ivMineBindIns;

  @NonNull
  public final ImageView ivMineBindMobile;

  @NonNull
  public final ImageView ivMineBindQq;

  @NonNull
  public final ImageView ivMineBindTw;

  @NonNull
  public final ImageView ivMineBindWb;

  @NonNull
  public final ImageView ivMineBindWx;

  @NonNull
  public final TextView tvBigTitle;

  @NonNull
  public final TextView tvMineBindEmail;

  @NonNull
  public final TextView tvMineBindEmailBind;

  @NonNull
  public final TextView tvMineBindFb;

  @NonNull
  public final TextView tvMineBindFbNum;

  @NonNull
  public final TextView tvMineBindIns;

  @NonNull
  public final TextView tvMineBindInsNum;

  @NonNull
  public final TextView tvMineBindMobile;

  @NonNull
  public final TextView tvMineBindMobileNum;

  @NonNull
  public final TextView tvMineBindQq;

  @NonNull
  public final TextView tvMineBindQqNum;

  @NonNull
  public final TextView tvMineBindTw;

  @NonNull
  public final TextView tvMineBindTwNum;

  @NonNull
  public final TextView tvMineBindWb;

  @NonNull
  public final TextView tvMineBindWbNum;

  @NonNull
  public final TextView tvMineBindWx;

  @NonNull
  public final TextView tvMineBindWxNum;

  /**
   * Private, so bind is the only way to build an instance, and it does so only after all lookups
   * succeed. Arguments are positional, so bind's call must follow this exact order; swapping two
   * views of the same type there would still compile and would bind the wrong views.
   */
  private ActivityMeBindingNewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flRoot,
      @NonNull ImageView ivMineBindEmail, @NonNull ImageView ivMineBindFace,
      @NonNull ImageView ivMineBindIns, @NonNull ImageView ivMineBindMobile,
      @NonNull ImageView ivMineBindQq, @NonNull ImageView ivMineBindTw,
      @NonNull ImageView ivMineBindWb, @NonNull ImageView ivMineBindWx,
      @NonNull TextView tvBigTitle, @NonNull TextView tvMineBindEmail,
      @NonNull TextView tvMineBindEmailBind, @NonNull TextView tvMineBindFb,
      @NonNull TextView tvMineBindFbNum, @NonNull TextView tvMineBindIns,
      @NonNull TextView tvMineBindInsNum, @NonNull TextView tvMineBindMobile,
      @NonNull TextView tvMineBindMobileNum, @NonNull TextView tvMineBindQq,
      @NonNull TextView tvMineBindQqNum, @NonNull TextView tvMineBindTw,
      @NonNull TextView tvMineBindTwNum, @NonNull TextView tvMineBindWb,
      @NonNull TextView tvMineBindWbNum, @NonNull TextView tvMineBindWx,
      @NonNull TextView tvMineBindWxNum) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.ivMineBindEmail = ivMineBindEmail;
    this.ivMineBindFace = ivMineBindFace;
    this.ivMineBindIns = ivMineBindIns;
    this.ivMineBindMobile = ivMineBindMobile;
    this.ivMineBindQq = ivMineBindQq;
    this.ivMineBindTw = ivMineBindTw;
    this.ivMineBindWb = ivMineBindWb;
    this.ivMineBindWx = ivMineBindWx;
    this.tvBigTitle = tvBigTitle;
    this.tvMineBindEmail = tvMineBindEmail;
    this.tvMineBindEmailBind = tvMineBindEmailBind;
    this.tvMineBindFb = tvMineBindFb;
    this.tvMineBindFbNum = tvMineBindFbNum;
    this.tvMineBindIns = tvMineBindIns;
    this.tvMineBindInsNum = tvMineBindInsNum;
    this.tvMineBindMobile = tvMineBindMobile;
    this.tvMineBindMobileNum = tvMineBindMobileNum;
    this.tvMineBindQq = tvMineBindQq;
    this.tvMineBindQqNum = tvMineBindQqNum;
    this.tvMineBindTw = tvMineBindTw;
    this.tvMineBindTwNum = tvMineBindTwNum;
    this.tvMineBindWb = tvMineBindWb;
    this.tvMineBindWbNum = tvMineBindWbNum;
    this.tvMineBindWx = tvMineBindWx;
    this.tvMineBindWxNum = tvMineBindWxNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * No-parent overload: the layout parameters declared on the root element are not resolved until
   * the returned root is added to a container.
   */
  @NonNull
  public static ActivityMeBindingNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeBindingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than the
    // parent, which bind needs; a non-null parent still lets the inflater build matching layout
    // parameters for the root.
    View root = inflater.inflate(R.layout.activity_me_binding_new, parent, false);
    if (attachToParent) {
      // Runs before bind, so if a view is missing the tree is already added to parent when the
      // exception is thrown; a null parent with attachToParent true throws NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a binding over a tree that already exists. rootView must be a FrameLayout that contains
   * every listed ID below it; otherwise this throws rather than returning a partial binding.
   */
  @NonNull
  public static ActivityMeBindingNewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the failing ID,
    // and success returns from inside, so the lines after the block run only on failure.
    missingId: {
      // A cast, not a lookup: a root of another type throws ClassCastException here, before any ID
      // is checked.
      FrameLayout flRoot = (FrameLayout) rootView;

      // Lookups stop at the first miss. Example: if iv_mine_bind_email is found but
      // iv_mine_bind_face is not, id holds R.id.iv_mine_bind_face at the break, the message names
      // that view, and none of the later views is searched for.
      id = R.id.iv_mine_bind_email;
      // The generic findViewById result is cast to ImageView on assignment, so a view with this ID
      // but an unrelated type throws ClassCastException instead of reaching the null check.
      ImageView ivMineBindEmail = rootView.findViewById(id);
      if (ivMineBindEmail == null) {
        break missingId;
      }

      id = R.id.iv_mine_bind_face;
      ImageView ivMineBindFace = rootView.findViewById(id);
      if (ivMineBindFace == null) {
        break missingId;
      }

      id = R.id.iv_mine_bind_ins;
      ImageView ivMineBindIns = rootView.findViewById(id);
      if (ivMineBindIns == null) {
        break missingId;
      }

      id = R.id.iv_mine_bind_mobile;
      ImageView ivMineBindMobile = rootView.findViewById(id);
      if (ivMineBindMobile == null) {
        break missingId;
      }

      id = R.id.iv_mine_bind_qq;
      ImageView ivMineBindQq = rootView.findViewById(id);
      if (ivMineBindQq == null) {
        break missingId;
      }

      id = R.id.iv_mine_bind_tw;
      ImageView ivMineBindTw = rootView.findViewById(id);
      if (ivMineBindTw == null) {
        break missingId;
      }

      id = R.id.iv_mine_bind_wb;
      ImageView ivMineBindWb = rootView.findViewById(id);
      if (ivMineBindWb == null) {
        break missingId;
      }

      id = R.id.iv_mine_bind_wx;
      ImageView ivMineBindWx = rootView.findViewById(id);
      if (ivMineBindWx == null) {
        break missingId;
      }

      id = R.id.tv_big_title;
      TextView tvBigTitle = rootView.findViewById(id);
      if (tvBigTitle == null) {
        break missingId;
      }

      id = R.id.tv_mine_bind_email;
      TextView tvMineBindEmail = rootView.findViewById(id);
      if (tvMineBindEmail == null) {
        break missingId;
      }

      id = R.id.tv_mine_bind_email_bind;
      TextView tvMineBindEmailBind = rootView.findViewById(id);
      if (tvMineBindEmailBind == null) {
        break missingId;
      }

      id = R.id.tv_mine_bind_fb;
      TextView tvMineBindFb = rootView.findViewById(id);
      if (tvMineBindFb == null) {
        break missingId;
      }

      id = R.id.tv_mine_bind_fb_num;
      TextView tvMineBindFbNum = rootView.findViewById(id);
      if (tvMineBindFbNum == null) {
        break missingId;
      }

      id = R.id.tv_mine_bind_ins;
      TextView tvMineBindIns = rootView.findViewById(id);
      if (tvMineBindIns == null) {
        break missingId;
      }

      id = R.id.tv_mine_bind_ins_num;
      TextView tvMineBindInsNum = rootView.findViewById(id);
      if (tvMineBindInsNum == null) {
        break missingId;
      }

      id = R.id.tv_mine_bind_mobile;
      TextView tvMineBindMobile = rootView.findViewById(id);
      if (tvMineBindMobile == null) {
        break missingId;
      }

      id = R.id.tv_mine_bind_mobile_num;
      TextView tvMineBindMobileNum = rootView.findViewById(id);
      if (tvMineBindMobileNum == null) {
        break missingId;
      }

      id = R.id.tv_mine_bind_qq;
      TextView tvMineBindQq = rootView.findViewById(id);
      if (tvMineBindQq == null) {
        break missingId;
      }

      id = R.id.tv_mine_bind_qq_num;
      TextView tvMineBindQqNum = rootView.findViewById(id);
      if (tvMineBindQqNum == null) {
        break missingId;
      }

      id = R.id.tv_mine_bind_tw;
      TextView tvMineBindTw = rootView.findViewById(id);
      if (tvMineBindTw == null) {
        break missingId;
      }

      id = R.id.tv_mine_bind_tw_num;
      TextView tvMineBindTwNum = rootView.findViewById(id);
      if (tvMineBindTwNum == null) {
        break missingId;
      }

      id = R.id.tv_mine_bind_wb;
      TextView tvMineBindWb = rootView.findViewById(id);
      if (tvMineBindWb == null) {
        break missingId;
      }

      id = R.id.tv_mine_bind_wb_num;
      TextView tvMineBindWbNum = rootView.findViewById(id);
      if (tvMineBindWbNum == null) {
        break missingId;
      }

      id = R.id.tv_mine_bind_wx;
      TextView tvMineBindWx = rootView.findViewById(id);
      if (tvMineBindWx == null) {
        break missingId;
      }

      id = R.id.tv_mine_bind_wx_num;
      TextView tvMineBindWxNum = rootView.findViewById(id);
      if (tvMineBindWxNum == null) {
        break missingId;
      }

      // Reached only after all 25 lookups return views; flRoot fills both the private root and the
      // public field.
      return new ActivityMeBindingNewBinding(flRoot, flRoot,
          ivMineBindEmail, ivMineBindFace, ivMineBindIns, ivMineBindMobile, ivMineBindQq, ivMineBindTw,
          ivMineBindWb, ivMineBindWx, tvBigTitle, tvMineBindEmail, tvMineBindEmailBind, tvMineBindFb,
          tvMineBindFbNum, tvMineBindIns, tvMineBindInsNum, tvMineBindMobile, tvMineBindMobileNum,
          tvMineBindQq, tvMineBindQqNum, tvMineBindTw, tvMineBindTwNum, tvMineBindWb, tvMineBindWbNum,
          tvMineBindWx, tvMineBindWxNum);
    }
    // Turns the numeric ID into its package:type/entry resource name for the message;
    // getResourceName throws Resources.NotFoundException instead if these resources do not know
    // the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
