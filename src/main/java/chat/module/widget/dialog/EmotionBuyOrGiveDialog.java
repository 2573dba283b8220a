/*
 * Asks the user to confirm giving or buying an emoticon for a named user. The type selects which
 * formatted message appears, and the trailing emoticon name is enlarged. Views are built in
 * onCreate, and show then stretches the window to fill the screen. Confirm dismisses the dialog
 * and calls onConfirm, while cancel only dismisses.
 */
package chat.module.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import chat.module.R;

public  class EmotionBuyOrGiveDialog extends
    Dialog {
    private AppCompatTextView messageView;
    private AppCompatTextView cancelView;
    private AppCompatTextView confirmView;
    private EmotionBuyOrGiveCallBack callback;
    private int type;//1:赠送，其他:购买
    private String nickname;
    private String emoticonName;

    /**
     * The constructor only stores values. Views are looked up later, in onCreate.
     */
    public EmotionBuyOrGiveDialog(@NonNull Context context, int type, String nickname, String emoticonName, EmotionBuyOrGiveCallBack callback) {
        super(context, R.style.reportNeedKnowDialogStyle);
        this.type = type;
        this.nickname = nickname;
        this.emoticonName = emoticonName;
        this.callback = callback;
    }

    private void initViews() {
        messageView = findViewById(R.id.chat_give_or_buy_message);
        cancelView = findViewById(R.id.chat_give_or_buy_cancle);
        confirmView = findViewById(R.id.chat_give_or_buy_comfirm);
        String message = "";
        // Both names must be non-null and non-empty. Otherwise the message stays empty and no span
        // is applied.
        if (nickname != null && emoticonName != null && !TextUtils.isEmpty(nickname) && !TextUtils.isEmpty(emoticonName)) {
            if (type == 1) {
                // The format string receives the nickname first and the emoticon name second.
                message = String.format(getContext().getResources().getString(R.string.chat_give_or_buy_give_message), nickname, emoticonName);
            } else {
                message = String.format(getContext().getResources().getString(R.string.chat_give_or_buy_buy_message), nickname, emoticonName);
            }
        }
        SpannableString spannableString = new SpannableString(message);
        if (!TextUtils.isEmpty(message)) {
            // The span covers the last emoticonName.length()+1 characters at 1.1875× size, which
            // assumes the formatted text ends with the name plus one character. For example, a
            // 20-character message and a 4-character name enlarge characters 15–19.
            spannableString.setSpan(new RelativeSizeSpan(1.1875f), message.length() - emoticonName.length() - 1, message.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        messageView.setText(spannableString);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the dialog; the callback is not notified.
                dismiss();
            }
        });
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a callback, confirm does nothing and the dialog stays open. With one,
                // the dialog closes before onConfirm runs.
                if (callback != null) {
                    dismiss();
                    callback.onConfirm();
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content must be set before initViews, because findViewById searches this layout.
        setContentView(R.layout.chat_give_or_buy_dialog);
        initViews();
    }

    @Override
    public void show() {
        // The window params are set after super.show, making the dialog window fill the screen
        // both ways with its content centered.
        super.show();
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(params);
    }

    public interface EmotionBuyOrGiveCallBack {
        void onConfirm();

        void onCancle();
    }
}
