/*
 * Binds the three children of the pusher info layout, a head icon, a record ball image and a
 * broadcasting time text, under a RelativeLayout root. Both inflate overloads end in bind, and a
 * caller can also pass an already inflated root to bind directly. bind looks up every child by id
 * and builds an instance only when all three are found, so the public fields are set once and keep
 * the same views for the life of the binding.
 */
package com.dalvotor.gaga.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.live.R;
import com.dalvotor.lib.res.widget.imageview.CircleImageView;

public final class LayoutLivePusherInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView anchorIvHeadIcon;

  @NonNull
  public final ImageView anchorIvRecordBall;

  @NonNull
  public final TextView anchorTvBroadcastingTime;

  private LayoutLivePusherInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView anchorIvHeadIcon, @NonNull ImageView anchorIvRecordBall,
      @NonNull TextView anchorTvBroadcastingTime) {
    this.rootView = rootView;
    this.anchorIvHeadIcon = anchorIvHeadIcon;
    this.anchorIvRecordBall = anchorIvRecordBall;
    this.anchorTvBroadcastingTime = anchorTvBroadcastingTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLivePusherInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater gets no parent from which to build layout params for the root,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLivePusherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to shape the root's layout params; attaching is done separately,
    // so attachToParent true needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.layout_live_pusher_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLivePusherInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.anchor_iv_head_icon;
      CircleImageView anchorIvHeadIcon = rootView.findViewById(id);
      if (anchorIvHeadIcon == null) {
        break missingId;
      }

      id = R.id.anchor_iv_record_ball;
      ImageView anchorIvRecordBall = rootView.findViewById(id);
      if (anchorIvRecordBall == null) {
        break missingId;
      }

      id = R.id.anchor_tv_broadcasting_time;
      TextView anchorTvBroadcastingTime = rootView.findViewById(id);
      if (anchorTvBroadcastingTime == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a RelativeLayout; another root type fails
      // here with ClassCastException, not with a missing-id error.
      return new LayoutLivePusherInfoBinding((RelativeLayout) rootView, anchorIvHeadIcon,
          anchorIvRecordBall, anchorTvBroadcastingTime);
    }
    // id still holds the lookup that failed; for example, with the record ball absent it is
    // R.id.anchor_iv_record_ball, and getResourceName turns it into the qualified name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
