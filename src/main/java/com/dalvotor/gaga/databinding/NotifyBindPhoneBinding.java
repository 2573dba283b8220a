/*
 * Binds the notify_bind_phone layout, a RelativeLayout holding an avatar inside its own container,
 * an agree button, a close icon, and title and detail texts. inflate creates the view tree and
 * bind collects the children, so callers reach each view through a final field. The root is stored
 * twice, as rootView and as rlChatTopMessage. bind throws if any of the six looked-up children is
 * absent from the tree.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;

public final class NotifyBindPhoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final RelativeLayout avatarContainer;

  @NonNull
  public final Button btChatMessageAgree;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlChatTopMessage;

  @NonNull
  public final TextView tvChatTopMessageDetail;

  @NonNull
  public final TextView tvChatTopMessageTitle;

  private NotifyBindPhoneBinding(@NonNull RelativeLayout rootView, @NonNull ImageView avatar,
      @NonNull RelativeLayout avatarContainer, @NonNull Button btChatMessageAgree,
      @NonNull ImageView ivClose, @NonNull RelativeLayout rlChatTopMessage,
      @NonNull TextView tvChatTopMessageDetail, @NonNull TextView tvChatTopMessageTitle) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarContainer = avatarContainer;
    this.btChatMessageAgree = btChatMessageAgree;
    this.ivClose = ivClose;
    this.rlChatTopMessage = rlChatTopMessage;
    this.tvChatTopMessageDetail = tvChatTopMessageDetail;
    this.tvChatTopMessageTitle = tvChatTopMessageTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is unattached and carries no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, and addView below attaches only when asked. A true flag
    // with a null parent throws at that call.
    View root = inflater.inflate(R.layout.notify_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyBindPhoneBinding bind(@NonNull View rootView) {
    int id;
    // This block is exited early on the first null lookup. Code after it runs only on failure, and
    // the constructor call inside it runs only on success.
    missingId: {
      id = R.id.avatar;
      // findViewById also matches rootView itself, so an id on the root would satisfy any of these
      // lookups.
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatar_container;
      RelativeLayout avatarContainer = rootView.findViewById(id);
      if (avatarContainer == null) {
        break missingId;
      }

      id = R.id.bt_chat_message_agree;
      Button btChatMessageAgree = rootView.findViewById(id);
      if (btChatMessageAgree == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // The top-message container is the root, so it is taken by cast instead of lookup, and id
      // still holds the previous lookup's value here.
      RelativeLayout rlChatTopMessage = (RelativeLayout) rootView;

      id = R.id.tv_chat_top_message_detail;
      TextView tvChatTopMessageDetail = rootView.findViewById(id);
      if (tvChatTopMessageDetail == null) {
        break missingId;
      }

      id = R.id.tv_chat_top_message_title;
      TextView tvChatTopMessageTitle = rootView.findViewById(id);
      if (tvChatTopMessageTitle == null) {
        break missingId;
      }

      // Seven views plus the root are passed in field order; avatarContainer and avatar are both
      // required, even though the avatar may sit inside the container.
      return new NotifyBindPhoneBinding((RelativeLayout) rootView, avatar, avatarContainer,
          btChatMessageAgree, ivClose, rlChatTopMessage, tvChatTopMessageDetail,
          tvChatTopMessageTitle);
    }
    // Turns the last attempted id into its full resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
