/*
 * Binds the views of the meet_item_live layout to typed fields, so callers reach the live item's
 * text, images, title row, guard-star block, room number and video surface without repeated
 * lookups. Instances come only from inflate or bind. inflate builds the view tree and hands it to
 * bind. bind resolves all seven child views by id and either returns a filled binding or throws,
 * naming the first id it could not find.
 */
package com.dalvotor.gaga.meet.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.meet.R;
import com.dalvotor.lib.res.widget.imageview.CardImageView;
import com.dalvotor.lib.res.widget.imageview.CircleImageView;
import com.dalvotor.lib.res.widget.textview.CardTextView;

public final class MeetItemLiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView des;

  @NonNull
  public final CardImageView image;

  @NonNull
  public final CircleImageView ivGuardStarAvatar;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout rlAnchorGuardStar;

  @NonNull
  public final CardTextView tvRoomNum;

  /**
   * Held as a TextureView, so the view found under R.id.video_view must be one, or the assignment
   * in bind fails with a ClassCastException.
   */
  @NonNull
  public final TextureView videoView;

  private MeetItemLiveBinding(@NonNull RelativeLayout root, @NonNull TextView des,
      @NonNull CardImageView image, @NonNull CircleImageView ivGuardStarAvatar,
      @NonNull LinearLayout llTitle, @NonNull RelativeLayout rlAnchorGuardStar,
      @NonNull CardTextView tvRoomNum, @NonNull TextureView videoView) {
    this.root = root;
    this.des = des;
    this.image = image;
    this.ivGuardStarAvatar = ivGuardStarAvatar;
    this.llTitle = llTitle;
    this.rlAnchorGuardStar = rlAnchorGuardStar;
    this.tvRoomNum = tvRoomNum;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no layout params from a container and is
   * attached nowhere.
   */
  @NonNull
  public static MeetItemLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetItemLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is always false, so attaching happens only through the explicit
    // addView below. A non-null parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.meet_item_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetItemLiveBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      // Ids are checked in this order. If both des and video_view are missing, the message names
      // des.
      id = R.id.des;
      TextView des = rootView.findViewById(id);
      if (des == null) {
        break missingId;
      }

      id = R.id.image;
      CardImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_guard_star_avatar;
      CircleImageView ivGuardStarAvatar = rootView.findViewById(id);
      if (ivGuardStarAvatar == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rl_anchor_guard_star;
      RelativeLayout rlAnchorGuardStar = rootView.findViewById(id);
      if (rlAnchorGuardStar == null) {
        break missingId;
      }

      id = R.id.tv_room_num;
      CardTextView tvRoomNum = rootView.findViewById(id);
      if (tvRoomNum == null) {
        break missingId;
      }

      id = R.id.video_view;
      TextureView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // Views are passed in constructor order, and the root cast happens only after every child
      // has been found.
      return new MeetItemLiveBinding((RelativeLayout) rootView, des, image, ivGuardStarAvatar,
          llTitle, rlAnchorGuardStar, tvRoomNum, videoView);
    }
    // The numeric id is turned into its package:type/name form so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
