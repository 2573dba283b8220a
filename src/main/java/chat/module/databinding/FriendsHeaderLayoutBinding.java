/*
 * Gives typed access to the friends_header_layout views: a LinearLayout root plus an image, an
 * arrow image, a clickable row container and three text views. inflate always builds the layout
 * detached and then optionally adds it to the parent before calling bind. bind resolves the six
 * views in a fixed order and stops at the first absent id, reporting its resource name in a
 * NullPointerException. The root is taken as the LinearLayout by cast.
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

import com.dalvotor.lib.res.widget.imageview.NiceImageView;

/**
 * Instances exist only through bind, since the constructor is private, so every field is
 * guaranteed non-null.
 */
public final class FriendsHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as NiceImageView, so the element with this id must be that class or a subclass;
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final NiceImageView ivNewfriendContacts;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final RelativeLayout rlFriendsContacts;

  @NonNull
  public final TextView tvFriendsNewcount;

  @NonNull
  public final TextView tvMuteMemberHeader;

  @NonNull
  public final TextView tvNewfriendContacts;

  private FriendsHeaderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull NiceImageView ivNewfriendContacts, @NonNull ImageView ivRight,
      @NonNull RelativeLayout rlFriendsContacts, @NonNull TextView tvFriendsNewcount,
      @NonNull TextView tvMuteMemberHeader, @NonNull TextView tvNewfriendContacts) {
    this.rootView = rootView;
    this.ivNewfriendContacts = ivNewfriendContacts;
    this.ivRight = ivRight;
    this.rlFriendsContacts = rlFriendsContacts;
    this.tvFriendsNewcount = tvFriendsNewcount;
    this.tvMuteMemberHeader = tvMuteMemberHeader;
    this.tvNewfriendContacts = tvNewfriendContacts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FriendsHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendsHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout parameters only; the view is attached by the explicit addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.friends_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FriendsHeaderLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so when a break leaves the block, id names exactly the
    // view that was not found; later views are not checked.
    missingId: {
      id = R.id.iv_newfriend_contacts;
      NiceImageView ivNewfriendContacts = rootView.findViewById(id);
      if (ivNewfriendContacts == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.rl_friends_contacts;
      RelativeLayout rlFriendsContacts = rootView.findViewById(id);
      if (rlFriendsContacts == null) {
        break missingId;
      }

      id = R.id.tv_friends_newcount;
      TextView tvFriendsNewcount = rootView.findViewById(id);
      if (tvFriendsNewcount == null) {
        break missingId;
      }

      id = R.id.tv_mute_member_header;
      TextView tvMuteMemberHeader = rootView.findViewById(id);
      if (tvMuteMemberHeader == null) {
        break missingId;
      }

      id = R.id.tv_newfriend_contacts;
      TextView tvNewfriendContacts = rootView.findViewById(id);
      if (tvNewfriendContacts == null) {
        break missingId;
      }

      // The root is cast, not searched for, so a top element that is not a LinearLayout fails here
      // with ClassCastException.
      return new FriendsHeaderLayoutBinding((LinearLayout) rootView, ivNewfriendContacts, ivRight,
          rlFriendsContacts, tvFriendsNewcount, tvMuteMemberHeader, tvNewfriendContacts);
    }
    // Turns the numeric id into its package:type/name string so the exception message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
