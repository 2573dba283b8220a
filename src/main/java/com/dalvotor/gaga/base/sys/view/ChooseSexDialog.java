/*
 * Shows a centered, dimmed gender picker in which the man and woman icons and checkboxes act as
 * one exclusive pair, and sends the chosen value to the server when confirmed. Every click goes
 * through onClick, which keeps at most one box checked and refreshes the confirm button's
 * background through updateConfirmButtonBackground. The views are looked up in onCreate, so the
 * click handlers and the background update depend on show() having run it first. A reply with code
 * 0 writes the gender into the login info held by BaseManager and closes the dialog.
 */
package com.dalvotor.gaga.base.sys.view;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.dalvotor.gaga.base.R;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.setting.SettingApi;
import com.dalvotor.gaga.base.sys.view.snowingview.utils.ScreenUtil;
import com.dalvotor.gaga.data.model.pojo.UserLoginInfo;

import org.json.JSONException;

public class ChooseSexDialog extends Dialog implements View.OnClickListener {
    private ImageView manIcon,womanIcon;
    private final Activity activity;
    private CheckBox manCheckBox, womanCheckBox;
    private Button confirmButton;

    public ChooseSexDialog(Activity activity) {
        super(activity, R.style.age_dialog_style);
        this.activity = activity;
    }

    public ChooseSexDialog(Activity activity, int theme) {
        super(activity, R.style.age_dialog_style);
        this.activity = activity;
    }


    @TargetApi(21)
    private void updateConfirmButtonBackground() {
        if (manCheckBox.isChecked() || womanCheckBox.isChecked()) {
            confirmButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.btn_selector_unlogin_login));
        } else {
            confirmButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.unlogin_gary_stroke_gary_solid));
        }
    }

    @TargetApi(21)
    @Override
    public void onClick(View v) {

        int id = v.getId();
        // Tapping the man icon does exactly what tapping its checkbox does: man checked, woman
        // cleared.
        if (id == R.id.iv_choose_sex_man) {

            manCheckBox.setChecked(true);
            womanCheckBox.setChecked(false);
            updateConfirmButtonBackground();
        } else if (id==R.id.cb_man) {

            // A CheckBox toggles itself before its listener runs, so tapping an already checked
            // box would clear it; forcing true here, and in the woman branch, keeps one choice
            // selected.
            manCheckBox.setChecked(true);
            womanCheckBox.setChecked(false);
            updateConfirmButtonBackground();
        } else if (id ==R.id.iv_choose_sex_women ) {

            womanCheckBox.setChecked(true);
            manCheckBox.setChecked(false);
            updateConfirmButtonBackground();

        } else if (id == R.id.cb_women) {
            womanCheckBox.setChecked(true);
            manCheckBox.setChecked(false);
            updateConfirmButtonBackground();
        } else if ( id==R.id.btn_confirm) {
            if (manCheckBox.isChecked() || womanCheckBox.isChecked()) {
                // The button stays disabled until the request answers, so repeated taps can't send
                // several requests; onFailure and onSuccess both turn it back on.
                confirmButton.setClickable(false);
                // Man checked maps to "M"; otherwise woman must be checked at this point, which
                // maps to "F".
                final String sentGender = (manCheckBox.isChecked()) ? "M" : "F";
                SettingApi.Companion.getInstance().settingGender(sentGender, new ApiCallback<String>() {
                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        confirmButton.setClickable(true);
                        CustomToast.showMessage(msg);
                    }

                    @Override
                    public void onSuccess(int code, String msg) throws JSONException {
                        confirmButton.setClickable(true);
                        // Only code 0 counts as success; any other code leaves the dialog open
                        // with a failure toast so the user can confirm again.
                        if (code == 0) {
                            UserLoginInfo gagaInfo = BaseManager.INSTANCE.getCurrentGagaInfo();
                            // Writes the sent gender into the object returned by BaseManager and
                            // stores it back through setCurrentgagainfo before the dialog closes.
                            gagaInfo.setGenderId(sentGender);
                            BaseManager.INSTANCE.setCurrentgagainfo(gagaInfo);
                            ChooseSexDialog.this.dismiss();
                            CustomToast.showMessage(activity.getString(R.string.operation_sucess));
                        }else {
                            CustomToast.showMessage(activity.getString(R.string.operation_faile));
                        }
                    }
                });
            } else {
                // Confirm with nothing chosen sends no request and only prompts the user to pick.
                CustomToast.showMessage(activity.getString(R.string.what_is_your_sex));
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_choosesex);

        // lp is the window's attribute object, so the width, gravity and dim amount set on it are
        // applied together by setAttributes.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        ScreenUtil.getScreenWidth(activity);

        getWindow().getAttributes().width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().getAttributes().gravity = Gravity.CENTER;
        lp.dimAmount = 0.5f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);

        manCheckBox = (CheckBox) findViewById(R.id.cb_man);
        womanCheckBox = (CheckBox) findViewById(R.id.cb_women);
        confirmButton = (Button) findViewById(R.id.btn_confirm);

        manCheckBox.setOnClickListener(this);
        womanCheckBox.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        // Runs once after lookup so the starting background matches the layout's initial check
        // state.
        updateConfirmButtonBackground();

        womanIcon=findViewById(R.id.iv_choose_sex_women);
        manIcon=findViewById(R.id.iv_choose_sex_man);

        womanIcon.setOnClickListener(this);
        manIcon.setOnClickListener(this);
    }

}
