/*
 * Screen where the user asks to withdraw gold. It shows the available gold passed in by the
 * launching intent and fetches the conversion ratios and the minimum from the server. While the
 * user types, it previews the payout. On save, the input is checked against the minimum and the
 * available amount before the request is sent, and the server's result code picks the toast. Both
 * ratios start at zero, so until the config call succeeds the preview shows 0.0 for any number
 * typed.
 */
package com.dalvotor.gaga.me.profit;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import chat.module.common.constant.IMConstant;

import com.dalvotor.gaga.R;
import com.dalvotor.gaga.base.arouter.chat.JumpChatUtils;
import com.dalvotor.gaga.base.skill.bean.WithdrawalConfigBean;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.BaseApi;
import com.dalvotor.gaga.base.sys.common.BaseMenuActivity;
import com.dalvotor.gaga.base.sys.view.CustomToast;
import com.dalvotor.lib.titlebar.TitleBar;

public class WithdrawalAvtivity extends BaseMenuActivity {

    private TitleBar titleBar;
    private TextView withdrawalAllGoldView;//总金币
    private EditText applyGoldInput;//申请提取金币
    private TextView applyAmountView;//提取多少金额(美元)
    private View saveView;
    private Button saveButton;

    private double availableGold = 0;//可申请提取的金币
    private double ratio = 0;//提现比例
    private double anchorRatio = 0;//主播比例
    /**
     * Minimum gold per request, used by checkApplyGold; 1000 applies only until the config
     * response replaces it.
     */
    private int minExtractGold = 1000;

    private void bindView() {
        titleBar = findViewById(R.id.layout_title);
        withdrawalAllGoldView = findViewById(R.id.tv_withdrawal_all_gold);
        applyGoldInput = findViewById(R.id.et_apply_gold);
        applyAmountView = findViewById(R.id.tv_apply_amount);
        applyGoldInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Reads the field itself rather than the callback's sequence. Blank or
                // whitespace-only input shows "-" instead of an amount.
                if (TextUtils.isEmpty(applyGoldInput.getText().toString().trim())) {
                    applyAmountView.setText("-");
                } else {
                    //软件提取金额=提取钻石*主播比例*提现比例
                    double amount = Double.parseDouble(applyGoldInput.getText().toString().trim()) * anchorRatio * ratio;
                    // The raw double is shown by string concatenation with no rounding or currency
                    // format. For example, 2000 with anchorRatio 0.5 and ratio 0.01 shows "10.0".
                    applyAmountView.setText(amount + "");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        saveButton = findViewById(R.id.btn_save);
        saveView = findViewById(R.id.btn_save);
        // Clicks go through submitIfValid, which checks the view id before validating.
        saveView.setOnClickListener(view -> submitIfValid(view));

    }

    @Override
    public int initLayout() {
        return R.layout.activity_skill_withdrawal;
    }

    @Override
    public void initView() {
        bindView();
        // The "data" extra is written by start(); if it is missing it defaults to 0, so any input
        // above zero then fails the availability check.
        availableGold = getIntent().getDoubleExtra("data", 0);
        withdrawalAllGoldView.setText(String.valueOf(availableGold));
        titleBar.setLeftLayoutClickListener(v -> back());
        // The right title action opens a chat with the service account named by the IMConstant
        // ids.
        titleBar.setRightLayoutClickListener(v -> {
            JumpChatUtils.INSTANCE.push(IMConstant.HXID_SERVICE_IMUSER, IMConstant.HXID_SERVICE_GAGAID, "", getString(R.string.gaga_service), activity);
        });
        // Touching the scroll area hides the keyboard; returning false leaves the touch to the
        // scroll view so scrolling still works.
        findView(R.id.scrollview).setOnTouchListener((view, event) -> {
            hideKeyboard();
            return false;
        });
        loadWithdrawalConfig();
    }

    /**
     * 获取提现比例
     */
    private void loadWithdrawalConfig() {
        // Only onSuccess is overridden, and it overwrites all three fields from the response's
        // nested data. A preview already on screen is not recomputed until the text changes again.
        BaseApi.getInstance().getWithdrawalConfig(new ApiCallback<WithdrawalConfigBean>() {
            @Override
            public void onSuccess(int code, WithdrawalConfigBean data) {
                ratio = data.getData().getRatio();
                anchorRatio = data.getData().getAnchorRatio();
                minExtractGold = data.getData().getMinExtractGold();
            }
        });
    }


    /**
     * Launches this screen with the available gold under the "data" key that initView reads.
     */
    public static void start(Context context, double gold) {
        Intent intent = new Intent(context, WithdrawalAvtivity.class);
        intent.putExtra("data", gold);
        context.startActivity(intent);
    }

    private void submitIfValid(View view) {
        if (view.getId() == R.id.btn_save) {
            if (checkApplyGold()) {
                withdrawal();
            }
        }
    }

    /**
     * 检查输入的金额
     */
    private boolean checkApplyGold() {
        // The checks run in order (empty, below minimum, above available), and the first failure
        // shows its toast and returns false. With minimum 1000 and 5000 available, 500 fails the
        // minimum, 6000 fails availability and 2000 passes. Unlike the preview, the text is not
        // trimmed here.
        if (TextUtils.isEmpty(applyGoldInput.getText().toString())) {
            CustomToast.showMessage(getString(R.string.skill_apply_for_not_empty));
            return false;
        } else if (Double.valueOf(applyGoldInput.getText().toString()) < minExtractGold) {
            CustomToast.showMessage(getString(R.string.skill_apply_for_min));
            return false;
        } else if (Double.valueOf(applyGoldInput.getText().toString()) > availableGold) {
            CustomToast.showMessage(getString(R.string.skill_apply_for_error_number));
            return false;
        }
        return true;
    }


    /**
     * Sends the untrimmed input text as the amount. The wait dialog shown here is cancelled in
     * both callbacks.
     */
    public void withdrawal() {
        hideKeyboard();
        showWaitDialog();
        BaseApi.getInstance().commonExtractApply(applyGoldInput.getText().toString(), new ApiCallback<String>(activity) {
            @Override
            public void onFailure(int code, String errorMessage) {
                cancelWaitDialog();
                CustomToast.showMessage(getResources().getString(R.string.operation_faile));
            }

            @Override
            public void onSuccess(int code, String data) {
                cancelWaitDialog();
                // Code 0 reports success and closes the screen. Codes 836 and 838 reuse the
                // minimum and wrong-number messages from the local checks, 837 shows a security
                // tip, and any other code shows a generic error.
                if (code == 0) {
                    CustomToast.showMessage(getResources().getString(R.string.skill_apply_for_success));
                    back();
                } else if (code == 836) {
                    CustomToast.showMessage(getResources().getString(R.string.skill_apply_for_min));
                } else if (code == 837) {
                    CustomToast.showMessage(getResources().getString(R.string.skill_apply_for_security_tips));
                } else if (code == 838) {
                    CustomToast.showMessage(getResources().getString(R.string.skill_apply_for_error_number));
                } else {
                    CustomToast.showMessage(getResources().getString(R.string.http_unknown_error));
                }
            }
        });
    }
}
