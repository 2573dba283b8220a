/*
 * Static helpers for skill-related popups. One shows an image dialog leading to the skill settings
 * route, and one asks SkillCache whether to alert and then hands off to GaGaDialogManager. A third
 * either opens the recommend-user screen with data or posts MAIN_DIALOG_CHANGE. When the image
 * dialog is dismissed, the manager's showing flag is cleared and its delayed dialogs are
 * processed, so dialogs queued there can continue.
 */
package com.dalvotor.gaga.base.skill.dialog;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.dortavan.imeet.app.event.BaseEvent;
import com.dalvotor.gaga.base.R;
import com.dalvotor.gaga.base.arouter.JumpUtils;
import com.dalvotor.gaga.base.manager.dialog.GaGaDialogManager;
import com.dalvotor.gaga.base.skill.bean.SkillInfo;
import com.dalvotor.gaga.base.skill.utils.SkillCache;
import com.dalvotor.gaga.base.sys.api.BaseApi;
import com.dalvotor.lib.dialog.BaseNiceDialog;
import com.dalvotor.lib.dialog.NiceDialog;
import com.dalvotor.lib.dialog.ViewConvertListener;
import com.dalvotor.lib.dialog.ViewHolder;

public class SkillDialogUtils {
    public static void showSkillSetDialog(final AppCompatActivity activity) {
        // setOutCancel(false) means the dialog closes only through the image tap, the close button
        // or code.
        NiceDialog.init().setLayoutId(R.layout.skill_dialog_image_layout)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                        ImageView img = (ImageView) holder.getView(R.id.image);
                        ImageView close = (ImageView) holder.getView(R.id.close);
                        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) img.getLayoutParams();
                        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        img.setLayoutParams(params);
                        img.setOnClickListener(v -> {
                            dialog.dismiss();
                            JumpUtils.navigation("/skill/SkillSettingActivity");
                        });
                        close.setOnClickListener(v -> dialog.dismiss());
                        // The listener fires on both show and dismiss; only dismissal (show ==
                        // false) releases the manager's slot and lets the next delayed dialog run.
                        dialog.setShowOrDismissListener((show, tag) -> {
                            if (!show) {
                                GaGaDialogManager.getInstance().setHasDialogShowing(false);
                                GaGaDialogManager.getInstance().processDelayDialog();
                            }
                        }, "");
                    }
                }).setOutCancel(false)
                .setWidth(0).setMargin(20)
                .show(activity.getSupportFragmentManager());

        // Called with a null argument as soon as show is requested, whether or not the user later
        // taps anything.
        BaseApi.getInstance().skillConfirmPop(null);
    }

    public static void checkSkillDialogShown(final AppCompatActivity activity) {
        boolean open = SkillCache.getInstance().isSkillSwitchOpen();
        // When the skill switch is off, SkillCache is not queried at all.
        if (!open) return;
        SkillCache.getInstance().loadMySkillInfo(new SkillCache.OnSkillInfoCallBack() {
            @Override
            public void onNeedAlertDialog(boolean need) {
                // The manager is asked for the setting dialog whenever this callback fires,
                // without consulting the need flag.
                GaGaDialogManager.getInstance().showSkillSettingDialog(activity);
            }

            @Override
            public void onSuccess(SkillInfo info) {

            }

            @Override
            public void onFailed(String msg, int code) {

            }
        });
    }

    public static void checkRecommendDialogShown() {
        // Posts MAIN_DIALOG_CHANGE in two cases, a false result and a true result with null or
        // empty data. Only non-empty data opens the recommend screen, passed under the key "data".
        SkillCache.getInstance().checkRecommendDialogShown((result, data) -> {
            if (result) {
                if (TextUtils.isEmpty(data)) {
                    new BaseEvent().post("MAIN_DIALOG_CHANGE");
                    return;
                }
                JumpUtils.createBottom("/message/RecommendUserActivity")
                        .withString("data", data)
                        .navigation();
            } else {
                new BaseEvent().post("MAIN_DIALOG_CHANGE");
            }
        });
    }

    /**
     * Callback pair for a dialog with recharge and reward actions; each receives the dialog so the
     * handler can dismiss it.
     */
    public interface OnMultiClickListener {
        void onRechargeClick(BaseNiceDialog dialog);
        void onRewardClick(BaseNiceDialog dialog);
    }
}
