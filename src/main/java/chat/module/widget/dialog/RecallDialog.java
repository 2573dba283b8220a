/*
 * Shows a bottom sheet that asks for confirmation before recalling a message. Everything is built
 * in the constructor. OK calls the supplied RecallInterface, if any, and then dismisses, while
 * cancel or a touch outside just closes the sheet.
 */
package chat.module.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import chat.module.R;

public class RecallDialog extends Dialog {

    public Activity activity;
    public RecallInterface callback;


    public RecallDialog(final Activity activity, RecallInterface callback) {
        super(activity, R.style.processDialog);
        this.activity = activity;
        this.callback = callback;

        setContentView(R.layout.layout_recall_diaolog);
        setCanceledOnTouchOutside(true);

        // set position
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        // The sheet is pinned to the bottom at full width and wraps its content height, with the
        // bottomDialog enter and exit animation.
        window.setWindowAnimations(R.style.bottomDialog);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        findViewById(R.id.tv_ok).setOnClickListener(view -> {
            onRecallClick(callback, view);
        });

        findViewById(R.id.tv_cancel).setOnClickListener(this::onCancelClick);
    }

    /**
     * The callback runs before dismiss, so it still sees the dialog as showing. A null callback
     * simply closes the sheet.
     */
    private void onRecallClick(RecallInterface callback, View view) {
        if (callback != null) {
            callback.recall();
        }
        dismiss();
    }

    private void onCancelClick(View view) {
        dismiss();
    }


    public interface RecallInterface {
        public void recall();
    }
}
