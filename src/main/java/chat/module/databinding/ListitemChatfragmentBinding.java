/*
 * Holds typed references to the views of one chat list row whose root is a swipe menu, so callers
 * reach each child without repeated lookups. Both inflate overloads end in bind. bind looks up
 * every required child by id and builds the holder only if all of them are found; otherwise it
 * throws and names the first absent id. The root view is stored twice: as the private root
 * returned by getRoot, and as the public slideView. Every field is final, so the holder does not
 * change once built.
 */
package chat.module.databinding;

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

import chat.module.R;

import com.dalvotor.gaga.base.sys.view.textview.DalvotorTextView;
import com.dalvotor.gaga.base.ui.avatar.AvatarView;
import com.dalvotor.lib.res.widget.imageview.CardImageView;
import com.dalvotor.lib.res.widget.viewgroup.SwipeMenuView;

/**
 * Each public field is non-null from construction, because bind refuses to construct while any
 * required view is absent.
 */
public final class ListitemChatfragmentBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuView root;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final CardImageView charCarimgIsonline;

  @NonNull
  public final DalvotorTextView chatHistory;

  @NonNull
  public final ImageView ivOnlineFlag;

  @NonNull
  public final LinearLayout llRightShow;

  @NonNull
  public final TextView shanchu;

  @NonNull
  public final LinearLayout slide;

  @NonNull
  public final RelativeLayout slideItemView;

  /**
   * Same object as root; bind takes it from the cast of the root view rather than from a lookup.
   */
  @NonNull
  public final SwipeMenuView slideView;

  @NonNull
  public final RelativeLayout talkLayout;

  @NonNull
  public final DalvotorTextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnread;

  @NonNull
  public final ImageView zhiding;

  private ListitemChatfragmentBinding(@NonNull SwipeMenuView root, @NonNull AvatarView avatarView,
      @NonNull CardImageView charCarimgIsonline, @NonNull DalvotorTextView chatHistory,
      @NonNull ImageView ivOnlineFlag, @NonNull LinearLayout llRightShow, @NonNull TextView shanchu,
      @NonNull LinearLayout slide, @NonNull RelativeLayout slideItemView,
      @NonNull SwipeMenuView slideView, @NonNull RelativeLayout talkLayout,
      @NonNull DalvotorTextView tvName, @NonNull TextView tvTime, @NonNull TextView tvUnread,
      @NonNull ImageView zhiding) {
    this.root = root;
    this.avatarView = avatarView;
    this.charCarimgIsonline = charCarimgIsonline;
    this.chatHistory = chatHistory;
    this.ivOnlineFlag = ivOnlineFlag;
    this.llRightShow = llRightShow;
    this.shanchu = shanchu;
    this.slide = slide;
    this.slideItemView = slideItemView;
    this.slideView = slideView;
    this.talkLayout = talkLayout;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvUnread = tvUnread;
    this.zhiding = zhiding;
  }

  @Override
  @NonNull
  public SwipeMenuView getRoot() {
    return root;
  }

  @NonNull
  public static ListitemChatfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the row's layout params are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemChatfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the
    // parent's type without adding the view; adding happens in the next step. If attachToParent is
    // true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.listitem_chatfragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing child still throws even though the view may
    // already sit inside parent.
    return bind(root);
  }

  @NonNull
  public static ListitemChatfragmentBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // Ids are checked in this fixed order, so when several are absent the error names the first
      // one here. For example, avatar_view is reported before tv_name.
      id = R.id.avatar_view;
      AvatarView avatarView = rootView.findViewById(id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.char_carimg_isonline;
      CardImageView charCarimgIsonline = rootView.findViewById(id);
      if (charCarimgIsonline == null) {
        break missingId;
      }

      id = R.id.chat_history;
      DalvotorTextView chatHistory = rootView.findViewById(id);
      if (chatHistory == null) {
        break missingId;
      }

      id = R.id.iv_online_flag;
      ImageView ivOnlineFlag = rootView.findViewById(id);
      if (ivOnlineFlag == null) {
        break missingId;
      }

      id = R.id.ll_right_show;
      LinearLayout llRightShow = rootView.findViewById(id);
      if (llRightShow == null) {
        break missingId;
      }

      id = R.id.shanchu;
      TextView shanchu = rootView.findViewById(id);
      if (shanchu == null) {
        break missingId;
      }

      id = R.id.slide;
      LinearLayout slide = rootView.findViewById(id);
      if (slide == null) {
        break missingId;
      }

      id = R.id.slide_itemView;
      RelativeLayout slideItemView = rootView.findViewById(id);
      if (slideItemView == null) {
        break missingId;
      }

      // The root itself is cast, not searched for. A root layout that is not a SwipeMenuView
      // throws ClassCastException here instead of the missing-view exception.
      SwipeMenuView slideView = (SwipeMenuView) rootView;

      id = R.id.talk_layout;
      RelativeLayout talkLayout = rootView.findViewById(id);
      if (talkLayout == null) {
        break missingId;
      }

      id = R.id.tv_name;
      DalvotorTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_unread;
      TextView tvUnread = rootView.findViewById(id);
      if (tvUnread == null) {
        break missingId;
      }

      id = R.id.zhiding;
      ImageView zhiding = rootView.findViewById(id);
      if (zhiding == null) {
        break missingId;
      }

      return new ListitemChatfragmentBinding((SwipeMenuView) rootView, avatarView,
          charCarimgIsonline, chatHistory, ivOnlineFlag, llRightShow, shanchu, slide, slideItemView,
          slideView, talkLayout, tvName, tvTime, tvUnread, zhiding);
    }
    // Only reached through a break, when id still holds the id whose lookup failed.
    // getResourceName turns it into a readable "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
