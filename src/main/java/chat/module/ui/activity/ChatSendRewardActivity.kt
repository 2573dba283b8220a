/*
 * Lets the user send a gold reward either for a news item (rewardType 1) or inside a one-to-one
 * chat (rewardType 2), with the target's details read from the launching intent. The amount comes
 * from the typed text or, when that is empty, from the selected preset in a three-column coupon
 * grid, and typing text clears any coupon selection. Tapping send runs validateMoneyInput, which
 * stores the amount in rewardMoney, then fetches the wallet balance and, if it is enough, calls
 * sendReward. That call reports success back to the caller through setResult. onResume refreshes
 * the shown balance.
 */
package chat.module.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import chat.module.R
import chat.module.databinding.ActivityChatsendrewardBinding
import chat.module.ui.adapter.CouponAdapter
import chat.module.ui.body.bean.RewardBean
import chat.module.utils.IMJumpUtils

import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.dalvotor.gaga.base.event.EventBean
import com.dalvotor.gaga.base.manager.BaseManager
import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.base.sys.api.finance.FinanceApi
import com.dalvotor.gaga.base.sys.common.BaseGaGaActivity
import com.dalvotor.gaga.base.sys.common.Common
import com.dalvotor.gaga.base.sys.util.DateUtils
import com.dalvotor.gaga.base.sys.util.Util
import com.dalvotor.gaga.base.sys.view.ConfirmDialog
import com.dalvotor.gaga.base.sys.view.CustomToast
import com.dalvotor.gaga.base.sys.view.snowingview.utils.DensityUtil
import com.dalvotor.gaga.data.model.pojo.NewsObj
import com.dalvotor.gaga.data.model.pojo.TestBean
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel
import com.dalvotor.lib.base.utils.KeyboardUtils
import com.dalvotor.lib.base.utils.StringUtils
import com.dalvotor.lib.res.widget.imageview.NiceImageView

import java.util.ArrayList
import java.util.HashMap

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * @describe 发送聊天红包
 */
@Route(path = "/message/ChatSendRewardActivity")
class ChatSendRewardActivity : BaseGaGaActivity<ActivityChatsendrewardBinding, BaseMvvmViewModel>(), View.OnClickListener {
    private var nickView: TextView? = null
    private var moneyInput: EditText? = null
    private var goldView: TextView? = null
    private var sendButton: Button? = null
    private var rechargeView: TextView? = null
    private var closeView: ImageView? = null
    private var avatarView: NiceImageView? = null
    /**
     * 1 means a news-item reward and 2 means a chat reward; it defaults to 1 when the intent lacks
     * the extra, and sendReward makes no request for any other value.
     */
    private var rewardType = 0
    private var moneyLayout: LinearLayout? = null
    private var hxId: String? = null //单聊时发送信息给谁
    private var headUrl: String? = null
    private var chatNick: String? = null
    private var chatGaGaId: String? = null
    /**
     * Only read for rewardType 1, where it is passed to the reward API; chat rewards send an empty
     * string in its place.
     */
    private var messageId: String? = null
    /**
     * Defaults to -1 when the extra is missing and is handed back unchanged in the result intent
     * after a successful news-item reward.
     */
    private var position = 0

    /**
     * Filled by initDatas; its indexes line up with the adapter's selected position, which
     * validateMoneyInput uses to look up a preset amount.
     */
    var datas: MutableList<TestBean>? = null
    var mRv: RecyclerView? = null
    var couponAdapter: CouponAdapter? = null
    /**
     * Compared with the integer part of the entered amount and also formatted into the limit
     * message shown when it is exceeded.
     */
    private val maxReward = 520
    private var newsObj: NewsObj? = null
    /**
     * Written only when validateMoneyInput succeeds, then read by the balance check in onClick and
     * by sendReward.
     */
    private var rewardMoney: Int = 0 //红包的金额

    override fun getLayoutId(): Int {
        setDarkFont(false) //设置白色的字体
        return R.layout.activity_chatsendreward
    }

    /**
     * The adapter is built from initDatas here, so datas is filled before any click can call
     * validateMoneyInput. The intent extras are read per reward type before the shared target
     * fields.
     */
    override fun initView() {
        avatarView = findViewById<View>(R.id.iv_me_portrait) as NiceImageView
        mRv = findViewById<View>(R.id.rv) as RecyclerView
        nickView = findViewById<View>(R.id.tv_nick) as TextView
        moneyInput = findViewById<View>(R.id.et_money) as EditText
        goldView = findViewById<View>(R.id.tv_show) as TextView
        sendButton = findViewById<View>(R.id.btn_send) as Button
        rechargeView = findViewById<View>(R.id.tv_recharge) as TextView
        closeView = findViewById<View>(R.id.iv_close) as ImageView
        closeView!!.setOnClickListener(this)
        moneyLayout = findViewById<View>(R.id.money_ll) as LinearLayout
        rechargeView!!.paint.flags = Paint.UNDERLINE_TEXT_FLAG //下划线
        rechargeView!!.setOnClickListener(this)
        mRv!!.layoutManager = GridLayoutManager(this, 3)
        couponAdapter = CouponAdapter(initDatas(), this, mRv)
        mRv!!.adapter = couponAdapter
        sendButton!!.setOnClickListener(this)
        moneyInput!!.addTextChangedListener(ClearCouponWatcher())
        rewardType = intent.getIntExtra("rewardType", 1)
        if (rewardType == 1) {
            messageId = intent.getStringExtra("messageId")
            position = intent.getIntExtra("position", -1)
            newsObj = intent.getParcelableExtra("newsObject")
        } else if (rewardType == 2) { //聊天
            hxId = intent.getStringExtra("HXId")
        }
        chatGaGaId = intent.getStringExtra("chatGaGaId")
        headUrl = intent.getStringExtra("headurl")
        chatNick = intent.getStringExtra("chatNick")
        nickView!!.setText(R.string.chat_love_reward)
        // Placeholder shown until the balance request started in onResume answers.
        goldView!!.setText("0")
        // For URLs that Util.isQiNiuPicUrl accepts, a query string asking the image host for a 120
        // by 120 version is appended. Other URLs load as they are.
        if (Util.isQiNiuPicUrl(Util.getPicUrl(headUrl))) {
            Glide.with(this).load(Util.getPicUrl(headUrl) + "?imageView2/1/w/120/h/120").into(avatarView!!)
        } else {
            Glide.with(this).load(Util.getPicUrl(headUrl)).into(avatarView!!)
        }
        when {
            BaseManager.getCurrentGagaInfo().langId == Common.languages_server[0] -> {

            }
            BaseManager.getCurrentGagaInfo().langId == Common.languages_server[1] -> {
                layoutMoneyViews()
            }
            BaseManager.getCurrentGagaInfo().langId == Common.languages_server[2] -> {
            }
            BaseManager.getCurrentGagaInfo().langId == Common.languages_server[3] -> {
                layoutMoneyViews()
            }
            BaseManager.getCurrentGagaInfo().langId == Common.languages_server[4] -> {
            }
            BaseManager.getCurrentGagaInfo().langId == Common.languages_server[5] -> {
                layoutMoneyViews()
            }
            BaseManager.getCurrentGagaInfo().langId == Common.languages_server[6] -> {
                layoutMoneyViews()
            }
            BaseManager.getCurrentGagaInfo().langId == Common.languages_server[7] -> {
                layoutMoneyViews()
            }
            else -> {
                layoutMoneyViews()
            }
        }
    }

    /**
     * Replaces the layout params of both views: the money row is centered horizontally with a 10dp
     * top margin, and the recharge link sits below it, also centered with 10dp. These rules only
     * take effect inside a RelativeLayout parent.
     */
    private fun layoutMoneyViews() {
        val moneyLayoutParams = RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        moneyLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
        moneyLayoutParams.setMargins(0, DensityUtil.dip2px(this, 10f), 0, 0)
        moneyLayout!!.layoutParams = moneyLayoutParams

        val rechargeLayoutParams = RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        rechargeLayoutParams.addRule(RelativeLayout.BELOW, R.id.money_ll)
        rechargeLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
        rechargeLayoutParams.setMargins(0, DensityUtil.dip2px(this, 10f), 0, 0)
        rechargeView!!.layoutParams = rechargeLayoutParams
    }

    /**
     * Builds a new list of the preset amounts "2", "3" and "5" and returns that same list, so the
     * adapter and validateMoneyInput read identical entries by index.
     */
    fun initDatas(): List<TestBean> {
        datas = ArrayList()
        datas?.add(TestBean("2"))
        datas?.add(TestBean("3"))
        datas?.add(TestBean("5"))
        return datas!!
    }

    /**
     * True when the input holds nothing but characters with codes up to 32. For example, "  \t "
     * gives true and " 5 " gives false.
     */
    val isEmpty: Boolean
        get() {
            val content = moneyInput!!.text.toString()
            var left = 0
            var right = content.length - 1
            var beginIndex = 0
            // Phase 0 moves left past leading blanks; after the first non-blank character, phase 1
            // moves right back past trailing blanks and stops at the next non-blank. For an
            // all-blank string, left ends at right + 1, so the substring is empty.
            while (left <= right) {
                val cur = if (beginIndex == 0) left else right
                val ch = content[cur]
                val blank = ch.toInt() <= 32
                if (beginIndex == 0) {
                    if (!blank) {
                        beginIndex = 1
                    } else {
                        left++
                    }
                } else {
                    if (blank) {
                        right--
                    } else {
                        break
                    }
                }
            }
            val str = content.subSequence(left, right + 1).toString()
            return TextUtils.isEmpty(str)
        }

    override fun onClick(v: View) {
        if (v.id == R.id.btn_send) {
            // Validation must come first because it sets rewardMoney, which the balance comparison
            // below reads.
            if (!validateMoneyInput()) {
                return
            }
            showDialog()
            // The balance is fetched again at send time rather than read from goldView, which may
            // be stale.
            FinanceApi.getInstance().walletMyGold(object : ApiCallback<String>(this) {
                override fun onSuccess(status: Int, response: String) {
                    when (status) {
                        0 -> {
                            val o = JSONObject(response)
                            val gold = o.getString("gold")
                            // The gold string is compared as a double against the integer amount.
                            // With gold "4.5" and an amount of 5 the shortfall dialog opens; equal
                            // values go through.
                            if (gold.toDouble() < rewardMoney) {
                                dismissDialog()
                                val confirmDialog = ConfirmDialog(this@ChatSendRewardActivity)
                                confirmDialog.show()
                                confirmDialog.setConfirmText(resources.getString(R.string.Your_account_balance_is_short_of_gold),
                                        resources.getString(R.string.buy), resources.getString(R.string.cancel))
                                confirmDialog.setOnButtonListener(object : ConfirmDialog.DialogClickListener {

                                    override fun cancel() {
                                        confirmDialog.dismiss()
                                    }

                                    override fun ok() {
                                        confirmDialog.dismiss()
                                        // Accepting the dialog opens the recharge screen and
                                        // closes this one. Cancel only closes the dialog.
                                        IMJumpUtils.jump("/mine/RechargeActivity", HashMap())
                                        finish()
                                    }
                                })
                            } else {
                                // The progress dialog stays visible here; sendReward's callbacks
                                // dismiss it.
                                sendReward()
                            }
                        }
                        else -> {
                            dismissDialog()
                            CustomToast.showMessage(resources.getString(R.string.operation_faile))
                        }
                    }
                }

                override fun onFailure(errorType: Int, msg: String) {
                    super.onFailure(errorType, msg)
                    dismissDialog()
                    CustomToast.showMessage(msg)
                }
            })
        } else if (v.id == R.id.tv_recharge) {
            IMJumpUtils.jump("/mine/RechargeActivity", HashMap())
            finish()
        } else if (v.id == R.id.iv_close) {
            // finish() already hides the keyboard through the override below, so this second call
            // repeats it.
            finish()
            KeyboardUtils.hideSoftInput(this)
        }
    }

    private fun sendReward() {
        if (rewardType == 1 || rewardType == 2) {
            // The receiver id, type and integer amount are sent as strings. The message id is sent
            // only for news-item rewards.
            FinanceApi.getInstance().reward(chatGaGaId, StringUtils.stringValue(rewardType), StringUtils.stringValue(rewardMoney), if (rewardType == 1) messageId else "", object : ApiCallback<String>(this) {
                override fun onSuccess(status: Int, response: String) {
                    // Dismissed before the status branch, so every status, including the silent
                    // ones, clears the progress dialog.
                    dismissDialog()
                    when (status) {
                        0 -> {
                            if (rewardType == 1) {
                                // Returns the list position to the caller and posts a
                                // REWARD_SUCCESS event carrying a locally built reward entry.
                                // newsObj is dereferenced with !!, so type 1 callers must pass the
                                // "newsObject" extra.
                                setResult(Activity.RESULT_OK, Intent().putExtra("position", position))
                                val eventBean = EventBean()
                                val rewardBean = RewardBean.RewardListBean()
                                rewardBean.gold = rewardMoney.toDouble()
                                // headImg takes the avatar URL from the intent, while nickName
                                // comes from the current user's info.
                                rewardBean.headImg = headUrl
                                rewardBean.dateTime = DateUtils.getCurrentTime()
                                rewardBean.nickName = BaseManager.getCurrentGagaInfo().nickName
                                rewardBean.zoneId = newsObj!!.zoneId
                                eventBean.`object` = rewardBean
                                eventBean.event = EventBean.REWARD_SUCCESS
                                EventBus.getDefault().post(eventBean)
                                finish()
                            } else {
                                // Hands back everything the chat caller needs to show the reward:
                                // target ids, nickname, avatar, the amount as a string and the
                                // type, with moneyType left empty.
                                setResult(Activity.RESULT_OK, Intent().putExtra("HXId", hxId).putExtra("chatNick", chatNick).putExtra("chatGaGaId", chatGaGaId)
                                        .putExtra("headurl", headUrl).putExtra("moneyType", "").putExtra("total", StringUtils.stringValue(rewardMoney))
                                        .putExtra("rewardType", StringUtils.stringValue(rewardType)))
                                finish()
                            }
                        }
                        // The response ends here with only the progress dialog dismissed and no
                        // message shown.
                        300 -> {
                            // no message for this status
                        }
                        616 -> CustomToast.showMessage(this@ChatSendRewardActivity.getString(R.string.chat_The_number_of_red_packets_have_reached_the_upper_limit))
                        // Shows the same shortfall dialog as the balance check in onClick, using
                        // the same recharge-or-cancel handling.
                        802 -> {
                            val confirmDialog = ConfirmDialog(this@ChatSendRewardActivity)
                            confirmDialog.show()
                            confirmDialog.setConfirmText(resources.getString(R.string.Your_account_balance_is_short_of_gold),
                                    resources.getString(R.string.buy), resources.getString(R.string.cancel))
                            confirmDialog.setOnButtonListener(object : ConfirmDialog.DialogClickListener {

                                override fun cancel() {
                                    confirmDialog.dismiss()
                                }

                                override fun ok() {
                                    confirmDialog.dismiss()
                                    IMJumpUtils.jump("/mine/RechargeActivity", HashMap())
                                    finish()
                                }
                            })
                        }
                        else -> CustomToast.showMessage(resources.getString(R.string.operation_faile))
                    }
                }

                override fun onFailure(errorType: Int, msg: String) {
                    super.onFailure(errorType, msg)
                    dismissDialog()
                    CustomToast.showMessage(msg)
                }
            })
        }
    }

    private fun validateMoneyInput(): Boolean {
        var money = moneyInput!!.text.toString().trim { it <= ' ' }
        if (TextUtils.isEmpty(money) && couponAdapter!!.getmSelectedPos() >= 0) {
            money = datas!![couponAdapter!!.getmSelectedPos()].name
        }
        return if (TextUtils.isEmpty(money)) {
            CustomToast.showMessage(getString(R.string.chat_input_reward_money_not_empty))
            false
        } else if ((money.toDoubleOrNull() ?: 0.0) <= 0) {
            CustomToast.showMessage(getString(R.string.chat_reward_envelope_amount_must_be_greater_than_0))
            false
        } else if (money.startsWith("0")) {
            CustomToast.showMessage(getString(R.string.chat_reward_money_Beginning_with_zero_cannot))
            false
        } else if (money.isNotEmpty() && money.toDouble().toInt() > maxReward) {
            val maxRewardStr = resources.getString(R.string.chat_maximum_520_reward)
            CustomToast.showMessage(String.format(maxRewardStr, maxReward))
            false
        } else {
            // The fraction is dropped, so "12.9" sends a reward of 12.
            rewardMoney = money.toDouble().toInt()
            true
        }
    }

    /**
     * Every exit path, including those from the dialogs and the recharge link, hides the soft
     * keyboard before the activity closes.
     */
    override fun finish() {
        KeyboardUtils.hideSoftInput(this)
        super.finish()
    }

    override fun onDestroy() {
        // Focus is cleared before hiding the keyboard so the input no longer holds it as the
        // activity is torn down.
        moneyInput!!.clearFocus()
        KeyboardUtils.hideSoftInput(this)
        super.onDestroy()
    }

    /**
     * After each edit, if the text trimmed of characters up to code 32 is non-empty while a coupon
     * is selected, the coupon view is unselected and the index reset to -1. This way
     * validateMoneyInput uses the typed text and the grid no longer shows a stale choice.
     */
    internal inner class ClearCouponWatcher : TextWatcher {
        override fun afterTextChanged(editable: Editable) {
            val content = moneyInput!!.text.toString()
            var left = 0
            var right = content.length - 1
            var beginIndex = 0
            while (left <= right) {
                val cur = if (beginIndex == 0) left else right
                val ch = content[cur]
                val blank = ch.toInt() <= 32
                if (beginIndex == 0) {
                    if (!blank) {
                        beginIndex = 1
                    } else {
                        left++
                    }
                } else {
                    if (blank) {
                        right--
                    } else {
                        break
                    }
                }
            }
            val str = content.subSequence(left, right + 1).toString()
            if (!TextUtils.isEmpty(str) && couponAdapter!!.getmSelectedPos() >= 0) {
                couponAdapter!!.getmTvCoupon().isSelected = false
                couponAdapter!!.setmSelectedPos(-1)
            }
        }

        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

        }
    }

    /**
     * Requests the balance on every resume. A non-zero status or a failed request shows "0"
     * instead of keeping an earlier value.
     */
    override fun onResume() {
        super.onResume()
        FinanceApi.getInstance().walletMyGold(object : ApiCallback<String>(this) {
            override fun onSuccess(status: Int, response: String) {
                if (status == 0) {
                    val o = JSONObject(response)
                    goldView!!.text = o.getString("gold")
                } else {
                    goldView!!.text = "0"
                }

            }

            override fun onFailure(errorType: Int, msg: String) {
                super.onFailure(errorType, msg)
                goldView!!.text = "0"
            }
        })
    }
}
