/*
 * Runs a screen where the user chooses whether others may add them as a friend. Two checkboxes act
 * as a radio pair under the "open" and "close" rows, and two more links open the agreement and
 * privacy policy. Initial state comes from the current user info: 0 checks close, 1 checks open,
 * and any other value leaves both unchecked. Choices are saved only when leaving by the back key
 * or the title back button. An unchanged screen just finishes; otherwise all four privacy flags
 * are sent, and the stored user info is updated on success.
 */
package com.dalvotor.gaga.me.set;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalvotor.gaga.R;
import com.dalvotor.gaga.base.help.GaGaHelper;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.BaseApi;
import com.dalvotor.gaga.base.sys.base.MineBaseAct;
import com.dalvotor.gaga.base.sys.pojo.UserLoginInfo;
import com.dalvotor.gaga.base.sys.view.CustomToast;

import org.json.JSONException;

public class ArchivesActivity extends MineBaseAct implements View.OnClickListener {
    private LinearLayout closeLayout, openLayout;
    private CheckBox closeCheckBox, openCheckBox;
    /**
     * Set only when a row tap actually moves the selection. Tapping an already checked row leaves
     * it false.
     */
    private boolean settingChanged;

    @Override
    public void onClick(View view) {
        int id = view.getId();

        switch (id) {
            case R.id.tv_protocl:
                ARouter.getInstance()
                    .build("/base/H5HelpActivity")
                    .withString("title", getString(R.string.agreement_title))
                    .withString("url", GaGaHelper.INSTANCE.getAgreementUrl())
                    .navigation();
                break;
            case R.id.tv_policy:
                ARouter.getInstance()
                    .build("/base/H5HelpActivity")
                    .withString("title", getString(R.string.policy_title))
                    .withString("url", GaGaHelper.INSTANCE.getPrivacyPolicyUrl())
                    .navigation();
                break;
            case R.id.ll_isOpenAddFriend_open:
                // Tapping a row that is already checked does nothing, so a tap can never leave
                // both boxes unchecked.
                if (!openCheckBox.isChecked()) {
                    openCheckBox.setChecked(true);
                    closeCheckBox.setChecked(false);
                    settingChanged = true;
                }
                break;
            case R.id.ll_isOpenAddFriend_close:
                if (!closeCheckBox.isChecked()) {
                    closeCheckBox.setChecked(true);
                    openCheckBox.setChecked(false);
                    settingChanged = true;
                }
                break;
            default:
                break;
        }
    }

    private void saveSettings() {
        if (!settingChanged) {
            finish();
            return;
        }
        // If neither box is checked, a tip appears and the screen stays open instead of finishing.
        if (!closeCheckBox.isChecked() && !openCheckBox.isChecked()) {
            CustomToast.showMessage(getString(R.string.archives_setting_tip));
            return;
        }
        int isOpenAddFriend;
        // Open maps to 1 and close maps to 0. The close check runs last, so it wins if both boxes
        // are checked.
        if (openCheckBox.isChecked()) {
            isOpenAddFriend = 1;
        } else {
            isOpenAddFriend = 0;
        }
        if (closeCheckBox.isChecked()) {
            isOpenAddFriend = 0;
        }
        // -1 means the add-friend setting is unchanged
        if (BaseManager.INSTANCE.getCurrentGagaInfo()
            .getIsOpenAddFriend() == isOpenAddFriend) {
            // Example: stored value 0, the user taps open and then close. settingChanged is true,
            // but 0 equals the stored 0, so -1 is sent.
            isOpenAddFriend = -1;
        }
        showWaitDialog();
        // The other three flags are sent exactly as stored, so only the add-friend flag can
        // change.
        final UserLoginInfo userLoginInfo = BaseManager.INSTANCE.getCurrentGagaInfo();
        // A final copy is needed because the callback captures it and isOpenAddFriend is
        // reassigned above.
        final int finalIsOpenAddFriend = isOpenAddFriend;
        BaseApi.getInstance()
            .settingIsOpen(userLoginInfo.getIsOpenArchives(), isOpenAddFriend, userLoginInfo.getIsOpenZonelike(),
                userLoginInfo.getIsOpenZoneComment(), new ApiCallback<String>(activity) {
                    @Override
                    public void onFailure(int errNo, String errMsg) {
                        super.onFailure(errNo, errMsg);
                        cancelWaitDialog();
                        CustomToast.showMessage(errMsg);
                    }

                    @Override
                    public void onSuccess(int code, String info) throws JSONException {
                        if (code == 0) {
                            // -1 is never written back, so the stored flag keeps its 0 or 1 value.
                            if (finalIsOpenAddFriend != -1) {
                                userLoginInfo.setIsOpenAddFriend(finalIsOpenAddFriend);
                            }
                            BaseManager.INSTANCE.setCurrentgagainfo(userLoginInfo);
                            CustomToast.showMessage(getString(R.string.operation_sucess));
                            finish();
                        } else {
                            // Both failure paths close the wait dialog and keep the screen open,
                            // so pressing back again retries the save.
                            cancelWaitDialog();
                            CustomToast.showMessage(getString(R.string.operation_faile));
                        }
                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_archives);
        initTitle(getString(R.string.set_archives));
        openLayout = findViewById(R.id.ll_isOpenAddFriend_open);
        openLayout.setOnClickListener(this);
        closeLayout = findViewById(R.id.ll_isOpenAddFriend_close);
        closeLayout.setOnClickListener(this);
        findView(R.id.tv_protocl).setOnClickListener(this);
        findView(R.id.tv_policy).setOnClickListener(this);
        openCheckBox = findViewById(R.id.checkbox_isOpenAddFriend_open);
        closeCheckBox = findViewById(R.id.checkbox_isOpenAddFriend_close);

        // Any value other than 0 or 1 leaves both boxes unchecked.
        int isOpenAddFriend = BaseManager.INSTANCE.getCurrentGagaInfo().getIsOpenAddFriend();
        switch (isOpenAddFriend) {
            case 0:
                closeCheckBox.setChecked(true);
                break;
            case 1:
                openCheckBox.setChecked(true);
                break;
            default:
                break;
        }

    }

    @Override
    public void onBackPressed() {
        // super is not called, so the back key closes the screen only through the finish calls
        // inside saveSettings.
        saveSettings();
    }

    @Override
    public void onClickBack() {
        saveSettings();
    }
}
