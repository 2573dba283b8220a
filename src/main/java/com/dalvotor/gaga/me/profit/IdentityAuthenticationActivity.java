/*
 * Collects an account string and agreement consent, sends the account through
 * BaseApi.commonIdentityInfoAdd, and when the result code is 0 opens WithdrawalAvtivity with the
 * amount it was launched with. The amount arrives as the double extra "data", written by start and
 * read back in initView. The save button and the agreement link both go through onViewClick, which
 * dispatches on view id. Saving runs checkInput before any request is made, while the agreement
 * link opens an in-app web page through an ARouter path. Touching the scroll view hides the
 * keyboard.
 */
package com.dalvotor.gaga.me.profit;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import chat.module.common.constant.IMConstant;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalvotor.gaga.R;
import com.dalvotor.gaga.base.arouter.chat.JumpChatUtils;
import com.dalvotor.gaga.base.h5.H5Utils;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.BaseApi;
import com.dalvotor.gaga.base.sys.common.BaseMenuActivity;
import com.dalvotor.gaga.base.sys.view.CustomToast;
import com.dalvotor.lib.base.utils.StringUtils;
import com.dalvotor.lib.titlebar.TitleBar;

/**
 * 身份验证
 */
public class IdentityAuthenticationActivity extends BaseMenuActivity {
    private TitleBar titleBar;
    private EditText accountInput;
    private TextView agreementText;
    private TextView saveButton;
    private CheckBox agreementCheckBox;

    /**
     * Amount to withdraw, taken from the "data" extra. It stays 0 when the extra is absent,
     * because getDoubleExtra falls back to its default of 0.
     */
    private double amount=0;

    private boolean isAgreed;

    private static String TAG = IdentityAuthenticationActivity.class.getName();

    private void bindView() {
        titleBar = findViewById(R.id.layout_title);
        accountInput = (EditText) findViewById(R.id.et_alipay_account);
        agreementText = (TextView) findViewById(R.id.tv_agreement);
        saveButton = (TextView) findViewById(R.id.btn_save);
        agreementCheckBox = (CheckBox) findViewById(R.id.cb_auth);
        saveButton.setOnClickListener(this::onSaveClick);
        agreementText.setOnClickListener(this::onAgreementClick);
    }

    /**
     * 校验输入数据
     */
    private boolean checkInput() {
        if (TextUtils.isEmpty(accountInput.getText().toString())) {
            CustomToast.showMessage(getString(R.string.skill_alipay_account_not_empty));
            return false;
        }

        // The limit of 50 applies to the value returned by StringUtils.getCharLength, not to
        // String.length().
        if (StringUtils.getCharLength(accountInput.getText().toString()) > 50) {
            CustomToast.showMessage(getString(R.string.skill_alipay_account_max));
            return false;
        }

        // Consent is read from the checkbox each time save is pressed. The toast puts the
        // agreement title in 《》 brackets, the same form initView gives the link text.
        if (!agreementCheckBox.isChecked()) {
            CustomToast.showMessage(getString(R.string.please_agree) + "《" + getString(R.string.withdrawal_agreement) + "》");
            return false;
        }
        return true;
    }

    @Override
    public int initLayout() {
        return R.layout.activity_skill_identity_authentication;
    }

    @Override
    public void initView() {
        bindView();
        // The key "data" must match the one written by start, or the amount silently becomes 0.
        amount=getIntent().getDoubleExtra("data", 0);
        titleBar.setLeftLayoutClickListener(this::onBackClick);
        titleBar.setRightLayoutClickListener(this::onServiceClick);
        findView(R.id.scrollview).setOnTouchListener((view1, motionEvent) -> onScrollTouch(view1, motionEvent));
        agreementText.setText("《" + getString(R.string.withdrawal_agreement) + "》");
    }

    /**
     * 启动身份验证界面
     */
    public static void start(Context context, double data) {
        Intent intent = new Intent(context, IdentityAuthenticationActivity.class);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    private void onBackClick(View view) {
        back();
    }

    private void onServiceClick(View view) {
        // Opens a chat with the service account constants from IMConstant, passing an empty string
        // as the third argument.
        JumpChatUtils.INSTANCE.push(IMConstant.HXID_SERVICE_IMUSER, IMConstant.HXID_SERVICE_GAGAID, "", getString(R.string.gaga_service),
                activity);
    }

    /**
     * Returning false leaves the touch unconsumed, so the scroll view still scrolls after the
     * keyboard is hidden.
     */
    private boolean onScrollTouch(View view, MotionEvent motionEvent) {
        hideKeyboard();
        return false;
    }

    private void onSaveClick(View v) {
        onViewClick(v);
    }

    private void onAgreementClick(View v) {
        onViewClick(v);
    }

    private void onViewClick(View v) {
        final int id = v.getId();
        if (id == R.id.btn_save) {
            if (checkInput()) {
                saveIdentityInformation();
            }
        } else if (id == R.id.tv_agreement) { //跳转到协议界面
            ARouter.getInstance().build("/base/H5HelpActivity")
                    .withString("title", getString(R.string.withdrawal_agreement))
                    .withString("url", H5Utils.getShareProtocolAgreement(activity)).navigation();
        }
    }

    public static double getAmount(IdentityAuthenticationActivity identityAuthenticationActivity){
        return identityAuthenticationActivity.amount;
    }

    public void saveIdentityInformation() {
        // The wait dialog is shown before the request and cancelled on every callback path below,
        // on success and on failure.
        showWaitDialog();
        hideKeyboard();
        BaseApi.getInstance().commonIdentityInfoAdd(accountInput.getText().toString(), new ApiCallback<String>(activity) {
            @Override
            public void onSuccess(int code, String data) {
                // Only code 0 counts as success. Any other code that reaches onSuccess gets the
                // same toast as a request failure.
                if (code == 0) {
                    cancelWaitDialog();
                    WithdrawalAvtivity.start(IdentityAuthenticationActivity.this,getAmount(IdentityAuthenticationActivity.this));
                    // Calling back() after starting WithdrawalAvtivity closes this screen behind
                    // the new one.
                    back();
                } else {
                    cancelWaitDialog();
                    CustomToast.showMessage(getResources().getString(R.string.operation_faile));
                }
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                cancelWaitDialog();
                CustomToast.showMessage(getResources().getString(R.string.operation_faile));

            }
        });

    }

}
