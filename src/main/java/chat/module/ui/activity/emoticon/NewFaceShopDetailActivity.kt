/*
 * Shows one emoticon pack's detail page. It reads the pack id and caller context from intent
 * extras, loads the pack from the server into a three-column grid, then sets the header and
 * buttons for one of three modes chosen by comeFromType. Every button tap goes through
 * onViewClick, which adds, buys, uses or gives the pack. The groupEntity built on a successful
 * load is required by the buy and give actions, and expired (set only in the sent mode) decides
 * whether the buy button may use the pack. Results go out as ChatStateChangeEvent posts, and an
 * incoming BottomFaceEvent after a successful gift closes the page.
 */
package chat.module.ui.activity.emoticon

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.GridLayoutManager

import chat.module.R
import chat.module.databinding.ActivityLayoutFaceDetailBinding
import chat.module.ui.body.ChatInfo
import chat.module.ui.body.follow.FollowBody
import chat.module.ui.help.IMHelp
import chat.module.ui.help.chat.ChatApi
import chat.module.utils.IMJumpUtils
import chat.module.widget.bottomselect.face.BottomFaceEvent
import chat.module.widget.domain.EaseEmojiconGroupEntity
import chat.module.widget.emojicon.model.EmoticonStatus

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dalvotor.gaga.base.event.ChatStateChangeEvent
import com.dalvotor.gaga.base.manager.BaseManager
import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.base.sys.api.emoticon.EmoticonApi
import com.dalvotor.gaga.base.sys.common.BaseGaGaActivity
import com.dalvotor.gaga.base.sys.data.AppDataManager
import com.dalvotor.gaga.base.sys.data.DbCallback
import com.dalvotor.gaga.base.sys.view.ConfirmDialog
import com.dalvotor.gaga.base.sys.view.CustomToast
import com.dalvotor.gaga.base.sys.view.textview.DalvotorTextView
import com.dalvotor.gaga.data.model.pojo.Contact
import com.dalvotor.gaga.data.model.pojo.emoticon.EmoticonDetailModel
import com.dalvotor.gaga.data.model.pojo.emoticon.EmoticonModel
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel
import com.dalvotor.lib.glide.image.ImageLoader
import com.dalvotor.lib.recycleview.RecyclerViewHelper
import com.dalvotor.lib.res.utils.DisplayUtils
import com.dalvotor.lib.res.widget.imageview.DalvotorImageView
import com.dalvotor.lib.res.widget.pops.menu.PopActions

import java.util.HashMap

/**
 * ARouter opens this page by this path; callers supply the extras read in loadIntentExtras.
 */
@Route(path = "/message/NewFaceShopDetailActivity")
class NewFaceShopDetailActivity :
    BaseGaGaActivity<ActivityLayoutFaceDetailBinding, BaseMvvmViewModel>() {
    /**
     * When non-empty, giving the pack looks up the recipient by this id instead of using the
     * current chat contact.
     */
    private var gagaId: String? = null


    /**
     * Parcelable passed as "model"; it supplies the fallback pack id, the free flag and the
     * purchase status. Only updatePurchaseState null-checks it, and the tv_free branch of
     * onViewClick dereferences it with !!.
     */
    private var emoticonModel: EmoticonModel? = null

    /**
     * Bound to tv_free; it is made visible only in the default mode for a free pack, and its text
     * and enabled state change after a purchase.
     */
    internal var freeButton: TextView? = null
    /**
     * Found in initView and looked up again inside buyLayout when the default mode shows a paid
     * pack.
     */
    private var buyButton: TextView? = null
    /**
     * Taken from the EMOTION_ID extra, or else from the model; it keys the detail request, the buy
     * request and every posted event.
     */
    internal var emoticonId: String? = null
    /**
     * Selects the binding in bindDetailModel: 1 for the normal mode, 2 for the sent mode, anything
     * else (including the default 0) for the purchase mode. A value of 2 also changes what tv_buy
     * does.
     */
    private var comeFromType = 0
    /**
     * Both sender fields are shown only in the sent mode, and only when non-empty.
     */
    private var sendName: String? = null
    private var sendHeadImg: String? = null

    /**
     * These three hold the same views as the tv_free, tv_buy and tv_price button fields; they
     * exist only to attach click listeners.
     */
    private var freeView: View? = null
    private var buyView: View? = null
    private var priceClickView: View? = null

    //赠送按钮
    private var priceTextView: TextView? = null
    private var buyTextView: TextView? = null

    /**
     * Container of the buy button; it is shown for paid packs and in the sent and normal modes.
     */
    private var buyLayout: LinearLayout? = null
    private var priceLayout: LinearLayout? = null

    private var backImage: DalvotorImageView? = null
    private var topImage: AppCompatImageView? = null
    private var titleView: DalvotorTextView? = null
    private var headerNameView: AppCompatTextView? = null
    private var headerPriceView: AppCompatTextView? = null
    /**
     * Banner header group; it is hidden for free packs in the purchase mode.
     */
    private var topGroup: Group? = null
    private var sentHeadImage: AppCompatImageView? = null
    private var titleBgView: View? = null
    /**
     * Sender name and avatar group, made visible only in the sent mode.
     */
    private var sendGroup: Group? = null
    private var sentNameView: AppCompatTextView? = null

    //服务器的数据
    internal var groupEntity: EaseEmojiconGroupEntity? = null

    /**
     * Typed with a star projection. The load-failure callback reaches the list through this field
     * with !!, while loadList uses its own receiver to add data.
     */
    var helper: RecyclerViewHelper<*>? = null
    /**
     * Set only by updateSentState, so it stays false in the other modes; it is read only when
     * comeFromType is 2.
     */
    private var expired = false

    override fun getLayoutId(): Int {
        return R.layout.activity_layout_face_detail
    }

    override fun initView() {
        mImmersionBar?.transparentStatusBar()?.barAlpha(0.1f)?.init()
        // Extras must be read before the list loads, because the detail request uses emoticonId.
        if (intent != null) {
            loadIntentExtras()
        }
        // Binds the button fields before any detail binding, since the update methods dereference
        // them with !!.
        bindView()
        titleView = findViewById(R.id.title)
        backImage = findViewById(R.id.chat_face_detail_img_back)
        topImage = findViewById(R.id.chat_iv_new_face_detail_top)
        headerNameView = findViewById(R.id.chat_tv_new_face_detail_header_name)
        headerPriceView = findViewById(R.id.chat_tv_new_face_detail_header_price)
        buyButton = findViewById(R.id.tv_buy)
        priceLayout = findViewById(R.id.ll_price)
        topGroup = findViewById(R.id.chat_con_new_face_top)
        sentHeadImage = findViewById(R.id.chat_iv_sent_head)
        titleBgView = findViewById(R.id.title_bg)
        sendGroup = findViewById(R.id.chat_send_group)
        sentNameView = findViewById(R.id.chat_tv_sent_name)
        backImage?.setOnClickListener { onBackPressed() }

        // The helper gets the whole window's decor view as its root rather than a child layout.
        val window: Window = window
        val decorView = window.decorView

        // Three columns of stickers per row.
        val layoutManager = GridLayoutManager(this, 3)
        helper = object : RecyclerViewHelper<EmoticonModel.EmoticonListBean>(
            decorView,
            layoutManager,
            R.layout.listitem_detail_faceshop,
            null,
            false,
            false,
            false, false
        ) {

            // Sets an empty-state image and text in case the pack has no stickers.
            override fun beforeLoad() {
                setEmptyView(R.drawable.default_img_empty, getString(R.string.no_message))
            }

            // Requests the pack detail by emoticonId. On status 0 it builds groupEntity from the
            // id, price, name and logo, appends the sticker list and binds the header. Any other
            // status only shows a toast and leaves groupEntity null, so buy and give taps then do
            // nothing.
            override fun loadList() {
                val helper = this
                EmoticonApi.getInstance().emoticonDetail(emoticonId,
                    object : ApiCallback<EmoticonDetailModel>(this@NewFaceShopDetailActivity) {
                        override fun onFailure(errorType: Int, msg: String) {
                            super.onFailure(errorType, msg)
                            // On network failure the helper shows its state page and is marked as
                            // failed.
                            this@NewFaceShopDetailActivity.helper!!.showStatePage()
                            this@NewFaceShopDetailActivity.helper!!.loadFail()
                            CustomToast.showMessage(msg)
                        }

                        override fun onSuccess(
                            status: Int,
                            emoticonDetailModel: EmoticonDetailModel
                        ) {
                            if (status == 0) {
                                // A fresh entity is built on each successful load; buy and give
                                // read this field rather than the model.
                                groupEntity = EaseEmojiconGroupEntity()
                                groupEntity!!.id = emoticonId
                                groupEntity!!.price = emoticonDetailModel.price
                                groupEntity!!.name = emoticonDetailModel.name
                                groupEntity!!.iconPath = emoticonDetailModel.logo

                                val datas = emoticonDetailModel.list
                                helper.addDatas(datas)
                                bindDetailModel(emoticonDetailModel)
                            } else {
                                CustomToast.showMessage(
                                    resources.getString(R.string.operation_faile)
                                )
                            }
                        }
                    })
            }

            // Loads the GIF when present, otherwise the static image, into both the grid cell and
            // a separate 124dp ImageView used as the long-press preview. If both URLs are empty,
            // neither view gets an image.
            override fun convertView(
                holder: BaseViewHolder,
                item: EmoticonModel.EmoticonListBean
            ) {
                val faceImage = holder.getView<AppCompatImageView>(R.id.face_image)
                val url = item.gifImgUrl
                val imageUrl = item.imgUrl
                // A new preview view is created on every bind, so each bound cell owns its own
                // preview.
                val imageView = ImageView(holder.itemView.context)
                imageView.layoutParams = ViewGroup.LayoutParams(
                    DisplayUtils.dp2px(holder.itemView.context, 124f),
                    DisplayUtils.dp2px(holder.itemView.context, 124f)
                )
                if (!TextUtils.isEmpty(url)) {
                    ImageLoader.getInstance().loadGIF(faceImage, item.gifImgUrl)
                    ImageLoader.getInstance().loadGIF(imageView, item.gifImgUrl)
                } else if (!TextUtils.isEmpty(imageUrl)) {
                    ImageLoader.getInstance().loadImage(faceImage, item.imgUrl)
                    ImageLoader.getInstance().loadImage(imageView, item.imgUrl)
                }


                // The popup size is a fixed fraction of the screen. For example, a 1080 px wide
                // screen gives 1080 × 0.357 = 385.56, truncated to 385 px, and a 2340 px tall
                // screen gives 2340 × 0.176 = 411.84, truncated to 411 px.
                val popWidth =
                    (DisplayUtils.getScreenWidth(holder.itemView.context) * 0.357).toInt()
                val popHeight =
                    (DisplayUtils.getScreenHeight(holder.itemView.context) * 0.176).toInt()


                // A long press dims the cell to 0.56 alpha and shows the preview in a popup; the
                // dismiss listener restores full alpha. Returning false leaves the long click
                // unconsumed.
                faceImage.setOnLongClickListener {
                    faceImage.setAlpha(0.56f)
                    val pop = PopActions(this.context, popWidth, popHeight)
                    pop.addView(imageView)
                    pop.setBackgroundColor(Color.parseColor("#F8F8F8"))
                    pop.setPopWindowDismissListener {
                        faceImage.setAlpha(1f)
                    }
                    pop.show(it)

                    false
                }

            }

            override fun onItemClick(
                holder: BaseViewHolder,
                emoticonModel: EmoticonModel.EmoticonListBean
            ) {
                super.onItemClick(holder, emoticonModel)
            }

        }

        // Registers the BottomFaceEvent observer after the list helper is set up.
        observeFaceEvents()
    }

    /**
     * Callers must pass either EMOTION_ID or a "model" parcelable; without EMOTION_ID, a missing
     * model makes the !! throw.
     */
    private fun loadIntentExtras() {
        gagaId = intent.getStringExtra("gagaId")
        emoticonModel = intent.getParcelableExtra("model")
        comeFromType = intent.getIntExtra(COM_TYPE, 0)
        sendName = intent.getStringExtra(SENDNAME)
        sendHeadImg = intent.getStringExtra(SENDHEADIMG)
        emoticonId = if (intent.getStringExtra(EMOTION_ID) == null) {
            emoticonModel!!.emoticonId
        } else {
            intent.getStringExtra(EMOTION_ID)
        }
    }

    /**
     * A free pack with a model shows only the free button and hides the banner group. The buy
     * layout is made INVISIBLE, so it still takes up space. A paid pack, or a missing model, shows
     * the buy layout, the banner and the header name and price instead.
     */
    private fun updatePurchaseState(name: String, banner: String, price: String) {
        if (emoticonModel != null && emoticonModel!!.isFree == 1) {
            freeButton!!.visibility = View.VISIBLE
            buyLayout!!.visibility = View.INVISIBLE
            topGroup!!.visibility = View.GONE
            titleBgView!!.visibility = View.VISIBLE
            // An already purchased free pack gets a disabled button with its background alpha
            // dimmed to 175 of 255; otherwise the button is enabled with alpha restored to 255.
            if (emoticonModel!!.status == EmoticonStatus.PURCHASED.className) {
                freeButton!!.text =
                    resources.getString(R.string.chat_new_face_detail_already_down)
                freeButton!!.isEnabled = false
                freeButton!!.background.alpha = 175
            } else {
                freeButton!!.isEnabled = true
                freeButton!!.background.alpha = 255
                freeButton!!.text = resources.getString(R.string.chat_emotion_add)
            }
        } else {
            freeButton!!.visibility = View.GONE
            buyLayout!!.visibility = View.VISIBLE
            buyButton = buyLayout!!.findViewById(R.id.tv_buy)
            topGroup!!.visibility = View.VISIBLE
            ImageLoader.getInstance().loadImage(topImage, banner)
            setHeaderPrice(price)
            setHeaderName(name)
            loadTopImage(banner)

        }
    }

    /**
     * Sent mode: hides the price parts and the header name, relabels the buy button as "use", and
     * shows the sender's name and round avatar when they are present.
     */
    private fun updateSentState(banner: String, expireTime: Long) {
        freeButton!!.visibility = View.GONE
        buyLayout!!.visibility = View.VISIBLE
        priceLayout!!.visibility = View.GONE
        headerPriceView!!.visibility = View.GONE
        buyButton!!.text =
            resources.getString(R.string.chat_new_face_detail_use_enotions)
        sendGroup!!.visibility = View.VISIBLE
        headerNameView!!.visibility = View.GONE
        loadTopImage(banner)
        if (sendName != null && !TextUtils.isEmpty(sendName)) {
            val sendNameText =
                resources.getString(R.string.chat_new_face_shop_detail_send_name)
            val text = String.format(sendNameText, sendName)
            sentNameView!!.text = text
        }
        if (sendHeadImg != null && !TextUtils.isEmpty(sendHeadImg)) {
            ImageLoader.getInstance().loadCircleImage(sentHeadImage, sendHeadImg)
            sentHeadImage!!.visibility = View.VISIBLE
        }
        // The pack counts as expired once its expiry is reached. For example, an expireTime equal
        // to the current millis gives 0 ≤ 0, so expired is true, and tv_buy then only shows a
        // toast.
        expired = expireTime - System.currentTimeMillis() <= 0L
    }

    /**
     * Normal mode sets the name, price and banner but does not change the visibility of topGroup
     * or priceLayout, which keep their layout defaults.
     */
    private fun bindNormalState(name: String, price: String, banner: String) {
        freeButton!!.visibility = View.GONE
        buyLayout!!.visibility = View.VISIBLE
        setHeaderName(name)
        setHeaderPrice(price)
        ImageLoader.getInstance().loadImage(topImage, banner)
    }

    private fun observeFaceEvents() {
        // The observer uses this activity as its lifecycle owner.
        LiveEventBus.get(BottomFaceEvent::class.java).observe(this) { event: BottomFaceEvent ->
            onBottomFaceEvent(
                this,
                event
            )
        }
    }

    /**
     * The tv_free, tv_buy and tv_price taps all arrive here and are told apart by view id.
     */
    private fun onViewClick(v: View) {
        val id = v.id

        if (id == R.id.tv_free) {

            // A purchased pack is used. With a valid chat, an event tells the chat to use this
            // group and the page closes; otherwise the follow picker opens with source 9 and the
            // pack id. A pack not yet purchased goes to purchaseEmoticon.
            if (emoticonModel!!.status == EmoticonStatus.PURCHASED.className) {
                if (ChatApi.get().isValid) {
                    LiveEventBus.get(ChatStateChangeEvent::class.java)
                        .post(ChatStateChangeEvent().setToUseFaceGroupId(emoticonId))
                    finish()
                } else {
                    ARouter.getInstance().build("/message/FollowActivity")
                        .withInt("source", 9)
                        .withSerializable("body", FollowBody().setUserFaceId(emoticonId))
                        .navigation(baseContext)
                }

            } else {
                purchaseEmoticon(emoticonModel!!)
            }
        } else if (id == R.id.tv_buy) {
            // In the sent mode this button uses the pack, unless updateSentState found it expired.
            if (comeFromType == 2) {
                if (expired) {
                    CustomToast.showMessage(resources.getString(R.string.card_expired))
                } else {
                    LiveEventBus.get(ChatStateChangeEvent::class.java)
                        .post(ChatStateChangeEvent().setToUseFaceGroupId(emoticonId))
                    finish()
                }
            } else {
                // groupEntity is null until the detail load succeeds, so taps before that are
                // ignored.
                if (groupEntity == null) {
                    return
                }
                IMHelp.buyEmoticon(groupEntity!!, this)
            }
        } else if (id == R.id.tv_price) {
            // Giving needs a recipient: the contact looked up by gagaId, else the current chat's
            // contact, else one picked in the follow screen (source 10), which carries the entity
            // along.
            if (groupEntity != null) {
                if (!TextUtils.isEmpty(gagaId)) {
                    AppDataManager.getInstance().getUserInfoByGaGaId(
                        gagaId!!,
                        object : DbCallback<Contact>() {
                            override fun onSucess(data: Contact) {
                                val chatInfo = ChatInfo(
                                    this@NewFaceShopDetailActivity,
                                    false,
                                    data
                                )
                                IMHelp.giveFriendEmoticon(groupEntity!!, chatInfo)
                            }
                        })
                } else {
                    if (ChatApi.get().isValid) {
                        val chatInfo = ChatInfo(
                            this@NewFaceShopDetailActivity,
                            false,
                            ChatApi.get().chatApiData.contact!!
                        )
                        IMHelp.giveFriendEmoticon(groupEntity!!, chatInfo)
                    } else {
                        ARouter.getInstance().build("/message/FollowActivity")
                            .withInt("source", 10)
                            .withSerializable(
                                "body", FollowBody()
                                    .setGiveFaceEntity(groupEntity)
                            )
                            .navigation(this)
                    }
                }
            }
        }
    }


    /**
     * Closes the page only when the gift succeeded and a chat is active; otherwise the page stays
     * open.
     */
    private fun onBottomFaceEvent(activity: NewFaceShopDetailActivity, event: BottomFaceEvent) {
        if (event.isGiveFaceSuccess && ChatApi.get().isValid) {
            activity.finish()
        }
    }

    /**
     * Null or empty URLs are skipped, leaving the current banner as it is.
     */
    private fun loadTopImage(url: String?) {
        if (url == null || TextUtils.isEmpty(url)) {
            return
        }
        ImageLoader.getInstance().loadImage(topImage, url)
    }

    private fun setHeaderName(name: String?) {
        if (name == null || TextUtils.isEmpty(name)) {
            return
        }
        headerNameView!!.text = name
    }

    /**
     * Appends a slash and the per-month string to the price; for example, a price of "6" becomes
     * "6/" followed by that string. A null or empty price leaves the existing text.
     */
    private fun setHeaderPrice(price: String?) {
        if (price == null || TextUtils.isEmpty(price)) {
            return
        }
        val text = "$price/" + resources.getString(R.string.chat_new_face_datail_every_month)
        headerPriceView!!.text = text
    }

    /**
     * Called after a successful load. It always sets the title to the pack name, then picks the
     * mode binding from comeFromType.
     */
    internal fun bindDetailModel(detailModel: EmoticonDetailModel?) {
        if (detailModel == null) {
            return
        }
        val name = detailModel.name
        val price = detailModel.price
        val banner = detailModel.banner
        val expireTime = detailModel.expireTime
        titleView!!.text = name

        when (comeFromType) {
            1 -> {
                bindNormalState(name, price, banner)
            }
            2 -> {
                updateSentState(banner, expireTime)
            }
            else -> {
                updatePurchaseState(name, banner, price)
            }
        }
    }

    /**
     * tv_free, tv_buy and tv_price are each found twice, into a button field and a click field.
     * Every listener routes to onViewClick.
     */
    private fun bindView() {
        priceTextView = findViewById(R.id.tv_price)
        buyTextView = findViewById(R.id.tv_buy)
        buyLayout = findViewById(R.id.ll_buy)
        freeButton = findViewById(R.id.tv_free)
        freeView = findViewById(R.id.tv_free)
        buyView = findViewById(R.id.tv_buy)
        priceClickView = findViewById(R.id.tv_price)

        freeView?.setOnClickListener { onViewClick(it) }

        buyView?.setOnClickListener { onViewClick(it) }

        priceClickView?.setOnClickListener { onViewClick(it) }
    }

    /**
     * A free pack is bought at once without asking; a paid pack first shows a confirmation with
     * its name and price, and only OK sends the request. Status 802 in either path opens the
     * low-balance prompt that leads to recharge.
     */
    private fun purchaseEmoticon(emoticonModel: EmoticonModel) {
        if (emoticonModel.isFree == 1) {
            EmoticonApi.getInstance().emoticonBuy(
                emoticonModel.emoticonId, BaseManager.getCurrentGagaInfo().getGagaId(),
                object : ApiCallback<EmoticonDetailModel>() {
                    override fun onFailure(errorType: Int, msg: String) {
                        super.onFailure(errorType, msg)
                        CustomToast.showMessage(msg)
                    }

                    override fun onSuccess(status: Int, gameIndexModel: EmoticonDetailModel) {
                        when (status) {
                            0 -> {
                                // Marking the model as purchased makes the next tv_free tap take
                                // the "use" branch of onViewClick instead of buying again.
                                emoticonModel.status = EmoticonStatus.PURCHASED.className
                                freeButton!!.isEnabled = true
                                freeButton!!.text =
                                    resources.getString(R.string.chat_new_face_detail_use_enotions)
                                CustomToast.showMessage(resources.getString(R.string.chat_emoticon_add_use_success))
                                // 快速下载完毕，更新当前用户底部表情
                                LiveEventBus.get(ChatStateChangeEvent::class.java).post(
                                    ChatStateChangeEvent().setReloadFace(true)
                                        .setToUseFaceGroupId(emoticonModel.emoticonId)
                                )
                            }

                            // Status 802 shows the balance-shortage text with buy and cancel
                            // buttons.
                            802 -> {
                                val dialog = ConfirmDialog(this@NewFaceShopDetailActivity)
                                dialog.show()
                                dialog.setConfirmText(
                                    resources.getString(R.string.Your_account_balance_is_short_of_gold),
                                    resources.getString(R.string.buy),
                                    resources.getString(R.string.cancel)
                                )
                                dialog.setOnButtonListener(object :
                                    ConfirmDialog.DialogClickListener {
                                    override fun cancel() {
                                        dialog.dismiss()
                                    }

                                    override fun ok() {
                                        dialog.dismiss()
                                        // Opens the recharge screen with no parameters.
                                        IMJumpUtils.jump("/mine/RechargeActivity", HashMap())
                                    }
                                })
                            }
                            else -> {
                                CustomToast.showMessage(resources.getString(R.string.operation_faile))
                            }
                        }
                    }
                })
        } else {
            // Paid path: nothing is sent until the user confirms.
            val dialog = ConfirmDialog(this)
            dialog.show()
            dialog.setConfirmText(
                resources.getString(
                    R.string.chat_buy_emoticon_remind,
                    emoticonModel.emoticonBagName,
                    emoticonModel.price
                ),
                resources.getString(R.string.ok),
                resources.getString(R.string.cancel)
            )
            dialog.setOnButtonListener(object : ConfirmDialog.DialogClickListener {
                override fun cancel() {
                    dialog.dismiss()
                }

                override fun ok() {
                    dialog.dismiss()
                    EmoticonApi.getInstance().emoticonBuy(
                        emoticonModel.emoticonId, BaseManager.getCurrentGagaInfo().getGagaId(),
                        object : ApiCallback<EmoticonDetailModel>() {
                            override fun onFailure(errorType: Int, msg: String) {
                                super.onFailure(errorType, msg)
                                CustomToast.showMessage(msg)
                            }

                            override fun onSuccess(status: Int, gameIndexModel: EmoticonDetailModel) {
                                when (status) {
                                    // 购买成功
                                    0 -> {
                                        if (emoticonModel.isFree == 1) {
                                            emoticonModel.status = EmoticonStatus.PURCHASED.className
                                            freeButton!!.isEnabled = false
                                            freeButton!!.text = resources.getString(R.string.have_download)
                                            CustomToast.showMessage(resources.getString(R.string.down_sucess))
                                        } else {
                                            CustomToast.showMessage(resources.getString(R.string.buy_success))
                                        }
                                        // The paid path posts a reload with the pack id but,
                                        // unlike the free path, does not ask the chat to use the
                                        // group.
                                        LiveEventBus.get(ChatStateChangeEvent::class.java).post(
                                            ChatStateChangeEvent().setReloadFace(true)
                                                .setReloadFaceWithId(emoticonModel.emoticonId)
                                        )
                                    }
                                    802 -> {
                                        val dialog = ConfirmDialog(this@NewFaceShopDetailActivity)
                                        dialog.show()
                                        dialog.setConfirmText(
                                            resources.getString(R.string.Your_account_balance_is_short_of_gold),
                                            resources.getString(R.string.buy),
                                            resources.getString(R.string.cancel)
                                        )
                                        dialog.setOnButtonListener(object :
                                            ConfirmDialog.DialogClickListener {
                                            override fun cancel() {
                                                dialog.dismiss()
                                            }

                                            override fun ok() {
                                                dialog.dismiss()
                                                IMJumpUtils.jump("/mine/RechargeActivity", HashMap())
                                            }
                                        })
                                    }
                                    else -> {
                                        CustomToast.showMessage(resources.getString(R.string.operation_faile))
                                    }
                                }
                            }
                        })
                }
            })
        }
    }


    /**
     * Intent extra keys read in loadIntentExtras; senders must use the same keys. The "gagaId" and
     * "model" keys are written as literals instead.
     */
    companion object {
        var EMOTION_ID = "EMOTION_ID"

        var COM_TYPE = "COMFROM_TYPE"

        var SENDNAME = "SEND_NAME"

        var SENDHEADIMG = "SEND_HEAD_IMG"
    }
}
