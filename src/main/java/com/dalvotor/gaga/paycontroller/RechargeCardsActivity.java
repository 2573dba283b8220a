/*
 * Lets the user redeem a recharge card by entering its number and password. Intent extras choose
 * one of two server paths. When cardType is set, the card goes to payRechargeEcard. Otherwise it
 * is sent with orderId to the URL in the callbackurl extra through payCardRechargeCheck. A wait
 * dialog covers the request and the reply code picks a toast message. Only code 0 sets RESULT_OK
 * and closes the screen. Editing the card number clears the password field.
 */
package com.dalvotor.gaga.paycontroller;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.dalvotor.gaga.R;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.BaseApi;
import com.dalvotor.gaga.base.sys.common.BaseMenuActivity;
import com.dalvotor.gaga.base.sys.view.CustomToast;

//充值卡界面
public class RechargeCardsActivity extends BaseMenuActivity implements View.OnClickListener {
    private EditText cardNumberEdit;
    private EditText cardPasswordEdit;
    private Button exchangeButton;

    /**
     * When non-empty, this selects the e-card path in onClick, and callbackUrl and orderId are
     * ignored.
     */
    private String cardType;
    /**
     * Used only when cardType is empty; an empty value then ends the exchange with a generic
     * failure toast.
     */
    private String callbackUrl;
    /**
     * Sent with the card to callbackUrl; null if the extra is absent.
     */
    private String orderId;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rechargecards);

        findViewById(R.id.back).setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.title)).setText(getResources().getString(R.string.Recharge_cards));

        cardNumberEdit = (EditText) findViewById(R.id.et_number);
        cardPasswordEdit = (EditText) findViewById(R.id.et_code);

        exchangeButton = (Button) findViewById(R.id.btn_exchange);
        exchangeButton.setOnClickListener(this);

        cardType = getIntent().getStringExtra("cardType");
        callbackUrl = getIntent().getStringExtra("callbackurl");
        orderId = getIntent().getStringExtra("orderId");


        cardNumberEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every change to the number, including each typed character, empties the
                // password, so the password entered is always paired with the number currently
                // shown.
                cardPasswordEdit.setText(null);
            }
        });

    }


    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.back:
                onBackPressedSupport();
                break;
            case R.id.btn_exchange:
                // The keyboard is hidden before validation, so it closes even when a field is
                // missing.
                hideKeyboard();
                // The number is checked before the password, and only the first empty field gets a
                // toast; no request is sent. Text is not trimmed, so spaces alone count as input.
                if (TextUtils.isEmpty(cardNumberEdit.getText().toString())) {
                    CustomToast.showMessage(getString(R.string.please_enter_the_card_number));
                } else if (TextUtils.isEmpty(cardPasswordEdit.getText().toString())) {
                    CustomToast.showMessage(getString(R.string.Please_enter_the_card_password));
                } else {
                    // Every branch below closes this dialog: the empty-URL branch does it
                    // directly, and each request does it in both of its callbacks.
                    showWaitDialog();
                    if (!TextUtils.isEmpty(cardType)) {
                        BaseApi.getInstance().payRechargeEcard(cardType, cardNumberEdit.getText().toString(), cardPasswordEdit.getText().toString(), new ApiCallback<String>(activity) {
                            @Override
                            public void onSuccess(int code, String s) {
                                cancelWaitDialog();
                                // Code 0 is success; 103 and 116 get their own messages and any
                                // other code gets the generic operation_faile text.
                                if (code == 0) {
                                    CustomToast.showMessage(getString(R.string.rechargestatus_sucess));
                                    setResult(RESULT_OK);
                                    finish();
                                } else if (code == 103) {
                                    CustomToast.showMessage(getString(R.string.password_error));
                                } else if (code == 116) {
                                    CustomToast.showMessage(getString(R.string.recharge_card_error_116));
                                } else {
                                    CustomToast.showMessage(getString(R.string.operation_faile));
                                }
                            }

                            @Override
                            public void onFailure(int code, String msg) {
                                super.onFailure(code, msg);
                                cancelWaitDialog();
                                // Transport failures show the message handed to onFailure rather
                                // than a mapped string.
                                CustomToast.showMessage(msg);
                            }
                        });

                    } else {
                        // With neither cardType nor callbackUrl there is nowhere to send the card,
                        // so the dialog closes and a generic failure is shown.
                        if (TextUtils.isEmpty(callbackUrl)) {
                            cancelWaitDialog();
                            CustomToast.showMessage(getString(R.string.operation_faile));
                        } else {
                            // orderId is passed on as read from the intent, even if that extra was
                            // absent.
                            BaseApi.getInstance().payCardRechargeCheck(callbackUrl, orderId, cardNumberEdit.getText().toString(), cardPasswordEdit.getText().toString(), new ApiCallback<String>(activity) {
                                @Override
                                public void onSuccess(int code, String s) {
                                    cancelWaitDialog();
                                    // Codes on this path differ from the e-card path: 102, 104,
                                    // 105, 801 and 619 each map to their own string, and anything
                                    // else gets the generic failure.
                                    if (code == 0) {
                                        CustomToast.showMessage(getString(R.string.rechargestatus_sucess));
                                        setResult(RESULT_OK);
                                        finish();
                                    } else if (code == 104) {
                                        CustomToast.showMessage(getString(R.string.Recharge_cards_code_104));
                                    } else if (code == 102) {
                                        CustomToast.showMessage(getString(R.string.Recharge_cards_code_102));
                                    } else if (code == 105) {
                                        CustomToast.showMessage(getString(R.string.Recharge_cards_code_105));
                                    } else if (code == 801) {
                                        CustomToast.showMessage(getString(R.string.Recharge_cards_code_801));
                                    } else if (code == 619) {
                                        CustomToast.showMessage(getString(R.string.Recharge_cards_code_619));
                                    } else {
                                        CustomToast.showMessage(getString(R.string.operation_faile));
                                    }
                                }

                                @Override
                                public void onFailure(int code, String msg) {
                                    super.onFailure(code, msg);
                                    cancelWaitDialog();
                                    // As on the e-card path, the raw failure message is shown.
                                    CustomToast.showMessage(msg);
                                }
                            });
                        }
                    }
                }



                break;
        }
    }


}
