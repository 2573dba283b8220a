/*
 * Shows the membership purchase screen. It has a looping pager with one card per shown tier,
 * matching tabs with a sliding coloured indicator, a list of price plans for the chosen tier, a
 * list of that tier's benefits and a pay button. initView reads the intent extras, builds the
 * views, then initVipData loads the user's level and the plan data. goodsType (10, 20 or 30) is
 * the shared state: page selection, tab clicks and the handler change it, and every list, colour
 * and request reads it. Plans arrive through VipUpdateAction into onVipUpdate, and paying requests
 * a coupon order before starting VIPPayAvtivity with the selected plan.
 */
package com.dalvotor.gaga.mine.pay.vip

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.dalvotor.gaga.base.event.EventBean
import com.dalvotor.gaga.base.help.GaGaHelper
import com.dalvotor.gaga.base.manager.BaseManager
import com.dalvotor.gaga.base.service.manager.mainService
import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.base.sys.api.finance.FinanceApi
import com.dalvotor.gaga.base.sys.base.VipTitleChangeScrollHelper
import com.dalvotor.gaga.base.sys.common.BaseGaGaActivity
import com.dalvotor.gaga.base.sys.common.Common
import com.dalvotor.gaga.base.sys.common.SharedPreferencesManager
import com.dalvotor.gaga.base.sys.util.L
import com.dalvotor.gaga.base.sys.util.Util
import com.dalvotor.gaga.base.sys.view.CustomToast
import com.dalvotor.gaga.base.sys.view.snowingview.utils.ScreenUtil
import com.dalvotor.gaga.base.utils.NoDoubleClickListener
import com.dalvotor.gaga.base.widget.HItemDecoration
import com.dalvotor.gaga.base.widget.IndicatorView
import com.dalvotor.gaga.data.model.pojo.CouponOrder
import com.dalvotor.gaga.data.model.pojo.VIPCommodityInfo
import com.dalvotor.gaga.me.VIPPayAvtivity
import com.dalvotor.gaga.mine.R
import com.dalvotor.gaga.mine.bean.EventVipPaySuccessBean
import com.dalvotor.gaga.mine.bean.VipBean
import com.dalvotor.gaga.mine.databinding.MineActivityVipBuyBinding
import com.dalvotor.gaga.mine.pay.controller.GooglePayController
import com.dalvotor.gaga.mine.pay.util.LoopVipAdapter
import com.dalvotor.gaga.mine.pay.util.ScaleInTransformer
import com.dalvotor.gaga.mine.pay.util.VipHeadBean
import com.dalvotor.gaga.mine.pay.util.VipUpdateAction
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel
import com.dalvotor.lib.recycleview.RecyclerViewHelper
import com.dalvotor.lib.res.utils.DisplayUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * 会员购买页面
 */


@Route(path = "/mine/BuyVIPActivity")
class MineBuyVIPActivity : BaseGaGaActivity<MineActivityVipBuyBinding, BaseMvvmViewModel>() {

    companion object {
        /**
         * Intent extra read into turnType by initView. When it is absent the default is 1, which
         * initViews maps to goodsType 30.
         */
        const val KEY_VIP_TYPE = "TURN_TYPE"
    }

    /**
     * Passed to VipUpdateAction in initVipData. Each plan list it delivers goes to onVipUpdate
     * together with the tier code it was fetched for.
     */
    private val onVipUpdateListener = VipUpdateAction.OnVipUpdateListener { list, type ->
        onVipUpdate(list, type)
    }


    /**
     * Update step of animateColor. It stores each interpolated ARGB value in currentColor, which
     * updateIndicator reads on its own frames, so the indicator recolours while it slides.
     */
    private fun applyColorAnimation(animation: ValueAnimator) {
        currentColor = animation.animatedValue as Int
    }

    /**
     * Slides the indicator from values[0] to values[1] over 200 ms and redraws it at each frame
     * with the given width. For example, intArrayOf(vipTabX, svipTabX) moves it from vipTab's x to
     * svipTab's x.
     */
    private fun animateIndicator(width: Int, values: IntArray) {
        val valueAnimator = ValueAnimator.ofInt(*values)
        valueAnimator.addUpdateListener { animation: ValueAnimator ->
            updateIndicator(width, animation)
        }
        valueAnimator.duration = 200
        valueAnimator.start()
    }

    private fun updateIndicator(width: Int, animation: ValueAnimator) {
        val x = animation.animatedValue as Int
        L.d("m----3",x,"------",width)
        // Needs initViews to have set indicatorView. show takes the frame's x, the width and the
        // colour current at this frame.
        indicatorView!!.show(x, width, currentColor)
    }

    /**
     * Runs on an svipTab click and on the turnType 1 start. It moves the pager one page and does
     * nothing when goodsType is already 30. With two cards, showSenior true steps back and false
     * steps forward. With one card, goodsType 20 steps back and anything else steps forward. The
     * resulting page change reaches onPageSelected, which sets goodsType.
     */
    private fun scrollToPreviousPage() {
        if (goodsType == 30) {
            return
        }
        if (tabCount == 2) {
            if (showSenior) {
                viewPager!!.setCurrentItem(viewPager!!.currentItem - 1)
            } else {
                viewPager!!.setCurrentItem(viewPager!!.currentItem + 1)
            }
        } else {
            if (goodsType == 20) {
                viewPager!!.setCurrentItem(viewPager!!.currentItem - 1)
            } else {
                viewPager!!.setCurrentItem(viewPager!!.currentItem + 1)
            }
        }
    }

    /**
     * Mirror of scrollToPreviousPage for a vipTab click. It returns when goodsType is 20. With two
     * cards, showVip decides the direction. With one card, goodsType 30 steps forward and anything
     * else steps back.
     */
    private fun scrollToNextPage() {
        if (goodsType == 20) {
            return
        }
        if (tabCount == 2) {
            if (showVip) {
                viewPager!!.setCurrentItem(viewPager!!.currentItem + 1)
            } else {
                viewPager!!.setCurrentItem(viewPager!!.currentItem - 1)
            }
        } else {
            if (goodsType == 30) {
                viewPager!!.setCurrentItem(viewPager!!.currentItem + 1)
            } else {
                viewPager!!.setCurrentItem(viewPager!!.currentItem - 1)
            }
        }
    }

    /**
     * Message 100 comes from measureSvipTab and measureVipTab only when both tabs are shown, so it
     * can arrive twice. turnType 1 moves toward the svip card and places the indicator there in
     * orange. turnType 2 moves away from real position 0 and places the indicator under vipTab in
     * blue. Either way it then resets selectedPos and requests plans for goodsType.
     */
    @SuppressLint("HandlerLeak")
    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 100) {
                when (turnType) {
                    1 -> {
                        currentColor = colorA
                        scrollToPreviousPage()
                        switchToSvipTab()
                        selectSvipTab()
                    }
                    2 -> {
                        currentColor = colorB
                        // goodsType is forced to 30 first, so scrollToNextPage skips its early
                        // return for 20 and switchToVipTab animates from orange to blue.
                        if (loopVipAdapter!!.getRealPosition(viewPager!!.currentItem) == 0) {
                            goodsType = 30
                            scrollToNextPage()
                        }
                        switchToVipTab()
                        showVipTabIndicator()
                    }
                    else -> {}
                }
                selectedPos = getSelectedIndex(goodsType)
                //请求数据
                vipUpdateAction!!.getVipDataList(goodsType)
            }
        }
    }

    /**
     * Places the indicator under vipTab at once, using the position and width stored by
     * measureVipTab; both are 0 until that measurement has run.
     */
    private fun showVipTabIndicator() {
        currentColor = colorB
        vipTab!!.isSelected = true
        svipTab!!.isSelected = false
        indicatorView!!.show(vipTabX, vipTabWidth, currentColor)
    }

    /**
     * Only tier 10 can disable the button, and only while Common.miniPayEnabled is false; with it
     * true, tier 10 leaves the button as it was. Every other tier re-enables it with the pay label
     * and blue background, so leaving a sold-out tier restores it.
     */
    private fun updatePayButton() {
        val dataBinding: MineActivityVipBuyBinding = dataBinding
        if (goodsType == 10) { // mini
            if (!Common.miniPayEnabled) {//未开启
                dataBinding.includeBottom.tvPay.isEnabled = false
                dataBinding.includeBottom.tvPay.setText(R.string.sold_out)
                dataBinding.includeBottom.tvPay.setBackgroundColor(
                    ContextCompat.getColor(
                        mActivity,
                        R.color.c_e2e1e8
                    )
                )
            }
        } else {
            dataBinding.includeBottom.tvPay.isEnabled = true
            dataBinding.includeBottom.tvPay.setText(R.string.pay)
            dataBinding.includeBottom.tvPay.setBackgroundColor(
                ContextCompat.getColor(
                    mActivity,
                    R.color.main_blue
                )
            )
        }
    }

    /**
     * Replaced on each setupViewPager call. onPageSelected and the handler read real positions
     * through it.
     */
    var loopVipAdapter: LoopVipAdapter? = null
    /**
     * Plan last passed to showTotalPrice. toPay returns without doing anything while this is null.
     */
    private var selectedCommodity: VIPCommodityInfo? = null
    private var viewPager: ViewPager? = null
    private var svipTab: TextView? = null
    private var vipTab: TextView? = null
    private var indicatorView: IndicatorView? = null
    /**
     * Coupon id from the CouponId extra, passed unchanged to the coupon-order request.
     */
    private var couponId: String? = null
    /**
     * Tier code for the whole screen: 10, 20 or 30. It starts at 30, initViews sets it from
     * turnType, and page selection switches it between 20 and 30.
     */
    private var goodsType = 30
    /**
     * Value of the KEY_VIP_TYPE extra. 1 and 2 choose the starting card; any other value leaves
     * goodsType at 30.
     */
    private var turnType = 0
    /**
     * When non-empty, the purchase is for another user. The title changes, the level lookup is
     * skipped and toPay adds the receiver extras.
     */
    private var receiverId: String? = null
    private var receiverName: String? = null
    private var receiverSex: String? = null
    private var receiverPcId = 0
    /**
     * From the isfromsplash extra. Back actions and a finished purchase then open the home screen
     * first.
     */
    private var isFromSplash = false
    private var showVip = true
    private var showSenior = true
    /**
     * Count of showVip and showSenior that are true, set in initViews. It is also the pager's
     * offscreen page limit.
     */
    private var tabCount = 2
    /**
     * Plan row drawn as selected and read by onVipUpdate for the total. getSelectedIndex gives 0
     * for tier 10 and 2 otherwise.
     */
    private var selectedPos = 0
    /**
     * Expiry texts shown on the cards, filled by loadVipUserInfo before the pager is rebuilt.
     */
    private var vipExpireDay: String? = null
    private var seniorExpireDay: String? = null
    /**
     * Window x positions and measured widths of the two tabs. measureSvipTab and measureVipTab
     * store them after layout, and all indicator placement reads them.
     */
    private var vipTabX = 0
    private var svipTabX = 0
    private var vipTabWidth = 0
    private var svipTabWidth = 0
    /**
     * Indicator colour, written by animateColor frames and by tab selection. colorA and colorB are
     * the orange and blue set in initView.
     */
    var currentColor = 0
    var colorA = 0
    var colorB = 0

    private var payController: GooglePayController? = null

    private var vipDesHelper: RecyclerViewHelper<VipBean>? = null

    /**
     * One benefits list shared by loadVipList and loadSvipList, cleared at each load.
     */
    private val vipBeanList: MutableList<VipBean> = ArrayList()

    /**
     * Sizes the pager to the screen width minus 30 dp at a 690:305 ratio. For example, on a 1080
     * px screen where 30 dp is 90 px, the width is 990 and the height is 990 * 305 / 690 = 437 in
     * integer math. It builds one card per shown tier, VIP first, then swaps in a new adapter.
     * Clearing the page listeners first keeps repeated calls from stacking listeners.
     */
    private fun setupViewPager() {
        val datas: MutableList<VipHeadBean> = ArrayList()
        val vipHeadWidth = ScreenUtil.getScreenWidth(this) - DisplayUtils.dp2px(30f, this)
        val vipHeadHeight = vipHeadWidth * 305 / 690
        val params =
            LinearLayout.LayoutParams(vipHeadWidth, vipHeadHeight)
        params.gravity = Gravity.CENTER_HORIZONTAL
        viewPager!!.layoutParams = params
        viewPager!!.setPageTransformer(true, ScaleInTransformer(0.7f))
        viewPager!!.offscreenPageLimit = tabCount
        if (showVip) {
            datas.add(
                VipHeadBean(
                    R.drawable.mine_bg_vip,
                    getString(R.string.buy_vip_member),
                    vipExpireDay
                )
            )
        }
        if (showSenior) {
            datas.add(
                VipHeadBean(
                    R.drawable.mine_bg_svip,
                    getString(R.string.buy_seniormember),
                    seniorExpireDay
                )
            )
        }
        // Read before setAdapter and restored without animation, so the rebuild after the level
        // lookup keeps the visible card.
        val currentItem = viewPager!!.currentItem
        loopVipAdapter = LoopVipAdapter(datas)
        viewPager!!.setAdapter(loopVipAdapter)
        viewPager!!.setCurrentItem(currentItem, false)
        viewPager!!.clearOnPageChangeListeners()
        viewPager!!.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            // With two cards, real position 0 selects tier 30 and 1 selects tier 20. The switch
            // methods run before goodsType changes because they compare against the old tier to
            // decide whether to animate. With one card, position 0 maps to 30 when showVip is true
            // and to 20 otherwise.
            override fun onPageSelected(position: Int) {
                if (tabCount == 2) {
                    when (loopVipAdapter!!.getRealPosition(position)) {
                        0 -> { //svip
                            switchToSvipTab()
                            goodsType = 30
                        }

                        1 -> { //vip
                            switchToVipTab()
                            goodsType = 20
                        }

                        else -> {}
                    }
                } else {
                    if (loopVipAdapter!!.getRealPosition(position) == 0) {
                        if (showVip) {
                            switchToSvipTab()
                            goodsType = 30
                        } else {
                            switchToVipTab()
                            goodsType = 20
                        }
                    }
                }
                // Each selection resets the preselected row and refetches plans for the new tier.
                selectedPos = getSelectedIndex(goodsType)
                vipUpdateAction!!.getVipDataList(goodsType)
            }
        })
    }

    /**
     * Benefits list with one row per VipBean; only the last row shows its divider.
     */
    private fun initVipDesList() {
        val view: View = findViewById(R.id.recycler_view)
        vipDesHelper = object :
            RecyclerViewHelper<VipBean>(view, LinearLayoutManager(this), R.layout.mine_item_list_vip, false, false) {
            override fun getDiver(): RecyclerView.ItemDecoration = HItemDecoration(1)

            override fun convertView(
                helper: BaseViewHolder,
                vipBean: VipBean
            ) {
                val view_div = helper.getView<View>(R.id.view_div)
                val iv_logo = helper.getView<ImageView>(R.id.iv_logo)
                val tv_title = helper.getView<TextView>(R.id.tv_title)
                val tv_des = helper.getView<TextView>(R.id.tv_des)
                iv_logo.setImageResource(vipBean.logo)
                tv_title.text = vipBean.title
                tv_des.text = vipBean.des
                val pos = helper.adapterPosition
                val last = recyclerView.adapter!!.itemCount - 1
                if (pos == last) {
                    view_div.visibility = View.VISIBLE
                } else {
                    view_div.visibility = View.GONE
                }
            }

            override fun loadList() {}
        }
    }

    private var commodityHelper: RecyclerViewHelper<VIPCommodityInfo>? = null
    private var commodityRecyclerView: RecyclerView? = null

    private var vipUpdateAction: VipUpdateAction? = null

    /**
     * Looks up the current user's level only when no receiver is set. The pager is built at once
     * with whatever expiry texts exist, then rebuilt when the response arrives. Levels 10, 20 and
     * 30 are stored in preferences and any other value stores 0. Level 20 fills seniorExpireDay
     * from day; level 30 fills vipExpireDay from day and seniorExpireDay from day2.
     */
    private fun loadVipUserInfo() {
        if (TextUtils.isEmpty(receiverId)) {
            FinanceApi.getInstance()
                .gagaVipUserInfo(
                    BaseManager.getCurrentGagaInfo().gagaId,
                    object : ApiCallback<String?>(mActivity) {
                        override fun onSuccess(code: Int, result: String?) {
                            // getInt and getString throw JSONException when level or day is
                            // missing; optString does not throw.
                            val jsonO = JSONObject(result)
                            val level = jsonO.getInt("level")
                            val day = jsonO.getString("day")
                            val day2 = jsonO.optString("day2")
                            val day3 = jsonO.optString("day3")
                            when (level) {
                                10 ->                             //Mini
                                    SharedPreferencesManager.getInstance()
                                        .setLevel(10)

                                20 -> {                             //VIP-高级会员
                                    SharedPreferencesManager.getInstance()
                                        .setLevel(20)
                                    seniorExpireDay = day
                                }

                                30 -> {                             //SVIP-超级会员
                                    SharedPreferencesManager.getInstance()
                                        .setLevel(30)
                                    vipExpireDay = day
                                    seniorExpireDay = day2
                                }

                                else -> SharedPreferencesManager.getInstance()
                                    .setLevel(0)
                            }
                            setupViewPager()
                        }
                    })
        }
        setupViewPager()
    }

    /**
     * Order matters here. VipUpdateAction must exist before loadVipUserInfo builds the pager,
     * whose listener calls it, and onVipUpdate needs both list helpers. After that it fetches
     * plans for the starting tier and fills the benefits list for tier 30 or 20 immediately.
     */
    private fun initVipData() {
        vipUpdateAction = VipUpdateAction(this, onVipUpdateListener)
        loadVipUserInfo()
        initCommodityHelper()
        initVipDesList()
        selectedPos = getSelectedIndex(goodsType)
        vipUpdateAction!!.getVipDataList(goodsType)
        if (goodsType == 30) {
            loadSvipList()
        } else if (goodsType == 20) {
            loadVipList()
        }
    }

    /**
     * Tab clicks only move the pager; goodsType changes afterwards in onPageSelected.
     */
    private fun bindListeners() {
        svipTab!!.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(view: View) {
                scrollToPreviousPage()
            }
        })
        vipTab!!.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(view: View) {
                scrollToNextPage()
            }
        })
        // Title-bar helper created for its effect on the root view and not stored. With a
        // receiver, the title comes from GaGaHelper.getVipTitle using receiverSex; otherwise it is
        // the VIP upgrade string.
        object :
            VipTitleChangeScrollHelper(this) {
            override fun getRootView(): View = dataBinding.flRoot

            override fun setTranX(transX: Float) {}
            override fun getTitle(): String = if (!TextUtils.isEmpty(receiverId)) {
                    GaGaHelper.getVipTitle(mActivity, receiverSex)!!
                } else {
                    resources.getString(R.string.VIP_Upgrade)
                }

            // When opened from splash, the home screen is started before the normal back handling.
            override fun onBack() {
                if (isFromSplash) {
                    mainService().toHome(this@MineBuyVIPActivity)
                }
                super.onBack()
            }
        }
        // Pay first requests a coupon order for the current tier; toPay runs after the response
        // whether or not it succeeds.
        dataBinding.includeBottom.tvPay.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(view: View) {
                requestCouponOrder(goodsType)
            }
        })
    }

    /**
     * Needs showVip, showSenior and turnType from initView. tv_tab_svip is hidden when showVip is
     * false and tv_tab_vip when showSenior is false. turnType 1 maps to tier 30 and 2 to tier 20.
     * Tab measurement is posted so positions are read after layout.
     */
    private fun initViews() {
        commodityRecyclerView = findViewById(R.id.recycler_view_info)
        viewPager = findViewById(R.id.vp_scroll)

        svipTab = findViewById<TextView>(R.id.tv_tab_svip)
        vipTab = findViewById<TextView>(R.id.tv_tab_vip)
        indicatorView = findViewById<IndicatorView>(R.id.indicator_view)
        if (!showVip) {
            dataBinding.tvTabSvip.setVisibility(View.GONE)
        }
        if (!showSenior) {
            dataBinding.tvTabVip.setVisibility(View.GONE)
        }
        var showTabCount = 0
        if (showVip) {
            showTabCount++
        }
        if (showSenior) {
            showTabCount++
        }
        tabCount = showTabCount
        when (turnType) {
            1 -> {
                goodsType = 30
            }

            2 -> {
                goodsType = 20
            }

            else -> {}
        }
        if (showVip) {
            dataBinding!!.tvTabSvip.post { measureSvipTab() }
        }
        if (showSenior) {
            dataBinding!!.tvTabVip.post { measureVipTab() }
        }
    }

    /**
     * Stores the tab's window x and measured width. Only when both tabs are shown does it send
     * message 100, which positions the indicator.
     */
    private fun measureSvipTab() {
        val svip = IntArray(2)
        dataBinding!!.tvTabSvip.getLocationInWindow(svip)
        svipTabX = svip[0]
        svipTabWidth = dataBinding!!.tvTabSvip.getMeasuredWidth()
        L.d("w---------1", svipTabWidth)

        if (showVip && showSenior) {
            handler.sendEmptyMessage(100)
        }
    }

    /**
     * Same as measureSvipTab for vipTab; with both tabs shown, each of the two sends message 100.
     */
    private fun measureVipTab() {
        val vip = IntArray(2)
        dataBinding!!.tvTabVip.getLocationInWindow(vip)
        vipTabX = vip[0]
        vipTabWidth = dataBinding!!.tvTabVip.getMeasuredWidth()
        L.d("w---------2", vipTabWidth)
        if (showVip && showSenior) {
            handler.sendEmptyMessage(100)
        }
    }

    /**
     * Maps the screen's tier to the API goods type: 20 becomes 2, 30 becomes 1, and anything else,
     * such as 10, becomes 0. A loading dialog shows until the response. On failure the message is
     * toasted and toPay still runs with an empty CouponOrder; on success with a non-zero code,
     * toPay also gets an empty one.
     */
    private fun requestCouponOrder(goodsType: Int) {
        showDialog("")
        var goods_type = 0
        when (goodsType) {
            20 -> {
                goods_type = 2
            }

            30 -> {
                goods_type = 1
            }

            else -> {}
        }

        FinanceApi.getInstance().CouponOrder(
            goods_type, "", "", couponId,
            object : ApiCallback<String?>(mActivity) {
                override fun onFailure(code: Int, message: String) {
                    super.onFailure(code, message)
                    dismissDialog()
                    CustomToast.showMessage(message)
                    toPay(CouponOrder(), goodsType)
                }

                override fun onSuccess(code: Int, result: String?) {
                    dismissDialog()
                    var coupOrder = CouponOrder()
                    if (code == 0) {
                        // With code 0, the nested CouponOrder object of the JSON result is parsed
                        // with Gson.
                        val jsonObject = JSONObject(result)
                        coupOrder = Gson().fromJson<CouponOrder>(
                            jsonObject.getJSONObject("CouponOrder").toString(),
                            CouponOrder::class.java
                        )
                    }
                    toPay(coupOrder, goodsType)
                }
            })
    }

    /**
     * Builds the payment intent from selectedCommodity. A month of "1", "3", "6" or "12" renames
     * the goods to the matching label; other values keep the name. The coupon order is attached
     * when it is non-null and either Util.activeIsOpen() is false or there is no receiver.
     */
    fun toPay(coupOrder: CouponOrder?, goodsType: Int) {
        val goods = selectedCommodity ?: return
        val intent =
            Intent(this@MineBuyVIPActivity, VIPPayAvtivity::class.java)
        intent.putExtra("goods", goods)
        var month = goods.month
        if (month != null) {
            when (month) {
                "1" -> {
                    goods.setGoodsName(getString(R.string.vip_1))
                }
                "3" -> {
                    goods.setGoodsName(getString(R.string.vip_3))
                }
                "6" -> {
                    goods.setGoodsName(getString(R.string.vip_6))
                }
                "12" -> {
                    goods.setGoodsName(getString(R.string.vip_12))
                }
                else -> {}
            }
        }
        if (coupOrder != null && (!Util.activeIsOpen() || TextUtils.isEmpty(
                receiverId
            ))
        ) {
            intent.putExtra("couponOrder", coupOrder)
        }
        // Tier 10 is checked on the field, not the parameter. It sends goods type 221 and names
        // the goods with R.string.day formatted with the month plus a space, e.g. "7 ". Other
        // tiers pass the parameter's code through.
        if (this.goodsType == 10) {
            intent.putExtra("goods_type", 221)
            month = getString(R.string.day, goods.month + " ")
            goods.setGoodsName(month)
        } else {
            intent.putExtra("goods_type", goodsType)
        }

        // Buying for another user adds type 3 and the receiver's id, name and pc id.
        if (!TextUtils.isEmpty(receiverId)) {
            intent.putExtra("type", 3)
            intent.putExtra("chatGagaid", receiverId)
            intent.putExtra("receiverName", receiverName)
            intent.putExtra("receiverpcId", receiverPcId)
        }
        startActivity(intent)
    }

    /**
     * Default plan row per tier: the first row for tier 10 and the third row for tiers 20 and 30.
     */
    private fun getSelectedIndex(goodsType: Int): Int {
        return if (goodsType == 10) 0 else 2
    }

    /**
     * Plan list. Rows show days for tier 10. For other tiers, the month goes through
     * Util.getMonthByNum, so it must parse as an integer there. Prices get a $ prefix, colours
     * follow the tier, and the save tag shows only when proportion is above 0.
     */
    private fun initCommodityHelper() {
        selectedPos = getSelectedIndex(goodsType)
        commodityHelper = object : RecyclerViewHelper<VIPCommodityInfo>(
            commodityRecyclerView, LinearLayoutManager(this), R.layout.mine_vip_item_list_head,
            false, false
        ) {
            override fun getDiver(): RecyclerView.ItemDecoration = HItemDecoration(DisplayUtils.dp2px(12f, mActivity))

            override fun convertView(
                helper: BaseViewHolder,
                item: VIPCommodityInfo
            ) {
                val rl_content = helper.getView<RelativeLayout>(R.id.rl_content)
                val tv_total_money = helper.getView<TextView>(R.id.tv_total_money)
                val tv_time = helper.getView<TextView>(R.id.tv_time)
                val tv_month = helper.getView<TextView>(R.id.tv_month)
                val tv_month_money = helper.getView<TextView>(R.id.tv_month_money)
                val tv_discount = helper.getView<TextView>(R.id.tv_discount)
                if (goodsType == 10) {
                    tv_time.setText(getString(R.string.day, item.month))
                    tv_month.setText(getString(R.string.day, "/"))
                } else {
                    tv_time.setText(getString(Util.getMonthByNum(item.month.toInt())))
                    tv_month.setText(getString(R.string.gagavip_per_month1))
                }
                tv_month_money.setText("$" + item.everyMonth)
                tv_total_money.setText("$" + item.price)
                tv_discount.setText(getString(R.string.gagavip_save1) + item.proportion + "%")
                when (goodsType) {
                    30 -> {
                        rl_content.setBackgroundResource(R.drawable.mine_recharge_list_item_bg_orange)
                        tv_discount.setTextColor(ContextCompat.getColor(mActivity, R.color.mine_orange))
                        tv_month_money.setTextColor(ContextCompat.getColor(mActivity, R.color.mine_orange))
                    }
                    20 -> {
                        rl_content.setBackgroundResource(R.drawable.mine_recharge_list_item_bg)
                        tv_discount.setTextColor(ContextCompat.getColor(mActivity, R.color.main_blue))
                        tv_month_money.setTextColor(ContextCompat.getColor(mActivity, R.color.main_blue))
                    }
                    10 -> {
                        rl_content.setBackgroundResource(R.drawable.mine_green_list_item_bg)
                        tv_discount.setTextColor(ContextCompat.getColor(mActivity, R.color.vip_mini_green))
                        tv_month_money.setTextColor(ContextCompat.getColor(mActivity, R.color.vip_mini_green))
                    }
                    else -> {}
                }
                if (item.proportion > 0) {
                    tv_discount.visibility = View.VISIBLE
                } else {
                    tv_discount.visibility = View.GONE
                }
                // A row is drawn selected when its position equals selectedPos, so
                // notifyDataSetChanged after a click redraws both the old and the new selection.
                rl_content.isSelected = selectedPos == helper.adapterPosition
            }

            // A click refreshes the button state, moves the selection, redraws the list and
            // records the plan as the one toPay will buy.
            override fun onItemClick(helper: BaseViewHolder, item: VIPCommodityInfo) {
                updatePayButton()
                selectedPos = helper.adapterPosition
                commodityHelper!!.notifyDataSetChanged()
                showTotalPrice(item, goodsType)
            }

            override fun loadList() {}
        }
    }

    /**
     * Rebuilds the shared benefits list from three parallel resource arrays indexed by the titles
     * array, so the contents and icons arrays need at least as many entries. A missing icon id
     * reads as -1, and the typed array is recycled after use. It is synchronized with loadSvipList
     * because both clear and refill vipBeanList.
     */
    @Synchronized
    private fun loadVipList() {
        vipBeanList.clear()
        val vip_titles = resources.getStringArray(R.array.vip_titles)
        val vip_contents = resources.getStringArray(R.array.vip_contents)
        val vip_icons = resources.obtainTypedArray(R.array.vip_icons)
        for (i in vip_titles.indices) {
            val vipHeadBean =
                VipBean(vip_icons.getResourceId(i, -1), vip_titles[i], vip_contents[i])
            vipBeanList.add(vipHeadBean)
        }
        vip_icons.recycle()
        vipDesHelper!!.refreshData(vipBeanList)
    }

    /**
     * Same as loadVipList but built from the svip arrays.
     */
    @Synchronized
    private fun loadSvipList() {
        vipBeanList.clear()
        val svip_titles = resources.getStringArray(R.array.svip_titles)
        val svip_contents = resources.getStringArray(R.array.svip_contents)
        val svip_icons = resources.obtainTypedArray(R.array.svip_icons)
        for (i in svip_titles.indices) {
            val vipHeadBean =
                VipBean(svip_icons.getResourceId(i, -1), svip_titles[i], svip_contents[i])
            vipBeanList.add(vipHeadBean)
        }
        svip_icons.recycle()
        vipDesHelper!!.refreshData(vipBeanList)
    }

    /**
     * Benefits for the delivered tier are reloaded even when data is null. Plan data is dropped
     * when it is null or when its tier no longer matches goodsType, so a late reply after a page
     * switch cannot overwrite the current list. The total shows only when the list reaches
     * selectedPos; for example, two plans with selectedPos 2 leave the total and selectedCommodity
     * unchanged.
     */
    private fun onVipUpdate(data: List<VIPCommodityInfo>?, type: Int) {
        when (type) {
            20 -> {
                loadVipList()
            }

            30 -> {
                loadSvipList()
            }

            else -> {}
        }

        if (data == null) {
            return
        }
        if (type != goodsType) {
            return
        }
        commodityHelper!!.refreshData(data.toMutableList())
        updatePayButton()
        if (data.size > selectedPos) {
            showTotalPrice(data[selectedPos], type)
        }
    }

    /**
     * Records the plan toPay will buy and shows its price through the trans_total_price format.
     */
    private fun showTotalPrice(info: VIPCommodityInfo, type: Int) {
        selectedCommodity = info
        val total = String.format(getString(R.string.trans_total_price), info.price)
        dataBinding.includeBottom.tvTotal.text = total
    }

    /**
     * Places the indicator under svipTab in orange at once, without animation.
     */
    private fun selectSvipTab() {
        currentColor = colorA
        indicatorView!!.show(svipTabX, svipTabWidth, currentColor)
        svipTab!!.isSelected = true
        vipTab!!.isSelected = false
    }

    /**
     * Returns when tier 30 is already current. From tier 20 it animates the colour from blue to
     * orange and slides the indicator. From tier 10 it only changes the selected states.
     */
    private fun switchToSvipTab() {
        if (goodsType == 30) {
            return
        }
        if (goodsType == 20) {
            animateColor(colorB, colorA)
            L.d("width-----1", svipTabWidth)
            animateIndicator(svipTabWidth, intArrayOf(vipTabX, svipTabX))
        }
        svipTab!!.isSelected = true
        vipTab!!.isSelected = false
    }

    /**
     * Mirror of switchToSvipTab: it returns on tier 20 and animates orange to blue only when
     * coming from tier 30.
     */
    private fun switchToVipTab() {
        if (goodsType == 20) {
            return
        }
        if (goodsType == 30) {
            animateColor(colorA, colorB)
            L.d("width-----2", vipTabWidth)
            animateIndicator(vipTabWidth, intArrayOf(svipTabX, vipTabX))
        }
        vipTab!!.isSelected = true
        svipTab!!.isSelected = false
    }

    /**
     * Interpolates the colours given into currentColor; the indicator animation reads it.
     */
    private fun animateColor(vararg values: Int) {
        val valueAnimator = ValueAnimator.ofInt(*values)
        // ArgbEvaluator makes ofInt interpolate each colour channel separately; plain int
        // interpolation of packed colours would give wrong colours in between.
        valueAnimator.setEvaluator(ArgbEvaluator())
        valueAnimator.addUpdateListener { animation: ValueAnimator ->
            applyColorAnimation(animation)
        }
        valueAnimator.duration = 200
        valueAnimator.start()
    }

    override fun getLayoutId(): Int {
        return R.layout.mine_activity_vip_buy
    }

    /**
     * Extras must be read before initViews and initVipData, which depend on showVip, showSenior,
     * turnType and receiverId. The colours are set before any indicator call. A missing
     * receiverpcId gives -1.
     */
    override fun initView() {
        super.initView()
        initPointData("page_vipRecharge", "会员支付页面")
        payController = GooglePayController(this)
        payController!!.init(application)

        turnType =
            intent.getIntExtra(KEY_VIP_TYPE, 1)
        showVip = intent.getBooleanExtra("isVipShow", true)
        showSenior = intent.getBooleanExtra("isSeniorShow", true)
        couponId = intent.getStringExtra("CouponId")
        receiverId = intent.getStringExtra("receiverId")
        receiverName = intent.getStringExtra("receiverName")
        receiverSex = intent.getStringExtra("receiverSex")
        receiverPcId = intent.getIntExtra("receiverpcId", -1)
        isFromSplash = intent.getBooleanExtra("isfromsplash", false)

        colorA = ContextCompat.getColor(mActivity, R.color.mine_orange)
        colorB = ContextCompat.getColor(mActivity, R.color.main_blue)
        currentColor = colorA
        initViews()
        initVipData()
        bindListeners()
    }

    /**
     * When opened from splash, the home screen is started before the default back handling.
     */
    override fun onBackPressed() {
        if (isFromSplash) {
            mainService().toHome(this)
        }
        super.onBackPressed()
    }

    /**
     * On a successful purchase event, it posts UPDATE_VIP for other listeners, goes home first
     * when opened from splash, and closes this screen. The event's object is cast to
     * EventVipPaySuccessBean, which throws unless the object is one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventBean) {
        if (EventBean.BUY_VIP_SUCCESS == event.event) {
            val vipEntity: EventVipPaySuccessBean = event.`object` as EventVipPaySuccessBean
            val eventBean = EventBean()
            eventBean.event = EventBean.UPDATE_VIP
            EventBus.getDefault().post(eventBean)
            if (isFromSplash) {
                mainService().toHome(this)
            }
            finish()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val index = intent.getIntExtra("type", 0)
    }

    override fun onResume() {
        super.onResume()
    }
}
