/*
 * Binds listitem_chat_mypraise, a RelativeLayout row, to nine typed child references: three
 * ImageViews, two CircleImageViews, a LinearLayout, a nested RelativeLayout and two TextViews.
 * inflate builds the views and passes the root to bind. bind finds each child by id in a fixed
 * order and constructs the instance only when all nine exist. A missing child ends binding with a
 * NullPointerException that names the absent id's resource.
 */
package chat.module.databinding;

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

import chat.module.R;

import com.dalvotor.lib.res.widget.imageview.CircleImageView;

public final class ListitemChatMypraiseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btMypraiseListitemButton;

  @NonNull
  public final ImageView btMypraiseListitemButtonHi;

  @NonNull
  public final CircleImageView ivCountry;

  @NonNull
  public final CircleImageView ivMypraiseListitemAvatar;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Declared as RelativeLayout, so the view with id ll_pic must be a RelativeLayout. Otherwise the
   * cast in bind fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout llPic;

  @NonNull
  public final TextView tvGaganumber;

  @NonNull
  public final TextView tvMypraiseListitemNick;

  /**
   * Declared as ImageView, not TextView. The layout view with this id must be an ImageView, and
   * callers can only use ImageView methods on it.
   */
  @NonNull
  public final ImageView tvMypraiseListitemUnproving;

  /**
   * Private; only bind calls it, after every lookup has produced a non-null view.
   */
  private ListitemChatMypraiseBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btMypraiseListitemButton,
      @NonNull ImageView btMypraiseListitemButtonHi, @NonNull CircleImageView ivCountry,
      @NonNull CircleImageView ivMypraiseListitemAvatar, @NonNull LinearLayout llContent,
      @NonNull RelativeLayout llPic, @NonNull TextView tvGaganumber,
      @NonNull TextView tvMypraiseListitemNick, @NonNull ImageView tvMypraiseListitemUnproving) {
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
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemChatMypraiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemChatMypraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so inflate returns the row root. Parent is given only to
    // shape layout parameters, and addView below attaches when asked, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.listitem_chat_mypraise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemChatMypraiseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Ids are checked in field order. If both bt_mypraise_listitem_button_hi and tv_gaganumber
      // are absent, the exception names bt_mypraise_listitem_button_hi, the first one reached.
      id = R.id.bt_mypraise_listitem_button;
      ImageView btMypraiseListitemButton = rootView.findViewById(id);
      if (btMypraiseListitemButton == null) {
        break missingId;
      }

      id = R.id.bt_mypraise_listitem_button_hi;
      ImageView btMypraiseListitemButtonHi = rootView.findViewById(id);
      if (btMypraiseListitemButtonHi == null) {
        break missingId;
      }

      id = R.id.iv_country;
      CircleImageView ivCountry = rootView.findViewById(id);
      if (ivCountry == null) {
        break missingId;
      }

      id = R.id.iv_mypraise_listitem_avatar;
      CircleImageView ivMypraiseListitemAvatar = rootView.findViewById(id);
      if (ivMypraiseListitemAvatar == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_pic;
      RelativeLayout llPic = rootView.findViewById(id);
      if (llPic == null) {
        break missingId;
      }

      id = R.id.tv_gaganumber;
      TextView tvGaganumber = rootView.findViewById(id);
      if (tvGaganumber == null) {
        break missingId;
      }

      id = R.id.tv_mypraise_listitem_nick;
      TextView tvMypraiseListitemNick = rootView.findViewById(id);
      if (tvMypraiseListitemNick == null) {
        break missingId;
      }

      id = R.id.tv_mypraise_listitem_unproving;
      ImageView tvMypraiseListitemUnproving = rootView.findViewById(id);
      if (tvMypraiseListitemUnproving == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ListitemChatMypraiseBinding((RelativeLayout) rootView, btMypraiseListitemButton,
          btMypraiseListitemButtonHi, ivCountry, ivMypraiseListitemAvatar, llContent, llPic,
          tvGaganumber, tvMypraiseListitemNick, tvMypraiseListitemUnproving);
    }
    // getResourceName maps the numeric id back to its resource name, so the message shows which
    // child of the layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
