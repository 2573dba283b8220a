/*
 * Holds the RelativeLayout root of the item_notify layout and six child views, found once so a
 * screen or adapter can update them directly. inflate creates the tree and delegates to bind. bind
 * checks each id in turn and builds the holder only when every one is present; otherwise it
 * throws, naming the first missing id.
 */
package com.dalvotor.gaga.databinding;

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

import com.dalvotor.gaga.R;

public final class ItemNotifyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like the other fields, this is assigned once in the constructor and is never null, because
   * bind refuses to construct an instance with a missing view.
   */
  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView unreadMsgNumber;

  private ItemNotifyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLeft,
      @NonNull LinearLayout llContent, @NonNull TextView time, @NonNull TextView tv01,
      @NonNull TextView tv02, @NonNull TextView unreadMsgNumber) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.llContent = llContent;
    this.time = time;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.unreadMsgNumber = unreadMsgNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the item root. Attaching happens below, so bind
    // never receives the parent itself.
    View root = inflater.inflate(R.layout.item_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotifyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run iv_left, ll_content, time, tv_01, tv_02, unread_msg_number. The first one
    // missing ends the block with id still set to it, so only that view is reported even if later
    // ones are also absent.
    missingId: {
      id = R.id.iv_left;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_01;
      TextView tv01 = rootView.findViewById(id);
      if (tv01 == null) {
        break missingId;
      }

      id = R.id.tv_02;
      TextView tv02 = rootView.findViewById(id);
      if (tv02 == null) {
        break missingId;
      }

      id = R.id.unread_msg_number;
      TextView unreadMsgNumber = rootView.findViewById(id);
      if (unreadMsgNumber == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after every lookup passed, so a root of another type
      // surfaces as ClassCastException, not as a missing-id error.
      return new ItemNotifyBinding((RelativeLayout) rootView, ivLeft, llContent, time, tv01, tv02,
          unreadMsgNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
