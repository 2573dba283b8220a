/*
 * Wraps one visitor list item, a RelativeLayout root with ten named children, as typed fields for
 * code that fills the row. inflate creates the item with or without a parent and passes the tree
 * to bind, which looks up each child by ID in a fixed order and throws a NullPointerException
 * naming the first ID it cannot find. Two different CircleImageView classes appear: the country
 * view uses the one from the lib.res widget package, the avatar the one from com.allen.library.
 */
package com.dalvotor.gaga.mine.databinding;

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

import com.dalvotor.gaga.mine.R;
import com.dalvotor.lib.res.widget.imageview.CircleImageView;

public final class MineItemChatVisitorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btMypraiseListitemButton;

  @NonNull
  public final ImageView btMypraiseListitemButtonHi;

  /**
   * The imported CircleImageView; the avatar field below names its type in full because the two
   * classes share a simple name.
   */
  @NonNull
  public final CircleImageView ivCountry;

  /**
   * Fully qualified to avoid clashing with the imported CircleImageView; the layout must declare
   * this exact class, or a subclass, at that ID or the cast in bind fails.
   */
  @NonNull
  public final com.allen.library.CircleImageView ivMypraiseListitemAvatar;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout llPic;

  @NonNull
  public final TextView tvGaganumber;

  @NonNull
  public final TextView tvMypraiseListitemNick;

  /**
   * Declared and cast as an ImageView, so the layout entry at this ID must be an ImageView or a
   * subclass.
   */
  @NonNull
  public final ImageView tvMypraiseListitemUnproving;

  @NonNull
  public final TextView tvTime;

  private MineItemChatVisitorBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btMypraiseListitemButton, @NonNull ImageView btMypraiseListitemButtonHi,
      @NonNull CircleImageView ivCountry,
      @NonNull com.allen.library.CircleImageView ivMypraiseListitemAvatar,
      @NonNull LinearLayout llContent, @NonNull RelativeLayout llPic,
      @NonNull TextView tvGaganumber, @NonNull TextView tvMypraiseListitemNick,
      @NonNull ImageView tvMypraiseListitemUnproving, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btMypraiseListitemButton = btMypraiseListitemButton;
    this.btMypraiseListitemButtonHi = btMypraiseListitemButtonHi;
    this.ivCountry = ivCountry;
    this.ivMypraiseListitemAvatar = ivMypraiseListitemAvatar;
    this.llContent = llContent;
    this.llPic = llPic;
    this.tvGaganumber = tvGaganumber;
    this.tvMypraiseListitemNick = tvMypraiseListitemNick;
    this.tvMypraiseListitemUnproving = tvMypraiseListitemUnproving;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemChatVisitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemChatVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false during inflation so the parent only supplies layout parameters; when
    // attachToParent is true the root is then added with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.mine_item_chat_visitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemChatVisitorBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup under way; the block breaks on the first null, so with every view
    // present up to ll_pic, a missing ll_pic leaves id at that value and the message names it, not
    // any later missing view.
    int id;
    missingId: {
      id = R.id.bt_mypraise_listitem_button;
      ImageView btMypraiseListitemButton = (ImageView) rootView.findViewById(id);
      if (btMypraiseListitemButton == null) {
        break missingId;
      }

      id = R.id.bt_mypraise_listitem_button_hi;
      ImageView btMypraiseListitemButtonHi = (ImageView) rootView.findViewById(id);
      if (btMypraiseListitemButtonHi == null) {
        break missingId;
      }

      id = R.id.iv_country;
      CircleImageView ivCountry = (CircleImageView) rootView.findViewById(id);
      if (ivCountry == null) {
        break missingId;
      }

      id = R.id.iv_mypraise_listitem_avatar;
      // A view found at this ID but of the other CircleImageView class throws ClassCastException
      // on this cast, before the null check can run.
      com.allen.library.CircleImageView ivMypraiseListitemAvatar = (com.allen.library.CircleImageView) rootView.findViewById(id);
      if (ivMypraiseListitemAvatar == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = (LinearLayout) rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_pic;
      RelativeLayout llPic = (RelativeLayout) rootView.findViewById(id);
      if (llPic == null) {
        break missingId;
      }

      id = R.id.tv_gaganumber;
      TextView tvGaganumber = (TextView) rootView.findViewById(id);
      if (tvGaganumber == null) {
        break missingId;
      }

      id = R.id.tv_mypraise_listitem_nick;
      TextView tvMypraiseListitemNick = (TextView) rootView.findViewById(id);
      if (tvMypraiseListitemNick == null) {
        break missingId;
      }

      id = R.id.tv_mypraise_listitem_unproving;
      ImageView tvMypraiseListitemUnproving = (ImageView) rootView.findViewById(id);
      if (tvMypraiseListitemUnproving == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all ten lookups succeed.
      return new MineItemChatVisitorBinding((RelativeLayout) rootView, btMypraiseListitemButton,
          btMypraiseListitemButtonHi, ivCountry, ivMypraiseListitemAvatar, llContent, llPic,
          tvGaganumber, tvMypraiseListitemNick, tvMypraiseListitemUnproving, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
