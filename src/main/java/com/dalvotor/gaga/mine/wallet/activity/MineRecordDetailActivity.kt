/*
 * Shows the full details of one wallet transaction. The record passed in the launching intent
 * supplies the id and transaction type for a detail request. A loading dialog stays up while the
 * request runs. When the reply has a zero status, its JSON fills in the type label and icon, the
 * signed amount, the content, the status, the time, the pay way and the order number. The
 * transaction type first picks the labels and the sign prefix, then the money type writes the
 * amount with that prefix, and the pay type may overwrite it last, so changing the order of these
 * steps changes what the amount view shows.
 */
package com.dalvotor.gaga.mine.wallet.activity

import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.dalvotor.gaga.base.service.manager.findService
import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.base.sys.api.finance.FinanceApi
import com.dalvotor.gaga.base.sys.common.BaseGaGaActivity
import com.dalvotor.gaga.base.sys.util.Util
import com.dalvotor.gaga.base.utils.NoDoubleClickListener
import com.dalvotor.gaga.data.model.pojo.WalletRecord
import com.dalvotor.gaga.mine.R
import com.dalvotor.gaga.mine.databinding.MineActivityRecorddetailBinding
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel
import org.json.JSONException
import org.json.JSONObject

/**
 * Uses the generic base view model, and the activity is itself the click listener for the title,
 * the back view and the connect-service button.
 */
class MineRecordDetailActivity : BaseGaGaActivity<MineActivityRecorddetailBinding, BaseMvvmViewModel>(), View.OnClickListener {
    /**
     * Every view field stays null until initView binds it, and most later uses dereference with
     * !!, so touching these before initView throws.
     */
    private var titleView: TextView? = null
    private var backView: ImageView? = null
    private var recordTypeView: TextView? = null
    private var moneyView: TextView? = null
    private var contentView: TextView? = null
    private var currentStatusView: TextView? = null
    private var timeView: TextView? = null
    private var recordWayView: TextView? = null
    private var recordNumberView: TextView? = null
    private var connectServiceButton: Button? = null
    /**
     * The remark rows are optional per record, so the response handler shows or hides them and
     * reaches them with safe calls instead of !!.
     */
    private var remarkTypeLayout: LinearLayout? = null
    private var remarkTypeView: TextView? = null
    private var remarkObjectLayout: RelativeLayout? = null
    private var remarkObjectView: TextView? = null
    private var remarkNameView: TextView? = null
    /**
     * Puts the given icon at the start of the record-type label, so it must only run after
     * initView has bound recordTypeView.
     */
    private fun setTypeDrawable(drawableId: Int) {
        val drawable = resources.getDrawable(drawableId)
        // setCompoundDrawables draws nothing unless the drawable has bounds, so the bounds are set
        // to its minimum size first.
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        recordTypeView!!.setCompoundDrawables(drawable, null, null, null)
    }

    override fun getLayoutId(): Int {
        return R.layout.mine_activity_recorddetail
    }

    /**
     * Binds the views and wires the clicks, then starts the detail request, so every result
     * handler below can rely on the fields being set.
     */
    override fun initView() {
        super.initView()
        remarkTypeLayout = findViewById<LinearLayout>(R.id.ll_remark_type)
        remarkTypeView = findViewById<TextView>(R.id.tv_remark_type)
        remarkObjectLayout = findViewById<RelativeLayout>(R.id.ll_remark_object)
        remarkObjectView = findViewById<TextView>(R.id.tv_remark_object)
        remarkNameView = findViewById<TextView>(R.id.tv_remark_name)
        // These casts throw if the layout ever gives one of these ids a different view type.
        titleView = findViewById<View>(R.id.title) as TextView
        titleView!!.setText(R.string.recorddetail)
        backView = findViewById<View>(R.id.back) as ImageView
        backView!!.visibility = View.VISIBLE
        recordTypeView = findViewById<View>(R.id.tv_record_type) as TextView
        moneyView = findViewById<View>(R.id.tv_recorddetail_money) as TextView
        contentView = findViewById<View>(R.id.tv_recorddetail_good) as TextView
        currentStatusView = findViewById<View>(R.id.tv_recorddetail_currentstatus) as TextView
        timeView = findViewById<View>(R.id.tv_recorddetail_time) as TextView
        recordWayView = findViewById<View>(R.id.tv_recorddetail_record_way) as TextView
        recordNumberView = findViewById<View>(R.id.tv_recorddetail_record_number) as TextView
        connectServiceButton = findViewById<View>(R.id.btn_connectservice) as Button
        // All three views share this activity as their listener, and onClick decides what each
        // click does.
        titleView!!.setOnClickListener(this)
        backView!!.setOnClickListener(this)
        connectServiceButton!!.setOnClickListener(this)
        // The dialog is dismissed in both onFailure and onSuccess, so every path out of the
        // request closes it.
        showDialog()
        // Throws if the intent has no record extra, because a null value cannot be cast to the
        // non-null WalletRecord type.
        val r = intent.getSerializableExtra("record") as WalletRecord
        // The record's uuid and transType pick the detail to load, and mActivity is passed to the
        // callback's base class.
        FinanceApi.getInstance().getrecorddetail(r.uuid, r.transType, object : ApiCallback<String>(mActivity) {
            override fun onFailure(errorType: Int, msg: String) {
                // The base failure handling runs before the dialog is closed, and the detail views
                // keep their layout defaults.
                super.onFailure(errorType, msg)
                dismissDialog()
            }

            override fun onSuccess(status: Int, response: String) {
                dismissDialog()
                // A non-zero status only closes the dialog and leaves every view untouched.
                if (status == 0) {
                    try {
                        val json = JSONObject(response)
                        // optString returns an empty string for a missing key, so a missing remark
                        // or rname lands in the hiding branch instead of throwing.
                        val remark = json.optString("remark")
                        val rName = json.optString("rname")
                        // The remark rows appear only when both fields are non-empty. For example,
                        // if remark is set but rname is blank, both rows stay hidden.
                        if (!TextUtils.isEmpty(remark) && !TextUtils.isEmpty(rName)
                        ) {
                            remarkTypeLayout?.setVisibility(View.VISIBLE)
                            remarkObjectLayout?.setVisibility(View.VISIBLE)
                            remarkObjectView?.setText(rName)
                        } else {
                            remarkTypeLayout?.setVisibility(View.GONE)
                            remarkObjectLayout?.setVisibility(View.GONE)
                        }
                        // Holds the sign prefix that each transaction type chooses, and the
                        // money-type step below puts it in front of the amount.
                        var result = ""
                        // getInt throws JSONException if transType is missing or not numeric. The
                        // catch below then skips every later update, including the time and the
                        // order number.
                        val transType = json.getInt("transType")
                        // The default prefix means an outgoing amount. The incoming types replace
                        // it with "+$".
                        val symbol = "-$"
                        when (transType) {
                            // A consumption record: the remark is turned into a localized content
                            // label when it matches one of the listed texts.
                            1 -> {
                                result = symbol
                                recordTypeView!!.setText(R.string.inflaterecord_consume)
                                setTypeDrawable(R.drawable.mine_jiaoyijilu_xiaofei)
                                val typeRemark = json.optString("remark")
                                val content: String
                                // Remarks that match none of the listed texts are shown exactly as
                                // the server sent them.
                                content = when (typeRemark) {
                                    "购买模糊图" -> getString(R.string.record_buy_pic)
                                    "购买翻译包" -> getString(R.string.buy_transe)
                                    "金币 IM单聊翻译" -> getString(R.string.record_im_translation)
                                    "推广自己" -> getString(R.string.promote_self)
                                    "教师视频" -> getString(R.string.record_teacher_video)
                                    "购买礼物" -> getString(R.string.gmlw)
                                    "活动(砸金蛋)" -> getString(R.string.record_golden_egg)
                                    else -> typeRemark
                                }
                                contentView!!.text = content
                                currentStatusView!!.setText(R.string.record_type_currentstatus_have_done)
                            }
                            // A withdrawal: requestStatus values 0 to 3 each map to a status
                            // label, and any other value leaves the status text as it was.
                            2 -> {
                                result = symbol
                                recordTypeView!!.setText(R.string.inflaterecord_withdrawdeposit)
                                contentView!!.setText(R.string.inflaterecord_withdrawdeposit)
                                if ("0" == json.getString("requestStatus")) {
                                    currentStatusView!!.setText(R.string.record_type_currentstatus_have_apply)
                                } else if ("1" == json.getString("requestStatus")) {
                                    currentStatusView!!.setText(R.string.record_type_currentstatus_have_applying)
                                } else if ("2" == json.getString("requestStatus")) {
                                    currentStatusView!!.setText(R.string.record_type_currentstatus_have_done)
                                } else if ("3" == json.getString("requestStatus")) {
                                    currentStatusView!!.setText(R.string.record_type_currentstatus_Refuse)
                                }
                                // Only withdrawals show the commission row. Its currency mark
                                // depends on moneyType 1 or 2, and any other moneyType leaves the
                                // commission text empty.
                                findViewById<View>(R.id.rl_commission).visibility = View.VISIBLE
                                val tv_recorddetail_commission = findViewById<View>(R.id.tv_recorddetail_commission) as TextView
                                // For example, with moneyType "1" and commission "2.00", the row
                                // reads "-$￥ 2.00".
                                if ("1" == json.getString("moneyType")) {
                                    tv_recorddetail_commission.text = symbol + "￥ " + json.getString("commission")
                                } else if ("2" == json.getString("moneyType")) {
                                    tv_recorddetail_commission.text = symbol + "$" + json.getString("commission")
                                }
                                setTypeDrawable(R.drawable.mine_jiaoyijilu_xiaofei)
                            }
                            // A red packet: redType chooses the content label, and it also decides
                            // the sign.
                            3 -> {
                                setTypeDrawable(R.drawable.mine_jiaoyijilu_hongbao)
                                result = symbol
                                recordTypeView!!.text = resources.getString(R.string.notify_red)
                                // Values 2 and 5 mean group packets, 1 and 4 mean single packets,
                                // 3 means a returned packet, and 12 or 13 use the heart title. Any
                                // other value keeps the layout's content text.
                                if ("2" == json.getString("redType") || "5" == json.getString(
                                        "redType"
                                    )
                                ) {
                                    contentView!!.setText(R.string.record_type_content_group)
                                } else if ("1" == json.getString("redType") || "4" == json.getString(
                                        "redType"
                                    )
                                ) {
                                    contentView!!.setText(R.string.record_type_content_single)
                                } else if ("3" == json.getString("redType")) {
                                    contentView!!.setText(R.string.record_type_content_return)
                                } else if ("12" == json.getString("redType") || "13" == json.getString(
                                        "redType"
                                    )
                                ) {
                                    contentView!!.text = resources.getString(R.string.heart_red_title)
                                }
                                // Only redType 1, 2 and 12 keep the "-$" prefix, and every other
                                // value counts as incoming. For example, redType "4" shows the
                                // single-packet label with "+$".
                                if ("1" != json.getString("redType")
                                    && "2" != json.getString("redType")
                                    && "12" != json.getString("redType")
                                ) {
                                    result = "+$"
                                }
                                // For redType 13 with a nickName present, the object row is reused
                                // to show the sender. It appears even if the remark check above
                                // hid it.
                                if ("13" == json.getString("redType") && json.has("nickName")) {
                                    val giveSender = json.optString("nickName")
                                    remarkObjectLayout?.setVisibility(View.VISIBLE)
                                    remarkNameView?.setText(R.string.sender)
                                    remarkObjectView?.setText(giveSender)
                                    // Tapping the sender name opens that user's personal center,
                                    // using the gagaId read from the same response.
                                    remarkObjectView?.setOnClickListener(object :
                                        NoDoubleClickListener() {
                                        override fun onNoDoubleClick(view: View) {
                                            findService().toPersonalCenter(json.optString("gagaId"))
                                        }
                                    })
                                }
                                currentStatusView!!.setText(R.string.record_type_currentstatus_have_done)
                            }
                            // A recharge: it always counts as incoming and is shown as done.
                            4 -> {
                                setTypeDrawable(R.drawable.mine_jiaoyijilu_chongzhi)
                                result = "+$"
                                recordTypeView!!.setText(R.string.recharge)
                                contentView!!.setText(R.string.recharge)
                                currentStatusView!!.setText(R.string.record_type_currentstatus_have_done)
                            }
                            // A refund counts as incoming. getString throws if redType is missing
                            // here, and the catch then skips the rest of the screen.
                            5 -> {
                                setTypeDrawable(R.drawable.mine_jiaoyijilu_tuikuan)
                                result = "+$"
                                recordTypeView!!.setText(R.string.inflaterecord_refund)
                                contentView!!.setText(R.string.inflaterecord_refund)
                                currentStatusView!!.setText(R.string.record_type_currentstatus_have_done)
                                // A returned red packet replaces the refund labels with the return
                                // label on both the type and content views.
                                if (json.getString("redType") == "3") {
                                    recordTypeView!!.text =
                                        resources.getString(R.string.record_type_content_return)
                                    contentView!!.text = resources.getString(R.string.record_type_content_return)
                                    currentStatusView!!.setText(R.string.record_type_currentstatus_have_done)
                                }
                            }
                            // This type sets only the label, the icon and a bare "-" prefix, and
                            // the content and status views keep their layout text.
                            7 -> {
                                result = "-"
                                recordTypeView!!.setText(R.string.inflaterecord_consume)
                                setTypeDrawable(R.drawable.mine_jiaoyijilu_xiaofei)
                            }
                            // A reward: its prefix comes from the response's symbol if present,
                            // otherwise from the intent record's symbol, with "$" added in both
                            // cases.
                            6 -> {
                                val symbol1: String
                                val typeContent: String
                                // For example, a response symbol of "+" gives the prefix "+$".
                                symbol1 = if (json.has("symbol")) {
                                    json.getString("symbol") + "$"
                                } else {
                                    r.symbol + "$"
                                }
                                val redType = json.getString("redType")
                                // redType 10 keeps the default "-$" prefix, while every other
                                // redType uses symbol1.
                                if (redType == "10") {
                                    // Explore rewards keep the default "-$" sign
                                    result = symbol
                                    recordTypeView!!.text = resources.getString(R.string.reward_explore)
                                    typeContent = resources.getString(R.string.reward_explore)
                                    contentView!!.text = typeContent
                                    remarkTypeView?.text = resources.getString(R.string.reward_explore)
                                } else {
                                    var tailResId: Int
                                    // Unlisted redType values fall back to the generic reward
                                    // label, and the same label goes on the type, content and
                                    // remark-type views.
                                    tailResId = when (redType) {
                                        "6", "7" -> R.string.reward_news
                                        "8", "9" -> R.string.reward_chat
                                        "15" -> R.string.base_gift_skill
                                        else -> R.string.inflaterecord_reward
                                    }
                                    recordTypeView!!.text = resources.getString(tailResId)
                                    contentView!!.text = resources.getString(tailResId)
                                    remarkTypeView?.text = resources.getString(tailResId)
                                    result = symbol1
                                }
                                currentStatusView!!.setText(R.string.record_type_currentstatus_have_done)
                                setTypeDrawable(R.drawable.mine_jiaoyijilu_dashang)
                            }
                            // The remark text is shown exactly as given, and it is empty when the
                            // key is missing.
                            8 -> {
                                val remark = json.optString("remark")
                                contentView!!.text = remark
                                currentStatusView!!.setText(R.string.record_type_currentstatus_have_done)
                                recordTypeView!!.setText(R.string.inflaterecord_consume)
                                setTypeDrawable(R.drawable.mine_jiaoyijilu_xiaofei)
                                result = symbol
                            }
                            // Like the consumption case, except that only the one listed remark
                            // text is replaced with a localized string.
                            9 -> {
                                recordTypeView!!.setText(R.string.inflaterecord_consume)
                                setTypeDrawable(R.drawable.mine_jiaoyijilu_xiaofei)
                                result = symbol
                                var content = json.optString("remark")
                                content = if (content == "畅聊") {
                                    getString(R.string.chatting)
                                } else {
                                    content
                                }
                                contentView!!.text = content
                                currentStatusView!!.setText(R.string.record_type_currentstatus_have_done)
                            }
                            else -> {
                                // Unknown transaction types get the all-records label and no sign
                                // prefix.
                                recordTypeView!!.setText(R.string.inflaterecord_all)
                                result = ""
                            }
                        }
                        // For example, a recharge with moneyType 1 and amount "10.00" shows "+$￥
                        // 10.00", and moneyType 2 shows "+$10.00". getInt throws if moneyType is
                        // missing.
                        if (1 == json.getInt("moneyType")) {
                            moneyView!!.text = result + "￥ " + json.getString("amount")
                        } else if (2 == json.getInt("moneyType")) {
                            moneyView!!.text = result + json.getString("amount")
                        } else if (3 == json.getInt("moneyType")) {
                            // moneyType 3 ignores the chosen prefix and also overrides the way and
                            // status labels, and later pay-type handling may still replace the way
                            // text.
                            recordWayView!!.setText(R.string.translate_package)
                            currentStatusView!!.setText(R.string.record_type_currentstatus_have_done)
                            // The amount is read as an int and formatted into the resource
                            // template, preceded by a bare "-".
                            moneyView!!.text = "-" + String.format(
                                resources.getString(R.string.me_fanyi_buys_tv),
                                "" + json.getInt("amount")
                            )
                        }
                        // The time comes from the record in the intent, not from the response.
                        timeView!!.text = Util.getLocalDataTime(r.createTime)
                        // This runs after the amount step on purpose. dalvotorPay replaces the
                        // amount with symbol + amount, drops the sign prefix, and adds the gold
                        // icon at the end. Unlisted pay types leave the way text as is.
                        when (json.getString("payType")) {
                            "dalvotorPay" -> {
                                // Only this pay type replaces the amount text. It also puts a gold
                                // icon at the end of the amount view, and the other branches only
                                // set the way label.
                                recordWayView!!.setText(R.string.record_way_wallet)
                                moneyView!!.text = json.getString("symbol") + json.getString("amount")
                                moneyView!!.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                    0,
                                    0,
                                    R.drawable.icon_gold_s,
                                    0
                                )
                            }
                            "charPay" -> recordWayView!!.setText(R.string.translate_package)
                            "vipFreeCharPay" -> recordWayView!!.setText(R.string.translate_package)
                            "paypal" -> recordWayView!!.setText(R.string.record_way_paypal)
                            "paypalcredit" -> recordWayView!!.setText(R.string.record_way_paypal_credit)
                            "alipay" -> recordWayView!!.setText(R.string.record_way_alipay)
                            "wechatpay" -> recordWayView!!.setText(R.string.record_way_wechatpay)
                            "weikePay" -> recordWayView!!.setText(R.string.pay_weikePay)
                            else -> {
                            }
                        }
                        // The order id is written last, so a JSONException anywhere above leaves
                        // it with its layout text.
                        recordNumberView!!.text = json.getString("orderId")
                    } catch (e: JSONException) {
                        // Parse errors are only logged. Views already filled keep their values,
                        // and the rest stay unchanged.
                        e.printStackTrace()
                    }
                }
            }
        })
    }

    /**
     * Only the back view has a branch. Clicks on the title or the connect-service button match no
     * case and do nothing.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.back -> finish()
        }
    }
}
