/*
 * Shows the screen that follows a successful VIP payment. initParameters reads the purchase
 * details from the launching intent, and initView then uses them to build the message. When type
 * is 3, the message is formatted locally with the receiver name. For any other type, FinanceApi is
 * asked for the user's VIP info, and the returned level is saved to SharedPreferencesManager
 * before the message is filled in and a member-level-change event is posted. Leaving through the
 * back icon, the finish button or the system back key posts one EventBus event and then closes the
 * screen.
 */
package com.dalvotor.gaga.mine.pay.vip

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.dalvotor.gaga.base.event.EventBean
import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.base.sys.api.finance.FinanceApi
import com.dalvotor.gaga.base.sys.common.BaseGaGaActivity
import com.dalvotor.gaga.base.sys.common.SharedPreferencesManager
import com.dalvotor.gaga.base.sys.view.CustomToast
import com.dalvotor.gaga.data.model.pojo.VIPCommodityInfo
import com.dalvotor.gaga.mine.R
import com.dalvotor.gaga.mine.bean.EventVipPaySuccessBean
import com.dalvotor.gaga.mine.databinding.MineActivityTranslateSuccessBinding
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * @description:VIP交易成功
 */
class MineVIPPaySuccessfulActivity : BaseGaGaActivity<MineActivityTranslateSuccessBinding,BaseMvvmViewModel>(),View.OnClickListener {

    /**
     * Read from the "type" extra, defaulting to 0. It picks between the two message paths in
     * initView and decides which event is posted on exit.
     */
    private var type = 0
    private var backView:ImageView?=null
    /**
     * Read from "goods_type" with a default of 1, so a missing extra matches neither 20 nor 30 and
     * falls to the non-membership branches.
     */
    private var goodsType=0//物品类型
    private var payWay:String?=null

    private var commodityInfo: VIPCommodityInfo? = null//物品详情
    private var receiverName: String?=null
    /**
     * Stays as an empty string unless the intent carries a non-null "orderId".
     */
    private var orderId:String?=""
    private var goodsPrice: String?=null

    override fun initParameters(savedInstanceState: Bundle?) {
        super.initParameters(savedInstanceState)
        // A missing "goods" extra leaves this null. Every message branch dereferences it with !!,
        // so the launching intent must supply it.
        commodityInfo = intent.getSerializableExtra("goods") as VIPCommodityInfo?
        type = intent.getIntExtra("type", 0)
        if (intent.hasExtra("receiverName")){
           receiverName= intent.getStringExtra("receiverName")
        }
        // Each extra falls back to its default or null independently, so any subset of them may be
        // present.
        goodsType=intent.getIntExtra("goods_type", 1)
        payWay=intent.getStringExtra("way")
        goodsPrice=intent.getStringExtra("goodsPrice")
        if (intent.getStringExtra("orderId")!=null){
            orderId= intent.getStringExtra("orderId")
        }
    }

    override fun initView() {
        backView = findViewById(R.id.back)
        backView!!.visibility = View.VISIBLE
        backView!!.setOnClickListener(this)
        val title = findViewById<TextView>(R.id.title)
        title.text = resources.getString(R.string.pay_success)


        findViewById<Button>(R.id.btn_paysucess_finish).setOnClickListener(this)

        // This path needs no network call; the text comes only from the intent extras and string
        // resources.
        if (type == 3) {

             var text:String?=null
            if (goodsType==30){
                var stringFor30= getString(R.string.vip_pay_success_Diamond_membership_for_other)
                // The receiver name, month count and membership label fill the resource's format
                // arguments in that order; a null receiverName is formatted as "null".
                text= java.lang.String.format(stringFor30,receiverName,commodityInfo!!.month,getString(R.string.buy_vip_member))

            }else if(goodsType==20){
                var stringFor20= getString(R.string.vip_pay_success_Diamond_membership_for_other)
                text= java.lang.String.format(stringFor20,receiverName,commodityInfo!!.month,getString(R.string.buy_seniormember))
            }
            // Text stays null when goodsType is neither 20 nor 30, and then tv_pay_success is left
            // unchanged.
            if (text == null) {
                // Other goods types keep the layout's own text.
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                findViewById<TextView>(R.id.tv_pay_success).text = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
            } else {
                findViewById<TextView>(R.id.tv_pay_success).text = Html.fromHtml(text)
            }


        }else{
            var financeApi=FinanceApi.getInstance()

            // Both callbacks dismiss the loading dialog before doing anything else.
            financeApi.gagaVipUserInfo(object : ApiCallback<String>(mActivity) {
                override fun onFailure(errorType: Int, errorInfo: String) {
                    super.onFailure(errorType, errorInfo)
                    dismissDialog()
                    CustomToast.showMessage(errorInfo)
                }

                override fun onSuccess( status: Int,response: String) {
                    dismissDialog()
                        // JSONObject throws JSONException if the response is not valid JSON or
                        // lacks "day". When "day" is the string "0", nothing is saved, shown or
                        // posted.
                        val active=JSONObject(response).getString("day")
                        if("0"!=active){
                            // This local type shadows the field. Only "20" and "30" are stored as
                            // is; any other level, such as "25", is stored as 0.
                            val type=JSONObject(response).getString("level")
                            if("20"==type){
                                SharedPreferencesManager.getInstance().setLevel(20)
                            }else if("30"==type){
                                SharedPreferencesManager.getInstance().setLevel(30)
                            }else{
                                SharedPreferencesManager.getInstance().setLevel(0)
                            }
                            var text:String?=null
                           if (goodsType==30){
                               var stringFor30= getString(R.string.vip_pay_success_Diamond_membership)
                               text= java.lang.String.format(stringFor30,commodityInfo!!.month,getString(R.string.buy_vip_member))

                           }else if(goodsType==20){
                               var stringFor20= getString(R.string.vip_pay_success_Diamond_membership)
                               text= java.lang.String.format(stringFor20,commodityInfo!!.month,getString(R.string.buy_seniormember))

                           }else{
                               // Any other goodsType, including the default 1, uses the day-based
                               // string with the vip_update_mini label.
                               var stringFor20= getString(R.string.vip_pay_success_Diamond_membership_day)
                               text= java.lang.String.format(stringFor20,commodityInfo!!.month,getString(R.string.vip_update_mini))
                           }

                            val currentVipCurrent = findViewById<TextView>(R.id.tv_pay_success)
                            currentVipCurrent.text=Html.fromHtml(text)


                            // The level-change event is posted only after the new level has been
                            // written to SharedPreferencesManager.
                            val event = EventBean()
                            event.event = EventBean.MEMBER_LEVEL_CHANGE
                            EventBus.getDefault().post(event)



                        }

                }
            })



        }

    }

    /**
     * Shared by the back icon and the finish button. Type 4 posts a promote-self event without a
     * payload; every other type attaches type and commodity to a buy-VIP event.
     */
    private fun notifyAndFinish() {
        val event = EventBean()

        if (type == 4) {// 推广自己
            event.event = EventBean.PROMOTE_SELF_SUCCESS
            EventBus.getDefault().post(event)
        } else {
            event.`object` = EventVipPaySuccessBean(type, commodityInfo)
            event.event = EventBean.BUY_VIP_SUCCESS
            EventBus.getDefault().post(event)
        }
        finish()
    }


    /**
     * Posts the same event as notifyAndFinish, but closes through the default back handling
     * instead of calling finish().
     */
    override fun onBackPressed() {
        val event = EventBean()

        if (type == 4) {// 推广自己
            event.event = EventBean.PROMOTE_SELF_SUCCESS
            EventBus.getDefault().post(event)
        } else {
            event.`object` = EventVipPaySuccessBean(type, commodityInfo)
            event.event = EventBean.BUY_VIP_SUCCESS
            EventBus.getDefault().post(event)
        }
        super.onBackPressed()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.back -> {
                notifyAndFinish()
            }

            R.id.btn_paysucess_finish -> {
                notifyAndFinish()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.mine_activity_translate_success
    }
}
