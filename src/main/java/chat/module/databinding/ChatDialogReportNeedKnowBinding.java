/*
 * Wraps a layout whose LinearLayout root holds one required image view, and exposes both through a
 * binding object built by inflate or bind.
 */
package chat.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import chat.module.R;

public final class ChatDialogReportNeedKnowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivDialogReport;

  private ChatDialogReportNeedKnowBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivDialogReport) {
    this.rootView = rootView;
    this.ivDialogReport = ivDialogReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatDialogReportNeedKnowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatDialogReportNeedKnowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView keeps root equal to the layout root. A null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.chat_dialog_report_need_know, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatDialogReportNeedKnowBinding bind(@NonNull View rootView) {
    int id;
    // With a single view, the labelled block either returns the binding or falls through to the
    // exception that carries iv_dialog_report's resource name.
    missingId: {
      id = R.id.iv_dialog_report;
      AppCompatImageView ivDialogReport = rootView.findViewById(id);
      if (ivDialogReport == null) {
        break missingId;
      }

      // Casting the root to LinearLayout means bind only succeeds on views whose root is a
      // LinearLayout.
      return new ChatDialogReportNeedKnowBinding((LinearLayout) rootView, ivDialogReport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
