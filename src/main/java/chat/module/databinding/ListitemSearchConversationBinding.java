/*
 * Holds typed references to the views of a conversation search result row rooted in a
 * RelativeLayout. Control runs from either inflate overload into bind. bind resolves nine required
 * children by id in a fixed order and throws before any holder exists, naming the first id not
 * found. It shares the avatar, history, name, time and unread views of the chat row holder, but
 * uses plain TextViews and has no swipe or slide containers.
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

import com.dalvotor.gaga.base.ui.avatar.AvatarView;
import com.dalvotor.lib.res.widget.imageview.CardImageView;

/**
 * Fields are final and non-null once built, so they can be read right after inflate or bind
 * returns.
 */
public final class ListitemSearchConversationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final CardImageView charCarimgIsonline;

  @NonNull
  public final TextView chatHistory;

  @NonNull
  public final ImageView ivOnlineFlag;

  @NonNull
  public final LinearLayout llRightShow;

  @NonNull
  public final RelativeLayout talkLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnread;

  private ListitemSearchConversationBinding(@NonNull RelativeLayout root,
      @NonNull AvatarView avatarView, @NonNull CardImageView charCarimgIsonline,
      @NonNull TextView chatHistory, @NonNull ImageView ivOnlineFlag,
      @NonNull LinearLayout llRightShow, @NonNull RelativeLayout talkLayout,
      @NonNull TextView tvName, @NonNull TextView tvTime, @NonNull TextView tvUnread) {
    this.root = root;
    this.avatarView = avatarView;
    this.charCarimgIsonline = charCarimgIsonline;
    this.chatHistory = chatHistory;
    this.ivOnlineFlag = ivOnlineFlag;
    this.llRightShow = llRightShow;
    this.talkLayout = talkLayout;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvUnread = tvUnread;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ListitemSearchConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached row: no parent is consulted for layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemSearchConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params here. When attachToParent is true, a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.listitem_search_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemSearchConversationBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // The first failing lookup stops the search. With both avatar_view and tv_time absent, the
      // error reports avatar_view.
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
      TextView chatHistory = rootView.findViewById(id);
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

      id = R.id.talk_layout;
      RelativeLayout talkLayout = rootView.findViewById(id);
      if (talkLayout == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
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

      // The unchecked cast requires the layout root to be a RelativeLayout; any other root type
      // throws ClassCastException even though every child was found.
      return new ListitemSearchConversationBinding((RelativeLayout) rootView, avatarView,
          charCarimgIsonline, chatHistory, ivOnlineFlag, llRightShow, talkLayout, tvName, tvTime,
          tvUnread);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
