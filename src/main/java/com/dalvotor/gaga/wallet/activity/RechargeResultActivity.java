/*
 * Shows the outcome of a recharge, driven entirely by intent extras, where the boolean "status"
 * chooses the success or failure layout. On success it fills in the amount, payment method, order
 * id and the current time, then announces BUY_GOLD_SUCCESS on two event buses. On failure it hides
 * the success rows and shows the error code. For Google Pay it also shows a mapped error message,
 * logs it and reports the failure to the server. Both the back press and the finish button end in
 * onBackPressedSupport, which sets RESULT_OK only for a success so that the caller knows to
 * refresh.
 */
package com.dalvotor.gaga.wallet.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dalvotor.gaga.R;
import com.dalvotor.gaga.base.event.EventBean;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.BaseApi;
import com.dalvotor.gaga.base.sys.common.BaseMenuActivity;
import com.dalvotor.gaga.base.sys.util.L;
import com.dalvotor.gaga.base.utils.GooglePayUtils;
import com.dalvotor.lib.base.utils.StringUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

/**
 * 充值成功或失败界面
 */
public class RechargeResultActivity extends BaseMenuActivity implements View.OnClickListener {
    private TextView titleView;

    private ImageView iv_status;
    private TextView tv_status;
    private TextView tv_tip;

    private TextView tv_rechargemoney;
    private TextView tv_rechargetime;
    private TextView tv_receivetime;
    private TextView tv_rechargeway;
    private TextView tv_recharge_number;
    private TextView tv_error_code;
    private TextView tv_error_message;
    private Button btn_finsh;

    /**
     * The result has to be set before finish() for the calling activity to receive it; on failure
     * no result is set, so the caller gets Android's default RESULT_CANCELED.
     */
    @Override
    public void onBackPressedSupport() {
        //如果充值成功，数据发送回去刷新数据
        if (getIntent().getBooleanExtra("status", false)) {
            setResult(Activity.RESULT_OK);
        }
        finish();
        super.onBackPressedSupport();
    }

    @Override
    public void onClick(View v) {
        // The finish button reuses the back path so that it returns the same result as a back
        // press.
        if (v.getId() == R.id.btn_finish) {
            onBackPressedSupport();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rechargeresult);
        titleView = findViewById(R.id.title);
        titleView.setText(getString(R.string.recharge));
        //data
        String rechargeway = getIntent().getStringExtra("way");
        String goodorderId = getIntent().getStringExtra("goodorderId");

        iv_status = (ImageView) findViewById(R.id.iv_record_detail_status);
        tv_status = (TextView) findViewById(R.id.tv_record_detail_status);
        tv_tip = (TextView) findViewById(R.id.tv_record_detail_tip);
        tv_rechargemoney = (TextView) findViewById(R.id.tv_rechargesdetail_rechargemoney);
        tv_rechargetime = (TextView) findViewById(R.id.tv_rechargesdetail_rechargetime);
        tv_receivetime = (TextView) findViewById(R.id.tv_rechargesdetail_receivetime);
        tv_rechargeway = (TextView) findViewById(R.id.tv_rechargesdetail_rechargeway);
        tv_recharge_number = (TextView) findViewById(R.id.tv_rechargesdetail_recharge_number);
        tv_error_code = (TextView) findViewById(R.id.tv_rechargesdetail_recharge_error_code);
        tv_error_message = (TextView) findViewById(R.id.tv_rechargesdetail_recharge_error_message);
        btn_finsh = (Button) findViewById(R.id.btn_finish);
        btn_finsh.setOnClickListener(this);

        // A missing "status" extra defaults to false, so the screen then renders as a failure.
        if (getIntent().getBooleanExtra("status", false)) {
            iv_status.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.image_rechange_sucess));
            tv_status.setText(R.string.rechargestatus_sucess);
            tv_tip.setText(R.string.recgargestatus_tip_sucess);

            String money = getIntent().getStringExtra("money");
            String price = getIntent().getStringExtra("price");//金额

            tv_rechargeway.setText(rechargeway);
            // The amount is shown with a fixed prefix; for example, money "10" displays as "+$10".
            tv_rechargemoney.setText("+$" + money);
            tv_recharge_number.setText(goodorderId);

            // The recharge time is the moment this screen is created, shown to the minute (pattern
            // yyyy-MM-dd HH:mm) in the device's default time zone.
            Date d1 = new Date(System.currentTimeMillis());
            @SuppressLint("SimpleDateFormat") SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String date1 = format1.format(d1);

            tv_rechargetime.setText(date1);

            // The success is posted on both the greenrobot EventBus and LiveEventBus, so
            // subscribers on either bus are notified.
            EventBean eventBean = new EventBean();
            eventBean.setEvent(EventBean.BUY_GOLD_SUCCESS);
            EventBus.getDefault().post(eventBean);
            LiveEventBus.get("BUY_GOLD_SUCCESS").post("");
        } else {
            // A missing code extra reads as 0.
            int errorCode = getIntent().getIntExtra("code", 0);
            String errorMessage;

            iv_status.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.image_rechange_fail));
            tv_status.setText(R.string.rechargestatus_fail);
            tv_status.setTextColor(Color.parseColor("#ff5e5e"));
            tv_tip.setText(R.string.recgargestatus_tip_fail);
            // The code is written for every failure, but its row is made visible only in the
            // Google Pay branch below.
            tv_error_code.setText(StringUtils.stringValue(errorCode));

            //data
            findViewById(R.id.rl_rechargesdetail_rechargemoney).setVisibility(View.GONE);
            findViewById(R.id.rl_rechargesdetail_rechargetime).setVisibility(View.GONE);
            findViewById(R.id.rl_rechargesdetail_receivetime).setVisibility(View.GONE);
            findViewById(R.id.rl_rechargesdetail_rechargeway).setVisibility(View.GONE);
            findViewById(R.id.rl_rechargesdetail_recharge_number).setVisibility(View.GONE);
            // The match only holds if the caller passed exactly this localized string resource as
            // "way".
            if (getString(R.string.googlepayPaymentMethon).equals(rechargeway)) {
                // The numeric code is turned into a readable message by GooglePayUtils for display
                // and logging.
                errorMessage = GooglePayUtils.INSTANCE.getGoogleErrorMsg(errorCode, activity);

                // The tip is hidden here because the error code and message rows take its place.
                tv_tip.setVisibility(View.GONE);
                findViewById(R.id.rl_rechargesdetail_recharge_error_code).setVisibility(View.VISIBLE);
                findViewById(R.id.rl_rechargesdetail_recharge_error_message).setVisibility(View.VISIBLE);
                tv_error_message.setText(errorMessage);
                L.e("google购买金币异常", "订单id:", goodorderId, "错误码:", errorCode, "错误信息:", tv_error_message.getText());
                // Reports the failed Google payment with its order id and code; the success
                // callback does nothing and a failure falls back to ApiCallback's own handling.
                BaseApi.getInstance().sendGooglePayResultByFail(goodorderId, errorCode, new ApiCallback<String>() {
                    @Override
                    public void onSuccess(int errcode, String errmsg) {

                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                    }
                });
            }
        }
    }
}
