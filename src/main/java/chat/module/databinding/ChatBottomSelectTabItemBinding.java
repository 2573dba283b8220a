/*
 * Gives typed access to one tab item of the chat bottom selector: a text view and a card layout
 * beneath it, under a LinearLayout root. inflate loads R.layout.chat_bottom_select_tab_item,
 * adding it to the parent only when asked, and then calls bind. bind looks up both children and
 * throws, naming the missing id, if either is absent.
 */
package chat.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import chat.module.R;

import com.dalvotor.lib.res.widget.linearlayout.CardLinearLayout;

public final class ChatBottomSelectTabItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final CardLinearLayout line;

  /**
   * Private, so only bind can build an instance, and it does so only after both lookups have
   * succeeded.
   */
  private ChatBottomSelectTabItemBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull CardLinearLayout line) {
    this.rootView = rootView;
    this.content = content;
    this.line = line;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatBottomSelectTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no parent layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBottomSelectTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the parent only shapes the layout params and the returned
    // view is the item's root, not the parent.
    View root = inflater.inflate(R.layout.chat_bottom_select_tab_item, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatBottomSelectTabItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Breaking out keeps the id of the failed lookup: a missing content view reports R.id.content,
    // and a missing line view reports R.id.line.
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.line;
      CardLinearLayout line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new ChatBottomSelectTabItemBinding((LinearLayout) rootView, content, line);
    }
    // The numeric id is turned into its resource name, so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
