/*
 * Shows the details of one red packet. It reads the packet id and the sender id from the launching
 * Intent and binds the views. It then asks RedPackageApi for the packet's receive list and fills
 * the sender header, the wish text, the totals and a list adapter from the response. initView must
 * run first, because the success callback dereferences the bound views and the adapter with !!. A
 * progress dialog is shown before the request and dismissed on both success and failure.
 */
package chat.module.ui.activity

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.RelativeSizeSpan
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import chat.module.R
import chat.module.databinding.ChatGroupRedEnvelopeDetailBinding
import chat.module.ui.adapter.GroupRedPacketDeatilAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dalvotor.gaga.base.manager.BaseManager
import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.base.sys.api.redpackage.RedPackageApi
import com.dalvotor.gaga.base.sys.common.BaseGaGaActivity
import com.dalvotor.gaga.base.sys.util.Util
import com.dalvotor.gaga.base.sys.view.CustomToast
import com.dalvotor.gaga.data.model.pojo.ContactOfRedPacket
import com.dalvotor.gaga.data.model.pojo.ContactOfRedPacketResponse
import com.dalvotor.gaga.data.model.pojo.SendRedDetail
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel
import com.dalvotor.lib.base.utils.StringUtils
import java.math.BigDecimal

@Route(path = "/message/RedPacketDetailActivity")
class RedPacketDetailActivity : BaseGaGaActivity<ChatGroupRedEnvelopeDetailBinding, BaseMvvmViewModel>(),
        View.OnClickListener {

    /**
     * getStringExtra in initView overwrites this empty default, with null if the extra is absent;
     * the value goes to the request unchecked.
     */
    private var redPacketId: String? = ""
    private var sendGaGaId: String? = null
    /**
     * Count string taken from the response; the non-618 branch parses it with toInt, so a null or
     * non-numeric value throws there.
     */
    private var notReceiveNumber: String? = null
    private var groupHistoryView: AppCompatTextView? = null
    private var backButton: AppCompatImageView? = null
    private var topWishText: AppCompatTextView? = null
    private var selfTakeMoneyText: AppCompatTextView? = null
    private var walletGroup: Group? = null
    private var headImage: AppCompatImageView? = null
    private var sendNameText: AppCompatTextView? = null
    private var recyclerView: RecyclerView? = null
    /**
     * Created in initView and filled only by the non-618 success branch.
     */
    private var adapter: GroupRedPacketDeatilAdapter? = null
    private var alreadyTakeText: AppCompatTextView? = null
    override fun getLayoutId(): Int {
        // Side effect: the dark status-bar font is turned off whenever the base class asks for the
        // layout.
        setDarkFont(false)
        return R.layout.chat_group_red_envelope_detail
    }

    override fun initView() {
        super.initView()
        mImmersionBar
                ?.transparentStatusBar()
                ?.barAlpha(0.1f)
                ?.init()
        redPacketId = intent.getStringExtra("redPacketId")
        sendGaGaId = intent.getStringExtra("sendGaGaId")
        groupHistoryView = findViewById(R.id.chat_red_packet_detail_group_history)
        backButton = findViewById(R.id.chat_red_packet_detail_back)
        topWishText = findViewById(R.id.chat_red_packet_detail_top_wish)
        selfTakeMoneyText = findViewById(R.id.chat_red_packet_detail_group_self_take_money)
        walletGroup = findViewById(R.id.chat_red_packet_detail_group_wallet)
        headImage = findViewById(R.id.chat_red_packet_detail_group_head)
        sendNameText = findViewById(R.id.chat_red_packet_detail_one_name_of_send_enve)
        recyclerView = findViewById(R.id.chat_red_packet_detail_recycle)
        alreadyTakeText = findViewById(R.id.chat_red_packet_detail_already_take)
        adapter = GroupRedPacketDeatilAdapter()
        // The layout manager is set before the adapter is attached, and both exist before the
        // request starts.
        if (recyclerView != null) {
            recyclerView?.layoutManager = LinearLayoutManager(this)
        }
        if (recyclerView != null) {
            recyclerView?.adapter = adapter
        }
        // Called only after the adapter exists, since the success callback uses adapter!!.
        loadRedPacketList()
        if (backButton != null) {
            backButton?.setOnClickListener { onBackPressed() }
        }
        if (groupHistoryView != null) {
            // Opens the "/mine/GaGaRedPacketActivity" route with this activity as the navigation
            // context.
            groupHistoryView?.setOnClickListener { v ->
                ARouter.getInstance().build("/mine/GaGaRedPacketActivity")
                        .navigation(this@RedPacketDetailActivity)
            }
        }
    }

    override fun onClick(v: View) {
        // Reacts only to a view whose id is R.id.back; the back button bound in initView uses its
        // own lambda instead.
        if (v.id == R.id.back) {
            onBackPressed()
        }
    }

    /**
     * 加载拆红包列表
     */
    private fun loadRedPacketList() {
        showDialog()
        // Passes the sender id, null, the packet id and "2"; the callback is bound to this
        // activity.
        RedPackageApi.getInstance().redPacketList(sendGaGaId, null, redPacketId, "2", object : ApiCallback<ContactOfRedPacketResponse>(this) {
            override fun onFailure(errorType: Int, msg: String) {
                super.onFailure(errorType, msg)
                dismissDialog()
            }

            override fun onSuccess(status: Int, contactOfRedPacketResponse: ContactOfRedPacketResponse) {
                dismissDialog()
                var sendRedDetail: SendRedDetail? = null
                sendRedDetail = contactOfRedPacketResponse.sendRedDetail
                // Running totals for the current user's share and for the sum of all received
                // amounts.
                var currentGaGaMoney = 0.0
                var allNumber = 0.0
                notReceiveNumber = contactOfRedPacketResponse.notReceiveNumber
                if (sendRedDetail != null) {
                    // For a Qiniu URL, a query asking the service for an 80 by 80 thumbnail is
                    // appended; other URLs load unchanged.
                    if(Util.isQiNiuPicUrl(Util.getPicUrl(sendRedDetail.avatarUrl))){
                        loadAvatar(Util.getPicUrl(sendRedDetail.avatarUrl)+"?imageView2/1/w/80/h/80")
                    }else{
                        loadAvatar(Util.getPicUrl(sendRedDetail.avatarUrl))
                    }
                    sendNameText!!.text = String.format(resources.getString(R.string.chat_red_packet_from), sendRedDetail.nickname)
                    // With an empty message, the lover2018 switch picks which default wish string
                    // is shown.
                    if (TextUtils.isEmpty(sendRedDetail.message)) { // 默认语句
                        if(Util.lover2018SwitchsOpen()) {
                            topWishText!!.setText(R.string.chat_red_packet_message_default_without_n_lover)
                        }else{
                            topWishText!!.setText(R.string.chat_send_envelope_deqult_wish)
                        }
                    } else {
                        topWishText!!.setText(sendRedDetail.message)
                    }
                    // On status 618 only the summary line is set, with 0 received and amount "0";
                    // the list, wallet group and own share stay untouched.
                    if (status == 618) {
                        alreadyTakeText!!.text = resources.getString(R.string.chat_red_packet_detail_current, "0", sendRedDetail.redNumber.toString() + "", "0", Util.formatMoneyDouble(sendRedDetail.total))
                    } else {
                        val listRedPacket: ArrayList<ContactOfRedPacket> = ArrayList()
                        listRedPacket.addAll(contactOfRedPacketResponse.receiveList)
                        // If several entries match the current user, the last match wins; every
                        // entry, matching or not, is added to the overall sum.
                        for (i in listRedPacket.indices) {
                            if (BaseManager.getCurrentGagaInfo().gagaId == listRedPacket[i].gagaId) {
                                currentGaGaMoney = Util.formatMoneyDouble(listRedPacket[i].receiveMoney).toDouble()
                            }
                            allNumber = allNumber + Util.formatMoneyDouble(listRedPacket[i].receiveMoney).toDouble()
                        }
                        // A formatted share of exactly 0.0 hides the wallet group, the same as not
                        // having received at all.
                        if (currentGaGaMoney == 0.0) {
                            walletGroup!!.visibility = View.GONE
                        } else {
                            walletGroup!!.visibility = View.VISIBLE
                            showSelfTakeMoney(currentGaGaMoney)
                        }
                        // The double sum is rounded half-up to two places, e.g. 0.1 + 0.2 =
                        // 0.30000000000000004 becomes 0.30.
                        val mNums = BigDecimal(allNumber).setScale(2, BigDecimal.ROUND_HALF_UP)
                        val valueOrEmptyString = StringUtils.valueOrEmptyString(mNums)
                        // Received count is redNumber minus notReceiveNumber, e.g. 10 packets with
                        // 3 unclaimed gives "7 of 10".
                        alreadyTakeText!!.text = resources.getString(R.string.chat_red_packet_detail_current, (sendRedDetail.redNumber - notReceiveNumber!!.toInt()).toString() + "", sendRedDetail.redNumber.toString() + "", valueOrEmptyString, Util.formatMoneyDouble(sendRedDetail.total))
                        // The adapter gets the copied list and then a full refresh.
                        adapter!!.setData(listRedPacket)
                        adapter!!.notifyDataSetChanged()
                    }
                } else {
                    // With no sendRedDetail, only a server-error toast appears and no view is
                    // updated.
                    CustomToast.showMessage(getString(R.string.chat_server_error))
                }
            }
        })
    }

    private fun showSelfTakeMoney(currentGaGaMoney: Double) {
        // Builds the amount followed by "$", e.g. 1.5 becomes "1.5$"; Double.toString means 2.0
        // shows as "2.0$".
        val mContentSpannableStringBuilder = SpannableStringBuilder()
        mContentSpannableStringBuilder.append(currentGaGaMoney.toString()).append("$")
        val relativeSizeSpan = RelativeSizeSpan(4f / 9)
        // The span covers only the last character, so the "$" is drawn at 4/9 of the text size.
        mContentSpannableStringBuilder.setSpan(relativeSizeSpan, mContentSpannableStringBuilder.length - 1, mContentSpannableStringBuilder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        selfTakeMoneyText!!.text = mContentSpannableStringBuilder
    }

    private fun loadAvatar(avatarUrl: String) {
        // Glide loads the avatar circle-cropped, with the default portrait as placeholder;
        // headImage!! throws if the view was not bound.
        Glide.with(this)
            .load(avatarUrl)
            .apply(RequestOptions().placeholder(R.drawable.default_portrait).circleCrop())
            .into(headImage!!)
    }
}
