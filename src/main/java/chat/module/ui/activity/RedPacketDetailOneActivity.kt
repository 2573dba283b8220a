/*
 * Shows the detail screen for one red packet. On startup it reads the sender id and packet id from
 * the launching intent, binds its views, and requests that packet's detail from RedPackageApi
 * while a progress dialog is shown. The success callback turns the returned code into a status
 * string and fills in the sender's name, wish text and avatar. It then picks one section: an
 * expiry or pick-up tip for status "0", the taker's record when the current user sent the packet,
 * or the received amount otherwise. Views must be bound in initView before the request starts,
 * because the callback dereferences them with !!.
 */
package chat.module.ui.activity

import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.RelativeSizeSpan
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import chat.module.R
import chat.module.databinding.ChatActivityRedPacketDetailOneBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dalvotor.gaga.base.manager.BaseManager
import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.base.sys.api.redpackage.RedPackageApi
import com.dalvotor.gaga.base.sys.common.BaseGaGaActivity
import com.dalvotor.gaga.base.sys.data.local.mmkv.LocalDataHelper
import com.dalvotor.gaga.base.sys.util.Util
import com.dalvotor.gaga.base.utils.HXTimeUtils
import com.dalvotor.gaga.data.model.pojo.ContactOfRedPacketResponse
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel
import com.dalvotor.lib.base.utils.TimeUtils
import java.util.Calendar

/**
 * Registered under this path so ARouter can open the screen; callers supply the extras
 * "sendGaGaId" and "redPacketId".
 */
@Route(path = "/message/RedPacketDetailOneActivity")
class RedPacketDetailOneActivity :
    BaseGaGaActivity<ChatActivityRedPacketDetailOneBinding, BaseMvvmViewModel>(), View.OnClickListener {

    private var backView: AppCompatImageView? = null
    private var historyView: AppCompatTextView? = null
    private var wishView: AppCompatTextView? = null
    private var topTipView: AppCompatTextView? = null
    private var headView: AppCompatImageView? = null
    private var senderNameView: AppCompatTextView? = null
    private var totalMoneyView: AppCompatTextView? = null
    private var takeEnvelopeHeadView: AppCompatImageView? = null
    private var takeEnvelopeNameView: AppCompatTextView? = null
    private var takeEnvelopeTimeView: AppCompatTextView? = null
    private var takeEnvelopeMoneyView: AppCompatTextView? = null
    private var takeEnvelopeGroup: Group? = null
    private var receiverMoneyView: AppCompatTextView? = null
    private var receiverWalletGroup: Group? = null
    /**
     * Null until the request succeeds; becomes "1" for code 617 or "0" for code 618. Any other
     * code leaves it null, so no detail section is shown.
     */
    private var status: String? = null

    /**
     * Both ids come from intent extras and may be null if they are missing; they are passed to the
     * API unchanged.
     */
    private var redPacketId: String? = null
    private var senderGaGaId: String? = null

    /**
     * Sets the status bar to light icons and a translucent bar before the base class inflates the
     * returned layout.
     */
    override fun getLayoutId(): Int {
        setDarkFont(false)
        setStatusBarTranslucent(true)
        return R.layout.chat_activity_red_packet_detail_one

    }

    override fun initView() {
        super.initView()
        // The extra key is "sendGaGaId", so launchers must use exactly that spelling.
        senderGaGaId = intent.getStringExtra("sendGaGaId")
        redPacketId = intent.getStringExtra("redPacketId")

        backView = findViewById(R.id.chat_red_packet_detail_one_back)
        historyView = findViewById(R.id.chat_red_packet_detail_one_history)

        wishView = findViewById(R.id.chat_red_packet_detail_one_wish)
        topTipView = findViewById(R.id.chat_tv_red_envelopes_top_tip)

        headView = findViewById(R.id.chat_red_packet_detail_one_head)
        senderNameView = findViewById(R.id.chat_red_packet_detail_one_name_of_send_enve)

        totalMoneyView = findViewById(R.id.chat_red_packet_detail_one_total_money)

        takeEnvelopeHeadView = findViewById(R.id.chat_red_packet_detail_one_take_envelope_head)
        takeEnvelopeNameView = findViewById(R.id.chat_red_packet_detail_one_take_envelope_name)
        takeEnvelopeTimeView = findViewById(R.id.chat_red_packet_detail_one_take_envelope_time)
        takeEnvelopeMoneyView = findViewById(R.id.chat_red_packet_detail_one_take_envelope_money)
        takeEnvelopeGroup = findViewById(R.id.chat_red_packet_detail_one_group_take_envelope)

        receiverMoneyView = findViewById(R.id.chat_red_packet_detail_one_reciever_money)
        receiverWalletGroup = findViewById(R.id.chat_red_packet_detail_one_group_receiver_wallet)

        backView?.setOnClickListener {
            onBackPressed()
        }

        // Opens the red packet history screen through ARouter, with this activity as the
        // navigation context.
        historyView?.setOnClickListener {
            ARouter.getInstance().build("/mine/GaGaRedPacketActivity")
                .navigation(this)
        }

        // Called last so every view field is bound before the callback can touch it.
        loadRedPacketDetail()


    }

    /**
     * Only R.id.back is handled: the screen finishes with base_slide_top_out used as both the
     * enter and exit animation. Any other id is ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.back -> {
                finish()
                overridePendingTransition(R.anim.base_slide_top_out, R.anim.base_slide_top_out)
            }
        }
    }

    /**
     * The dialog shown here is dismissed in both callbacks: on failure and at the end of success.
     * The sender id, packet id and the fixed "1" are sent as given.
     */
    private fun loadRedPacketDetail() {
        showDialog()
        RedPackageApi.getInstance().redPacketList(
            senderGaGaId,
            null,
            redPacketId,
            "1",
            object : ApiCallback<ContactOfRedPacketResponse>() {
                override fun onFailure(errorType: Int, msg: String) {
                    super.onFailure(errorType, msg)
                    dismissDialog()
                }

                override fun onSuccess(
                    errorType: Int,
                    contactOfRedPacketResponse: ContactOfRedPacketResponse
                ) {
                    // the server status code decides which detail section is shown
                    when (errorType) {
                        // Only these two codes set a status. 617 leads to the taker or receiver
                        // sections, and 618 leads to the tip section.
                        617 -> {
                            status = "1";
                        }
                        618 -> {
                            status = "0";
                        }
                    }

                    // The sender's nickname is put into the chat_red_packet_from template.
                    val redPacketTips: String = resources.getString(
                        R.string.chat_red_packet_from,
                        contactOfRedPacketResponse.sendRedDetail.nickname
                    )
                    senderNameView!!.text = redPacketTips

                    // TextUtils.isEmpty treats both null and "" as empty. In that case the default
                    // wish comes from one of two strings, chosen by Util.lover2018SwitchsOpen().
                    if (TextUtils.isEmpty(contactOfRedPacketResponse.sendRedDetail.message)) {
                        if (Util.lover2018SwitchsOpen()) {
                            wishView!!.setText(R.string.chat_red_packet_message_default_without_n_lover)
                        } else {
                            // 空的话,用默认的
                            wishView!!.setText(R.string.chat_send_envelope_deqult_wish)
                        }

                    } else {
                        wishView!!.text = contactOfRedPacketResponse.sendRedDetail.message
                    }
                    // The raw avatar path goes through Util.getPicUrl before Glide loads it.
                    val avatarUrl: String = Util.getPicUrl(
                        contactOfRedPacketResponse.sendRedDetail.avatarUrl
                    )
                    loadAvatar(avatarUrl, headView)

                    // When status is null, every section stays hidden, but the dialog is still
                    // dismissed below.
                    if (null != status) {
                        if ("0" == status) {
                            // The expiry date is converted with Util.getLocalDataTime and then
                            // parsed to epoch millis, so it can be compared with the adjusted
                            // clock.
                            val millis: Long = TimeUtils.string2Millis(
                                Util.getLocalDataTime(
                                    contactOfRedPacketResponse.sendRedDetail.expDate
                                )
                            )
                            val currentTimeMillis: Long = System.currentTimeMillis()
                            // The stored offset is added to the device clock before comparing. For
                            // example, with a device time of 1000, an offset of 200 and an expiry
                            // of 1100, 1200 > 1100 chooses the expired tip. The !! requires
                            // "timeDifference" to be stored already.
                            val timeDifference: Long =
                                LocalDataHelper.decodeLong("timeDifference")!!
                            if (currentTimeMillis + timeDifference > millis) {
                                // 时间到了
                                val expDate: String = formatExpDate(
                                    contactOfRedPacketResponse.sendRedDetail.expDate
                                )
                                val string: String =
                                    resources.getString(R.string.chat_red_envelopes_detail_one_top_tip_expired)
                                // The format takes the formatted total and the expiry date in that
                                // order. The result goes through Html.fromHtml, so the template
                                // may hold markup.
                                val topTip: String = String.format(
                                    string, *arrayOf(
                                        Util.formatMoneyDouble(
                                            contactOfRedPacketResponse.sendRedDetail.total
                                        ), expDate
                                    )
                                )
                                topTipView!!.text = Html.fromHtml(topTip)
                                topTipView!!.visibility = View.VISIBLE
                            } else {
                                topTipView!!.visibility = View.VISIBLE
                                val string: String =
                                    resources.getString(R.string.chat_red_envelopes_detail_one_top_tip_lead_to_fetch)
                                // Before expiry, only the formatted total is inserted into the
                                // pick-up tip.
                                val topTip: String = String.format(
                                    string, *arrayOf(
                                        Util.formatMoneyDouble(
                                            contactOfRedPacketResponse.sendRedDetail.total
                                        )
                                    )
                                )
                                topTipView!!.text = Html.fromHtml(topTip)
                            }
                        } else {
                            // The sender's view appears when the current user's gagaId equals the
                            // intent's sender id. Any mismatch, including a null sender id against
                            // a non-null gagaId, shows the receiver's wallet section instead.
                            if (senderGaGaId == BaseManager.getCurrentGagaInfo().gagaId) {
                                takeEnvelopeGroup!!.visibility = View.VISIBLE
                                val string: String =
                                    resources.getString(R.string.chat_red_envelopes_detail_one_total_money)
                                // The total and the R.string.dollar text fill the template, which
                                // is then rendered as HTML.
                                val totalMoney: String = String.format(
                                    string, *arrayOf(
                                        Util.formatMoneyDouble(
                                            contactOfRedPacketResponse.sendRedDetail.total
                                        ),
                                        resources.getString(R.string.dollar)
                                    )
                                )
                                totalMoneyView!!.text = Html.fromHtml(totalMoney)

                                val takeEnvelopeAvatarUrl: String = Util.getPicUrl(
                                    contactOfRedPacketResponse.receiveRedDetail.avatarUrl
                                )
                                loadAvatar(takeEnvelopeAvatarUrl, takeEnvelopeHeadView)
                                takeEnvelopeNameView!!.text =
                                    contactOfRedPacketResponse.receiveRedDetail.nickname
                                // The take time is first converted to local time, then into the
                                // display form given by convertServiceTime.
                                val getLocalDataTime: String = Util.getLocalDataTime(
                                    contactOfRedPacketResponse.receiveRedDetail.createdate
                                )
                                val convertServiceTime: String =
                                    com.dalvotor.gaga.base.utils.TimeUtils.convertServiceTime(getLocalDataTime)
                                takeEnvelopeTimeView!!.text = convertServiceTime
                                // The taker's amount reuses sendRedDetail.total and appends a
                                // literal "$", not R.string.dollar.
                                takeEnvelopeMoneyView!!.text = Util.formatMoneyDouble(
                                    contactOfRedPacketResponse.sendRedDetail.total
                                ) + "$"
                            } else {
                                receiverWalletGroup!!.visibility = View.VISIBLE
                                val receiverMoney: String = Util.formatMoneyDouble(
                                    contactOfRedPacketResponse.sendRedDetail.total
                                )
                                // The receiver's amount is styled by setTotalMoney, which shrinks
                                // the currency sign.
                                setTotalMoney(receiverMoney)
                            }
                        }
                    }
                    // Reached only if nothing above throws. An exception from a !! dereference
                    // would leave the dialog showing.
                    dismissDialog()
                }

            }
        )


    }

    /**
     * The span covers only the last character. For example, "12.50" plus "$" gives "12.50$", and
     * indices 5 to 6 are drawn at 4/9 size. A multi-character currency string would shrink only
     * its final character.
     */
    private fun setTotalMoney(receiverMoney: String) {
        val totalMoneyStr = SpannableStringBuilder()
        totalMoneyStr.append(receiverMoney)
        totalMoneyStr.append(resources.getString(R.string.dollar))
        totalMoneyStr.setSpan(
            RelativeSizeSpan(4f / 9f),
            totalMoneyStr.length - 1, totalMoneyStr.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        receiverMoneyView!!.text = totalMoneyStr
    }

    /**
     * Loads the image with default_portrait as placeholder, cropped to a circle. headView must not
     * be null, because of the !! on the target.
     */
    private fun loadAvatar(avatarUrl: String, headView: AppCompatImageView?) {
        Glide.with(this).load(avatarUrl)
            .apply(
                RequestOptions().placeholder(R.drawable.default_portrait).circleCrop()
            )
            .into(headView!!)
    }


    /**
     * Builds the date from calendar fields by plain concatenation, with the resource strings
     * placed between the numbers.
     */
    private fun formatExpDate(expDate: String): String {
        val calendar: Calendar? = HXTimeUtils.getCalendar(expDate)
        if (null != calendar) {
            val year: String = calendar.get(Calendar.YEAR).toString()
            // Calendar.MONTH is zero-based, so 1 is added: January gives 0 + 1 = 1.
            val month: String =
                (calendar.get(Calendar.MONTH) + 1).toString()
            val day: String = calendar.get(Calendar.DAY_OF_MONTH).toString()
            val hour: String = calendar.get(Calendar.HOUR_OF_DAY).toString()
            // Only the minute is zero-padded, so 9:05 prints as "9:05". The hour and day are not
            // padded.
            val minute: String = calendar.get(Calendar.MINUTE).toString().padStart(2, '0')
            return year + getResources().getString(R.string.chat_red_packet_detail_month) + month + getResources().getString(
                R.string.chat_red_packet_detail_month
            ) + day + getResources().getString(R.string.chat_red_packet_detail_day) + hour + ":" + minute
        }
        // Returned when HXTimeUtils cannot build a calendar; the expired tip then shows an empty
        // date.
        return ""
    }


}
