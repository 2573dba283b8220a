/*
 * Wraps the clear-history dialog layout and gives direct access to its card root and its three
 * text views. inflate inflates the layout under an optional parent and passes the root to bind.
 * bind looks up each view by id and builds the instance, or throws with the resource name of the
 * first view it cannot find.
 */
package chat.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import chat.module.R;

import com.dalvotor.lib.res.widget.linearlayout.CardLinearLayout;

public final class ChatDialogClearHistoryBinding implements ViewBinding {
  @NonNull
  private final CardLinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvClearAllHistoryCancel;

  @NonNull
  public final AppCompatTextView tvClearAllHistoryConfirm;

  @NonNull
  public final AppCompatTextView tvClearAllHistoryTop;

  /**
   * Only bind calls this, after confirming that all three views exist, so the fields are never
   * null.
   */
  private ChatDialogClearHistoryBinding(@NonNull CardLinearLayout rootView,
      @NonNull AppCompatTextView tvClearAllHistoryCancel,
      @NonNull AppCompatTextView tvClearAllHistoryConfirm,
      @NonNull AppCompatTextView tvClearAllHistoryTop) {
    this.rootView = rootView;
    this.tvClearAllHistoryCancel = tvClearAllHistoryCancel;
    this.tvClearAllHistoryConfirm = tvClearAllHistoryConfirm;
    this.tvClearAllHistoryTop = tvClearAllHistoryTop;
  }

  @Override
  @NonNull
  public CardLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatDialogClearHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatDialogClearHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here and addView runs separately, so the binding's root is the layout
    // root and not the parent. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.chat_dialog_clear_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatDialogClearHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run cancel, then confirm, then top. The first null breaks out with id set to that
    // view's id, which the exception message below uses.
    missingId: {
      id = R.id.tv_clear_all_history_cancel;
      AppCompatTextView tvClearAllHistoryCancel = rootView.findViewById(id);
      if (tvClearAllHistoryCancel == null) {
        break missingId;
      }

      id = R.id.tv_clear_all_history_confirm;
      AppCompatTextView tvClearAllHistoryConfirm = rootView.findViewById(id);
      if (tvClearAllHistoryConfirm == null) {
        break missingId;
      }

      id = R.id.tv_clear_all_history_top;
      AppCompatTextView tvClearAllHistoryTop = rootView.findViewById(id);
      if (tvClearAllHistoryTop == null) {
        break missingId;
      }

      // rootView must be a CardLinearLayout; any other root type makes this cast throw.
      return new ChatDialogClearHistoryBinding((CardLinearLayout) rootView,
          tvClearAllHistoryCancel, tvClearAllHistoryConfirm, tvClearAllHistoryTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
