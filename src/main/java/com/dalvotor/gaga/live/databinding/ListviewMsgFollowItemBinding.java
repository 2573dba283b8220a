/*
 * Binds the listview_msg_follow_item layout, whose root is a CardConstraintLayout that also fills
 * the clFollow field. The inflate overloads build the tree and pass it to bind. bind casts the
 * root, looks up three child views by id, and returns a binding or throws NullPointerException
 * naming the first missing id. The fields are final and set once in the private constructor, so
 * callers can keep the binding for as long as the view lives.
 */
package com.dalvotor.gaga.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.live.R;
import com.dalvotor.lib.res.widget.constraintLayout.CardConstraintLayout;
import com.dalvotor.lib.res.widget.imageview.CircleImageView;

public final class ListviewMsgFollowItemBinding implements ViewBinding {
  @NonNull
  private final CardConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final CardConstraintLayout clFollow;

  @NonNull
  public final CircleImageView ivAnchorAvatar;

  @NonNull
  public final ImageView ivAnchorFollowState;

  @NonNull
  public final TextView tvAnchorFollow;

  private ListviewMsgFollowItemBinding(@NonNull CardConstraintLayout rootView,
      @NonNull CardConstraintLayout clFollow, @NonNull CircleImageView ivAnchorAvatar,
      @NonNull ImageView ivAnchorFollowState, @NonNull TextView tvAnchorFollow) {
    this.rootView = rootView;
    this.clFollow = clFollow;
    this.ivAnchorAvatar = ivAnchorAvatar;
    this.ivAnchorFollowState = ivAnchorFollowState;
    this.tvAnchorFollow = tvAnchorFollow;
  }

  @Override
  @NonNull
  public CardConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewMsgFollowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewMsgFollowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the root by hand when asked; attachToParent true therefore
    // needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.listview_msg_follow_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewMsgFollowItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The root itself serves as clFollow, so it needs no lookup and no id is recorded for it; a
      // root of any other type fails here with ClassCastException before any child is searched.
      CardConstraintLayout clFollow = (CardConstraintLayout) rootView;

      id = R.id.iv_anchor_avatar;
      CircleImageView ivAnchorAvatar = rootView.findViewById(id);
      if (ivAnchorAvatar == null) {
        break missingId;
      }

      id = R.id.iv_anchor_follow_state;
      ImageView ivAnchorFollowState = rootView.findViewById(id);
      if (ivAnchorFollowState == null) {
        break missingId;
      }

      id = R.id.tv_anchor_follow;
      TextView tvAnchorFollow = rootView.findViewById(id);
      if (tvAnchorFollow == null) {
        break missingId;
      }

      // rootView and clFollow get the same instance; the second cast repeats the one made for
      // clFollow.
      return new ListviewMsgFollowItemBinding((CardConstraintLayout) rootView, clFollow,
          ivAnchorAvatar, ivAnchorFollowState, tvAnchorFollow);
    }
    // Only reached after a break, with id still set to the lookup that returned null, so the
    // message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
