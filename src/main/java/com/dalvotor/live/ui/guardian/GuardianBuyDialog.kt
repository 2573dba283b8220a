/*
 * Shows a bottom sheet where the user pays gold to buy a guardian for an anchor, and then shows
 * the result inside the same dialog. onCreate inflates the layout, binds views and fills in text
 * through initViews, then sizes the window; the click handlers dereference the bound view fields
 * with !!, so initViews must run first. The buy button checks the pay-method toggle, the in-flight
 * flag and the balance before calling LiveApi.buyGuardian. The callback switches the panels to a
 * success or retry state and can open a recharge prompt. dismiss reads paymentSuccess to decide
 * whether to post a success event.
 */
package com.dalvotor.live.ui.guardian

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout

import com.alibaba.android.arouter.launcher.ARouter
import com.dortavan.imeet.app.event.BaseEvent
import com.dalvotor.gaga.base.manager.BaseManager
import com.dalvotor.gaga.base.service.manager.hiliveService
import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.base.sys.api.live.LiveApi
import com.dalvotor.gaga.base.sys.common.BaseDialog
import com.dalvotor.gaga.data.model.base.NewBasePojo
import com.dalvotor.gaga.data.model.live.GuardianBuyModel
import com.dalvotor.gaga.data.model.live.LiveShowStatus
import com.dalvotor.gaga.live.R
import com.dalvotor.lib.base.utils.ToastUtil
import com.dalvotor.lib.dialog.BaseNiceDialog
import com.dalvotor.lib.dialog.CustomDialog
import com.dalvotor.lib.res.utils.DisplayUtils

/**
 * The constructor arguments are copied into mutable fields in init, and every handler reads those
 * fields rather than the parameters.
 */
class GuardianBuyDialog(context: Context, goldNum: String, message: String, goodsId: String, anchorId:String,userBalance:Double) : BaseDialog(context, R.style.MyDialog) {
    var mContext: Context? = null
    var clOrderPayment: ConstraintLayout? = null
    var tvGuardBuyNow: TextView? = null
    var llPaymentSuccess: LinearLayout? = null
    var llPaymentFailed: LinearLayout? = null
    var ivGoldPaySelect: ImageView? = null
    /**
     * Set only by showSuccessState and read by dismiss.
     */
    var paymentSuccess = false // 是否交易完成
    var tvUserBalance: TextView? = null
    var goldNum: String = ""
    /**
     * Starts true and is flipped by onGoldPayClick; onBuyNowClick refuses to buy while it is
     * false.
     */
    var goldPaySelected: Boolean = true // 是否选择支付方式
    var userBalance: Double = 0.0
    var message: String = ""
    var goodsId: String = ""
    var anchorId: String = ""
    /**
     * True while no purchase request is pending. It is cleared when a request starts and set again
     * only by showRetryState, so after a success it stays false.
     */
    var toBuyNewWorkComplete: Boolean = true
    init {
        mContext = context
        this.goldNum = goldNum
        this.message = message
        this.goodsId = goodsId
        this.anchorId = anchorId
        this.userBalance = userBalance
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val mInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val convertView = mInflater.inflate(R.layout.dialog_guardian_buy, null)
        addContentView(convertView, ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT))
        setContentView(convertView)
        initViews()
        setupWindow()
    }

    private fun initViews() {
        findViewById<ImageView>(R.id.iv_guard_buy_close).setOnClickListener(::onCloseClick)
        clOrderPayment = findViewById(R.id.cl_order_payment)
        findViewById<TextView>(R.id.tv_guard_gold).text = goldNum
        findViewById<TextView>(R.id.tv_order_gold).text = mContext!!.resources.getString(R.string.live_guard_order_money) + goldNum
        findViewById<TextView>(R.id.tv_order_msg).text = mContext!!.resources.getString(R.string.live_guard_order_msg) + message
        findViewById<TextView>(R.id.tv_user_balance).text = mContext!!.getString(R.string.live_guard_balance, userBalance.toString())
        ivGoldPaySelect = findViewById(R.id.iv_gold_pay_select)
        tvGuardBuyNow = findViewById(R.id.tv_guard_buy_now)
        llPaymentSuccess = findViewById(R.id.ll_payment_success)
        llPaymentFailed = findViewById(R.id.ll_payment_failed)
        tvGuardBuyNow!!.setOnClickListener(::onBuyNowClick)
        ivGoldPaySelect!!.setOnClickListener(::onGoldPayClick)
    }

    private fun onCloseClick(view: View) { dismiss() }

    private fun onBuyNowClick(view: View) {
        if(!goldPaySelected){
            ToastUtil.showShort(mContext, mContext!!.getString(R.string.live_guard_record_record_way))
            return
        }
        if(!toBuyNewWorkComplete){
            ToastUtil.showShort(mContext, mContext!!.getString(R.string.live_guard_paying))
            return
        }
        if(userBalance >= goldNum.toDouble()){
            requestBuyGuardian()
        }else{
            ToastUtil.showShort(mContext, mContext!!.getString(R.string.live_guard_gold_short))
        }
    }

    private fun onGoldPayClick(view: View) {
        if(goldPaySelected){
            // Deselecting greys out the buy button and selecting restores it; the flag flips after
            // the visuals so each branch matches the old state.
            tvGuardBuyNow!!.setBackgroundResource(R.drawable.bg_guardian_button_uneable)
            ivGoldPaySelect!!.setImageResource(R.drawable.ic_guard_pay_unselect)
        }else{
            tvGuardBuyNow!!.setBackgroundResource(R.drawable.bg_guardian_open_button)
            ivGoldPaySelect!!.setImageResource(R.drawable.ic_guard_pay_selected)
        }
        goldPaySelected = !goldPaySelected
    }
    /**
     * Hides the order and success panels, shows the failure panel and the button relabelled as
     * "again", and re-enables buying so the same button can retry.
     */
    private fun showRetryState(){
        clOrderPayment!!.visibility = View.GONE
        llPaymentSuccess!!.visibility = View.GONE
        tvGuardBuyNow!!.visibility = View.VISIBLE
        llPaymentFailed!!.visibility = View.VISIBLE
        tvGuardBuyNow!!.text = context.getString(R.string.again)
        toBuyNewWorkComplete = true
    }

    private  fun requestBuyGuardian(){
        // Cleared before the network call so that repeated taps during the request hit the
        // in-flight check in onBuyNowClick instead of sending a second purchase.
        toBuyNewWorkComplete = false
        LiveApi.getInstance().buyGuardian(
            anchorId, goodsId,
            object : ApiCallback<NewBasePojo<GuardianBuyModel?>>() {
                override fun onFailure(errorCode: Int, msg: String?) {
                    ToastUtil.showShort(mContext, mContext!!.getString(R.string.live_guard_failed_to_activate_msg))
                    showRetryState()
                }
                override fun onSuccess(status: Int, response: NewBasePojo<GuardianBuyModel?>?) {
                    // Status 0 counts as success and 802 shows retry plus the recharge prompt. Any
                    // other status is handled like onFailure, with a toast and the retry state.
                    if (status == 0) {
                        showSuccessState()
                    } else  if(status == 802){
                        showRetryState()
                        showRechargeDialog()
                    } else {
                        ToastUtil.showShort(mContext, mContext!!.getString(R.string.live_guard_failed_to_activate_msg))
                        showRetryState()
                    }
                }
            }
        )
    }
    /**
     * Leaves toBuyNewWorkComplete false, which matters little because the buy button is hidden
     * here.
     */
    private fun showSuccessState() {
        clOrderPayment!!.visibility = View.GONE
        tvGuardBuyNow!!.visibility = View.GONE
        llPaymentFailed!!.visibility = View.GONE
        llPaymentSuccess!!.visibility = View.VISIBLE
        paymentSuccess = true
    }

    private fun setupWindow() {
        val window = window!!
        window.decorView.setPadding(0, 0, 0, 0)
        val lp = window.attributes
        val display = window.windowManager.defaultDisplay
        // The width takes the full display width. The height is 3/5 of the screen height,
        // multiplied before the integer division, so 2000 px gives 1200.
        lp.width = (display.width * 1) //设置窗口宽度
        lp.height = DisplayUtils.getScreenHeight(context) * 3/5
        lp.gravity = Gravity.BOTTOM
        window.attributes = lp
        window.decorView.setBackgroundResource(R.drawable.bg_guardian_dialog)
    }
    /** gold不够弹出dialog */
    private fun showRechargeDialog() {
        // The cast requires the dialog to be built with an AppCompatActivity context, otherwise it
        // throws.
        CustomDialog.Builder(mContext as AppCompatActivity?)
            .setConfirmButtonText(mContext!!.getString(R.string.recharge))
            .setCancelButtonText(mContext!!.getString(R.string.cancel))
            .setMessage(mContext!!.getString(R.string.Your_account_balance_is_short_of_gold))
            .setOnCancelClickListener(::onRechargeCancelClick)
            .setOnConfirmClickListener(::onRechargeConfirmClick)
            .setTag(LiveShowStatus.RECHARGE.name)
            .build()
            .show()
    }

    private fun onRechargeCancelClick(baseNiceDialog: BaseNiceDialog, view: View) {
        baseNiceDialog.dismiss()
    }

    private fun onRechargeConfirmClick(baseNiceDialog: BaseNiceDialog, view: View) {
        // On the HiLive build the service handles recharge; elsewhere it routes to the recharge
        // activity. The prompt is closed in both cases.
        if (BaseManager.isHiLive()) {
            hiliveService().gold()
        } else {
            ARouter.getInstance().build("/mine/RechargeActivity").navigation(mContext!!)
        }
        baseNiceDialog.dismiss()
    }

    override fun dismiss() {
        // The event is posted on every dismissal after a success, including one from the close
        // button, and before the window is actually dismissed.
        if(paymentSuccess){
            BaseEvent().post("GUARDIAN_BUY_SUCCESS")
        }
        super.dismiss()
    }
}
