/*
 * A centered, dimmed dialog with buy-translate, buy-gold and cancel actions, whose text comes from
 * setConfirmText. All views are bound in the constructor, so the setters work right after
 * construction. The buy buttons call buttonListener without a null check, so setOnButtonListener
 * must run before either button can be tapped.
 */
package com.dalvotor.gaga.base.sys.view;

import android.app.Activity;
import android.app.Dialog;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.dalvotor.gaga.base.R;

public class GoldDialog extends Dialog {

    public Activity activity;
    public TextView messageText;
    public TextView buyTranslateView;
    public TextView buyGoldView;
    public TextView cancelView;
    public DialogClickListener buttonListener;

    public GoldDialog(Activity context) {
        super(context, R.style.age_dialog_style);
        activity = context;
        setContentView(R.layout.dialog_gold);
        setCanceledOnTouchOutside(true);
        // This is the window's own attributes object, so the width and gravity set directly on
        // getAttributes() stay in effect.
        WindowManager.LayoutParams mWmlp = getWindow().getAttributes();
        getWindow().getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().getAttributes().gravity = (Gravity.CENTER);
        mWmlp.dimAmount = 0.5f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(mWmlp);
        messageText = (TextView) findViewById(R.id.tv_text);
        buyTranslateView = (TextView) findViewById(R.id.tv_buy_translate);
        buyGoldView = (TextView) findViewById(R.id.tv_buy_gold);
        cancelView = (TextView) findViewById(R.id.tv_cancel);
        cancelView.setSelected(false);

        // 购买翻译次数
        buyTranslateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener runs before the dialog is dismissed.
                buttonListener.buyTranslate();
                dismiss();
            }
        });

        // 购买金币
        buyGoldView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                buttonListener.buyGold();
                dismiss();
            }
        });

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel only dismisses and does not call the listener.
                dismiss();
            }
        });

    }

    public void setConfirmText(String message, String message1, String message2) {
        // The message is parsed as HTML, and the two button labels are plain text.
        messageText.setText(Html.fromHtml(message));
        buyTranslateView.setText(message1);
        buyGoldView.setText(message2);
    }

    public void setOnButtonListener(DialogClickListener listener) {
        this.buttonListener = listener;
    }

    public interface DialogClickListener {
        void cancel();

        void buyTranslate();

        void buyGold();
    }

}
