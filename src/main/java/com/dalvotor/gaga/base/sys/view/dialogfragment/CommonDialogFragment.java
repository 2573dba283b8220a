/*
 * Fragment that hosts whatever Dialog a caller-provided OnCallDialog builds, so the dialog follows
 * the fragment lifecycle. newInstance configures it, storing cancelability, the callback and an
 * optional cancel listener on the new instance. onCreateDialog asks the callback for the dialog,
 * onCancel forwards cancellation to the listener, and onStart removes the dim behind the window.
 * These settings live only in fields, not in the arguments bundle.
 */
package com.dalvotor.gaga.base.sys.view.dialogfragment;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

public class CommonDialogFragment extends DialogFragment {

    private OnDialogCancelListener cancelListener;
    private  OnCallDialog dialogCallback;

    /**
     * Passes a null listener, so cancellation is not reported to the caller.
     */
    public static CommonDialogFragment newInstance(OnCallDialog dialogCallback, boolean cancel) {
        return newInstance(dialogCallback, cancel, null);
    }
    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (cancelListener != null) {
            cancelListener.onCancel();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // One the system brings back (rotation, process restore) has no callback: a plain dialog.
        if (dialogCallback == null) {
            return super.onCreateDialog(savedInstanceState);
        }

        return dialogCallback.getDialog(getActivity());
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Only on API 19 and lower, progress and date picker dialogs get a fully transparent
            // background, a ColorDrawable with colour 0.
            if (android.os.Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
                if ((dialog instanceof ProgressDialog) || (dialog instanceof DatePickerDialog)) {
                    getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
                }
            }

            // remove the dimming behind the dialog
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams windowParams = window.getAttributes();
            windowParams.dimAmount = 0f;
            window.setAttributes(windowParams);
        }
    }

    public interface OnDialogCancelListener {
        void onCancel();
    }

    public static CommonDialogFragment newInstance(OnCallDialog dialogCallback, boolean cancel, OnDialogCancelListener cancelListener) {
        CommonDialogFragment fragment = new CommonDialogFragment();
        // With cancel false, the back key and outside touches cannot cancel the dialog, so
        // onCancel and the listener are not reached that way.
        fragment.setCancelable(cancel);
        fragment.cancelListener = cancelListener;
        fragment.dialogCallback = dialogCallback;
        return fragment;
    }

    /**
     * Supplies the dialog to show.
     */
    public interface OnCallDialog {
        /**
         * Invoked from onCreateDialog with the hosting activity as context; the returned dialog
         * becomes the fragment's dialog.
         */
        Dialog getDialog(Context context);
    }
}
