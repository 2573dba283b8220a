/*
 * Shows a paged list of emoticon packs loaded from EmoticonApi.emoticonIndex through a
 * RecyclerViewHelper, each row drawn as a shadowed card with a fixed-ratio image, price and buy
 * and give buttons. Buying sends emoticonBuy with the current user's gagaId and, on status 0,
 * posts a ChatStateChangeEvent on LiveEventBus. Giving sends emoticonBuy with the gagaId from the
 * intent, posts an EventBean on EventBus and closes the screen. Status 802 on either path opens a
 * dialog whose confirm button jumps to the recharge route. initView must run first, since it fills
 * activity, gagaId and the flags that the callbacks read.
 */
package chat.module.ui.activity.emoticon

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import chat.module.R
import chat.module.databinding.ActivityGameListBinding
import chat.module.utils.IMJumpUtils
import chat.module.widget.dialog.EmoticonExpireDialog
import chat.module.widget.emojicon.model.EmoticonStatus
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dalvotor.gaga.base.event.ChatStateChangeEvent
import com.dalvotor.gaga.base.event.EventBean
import com.dalvotor.gaga.base.manager.BaseManager
import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.base.sys.api.emoticon.EmoticonApi
import com.dalvotor.gaga.base.sys.base.TitleChangeScrollHelper
import com.dalvotor.gaga.base.sys.common.BaseGaGaActivity
import com.dalvotor.gaga.base.sys.view.ConfirmDialog
import com.dalvotor.gaga.base.sys.view.CustomToast
import com.dalvotor.gaga.base.sys.view.snowingview.utils.ScreenUtil
import com.dalvotor.gaga.base.widget.HItemDecoration
import com.dalvotor.gaga.data.model.pojo.emoticon.EmoticonDetailModel
import com.dalvotor.gaga.data.model.pojo.emoticon.EmoticonIndexModel
import com.dalvotor.gaga.data.model.pojo.emoticon.EmoticonModel
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel
import com.dalvotor.lib.glide.image.ImageLoader
import com.dalvotor.lib.recycleview.RecyclerViewHelper
import com.dalvotor.lib.res.utils.DisplayUtils
import com.dalvotor.lib.res.utils.click.AntiShake
import com.dalvotor.lib.res.utils.shadow.ShadowConfig
import com.dalvotor.lib.res.utils.shadow.ShadowHelper
import org.greenrobot.eventbus.EventBus

/**
 * 表情商城主页
 *
 */
@Route(path = "/message/EmoticonRecommendActivity")
@Deprecated("")
class EmoticonRecommendActivity : BaseGaGaActivity<ActivityGameListBinding, BaseMvvmViewModel>(), View.OnClickListener {
    /**
     * Assigned in initView; the load callback and addFotter dereference it with !!, so they rely
     * on initView having run.
     */
    var helper: RecyclerViewHelper<*>? = null
    /**
     * Set in initView as screen width minus 40dp; convertView uses it as the image width and
     * derives the image height from it.
     */
    var itemImgWidth = 0 //item图片宽高
    /**
     * Rebuilt on every row bind, so it only ever holds the builder of the most recently bound row.
     */
    var config: ShadowConfig.Builder? = null
    /**
     * Recipient id for giveFriendEmoticon; stays null when the intent has no "gagaId" extra, and
     * that null is passed on to emoticonBuy.
     */
    var gagaId: String? = null
    /**
     * Defaults to true when the extra is absent, so the footer is shown unless the caller turns it
     * off.
     */
    var showFotter = false
    /**
     * Defaults to false, so the give button stays hidden unless the caller asks for it.
     */
    var showGive = false
    /**
     * Holds this activity and is set at the start of initView; the dialogs and resource lookups
     * below dereference it with !!.
     */
    var activity: Context? = null
    /**
     * Non-null once the footer has been added, which stops addFotter from adding a second footer.
     */
    var fotter: View? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_game_list
    }

    override fun initView() {
        activity = this
        findViewById<View>(R.id.tv_big_right).setOnClickListener(this)
        if (null != intent) {
            gagaId = intent.getStringExtra("gagaId")
            showFotter = intent.getBooleanExtra("emoticonActiveGive", true)
            showGive = intent.getBooleanExtra("emoticonShowGive", false)
        }
        // For example, on a 1080px screen where 40dp is 120px, each image is 960px wide.
        itemImgWidth = ScreenUtil.getScreenWidth(this) - DisplayUtils.dp2px(40f, this)
        // The helper object is not stored. The title, root view and right icon it needs are
        // supplied through these overrides, and hasRight returns true.
        object : TitleChangeScrollHelper(this) {
            override fun getTitle(): String = this@EmoticonRecommendActivity.resources.getString(R.string.emoticonshop)
            override fun getRootView(): View = findViewById(R.id.root_view)
            override fun getRightRecorce(): Int = R.drawable.icon_emoji
            override fun getRight(): String = ""

            override fun hasRight(): Boolean {
                return true
            }
        }
        helper = object : RecyclerViewHelper<EmoticonModel>(window.decorView, LinearLayoutManager(this),
                R.layout.list_item_emoticon, null, true, true, true, false) {
            // The empty view is set again before every load, so an empty result shows the
            // no-emoticon image and text.
            override fun beforeLoad() {
                setEmptyView(R.drawable.default_img_empty, getString(R.string.chat_no_emojicon))
            }

            override fun getDiver(): RecyclerView.ItemDecoration {
                return HItemDecoration(0)
            }

            override fun loadList() {
                // The current page number is passed in, so each call fetches one page.
                EmoticonApi.getInstance().emoticonIndex(pageNo, object : ApiCallback<EmoticonIndexModel>(activity) {
                    override fun onFailure(errorType: Int, msg: String) {
                        super.onFailure(errorType, msg)
                        // The qualified name refers to the activity's helper field, which holds
                        // this same object once initView has assigned it.
                        this@EmoticonRecommendActivity.helper!!.showStatePage()
                        this@EmoticonRecommendActivity.helper!!.loadFail()
                        CustomToast.showMessage(msg)
                    }

                    override fun onSuccess(status: Int, gameIndexModel: EmoticonIndexModel) {
                        // Only status 0 appends rows. Any other status shows a generic failure
                        // toast and leaves the list as it is.
                        if (status == 0) {
                            val list = gameIndexModel.list
                            addDatas(list)
                            // Runs after every successful page, but addFotter only adds the footer
                            // the first time.
                            addFotter()
                        } else {
                            CustomToast.showMessage(this@EmoticonRecommendActivity.resources.getString(R.string.operation_faile))
                        }
                    }
                })
            }

            override fun convertView(helper: BaseViewHolder, item: EmoticonModel) {
                // Height is width times 0.588…, so a 960px-wide image gets (960 × 0.5882…).toInt()
                // = 564px.
                val lp = LinearLayout.LayoutParams(itemImgWidth,
                        (itemImgWidth * 0.58823529411764705).toInt())
                lp.gravity = Gravity.CENTER_HORIZONTAL
                // The margins are 15dp on the left and right, none on top and 10dp below.
                lp.setMargins(DisplayUtils.dp2px(15f, activity), DisplayUtils.dp2px(0f, activity),
                        DisplayUtils.dp2px(15f, activity), DisplayUtils.dp2px(10f, activity))
                helper.getView<View>(R.id.iv_header).layoutParams = lp
                // White card with a 20dp shadow radius, 10dp corner radius and no offset, applied
                // to the row's container view.
                config = ShadowConfig.Builder()
                        .setColor(ContextCompat.getColor(activity!!, R.color.white))
                        .setShadowColor(ContextCompat.getColor(activity!!, R.color.shadow))
                        .setShadowRadius(DisplayUtils.dp2px(20f, activity))
                        .setRadius(DisplayUtils.dp2px(10f, activity))
                        .setOffsetX(0)
                        .setOffsetY(0)
                ShadowHelper.setShadowBgForView(helper.getView<View>(R.id.fl_game), config)
                ImageLoader.getInstance().loadCornerImage(helper.getView<View>(R.id.iv_header) as ImageView?, item.imgUrl, 10)
                helper.setText(R.id.tv_content, item.emoticonBagName)
                // TextUtils.isEmpty treats null as empty, so the description view is hidden when
                // the description is null or "".
                if (TextUtils.isEmpty(item.description)) {
                    helper.setVisible(R.id.tv_watch_count, false)
                } else {
                    helper.setVisible(R.id.tv_watch_count, true).setText(R.id.tv_watch_count, item.description)
                }
                // The price is shown as the dollar string resource followed by the raw price
                // value.
                helper.setText(R.id.tv_price, this@EmoticonRecommendActivity.resources.getString(R.string.dollar) + item.price)
                helper.setText(R.id.tv_type, item.type)
                // The listeners are set again on each bind, so a recycled row acts on the item it
                // currently shows.
                helper.getView<View>(R.id.tv_give).setOnClickListener { view -> onGiveClick(item, view) }
                helper.getView<View>(R.id.tv_buy).setOnClickListener { view -> onBuyClick(item, view) }
                helper.setVisible(R.id.tv_give, showGive)
            }

            override fun onItemClick(helper: BaseViewHolder, item: EmoticonModel) {
                super.onItemClick(helper, item)
                // The item goes in as the "model" extra, which requires EmoticonModel to be
                // Serializable or Parcelable for this putExtra overload.
                startActivity(Intent(this@EmoticonRecommendActivity, NewFaceShopDetailActivity::class.java).putExtra("model", item))
            }

            private fun onGiveClick(item: EmoticonModel, view: View) {
                showGiveDialog(item)
            }

            private fun onBuyClick(item: EmoticonModel, view: View) {
                showBuyConfirm(item)
            }
        }

    }


    /**
     * Shows a confirm dialog built from the pack name and price. OK dismisses it and buys the pack
     * for the signed-in user.
     */
    private fun showBuyConfirm(model: EmoticonModel) {
        val dialog = ConfirmDialog(activity)
        dialog.show()
        val content = activity!!.resources.getString(R.string.chat_buy_emoticon_remind,
                model.emoticonBagName, model.price)
        val confirm = activity!!.resources.getString(R.string.ok)
        val cancel = activity!!.resources.getString(R.string.cancel)
        dialog.setConfirmText(content, confirm, cancel)
        dialog.setOnButtonListener(object : ConfirmDialog.DialogClickListener {
            override fun cancel() {
                dialog.dismiss()
            }

            override fun ok() {
                dialog.dismiss()
                // The buyer id comes from BaseManager.currentGagaInfo, not from the intent's
                // gagaId, so this path always buys for oneself.
                EmoticonApi.getInstance().emoticonBuy(model.emoticonId, BaseManager.currentGagaInfo.gagaId
                        , object : ApiCallback<EmoticonDetailModel>(activity) {
                    public override fun onFailure(errorType: Int, msg: String) {
                        super.onFailure(errorType, msg)
                        CustomToast.showMessage(msg)
                    }

                    public override fun onSuccess(status: Int, gameIndexModel: EmoticonDetailModel) {
                        when (status) {
                            0 -> {
                                CustomToast.showMessage(resources.getString(R.string.buy_success))
                                // The event carries both a reload flag and the bought pack's id,
                                // for chat screens listening on LiveEventBus.
                                val event = ChatStateChangeEvent().setReloadFace(true).setReloadFaceWithId(model.emoticonId)
                                LiveEventBus.get(ChatStateChangeEvent::class.java).post(event)
                            }
                            // 余额不足
                            802 -> {
                                // This dialog shadows the outer confirm dialog, which has already
                                // been dismissed.
                                val dialog = ConfirmDialog(activity)
                                dialog.show()
                                val content = activity!!.resources.getString(R.string.Your_account_balance_is_short_of_gold)
                                val confirm = activity!!.resources.getString(R.string.buy)
                                val cancel = activity!!.resources.getString(R.string.cancel)
                                dialog.setConfirmText(content, confirm, cancel)
                                dialog.setOnButtonListener(object : ConfirmDialog.DialogClickListener {
                                    override fun ok() {
                                        dialog.dismiss()
                                        // Opens the recharge screen by route path, passing an
                                        // empty parameter map.
                                        IMJumpUtils.jump("/mine/RechargeActivity", HashMap())
                                    }

                                    override fun cancel() {
                                        dialog.dismiss()
                                    }
                                })
                            }
                            else -> {
                                // Any status other than 0 or 802 gets the same generic failure
                                // toast.
                                CustomToast.showMessage(activity!!.resources.getString(R.string.operation_faile))
                            }
                        }
                    }
                })
            }
        })
    }

    /**
     * Kept so that a second tap cannot open a second give dialog while one is still showing.
     */
    var expireDialog: EmoticonExpireDialog? = null
    private fun showGiveDialog(model: EmoticonModel) {
        // A dialog that exists but is no longer showing is replaced by a new one.
        if (expireDialog != null) {
            if (expireDialog!!.isShowing) {
                return
            }
        }
        // The third argument is true only when the model's status equals
        // EmoticonStatus.EXPIRED.className.
        expireDialog = EmoticonExpireDialog(this, model.imgUrl, model.status == EmoticonStatus.EXPIRED.className, false)
        val strPrice = activity!!.resources.getString(R.string.chat_emoticon_give)
        // The price is formatted into the give-confirm string resource.
        val content = String.format(strPrice, model.price)
        expireDialog!!.show()
        expireDialog!!.setConfirmText(content)
        expireDialog!!.setOnButtonListener(object : EmoticonExpireDialog.DialogClickListener {
            override fun other() {}
            override fun cancel() {}
            // Only OK sends the gift; the other and cancel callbacks do nothing here.
            override fun ok() {
                giveFriendEmoticon(model)
            }
        })
    }

    /**
     * Calls the same emoticonBuy endpoint as buying, but with the friend's gagaId from the intent
     * as the target.
     */
    fun giveFriendEmoticon(model: EmoticonModel) {
        EmoticonApi.getInstance().emoticonBuy(model.emoticonId, gagaId
                , object : ApiCallback<String>(activity) {
            public override fun onFailure(errorType: Int, msg: String) {
                super.onFailure(errorType, msg)
                CustomToast.showMessage(msg)
            }

            public override fun onSuccess(status: Int, response: String) {
                when (status) {
                    0 -> {
                        val bean = EventBean()
                        // Subscribers tell this event apart by the "emoticon_give" string and read
                        // the given pack from the object field.
                        bean.`object` = model
                        bean.event = "emoticon_give"
                        EventBus.getDefault().post(bean)
                        // After a successful gift the screen closes and returns to the caller.
                        onBackPressed()
                    }
                    // 余额不足
                    802 -> {
                        // Same insufficient-balance dialog as in the buy flow; OK leads to the
                        // recharge route.
                        val dialog = ConfirmDialog(activity)
                        dialog.show()
                        val content = activity!!.resources.getString(R.string.Your_account_balance_is_short_of_gold)
                        val confirm = activity!!.resources.getString(R.string.buy)
                        val cancel = activity!!.resources.getString(R.string.cancel)
                        dialog.setConfirmText(content, confirm, cancel)
                        dialog.setOnButtonListener(object : ConfirmDialog.DialogClickListener {
                            override fun ok() {
                                dialog.dismiss()
                                IMJumpUtils.jump("/mine/RechargeActivity", HashMap())
                            }

                            override fun cancel() {
                                dialog.dismiss()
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


    override fun onClick(view: View) {
        // A repeated click on the same view id within AntiShake's window is ignored.
        if (AntiShake.check(view.id)) return
        when (view.id) {
            R.id.tv_big_right ->
                startActivity(Intent(this, MyEmoticonActivity::class.java))
        }
    }

    /**
     * The activity argument is force-unwrapped; its only caller, the footer's "more" button,
     * passes this.
     */
    private fun openFaceShop(activity: EmoticonRecommendActivity?, view: View?) {
        activity!!.startActivity(Intent(activity, NewFaceShopActivity::class.java))
    }

    fun addFotter() {
        // The footer is inflated at most once, and only when showFotter is true.
        if (null == fotter && showFotter) {
            fotter = View.inflate(activity, R.layout.list_emoticon_fotter, null) as ViewGroup
            val tv_more = fotter!!.findViewById<View>(R.id.tv_more)
            tv_more.setOnClickListener { v: View -> openFaceShop(this, v) }
            helper!!.addFooterView(fotter)
        }
    }
}
