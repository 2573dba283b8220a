/*
 * Provides a centered, dimmed confirmation dialog with a message, an OK button and an optional
 * cancel button, and reports presses to a DialogClickListener. onCreate inflates the layout and
 * looks up the views, so show() must run before any setConfirmText overload writes into them. Each
 * overload hides the cancel button and divider and gives OK the single-button background when its
 * cancel label is empty, or for the resource-id overload is -1. Cancel dismisses the dialog before
 * notifying the listener, while OK only notifies it, so the caller decides when to close after OK.
 */
package com.dalvotor.gaga.base.sys.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dalvotor.gaga.base.R;

public class ConfirmDialog extends Dialog {
    private Context context;
    private TextView titleText, okText, cancelText, middleText, endText;
    private EditText inputEditText;
    private ImageView dividerView;
    private DialogClickListener listener;

    public ConfirmDialog(Context context) {
        super(context, R.style.age_dialog_style);
        this.context = context;
    }

    public ConfirmDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.confirmdialog);
        // lp is the window's own attribute object; the width, gravity and dim set on it are
        // applied together by setAttributes.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // 设置dialog的宽度
        getWindow().getAttributes().width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().getAttributes().gravity = Gravity.CENTER;
        lp.dimAmount = 0.5f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
        okText = (TextView) findViewById(R.id.ok);
        inputEditText =findViewById(R.id.dialog_et);
        dividerView =findViewById(R.id.iv_line);
        okText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener == null) {
                    return;
                }
                listener.ok();
            }
        });
        cancelText = (TextView) findViewById(R.id.cancel);
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConfirmDialog.this.dismiss();
                if (listener == null) {
                    return;
                }
                listener.cancel();
            }
        });
        titleText = (TextView) findViewById(R.id.txt);
        middleText = (TextView) findViewById(R.id.txt_middle);
        endText = (TextView) findViewById(R.id.txt_end);
        // Touches on the dimmed area outside the dialog don't close it.
        setCanceledOnTouchOutside(false);
    }

    public void setConfirmText(String txt, String left, String right) {
        // Only this overload renders the message as HTML; the others set it as plain text.
        titleText.setText(Html.fromHtml(txt));
        okText.setText(left);
        // An empty or null right label turns this into a single-button dialog.
        if (!TextUtils.isEmpty(right)) {

            cancelText.setText(right);
        } else {
            cancelText.setVisibility(View.GONE);
            dividerView.setVisibility(View.GONE);
            okText.setBackgroundResource(R.drawable.dialog_left_and_right_botom);
        }
    }

    /**
     * Arguments shift by one place: left goes to the middle text, middle to the end text, right to
     * OK and end to the cancel button.
     */
    public void setConfirmText(String txt, String left, String middle, String right, String end) {
        titleText .setText(txt);
        middleText.setText(left);
        endText.setText(middle);
        okText.setText(right);
        cancelText.setText(end);

        if (TextUtils.isEmpty(end)) {
            cancelText.setVisibility(View.GONE);
            dividerView.setVisibility(View.GONE);
            okText.setBackgroundResource(R.drawable.dialog_left_and_right_botom);
        }
    }

    public void setConfirmText(String txt, String left, String right,int telFlag) {
        titleText .setText(txt);
        okText.setText(left);
        cancelText.setText(right);

        // This overload also shows the input field and colors OK with main_blue.
        inputEditText.setVisibility(View.VISIBLE);
        okText.setTextColor(ContextCompat.getColor(context, R.color.main_blue));
        if (TextUtils.isEmpty(right)) {
            cancelText.setVisibility(View.GONE);
            dividerView.setVisibility(View.GONE);
            okText.setBackgroundResource(R.drawable.dialog_left_and_right_botom);
        }

    }

    public void setConfirmText(int txt, int left, int right) {
        titleText.setText(context.getString(txt));
        okText.setText(context.getString(left));

        // Passing -1 as right hides cancel instead of looking up a string for it.
        if (-1 == right) {
            cancelText.setVisibility(View.GONE);
            dividerView.setVisibility(View.GONE);
            okText.setBackgroundResource(R.drawable.dialog_left_and_right_botom);
        } else {
            cancelText.setText(context.getString(right));
        }
    }

    public void setOnButtonListener(DialogClickListener listener) {
        this.listener = listener;
    }

    /**
     * ok is called with the dialog still open; cancel is called after the dialog has been
     * dismissed.
     */
    public interface DialogClickListener {

        public void ok();

        public void cancel();
    }

}
