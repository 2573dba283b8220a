/*
 * Binds the item_notify_trends_notime row: a RelativeLayout root with an AvatarView, a
 * LinearLayout content container and three TextViews, tv01, tv02 and unreadMsgNumber. It has the
 * same fields as ItemNotifyTrendsAddBinding except for the time view. Both inflate overloads
 * inflate unattached, add the root to the parent on request, and call bind, which returns a
 * binding only when all five children are found.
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

import com.dalvotor.gaga.base.ui.avatar.AvatarView;

public final class ItemNotifyTrendsNotimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AvatarView ivLeft;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView unreadMsgNumber;

  private ItemNotifyTrendsNotimeBinding(@NonNull RelativeLayout rootView,
      @NonNull AvatarView ivLeft, @NonNull LinearLayout llContent, @NonNull TextView tv01,
      @NonNull TextView tv02, @NonNull TextView unreadMsgNumber) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.llContent = llContent;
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
  public static ItemNotifyTrendsNotimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotifyTrendsNotimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the row root itself, which bind casts. The parent
    // still sets layout parameters, and a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_notify_trends_notime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotifyTrendsNotimeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // The lookups run in field order, and the first null breaks out with id naming that view. For
    // example, if ll_content is missing, only iv_left has been checked successfully, and the
    // message names ll_content.
    missingId: {
      id = R.id.iv_left;
      AvatarView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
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

      // The cast throws ClassCastException if the root is not a RelativeLayout. That check happens
      // only after every child lookup has succeeded.
      return new ItemNotifyTrendsNotimeBinding((RelativeLayout) rootView, ivLeft, llContent, tv01,
          tv02, unreadMsgNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
