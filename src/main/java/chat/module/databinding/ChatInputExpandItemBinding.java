/*
 * Holds direct references to the views of the chat_input_expand_item layout and has no data
 * variables. inflate creates the view tree, and bind looks up each required child by id. bind
 * returns a binding only when all four children are found; otherwise it throws, naming the first
 * id that is missing.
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

public final class ChatInputExpandItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView name;

  @NonNull
  public final View viewRedTip;

  private ChatInputExpandItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull RelativeLayout layout, @NonNull TextView name, @NonNull View viewRedTip) {
    this.rootView = rootView;
    this.icon = icon;
    this.layout = layout;
    this.name = name;
    this.viewRedTip = viewRedTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatInputExpandItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatInputExpandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned root is the item itself rather than the parent.
    // It is added to the parent afterwards only when requested, and that step needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.chat_input_expand_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatInputExpandItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so breaking out of the block leaves id pointing at the
    // view that was not found.
    missingId: {
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.layout;
      RelativeLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.view_red_tip;
      View viewRedTip = rootView.findViewById(id);
      if (viewRedTip == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view whose root is of another type fails
      // with a ClassCastException.
      return new ChatInputExpandItemBinding((LinearLayout) rootView, icon, layout, name,
          viewRedTip);
    }
    // getResourceName turns the numeric id into its resource name, so the exception message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
