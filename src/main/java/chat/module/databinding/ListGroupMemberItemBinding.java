/*
 * Binds the group member list item layout, a RelativeLayout root with a checkbox, two
 * CircleImageViews, an ImageView and a name TextView. inflate builds the tree and delegates to
 * bind, which resolves each child once and throws with the name of the first missing id.
 * rlFriendsItem is not looked up by id like the other children. bind reuses the root for it, so
 * that field and getRoot return the same object.
 */
package chat.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import chat.module.R;

import com.dalvotor.lib.res.widget.imageview.CircleImageView;

public final class ListGroupMemberItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final CircleImageView ivCountry;

  @NonNull
  public final CircleImageView ivFriendsPortrait;

  @NonNull
  public final ImageView ivIsmember;

  /**
   * Same instance as rootView, assigned in bind from the root rather than found by id.
   */
  @NonNull
  public final RelativeLayout rlFriendsItem;

  @NonNull
  public final TextView tvFriendsName;

  /**
   * Private; only bind constructs this, after every lookup has returned non-null.
   */
  private ListGroupMemberItemBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkbox,
      @NonNull CircleImageView ivCountry, @NonNull CircleImageView ivFriendsPortrait,
      @NonNull ImageView ivIsmember, @NonNull RelativeLayout rlFriendsItem,
      @NonNull TextView tvFriendsName) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.ivCountry = ivCountry;
    this.ivFriendsPortrait = ivFriendsPortrait;
    this.ivIsmember = ivIsmember;
    this.rlFriendsItem = rlFriendsItem;
    this.tvFriendsName = tvFriendsName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListGroupMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation itself never attaches. A true attachToParent adds the root with addView afterwards
   * and then needs a non-null parent.
   */
  @NonNull
  public static ListGroupMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_group_member_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout, because it is cast twice below, once as rlFriendsItem and
   * once as the root.
   */
  @NonNull
  public static ListGroupMemberItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run checkbox, iv_country, iv_friends_portrait, iv_ismember, tv_friends_name; the
    // earliest absent one is reported.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = (CheckBox) rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.iv_country;
      CircleImageView ivCountry = (CircleImageView) rootView.findViewById(id);
      if (ivCountry == null) {
        break missingId;
      }

      id = R.id.iv_friends_portrait;
      CircleImageView ivFriendsPortrait = (CircleImageView) rootView.findViewById(id);
      if (ivFriendsPortrait == null) {
        break missingId;
      }

      id = R.id.iv_ismember;
      ImageView ivIsmember = (ImageView) rootView.findViewById(id);
      if (ivIsmember == null) {
        break missingId;
      }

      // No id lookup here: the root itself serves as rlFriendsItem. This step cannot fail and
      // leaves id at iv_ismember, and the next step sets id again before it can break.
      RelativeLayout rlFriendsItem = (RelativeLayout) rootView;

      id = R.id.tv_friends_name;
      TextView tvFriendsName = (TextView) rootView.findViewById(id);
      if (tvFriendsName == null) {
        break missingId;
      }

      return new ListGroupMemberItemBinding((RelativeLayout) rootView, checkbox, ivCountry,
          ivFriendsPortrait, ivIsmember, rlFriendsItem, tvFriendsName);
    }
    // For example, if only tv_friends_name is missing, the four lookups and the root cast pass,
    // and the message names tv_friends_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
