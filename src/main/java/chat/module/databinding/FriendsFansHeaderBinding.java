/*
 * Gives typed access to the friends_fans_header layout: a RelativeLayout root holding one
 * ImageView and three TextViews, each found by id. inflate builds the layout and passes its root
 * to bind, which resolves every view or throws a NullPointerException naming the first id missing.
 */
package chat.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import chat.module.R;

public final class FriendsFansHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv01;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tv03;

  private FriendsFansHeaderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv01,
      @NonNull TextView tv01, @NonNull TextView tv02, @NonNull TextView tv03) {
    this.rootView = rootView;
    this.iv01 = iv01;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tv03 = tv03;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FriendsFansHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendsFansHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view manually afterwards, so parent only
    // supplies layout parameters unless attachToParent is true, in which case parent must not be
    // null.
    View root = inflater.inflate(R.layout.friends_fans_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FriendsFansHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order iv01, tv01, tv02, tv03; the first null breaks out with id set to
    // that view's id, so only one missing view is reported even when several are absent.
    missingId: {
      id = R.id.iv_01;
      ImageView iv01 = rootView.findViewById(id);
      if (iv01 == null) {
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

      id = R.id.tv_03;
      TextView tv03 = rootView.findViewById(id);
      if (tv03 == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose top element is not a RelativeLayout
      // fails here with ClassCastException.
      return new FriendsFansHeaderBinding((RelativeLayout) rootView, iv01, tv01, tv02, tv03);
    }
    // Reached only after a break; id names the missing view, resolved to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
