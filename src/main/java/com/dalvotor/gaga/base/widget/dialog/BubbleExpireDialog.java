/*
 * Half-dimmed, centred, full-width dialog built from the bubble-expire layout. It has an HTML
 * message, two purchase buttons and a cancel view. A purchase tap notifies the listener through
 * buyTranslate or buyGold and then dismisses. The cancel view and an outside tap just dismiss. The
 * click handlers use the listener directly, so it has to be set through setOnButtonListener before
 * the dialog can be tapped.
 */
package com.dalvotor.gaga.base.widget.dialog;

import android.app.Activity;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvotor.gaga.base.R;
import com.dalvotor.gaga.base.sys.common.BaseDialog;

public class BubbleExpireDialog extends BaseDialog  {
    public Activity activity;

    public TextView textView;
    public TextView buyTranslateView;
    public TextView buyGoldView;
    public ImageView cancelView;
    public BubbleExpireDialog.DialogClickListener listener;

    public BubbleExpireDialog(Activity activity) {
        super(activity, R.style.age_dialog_style);
        this.activity = activity;
        setContentView(R.layout.dialog_bubble_expire);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        window.getAttributes().width = WindowManager.LayoutParams.MATCH_PARENT;
        window.getAttributes().gravity = Gravity.CENTER;
        params.dimAmount = 0.5f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // Pushes the edited window parameters (full width, centre gravity, 0.5 dim amount) back to
        // the window so they take effect.
        window.setAttributes(params);
        textView = findViewById(R.id.tv_text);
        buyTranslateView = findViewById(R.id.tv_buy_translate);
        buyGoldView = findViewById(R.id.tv_buy_gold);
        cancelView = findViewById(R.id.tv_cancel);
        cancelView.setSelected(false);
        buyTranslateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Notifies the listener first and dismisses second, so the dialog is still showing
                // when the callback runs.
                listener.buyTranslate();
                dismiss();
            }
        });
        buyGoldView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.buyGold();
                dismiss();
            }
        });
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setConfirmText(String text, String buyTranslate, String buyGold) {
        // Markup in text is rendered through Html.fromHtml. The button labels are plain strings.
        textView.setText(Html.fromHtml(text));
        buyTranslateView.setText(buyTranslate);
        buyGoldView.setText(buyGold);
    }

    public void setOnButtonListener(BubbleExpireDialog.DialogClickListener listener) {
        // Only one listener is held; a later call overwrites the earlier one.
        this.listener = listener;
    }

    /**
     * Its purchase methods are called by the matching buttons, and cancel is not called by this
     * dialog's own handlers.
     */
    public interface DialogClickListener {
        void cancel();

        void buyTranslate();

        void buyGold();
    }
}
