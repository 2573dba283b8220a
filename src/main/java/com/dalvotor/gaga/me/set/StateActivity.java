/*
 * Lets the user choose between two online-state options, shown as a pair of checkboxes that behave
 * like radio buttons, and saves the choice to the server. The starting value is the stored
 * getIsOnline: 1 checks the open box, 2 checks the close box, and 0 or anything else leaves both
 * unchecked. Saving starts either from the title's right button or on back after the selection has
 * changed. Both paths require one box to be checked. On success the value is written into the
 * shared user info and the screen closes.
 */
package com.dalvotor.gaga.me.set;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.dalvotor.gaga.R;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.BaseApi;
import com.dalvotor.gaga.base.sys.base.MineBaseAct;
import com.dalvotor.gaga.data.model.pojo.UserLoginInfo;
import com.dalvotor.gaga.base.sys.view.CustomToast;

import org.json.JSONException;

/**
 * 在线状态设置
 */
public class StateActivity extends MineBaseAct implements View.OnClickListener {
    /**
     * 状态选项的布局
     */
    private LinearLayout  openLayout;
    private LinearLayout  closeLayout;

    /**
     * 状态选项的checkBox
     */
    private CheckBox openCheckBox;
    private CheckBox closeCheckBox;

    /**
     * Set only when a row tap actually flips the selection. While false, back just finishes
     * without a save.
     */
    private boolean       changed;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_state);
        initTitle(getString(R.string.set_state));

        this.openLayout = (LinearLayout) findViewById(R.id.ll_isOpenAddFriend_open);
        openLayout.setOnClickListener(this);
        this.closeLayout = (LinearLayout) findViewById(R.id.ll_isOpenAddFriend_close);
        closeLayout.setOnClickListener(this);
        // 在线状态（checkbox）
        this.openCheckBox = (CheckBox) findViewById(R.id.checkbox_isOpenAddFriend_open);
        this.closeCheckBox = (CheckBox) findViewById(R.id.checkbox_isOpenAddFriend_close);

        int state = BaseManager.INSTANCE.getCurrentGagaInfo().getIsOnline();
        switch (state) {
            case 0:
                break;
            case 1:
                openCheckBox.setChecked(true);
                break;
            case 2:
                closeCheckBox.setChecked(true);
                break;

            default:
                break;
        }

    }

    @Override
    public void onClickBack() {
        handleBack();
    }

    /**
     * Tapping a row that is already checked changes nothing and leaves changed as it was.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.iv_title_right: {
                // With neither box checked a tip is shown and nothing is sent.
                if (!closeCheckBox.isChecked() && !openCheckBox.isChecked()) {
                    CustomToast.showMessage(getString(R.string.archives_setting_tip));
                    return;
                }
                showWaitDialog();
                saveOnlineState();
            }
            break;
            case R.id.ll_isOpenAddFriend_open:
                if (!openCheckBox.isChecked()) {
                    openCheckBox.setChecked(true);
                    closeCheckBox.setChecked(false);
                    changed = true;
                }
                break;
            case R.id.ll_isOpenAddFriend_close:
                if (!closeCheckBox.isChecked()) {
                    closeCheckBox.setChecked(true);
                    openCheckBox.setChecked(false);
                    changed = true;
                }

                break;

        }
    }

    private void saveOnlineState() {

        // Maps the boxes to the stored codes: open gives 1, close gives 2, and neither gives 0.
        // Example: with only close checked, state starts as 0 and then becomes 2.
        int state = openCheckBox.isChecked() ? 1 : 0;
        if (closeCheckBox.isChecked()) {
            state = 2;
        }
        final int online = state;
        // On failure the wait dialog closes and the server message is shown. On success with
        // statusCode 0 the value is saved locally and the screen finishes; any other status shows
        // a failure toast and keeps the screen open.
        BaseApi.getInstance().settingIsOnline(state, new ApiCallback<String>(activity) {
            @Override
            public void onFailure(int statu, String msg) {
                super.onFailure(statu, msg);
                StateActivity.this.cancelWaitDialog();
                CustomToast.showMessage(msg);

            }

            @Override
            public void onSuccess(int statusCode, String t) throws JSONException {

                StateActivity.this.cancelWaitDialog();
                if (statusCode == 0) {
                    UserLoginInfo currentGagaInfo = BaseManager.INSTANCE.getCurrentGagaInfo();
                    currentGagaInfo.setIsOnline(online);
                    BaseManager.INSTANCE.setCurrentgagainfo(currentGagaInfo);

                    CustomToast.showMessage(StateActivity.this.getString(R.string.operation_sucess));
                    StateActivity.this.finish();
                } else {
                    CustomToast.showMessage(StateActivity.this.getString(R.string.operation_faile));
                }
            }
        });
    }

    @Override
    public void onBackPressedSupport() {
        handleBack();
    }

    /**
     * Hardware back and the title back both come here. An unchanged screen closes at once;
     * otherwise it saves first and closes only after the save succeeds.
     */
    private void handleBack() {
        if (!changed) {
            finish();
            return;
        }

        if (!closeCheckBox.isChecked() && !openCheckBox.isChecked()) {
            CustomToast.showMessage(getString(R.string.archives_setting_tip));
            return;
        }
        showWaitDialog();
        saveOnlineState();
    }

}
