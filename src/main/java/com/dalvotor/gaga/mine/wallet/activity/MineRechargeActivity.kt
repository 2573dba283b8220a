/*
 * Runs a gold recharge page: it loads recharge packages into a two-column grid, refreshes the
 * user's gold balance on each resume and starts payment in one of two ways. When
 * GooglePayUtils.isGoogleChannel() is true, tapping a package creates a server order and hands it
 * to GooglePayController, and the outcome opens MineRechargeResultActivity. On other channels the
 * user picks a package or types an amount, and the pay button opens MineRechargeWayActivity for a
 * result. The item click, the text watcher, adapter binding and the pay button all share
 * selectedIndex, where -1 means the typed amount. When isFromSplash is set, the exit paths open
 * home before the page closes.
 */
package com.dalvotor.gaga.mine.wallet.activity

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.collection.ArrayMap
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvotor.gaga.base.datacollector.DataCollectorUtils
import com.dalvotor.gaga.base.event.EventBean
import com.dalvotor.gaga.base.festival.FestivalManager
import com.dalvotor.gaga.base.service.manager.chatService
import com.dalvotor.gaga.base.service.manager.mainService
import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.base.sys.api.finance.FinanceApi
import com.dalvotor.gaga.base.sys.base.TitleChangeScrollHelper
import com.dalvotor.gaga.base.sys.common.BaseGaGaActivity
import com.dalvotor.gaga.base.sys.other.GridItemDecoration
import com.dalvotor.gaga.base.sys.other.SimpleTextWatcher
import com.dalvotor.gaga.base.sys.util.Util
import com.dalvotor.gaga.base.sys.view.CustomToast
import com.dalvotor.gaga.base.utils.GooglePayUtils
import com.dalvotor.gaga.base.utils.NoDoubleClickListener
import com.dalvotor.gaga.base.utils.PayEventHelper
import com.dalvotor.gaga.base.utils.PaymentprocessHelper
import com.dalvotor.gaga.mine.R
import com.dalvotor.gaga.mine.bean.GoldRechargeBean
import com.dalvotor.gaga.mine.bean.GoldsModel
import com.dalvotor.gaga.mine.databinding.MineActivityRechargeBinding
import com.dalvotor.gaga.mine.pay.controller.GooglePayController
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel
import com.dalvotor.lib.base.utils.GsonUtils
import com.dalvotor.lib.base.utils.LogUtils
import com.dalvotor.lib.base.utils.d
import com.dalvotor.lib.res.utils.DisplayUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * The intent extras "videoDetailActivityRecgargeRequest", "fromType" and "isfromsplash" are read
 * in init.
 */
@Route(path = "/mine/RechargeActivity")
class MineRechargeActivity : BaseGaGaActivity<MineActivityRechargeBinding, BaseMvvmViewModel>() {

    /**
     * This is the custom amount field, hidden on the Google channel. Any edit to it makes the
     * typed amount the active choice through the text watcher.
     */
    private var otherAmountInput: EditText? = null
    private var goldTextView: TextView? = null
    /**
     * Read from the intent and only checked when a MYACCOUNTREQUEST result arrives.
     */
    private var isFromVideoDetail = false
    private var nestedScrollView: NestedScrollView? = null

    /**
     * The adapter is given this same list, so the grid refreshes by clearing or refilling it and
     * then calling notifyDataSetChanged. List indices double as adapter positions.
     */
    private val goldList: MutableList<GoldRechargeBean> = ArrayList()
    private var goldAdapter: BaseQuickAdapter<GoldRechargeBean, BaseViewHolder>? = null

    /**
     * Created lazily by setupGooglePay and only on the Google channel, so on other channels it
     * stays null and the ?. calls on it do nothing.
     */
    private var googlePayController: GooglePayController? = null

    /**
     * Passed unchanged to MineRechargeWayActivity as the "fromType" extra.
     */
    private var fromType = 0
    /**
     * When true, back presses, the title back action, BUY_GOLD_SUCCESS and an OK payment result
     * all call mainService().toHome before closing.
     */
    private var isFromSplash = false

    /**
     * -1 means the typed amount; any other value is the goldList index the pay button buys. It
     * starts at 3 to match the default preset and is rewritten by item clicks, the text watcher
     * and adapter binding.
     */
    private var selectedIndex = 3

    private var topImage: ImageView? = null
    private var bottomImage: ImageView? = null

    /**
     * Request codes matched in onActivityResult; RECHARGEREQUEST is used when launching
     * MineRechargeWayActivity.
     */
    val MYACCOUNTREQUEST = 100
    val RECHARGEREQUEST = 101

    /**
     * The first call creates the controller, initialises it with the application and calls
     * onResumeFromGoogle(false). Later calls only repeat onResumeFromGoogle when forceResume is
     * true. onResume passes false and the service button passes true.
     */
    private fun setupGooglePay(forceResume: Boolean) {
        if (!GooglePayUtils.isGoogleChannel()) return
        if (googlePayController == null) {
            googlePayController = GooglePayController(this)
            googlePayController?.init(application)
            googlePayController?.onResumeFromGoogle(false)
        }
        if (forceResume) {
            googlePayController?.onResumeFromGoogle(false)
        }
    }

    private fun showLoadingOnUi(activity: MineRechargeActivity) {
        LogUtils.d("GooglePay==> showLoadingDialog")
        activity.showDialog("")
    }

    /**
     * Used for the onPending callback and shows the same blank dialog, which a later callback
     * dismisses.
     */
    private fun showPendingLoading(activity: MineRechargeActivity) {
        LogUtils.d("GooglePay==> showLoadingDialog")
        activity.showDialog("")
    }

    /**
     * 启动 Google 支付并处理支付回调（展示支付结果）
     */
    private fun startGooglePayOrder(
        iosId: String?,
        money: String,
        orderId: String,
        callbackUrl: String?,
        desc: String
    ) {
        LogUtils.d("GooglePay==> payOrderRecharge gotoGooglePay  money:$money, orderId:$orderId, desc:$desc, callbackUrl:$callbackUrl")
        // The outcome comes back through PayCallback. The loading dialog opened at the item click
        // stays up until one of these callbacks dismisses it.
        googlePayController?.gotoGooglePay(
            1,
            iosId, orderId, money, callbackUrl,
            object : GooglePayController.PayCallback {
                // The success path closes the dialog, reports the purchase through PayEventHelper
                // and opens the result page with status true. The same amount goes into both
                // "money" and "price".
                override fun onSuccess(orderId: String) {
                    dismissDialog()
                    PayEventHelper.doPostBuyGoldsAppsFlyer(getString(R.string.googlepayPaymentMethon), money, orderId, DataCollectorUtils.getTime())
                    startActivity(
                        Intent(this@MineRechargeActivity, MineRechargeResultActivity::class.java)
                            .putExtra("status", true)
                            .putExtra("money", money)
                            .putExtra("price", money)
                            .putExtra("goodorderId", orderId)
                            .putExtra("way", getString(R.string.googlepayPaymentMethon))
                    )
                    LogUtils.d("GooglePay==> startGooglePay onConsume  GooglePay: orderId:$orderId")
                }

                // The failure path opens the same result page with status false and the
                // controller's error code, and it passes no "price" extra.
                override fun onError(code: Int, message: String) {
                    runOnUiThread {
                        dismissDialog()
                        startActivity(
                            Intent(this@MineRechargeActivity, MineRechargeResultActivity::class.java)
                                .putExtra("status", false)
                                .putExtra("money", money)
                                .putExtra("way", getString(R.string.googlepayPaymentMethon))
                                .putExtra("goodorderId", orderId)
                                .putExtra("code", code)
                        )
                        LogUtils.d("GooglePay==> startGooglePay onError  GooglePay: code:$code, msg: $message")
                    }
                }

                override fun onDelete(orderId: String) {
                    // ignore
                }

                override fun onPending(orderId: String) {
                    runOnUiThread { showPendingLoading(this@MineRechargeActivity) }
                }

                override fun showLoadingDialog() {
                    runOnUiThread { showLoadingOnUi(this@MineRechargeActivity) }
                }

                override fun dismissLoadingDialog() {
                    runOnUiThread { dismissLoadingOnUi(this@MineRechargeActivity) }
                }

                // When the payment client is unavailable, the dialog is dismissed and a toast is
                // shown instead of opening the result page.
                override fun onNoClient() {
                    this@MineRechargeActivity.runOnUiThread { showNoClientError(this@MineRechargeActivity) }
                }
            }
        )
    }

    private fun dismissLoadingOnUi(activity: MineRechargeActivity) {
        LogUtils.d("GooglePay==> dismissLoadingDialog")
        activity.dismissDialog()
    }

    private fun showNoClientError(activity: MineRechargeActivity) {
        activity.dismissDialog()
        CustomToast.showMessage(R.string.googlepay_no_client)
    }

    /**
     * t is the adapter position, which is also the goldList index. On the Google channel a tap
     * buys at once; elsewhere it only changes the selection.
     */
    private fun onGoldItemClick(owner: MineRechargeActivity, adapter: BaseQuickAdapter<*, *>, view: View, t: Int) {
        val bean = owner.goldList[t]
        if (GooglePayUtils.isGoogleChannel()) {
            owner.showDialog("")
            // The click and order-creation events are reported before the request, so they are
            // recorded even if order creation then fails.
            PaymentprocessHelper.toClickPay("googleplay", DataCollectorUtils.getTime(), owner.baseContext)
            PaymentprocessHelper.toStartOrderCreation("googleplay", DataCollectorUtils.getTime(), owner.baseContext)
            // The server creates an order for bean.money. The dialog from the line above stays
            // open until a branch below dismisses it or the payment callbacks take over.
            FinanceApi.getInstance().payOrderRecharge(
                bean.money,
                "googleplay",
                object : ApiCallback<String>(owner.mActivity) {
                    override fun onFailure(errorType: Int, msgs: String?) {
                        super.onFailure(errorType, msgs)
                        owner.dismissDialog()
                        PaymentprocessHelper.toFailedToCreateOrder("googleplay", errorType.toString(), null, DataCollectorUtils.getTime(), owner.baseContext, msgs)
                        CustomToast.showMessage(msgs)
                    }

                    override fun onSuccess(status: Int, response: String?) {
                        LogUtils.d("payOrderRecharge=> response: $response")
                        try {
                            when (status) {
                                0 -> {
                                    // Both keys are required; a missing key or an unparseable body
                                    // throws JSONException, which the catch below turns into the
                                    // same failure toast used for unknown statuses.
                                    val resp = JSONObject(response ?: "")
                                    val orderId = resp.getString("orderId")
                                    val callbackUrl = resp.getString("callbackUrl")
                                    PaymentprocessHelper.startPaying("googleplay", orderId, bean.iosId, DataCollectorUtils.getTime(), owner.baseContext)
                                    // 启动支付 -> 支付回调由 startGooglePayOrder 处理
                                    owner.startGooglePayOrder(bean.iosId, bean.money, orderId, callbackUrl, owner.getString(R.string.GaGa_gold_change))
                                }
                                // This status only shows the product-not-exist message and reports
                                // no failed order.
                                800001 -> {
                                    owner.dismissDialog()
                                    CustomToast.showMessage(owner.getString(R.string.product_not_exist))
                                }
                                else -> {
                                    owner.dismissDialog()
                                    // Reported as a failed order with "200" as the error type and
                                    // the actual status as the detail.
                                    PaymentprocessHelper.toFailedToCreateOrder("googleplay", "200", status.toString(), DataCollectorUtils.getTime(), owner.baseContext, "")
                                    CustomToast.showMessage(owner.getString(R.string.Order_information_acquisition_failed_please_try_again))
                                }
                            }
                        } catch (e: JSONException) {
                            owner.dismissDialog()
                            e.printStackTrace()
                            CustomToast.showMessage(owner.getString(R.string.Order_information_acquisition_failed_please_try_again))
                        }
                    }
                }
            )
        } else {
            // On other channels a tap only selects; payment starts from the pay button.
            owner.selectedIndex = t
            // This shows bean.num for a moment; selectGoldItem below overwrites the total with
            // bean.money.
            owner.dataBinding.tvTotal.text = String.format(owner.getString(R.string.trans_total_price), bean.num)
            val input = owner.otherAmountInput ?: return
            input.clearFocus()
            // Clearing a non-empty field fires the text watcher, which deselects everything and
            // sets selectedIndex to -1, so selectGoldItem(t) must come last. For example, with
            // "50" typed and item 2 tapped, the watcher clears the selection first, then item 2 is
            // marked and rebinding sets selectedIndex back to 2.
            if (!TextUtils.isEmpty(input.text.toString())) {
                input.setText("")
            }
            owner.selectGoldItem(t)
        }
    }

    /**
     * The method clears every flag, then marks the position and shows its money in the total if
     * the index is valid. An out-of-range value such as -1 leaves nothing selected and the total
     * unchanged. It does not write selectedIndex itself; the rebind through convert does.
     */
    private fun selectGoldItem(position: Int) {
        if (goldList.isEmpty()) return
        for (i in goldList.indices) {
            goldList[i].isSelected = false
        }
        if (position in goldList.indices) {
            goldList[position].isSelected = true
            dataBinding.tvTotal.text =
                String.format(getString(R.string.trans_total_price), goldList[position].money)
        }
        goldAdapter?.notifyDataSetChanged()
    }

    private fun init() {
        nestedScrollView = findViewById(R.id.nestedscroll)
        otherAmountInput = findViewById(R.id.et_other)
        val tvOther = findViewById<View>(R.id.tv_other)
        // The Google channel hides the custom amount and pay bar and uses -1 so that no preset
        // looks chosen, since a tap buys directly.
        if (GooglePayUtils.isGoogleChannel()) {
            otherAmountInput?.visibility = View.GONE
            tvOther.visibility = View.GONE
            findViewById<View>(R.id.ll_bottom_pay).visibility = View.GONE
            selectedIndex = -1
            val tvSelect = findViewById<TextView>(R.id.tv_select)
            tvSelect.setText(R.string.google_recharge)
        }

        val recyclerView = findViewById<RecyclerView>(R.id.recycler_view)
        otherAmountInput?.clearFocus()
        val itemDecoration = GridItemDecoration(
            DisplayUtils.dp2px(4f, this),
            DisplayUtils.dp2px(0f, this)
        )
        recyclerView.addItemDecoration(itemDecoration)
        goldAdapter = object : BaseQuickAdapter<GoldRechargeBean, BaseViewHolder>(R.layout.mine_item_list_mine_gold_recharge, goldList) {
            override fun convert(helper: BaseViewHolder, item: GoldRechargeBean) {
                val iv_halloween = helper.getView<ImageView>(R.id.iv_halloween_bg)
                val ll_content = helper.getView<RelativeLayout>(R.id.ll_content)
                val tv_num = helper.getView<TextView>(R.id.tv_num)
                val tv_num_des = helper.getView<TextView>(R.id.tv_num_des)
                val tv_num_save = helper.getView<TextView>(R.id.tv_num_save)
                val iv_gift = helper.getView<ImageView>(R.id.iv_gift)

                // Binding writes selectedIndex, so after notifyDataSetChanged the index follows
                // whichever item has isSelected set.
                if (item.isSelected) {
                    selectedIndex = helper.adapterPosition
                    // With the festival switch on, the selected item shows iv_halloween_bg and
                    // ll_content never takes the selected state, so the festive image replaces the
                    // normal highlight.
                    if (FestivalManager.rechargeSelectedSwitch()) {
                        iv_halloween.visibility = View.VISIBLE
                    }
                } else {
                    iv_halloween.visibility = View.GONE
                }
                if (FestivalManager.rechargeSelectedSwitch()) {
                    ll_content.isSelected = false
                } else {
                    ll_content.isSelected = item.isSelected
                }
                tv_num.text = item.gold
                tv_num_des.text = "$" + item.money
                if (item.isShow) {
                    iv_gift.visibility = View.VISIBLE
                } else {
                    iv_gift.visibility = View.GONE
                }
                // The rate given to calcSavePercent depends on the package name and the channel.
                // Package com.dalvotor.gagahi uses 63 on the Google channel and 81 otherwise; any
                // other package uses 89.
                val cash_rate = if (packageName == "com.dalvotor.gagahi") {
                    if (GooglePayUtils.isGoogleChannel()) 63 else 81
                } else {
                    89
                }
                // The price, with "$" stripped, is rounded up. For example, "9.99" becomes 10, and
                // with rate 89 the base is 890, so gold "1000" gives 11000 / 890 = 12 and the
                // badge reads 12%. Non-numeric money or gold throws NumberFormatException during
                // binding.
                val usdNum = Math.ceil(item.money.replace("$", "").toDouble()).toInt()
                val coinNum = item.gold.toInt()
                val save = calcSavePercent(coinNum, usdNum, cash_rate)
                // A zero or negative result hides the badge, so any extra of less than one percent
                // of the base shows nothing.
                if (save <= 0) {
                    tv_num_save.visibility = View.GONE
                } else {
                    tv_num_save.visibility = View.VISIBLE
                    tv_num_save.text = getString(R.string.gagavip_save1) + save + "%"
                }
            }
        }
        recyclerView.layoutManager = GridLayoutManager(this, 2)
        recyclerView.adapter = goldAdapter
        // The position is forwarded as the goldList index.
        goldAdapter?.setOnItemClickListener { adapter, view, position -> onGoldItemClick(this, adapter, view, position) }

        // TextWatcher for other amount input
        otherAmountInput?.addTextChangedListener(object : SimpleTextWatcher() {
            // Any edit, clearing included, makes the typed amount the active choice: presets are
            // deselected, the text is mirrored into the total and selectedIndex becomes -1. The
            // later rebind marks no item, so -1 stands.
            override fun afterTextChanged(editable: Editable) {
                if (editable.length > 0) {
                    editable.toString()
                }
                selectGoldItem(-1)
                dataBinding.tvTotal.text =
                    String.format(getString(R.string.trans_total_price), otherAmountInput?.text?.toString())
                selectedIndex = -1
            }
        })

        // Pay button
        val tvPay = dataBinding.tvPay
        tvPay.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                // The typed amount is checked in order: empty, then a leading zero, then below 1,
                // then above 20000. "0.5" is rejected by the leading-zero check, "abc" parses to
                // 0.0 and gets the minimum message, "20000" passes and "20000.01" fails. The
                // trimmed text is sent as "goldnumber".
                if (selectedIndex == -1) {
                    val et = otherAmountInput?.text?.toString()?.trim { it <= ' ' } ?: ""
                    if (TextUtils.isEmpty(et)) {
                        CustomToast.showMessage(getString(R.string.Please_enter_the_topup_amount))
                        return
                    }
                    if (et.startsWith("0")) {
                        CustomToast.showMessage(getString(R.string.Beginning_with_zero_cannot))
                        return
                    }
                    val value = et.toDoubleOrNull() ?: 0.0
                    if (value < 1) {
                        CustomToast.showMessage(getString(R.string.Recharge_amount_is_greater_than_One_Usd))
                        return
                    }
                    if (value > 20000) {
                        CustomToast.showMessage(getString(R.string.Recharge_amount_is_not_better_than_Twentythousand_Usd))
                        return
                    }
                    startActivityForResult(
                        Intent(this@MineRechargeActivity, MineRechargeWayActivity::class.java)
                            .putExtra("goldnumber", et)
                            .putExtra("fromType", fromType),
                        RECHARGEREQUEST
                    )
                } else {
                    // This guards against a stale index, such as the default 3 before the list has
                    // loaded, by returning without any message.
                    if (selectedIndex >= goldList.size) return
                    // A preset sends its gold, iosId and money to the payment-way page.
                    startActivityForResult(
                        Intent(this@MineRechargeActivity, MineRechargeWayActivity::class.java)
                            .putExtra("goldnumber", goldList[selectedIndex].gold)
                            .putExtra("iosId", goldList[selectedIndex].iosId)
                            .putExtra("price", goldList[selectedIndex].money)
                            .putExtra("fromType", fromType),
                        RECHARGEREQUEST
                    )
                }
            }
        })

        // help view
        findViewById<ImageView>(R.id.iv_recharge_help).setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
            }
        })

        goldTextView = findViewById(R.id.tv_gold)

        if (intent.hasExtra("videoDetailActivityRecgargeRequest")) {
            isFromVideoDetail = intent.getBooleanExtra("videoDetailActivityRecgargeRequest", false)
        }
        // The package request starts before fromType is read, which does no harm because the pay
        // button reads fromType only at click time.
        initDataGoodsList()
        if (intent != null) {
            fromType = intent.getIntExtra("fromType", 0)
            isFromSplash = intent.getBooleanExtra("isfromsplash", false)
        }
    }

    /**
     * Returns the extra coins as a whole percentage of the base, and integer division truncates
     * toward zero. With usdNum 5 and rate 81 the base is 405, so 500 coins gives 9500 / 405 = 23
     * and 900 coins gives 49500 / 405 = 122. If usdNum is 0 the divisor is 0 and the division throws
     * ArithmeticException.
     */
    private fun calcSavePercent(coinNum: Int, usdNum: Int, rate: Int): Int {
        val perOriginGold = usdNum * rate
        val percentVal = coinNum - perOriginGold
        return percentVal * 100 / perOriginGold
    }

    override fun getLayoutId(): Int = R.layout.mine_activity_recharge

    /**
     * The method fetches the packages and, on status 0 with data, replaces the list. Off the
     * Google channel it preselects index 4 when Util.activeIsOpen() is true and 3 otherwise;
     * selectGoldItem ignores an index past the end, so a shorter list leaves nothing highlighted.
     */
    fun initDataGoodsList() {
        FinanceApi.getInstance().getGoldsList(object : ApiCallback<String?>() {
            override fun onFailure(errorCode: Int, msg: String?) {
                super.onFailure(errorCode, msg)
                CustomToast.showMessage(this@MineRechargeActivity.getString(R.string.operation_faile))
            }

            override fun onSuccess(status: Int, response: String?) {
                d { "initDataGoodsList:$response" }
                if (status == 0) {
                    // A null model or null data shows the no-data toast and keeps the current
                    // list.
                    val model = GsonUtils.fromJson(response, GoldsModel::class.java)
                    if (model != null && model.data != null) {
                        goldList.clear()
                        goldList.addAll(model.data)
                        goldAdapter?.notifyDataSetChanged()
                        if (!GooglePayUtils.isGoogleChannel()) {
                            if (Util.activeIsOpen()) {
                                selectGoldItem(4)
                            } else {
                                selectGoldItem(3)
                            }
                        }
                    } else {
                        CustomToast.showMessage(getString(R.string.no_data))
                    }
                } else {
                    CustomToast.showMessage(getString(R.string.operation_faile))
                }
            }
        })
    }

    override fun initView() {
        super.initView()

        // The page's collection event is registered before init builds the views.
        initDataCollectEvent("page_goldRecharge", "金币支付页面", true)
        init()

        // The object is not kept; its overrides supply the title, the record icon on the right and
        // the root view, and its back action goes home first when opened from splash.
        object : TitleChangeScrollHelper(this@MineRechargeActivity) {
            override fun getRightRecorce(): Int = R.drawable.mine_ic_recharge_record
            override fun onBack() {
                if (isFromSplash) {
                    mainService().toHome(this@MineRechargeActivity)
                }
                super.onBack()
            }

            override fun hasRight(): Boolean = true
            override fun getRight(): String = ""
            override fun getRootView(): View = dataBinding.flRoot
            override fun getTitle(): String = getString(R.string.My_account)
        }

        // Opens the record list with "from" set to "usd".
        findViewById<View>(R.id.tv_big_right).setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                startActivity(
                    Intent(this@MineRechargeActivity, MineRecordActivity::class.java).putExtra(
                        "from",
                        "usd"
                    )
                )
            }
        })
        // Google Pay is resumed again before customer service opens.
        findViewById<View>(R.id.tv_service).setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                setupGooglePay(true)
                chatService().toCustomerServiceActivity(mActivity)
            }
        })
    }

    override fun messageEvent(event: EventBean) {
        super.messageEvent(event)
        // A successful gold purchase reported by event closes this page.
        if (EventBean.BUY_GOLD_SUCCESS == event.event) {
            if (isFromSplash) {
                mainService().toHome(this)
            }
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Only RESULT_OK from the payment-way page closes this page and passes OK back; a
            // cancel leaves the page open.
            RECHARGEREQUEST -> {
                if (resultCode == Activity.RESULT_OK) {
                    setResult(Activity.RESULT_OK)
                    if (isFromSplash) {
                        mainService().toHome(this)
                    }
                    finish()
                }
            }
            // When opened from video detail, this closes with OK whatever resultCode was returned.
            MYACCOUNTREQUEST -> {
                if (isFromVideoDetail) {
                    setResult(Activity.RESULT_OK)
                    if (isFromSplash) {
                        mainService().toHome(this)
                    }
                    finish()
                }
            }
            else -> {
            }
        }
    }

    override fun onBackPressed() {
        if (isFromSplash) {
            mainService().toHome(this)
        }
        // Focus is cleared from the amount field before the back press is handled.
        otherAmountInput?.clearFocus()
        super.onBackPressed()
    }

    override fun onPause() {
        // The same "businessType" = "pay" map is added through addMaps on both pause and resume.
        val exparams = ArrayMap<String, Any>()
        exparams["businessType"] = "pay"
        addMaps(exparams, false)
        super.onPause()
    }

    override fun onResume() {
        val exparams = ArrayMap<String, Any>()
        exparams["businessType"] = "pay"
        addMaps(exparams, false)
        super.onResume()
        // Calling setupGooglePay here means the controller exists on the Google channel before any
        // package can be tapped.
        setupGooglePay(false)
        // The balance is reloaded on every resume, so returning from a payment shows the new
        // amount. A failure or a non-zero status shows "0".
        FinanceApi.getInstance().walletMyGold(object : ApiCallback<String?>(mActivity) {
            override fun onFailure(errorType: Int, msg: String?) {
                super.onFailure(errorType, msg)
                goldTextView?.text = "0"
            }

            override fun onSuccess(status: Int, response: String?) {
                if (status == 0) {
                    val jo = JSONObject(response ?: "")
                    goldTextView?.text = jo.getString("gold")
                } else {
                    goldTextView?.text = "0"
                }
            }
        })
    }
}
