/*
 * Shows the purchase screen for translation VIP time and translation character packages: a header
 * pager, a tab indicator and a goods list, then hands the chosen goods to a payment screen.
 * initView reads the intent extras, wires the views and listeners, and registers a price listener
 * on TranslateUpdateAction. initData then builds the header pager and the goods list, and requests
 * the goods for the current tabType. Paging the header or tapping a tab changes tabType. That
 * change drives the indicator animation, the data-collection page and a new goods request, whose
 * reply fills the list and the total price. Pressing pay creates a coupon order and opens the
 * payment activity with the selected goods.
 */
package com.dalvotor.gaga.mine.pay.trans

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.collection.ArrayMap
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import com.dalvotor.gaga.base.event.EventBean
import com.dalvotor.gaga.base.help.GaGaHelper
import com.dalvotor.gaga.base.service.manager.mainService
import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.base.sys.api.finance.FinanceApi
import com.dalvotor.gaga.base.sys.api.translate.TranslateApi
import com.dalvotor.gaga.base.sys.base.TitleChangeScrollHelper
import com.dalvotor.gaga.base.sys.common.BaseGaGaActivity
import com.dalvotor.gaga.base.sys.view.CustomToast
import com.dalvotor.gaga.base.sys.view.snowingview.utils.ScreenUtil
import com.dalvotor.gaga.base.utils.NoDoubleClickListener
import com.dalvotor.gaga.base.widget.HItemDecoration
import com.dalvotor.gaga.base.widget.IndicatorView
import com.dalvotor.gaga.data.model.pojo.CouponOrder
import com.dalvotor.gaga.data.model.pojo.GoodsTranslation
import com.dalvotor.gaga.data.model.pojo.translate.MyTranslateResult
import com.dalvotor.gaga.mine.R
import com.dalvotor.gaga.mine.databinding.MineActivityTranslateBinding
import com.dalvotor.gaga.mine.pay.util.ScaleInTransformer
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel
import com.dalvotor.lib.base.utils.GsonUtils
import com.dalvotor.lib.base.utils.NumUtil
import com.dalvotor.lib.recycleview.RecyclerViewHelper
import com.dalvotor.lib.res.utils.DisplayUtils

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * Most state lives in nullable fields filled in initView, so the !! uses below assume initView has
 * run before any listener, handler or initData call.
 */
@Route(path = "/mine/BuyTranslateActivity")
class MineBuyTranslateActivity : BaseGaGaActivity<MineActivityTranslateBinding, BaseMvvmViewModel>() {

    /**
     * Header pager adapter, rebuilt each time setupPager runs.
     */
    var buyTranslateAdapter: BuyTranslateAdapter? = null
    /**
     * Goods last passed to updateTotalPrice; toPay does nothing while it is null.
     */
    private var selectedGoods: GoodsTranslation? = null
    private var appBarLayout: AppBarLayout? = null
    private var flTab: View? = null
    private var vipTab: TextView? = null
    private var packageTab: TextView? = null
    private var viewPager: ViewPager? = null
    private var indicatorView: IndicatorView? = null
    private var introduceView: View? = null
    private var totalPriceView: TextView? = null
    /**
     * Read from the "CouponId" extra and passed unchanged to the coupon order request.
     */
    private var couponId: String? = null
    /**
     * When empty or null, the own goods summary is loaded and the title follows singleShow;
     * otherwise toPay sends the chat receiver fields.
     */
    private var receiverId: String? = null
    private var receiverName: String? = null
    private var translateUpdateAction: TranslateUpdateAction? = null
    private var receiverSex: String? = null
    private var isFromSplash = false
    /**
     * -1 when the extra is absent; forwarded as pcId only when there is a receiver.
     */
    private var receiverPcId = 0
    private var type = 0
    private var rewardType = 0

    /**
     * Written into translateResult as free chars only when singleShow is 3.
     */
    private var giveCharsGroup = 0

    // 控制入口 1.个人充值入口 2. 仅展示包充值
    private var singleShow = 0

    private var turnType = 1   //0 会员充值, 1:翻译包充值(默认)

    //充值类型 0会员 1翻译包
    private var tabType = 0
    /**
     * Goods list helper; it must exist before the price listener fires, since that listener uses
     * it with !!.
     */
    private var goodsHelper: RecyclerViewHelper<GoodsTranslation?>? = null
    /**
     * Index highlighted in the list, compared with each holder's adapterPosition in convertView.
     */
    private var selectedGoodsPosition = 0

    /**
     * Stays null until the own-goods request succeeds, so the first pager build passes null into
     * the header beans.
     */
    private var translateResult: MyTranslateResult? = null

    //指示器动画数据
    private var vipTabX = 0
    private var packageTabX = 0
    private var vipTabWidth = 0
    private var packageTabWidth = 0
    /**
     * Color the indicator is drawn with; animateCurrentColor moves it between colorA and colorB
     * while animateIndicator reads it on each frame.
     */
    var currentColor = 0
    var colorA = 0
    var colorB = 0

    //翻译默认选中Tab
    private var selectedTabType = 0
    /**
     * Last default index found per tab by findDefaultPosition, returned when it is called with a
     * null list, such as right after a page switch.
     */
    var transVipNormalSelectPosition = 0
    var transPackageNormalSelectPosition = 0

    /**
     * Message 100 draws the indicator under the VIP tab in the current color; updateTabPositions
     * sends it once the tab coordinates are known.
     */
    private val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 100) {
                indicatorView!!.show(vipTabX, vipTabWidth, currentColor)
            }
        }
    }

    /**
     * Interpolates between the given ARGB colors over 200 ms but only updates currentColor, so the
     * change shows through the frames of animateIndicator running alongside it.
     */
    private fun animateCurrentColor(vararg colors: Int) {
        val animator = ValueAnimator.ofInt(*colors)
        animator.setEvaluator(ArgbEvaluator())
        animator.addUpdateListener { animation: ValueAnimator ->
            currentColor = animation.animatedValue as Int
        }
        animator.duration = 200
        animator.start()
    }

    /**
     * Slides the indicator across the given x positions over 200 ms at a fixed width, using
     * whatever currentColor holds on each frame; positions (packageTabX, vipTabX) move it from the
     * package tab to the VIP tab.
     */
    private fun animateIndicator(width: Int, vararg positions: Int) {
        val animator = ValueAnimator.ofInt(*positions)
        animator.addUpdateListener { animation: ValueAnimator ->
            val position = animation.animatedValue as Int
            indicatorView!!.show(position, width, currentColor)
        }
        animator.duration = 200
        animator.start()
    }

    /**
     * Steps the pager forward one page unless tabType is 1; ViewPager clamps an index past the
     * last page to the last page.
     */
    private fun goToPreviousPage() {
        // With two pages this moves from page 0 to page 1, which fires onPageSelected and switches
        // to the package tab.
        if (tabType != 1) {
            viewPager!!.currentItem = viewPager!!.currentItem + 1
        }
    }

    /**
     * Maps goodsType 0 to super type 6, 1 to 7 and any other value to 0, then requests a coupon
     * order; the payment screen opens on success and on failure alike.
     */
    private fun createOrder(goodsType: Int) {
        showDialog()
        var tempSuperType = 0
        when (goodsType) {
            0 -> tempSuperType = 6
            1 -> tempSuperType = 7
            else -> {
            }
        }
        FinanceApi.getInstance().CouponOrder(tempSuperType, "", "", couponId, object : ApiCallback<String?>(mActivity) {
            override fun onFailure(status_code: Int, msg: String) {
                super.onFailure(status_code, msg)
                dismissDialog()
                CustomToast.showMessage(msg)
                // A failed request still continues to payment, with an empty CouponOrder.
                toPay(CouponOrder(), goodsType)
            }

            override fun onSuccess(status_code: Int, response: String?) {
                dismissDialog()
                var couponOrder = CouponOrder()
                // Only status 0 parses the "CouponOrder" object from the response; any other
                // status passes an empty order.
                if (status_code == 0) {
                    val jsonObject = JSONObject(response)
                    couponOrder = Gson().fromJson(jsonObject.getJSONObject("CouponOrder").toString(), CouponOrder::class.java)
                }
                toPay(couponOrder, goodsType)
            }
        })
    }

    /**
     * 数据采集
     */
    private fun switchDataCollectPage(currentType: Int) {
        // The business type map is added before leaving the old page, and again after the event is
        // re-initialised for the new page and before entering it; other values do nothing.
        when (currentType) {
            0 -> {
                //VIP充值
                addPayBusinessType()
                doDataCollectorLeave()
                initDataCollectEvent("page_transVipRecharge", "翻译VIP充值页面", true)
                addPayBusinessType()
                doDataCollectorEnter()
            }
            1 -> {
                //包充值
                addPayBusinessType()
                doDataCollectorLeave()
                initDataCollectEvent("page_transWordsRecharge", "翻译包充值页面", true)
                addPayBusinessType()
                doDataCollectorEnter()
            }
            else -> {}
        }
    }

    /**
     * Returns the index of the first item whose isDefault is 1 and remembers it for that tab; with
     * a null list or no default item it returns the remembered index. Example: for tab 1 with
     * defaults at indices 2 and 4 it returns 2, and a later call with null also returns 2. Tabs
     * other than 0 and 1 give 0.
     */
    private fun findDefaultPosition(dataList: List<GoodsTranslation?>?, currentTabType: Int): Int {
        var position = 0
        when (currentTabType) {
            0 -> {
                position = transVipNormalSelectPosition
                if (dataList != null) {
                    for (i in dataList.indices) {
                        if (dataList[i]!!.isDefault == 1) {
                            transVipNormalSelectPosition = i
                            position = transVipNormalSelectPosition
                            break
                        }
                    }
                }
            }
            1 -> {
                position = transPackageNormalSelectPosition
                if (dataList != null) {
                    for (i in dataList.indices) {
                        if (dataList[i]!!.isDefault == 1) {
                            transPackageNormalSelectPosition = i
                            position = transPackageNormalSelectPosition
                            break
                        }
                    }
                }
            }
            else -> {
            }
        }
        return position
    }

    // 数据采集的业务类型
    private fun addPayBusinessType() {
        // Called around each data-collection enter and leave and on pause and resume, so the
        // events carry businessType "pay".
        val map: MutableMap<String, String> = ArrayMap()
        map["businessType"] = "pay"
        addMaps(map, false)
    }

    override fun getLayoutId(): Int {
        return R.layout.mine_activity_translate
    }

    /**
     * The pager and the list helper must exist before getTransDataList, because its reply reaches
     * the listener that uses goodsHelper with !!.
     */
    override fun initData() {
        loadGoodsList()
        initRecyclerView()
        translateUpdateAction!!.getTransDataList(tabType)
    }

    override fun initView() {
        // turnType defaults to 1, which makes setupPager step to the package page.
        turnType = intent.getIntExtra(KEY_VIP_TYPE, 1)
        couponId = intent.getStringExtra("CouponId")
        receiverId = intent.getStringExtra("receiverId")
        receiverName = intent.getStringExtra("receiverName")
        receiverSex = intent.getStringExtra("receiverSex")
        receiverPcId = intent.getIntExtra("receiverpcId", -1)
        type = intent.getIntExtra("type", 0)
        rewardType = intent.getIntExtra("rewardType", 1)
        singleShow = intent.getIntExtra(KEY_SINGLE_SHOW, 2) //如果没有传 则默认=2 仅显示翻译包
        giveCharsGroup = intent.getIntExtra(KEY_GIVE_CHARS_GROUP, 0) //如果没有传 则默认=0
        isFromSplash = intent.getBooleanExtra("isfromsplash", false)
        translateUpdateAction = TranslateUpdateAction(this)
        appBarLayout = findViewById(R.id.app_bar)
        flTab = findViewById(R.id.fl_tab)
        totalPriceView = findViewById(R.id.tv_trans_total)
        viewPager = findViewById(R.id.vp_scroll)
        vipTab = findViewById(R.id.tv_tab_translate_vip)
        packageTab = findViewById(R.id.tv_tab_translate_package)
        introduceView = findViewById(R.id.ll_introduce)

        //控制显示
        if (singleShow == 2 || singleShow == 3) {
            // Modes 2 and 3 hide the tab bar and force the package type before tabType chooses the
            // data-collection page below.
            flTab?.visibility = View.GONE
            tabType = 1
            introduceView?.visibility = View.INVISIBLE //VIP介绍不显示
        }

        //数据采集
        if (tabType == 0) {
            initDataCollectEvent("page_transVipRecharge", "翻译VIP充值页面", true)
        } else {
            initDataCollectEvent("page_transWordsRecharge", "翻译包充值页面", true)
        }
        indicatorView = findViewById(R.id.indicator_view)

        //获取颜色
        colorA = ContextCompat.getColor(this, R.color.trans_vip)
        colorB = ContextCompat.getColor(this, R.color.trans_package)
        //设置默认颜色
        currentColor = colorA

        //设置VIPTab默认选中状态
        vipTab!!.isSelected = true
        // Posted so the tab positions and widths are read after layout; before that they would be
        // zero.
        vipTab!!.post { updateTabPositions() }
        // Only moves back a page while the package type is active; onPageSelected then does the
        // switching.
        vipTab!!.setOnClickListener {
            if (tabType != 0) {
                viewPager!!.currentItem = viewPager!!.currentItem - 1
            }
        }
        // Delegates to goToPreviousPage, which does nothing when the package type is already
        // active.
        packageTab!!.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) { goToPreviousPage() }
        })

        //初始化页面滑动辅助
        object : TitleChangeScrollHelper(this) {
            override fun getRootView(): View {
                return dataBinding.flRoot
            }

            // Without a receiver the title is the package title in mode 2 and the general
            // translate title otherwise; with a receiver it depends on receiverSex.
            override fun getTitle(): String {
                val title: String
                if (TextUtils.isEmpty(receiverId)) {
                    title = if (singleShow == 2) {
                        resources.getString(R.string.translate_package)
                    } else {
                        resources.getString(R.string.translate)
                    }
                } else {
                    title = GaGaHelper.getTransTitle(mActivity, receiverSex)!!
                }
                return title
            }

            override fun hasRight(): Boolean {
                return false
            }

            // When opened from the splash screen, home is opened before the normal back handling,
            // as onBackPressed also does.
            override fun onBack() {
                if (isFromSplash) {
                    //去首页
                    mainService().toHome(this@MineBuyTranslateActivity)
                }
                super.onBack()
            }
        }

        //翻译价格数据监听
        translateUpdateAction!!.setOnTranslateUpdateListener { dataList: List<GoodsTranslation?>?, currentTabType: Int? ->
            if (dataList == null) return@setOnTranslateUpdateListener
            // Picks the default item and fills the list, then shows that item's price only when
            // the index lies inside the list; an empty list leaves the total unchanged.
            selectedGoodsPosition = findDefaultPosition(dataList, currentTabType!!)
            goodsHelper!!.addDatas(dataList)
            if (dataList.size > selectedGoodsPosition) {
                updateTotalPrice(dataList[selectedGoodsPosition]!!, currentTabType)
            }
        }

        //支付事件
        findViewById<View>(R.id.tv_trans_pay).setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                // Uses tabType at tap time: 0 orders VIP, 1 orders a package.
                createOrder(tabType)
            }
        })
    }

    @SuppressLint("SetTextI18n")
    private fun initRecyclerView() {
        // With a null list this only restores the remembered index for the current tab.
        selectedGoodsPosition = findDefaultPosition(null, tabType)
        val recyclerView = findViewById<RecyclerView>(R.id.recycler_view_info)
        val layoutManager = LinearLayoutManager(this)
        val layoutId = R.layout.mine_item_list_mine_trans
        // Items are laid out vertically with 7 dp spacing; loadList is empty because data arrives
        // through the price listener.
        goodsHelper = object : RecyclerViewHelper<GoodsTranslation?>(recyclerView, layoutManager, layoutId, false, false) {
            override fun getDiver(): RecyclerView.ItemDecoration {
                return HItemDecoration(DisplayUtils.dp2px(7f, mActivity))
            }

            override fun convertView(holder: BaseViewHolder, data: GoodsTranslation?) {
                val itemLayout = holder.getView<RelativeLayout>(R.id.rl_mine_trans_content)
                val tvLength = holder.getView<TextView>(R.id.tv_tran_length)
                val tvMoney = holder.getView<TextView>(R.id.tv_trans_money)
                val tvPer = holder.getView<TextView>(R.id.tv_trans_per)
                val tvChar = holder.getView<TextView>(R.id.tv_char)
                val ivGift = holder.getView<ImageView>(R.id.iv_gift)
                val ivMini = holder.getView<ImageView>(R.id.iv_mini)
                val isMini = data!!.mini
                if (isMini == 1) {
                    ivMini.visibility = View.VISIBLE
                } else {
                    ivMini.visibility = View.GONE
                }
                // Reads tabType at bind time, so rows show minutes for VIP and maxAmount for
                // packages, matching the list requested for that tab.
                if (tabType == 0) {
                    tvLength.text = NumUtil.processDateWithDot(data.minute)
                    tvChar.setText(R.string.minute_abbreviation)
                } else if (tabType == 1) {
                    tvLength.text = NumUtil.processDateWithDot(data.maxAmount)
                    tvChar.setText(R.string.me_fanyi_buys_tv1)
                }
                tvMoney.text = "$" + data.currencyPrice
                if (data.discount > 0) {
                    tvPer.text = (getString(R.string.gagavip_save1) + data.discount + "%")
                    tvPer.visibility = View.GONE
                } else {
                    tvPer.visibility = View.GONE
                }
                // The highlight is recomputed on every bind from selectedGoodsPosition, which is
                // why onItemClick refreshes the whole list.
                if (holder.adapterPosition == selectedGoodsPosition) {
                    itemLayout.isSelected = true
                } else {
                    itemLayout.isSelected = false
                }
                // The gift icon appears for any non-zero coupon value.
                if (data.coupon == 0) {
                    ivGift.visibility = View.GONE
                } else {
                    ivGift.visibility = View.VISIBLE
                }
            }

            override fun loadList() {}
            override fun onItemClick(holder: BaseViewHolder, data: GoodsTranslation?) {
                // Stores the tapped index, rebinds all rows so only that one is highlighted, and
                // makes it the goods toPay will use.
                selectedGoodsPosition = holder.adapterPosition
                goodsHelper!!.notifyDataSetChanged()
                updateTotalPrice(data!!, tabType)
            }
        }
    }

    /**
     * Reads each tab's x in window coordinates and its width, then sends message 100 so the
     * indicator is first drawn under the VIP tab.
     */
    private fun updateTabPositions() {
        //记录位置更新
        val vipLocation = IntArray(2)
        vipTab!!.getLocationInWindow(vipLocation)
        vipTabX = vipLocation[0]
        vipTabWidth = vipTab!!.width
        val packageLocation = IntArray(2)
        packageTab!!.getLocationInWindow(packageLocation)
        packageTabX = packageLocation[0]
        packageTabWidth = packageTab!!.width
        handler.sendEmptyMessage(100)
    }

    /**
     * For the user's own screen this requests the goods summary and rebuilds the pager when the
     * request succeeds. The pager is also built at once, so it first appears with a null
     * translateResult. With a receiver, only the immediate build runs.
     */
    private fun loadGoodsList() {
        if (TextUtils.isEmpty(receiverId)) {
            TranslateApi.getInstance().GoodsTransationListMe(object : ApiCallback<String?>(this) {
                override fun onSuccess(status_code: Int, response: String?) {
                    if (status_code == 0) {
                        //自己翻译页面
                        translateResult = GsonUtils.fromJson(response, MyTranslateResult::class.java)
                        //设置默认tab
                        setupPager()
                    }
                }
            })
        }
        //设置默认tab
        setupPager()
    }

    /**
     * 初始化顶部ViewPager
     */
    private fun setupPager() {
        val dataList: MutableList<TranslateHeadBean> = ArrayList()
        // The pager is the screen width minus 10 dp, at a 690:305 ratio; a 1080 px screen with 30
        // px for 10 dp gives 1050 x 464, since 1050*305/690 uses integer division.
        val displayWidth = ScreenUtil.getScreenWidth(this) - DisplayUtils.dp2px(10f, this)
        val displayHeight = displayWidth * 305 / 690
        val layoutParams = LinearLayout.LayoutParams(displayWidth, displayHeight)
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL
        viewPager!!.layoutParams = layoutParams
        // Mode 3 sets the group flag and free chars on the result, then builds a single package
        // page. Mode 2 builds the same single page without them. Other modes build a VIP page
        // followed by a package page.
        if (singleShow == 3) {
            if (translateResult != null) {
                translateResult!!.setFreeChars(giveCharsGroup)
                translateResult!!.isGroup = true
            }
            viewPager!!.offscreenPageLimit = 1
            viewPager!!.setPageTransformer(true, ScaleInTransformer(0.7f))
            dataList.add(TranslateHeadBean(R.drawable.mine_bg_fy_zfb, getString(R.string.translate_package), translateResult, 1))
        } else if (singleShow == 2) {
            viewPager!!.offscreenPageLimit = 1
            viewPager!!.setPageTransformer(true, ScaleInTransformer(0.7f))
            dataList.add(TranslateHeadBean(R.drawable.mine_bg_fy_zfb, getString(R.string.translate_package), translateResult, 1))
        } else {
            viewPager!!.offscreenPageLimit = 2
            viewPager!!.setPageTransformer(true, ScaleInTransformer(0.7f))
            dataList.add(TranslateHeadBean(R.drawable.mine_bg_fy_vip, getString(R.string.translate_vip), translateResult, 0))
            dataList.add(TranslateHeadBean(R.drawable.mine_bg_fy_zfb, getString(R.string.translate_package), translateResult, 1))
        }
        buyTranslateAdapter = BuyTranslateAdapter(dataList)
        viewPager!!.adapter = buyTranslateAdapter
        viewPager!!.setOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // The page position goes through the adapter's getRealPosition before a tab is
                // chosen.
                val realPosition = buyTranslateAdapter!!.getRealPosition(position)
                when (realPosition) {
                    0 -> {
                        // In mode 2 the only page is the package page, so index 0 selects
                        // packages.
                        if (singleShow != 2) {
                            // Tab selection runs before tabType is updated, because selectVipTab
                            // and selectPackageTab return early when tabType already equals their
                            // type.
                            selectVipTab()
                            selectedTabType = 0
                            if (tabType != 0) {
                                // Data collection switches only when coming from the other type.
                                switchDataCollectPage(selectedTabType)
                            }
                            tabType = 0
                        } else {
                            selectPackageTab()
                            tabType = 1
                        }
                    }
                    1 -> {
                        selectPackageTab()
                        tabType = 1
                        selectedTabType = 1
                        switchDataCollectPage(selectedTabType)
                    }
                    else -> {}
                }
                // The list highlight returns to the remembered default for the new type, and the
                // goods for that type are requested; the listener then refreshes the list.
                selectedGoodsPosition = findDefaultPosition(null, tabType)
                translateUpdateAction!!.getTransDataList(tabType)
            }
        })
        // With two pages and tabType 0, the screen opens on the package page; when tabType is
        // already 1, nothing moves.
        if (turnType == 1) {
            goToPreviousPage()
        }
    }

    /**
     * Returns early when VIP is already active; otherwise it shows the VIP introduction and
     * animates the color and indicator from the package tab to the VIP tab over 200 ms.
     */
    private fun selectVipTab() {
        if (tabType == 0) return
        introduceView!!.visibility = View.VISIBLE
        animateCurrentColor(colorB, colorA)
        animateIndicator(vipTabWidth, packageTabX, vipTabX)
        vipTab!!.isSelected = true
        packageTab!!.isSelected = false
    }

    /**
     * Mirror of selectVipTab: it hides the introduction while keeping its space and animates
     * toward the package tab.
     */
    private fun selectPackageTab() {
        if (tabType == 1) return
        introduceView!!.visibility = View.INVISIBLE
        animateCurrentColor(colorA, colorB)
        animateIndicator(packageTabWidth, vipTabX, packageTabX)
        vipTab!!.isSelected = false
        packageTab!!.isSelected = true
    }

    /**
     * Stores the goods for toPay and formats its currencyPrice into the total label.
     */
    private fun updateTotalPrice(goods: GoodsTranslation, currentTabType: Int) {
        selectedGoods = goods
        totalPriceView!!.text = String.format(getString(R.string.trans_total_price), goods.currencyPrice)
    }

    /**
     * Handles the purchase-success event delivered through the base class: it goes home first when
     * opened from the splash screen, then closes.
     */
    override fun messageEvent(event: EventBean) {
        super.messageEvent(event)
        if (EventBean.BUY_TRANS_SUCCESS == event.event) {
            if (isFromSplash) {
                //去首页
                mainService().toHome(this)
            }
            finish()
        }
    }

    override fun onBackPressed() {
        if (isFromSplash) {
            //去首页
            mainService().toHome(this)
        }
        super.onBackPressed()
    }

    /**
     * Applies the same handling to BUY_TRANS_SUCCESS_OTHER, delivered by EventBus on the main
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventBean) {
        if (EventBean.BUY_TRANS_SUCCESS_OTHER == event.event) {
            if (isFromSplash) {
                //去首页
                mainService().toHome(this)
            }
            finish()
        }
    }

    /**
     * The business type is re-added before the base class handles pause and resume.
     */
    override fun onPause() {
        addPayBusinessType()
        super.onPause()
    }

    override fun onResume() {
        addPayBusinessType()
        super.onResume()
    }

    /**
     * Does nothing until goods are selected. For prices below 69, the coupon order is replaced by
     * an empty one; a price that fails to parse keeps the passed order. For example, "49.99" drops
     * the coupon and "99" keeps it.
     */
    fun toPay(couponOrder: CouponOrder?, goodsType: Int) {
        var couponOrder = couponOrder
        try {
            if (selectedGoods == null) return
            val price = selectedGoods!!.currencyPrice
            if (java.lang.Double.valueOf(price) < 69) {
                couponOrder = CouponOrder()
            }
        } catch (ignored: Exception) {
        }
        val intent = Intent(this, MineTranslationPayAvtivity::class.java)
        val bundle = Bundle()
        bundle.putSerializable("goods", selectedGoods)
        bundle.putSerializable("couponOrder", couponOrder)
        // The goods type comes from the current tabType, not from the goodsType argument: 246 for
        // VIP and 10 otherwise.
        bundle.putInt("goodsType", if (tabType == 0) 246 else 10)
        bundle.putInt("rewardType", rewardType)
        // With a receiver, type 2 goes on the intent itself while the chat fields go in the
        // bundle; otherwise the incoming type goes in the bundle.
        if (!TextUtils.isEmpty(receiverId)) {
            //从聊天页面进来
            intent.putExtra("type", 2)
            bundle.putString("chatGagaid", receiverId)
            bundle.putString("receiverName", receiverName)
            bundle.putInt("pcId", receiverPcId)
        } else {
            bundle.putInt("type", type)
        }
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * Intent extra keys read in initView.
     */
    companion object {
        const val KEY_VIP_TYPE = "TURN_TYPE"
        const val KEY_SINGLE_SHOW = "single_show"
        const val KEY_GIVE_CHARS_GROUP = "give_chars_group"
    }
}
