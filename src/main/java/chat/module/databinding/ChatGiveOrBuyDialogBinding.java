/*
 * Holds the three text views of a dialog layout whose root is a RelativeLayout. inflate reads the
 * layout; bind then finds each view by id and throws a NullPointerException naming the first id it
 * cannot find.
 */
package chat.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import chat.module.R;

public final class ChatGiveOrBuyDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView chatGiveOrBuyCancle;

  @NonNull
  public final AppCompatTextView chatGiveOrBuyComfirm;

  @NonNull
  public final AppCompatTextView chatGiveOrBuyMessage;

  private ChatGiveOrBuyDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView chatGiveOrBuyCancle,
      @NonNull AppCompatTextView chatGiveOrBuyComfirm,
      @NonNull AppCompatTextView chatGiveOrBuyMessage) {
    this.rootView = rootView;
    this.chatGiveOrBuyCancle = chatGiveOrBuyCancle;
    this.chatGiveOrBuyComfirm = chatGiveOrBuyComfirm;
    this.chatGiveOrBuyMessage = chatGiveOrBuyMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatGiveOrBuyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatGiveOrBuyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view itself, so bind receives the layout root
    // rather than the parent. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.chat_give_or_buy_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatGiveOrBuyDialogBinding bind(@NonNull View rootView) {
    int id;
    // In this labeled block, each failed lookup leaves id at the view just searched and breaks
    // out, so the error names that view's resource. Reaching the return means all three views were
    // found.
    missingId: {
      id = R.id.chat_give_or_buy_cancle;
      AppCompatTextView chatGiveOrBuyCancle = rootView.findViewById(id);
      if (chatGiveOrBuyCancle == null) {
        break missingId;
      }

      id = R.id.chat_give_or_buy_comfirm;
      AppCompatTextView chatGiveOrBuyComfirm = rootView.findViewById(id);
      if (chatGiveOrBuyComfirm == null) {
        break missingId;
      }

      id = R.id.chat_give_or_buy_message;
      AppCompatTextView chatGiveOrBuyMessage = rootView.findViewById(id);
      if (chatGiveOrBuyMessage == null) {
        break missingId;
      }

      // rootView must itself be a RelativeLayout, or the cast throws ClassCastException.
      return new ChatGiveOrBuyDialogBinding((RelativeLayout) rootView, chatGiveOrBuyCancle,
          chatGiveOrBuyComfirm, chatGiveOrBuyMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
