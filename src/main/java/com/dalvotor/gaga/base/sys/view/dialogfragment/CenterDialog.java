/*
 * Abstract dialog fragment whose subclasses supply the content through createView, shown centered
 * at full width with no title and no window background. onCreateView sets the title, gravity and
 * width before asking the subclass for its view, and onStart fixes the window size once the dialog
 * starts. Separately, onCreate builds an AlertDialog holding the alert_dialog layout, which
 * showWaitDialog and cancelWaitDialog show and cancel apart from the fragment's own dialog.
 */
package com.dalvotor.gaga.base.sys.view.dialogfragment;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.dalvotor.gaga.base.R;

public abstract class CenterDialog extends DialogFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.dialogstyle);
        dialogView=LayoutInflater.from(getActivity()).inflate(R.layout.alert_dialog,null);
        dialogBuilder=new AlertDialog.Builder(getActivity(),R.style.dialogstyle);
        dialog=dialogBuilder.create();
        // Touches outside do not close the wait dialog, while setCancelable(true) still lets the
        // back key cancel it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Called before the fragment sets the returned view as content, because a window feature
        // must be requested before content is set.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window  dialogWindow = getDialog().getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width=WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        return createView(inflater,container);
    }

    public Context context;
    private AlertDialog.Builder dialogBuilder;
    private AlertDialog dialog;
    private View dialogView;

    public abstract View createView(LayoutInflater inflater, ViewGroup container);

    public void cancelWaitDialog() {
        if (dialog != null) {
            dialog.cancel();
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT);
        // A null background drops the window's default frame, so only the content view's own
        // background shows.
        getDialog().getWindow().setBackgroundDrawable(null);
    }

    public void showWaitDialog() {
        if (!getActivity().isFinishing()) {
            if (dialog != null) {
                dialog.show();
                // Set after show because AlertDialog installs its own layout when first shown;
                // this call replaces that layout with the inflated view.
                dialog.setContentView(dialogView);
            }
        }
    }

}
