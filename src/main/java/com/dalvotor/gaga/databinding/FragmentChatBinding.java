/*
 * Builds the chat fragment view from R.layout.fragment_chat and binds eighteen child views by ID
 * under a CoordinatorLayout root. They include an app bar with a collapsing toolbar and nested
 * scroll container, a SwipeMenuListView, and text, image and layout views, all stored in public
 * final fields. bind checks each lookup in a fixed order and stops at the first missing ID, naming
 * it in a NullPointerException. An instance therefore exists only when every field is non-null.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dalvotor.gaga.R;
import com.dalvotor.gaga.base.sys.view.swipelistview.SwipeMenuListView;
import com.dalvotor.lib.res.widget.imageview.NiceImageView;

public final class FragmentChatBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView chatHistoryUnlogin;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Declared with the library class NiceImageView. The view carrying this ID must be of that
   * class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final NiceImageView contactImage;

  @NonNull
  public final NestedScrollView itemDetailContainer;

  @NonNull
  public final ImageView ivRightBig;

  @NonNull
  public final ImageView ivRightSmall;

  @NonNull
  public final LinearLayout llUnloginGaga;

  /**
   * Declared with the app's SwipeMenuListView class, so the view with this ID must be of that
   * class, or a subclass of it.
   */
  @NonNull
  public final SwipeMenuListView lvChatfg;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout rlUnloginGaga;

  @NonNull
  public final RelativeLayout talkLayout;

  @NonNull
  public final TextView time;

  /**
   * An androidx.appcompat Toolbar looked up directly by ID, not wrapped in a nested binding.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout topView;

  @NonNull
  public final TextView tvMessageBig;

  @NonNull
  public final TextView tvMessageSmall;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind. Its arguments follow the field order, so adding a
   * view means changing the fields, this constructor and bind together.
   */
  private FragmentChatBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull TextView chatHistoryUnlogin, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull NiceImageView contactImage, @NonNull NestedScrollView itemDetailContainer,
      @NonNull ImageView ivRightBig, @NonNull ImageView ivRightSmall,
      @NonNull LinearLayout llUnloginGaga, @NonNull SwipeMenuListView lvChatfg,
      @NonNull TextView name, @NonNull RelativeLayout rlUnloginGaga,
      @NonNull RelativeLayout talkLayout, @NonNull TextView time, @NonNull Toolbar toolbar,
      @NonNull RelativeLayout topView, @NonNull TextView tvMessageBig,
      @NonNull TextView tvMessageSmall, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.chatHistoryUnlogin = chatHistoryUnlogin;
    this.collapsingToolbar = collapsingToolbar;
    this.contactImage = contactImage;
    this.itemDetailContainer = itemDetailContainer;
    this.ivRightBig = ivRightBig;
    this.ivRightSmall = ivRightSmall;
    this.llUnloginGaga = llUnloginGaga;
    this.lvChatfg = lvChatfg;
    this.name = name;
    this.rlUnloginGaga = rlUnloginGaga;
    this.talkLayout = talkLayout;
    this.time = time;
    this.toolbar = toolbar;
    this.topView = topView;
    this.tvMessageBig = tvMessageBig;
    this.tvMessageSmall = tvMessageSmall;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. When attachToParent is true it must be non-null,
    // because addView is called on it below.
    View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so at a break it holds exactly the ID whose view was not
    // found.
    int id;
    missingId: {
      // Order decides which missing view is reported. For example, if only lv_chatfg is absent,
      // the first eight lookups succeed, id equals R.id.lv_chatfg at the break, and the message
      // names that ID.
      id = R.id.appbar;
      // findViewById searches the root and its descendants, and its result is cast to the declared
      // type. A view with the right ID but the wrong class throws ClassCastException rather than
      // taking the missing-view path.
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.chat_history_unlogin;
      TextView chatHistoryUnlogin = rootView.findViewById(id);
      if (chatHistoryUnlogin == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.contact_image;
      NiceImageView contactImage = rootView.findViewById(id);
      if (contactImage == null) {
        break missingId;
      }

      id = R.id.item_detail_container;
      NestedScrollView itemDetailContainer = rootView.findViewById(id);
      if (itemDetailContainer == null) {
        break missingId;
      }

      id = R.id.iv_right_big;
      ImageView ivRightBig = rootView.findViewById(id);
      if (ivRightBig == null) {
        break missingId;
      }

      id = R.id.iv_right_small;
      ImageView ivRightSmall = rootView.findViewById(id);
      if (ivRightSmall == null) {
        break missingId;
      }

      id = R.id.ll_unlogin_gaga;
      LinearLayout llUnloginGaga = rootView.findViewById(id);
      if (llUnloginGaga == null) {
        break missingId;
      }

      id = R.id.lv_chatfg;
      SwipeMenuListView lvChatfg = rootView.findViewById(id);
      if (lvChatfg == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rl_unlogin_gaga;
      RelativeLayout rlUnloginGaga = rootView.findViewById(id);
      if (rlUnloginGaga == null) {
        break missingId;
      }

      id = R.id.talk_layout;
      RelativeLayout talkLayout = rootView.findViewById(id);
      if (talkLayout == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topView;
      RelativeLayout topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_message_big;
      TextView tvMessageBig = rootView.findViewById(id);
      if (tvMessageBig == null) {
        break missingId;
      }

      id = R.id.tv_message_small;
      TextView tvMessageSmall = rootView.findViewById(id);
      if (tvMessageSmall == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed. The cast throws ClassCastException if the
      // root is not a CoordinatorLayout.
      return new FragmentChatBinding((CoordinatorLayout) rootView, appbar, chatHistoryUnlogin,
          collapsingToolbar, contactImage, itemDetailContainer, ivRightBig, ivRightSmall,
          llUnloginGaga, lvChatfg, name, rlUnloginGaga, talkLayout, time, toolbar, topView,
          tvMessageBig, tvMessageSmall, tvTitle);
    }
    // Converts the failing integer ID into its resource name so the thrown message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
