package com.dalvotor.gaga.base.sys.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ProgressBar;

/**
 * The wait dialog shown while a request runs: one at a time, not cancelable by touch.
 */
public class DialogHelper {
    private static DialogHelper instance;
    private Dialog waitDialog;

    public static synchronized DialogHelper getInstance() {
        if (instance == null) {
            instance = new DialogHelper();
        }
        return instance;
    }

    public void showWaitDialog(Context context) {
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) {
            return;
        }
        if (waitDialog != null && waitDialog.isShowing() && waitDialog.getContext() == context) {
            return;
        }
        cancelWaitDialog();
        waitDialog = new Dialog(context);
        waitDialog.setContentView(new ProgressBar(context));
        waitDialog.setCanceledOnTouchOutside(false);
        if (waitDialog.getWindow() != null) {
            waitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        waitDialog.show();
    }

    public void cancelWaitDialog() {
        if (waitDialog != null) {
            try {
                if (waitDialog.isShowing()) {
                    waitDialog.dismiss();
                }
            } catch (IllegalArgumentException e) {
                // its window is already gone with its activity
            }
            waitDialog = null;
        }
    }

    public void clearWaitDialog() {
        cancelWaitDialog();
    }
}
