/*
 * Shows the outcome of a gold recharge described by the launching intent and reports it onward.
 * initView fills the shared view fields and branches on the boolean "status" extra. On success it
 * shows the amount, method, order id and time, and broadcasts a success event on three buses. On
 * failure it hides those rows and, for Google Pay, shows the error code and message and reports
 * the failure to the server. finish reads the same extra again to set the result returned to the
 * caller.
 */
package com.dalvotor.gaga.mine.wallet.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.BitmapFactory
import android.graphics.Color
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.jeremyliao.liveeventbus.LiveEventBus
import com.dortavan.imeet.app.event.CommonEvent
import com.dalvotor.gaga.base.event.EventBean
import com.dalvotor.gaga.base.event.EventConstant
import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.base.sys.api.finance.FinanceApi
import com.dalvotor.gaga.base.sys.common.BaseGaGaActivity
import com.dalvotor.gaga.base.sys.util.L
import com.dalvotor.gaga.base.utils.GooglePayUtils
import com.dalvotor.gaga.mine.R
import com.dalvotor.gaga.mine.databinding.MineActivityRechargeresultBinding
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel
import com.dalvotor.lib.base.utils.StringUtils

import java.text.SimpleDateFormat
import java.util.Date

import org.greenrobot.eventbus.EventBus

/**
 * The date format below uses the default locale, which is what this lint suppression covers.
 */
@SuppressLint("SimpleDateFormat")
class MineRechargeResultActivity() :
    BaseGaGaActivity<MineActivityRechargeresultBinding, BaseMvvmViewModel>(), View.OnClickListener {
    /**
     * Returns RESULT_OK only for a successful payment. Otherwise no result is set here, so the
     * caller sees Android's default RESULT_CANCELED.
     */
    override fun finish() {
        if (intent.getBooleanExtra("status", false)) {
// 支付成功
            setResult(Activity.RESULT_OK)
        }
        super.finish()
    }

    /**
     * The stored view fields are assigned here and are always read with safe calls, so a missing
     * view among them is skipped rather than dereferenced.
     */
    override fun initView() {
        super.initView()
        titleText = findViewById(R.id.title)
        titleText?.text = getString(R.string.recharge)
        val way = intent.getStringExtra("way")
        val orderId = intent.getStringExtra("goodorderId")
        statusImage = findViewById(R.id.iv_record_detail_status)
        statusText = findViewById(R.id.tv_record_detail_status)
        tipText = findViewById(R.id.tv_record_detail_tip)
        moneyText = findViewById(R.id.tv_rechargesdetail_rechargemoney)
        timeText = findViewById(R.id.tv_rechargesdetail_rechargetime)
        receiveTimeText = findViewById(R.id.tv_rechargesdetail_receivetime)
        wayText = findViewById(R.id.tv_rechargesdetail_rechargeway)
        numberText = findViewById(R.id.tv_rechargesdetail_recharge_number)
        errorCodeText = findViewById(R.id.tv_rechargesdetail_recharge_error_code)
        errorMessageText = findViewById(R.id.tv_rechargesdetail_recharge_error_message)
        finishButton = findViewById(R.id.btn_finish)
        finishButton?.setOnClickListener(this)
        if (intent.getBooleanExtra("status", false)) {
//充值成功
            statusImage?.setImageBitmap(
                BitmapFactory.decodeResource(
                    resources,
                    R.drawable.mine_image_rechange_sucess
                )
            )
            statusText?.setText(R.string.rechargestatus_sucess)
            tipText?.setText(R.string.recgargestatus_tip_sucess)
            val money = intent.getStringExtra("money")
            intent.getStringExtra("price")
            wayText?.text = way
            // The first dollar sign is literal and the second starts the template, so a "money"
            // extra of "9.99" shows as "+$9.99", and a missing extra shows as "+$null".
            moneyText?.text = "+$$money"
            numberText?.text = orderId
            // Stamps the moment this screen is shown, not a time supplied by the payment.
            val date = Date(System.currentTimeMillis())
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
            timeText?.text = simpleDateFormat.format(date)
            // The same success is announced through EventBus, LiveEventBus and CommonEvent, so
            // listeners registered on any of the three buses are notified.
            val event = EventBean()
            event.event = EventBean.BUY_GOLD_SUCCESS
            EventBus.getDefault().post(event)
            LiveEventBus.get<String>("BUY_GOLD_SUCCESS").post("")
            CommonEvent("rechargeGoldSuccess", "").post(EventConstant.EVENT_COMMON)
        } else {
//充值失败
            val code = intent.getIntExtra("code", 0)
            statusImage?.setImageBitmap(
                BitmapFactory.decodeResource(
                    resources,
                    R.drawable.mine_image_rechange_fail
                )
            )
            statusText?.setText(R.string.rechargestatus_fail)
            statusText?.setTextColor(Color.parseColor("#ff5e5e"))
            tipText?.setText(R.string.recgargestatus_tip_fail)
            errorCodeText?.text = StringUtils.stringValue(code)
            // The amount, time, receive time, method and order rows carry no data on failure, so
            // they are removed from the layout.
            findViewById<View>(R.id.rl_rechargesdetail_rechargemoney).setVisibility(View.GONE)
            findViewById<View>(R.id.rl_rechargesdetail_rechargetime).setVisibility(View.GONE)
            findViewById<View>(R.id.rl_rechargesdetail_receivetime).setVisibility(View.GONE)
            findViewById<View>(R.id.rl_rechargesdetail_rechargeway).setVisibility(View.GONE)
            findViewById<View>(R.id.rl_rechargesdetail_recharge_number).setVisibility(View.GONE)
            // Compares the "way" extra with a string resource, so the launcher must pass that same
            // resource text for this branch to run.
            if (getString(R.string.googlepayPaymentMethon) == way) {
// Google Pay 显示错误码
                tipText?.visibility = View.GONE
                findViewById<View>(R.id.rl_rechargesdetail_recharge_error_code).visibility =
                    View.VISIBLE
                findViewById<View>(R.id.rl_rechargesdetail_recharge_error_message).visibility =
                    View.VISIBLE
                errorMessageText?.text = GooglePayUtils.getGoogleErrorMsg(code, mActivity)
                L.e(
                    "google购买金币异常",
                    "订单id:",
                    orderId,
                    "错误码:",
                    code,
                    "错误信息:",
                    errorMessageText?.text
                )
                // Reports the failed order and its code to the server. Neither callback changes
                // the screen, whatever the outcome.
                FinanceApi.getInstance()
                    .sendGooglePayResultByFail(orderId, code, object : ApiCallback<String>() {
                        override fun onFailure(errorCode: Int, msg: String) {
                            super.onFailure(errorCode, msg)
                        }

                        override fun onSuccess(status: Int, response: String) {}
                    })
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.mine_activity_rechargeresult
    }

    /**
     * Only the finish button is registered with this listener, so any other id is ignored.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.btn_finish) {
            finish()
        }
    }

    /**
     * These stay null until initView assigns them.
     */
    private var statusImage: ImageView? = null
    private var statusText: TextView? = null
    private var tipText: TextView? = null
    private var moneyText: TextView? = null
    private var timeText: TextView? = null
    private var receiveTimeText: TextView? = null
    private var wayText: TextView? = null
    private var numberText: TextView? = null
    private var errorCodeText: TextView? = null
    private var errorMessageText: TextView? = null
    private var finishButton: Button? = null
    private var titleText: TextView? = null
}
