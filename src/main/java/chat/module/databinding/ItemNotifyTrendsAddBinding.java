/*
 * Binds the item_notify_trends_add row to typed fields: a RelativeLayout root, an AvatarView, a
 * LinearLayout content container and four TextViews, including time and unread_msg_number. bind
 * finds the six children in field order and builds the binding only when all of them exist. Both
 * inflate overloads end in bind. The field set matches ItemNotifyTrendsNotimeBinding plus the time
 * view.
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

public final class ItemNotifyTrendsAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AvatarView ivLeft;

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

  private ItemNotifyTrendsAddBinding(@NonNull RelativeLayout rootView,
      @NonNull AvatarView ivLeft, @NonNull LinearLayout llContent, @NonNull TextView time,
      @NonNull TextView tv01, @NonNull TextView tv02, @NonNull TextView unreadMsgNumber) {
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
  public static ItemNotifyTrendsAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotifyTrendsAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the RelativeLayout root for bind. Attaching is done manually
    // afterwards, so attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_notify_trends_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotifyTrendsAddBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A break skips the constructor and leaves id at the failed lookup. For example, if the layout
    // lacks tv_02, the lookups for iv_left, ll_content, time and tv_01 succeed, id becomes tv_02,
    // and the exception message ends with that resource's full package:type/entry name.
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

      // The root must be a RelativeLayout. Another type throws ClassCastException here, after all
      // six lookups have passed.
      return new ItemNotifyTrendsAddBinding((RelativeLayout) rootView, ivLeft, llContent, time,
          tv01, tv02, unreadMsgNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
