/*
 * Centred, full-width dialog over a half-dimmed background that shows an HTML message and two
 * purchase buttons. Each purchase button calls its listener method and then dismisses the dialog.
 * The cancel view and a tap outside only dismiss it. setOnButtonListener has to run before a
 * purchase button is tapped, because the click handlers call the listener without checking it.
 * setConfirmText fills in the message and both button labels.
 */
package com.dalvotor.gaga.base.widget;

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

public class TransExpireDialog extends BaseDialog  {
    public Activity activity;

    public TextView textView;
    public TextView buyTranslateView;
    public TextView buyGoldView;
    public ImageView cancelView;
    public TransExpireDialog.DialogClickListener listener;

    public TransExpireDialog(Activity activity) {
        super(activity, R.style.age_dialog_style);
        this.activity = activity;
        setContentView(R.layout.dialog_trans_expire);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        window.getAttributes().width = WindowManager.LayoutParams.MATCH_PARENT;
        window.getAttributes().gravity = Gravity.CENTER;
        params.dimAmount = 0.5f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // Applies the edited layout parameters to the window: full width, centred, and a 0.5 dim
        // behind.
        window.setAttributes(params);
        textView = findViewById(R.id.tv_text);
        buyTranslateView = findViewById(R.id.tv_buy_translate);
        buyGoldView = findViewById(R.id.tv_buy_gold);
        cancelView = findViewById(R.id.tv_cancel);
        cancelView.setSelected(false);
        buyTranslateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss, so its callback sees the dialog still showing.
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
        // The message is parsed as HTML, so markup in text becomes styled spans. The two labels
        // are set as plain text.
        textView.setText(Html.fromHtml(text));
        buyTranslateView.setText(buyTranslate);
        buyGoldView.setText(buyGold);
    }

    public void setOnButtonListener(TransExpireDialog.DialogClickListener listener) {
        // Replaces any earlier listener, because only one is held.
        this.listener = listener;
    }

    /**
     * buyTranslate and buyGold are called from their matching buttons. The cancel view only
     * dismisses the dialog.
     */
    public interface DialogClickListener {
        void cancel();

        void buyTranslate();

        void buyGold();
    }
}
