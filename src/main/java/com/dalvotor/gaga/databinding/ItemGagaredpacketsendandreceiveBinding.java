/*
 * Binds a row layout rooted at a LinearLayout to seven typed child views: two images, a nested
 * LinearLayout and four text views. The inflate overloads create the layout and pass its root to
 * bind, which looks up each child by ID. A row missing any child fails at bind time, before any
 * field can be used.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;

public final class ItemGagaredpacketsendandreceiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGold;

  @NonNull
  public final ImageView ivRedpacketImage;

  @NonNull
  public final LinearLayout llRedpacketName;

  @NonNull
  public final TextView tvRedpacketMoney;

  @NonNull
  public final TextView tvRedpacketName;

  @NonNull
  public final TextView tvRedpacketStatus;

  @NonNull
  public final TextView tvRedpacketTime;

  /**
   * Only bind calls this constructor, and only after every lookup has returned a non-null view, so
   * none of these fields is ever null.
   */
  private ItemGagaredpacketsendandreceiveBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGold, @NonNull ImageView ivRedpacketImage,
      @NonNull LinearLayout llRedpacketName, @NonNull TextView tvRedpacketMoney,
      @NonNull TextView tvRedpacketName, @NonNull TextView tvRedpacketStatus,
      @NonNull TextView tvRedpacketTime) {
    this.rootView = rootView;
    this.ivGold = ivGold;
    this.ivRedpacketImage = ivRedpacketImage;
    this.llRedpacketName = llRedpacketName;
    this.tvRedpacketMoney = tvRedpacketMoney;
    this.tvRedpacketName = tvRedpacketName;
    this.tvRedpacketStatus = tvRedpacketStatus;
    this.tvRedpacketTime = tvRedpacketTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGagaredpacketsendandreceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGagaredpacketsendandreceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching on the next line keeps the inflated row as the value
    // passed to bind, since inflating with true would return parent instead.
    View root = inflater.inflate(R.layout.item_gagaredpacketsendandreceive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGagaredpacketsendandreceiveBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the return and falls
    // through to the throw below. Lookups run in the listed order, so only the first missing view
    // is reported.
    missingId: {
      id = R.id.iv_gold;
      // findViewById searches the root and its descendants; a view with this ID but of another
      // type fails with a ClassCastException instead of the missing-view error.
      ImageView ivGold = (ImageView) rootView.findViewById(id);
      if (ivGold == null) {
        break missingId;
      }

      id = R.id.iv_redpacket_image;
      ImageView ivRedpacketImage = (ImageView) rootView.findViewById(id);
      if (ivRedpacketImage == null) {
        break missingId;
      }

      id = R.id.ll_redpacket_name;
      LinearLayout llRedpacketName = (LinearLayout) rootView.findViewById(id);
      if (llRedpacketName == null) {
        break missingId;
      }

      id = R.id.tv_redpacket_money;
      TextView tvRedpacketMoney = (TextView) rootView.findViewById(id);
      if (tvRedpacketMoney == null) {
        break missingId;
      }

      id = R.id.tv_redpacket_name;
      TextView tvRedpacketName = (TextView) rootView.findViewById(id);
      if (tvRedpacketName == null) {
        break missingId;
      }

      id = R.id.tv_redpacket_status;
      TextView tvRedpacketStatus = (TextView) rootView.findViewById(id);
      if (tvRedpacketStatus == null) {
        break missingId;
      }

      id = R.id.tv_redpacket_time;
      TextView tvRedpacketTime = (TextView) rootView.findViewById(id);
      if (tvRedpacketTime == null) {
        break missingId;
      }

      return new ItemGagaredpacketsendandreceiveBinding((LinearLayout) rootView, ivGold,
          ivRedpacketImage, llRedpacketName, tvRedpacketMoney, tvRedpacketName, tvRedpacketStatus,
          tvRedpacketTime);
    }
    // For example, if iv_redpacket_image is absent, id still holds R.id.iv_redpacket_image and the
    // message ends with its full resource name in package:id/iv_redpacket_image form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
