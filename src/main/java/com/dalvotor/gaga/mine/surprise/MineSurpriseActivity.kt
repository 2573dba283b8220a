/*
 * Shows three purchase options aimed at one chat partner and, when a gift is chosen, opens the
 * chat with that partner carrying the gift. initView first wires the three option rows to
 * handleViewClick, then copies the receiver's details from the launching intent into fields. The
 * click handler and messageEvent read those fields later, so both depend on initView having run
 * and on the extras having been supplied. Gift choices arrive as EventBean events named
 * "emoticon_give" or "bubble_give".
 */
package com.dalvotor.gaga.mine.surprise

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.dalvotor.gaga.base.arouter.JumpUtils
import com.dalvotor.gaga.base.arouter.chat.JumpChatUtils
import com.dalvotor.gaga.base.arouter.mine.JumpMineUtils
import com.dalvotor.gaga.base.event.EventBean
import com.dalvotor.gaga.base.help.GaGaHelper
import com.dalvotor.gaga.base.sys.common.BaseGaGaActivity
import com.dalvotor.gaga.data.model.pojo.bubble.BubbleModel
import com.dalvotor.gaga.data.model.pojo.emoticon.EmoticonModel
import com.dalvotor.gaga.mine.R
import com.dalvotor.gaga.mine.databinding.MineActivitySurpriseBinding
import com.dalvotor.gaga.mine.pay.trans.MineBuyTranslateActivity
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel

/**
 * Registered with ARouter under this path, so other modules can open it by route string rather
 * than by class.
 */
@Route(path = "/mine/SurpriseActivity")
class MineSurpriseActivity :
    BaseGaGaActivity<MineActivitySurpriseBinding, BaseMvvmViewModel>() {

    private var receiverId: String? = null
    private var receiverName: String? = null
    private var receiverSex: String? = null
    private var receiverImUser: String? = null
    private var receiverHeadUrl: String? = null
    /**
     * Stays -1 when the intent lacks "receiverpcId", and that value is forwarded unchanged to the
     * VIP and translation screens.
     */
    private var receiverPcId = 0

    private var vipView: View? = null
    private var transView: View? = null
    private var emojiView: View? = null
    /**
     * Dispatches on the clicked view's id, and each branch forwards the receiver captured in
     * initView. The VIP branch asserts that receiverId, receiverName and receiverSex are non-null,
     * so it throws if the launching intent omitted any of them.
     */
    private fun handleViewClick(view: View) {
        val id = view.id
        if (id == R.id.rl_vip) {
//开通会员
            JumpMineUtils.toOtherBuySVip(receiverId!!, receiverName!!, receiverSex!!, receiverPcId)
        } else if (id == R.id.rl_trans) {
//购买语音专属翻译

            val intent = Intent(this, MineBuyTranslateActivity::class.java)
            // These keys, including the lowercase "receiverpcId", mirror the ones this screen
            // reads in initView.
            intent.putExtra("receiverId", receiverId)
            intent.putExtra("receiverName", receiverName)
            intent.putExtra("receiverSex", receiverSex)
            intent.putExtra("receiverpcId", receiverPcId)
            startActivity(intent)
        } else if (id == R.id.rl_emoji) {
//购买对方专属表情
            JumpUtils.create("/message/NewFaceShopActivity")
                .withString("gagaId", receiverId)
                .navigation(this)
        }
    }

    private fun bindView() {
        vipView = findViewById(R.id.rl_vip)
        transView = findViewById(R.id.rl_trans)
        emojiView = findViewById(R.id.rl_emoji)
        vipView?.setOnClickListener { view ->
            handleViewClick(view)
        }
        transView?.setOnClickListener { view -> handleViewClick(view) }
        emojiView?.setOnClickListener { view -> handleViewClick(view) }
    }

    override fun getLayoutId(): Int {
        return R.layout.mine_activity_surprise
    }

    override fun initView() {
        bindView()
        if (intent != null) {
            receiverId = intent.getStringExtra("receiverId")
            receiverName = intent.getStringExtra("receiverName")
            receiverSex = intent.getStringExtra("receiverSex")
            receiverImUser = intent.getStringExtra("receiverImUser")
            receiverHeadUrl = intent.getStringExtra("receiverHeadUrl")
            receiverPcId = intent.getIntExtra("receiverpcId", -1)
        }
        // The title is chosen by GaGaHelper from receiverSex, so this must come after the extras
        // block above.
        val layoutTitle = dataBinding!!.layoutTitle
        layoutTitle.setTitle(GaGaHelper.getSurpriseTitle(mActivity, receiverSex))
        layoutTitle.setLeftLayoutClickListener(View.OnClickListener { finish() })
    }

    /**
     * The event object is cast directly to the type its name implies, so a mismatched payload
     * throws ClassCastException. Both branches push the chat screen for the stored receiver with a
     * Bundle holding the gift and a flag naming its kind, and all four receiver strings must be
     * non-null. Events with any other name reach only the base handler.
     */
    override fun messageEvent(event: EventBean) {
        super.messageEvent(event)
        if (event.event == "emoticon_give") {
            val bean = event.`object` as EmoticonModel
            val extras = Bundle()
            extras.putParcelable("newGifImage", bean)
            extras.putBoolean("isNewGif", true)
            JumpChatUtils.push(
                receiverImUser!!,
                receiverId!!, receiverHeadUrl!!, receiverName!!, extras, this
            )
        } else if (event.event == "bubble_give") {
            val data = event.`object` as BubbleModel.DataBean
            val extras = Bundle()
            extras.putParcelable("bubbleModel", data)
            extras.putBoolean("isBubble", true)
            JumpChatUtils.push(
                receiverImUser!!,
                receiverId!!, receiverHeadUrl!!, receiverName!!, extras, this
            )
        }
    }
}
