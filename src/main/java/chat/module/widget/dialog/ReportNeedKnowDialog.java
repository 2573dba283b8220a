/*
 * Shows a fixed notice from a layout. Its single image button dismisses the dialog, and that
 * listener is bound in onCreate once the content view exists.
 */
package chat.module.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import chat.module.R;

public class ReportNeedKnowDialog extends Dialog {
    public ReportNeedKnowDialog(@NonNull Context context) {
        super(context, R.style.reportNeedKnowDialogStyle);
    }

    private void bindListeners() {
        AppCompatImageView iv_dialog_report = findViewById(R.id.iv_dialog_report);
        iv_dialog_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_dialog_report_need_know);
        bindListeners();
    }
}
