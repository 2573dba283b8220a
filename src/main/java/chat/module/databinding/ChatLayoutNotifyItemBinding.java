/*
 * Gives typed access to the title row container and three text views of the
 * chat_layout_notify_item layout, whose root must be a RelativeLayout. Both inflate methods end in
 * bind. bind resolves each child by id in a fixed order and refuses to build the binding if any
 * child is missing, so all four public fields are non-null on every instance.
 */
package chat.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import chat.module.R;

public final class ChatLayoutNotifyItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llNotifyTitle;

  @NonNull
  public final TextView tvNotifyCount;

  @NonNull
  public final TextView tvNotifyMsgUnreadCount;

  @NonNull
  public final TextView tvNotifyTitle;

  private ChatLayoutNotifyItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llNotifyTitle, @NonNull TextView tvNotifyCount,
      @NonNull TextView tvNotifyMsgUnreadCount, @NonNull TextView tvNotifyTitle) {
    this.rootView = rootView;
    this.llNotifyTitle = llNotifyTitle;
    this.tvNotifyCount = tvNotifyCount;
    this.tvNotifyMsgUnreadCount = tvNotifyMsgUnreadCount;
    this.tvNotifyTitle = tvNotifyTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatLayoutNotifyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatLayoutNotifyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does it afterwards, so a non-null parent is required
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_layout_notify_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatLayoutNotifyItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name
    int id;
    // Each null lookup breaks out with id set to that view's id. For instance, a layout lacking
    // tv_notify_msg_unread_count passes the first two checks, fails the third, and that name
    // appears in the exception.
    missingId: {
      id = R.id.ll_notify_title;
      LinearLayout llNotifyTitle = (LinearLayout) rootView.findViewById(id);
      if (llNotifyTitle == null) {
        break missingId;
      }

      id = R.id.tv_notify_count;
      TextView tvNotifyCount = (TextView) rootView.findViewById(id);
      if (tvNotifyCount == null) {
        break missingId;
      }

      id = R.id.tv_notify_msg_unread_count;
      TextView tvNotifyMsgUnreadCount = (TextView) rootView.findViewById(id);
      if (tvNotifyMsgUnreadCount == null) {
        break missingId;
      }

      id = R.id.tv_notify_title;
      TextView tvNotifyTitle = (TextView) rootView.findViewById(id);
      if (tvNotifyTitle == null) {
        break missingId;
      }

      // The root cast means a layout whose top view is not a RelativeLayout fails with
      // ClassCastException instead of the missing-view message.
      return new ChatLayoutNotifyItemBinding((RelativeLayout) rootView, llNotifyTitle,
          tvNotifyCount, tvNotifyMsgUnreadCount, tvNotifyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
