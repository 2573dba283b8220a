/*
 * Binds the chat_item_report layout, a ConstraintLayout holding a CheckBox and a content text
 * view, to final fields. inflate produces the view, and bind looks up both children, throwing if
 * either is absent.
 */
package chat.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import chat.module.R;

public final class ChatItemReportBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CheckBox ckReportCheckbox;

    @NonNull
    public final AppCompatTextView tvReportContent;

    private ChatItemReportBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox ckReportCheckbox,
        @NonNull AppCompatTextView tvReportContent) {
        this.rootView = rootView;
        this.ckReportCheckbox = ckReportCheckbox;
        this.tvReportContent = tvReportContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatItemReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatItemReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // The parent only supplies layout parameters here; when attachToParent is true it must be
        // non-null, since the view is added to it directly.
        View root = inflater.inflate(R.layout.chat_item_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatItemReportBinding bind(@NonNull View rootView) {
        int id;
        // The checkbox is checked first, so if both views are missing, only ck_report_checkbox is
        // named in the exception.
        missingId: {
            id = R.id.ck_report_checkbox;
            CheckBox ckReportCheckbox = (CheckBox) rootView.findViewById(id);
            if (ckReportCheckbox == null) {
                break missingId;
            }

            id = R.id.tv_report_content;
            AppCompatTextView tvReportContent = (AppCompatTextView) rootView.findViewById(id);
            if (tvReportContent == null) {
                break missingId;
            }

            return new ChatItemReportBinding((ConstraintLayout) rootView, ckReportCheckbox, tvReportContent);
        }
        // Reached only when a lookup breaks out; id then holds the missing view's id, which
        // becomes a readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
