/*
 * Gives typed access to the dialog_win_together_activity_receive layout: a CardTextView and three
 * text views under a FrameLayout root. The inflate overloads create the tree and delegate to bind.
 * bind resolves each child by id and throws, naming the first id that is absent.
 */
package chat.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import chat.module.R;

import com.dalvotor.lib.res.widget.textview.CardTextView;

public final class DialogWinTogetherActivityReceiveBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as CardTextView, so the layout must use that class at tv_ok, or bind fails on the cast.
   */
  @NonNull
  public final CardTextView tvOk;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvWinNumber;

  private DialogWinTogetherActivityReceiveBinding(@NonNull FrameLayout rootView,
      @NonNull CardTextView tvOk, @NonNull TextView tvOther, @NonNull TextView tvText,
      @NonNull TextView tvWinNumber) {
    this.rootView = rootView;
    this.tvOk = tvOk;
    this.tvOther = tvOther;
    this.tvText = tvText;
    this.tvWinNumber = tvWinNumber;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWinTogetherActivityReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is not attached and gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWinTogetherActivityReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the layout root comes back directly. A parent, if given, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.dialog_win_together_activity_receive, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWinTogetherActivityReceiveBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run tv_ok, tv_other, tv_text, then tv_win_number. A break leaves id at the first one
    // missing.
    missingId: {
      id = R.id.tv_ok;
      CardTextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView tvOther = rootView.findViewById(id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_win_number;
      TextView tvWinNumber = rootView.findViewById(id);
      if (tvWinNumber == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other type throws ClassCastException here.
      return new DialogWinTogetherActivityReceiveBinding((FrameLayout) rootView, tvOk, tvOther,
          tvText, tvWinNumber);
    }
    // For example, if tv_win_number alone is missing, the exception message carries its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
