/*
 * Binds the report screen's header layout, whose root is itself the single text view, so getRoot
 * and tvReportTop return the same object. The inflate factories inflate unattached, optionally add
 * the view to the parent, and then bind.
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

public final class ChatReportHeaderBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvReportTop;

  private ChatReportHeaderBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvReportTop) {
    this.rootView = rootView;
    this.tvReportTop = tvReportTop;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatReportHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatReportHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.chat_report_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatReportHeaderBinding bind(@NonNull View rootView) {
    // Checked explicitly because the root is cast rather than found by id; a null view fails here
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is needed, since the inflated root is the text view; if the layout root changes
    // type, this cast throws ClassCastException.
    AppCompatTextView tvReportTop = (AppCompatTextView) rootView;

    return new ChatReportHeaderBinding((AppCompatTextView) rootView, tvReportTop);
  }
}
