/*
 * Screen for binding or changing the account's mobile number, with a dialing code picked from
 * CountryListActivity and a code sent to the number. Requesting a code first asks the server
 * whether the number is taken, then hands off to BlockPuzzleHelper, which calls back into
 * startCodeTimer to begin the resend countdown. Binding repeats the taken check, then submits
 * number, country code and code; on success the cached UserLoginInfo is updated and
 * MeBindingActivity is brought back to the top. countryCode is shared by the picker result, the
 * validation and every request.
 */
package com.dalvotor.gaga.me.binding;

import android.content.Intent;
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
import com.dalvotor.gaga.data.model.pojo.UserLoginInfo;
import com.dalvotor.gaga.base.sys.util.TimeCount;
import com.dalvotor.gaga.base.sys.view.CustomToast;
import com.dalvotor.gaga.base.ui.CountryListActivity;
import com.dalvotor.gaga.base.utils.GaGaRegexUtils;
import com.dalvotor.gaga.sign.utils.widget.BlockPuzzleHelper;

/*
 * 绑定/修改 手机
 * */
public class BindPhoneActivity extends MineBaseAct implements View.OnClickListener{

    private EditText et_input_phone,et_code;
    private Button btn_bind;
    private TextView tv_getcode,tv_country_code;//获取验证码
    /**
     * Dialing code without the plus sign; stays 86 until the picker returns a result, and is sent
     * with every check and bind call.
     */
    private String countryCode = "86";
    /**
     * Request code used to recognise the picker's answer in onActivityResult.
     */
    private static final int countryRequestCode = 1001;
    /**
     * Built in onCreate. onClick calls showAfter on it once the number is not taken, and it calls
     * startCodeTimer back.
     */
    public BlockPuzzleHelper puzzleHelper;
    private TimeCount timeCount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_phone);
        tv_country_code = findViewById(R.id.tv_country_code);
        tv_country_code.setOnClickListener(this);
        et_input_phone = findViewById(R.id.et_mobilenumber);
        et_code = findViewById(R.id.et_code);
        tv_getcode = findViewById(R.id.tv_getcode);
        tv_getcode.setOnClickListener(this);
        btn_bind = findViewById(R.id.btn_bind);
        btn_bind.setOnClickListener(this);

        et_input_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(et_input_phone.getText().toString())) {
                    tv_getcode.setTextColor(ContextCompat.getColor(activity,R.color.assist_font));
                }else{
                    tv_getcode.setTextColor(ContextCompat.getColor(activity,R.color.main_blue));
                }
            }
        });

        // A bound number is prefilled, so changing it starts from the current value.
        if (!TextUtils.isEmpty(BaseManager.INSTANCE.getCurrentGagaInfo().getMobileNumber())){
            et_input_phone.setText(BaseManager.INSTANCE.getCurrentGagaInfo().getMobileNumber());
        }


        // Title and button switch to modify when a number is already bound; otherwise the bind
        // title is shown and the button keeps its layout text.
        if(!TextUtils.isEmpty(BaseManager.INSTANCE.getCurrentGagaInfo().getMobileNumber())){
            initTitle(getString(R.string.modify_phone));
            btn_bind.setText(R.string.modify);
        }else{
            initTitle(getString(R.string.me_binding_phone));
        }

        // Passes this activity, the value 3 and a method reference to startCodeTimer, which is how
        // the countdown is started from inside the helper.
        puzzleHelper = new BlockPuzzleHelper().init(this, 3, this::startCodeTimer);
    }

    /**
     * Callback target for the puzzle helper; ties the countdown to tv_getcode.
     */
    private void startCodeTimer() {
        addTimeCount(tv_getcode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK answer to the picker request is applied; a cancelled pick keeps the
        // previous code and label.
        if (resultCode == RESULT_OK && requestCode == countryRequestCode) {
            if (data != null) {
                countryCode = data.getStringExtra("locationCode");
                String countryId =data.getStringExtra("countryId");
                // The label joins both extras, so countryId X with code 86 shows as X(+86).
                tv_country_code.setText(countryId+"(+"+countryCode+")");
            }
        }
    }


    @Override
    public void onClick(View v) {
        // Both values are trimmed before any branch, so input of only spaces counts as empty.
        String phone = et_input_phone.getText().toString().trim();
        String code = et_code.getText().toString().trim();
        switch (v.getId()) {
            case R.id.tv_country_code:
                startActivityForResult(new Intent(this, CountryListActivity.class), countryRequestCode);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_bind:
                if (TextUtils.isEmpty(phone)) {
                    CustomToast.showMessage(getString(R.string.phone_not_empty));
                } else if (!GaGaRegexUtils.isMobile(phone,countryCode)) {
                    CustomToast.showMessage(getString(R.string.phone_type_error));
                } else {
                    if (TextUtils.isEmpty(code)){
                        CustomToast.showMessage(getString(R.string.sign_input_code));
                    }else {
                        // The wait dialog stays open through both the taken check and the bind
                        // call.
                        showWaitDialog();
                        BaseApi.getInstance().isMobileNumberUsed(phone,countryCode,  new ApiCallback<String>(activity) {

                            @Override
                            public void onFailure( int errorCode, String msg) {

                                super.onFailure(errorCode, msg);
                                cancelWaitDialog();
                                CustomToast.showMessage(msg);
                            }

                            @Override
                            public void onSuccess(int resultCode, String msg) {
                                // The parameter is named resultCode so that code below still
                                // refers to the trimmed verification code passed to
                                // UserMobileNumber.
                                if (resultCode == 0) {
                                    //没有占用
                                    BaseApi.getInstance().UserMobileNumber(null,phone,countryCode,code, "", new ApiCallback<String>(BindPhoneActivity.this.activity) {

                                        @Override
                                        public void onFailure(int errorCode, String msg) {
                                            super.onFailure(errorCode, msg);
                                            cancelWaitDialog();
                                            CustomToast.showMessage(msg);
                                        }

                                        @Override
                                        public void onSuccess(int code, String msg) {
                                            cancelWaitDialog();
                                            // Only the mobile number is changed in the cached info
                                            // before it is stored back through setCurrentgagainfo.
                                            if (code == 0) {
                                                //不占用绑定成功
                                                UserLoginInfo loginInfo = BaseManager.INSTANCE.getCurrentGagaInfo();
                                                loginInfo.setMobileNumber(phone);
                                                BaseManager.INSTANCE.setCurrentgagainfo(loginInfo);
                                                CustomToast.showMessage(getString(R.string.binding_eds));
                                                Intent intent = new Intent(BindPhoneActivity.this, MeBindingActivity.class);
                                                // CLEAR_TOP returns to an existing MeBindingActivity
                                                // in the task by closing the activities above it.
                                                // finish() then also ends this screen.
                                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                                                        | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                                                startActivity(intent);
                                                finish();

                                            } else if (code == 101) {
                                                //验证码错误
                                                CustomToast.showMessage(getString(R.string.sign_code_error));
                                            }
                                        }
                                    });
                                } else if(resultCode == 104) {
                                    // 104 from the taken check is reported as the number already
                                    // being registered, and no bind call is made.
                                    CustomToast.showMessage(getString(R.string.phone_is_registed_hint));
                                    cancelWaitDialog();
                                } else {
                                    cancelWaitDialog();
                                    CustomToast.showMessage(getString(R.string.operation_faile));
                                }
                            }
                        });
                    }
                }
                break;
            // Unlike binding, only the taken check runs here. The puzzle helper receives the
            // number and country code, and the countdown starts only when it calls startCodeTimer.
            case R.id.tv_getcode:
                if (TextUtils.isEmpty(phone)) {
                    CustomToast.showMessage(getString(R.string.phone_not_empty));
                } else if (!GaGaRegexUtils.isMobile(phone,countryCode)) {
                    CustomToast.showMessage(getString(R.string.phone_type_error));
                } else {
                    BaseApi.getInstance().isMobileNumberUsed(phone,countryCode,  new ApiCallback<String>(activity) {

                        @Override
                        public void onFailure( int errorCode, String msg) {

                            super.onFailure(errorCode, msg);
                            CustomToast.showMessage(msg);
                            cancelWaitDialog();
                        }
                        @Override
                        public void onSuccess(int code, String msg) {
                            if (code == 0) {
                                // The helper gets the same phone and countryCode that passed
                                // validation in this click.
                                puzzleHelper.showAfter(phone, countryCode);
                            } else if (code == 104) {
                                CustomToast.showMessage(getString(R.string.phone_is_registed_hint));
                                cancelWaitDialog();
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
        // The null check covers a screen closed before any code was requested. Cancelling stops
        // the countdown before the activity is destroyed.
        if (timeCount != null) {
            timeCount.cancel();
            timeCount = null;
        }
        super.onDestroy();
    }
}
