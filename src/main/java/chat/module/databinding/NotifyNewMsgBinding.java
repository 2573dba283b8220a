/*
 * Binds the notify_new_msg layout, whose RelativeLayout root is exposed both through getRoot and
 * as listIteaseLayout. Inflating then calls bind, which requires four children (btn_bind,
 * iv_close, message and name) and throws a NullPointerException naming the first id it cannot
 * find.
 */
package chat.module.databinding;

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

import chat.module.R;

public final class NotifyNewMsgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final Button btnBind;

  @NonNull
  public final ImageView ivClose;

  /**
   * Holds the same object as rootLayout, because bind passes the root view for both constructor
   * arguments.
   */
  @NonNull
  public final RelativeLayout listIteaseLayout;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView name;

  /**
   * Private, so every instance comes from bind, with all four looked-up children present.
   */
  private NotifyNewMsgBinding(@NonNull RelativeLayout rootLayout, @NonNull Button btnBind,
      @NonNull ImageView ivClose, @NonNull RelativeLayout listIteaseLayout,
      @NonNull TextView message, @NonNull TextView name) {
    this.rootLayout = rootLayout;
    this.btnBind = btnBind;
    this.ivClose = ivClose;
    this.listIteaseLayout = listIteaseLayout;
    this.message = message;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static NotifyNewMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyNewMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters, and the view is attached separately below;
    // attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.notify_new_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyNewMsgBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // A null result breaks out with id unchanged, so the exception below reports exactly the view
    // that was missing.
    missingId: {
      id = R.id.btn_bind;
      Button btnBind = rootView.findViewById(id);
      if (btnBind == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // the root view itself is the list item layout
      RelativeLayout listIteaseLayout = (RelativeLayout) rootView;

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // The same cast root fills both the rootLayout and listIteaseLayout arguments.
      return new NotifyNewMsgBinding((RelativeLayout) rootView, btnBind, ivClose, listIteaseLayout,
          message, name);
    }
    // getResourceName converts the failing id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
