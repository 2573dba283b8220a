/*
 * Binds list_phone_invite_item to typed references: a LinearLayout root, an invite image and four
 * TextViews. inflate builds the tree and always passes its root to bind. bind checks each child by
 * id and hands all of them to the private constructor, so the fields are assigned once and never
 * queried again.
 */
package chat.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import chat.module.R;

public final class ListPhoneInviteItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPhoneInvite;

  @NonNull
  public final TextView tvPhoneInvited;

  @NonNull
  public final TextView tvPhoneName;

  @NonNull
  public final TextView tvPhoneNum;

  @NonNull
  public final TextView tvPhoneTitle;

  /**
   * Private, so every instance comes from bind and therefore has all five children verified
   * non-null.
   */
  private ListPhoneInviteItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPhoneInvite, @NonNull TextView tvPhoneInvited,
      @NonNull TextView tvPhoneName, @NonNull TextView tvPhoneNum, @NonNull TextView tvPhoneTitle) {
    this.rootView = rootView;
    this.ivPhoneInvite = ivPhoneInvite;
    this.tvPhoneInvited = tvPhoneInvited;
    this.tvPhoneName = tvPhoneName;
    this.tvPhoneNum = tvPhoneNum;
    this.tvPhoneTitle = tvPhoneTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListPhoneInviteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPhoneInviteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced false here so inflate returns the layout root rather than parent.
    // When attaching is requested, addView below does it, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.list_phone_invite_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPhoneInviteItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups run in field order. If both iv_phone_invite and tv_phone_num are absent, the
      // exception names iv_phone_invite, because the block is left at the first null.
      id = R.id.iv_phone_invite;
      ImageView ivPhoneInvite = rootView.findViewById(id);
      if (ivPhoneInvite == null) {
        break missingId;
      }

      id = R.id.tv_phone_invited;
      TextView tvPhoneInvited = rootView.findViewById(id);
      if (tvPhoneInvited == null) {
        break missingId;
      }

      id = R.id.tv_phone_name;
      TextView tvPhoneName = rootView.findViewById(id);
      if (tvPhoneName == null) {
        break missingId;
      }

      id = R.id.tv_phone_num;
      TextView tvPhoneNum = rootView.findViewById(id);
      if (tvPhoneNum == null) {
        break missingId;
      }

      id = R.id.tv_phone_title;
      TextView tvPhoneTitle = rootView.findViewById(id);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top view is a LinearLayout; any other type throws
      // ClassCastException here.
      return new ListPhoneInviteItemBinding((LinearLayout) rootView, ivPhoneInvite, tvPhoneInvited,
          tvPhoneName, tvPhoneNum, tvPhoneTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
