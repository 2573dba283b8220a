/*
 * Screen for binding, verifying or changing the account email. The user types an address, taps the
 * get-code text to have a code sent, then submits the code with the address. onClick reads both
 * fields on every click, validates the address and chains server calls through ApiCallback
 * subclasses, whose callbacks close the wait dialog and toast the outcome. On a successful bind,
 * the cached UserLoginInfo in BaseManager is patched and written back before the screen closes. A
 * TimeCount started after a code is sent drives the resend countdown on the get-code text and is
 * cancelled in onDestroy.
 */
package com.dalvotor.gaga.me.binding;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dalvotor.gaga.R;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.BaseApi;
import com.dalvotor.gaga.base.sys.base.MineBaseAct;
import com.dalvotor.gaga.base.sys.pojo.UserLoginInfo;
import com.dalvotor.gaga.base.sys.util.TimeCount;
import com.dalvotor.gaga.base.sys.util.Util;
import com.dalvotor.gaga.base.sys.view.CustomToast;

/*
 * 绑定/修改邮箱
 * */
public class BindEmailActivity extends MineBaseAct implements View.OnClickListener{

    private EditText et_email,et_code;
    private Button btn_bind;
    private TextView tv_getcode;//获取验证码
    /**
     * Resend countdown created by addTimeCount each time a code is sent; null until then, and
     * cleared again in onDestroy.
     */
    private TimeCount timeCount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_email);
        et_email = findViewById(R.id.et_email);
        et_code = findViewById(R.id.et_code);
        tv_getcode = findViewById(R.id.tv_getcode);
        tv_getcode.setOnClickListener(this);
        btn_bind = findViewById(R.id.btn_bind);
        btn_bind.setOnClickListener(this);

        // Only the get-code text color follows the field (assist_font when empty, main_blue
        // otherwise); the view stays clickable, so onClick repeats the empty check itself.
        et_email.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(et_email.getText().toString())) {
                    tv_getcode.setTextColor(ContextCompat.getColor(activity,R.color.assist_font));
                }else{
                    tv_getcode.setTextColor(ContextCompat.getColor(activity,R.color.main_blue));
                }
            }
        });


        // Three cases from the cached account. An authenticated email means modify. An email that
        // is present but not authenticated means verify, and the field is prefilled so only the
        // code is needed. No email means bind, keeping the button text from the layout.
        if(!TextUtils.isEmpty(BaseManager.INSTANCE.getCurrentGagaInfo().getEmail())){
            if (BaseManager.INSTANCE.getCurrentGagaInfo().isEmailIsAuth()){
                initTitle(getString(R.string.modify_Email_Address));
                btn_bind.setText(getString(R.string.modify));
            }else {
                initTitle(getString(R.string.Validate_Email_Address));
                btn_bind.setText(R.string.Verify);
                et_email.setText(BaseManager.INSTANCE.getCurrentGagaInfo().getEmail());
            }

        }else{
            initTitle(getString(R.string.bindemail));
        }


    }

    @Override
    public void onClick(View v) {
        // Both values are trimmed before any branch, so input of only spaces counts as empty.
        String email = et_email.getText().toString().trim();
        String code = et_code.getText().toString().trim();
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_bind:
                // Checks run in order: empty first, then format; an address containing Chinese
                // characters is rejected even when isEmail accepts it.
                if (TextUtils.isEmpty(email)) {
                    CustomToast.showMessage(getString(R.string.email_not_empty));
                } else if (!Util.isEmail(email) || Util.isContainChinese(email)) {
                    CustomToast.showMessage(getString(R.string.sign_email_error));
                } else {
                    // The code is only required for binding; requesting a code needs just the
                    // address.
                    if (TextUtils.isEmpty(code)){
                        CustomToast.showMessage(getString(R.string.sign_input_code));
                    }else {
                        // The wait dialog opened here is closed in both the failure and the
                        // success callback, whatever the result code.
                        showWaitDialog();
                        BaseApi.getInstance().UserEmail(email, code, new ApiCallback<String>(activity) {

                            @Override
                            public void onFailure(int errorCode, String msg) {

                                super.onFailure(errorCode, msg);
                                cancelWaitDialog();
                                CustomToast.showMessage(msg);
                            }

                            @Override
                            public void onSuccess(int code, String msg) {
                                cancelWaitDialog();
                                // Code 0 means bound: the cached info gets the new email and is
                                // marked authenticated, then stored back through
                                // setCurrentgagainfo before the screen closes.
                                if (code == 0) {
                                    UserLoginInfo loginInfo = BaseManager.INSTANCE.getCurrentGagaInfo();
                                    loginInfo.setEmail(email);
                                    loginInfo.setEmailIsAuth(true);
                                    BaseManager.INSTANCE.setCurrentgagainfo(loginInfo);
                                    CustomToast.showMessage(getString(R.string.operation_sucess));
                                    finish();
                                } else if (code == 117) {
                                    //账号非法
                                    CustomToast.showMessage(getString(R.string.email_error, ":#/* \\<%'>&?|+!()\u3002"));
                                } else if (code == 101) {
                                    //验证码错误
                                    CustomToast.showMessage(getResources().getString(R.string.sign_code_error));
                                } else {
                                    // Any result code other than 0, 117 or 101 falls back to the
                                    // generic failure message.
                                    CustomToast.showMessage(getString(R.string.operation_faile));
                                }
                            }
                        });

                    }

                }
                break;
            // Two-step request: commonEmailCheck must answer 0 before EmailCheckCode is called to
            // send the code. The wait dialog stays open across both calls and is closed by
            // whichever callback ends the chain.
            case R.id.tv_getcode:

                if (TextUtils.isEmpty(email)) {
                    CustomToast.showMessage(getString(R.string.email_not_empty));
                } else if (!Util.isEmail(email) || Util.isContainChinese(email)) {
                    CustomToast.showMessage(getString(R.string.sign_email_error));
                } else {
                    showWaitDialog();
                    BaseApi.getInstance().commonEmailCheck(email, new ApiCallback<String>(activity) {

                        @Override
                        public void onFailure( int errorCode, String msg) {

                            super.onFailure(errorCode, msg);
                            cancelWaitDialog();
                            CustomToast.showMessage(msg);
                        }

                        @Override
                        public void onSuccess(int code, String msg) {
                            if (code == 0) {
                                // The outer activity is named explicitly because this callback is
                                // built inside another anonymous class.
                                BaseApi.getInstance().EmailCheckCode(email, new ApiCallback<String>(BindEmailActivity.this.activity) {
                                    @Override
                                    public void onFailure(int errorCode, String msg) {
                                        super.onFailure(errorCode, msg);
                                        cancelWaitDialog();
                                        CustomToast.showMessage(msg);
                                    }

                                    @Override
                                    public void onSuccess(int code, String msg) {
                                        cancelWaitDialog();
                                        if (code == 0) {
                                            // The countdown starts only after the send call
                                            // returns 0, so a failed send leaves the get-code text
                                            // usable at once.
                                            addTimeCount(tv_getcode);
                                        } else if (code == 117) {
                                            //账号非法
                                            CustomToast.showMessage(getString(R.string.email_error, ":#/* \\<%'>&?|+!()\u3002"));
                                        } else {
                                            CustomToast.showMessage(getString(R.string.operation_faile));
                                        }
                                    }
                                });
                            } else if (code == 120) {
                                cancelWaitDialog();
                                CustomToast.showMessage(getString(R.string.Account_is_unusual));
                            } else {

                                // Every answer from commonEmailCheck other than 0 and 120 is
                                // reported as the address already being registered.
                                cancelWaitDialog();
                                CustomToast.showMessage(getString(R.string.email_is_registed_hint));
                            }
                        }
                    });
                }
                break;
        }
    }

    /**
     * 开启倒计时
     */
    public void addTimeCount(TextView tv) {
        // Builds a countdown of 60000 ms in 1000 ms steps on tv, passing the re_send text plus the
        // normal_font and main_blue colors to TimeCount.
        int colorGray = ContextCompat.getColor(activity, R.color.normal_font);
        int colorBlue = ContextCompat.getColor(activity, R.color.main_blue);

        timeCount = new TimeCount(60000L, 1000L, tv, getString(R.string.re_send), colorGray, colorBlue);
        timeCount.start();
    }

    @Override
    protected void onDestroy() {
        // The null check covers a screen closed before any code was sent. Cancelling stops the
        // countdown before the activity is destroyed.
        if (timeCount != null) {
            timeCount.cancel();
            timeCount = null;
        }
        super.onDestroy();
    }

}
