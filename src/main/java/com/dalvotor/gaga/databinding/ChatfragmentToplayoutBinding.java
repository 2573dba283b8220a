/*
 * Holds the views of the chatfragment_toplayout layout: a LinearLayout root, plus three
 * RelativeLayouts, each with an ImageView and a TextView. inflate builds the view tree and passes
 * it to bind. bind resolves all nine children by ID in a fixed order and either returns a fully
 * populated binding or throws a NullPointerException naming the first ID it could not find. The
 * fields are final and public, so the set of views is fixed once bind succeeds.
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

public final class ChatfragmentToplayoutBinding implements ViewBinding {
  /**
   * Exposed through getRoot with the concrete LinearLayout type, so callers can use it without
   * casting.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivGroupPush;

  @NonNull
  public final ImageView ivLikemePush;

  @NonNull
  public final ImageView ivVisiterPush;

  @NonNull
  public final RelativeLayout rlChatfgTopGroup;

  @NonNull
  public final RelativeLayout rlChatfgTopMypraise;

  @NonNull
  public final RelativeLayout rlChatfgTopVisitor;

  @NonNull
  public final TextView tvChatfgTopGroup;

  @NonNull
  public final TextView tvChatfgTopMypraise;

  @NonNull
  public final TextView tvChatfgTopVisitor;

  /**
   * Private so that instances come only from bind, which guarantees every argument was found in
   * the view tree.
   */
  private ChatfragmentToplayoutBinding(@NonNull LinearLayout root, @NonNull ImageView ivGroupPush,
      @NonNull ImageView ivLikemePush, @NonNull ImageView ivVisiterPush,
      @NonNull RelativeLayout rlChatfgTopGroup, @NonNull RelativeLayout rlChatfgTopMypraise,
      @NonNull RelativeLayout rlChatfgTopVisitor, @NonNull TextView tvChatfgTopGroup,
      @NonNull TextView tvChatfgTopMypraise, @NonNull TextView tvChatfgTopVisitor) {
    this.root = root;
    this.ivGroupPush = ivGroupPush;
    this.ivLikemePush = ivLikemePush;
    this.ivVisiterPush = ivVisiterPush;
    this.rlChatfgTopGroup = rlChatfgTopGroup;
    this.rlChatfgTopMypraise = rlChatfgTopMypraise;
    this.rlChatfgTopVisitor = rlChatfgTopVisitor;
    this.tvChatfgTopGroup = tvChatfgTopGroup;
    this.tvChatfgTopMypraise = tvChatfgTopMypraise;
    this.tvChatfgTopVisitor = tvChatfgTopVisitor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChatfragmentToplayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for content that has no container yet; the root gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatfragmentToplayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can produce matching layout params, while attach
    // stays false; the explicit addView below then does the attaching. attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.chatfragment_toplayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatfragmentToplayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // findViewById searches the whole subtree under rootView, so these views may sit at any depth,
    // not only as direct children. Each failed lookup breaks out of this block to the throw,
    // leaving id set to the ID just tried. For example, if iv_likeme_push is absent, the first
    // lookup succeeds, id becomes R.id.iv_likeme_push, and the second lookup breaks out.
    missingId: {
      id = R.id.iv_group_push;
      ImageView ivGroupPush = rootView.findViewById(id);
      if (ivGroupPush == null) {
        break missingId;
      }

      id = R.id.iv_likeme_push;
      ImageView ivLikemePush = rootView.findViewById(id);
      if (ivLikemePush == null) {
        break missingId;
      }

      id = R.id.iv_visiter_push;
      ImageView ivVisiterPush = rootView.findViewById(id);
      if (ivVisiterPush == null) {
        break missingId;
      }

      id = R.id.rl_chatfg_top_group;
      RelativeLayout rlChatfgTopGroup = rootView.findViewById(id);
      if (rlChatfgTopGroup == null) {
        break missingId;
      }

      id = R.id.rl_chatfg_top_mypraise;
      RelativeLayout rlChatfgTopMypraise = rootView.findViewById(id);
      if (rlChatfgTopMypraise == null) {
        break missingId;
      }

      id = R.id.rl_chatfg_top_visitor;
      RelativeLayout rlChatfgTopVisitor = rootView.findViewById(id);
      if (rlChatfgTopVisitor == null) {
        break missingId;
      }

      id = R.id.tv_chatfg_top_group;
      TextView tvChatfgTopGroup = rootView.findViewById(id);
      if (tvChatfgTopGroup == null) {
        break missingId;
      }

      id = R.id.tv_chatfg_top_mypraise;
      TextView tvChatfgTopMypraise = rootView.findViewById(id);
      if (tvChatfgTopMypraise == null) {
        break missingId;
      }

      id = R.id.tv_chatfg_top_visitor;
      TextView tvChatfgTopVisitor = rootView.findViewById(id);
      if (tvChatfgTopVisitor == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; a different root type throws
      // ClassCastException here.
      return new ChatfragmentToplayoutBinding((LinearLayout) rootView, ivGroupPush, ivLikemePush,
          ivVisiterPush, rlChatfgTopGroup, rlChatfgTopMypraise, rlChatfgTopVisitor, tvChatfgTopGroup,
          tvChatfgTopMypraise, tvChatfgTopVisitor);
    }
    // getResourceName turns the numeric ID back into its resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
