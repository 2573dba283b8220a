/*
 * Lets app-wide popups take turns instead of stacking. When hasDialogShowing is false, the show
 * methods display their dialog at once; when it is true, they pack their arguments into a
 * DelayDialogBean and append it to delayDialogQueue. A displayed dialog raises the flag and clears
 * it on dismissal. Dismissal then lets processDelayDialog replay the oldest queued request one
 * second later, through the same show methods, against whichever activity is current at that
 * moment.
 */
package com.dalvotor.gaga.base.manager.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.text.TextUtils;

import com.dalvotor.gaga.base.manager.GaGaActivityManager;
import com.dalvotor.gaga.base.sys.data.local.mmkv.LocalDataHelper;
import com.dalvotor.gaga.base.sys.update.UpdateDialog;
import com.dalvotor.gaga.base.sys.view.ActivityDialog;
import com.dalvotor.gaga.base.sys.view.ActivityHelper;
import com.dalvotor.gaga.base.sys.view.ChooseSexDialog;
import com.dalvotor.gaga.base.ui.halloween.FreeCoinPopupManager;
import com.dalvotor.gaga.data.model.pojo.ActivityObj;
import com.dalvotor.gaga.data.model.pojo.ChannelActiveResult;
import com.dalvotor.gaga.data.model.pojo.VersionInfo;
import com.dalvotor.lib.dialog.BaseNiceDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GaGaDialogManager {

    /**
     * True from the moment a managed dialog is shown until its dismissal is handled. While it is
     * true, show calls queue their request instead of displaying it.
     */
    public boolean hasDialogShowing = false;

    /**
     * The oldest request sits at index 0 and new entries are appended at the tail. Several
     * requests of the same type may be queued.
     */
    private List<DelayDialogBean> delayDialogQueue = new ArrayList<>();

    private static GaGaDialogManager instance;

    /**
     * The null check is repeated inside the lock so that two threads which both pass the first
     * check still create one instance.
     */
    public static GaGaDialogManager getInstance() {
        if (instance == null) {
            synchronized (GaGaDialogManager.class) {
                if (instance == null) {
                    instance = new GaGaDialogManager();
                }
            }
        }
        return instance;
    }


    /**
     * 添加到队列
     */
    public void addShowByOtherDismissQueue(DelayDialogBean dialogBean) {
        if (delayDialogQueue == null) {
            delayDialogQueue = new ArrayList<>();
        }
        this.delayDialogQueue.add(dialogBean);
    }

    public boolean isHasDialogShowing() {
        return hasDialogShowing;
    }

    public void processDelayDialog() {
        if (!this.hasDialogShowing) {
            if (delayDialogQueue == null || delayDialogQueue.size() == 0)
                return;
            // new Handler() binds to the calling thread's Looper, so this must be called on a
            // thread that has one, normally the main thread.
            new Handler().postDelayed(this::processNextDelayDialog, 1000);
        }
    }

    private void processNextDelayDialog() {
        // Checked again because a dialog may have been shown during the one-second wait; the queue
        // is then left untouched for the next dismissal.
        if (!this.hasDialogShowing) {
            if (delayDialogQueue == null || delayDialogQueue.size() == 0)
                return;
            DelayDialogBean delayDialogBean = delayDialogQueue.get(0);
            delayDialogQueue.remove(delayDialogBean);
            // Params are read under the same keys the show methods stored them with. A null type
            // throws NullPointerException here, and a type with no case, such as SAY_HI, is
            // removed and ignored. A null current activity makes the show method return without
            // queueing, so that request is lost.
            switch (delayDialogBean.getType()) {
                case VERSION_UPDATE:
                    VersionInfo versionInfo = (VersionInfo) delayDialogBean.getParams().get("response");
                    showVersionUpdateDialog(GaGaActivityManager.INSTANCE.getCurrentActivity(), versionInfo);
                    break;
                case HW_ACTIVITY:
                    ChannelActiveResult.DataBean.ChannelActiveBox channelActiveBox = (ChannelActiveResult.DataBean.ChannelActiveBox) delayDialogBean.getParams()
                            .get("bean");
                    showHwActivityDialog(GaGaActivityManager.INSTANCE.getCurrentActivity(), channelActiveBox);
                    break;
                case GLOBAL_ACTIVITY:
                    ActivityObj activityObj = (ActivityObj) delayDialogBean.getParams()
                            .get("activityObj");
                    showGlobalActivityDialog(GaGaActivityManager.INSTANCE.getCurrentActivity(), activityObj);
                    break;
                case DELAY_ACTIVITY_FOR_CHRISTMAS:
                    showDelayActivityForChristmasDialog(GaGaActivityManager.INSTANCE.getCurrentActivity());
                    break;
                case DELAY_ACTIVITY_FOR_QIXI:
                    showDelayActivityForQiXiDialog(GaGaActivityManager.INSTANCE.getCurrentActivity());
                    break;
                case SEX_SETTING:
                    showSexSettingDialog(GaGaActivityManager.INSTANCE.getCurrentActivity());
                    break;
                case Halloween_Dialog:
                    showHalloweenDialog(GaGaActivityManager.INSTANCE.getCurrentActivity());
                    break;
            }
            // If the replay displayed something, the flag is now true and this returns at once. If
            // nothing was shown, for example when no Halloween data is stored, the next entry is
            // scheduled a second later.
            processDelayDialog();
        }
    }

    /**
     * Clearing the flag here does not replay the queue; processDelayDialog must also be called, as
     * onDialogDismissed does.
     */
    public void setHasDialogShowing(boolean hasDialogShowing) {
        this.hasDialogShowing = hasDialogShowing;
    }


    /**
     * A null dialog returns null without raising the flag. setOnDismissListener replaces any
     * dismiss listener the dialog already had.
     */
    private Dialog showDialog(Dialog dialog) {
        if (dialog == null) {
            return null;
        }
        hasDialogShowing = true;
        dialog.setOnDismissListener(dialog1 -> onDialogDismissed(dialog1));
        dialog.show();
        return dialog;
    }

    private void onDialogDismissed(DialogInterface dialog1) {
        // Cleared first; otherwise processDelayDialog would still see the flag set and do nothing.
        setHasDialogShowing(false);
        processDelayDialog();
    }

    /**
     * 平台全局活动
     *
     * @param activity
     */
    public Dialog showGlobalActivityDialog(Activity activity, ActivityObj activityObj) {
        if (activity == null) {
            return null;
        }
        if (hasDialogShowing) {
            Map<String, Object> params = new HashMap<>();
            // Stored under the key that processNextDelayDialog reads back for GLOBAL_ACTIVITY. The
            // null return tells the caller nothing is shown yet.
            params.put("activityObj", activityObj);
            addShowByOtherDismissQueue(new DelayDialogBean().setType(GaGaDialogType.GLOBAL_ACTIVITY).setParams(params));
            return null;
        }
        return showDialog(new ActivityDialog(activity, activityObj));
    }

    /**
     * 华为活动进入弹窗
     *
     * @param activity
     */
    public Dialog showHwActivityDialog(Activity activity, ChannelActiveResult.DataBean.ChannelActiveBox box) {
        if (activity == null) {
            return null;
        }
        if (hasDialogShowing) {
            Map<String, Object> params = new HashMap<>();
            params.put("bean", box);
            addShowByOtherDismissQueue(new DelayDialogBean().setType(GaGaDialogType.HW_ACTIVITY).setParams(params));
            return null;
        }
        // If ActivityHelper returns null, showDialog returns null and the flag stays clear.
        Dialog dialog = ActivityHelper.showActivitiesDialog(activity, box);
        return showDialog(dialog);
    }

    /**
     * 性别设置弹窗
     *
     * @param activity
     * @return
     */
    public Dialog showSexSettingDialog(Activity activity) {
        if (activity == null) {
            return null;
        }
        if (hasDialogShowing) {
            HashMap<String, Object> params = new HashMap<>();
            addShowByOtherDismissQueue(new DelayDialogBean().setType(GaGaDialogType.SEX_SETTING).setParams(params));
            return null;
        }
        Dialog dialogSex = new ChooseSexDialog(activity);
        // Back press and outside touch cannot close it, so the queue stays blocked until it is
        // dismissed.
        dialogSex.setCancelable(false);
        dialogSex.setCanceledOnTouchOutside(false);
        return showDialog(dialogSex);
    }

    /**
     * 显示版本升级的提示框
     *
     * @param context
     * @param versionInfo
     */
    public Dialog showVersionUpdateDialog(Context context, VersionInfo versionInfo) {

        if (context == null) {
            return null;
        }
        if (hasDialogShowing) {
            Map<String, Object> params = new HashMap<>();
            params.put("response", versionInfo);
            addShowByOtherDismissQueue(new DelayDialogBean().setType(GaGaDialogType.VERSION_UPDATE).setParams(params));
            return null;
        }
        Dialog dialog = new UpdateDialog(context, versionInfo);
        dialog.setCancelable(false);
        return showDialog(dialog);
    }

    /**
     * 万圣节活动期间的提示弹窗
     *
     * @param activity
     */
    public void showHalloweenDialog(Activity activity) {
        if (activity == null) return;
        String json = LocalDataHelper.INSTANCE.decodeString("Halloween");
        // Shows only when a non-empty string is stored under "Halloween"; otherwise nothing is
        // shown or queued.
        if (json != null && !TextUtils.isEmpty(json)) {
            if (hasDialogShowing) {
                Map<String, Object> params = new HashMap<>();
                params.put("activity", activity);
                addShowByOtherDismissQueue(new DelayDialogBean().setType(GaGaDialogType.Halloween_Dialog).setParams(params));
                return;
            }
            // Raised by hand because this popup does not pass through showDialog. Its hide event
            // arrives through setShowOrDismissListener instead.
            hasDialogShowing = true;
            // Throws ClassCastException if showFreeCoinPop returns anything other than a
            // BaseNiceDialog.
            BaseNiceDialog baseNiceDialog = (BaseNiceDialog) new FreeCoinPopupManager().showFreeCoinPop(json);
            baseNiceDialog.setShowOrDismissListener((isShow, tag) -> onHalloweenDialogResult(isShow, tag), "");
        }
    }

    private void onHalloweenDialogResult(boolean isShow, String tag) {
        // Only the hide event matters. It clears the flag, blanks the stored "Halloween" string so
        // the popup is not shown again until new data is saved, and schedules the next queued
        // dialog.
        if (!isShow) {
            hasDialogShowing = false;
            LocalDataHelper.INSTANCE.encode("Halloween", "");
            processDelayDialog();
        }
    }

    /**
     * 七夕活动延时弹窗
     *
     * @param activity
     */
    public void showDelayActivityForQiXiDialog(Activity activity) {
    }

    /**
     * 圣诞活动延时弹窗
     *
     * @param activity
     */
    public void showDelayActivityForChristmasDialog(Activity activity) {
    }
}
