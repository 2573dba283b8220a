/*
 * Wraps the im_message_state_item layout. bind finds the content TextView and the icon ImageView
 * under the given root, and both inflate overloads route through bind. The layout2 field is not
 * looked up by ID: it is the root LinearLayout itself, so layout2 and getRoot return the same
 * object.
 */
package chat.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import chat.module.R;

public final class ImMessageStateItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout layout2;

  private ImMessageStateItemBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull ImageView icon, @NonNull LinearLayout layout2) {
    this.rootView = rootView;
    this.content = content;
    this.icon = icon;
    this.layout2 = layout2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImMessageStateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImMessageStateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the item root rather than the parent. When
    // attachToParent is true, the root is added explicitly, which needs a non-null parent.
    View root = inflater.inflate(R.layout.im_message_state_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImMessageStateItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Breaking out jumps to the throw with id set to the failed lookup. A missing content view is
    // reported before icon is checked.
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // No lookup happens here because the root is reused as layout2. id still holds the icon ID,
      // but the block can no longer break, so it is never reported.
      LinearLayout layout2 = (LinearLayout) rootView;

      return new ImMessageStateItemBinding((LinearLayout) rootView, content, icon, layout2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
