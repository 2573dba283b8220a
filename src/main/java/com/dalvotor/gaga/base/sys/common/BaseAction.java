/*
 * Wraps one loading dialog for an Activity. The constructor inflates R.layout.alert_dialog and
 * builds an AlertDialog styled with R.style.dialogstyle. The back key can cancel it, but a touch
 * outside cannot. showWaitDialog displays it and then swaps in the inflated layout, and
 * cancelWaitDialog cancels it. Both methods first check that the activity is still usable.
 */
package com.dalvotor.gaga.base.sys.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;

import com.dalvotor.gaga.base.R;

/**
 * 正在加载弹窗的简单封装
 */
public class BaseAction {
    public Activity mContext;

    private final AlertDialog.Builder dialogBuilder;
    private final AlertDialog dialog;


    private  final View dialogView;

    public BaseAction(Activity context) {
        this.mContext = context;

        /**
         * 加载布局弹层
         */
        LayoutInflater factory = LayoutInflater.from(mContext);
         dialogView = factory.inflate(R.layout.alert_dialog, null);

        //对话框
        dialogBuilder = new AlertDialog.Builder(mContext, R.style.dialogstyle);
        dialog = dialogBuilder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
    }



    /**
     * 隐藏正在加载界面
     */
    public void cancelWaitDialog() {
        // Cancelling is skipped once the activity is finishing or destroyed, when the dialog's
        // window may already be gone.
        if (!mContext.isFinishing() && !mContext.isDestroyed()) {
            if (dialog != null)
                dialog.cancel();
        }
    }

    /**
     * 显示正在加载界面
     */
    public void showWaitDialog() {
        if (!mContext.isFinishing()) {
            if (dialog != null) {
                dialog.show();
                // The layout is set after show(), so it replaces the content AlertDialog installs
                // while it is first created.
                dialog.setContentView(dialogView);
            }
        }
    }



}
