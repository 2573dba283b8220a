/*
 * Wraps the inflated chat_top_message layout in a holder that exposes its root LinearLayout and
 * eight child views as final fields. Both inflate overloads end in bind. bind looks up each child
 * by ID, stops at the first one that is absent, and throws a NullPointerException that names it.
 * When every child is found, the private constructor stores each reference once, so callers read
 * views through fields instead of repeating lookups.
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

public final class ChatTopMessageBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, which narrows the View return type of the ViewBinding
   * interface to LinearLayout.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivChatTopMessageLeft;

  @NonNull
  public final ImageView ivChatTopMessageRight;

  @NonNull
  public final LinearLayout llChatTopMessage;

  @NonNull
  public final LinearLayout llChatTopMessageLeft;

  @NonNull
  public final LinearLayout llChatTopMessageRight;

  @NonNull
  public final TextView tvChatTopMessageLeft;

  @NonNull
  public final TextView tvChatTopMessageRight;

  @NonNull
  public final TextView tvMessageChatError;

  private ChatTopMessageBinding(@NonNull LinearLayout root, @NonNull ImageView ivChatTopMessageLeft,
      @NonNull ImageView ivChatTopMessageRight, @NonNull LinearLayout llChatTopMessage,
      @NonNull LinearLayout llChatTopMessageLeft, @NonNull LinearLayout llChatTopMessageRight,
      @NonNull TextView tvChatTopMessageLeft, @NonNull TextView tvChatTopMessageRight,
      @NonNull TextView tvMessageChatError) {
    this.root = root;
    this.ivChatTopMessageLeft = ivChatTopMessageLeft;
    this.ivChatTopMessageRight = ivChatTopMessageRight;
    this.llChatTopMessage = llChatTopMessage;
    this.llChatTopMessageLeft = llChatTopMessageLeft;
    this.llChatTopMessageRight = llChatTopMessageRight;
    this.tvChatTopMessageLeft = tvChatTopMessageLeft;
    this.tvChatTopMessageRight = tvChatTopMessageRight;
    this.tvMessageChatError = tvMessageChatError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChatTopMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatTopMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false lets the inflater build layout params suited to that
    // parent without attaching the view; attaching is then done explicitly below. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.chat_top_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatTopMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A break from this labeled block skips the return and falls through to the throw, with id
    // still holding the ID that failed. For example, if only the right-hand text view is absent,
    // the first six lookups pass and id is left at R.id.tv_chat_top_message_right.
    missingId: {
      id = R.id.iv_chat_top_message_left;
      ImageView ivChatTopMessageLeft = rootView.findViewById(id);
      if (ivChatTopMessageLeft == null) {
        break missingId;
      }

      id = R.id.iv_chat_top_message_right;
      ImageView ivChatTopMessageRight = rootView.findViewById(id);
      if (ivChatTopMessageRight == null) {
        break missingId;
      }

      id = R.id.ll_chat_top_message;
      LinearLayout llChatTopMessage = rootView.findViewById(id);
      if (llChatTopMessage == null) {
        break missingId;
      }

      id = R.id.ll_chat_top_message_left;
      LinearLayout llChatTopMessageLeft = rootView.findViewById(id);
      if (llChatTopMessageLeft == null) {
        break missingId;
      }

      id = R.id.ll_chat_top_message_right;
      LinearLayout llChatTopMessageRight = rootView.findViewById(id);
      if (llChatTopMessageRight == null) {
        break missingId;
      }

      id = R.id.tv_chat_top_message_left;
      TextView tvChatTopMessageLeft = rootView.findViewById(id);
      if (tvChatTopMessageLeft == null) {
        break missingId;
      }

      id = R.id.tv_chat_top_message_right;
      TextView tvChatTopMessageRight = rootView.findViewById(id);
      if (tvChatTopMessageRight == null) {
        break missingId;
      }

      id = R.id.tv_message_chat_error;
      TextView tvMessageChatError = rootView.findViewById(id);
      if (tvMessageChatError == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type fails
      // here with ClassCastException.
      return new ChatTopMessageBinding((LinearLayout) rootView, ivChatTopMessageLeft,
          ivChatTopMessageRight, llChatTopMessage, llChatTopMessageLeft, llChatTopMessageRight,
          tvChatTopMessageLeft, tvChatTopMessageRight, tvMessageChatError);
    }
    // Reached only through a break, so id is always the first ID whose lookup returned null; the
    // IDs after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
