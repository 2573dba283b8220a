/*
 * Wraps the contacts list item layout, whose root is a LinearLayout, and gives typed references to
 * its seven named child views. Both inflate overloads build the view tree and pass it to bind.
 * bind looks each child up once, in a fixed order. It either returns a binding holding all of them
 * or throws an exception naming the first id it could not find. Callers then read the public final
 * fields instead of calling findViewById again.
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

public final class ListContactsItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind finds every child field below by searching
   * from this view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChristmas2017Cap;

  @NonNull
  public final CircleImageView ivFriendsCountry;

  @NonNull
  public final CircleImageView ivFriendsPortrait;

  @NonNull
  public final ImageView ivOnlineFlag;

  /**
   * Found by its own id under the root, so here it is a separate view from the LinearLayout that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlFriendsItem;

  @NonNull
  public final TextView tvFriendsName;

  @NonNull
  public final TextView tvGroupOwner;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every argument.
   */
  private ListContactsItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivChristmas2017Cap, @NonNull CircleImageView ivFriendsCountry,
      @NonNull CircleImageView ivFriendsPortrait, @NonNull ImageView ivOnlineFlag,
      @NonNull RelativeLayout rlFriendsItem, @NonNull TextView tvFriendsName,
      @NonNull TextView tvGroupOwner) {
    this.rootView = rootView;
    this.ivChristmas2017Cap = ivChristmas2017Cap;
    this.ivFriendsCountry = ivFriendsCountry;
    this.ivFriendsPortrait = ivFriendsPortrait;
    this.ivOnlineFlag = ivOnlineFlag;
    this.rlFriendsItem = rlFriendsItem;
    this.tvFriendsName = tvFriendsName;
    this.tvGroupOwner = tvGroupOwner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes from the XML are not resolved against
   * any container and nothing is attached.
   */
  @NonNull
  public static ListContactsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach; parent only lets it build the root's layout params.
   * When attachToParent is true the root is added afterwards with addView, so parent must then be
   * non-null.
   */
  @NonNull
  public static ListContactsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_contacts_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a LinearLayout whose tree contains every bound id; otherwise a cast
   * fails or a NullPointerException names the missing view.
   */
  @NonNull
  public static ListContactsItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Because the lookups run in this order, when several ids are absent only the earliest is
    // reported, e.g. iv_Christmas2017_cap before tv_group_owner.
    missingId: {
      id = R.id.iv_Christmas2017_cap;
      ImageView ivChristmas2017Cap = (ImageView) rootView.findViewById(id);
      if (ivChristmas2017Cap == null) {
        break missingId;
      }

      id = R.id.iv_friends_country;
      CircleImageView ivFriendsCountry = (CircleImageView) rootView.findViewById(id);
      if (ivFriendsCountry == null) {
        break missingId;
      }

      id = R.id.iv_friends_portrait;
      CircleImageView ivFriendsPortrait = (CircleImageView) rootView.findViewById(id);
      if (ivFriendsPortrait == null) {
        break missingId;
      }

      id = R.id.iv_online_flag;
      ImageView ivOnlineFlag = (ImageView) rootView.findViewById(id);
      if (ivOnlineFlag == null) {
        break missingId;
      }

      id = R.id.rl_friends_item;
      RelativeLayout rlFriendsItem = (RelativeLayout) rootView.findViewById(id);
      if (rlFriendsItem == null) {
        break missingId;
      }

      id = R.id.tv_friends_name;
      TextView tvFriendsName = (TextView) rootView.findViewById(id);
      if (tvFriendsName == null) {
        break missingId;
      }

      id = R.id.tv_group_owner;
      TextView tvGroupOwner = (TextView) rootView.findViewById(id);
      if (tvGroupOwner == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ListContactsItemBinding((LinearLayout) rootView, ivChristmas2017Cap,
          ivFriendsCountry, ivFriendsPortrait, ivOnlineFlag, rlFriendsItem, tvFriendsName,
          tvGroupOwner);
    }
    // id still holds the lookup that failed. For example, a tree missing only tv_group_owner
    // passes six checks and then reports that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
