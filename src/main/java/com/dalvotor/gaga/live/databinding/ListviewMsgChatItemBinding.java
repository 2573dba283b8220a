/*
 * Holds typed references to the views of the listview_msg_chat_item layout, whose root is a
 * FrameLayout. Both inflate overloads build the view tree and hand it to bind. bind looks up four
 * child views by id and either returns a binding holding them or throws NullPointerException
 * naming the first id it could not find. All fields are final and set once, so a binding stays
 * tied to the same views for its whole life.
 */
package com.dalvotor.gaga.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.live.R;
import com.dalvotor.lib.res.widget.constraintLayout.DalvotorConstraintLayout;

/**
 * Only bind can create an instance, through the private constructor, so every instance has passed
 * the four lookups.
 */
public final class ListviewMsgChatItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DalvotorConstraintLayout clLiveChatMessage;

  @NonNull
  public final ImageView ivTranslate;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTranslate;

  private ListviewMsgChatItemBinding(@NonNull FrameLayout rootView,
      @NonNull DalvotorConstraintLayout clLiveChatMessage, @NonNull ImageView ivTranslate,
      @NonNull TextView tvContent, @NonNull TextView tvTranslate) {
    this.rootView = rootView;
    this.clLiveChatMessage = clLiveChatMessage;
    this.ivTranslate = ivTranslate;
    this.tvContent = tvContent;
    this.tvTranslate = tvTranslate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewMsgChatItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so no layout params come from a parent and the returned root is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewMsgChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below, so the same tree goes to
    // bind either way; attachToParent true needs a non-null parent or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.listview_msg_chat_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewMsgChatItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cl_live_chat_message;
      DalvotorConstraintLayout clLiveChatMessage = rootView.findViewById(id);
      if (clLiveChatMessage == null) {
        break missingId;
      }

      id = R.id.iv_translate;
      ImageView ivTranslate = rootView.findViewById(id);
      if (ivTranslate == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_translate;
      TextView tvTranslate = rootView.findViewById(id);
      if (tvTranslate == null) {
        break missingId;
      }

      // The cast expects the layout root to be a FrameLayout, matching the type getRoot returns.
      return new ListviewMsgChatItemBinding((FrameLayout) rootView, clLiveChatMessage, ivTranslate,
          tvContent, tvTranslate);
    }
    // Only reached by a break, so id holds the lookup that failed; for example, if tv_content is
    // absent, the message names that id and tv_translate is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
