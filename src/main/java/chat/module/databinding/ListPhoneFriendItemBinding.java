/*
 * Binds list_phone_friend_item, a LinearLayout row holding an add image, a CircleImageView
 * portrait and three TextViews, to final fields. inflate creates the views, and bind resolves each
 * child by id in a fixed order. The instance is built only when all five children are found;
 * otherwise bind throws a NullPointerException that names the first absent id.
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

import com.dalvotor.lib.res.widget.imageview.CircleImageView;

public final class ListPhoneFriendItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPhoneAdd;

  /**
   * Declared as CircleImageView, so the view with id iv_phone_portrait must be of that class or a
   * subclass. findViewById's result is cast on assignment, so a plain ImageView there would throw
   * ClassCastException.
   */
  @NonNull
  public final CircleImageView ivPhonePortrait;

  @NonNull
  public final TextView tvAddHint;

  @NonNull
  public final TextView tvPhoneName;

  @NonNull
  public final TextView tvPhoneTitle;

  private ListPhoneFriendItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPhoneAdd,
      @NonNull CircleImageView ivPhonePortrait, @NonNull TextView tvAddHint,
      @NonNull TextView tvPhoneName, @NonNull TextView tvPhoneTitle) {
    this.rootView = rootView;
    this.ivPhoneAdd = ivPhoneAdd;
    this.ivPhonePortrait = ivPhonePortrait;
    this.tvAddHint = tvAddHint;
    this.tvPhoneName = tvPhoneName;
    this.tvPhoneTitle = tvPhoneTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListPhoneFriendItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for building a detached row, with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPhoneFriendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_phone_friend_item, parent, false);
    // If attachToParent is true, parent must be non-null. The view is added after inflation so
    // that the value returned by inflate is always the row root itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPhoneFriendItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.iv_phone_add;
      ImageView ivPhoneAdd = rootView.findViewById(id);
      if (ivPhoneAdd == null) {
        break missingId;
      }

      id = R.id.iv_phone_portrait;
      CircleImageView ivPhonePortrait = rootView.findViewById(id);
      if (ivPhonePortrait == null) {
        break missingId;
      }

      id = R.id.tv_add_hint;
      TextView tvAddHint = rootView.findViewById(id);
      if (tvAddHint == null) {
        break missingId;
      }

      id = R.id.tv_phone_name;
      TextView tvPhoneName = rootView.findViewById(id);
      if (tvPhoneName == null) {
        break missingId;
      }

      id = R.id.tv_phone_title;
      TextView tvPhoneTitle = rootView.findViewById(id);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      return new ListPhoneFriendItemBinding((LinearLayout) rootView, ivPhoneAdd, ivPhonePortrait,
          tvAddHint, tvPhoneName, tvPhoneTitle);
    }
    // Reached only through a break, with id holding the resource whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
