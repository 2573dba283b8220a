/*
 * Lists emoticon packs from the emoticon API page by page and renders each row as a free pack with
 * an add button or a paid pack with a price, gift controls and an optional expiry date. Taps on a
 * row lead to adding, buying, gifting or a detail screen. initView reads the launch extras and
 * builds a RecyclerViewHelper: its beforeLoad requests the user's managed packs to fill
 * expireTimes, its loadList requests the shop index and hands the same list to both decorations,
 * and its convertView binds each row. observeEvents then listens for state events that either
 * refresh the list or close the screen.
 */
package chat.module.ui.activity.emoticon

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import chat.module.R
import chat.module.databinding.ChatActivityNewFaceShopBinding
import chat.module.ui.body.ChatInfo
import chat.module.ui.body.follow.FollowBody
import chat.module.ui.help.IMHelp
import chat.module.ui.help.chat.ChatApi
import chat.module.utils.IMJumpUtils
import chat.module.widget.bottomselect.face.BottomFaceEvent
import chat.module.widget.decoration.ChatNewFaceShopItemDecoration
import chat.module.widget.decoration.ChatNewFaceShopLineDecoration
import chat.module.widget.domain.EaseEmojiconGroupEntity
import chat.module.widget.emojicon.model.EmoticonStatus
import com.alibaba.android.arouter.facade.Postcard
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
import com.dalvotor.gaga.data.model.pojo.Contact
import com.dalvotor.gaga.data.model.pojo.emoticon.EmoticonIndexModel
import com.dalvotor.gaga.data.model.pojo.emoticon.EmoticonModel
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel
import com.dalvotor.lib.glide.image.ImageLoader
import com.dalvotor.lib.recycleview.RecyclerViewHelper
import com.dalvotor.lib.res.widget.textview.CardTextView
import java.util.HashMap

/**
 * @description 全新的表情商店
 */
@Route(path = "/message/NewFaceShopActivity")
class NewFaceShopActivity : BaseGaGaActivity<ChatActivityNewFaceShopBinding, BaseMvvmViewModel>() {
    /**
     * Read from the "gagaId" extra; when non-empty, doGive gifts straight to that user and
     * onItemClick forwards it to the detail screen.
     */
    @JvmField
    var gagaId: String? = null

    /**
     * Read from the KEY_FROM_GROUP extra, default false; when true loadList keeps only packs with
     * isFree == 1, and the flag is passed on to MyEmoticonActivity.
     */
    @JvmField
    var fromGroup = false
    private var rightIcon: ImageView? = null
    private var backButton: ImageView? = null
    private var titleView: TextView? = null
    /**
     * Assigned once in initView; the API failure callbacks null-check it before switching to the
     * state page and calling loadFail.
     */
    var helper: RecyclerViewHelper<*>? = null
    /**
     * The row view fields below are reassigned in convertView for every bound row, so outside a
     * bind they hold the views of whichever row was bound last.
     */
    @JvmField
    var priceView: CardTextView? = null
    @JvmField
    var downloadView: CardTextView? = null
    @JvmField
    var giftGroup: Group? = null
    /**
     * Created inside getDiver; loadList dereferences it with !!, so getDiver must have run before
     * a page loads successfully.
     */
    @JvmField
    var itemDecoration: ChatNewFaceShopItemDecoration? = null

    /**
     * Created in initView before the helper and added to the RecyclerView after it; loadList also
     * dereferences it with !!.
     */
    @JvmField
    var lineDecoration: ChatNewFaceShopLineDecoration? = null

    @JvmField
    var expireTimeView: AppCompatTextView? = null

    /**
     * Maps emoticonId to its raw expireTime string, filled only from successful emoticonManage
     * replies for paid packs with a non-empty expireTime; the shown code only adds entries.
     */
    @JvmField
    val expireTimes: MutableMap<String, String>? = HashMap()

    override fun getLayoutId(): Int = R.layout.chat_activity_new_face_shop

    /**
     * Copies id, price, bag name and image URL into the group entity that IMHelp and FollowBody
     * take.
     */
    fun toGroupEntity(model: EmoticonModel): EaseEmojiconGroupEntity {
        val easeEmojiconGroupEntity = EaseEmojiconGroupEntity()
        easeEmojiconGroupEntity.setId(model.emoticonId)
        easeEmojiconGroupEntity.setPrice(model.price)
        easeEmojiconGroupEntity.setName(model.emoticonBagName)
        easeEmojiconGroupEntity.setIconPath(model.imgUrl)
        return easeEmojiconGroupEntity
    }

    /**
     * Picks the gift recipient in order: the user given by gagaId (looked up asynchronously, gift
     * sent in the callback), else the contact of the current valid chat, else FollowActivity
     * opened with source 10 and a FollowBody carrying the pack so a recipient can be chosen there.
     */
    fun doGive(model: EmoticonModel, context: Context) {
        val closeIcon = toGroupEntity(model)
        if (closeIcon != null) {
            if (!TextUtils.isEmpty(gagaId)) {
                AppDataManager.getInstance().getUserInfoByGaGaId(gagaId!!, object : DbCallback<Contact>() {

                    override fun onSucess(contact: Contact) {
                        val chatInfo = ChatInfo(context, false, contact)
                        IMHelp.giveFriendEmoticon(closeIcon, chatInfo)
                    }
                })
            } else {
                if (ChatApi.get().isValid) {
                    // Relies on isValid implying a non-null contact; a null contact here throws.
                    val ftchat: Contact = ChatApi.get().chatApiData.contact!!
                    val chatInfo = ChatInfo(context, false, ftchat)
                    IMHelp.giveFriendEmoticon(closeIcon, chatInfo)
                } else {
                    val postcard: Postcard = ARouter.getInstance()
                            .build("/message/FollowActivity")
                    postcard.withInt("source", 10)
                    postcard.withSerializable("body", FollowBody().setGiveFaceEntity(closeIcon))
                    postcard.navigation(context)
                }
            }
        }
    }

    /**
     * Acts only when the pack is free and its status equals NO_BUY.className; any other pack makes
     * this a no-op.
     */
    fun download(model: EmoticonModel) {
        if (model.isFree == 1 && model.status == EmoticonStatus.NO_BUY.className) {
            //免费表情无需购买，直接添加就行
            val button = downloadView!!
            // downloadView is captured into button before the request, so a later rebind that
            // moves the field to another row does not change which view is restyled on success.
            EmoticonApi.getInstance().emoticonBuy(model.emoticonId, BaseManager.currentGagaInfo.gagaId, object : ApiCallback<String>(this) {
                override fun onFailure(errorType: Int, msg: String) {
                    super.onFailure(errorType, msg)
                    CustomToast.showMessage(msg)
                }

                override fun onSuccess(status: Int, response: String) {
                    // Status 0 is success, 802 opens the balance dialog offering recharge, and any
                    // other status shows the generic failure toast.
                    when (status) {
                        0 -> {
                            if (model.isFree == 1) {
                                // Updating the model in place keeps a later rebind of this row
                                // showing it as downloaded without a reload.
                                model.status = EmoticonStatus.PURCHASED.className
                                styleButton(false, resources.getString(R.string.have_download), button)
                                CustomToast.showMessage(resources.getString(R.string.chat_emoticon_add_use_success))
                            } else {
                                CustomToast.showMessage(resources.getString(R.string.buy_success))
                            }
                            // This screen's own observer in observeEvents also receives this event
                            // and, since reloadFace is true, calls helper.onRefresh, so a
                            // successful add reloads this list.
                            LiveEventBus.get(ChatStateChangeEvent::class.java).post(ChatStateChangeEvent().setReloadFace(true).setReloadFaceWithId(model.emoticonId))
                        }
                        802 -> {
                            val confirmDialog = ConfirmDialog(this@NewFaceShopActivity)
                            confirmDialog.show()
                            confirmDialog.setConfirmText(resources.getString(R.string.Your_account_balance_is_short_of_gold), resources.getString(R.string.buy), resources.getString(R.string.cancel))
                            confirmDialog.setOnButtonListener(object : ConfirmDialog.DialogClickListener {
                                override fun cancel() {
                                    confirmDialog.dismiss()
                                }

                                // Dismisses first, then opens the recharge screen with an empty
                                // parameter map.
                                override fun ok() {
                                    confirmDialog.dismiss()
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
    }

    override fun initView() {
        // Extras are read before the helper is built because its load and bind callbacks read
        // gagaId and fromGroup.
        gagaId = intent.getStringExtra("gagaId")
        fromGroup = intent.getBooleanExtra(KEY_FROM_GROUP, false)
        rightIcon = findViewById(R.id.iv_title_right)
        backButton = findViewById(R.id.back)
        titleView = findViewById(R.id.title)
        titleView?.text = resources.getString(R.string.emoticonshop)
        rightIcon?.setImageResource(R.drawable.ic_chat_face_shop_manager)
        rightIcon?.visibility = View.VISIBLE
        backButton?.setOnClickListener {
            onBackPressed()
        }
        rightIcon?.setOnClickListener {
            // Opens MyEmoticonActivity carrying this screen's fromGroup value under the same key.
            this@NewFaceShopActivity.startActivity(Intent(this@NewFaceShopActivity, MyEmoticonActivity::class.java).putExtra(KEY_FROM_GROUP, this@NewFaceShopActivity.fromGroup))
        }
        // Must exist before loadList's success path runs, which dereferences it.
        lineDecoration = ChatNewFaceShopLineDecoration(baseContext)
        helper = object : RecyclerViewHelper<EmoticonModel>(window.decorView, LinearLayoutManager(this), R.layout.chat_item_new_face_shop, null, true, false, false, false) {
            override fun beforeLoad() {
                setEmptyView(R.drawable.default_img_empty, getString(R.string.no_message))
                // Uses the same pageNo as loadList; on failure it switches the helper to the state
                // page and marks the load failed, like loadList.
                EmoticonApi.getInstance().emoticonManage(pageNo, object : ApiCallback<EmoticonIndexModel>(this@NewFaceShopActivity) {
                    override fun onFailure(errorType: Int, msg: String) {
                        super.onFailure(errorType, msg)
                        if (this@NewFaceShopActivity.helper != null) {
                            this@NewFaceShopActivity.helper!!.showStatePage()
                            this@NewFaceShopActivity.helper!!.loadFail()
                        }
                    }

                    override fun onSuccess(status: Int, response: EmoticonIndexModel) {
                        if (status == 0) {
                            val list = ArrayList<EmoticonModel>()
                            for (item in response.list) {
                                // A pack with isFree 0 and expireTime null or empty gets no entry,
                                // so convertView hides its expiry line.
                                if (item.isFree == 0 && item.expireTime != null && !TextUtils.isEmpty(item.expireTime)) {
                                    expireTimes!!.put(item.emoticonId, item.expireTime)
                                }
                            }
                        }
                    }
                })
            }

            // Each call replaces the stored itemDecoration with a new instance and returns that
            // one.
            override fun getDiver(): RecyclerView.ItemDecoration {
                itemDecoration = ChatNewFaceShopItemDecoration(baseContext)
                return itemDecoration!!
            }

            override fun loadList() {
                EmoticonApi.getInstance().emoticonIndexAll(pageNo, object : ApiCallback<EmoticonIndexModel>() {
                    override fun onFailure(errorType: Int, msg: String) {
                        super.onFailure(errorType, msg)
                        if (this@NewFaceShopActivity.helper != null) {
                            this@NewFaceShopActivity.helper!!.showStatePage()
                            this@NewFaceShopActivity.helper!!.loadFail()
                        }
                        CustomToast.showMessage(msg)
                    }

                    override fun onSuccess(status: Int, gameIndexModel: EmoticonIndexModel) {
                        if (status == 0) {
                            val list = gameIndexModel.list
                            // With fromGroup, a page of five packs where two have isFree == 1 adds
                            // just those two rows and gives both decorations that same two-item
                            // list.
                            if (fromGroup) {
                                val groupModels = ArrayList<EmoticonModel>()
                                for (item in list) {
                                    if (item.isFree == 1) {
                                        groupModels.add(item)
                                    }
                                }
                                addDatas(groupModels)
                                // Both decorations receive the exact list just added to the
                                // adapter.
                                itemDecoration!!.setmEmoticonModels(groupModels)
                                lineDecoration!!.setmEmoticonModels(groupModels)
                            } else {
                                addDatas(list)
                                itemDecoration!!.setmEmoticonModels(list)
                                lineDecoration!!.setmEmoticonModels(list)
                            }
                        } else {
                            // A non-zero status adds no rows for this page and only shows the
                            // failure toast.
                            CustomToast.showMessage(resources.getString(R.string.operation_faile))
                        }
                    }
                })
            }

            // Binds one row and reassigns the shared view fields to this row's views before use.
            override fun convertView(holder: BaseViewHolder, item: EmoticonModel) {
                ImageLoader.getInstance().loadImage(holder.getView<ImageView>(R.id.chat_new_face_shop_iv_head), item.imgUrl)
                holder.setText(R.id.chat_new_face_shop_tv_name, item.emoticonBagName)
                priceView = holder.getView<CardTextView>(R.id.chat_new_face_shop_tv_price)
                downloadView = holder.getView<CardTextView>(R.id.chat_new_face_shop_tv_download)
                expireTimeView = holder.getView<AppCompatTextView>(R.id.chat_new_face_shop_tv_exptime)
                giftGroup = holder.getView<Group>(R.id.chat_new_face_shop_group_gift)
                // Free packs show only the download button; price, gift controls and expiry are
                // hidden.
                if (item.isFree == 1) {
                    downloadView!!.visibility = View.VISIBLE
                    priceView!!.visibility = View.GONE
                    giftGroup!!.visibility = View.GONE
                    expireTimeView!!.visibility = View.GONE

                    //如果是未下载的表情袋，则需要添加
                    if (item.status == 0) {
                        styleButton(true, resources.getString(R.string.chat_emoticon_add), downloadView!!)
                    } else {
                        styleButton(false, resources.getString(R.string.chat_new_face_detail_already_down), downloadView!!)
                    }
                } else {
                    // Paid packs show price, gift controls and expiry; the price label is the
                    // dollar string followed by item.price.
                    giftGroup!!.visibility = View.VISIBLE
                    priceView!!.visibility = View.VISIBLE
                    downloadView!!.visibility = View.GONE
                    expireTimeView!!.visibility = View.VISIBLE
                    styleButton(true, resources.getString(R.string.dollar) + item.price, priceView!!)

                    //处理表情袋的有效期显示
                    if (expireTimes != null && expireTimes.size > 0) {
                        if (expireTimes.containsKey(item.emoticonId)) {
                            expireTimeView!!.visibility = View.VISIBLE
                            // Only the part before the first space is kept and its hyphens become
                            // dots, so a date-time value displays as its dotted date alone.
                            val expTime = expireTimes.get(item.emoticonId)!!.split(" ").toTypedArray()
                            val time = expTime[0].replace("-", ".")
                            expireTimeView!!.text = String.format(resources.getString(R.string.chat_new_face_shop_expire_time), time)
                        } else {
                            expireTimeView!!.visibility = View.GONE
                        }
                    } else {
                        expireTimeView!!.visibility = View.GONE
                    }
                }
                // The gift icon and the row background both gift this pack, using the row's own
                // context.
                holder.getView<View>(R.id.chat_new_face_shop_iv_gift).setOnClickListener { view: View? ->
                    doGive(item, holder.itemView.context)
                }
                holder.getView<View>(R.id.chat_new_face_shop_tv_bg).setOnClickListener { view: View? ->
                    doGive(item, holder.itemView.context)
                }
                // Tapping the price hands the pack to IMHelp.buyEmoticon with the row's context.
                priceView!!.setOnClickListener { view: View? ->
                    val easeEmojiconGroupEntity = toGroupEntity(item)
                    if (easeEmojiconGroupEntity != null) {
                        IMHelp.buyEmoticon(easeEmojiconGroupEntity, holder.itemView.context)
                    }
                }
                // Listener is attached to this row's view; on tap it points downloadView back at
                // this row before download reads it.
                downloadView!!.setOnClickListener { view: View? ->
                    downloadView = holder.getView<CardTextView>(R.id.chat_new_face_shop_tv_download)
                    download(item)
                }
            }

            // Opens the detail screen with the pack as a parcelable and gagaId only when it is
            // non-empty.
            override fun onItemClick(holder: BaseViewHolder, item: EmoticonModel) {
                super.onItemClick(holder, item)
                val postcard2 = ARouter.getInstance().build("/message/NewFaceShopDetailActivity")
                if (!TextUtils.isEmpty(gagaId)) {
                    postcard2.withString("gagaId", gagaId)
                }
                postcard2.withParcelable("model", item)
                postcard2.navigation(holder.itemView.context)
            }
        }

        //添加分割线
        helper?.recyclerView?.addItemDecoration(lineDecoration!!)
        // Registered at the end of initView, after helper is assigned, because the reload handler
        // calls helper.onRefresh.
        observeEvents()
    }

    /**
     * Both observers are bound to this activity's lifecycle. A reload request refreshes the list,
     * a non-empty toUseFaceGroupId closes the screen, and a successful gift closes it only while
     * ChatApi is valid.
     */
    private fun observeEvents() {
        LiveEventBus.get(ChatStateChangeEvent::class.java).observe(this) { chatStateChangeEvent: ChatStateChangeEvent ->
            if (chatStateChangeEvent.isReloadFace && helper != null) {
                helper!!.onRefresh()
            }
            if (!TextUtils.isEmpty(chatStateChangeEvent.toUseFaceGroupId)) {
                finish()
            }
        }
        LiveEventBus.get(BottomFaceEvent::class.java).observe(this) { bottomFaceEvent: BottomFaceEvent ->
            if (bottomFaceEvent.isGiveFaceSuccess && ChatApi.get().isValid) {
                finish()
            }
        }
    }

    /**
     * True gives border and text the base_main color, false gives both the c_66587ef0 color; the
     * text is set in both cases.
     */
    fun styleButton(isBuining: Boolean, content: String, textView: CardTextView) {
        if (isBuining) {
            textView.setBorderColor(resources.getColor(R.color.base_main))
            textView.setTextColor(resources.getColor(R.color.base_main))
        } else {
            textView.setBorderColor(resources.getColor(R.color.c_66587ef0))
            textView.setTextColor(resources.getColor(R.color.c_66587ef0))
        }
        textView.text = content
    }

    companion object {
        /**
         * Shared key for reading the flag in initView and passing it to MyEmoticonActivity; being
         * a var, changing it changes the key for both.
         */
        var KEY_FROM_GROUP = "from_group"
    }
}
