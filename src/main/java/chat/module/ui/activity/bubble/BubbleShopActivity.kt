/*
 * Shows a shop of chat bubbles in a three-column grid, loaded page by page through
 * MessagesApi.bubbleList. Each successful page is split by bubbleType: type 1 beans go to a grid
 * inside a header view, and all other beans go to the main grid. initView sets gagaId and showGive
 * from the launching intent before any item is bound, and bindItem reads them. bindItem also reads
 * the main helper's layout manager to size images, so helper must be assigned before rows are
 * drawn. Buying for oneself and giving to gagaId both call bubbleBuy, and both handle status 0,
 * 802 and any other status separately.
 */
package chat.module.ui.activity.bubble

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager

import chat.module.R
import chat.module.databinding.ActivityLayoutBubbleListBinding
import chat.module.utils.IMJumpUtils
import chat.module.widget.dialog.BubbleGiveDialog

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.noober.background.drawable.DrawableCreator
import com.dalvotor.gaga.base.event.EventBean
import com.dalvotor.gaga.base.manager.BaseManager
import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.base.sys.api.messages.MessagesApi
import com.dalvotor.gaga.base.sys.common.BaseGaGaActivity
import com.dalvotor.gaga.base.sys.common.SharedPreferencesManager
import com.dalvotor.gaga.base.sys.view.ConfirmDialog
import com.dalvotor.gaga.base.sys.view.CustomToast
import com.dalvotor.gaga.base.sys.view.snowingview.utils.DensityUtil
import com.dalvotor.gaga.data.model.pojo.bubble.BubbleModel
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel
import com.dalvotor.lib.glide.image.ImageLoader
import com.dalvotor.lib.recycleview.RecyclerViewHelper
import com.dalvotor.lib.res.utils.DisplayUtils
import com.dalvotor.lib.titlebar.TitleBar

import java.util.ArrayList
import java.util.HashMap

import org.greenrobot.eventbus.EventBus

/**
 * Uses the base activity with the generic BaseMvvmViewModel; all list and dialog state lives in
 * the fields below.
 */
class BubbleShopActivity : BaseGaGaActivity<ActivityLayoutBubbleListBinding, BaseMvvmViewModel>() {

    var layoutTitle: TitleBar? = null
    /**
     * Helper for the main grid; the header and every bindItem call dereference it with !!, so it
     * must be set in initView first.
     */
    var helper: RecyclerViewHelper<*>? = null
    /**
     * Type 1 beans from the latest page, rebuilt by dataSplit on every successful load.
     */
    var dataBeanListVip: MutableList<BubbleModel.DataBean>? = null
    /**
     * Beans of any type other than 1 from the latest page, also rebuilt by dataSplit and fed to
     * the main grid.
     */
    var dataBeanListExclusive: MutableList<BubbleModel.DataBean>? = null
    /**
     * Id that give requests are sent to: the "gagaId" intent extra when present, otherwise the
     * current user's own id.
     */
    var gagaId: String? = null
    /**
     * True only when the screen was opened with a "gagaId" extra; bindItem uses it to show or hide
     * the give button.
     */
    var showGive = false
    /**
     * Holds this activity as a Context for inflating views, converting dp values and building
     * dialogs inside callbacks.
     */
    var activity: Context? = null
    /**
     * Built once by addHeader; while it is non-null, later pages do not rebuild it.
     */
    var header: View? = null
    /**
     * Kept so showGiveDialog can refuse to open a second give dialog while one is showing.
     */
    var expireDialog: BubbleGiveDialog? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_layout_bubble_list
    }

    override fun initView() {
        activity = this
        layoutTitle = findViewById(R.id.layout_title)
        if (layoutTitle != null) layoutTitle!!.setTitle(resources.getString(R.string.bubble_shop))
        // A non-null "gagaId" extra switches to giving mode for that id; without it, the user buys
        // for their own account and the give button stays hidden.
        if (intent != null && intent.getStringExtra("gagaId") != null) {
            gagaId = intent.getStringExtra("gagaId")
            showGive = true
        } else {
            gagaId = BaseManager.getCurrentGagaInfo().getGagaId()
            showGive = false
        }
        // The left title button acts like Back; the right one opens MyBubbleManageActivity.
        if (layoutTitle != null) layoutTitle!!.setLeftLayoutClickListener { view: View? -> onBackPressed() }
        if (layoutTitle != null) layoutTitle!!.setRightImageResource(R.drawable.icon_bubble_r)
        if (layoutTitle != null) layoutTitle!!
            .setRightLayoutClickListener { view: View? ->
                startActivity(
                    Intent(
                        this@BubbleShopActivity,
                        MyBubbleManageActivity::class.java
                    )
                )
            }
        // Main grid attached to the window's decor view with three columns; each row is drawn by
        // bindItem with type 0.
        helper = object : RecyclerViewHelper<BubbleModel.DataBean>(
            window.decorView, GridLayoutManager(this, 3), R.layout.bubble_shop_item,
            null, true, true, false, false
        ) {
            override fun beforeLoad() {
                // Sets the empty-state image and text shown when the main grid has no items.
                setEmptyView(R.drawable.default_img_empty, getString(R.string.chat_no_bubble))
            }

            override fun loadList() {
                // Requests the current pageNo; the callback feeds one page into both grids.
                MessagesApi.getInstance().bubbleList(pageNo, object :
                    ApiCallback<BubbleModel>() {
                    override fun onFailure(errorType: Int, msg: String) {
                        super.onFailure(errorType, msg)
                        // On failure, shows the helper's state page, marks the load as failed and
                        // toasts the server message.
                        helper!!.showStatePage()
                        helper!!.loadFail()
                        CustomToast.showMessage(msg)
                    }

                    override fun onSuccess(status: Int, bubbleModel: BubbleModel) {
                        if (status == 0) {
                            bubbleModel.data
                            // dataSplit must run first, because addDatas and addHeader read the
                            // two lists it has just replaced.
                            dataSplit(bubbleModel)
                            addDatas(dataBeanListExclusive)
                            // Hands the type 1 list to addHeader, but only the first successful
                            // page creates the header, so type 1 beans from later pages are not
                            // added to it.
                            addHeader(dataBeanListVip)
                        } else {
                            // A callback with any status other than 0 adds nothing and only shows
                            // the generic failure toast.
                            CustomToast.showMessage(resources.getString(R.string.operation_faile))
                        }
                    }
                })
            }

            override fun convertView(holder: BaseViewHolder, bubble: BubbleModel.DataBean) {
                bindItem(holder, bubble, 0)
            }

            override fun onItemClick(holder: BaseViewHolder, bean: BubbleModel.DataBean) {
                super.onItemClick(holder, bean)
            }
        }
    }

    /**
     * Splits one response into two fresh lists. Example: data types [1, 0, 2, 1] give two VIP
     * beans and two exclusive beans, with input order kept in each list; 20 is only the starting
     * capacity, not a limit.
     */
    fun dataSplit(bubble: BubbleModel) {
        dataBeanListVip = ArrayList(20)
        dataBeanListExclusive = ArrayList(20)
        for (bean in bubble.data) {
            if (bean.bubbleType == 1) {
                if (dataBeanListVip == null) continue
                dataBeanListVip!!.add(bean)
            } else {
                if (dataBeanListExclusive == null) continue
                dataBeanListExclusive!!.add(bean)
            }
        }
    }

    fun addHeader(list: List<BubbleModel.DataBean>?) {
        // Only the first call builds and attaches the header; later calls do nothing, so the VIP
        // grid keeps the list passed on that first call.
        if (header == null) {
            header = View.inflate(activity, R.layout.list_bubble_header, null) as ViewGroup
            val tvOpen = header!!.findViewById<TextView>(R.id.tv_open_left)
            val tvOpenVip = header!!.findViewById<TextView>(R.id.tv_open_vip)
            // A stored level of exactly 30 selects the upgrade wording; any other level selects
            // the open wording.
            if (SharedPreferencesManager.getInstance().level == 30) {
                tvOpen.setText(R.string.chat_bubble_upgrade_vip)
                tvOpenVip.setText(R.string.chat_bubble_upgrade)
            } else {
                tvOpen.setText(R.string.chat_bubble_open_vip)
                tvOpenVip.setText(R.string.chat_bubble_open)
            }
            tvOpenVip.setOnClickListener { view: View? -> openVipPurchase(view) }
            val listVip = header!!.findViewById<View>(R.id.list_vip)
            // Inner grid inside the header with three columns; its rows are drawn by bindItem with
            // type 1.
            val helperVip: RecyclerViewHelper<BubbleModel.DataBean> =
                object : RecyclerViewHelper<BubbleModel.DataBean>(
                    listVip,
                    GridLayoutManager(this, 3),
                    R.layout.bubble_shop_item, null, true, true, false, false
                ) {
                    override fun beforeLoad() {
                        setEmptyView(
                            R.drawable.default_img_empty,
                            getString(R.string.not_available)
                        )
                    }

                    override fun loadList() {
                        // Loads the list captured when the header was built rather than querying
                        // the server.
                        addDatas(list)
                    }

                    override fun convertView(holder: BaseViewHolder, bubble: BubbleModel.DataBean) {
                        bindItem(holder, bubble, 1)
                    }

                    override fun onItemClick(holder: BaseViewHolder, bean: BubbleModel.DataBean) {
                        super.onItemClick(holder, bean)
                        // A tap on a VIP item shows the tips toast unless the stored level is 30.
                        if (SharedPreferencesManager.getInstance().level != 30) {
                            CustomToast.showMessage(
                                resources.getString(R.string.chat_bubble_open_vip_tips)
                            )
                        }
                    }
                }
            // The header is inserted into the main grid, so the VIP grid scrolls above the
            // exclusive items.
            helper!!.addHeadView(header)
        }
    }

    /**
     * Type 1 draws a VIP-grid cell and any other value draws a main-grid cell; both paths then set
     * the tag background, the name, the price, the image size and the button listeners.
     */
    fun bindItem(holder: BaseViewHolder, bubble: BubbleModel.DataBean, type: Int) {
        val backgroundDrawable: Drawable?
        if (type == 1) {
            // VIP cells hide the send, give and price views, so the listeners set at the end of
            // this method only act in the main grid.
            holder.getView<View>(R.id.tv_send).visibility = View.GONE
            holder.getView<View>(R.id.tv_decorate).visibility = View.GONE
            holder.getView<View>(R.id.tv_price).visibility = View.GONE
            holder.setText(R.id.tv_gift_number, resources.getString(R.string.vip))
            holder.setTextColor(R.id.tv_gift_number, resources.getColor(R.color.white))
            // Both tag backgrounds round only two corners with a 5dp radius and a horizontal
            // gradient; only the colors differ by type.
            val radius = DensityUtil.dip2px(activity, 5f).toFloat()
            backgroundDrawable = DrawableCreator.Builder()
                .setCornersRadius(0f, radius, radius, 0f)
                .setGradientAngle(0)
                .setGradientColor(Color.parseColor("#ff7c1c"), Color.parseColor("#ff4c1b"))
                .build()
        } else {
            holder.getView<View>(R.id.tv_send).visibility = View.VISIBLE
            holder.getView<View>(R.id.tv_decorate).visibility = View.VISIBLE
            holder.getView<View>(R.id.tv_price).visibility = View.VISIBLE
            holder.setText(R.id.tv_gift_number, resources.getString(R.string.chat_bubble_exclusive))
            // Overrides the VISIBLE set just above, so the give button shows only in giving mode.
            holder.setVisible(R.id.tv_decorate, showGive)
            val params = holder.getView<View>(R.id.ll_root)
                .layoutParams as GridLayoutManager.LayoutParams
            val px = DisplayUtils.dp2px(5f, activity)
            // Picks margins by column from the adapter position. Example: with px = 15, position 4
            // gives 4 % 3 = 1 and margins (15, 15, 0, 15); position 5 gives (0, 15, 0, 15);
            // position 6 gives (0, 15, 15, 15).
            if (holder.getAdapterPosition() % 3 == 1) {
                params.setMargins(px, px, 0, px)
            } else if (holder.getAdapterPosition() % 3 == 2) {
                params.setMargins(0, px, 0, px)
            } else if (holder.getAdapterPosition() % 3 == 0) {
                params.setMargins(0, px, px, px)
            }
            holder.getView<View>(R.id.ll_root).layoutParams = params
            val radius = DensityUtil.dip2px(activity, 5f).toFloat()
            backgroundDrawable = DrawableCreator.Builder()
                .setCornersRadius(0f, radius, radius, 0f)
                .setGradientAngle(0)
                .setGradientColor(Color.parseColor("#ffea4b"), Color.parseColor("#ffea4b"))
                .build()
            holder.setTextColor(R.id.tv_gift_number, resources.getColor(R.color.bubble_type))
        }
        holder.getView<View>(R.id.tv_gift_number).background = backgroundDrawable
        // Any langId containing "zh" shows bubbleName; every other language shows bubbleNameEn.
        var lang = BaseManager.getCurrentGagaInfo().langId
        if (lang.contains("zh")) {
            holder.setText(R.id.tv_name, bubble.bubbleName)
        } else {
            holder.setText(R.id.tv_name, bubble.bubbleNameEn)
        }
        // The price shows as the dollar string followed by bubblePrice with no separator.
        holder.setText(R.id.tv_price, resources.getString(R.string.dollar) + bubble.bubblePrice)
        val imageView = holder.getView<ImageView>(R.id.image_first)
        // Image width comes from the main grid's layout manager width minus 30dp, divided by its
        // span count, for both grids. Example: 1080 px minus 90 px is 990, and 990 / 3 = 330.
        var width = helper!!.layoutManager.width - DisplayUtils.dp2px(30f, activity)
        width =
            width / (helper!!.layoutManager as GridLayoutManager).spanCount
        val params = imageView.layoutParams
        params.width = width
        // Integer division runs before the multiply. Example: 330 / 4 = 82, then 82 * 3 = 246, not
        // 247.5.
        params.height = width / 4 * 3
        imageView.layoutParams = params
        ImageLoader.getInstance().loadImage(imageView, bubble.bubbleUrl)
        // Listeners are set again on every bind, so a recycled holder acts on the bubble it
        // currently shows.
        holder.getView<View>(R.id.tv_decorate)
            .setOnClickListener { v: View? -> showGiveDialog(bubble) }
        holder.getView<View>(R.id.tv_send)
            .setOnClickListener { v: View? -> buyBubble(bubble) }
    }

    private fun showGiveDialog(dataBean: BubbleModel.DataBean) {
        // Returns early while a give dialog is still showing, so repeated taps open only one.
        if (expireDialog != null && expireDialog!!.isShowing) {
            return
        }
        expireDialog = BubbleGiveDialog(this, dataBean.bubbleUrl)
        val string = resources.getString(R.string.chat_bubble_give)
        // The price is turned into a string and placed into the chat_bubble_give format.
        val fullText = String.format(string, "" + dataBean.bubblePrice)
        expireDialog!!.show()
        expireDialog!!.setConfirmText(fullText)
        expireDialog!!.setOnButtonListener(object : BubbleGiveDialog.DialogClickListener {
            override fun ok() {
                giveFriendEmoticon(dataBean)
            }

            override fun cancel() {}
            override fun other() {}
        })
    }

    /**
     * Sends the buy request with the gagaId field as the recipient, which is the intent extra in
     * giving mode.
     */
    fun giveFriendEmoticon(model: BubbleModel.DataBean) {
        MessagesApi.getInstance()
            .bubbleBuy(model.bubbleId, gagaId, object : ApiCallback<String>(activity) {
                override fun onFailure(errorType: Int, msg: String) {
                    super.onFailure(errorType, msg)
                    CustomToast.showMessage(msg)
                }

                override fun onSuccess(status: Int, data: String) {
                    when (status) {
                        // Status 0 posts a "bubble_give" EventBean that carries the bought model,
                        // then leaves the screen.
                        0 -> {
                            val event = EventBean()
                            event.`object` = model
                            event.event = "bubble_give"
                            EventBus.getDefault().post(event)
                            onBackPressed()
                        }
                        // Status 802 opens a confirm dialog with the balance-short text;
                        // confirming dismisses it and jumps to the recharge route with empty
                        // params.
                        802 -> {
                            val dialog = ConfirmDialog(activity)
                            dialog.show()
                            dialog.setConfirmText(
                                resources.getString(R.string.Your_account_balance_is_short_of_gold),
                                resources.getString(R.string.buy),
                                resources.getString(R.string.cancel)
                            )
                            dialog.setOnButtonListener(object : ConfirmDialog.DialogClickListener {
                                override fun ok() {
                                    dialog.dismiss()
                                    val params = HashMap<String, String?>()
                                    IMJumpUtils.jump(
                                        "/mine/RechargeActivity",
                                        params
                                    )
                                }

                                override fun cancel() {
                                    dialog.dismiss()
                                }
                            })
                        }
                        else ->
                            CustomToast.showMessage(resources.getString(R.string.operation_faile))
                    }
                }
            })
    }

    /**
     * Asks for confirmation and then buys for the current user. The target id comes from
     * BaseManager, not the gagaId field, so this path ignores giving mode.
     */
    private fun buyBubble(model: BubbleModel.DataBean) {
        val dialog = ConfirmDialog(activity)
        dialog.show()
        // The prompt uses bubbleName and the price, whatever the language.
        dialog.setConfirmText(
            resources.getString(
                R.string.chat_buy_bubble_remind,
                model.bubbleName,
                "" + model.bubblePrice
            ), resources.getString(R.string.ok),
            resources.getString(R.string.cancel)
        )
        dialog.setOnButtonListener(object : ConfirmDialog.DialogClickListener {
            override fun ok() {
                dialog.dismiss()
                MessagesApi.getInstance().bubbleBuy(
                    model.bubbleId,
                    BaseManager.getCurrentGagaInfo().gagaId,
                    object : ApiCallback<String>(activity) {
                        override fun onFailure(errorType: Int, msg: String) {
                            super.onFailure(errorType, msg)
                            CustomToast.showMessage(msg)
                        }

                        override fun onSuccess(status: Int, data: String) {
                            when (status) {
                                // A successful purchase only toasts; the screen stays open and the
                                // grids are not reloaded.
                                0 -> CustomToast.showMessage(resources.getString(R.string.buy_success))
                                802 -> {
                                    // This dialog shadows the outer one, so the dismiss calls in
                                    // its listener close this dialog.
                                    val dialog = ConfirmDialog(activity)
                                    dialog.show()
                                    dialog.setConfirmText(
                                        resources.getString(R.string.Your_account_balance_is_short_of_gold),
                                        resources.getString(R.string.buy),
                                        resources.getString(R.string.cancel)
                                    )
                                    dialog.setOnButtonListener(object : ConfirmDialog.DialogClickListener {
                                        override fun ok() {
                                            dialog.dismiss()
                                            val params = HashMap<String, String?>()
                                            IMJumpUtils.jump(
                                                "/mine/RechargeActivity",
                                                params
                                            )
                                        }

                                        override fun cancel() {
                                            dialog.dismiss()
                                        }
                                    })
                                }
                                else ->
                                    CustomToast.showMessage(resources.getString(R.string.operation_faile))
                            }
                        }
                    })
            }

            override fun cancel() {
                dialog.dismiss()
            }
        })
    }

    /**
     * Opens the VIP purchase route with empty params; the clicked view is not used.
     */
    private fun openVipPurchase(view: View?) {
        val params = HashMap<String, String?>()
        IMJumpUtils.jump("/mine/BuyVIPActivity", params)
    }
}
