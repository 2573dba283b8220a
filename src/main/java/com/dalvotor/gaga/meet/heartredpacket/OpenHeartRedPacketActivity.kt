/*
 * Shows one heart red packet to its receiver. The launching intent supplies the packet id, the
 * sender and optionally preloaded content. With content, the opened result is shown at once;
 * otherwise a tap on the coin or the open text claims the packet through RedPackageApi. A
 * successful claim parses the returned Contact JSON into amount, friend and like state, after
 * which the add, hi and like buttons act on that Contact, each first requiring login. Every click
 * goes through one dispatcher that switches on the view id.
 */
package com.dalvotor.gaga.meet.heartredpacket

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalvotor.gaga.base.arouter.chat.JumpChatUtils
import com.dalvotor.gaga.base.arouter.sign.JumpSignUtils
import com.dalvotor.gaga.base.manager.BaseManager
import com.dalvotor.gaga.base.service.manager.findService
import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.base.sys.api.redpackage.RedPackageApi
import com.dalvotor.gaga.base.sys.common.BaseGaGaActivity
import com.dalvotor.gaga.base.sys.util.DataBeanHelper
import com.dalvotor.gaga.base.sys.view.ArcView
import com.dalvotor.gaga.base.sys.view.CustomToast
import com.dalvotor.gaga.data.model.pojo.Contact
import com.dalvotor.gaga.meet.R
import com.dalvotor.gaga.meet.databinding.MeetActOpenHeartRedPacketBinding
import com.dalvotor.gaga.meet.homepage.PeoplePageAction
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel
import com.dalvotor.lib.base.utils.GsonUtils
import com.dalvotor.lib.glide.image.ImageLoader
import com.dalvotor.lib.res.widget.imageview.NiceImageView
import com.dalvotor.lib.titlebar.TitleBar
import org.json.JSONException
import org.json.JSONObject

/**
 * Reached through this ARouter path; the caller must put the string extras that initView reads
 * into the intent.
 */
@Route(path = "/meet/OpenHeartRedPacketActivity")
class OpenHeartRedPacketActivity : BaseGaGaActivity<MeetActOpenHeartRedPacketBinding, BaseMvvmViewModel>() {
    /**
     * Packet id sent with the claim request in redPacketReceiveHeartbeat.
     */
    var redId: String? = null
    var sendGaGaId: String? = null
    var nickName: String? = null
    var nickNameHide: String? = null
    var headImg: String? = null
    /**
     * Turns true after any successful claim response, whatever its status, so later taps on the
     * coin or open text do nothing; a failed request leaves it false so the user can retry.
     */
    var isOpen: Boolean = false
    /**
     * JSON of an already received packet; when non-empty the screen opens straight into the result
     * state.
     */
    var content: String? = null
    /**
     * Stays null until showRedPacket parses a body; the add and like branches return early while
     * it is null, and the hi branch skips the chat push.
     */
    private var contact: Contact? = null
    private var peoplePageAction: PeoplePageAction? = null
    private var coinImage: ImageView? = null
    private var messageText: TextView? = null
    private var titleBar: TitleBar? = null
    private var arc: ArcView? = null
    private var rightLayout: View? = null
    private var portraitImage: NiceImageView? = null
    private var nickText: TextView? = null
    private var robbedText: TextView? = null
    private var openText: TextView? = null
    private var animZan: ImageView? = null
    private var zanImage: ImageView? = null

    private var likeLayout: FrameLayout? = null
    private var hiLayout: FrameLayout? = null
    private var addLayout: FrameLayout? = null
    private var operationLayout: LinearLayout? = null
    private var send: TextView? = null
    private var moneyText: TextView? = null

    /**
     * Each of these seven wrappers forwards to dispatchClick, so the action depends only on the
     * clicked view's id.
     */
    private fun onCoinClick(view: View) {
        this.dispatchClick(view)
    }

    private fun onOpenClick(view: View) {
        this.dispatchClick(view)
    }

    private fun onRightLayoutClick(view: View) {
        this.dispatchClick(view)
    }

    private fun onSendClick(view: View) {
        this.dispatchClick(view)
    }

    private fun onAddClick(view: View) {
        this.dispatchClick(view)
    }

    private fun onHiClick(view: View) {
        this.dispatchClick(view)
    }

    private fun onLikeClick(view: View) {
        this.dispatchClick(view)
    }

    /**
     * Coin and open text share the claim path; the other ids either navigate or act on the parsed
     * contact.
     */
    private fun dispatchClick(view: View) {
        when (view.id) {
            R.id.iv_jinbi, R.id.tv_open -> this.redPacketReceiveHeartbeat()
            R.id.right_layout -> this.onBackPressed()
            R.id.tv_send -> this.startActivity(Intent(this, SendHeartRedPacketActivity::class.java))
            // Friend request is sent when isFriend is 0 or 2, value 3 only shows a toast, and any
            // other value such as 1 does nothing.
            R.id.btn_add -> if (BaseManager.isLogined()) {
                if (this.contact == null) {
                    return
                }
                if (this.contact!!.isFriend != 0) {
                    if (this.contact!!.isFriend == 2) {
                        this.peoplePageAction!!.addFriend(this.addLayout, this.contact)
                    } else if (this.contact!!.isFriend == 3) {
                        CustomToast.showMessage(resources.getString(R.string.add_friend_request))
                    }
                } else {
                    this.peoplePageAction!!.addFriend(this.addLayout, this.contact)
                }
            } else {
                JumpSignUtils.toLogin(this)
            }

            // Exceptions thrown while opening the chat are printed and swallowed, so the screen
            // stays put.
            R.id.btn_hi -> if (BaseManager.isLogined()) {
                try {
                    if (this.contact != null) {
                        JumpChatUtils.push(
                            this.contact!!.imUser,
                            this.contact!!.gagaId,
                            this.contact!!.avatarUrl,
                            this.contact!!.nickName,
                            this
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                JumpSignUtils.toLogin(this)
            }

            R.id.btn_dianzan -> {
                if (BaseManager.isLogined()) {
                    if (this.contact == null) {
                        return
                    }
                    // The local isLiked flag is flipped before the request: going 0 to 1 passes
                    // false, going back to 0 passes true. The target id comes from
                    // peoplePageAction.friendGaGaId, not from the contact.
                    if (this.contact!!.isLiked == 0) {
                        this.contact!!.isLiked = 1
                        peoplePageAction!!.clickZanAndCancle(
                            false,
                            view,
                            this.zanImage,
                            animZan,
                            peoplePageAction!!.friendGaGaId
                        )
                    } else {
                        this.contact!!.isLiked = 0
                        peoplePageAction!!.clickZanAndCancle(
                            true,
                            view,
                            this.zanImage,
                            animZan,
                            peoplePageAction!!.friendGaGaId
                        )
                    }
                } else {
                    JumpSignUtils.toLogin(this)
                }
            }
        }

    }

    /**
     * Shared by a live claim and by preloaded content. The coin image swap and the hiding of the
     * message and open text happen before the try, so they take effect even when parsing fails.
     */
    private fun showRedPacket(body: String?) {
        this.coinImage!!.setImageResource(R.mipmap.icon_heart_duck)
        this.messageText!!.visibility = View.GONE
        this.openText!!.visibility = View.GONE

        try {
            this.contact = GsonUtils.fromJson(body, Contact::class.java)
            this.nickText!!.text = this.nickName
            this.moneyText!!.text = (resources.getString(R.string.dollar) +
                    this.contact?.receiveMoney)
            // The sender id, nickname and avatar from the intent overwrite whatever the parsed
            // body holds, so later navigation and chat use the intent's sender.
            this.contact?.gagaId = this.sendGaGaId
            DataBeanHelper.setContactNickName(this.contact!!, this.nickName)
            this.contact?.avatarUrl = this.headImg
            // Add button is shown only for isFriend 0; values 2 and 3 are still handled in
            // dispatchClick if the button is visible.
            if (this.contact?.isFriend == 0) {
                this.addLayout!!.visibility = View.VISIBLE
            } else {
                this.addLayout!!.visibility = View.GONE
            }

            this.likeLayout!!.isSelected = this.contact?.isLiked == 1

            // Operation buttons are revealed only when the viewer is not the sender; nothing here
            // hides them, so otherwise the layout's own visibility stays.
            val currentGaGaId = BaseManager.getCurrentGagaInfo().gagaId
            if (currentGaGaId != this.contact?.gagaId) {
                this.operationLayout!!.visibility = View.VISIBLE
            }

            // Portrait clicks are wired only once a result is shown, so the portrait is inert on
            // the unopened screen.
            this.portraitImage!!.setOnClickListener {
                this.onPortraitClick(it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Uses the sender id set in showRedPacket; contact is non-null here because the listener is
     * attached only after parsing.
     */
    private fun onPortraitClick(view: View?) {
        findService().toPersonalCenter(this.contact?.gagaId!!)
    }

    /**
     * Must run before any other method touches the view fields, which is why initView calls it
     * first.
     */
    private fun bindView() {
        this.coinImage = this.findViewById(R.id.iv_jinbi)
        this.messageText = this.findViewById(R.id.tv_message)
        this.titleBar = this.findViewById(R.id.layout_title)
        this.arc = this.findViewById(R.id.view_hudu)
        this.portraitImage = this.findViewById(R.id.iv_portrait)
        this.nickText = this.findViewById(R.id.tv_nick)
        this.robbedText = this.findViewById(R.id.tv_robbed)
        this.openText = this.findViewById(R.id.tv_open)
        this.animZan = this.findViewById(R.id.anim_zan)
        this.zanImage = this.findViewById(R.id.iv_zan)
        this.likeLayout = this.findViewById(R.id.btn_dianzan)
        this.hiLayout = this.findViewById(R.id.btn_hi)
        this.addLayout = this.findViewById(R.id.btn_add)
        this.operationLayout = this.findViewById(R.id.ll_operation)
        this.send = this.findViewById(R.id.tv_send)
        this.moneyText = this.findViewById(R.id.tv_money)

        this.coinImage?.setOnClickListener { v -> this.onCoinClick(v) }
        this.openText?.setOnClickListener { v -> this.onOpenClick(v) }
        // rightLayout is looked up here with its listener rather than with the other views above;
        // its click closes the screen via onBackPressed.
        this.rightLayout = this.findViewById(R.id.right_layout)
        this.rightLayout?.setOnClickListener { v -> this.onRightLayoutClick(v) }
        this.send?.setOnClickListener { v -> this.onSendClick(v) }
        this.addLayout?.setOnClickListener { v -> this.onAddClick(v) }
        this.hiLayout?.setOnClickListener { v -> this.onHiClick(v) }
        this.likeLayout?.setOnClickListener { v -> this.onLikeClick(v) }
    }


    /**
     * Besides returning the layout, this switches the status bar to light font each time the base
     * class asks for the layout.
     */
    override fun getLayoutId(): Int {
        this.setDarkFont(false)
        return R.layout.meet_act_open_heart_red_packet
    }

    /**
     * Views are bound and intent extras read before PeoplePageAction is built and showRedPacket
     * may run, since both depend on them.
     */
    override fun initView() {
        this.bindView()

        this.redId = this.intent.getStringExtra("redId")
        this.sendGaGaId = this.intent.getStringExtra("gagaid")
        this.nickName = this.intent.getStringExtra("nickname")
        this.nickNameHide = this.intent.getStringExtra("nickNameHide")
        this.headImg = this.intent.getStringExtra("headImg")
        this.content = this.intent.getStringExtra("content")
        this.peoplePageAction = PeoplePageAction(this)

        ImageLoader.getInstance().loadImage(this.portraitImage, this.headImg)
        // No content leaves the unopened state showing the hidden nickname; with content the claim
        // controls are disabled first so no second request can start.
        if (TextUtils.isEmpty(this.content)) {
            this.nickText!!.text = this.nickNameHide
        } else {
            this.coinImage!!.isEnabled = false
            this.openText!!.isEnabled = false
            this.showRedPacket(this.content)
        }

        // mImmersionBar may be null, in which case the status bar color is left unchanged.
        val bar = this.mImmersionBar
        bar?.statusBarColor(R.color.c_ec4656)?.init()
    }

    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

    }

    override fun onPause() {
        super.onPause()

    }

    override fun onResume() {
        super.onResume()

    }

    /**
     * Public entry point for claiming; the isOpen guard makes repeated taps after a result do
     * nothing.
     */
    fun redPacketReceiveHeartbeat() {
        if (this.isOpen) {
            return
        }

        // The progress dialog is dismissed in both callbacks, so it never stays up after a
        // response.
        showDialog()
        RedPackageApi.getInstance()
            .redPacketReceiveHeartbeat(this.redId, this.sendGaGaId, object : ApiCallback<String>(this) {
                override fun onFailure(errorType: Int, msg: String) {
                    dismissDialog()
                    CustomToast.showMessage(resources.getString(R.string.operation_faile))
                }

                override fun onSuccess(status: Int, data: String) {
                    dismissDialog()
                    isOpen = true
                    when (status) {
                        // data is the whole response text; its "data" field holds the Contact JSON
                        // passed on to showRedPacket, and a malformed body is only logged.
                        0 -> try {
                            showRedPacket(JSONObject(data).getString("data"))
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }

                        // Status 617 shows the heart_red_no text and the send link, hides the
                        // sender's nickname and portrait, and swaps the coin image; any other
                        // status only sets isOpen and shows nothing.
                        617 -> {
                            send!!.visibility = View.VISIBLE
                            robbedText!!.setText(R.string.heart_red_no)
                            nickText!!.visibility = View.INVISIBLE
                            portraitImage!!.visibility = View.INVISIBLE
                            coinImage!!.setImageResource(R.mipmap.icon_heart_hb_kong)
                            messageText!!.visibility = View.GONE
                            openText!!.visibility = View.GONE
                        }
                    }
                }
            })
    }

}
