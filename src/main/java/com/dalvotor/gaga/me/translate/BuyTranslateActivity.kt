/*
 * Runs the screen for buying translation goods. It shows a pager of header cards (VIP plus
 * package, or only package), two tabs with a sliding coloured indicator, a list of goods for the
 * current tab, a total price and a pay button. initView reads the intent extras and views,
 * initListener wires the tabs and the data callback, and initData builds the pager and list and
 * asks TranslateUpdateAction for the first tab's goods. Page changes set selectedTab, run the tab
 * animations and request that tab's goods, which return through onTranslateDataUpdate. Paying
 * fetches a coupon order, then toPay opens TranslationPayAvtivity with selectedGoods.
 */
package com.dalvotor.gaga.me.translate

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ImageSpan
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.collection.ArrayMap
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import com.dalvotor.gaga.R
import com.dalvotor.gaga.base.event.EventBean
import com.dalvotor.gaga.base.help.GaGaHelper
import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.base.sys.api.BaseApi
import com.dalvotor.gaga.base.sys.base.VipTitleChangeScrollHelper
import com.dalvotor.gaga.base.sys.common.BaseMenuActivity
import com.dalvotor.gaga.base.sys.pojo.CouponOrder
import com.dalvotor.gaga.base.sys.pojo.GoodsTranslation
import com.dalvotor.gaga.base.sys.pojo.translate.MyTranslateResult
import com.dalvotor.gaga.base.sys.view.CustomToast
import com.dalvotor.gaga.base.sys.view.snowingview.utils.ScreenUtil
import com.dalvotor.gaga.base.utils.NoDoubleClickListener
import com.dalvotor.gaga.base.widget.HItemDecoration
import com.dalvotor.gaga.me.card.CardActivity
import com.dalvotor.gaga.me.vip.ScaleInTransformer
import com.dalvotor.gaga.promote.IndicatorView
import com.dalvotor.gaga.translatepackage.TranslationPayAvtivity
import com.dalvotor.lib.base.utils.GsonUtils
import com.dalvotor.lib.base.utils.NumUtil
import com.dalvotor.lib.base.utils.SizeUtils
import com.dalvotor.lib.recycleview.RecyclerViewHelper
import com.dalvotor.lib.res.utils.DisplayUtils

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

@Route(path = "/app/BuyTranslateActivity")
class BuyTranslateActivity : BaseMenuActivity(), View.OnClickListener {

    companion object {
        /**
         * Extra keys read in initView; a KEY_VIP_TYPE value of 1 makes setupPagerAdapter advance
         * to the package page at start.
         */
        const val KEY_VIP_TYPE = "TURN_TYPE"
        const val KEY_SINGLE_SHOW = "single_show"
        const val KEY_GIVE_CHARS_GROUP = "give_chars_group"
    }

    /**
     * The message code 100 is sent once the tab positions are measured, and draws the indicator
     * under the VIP tab in currentColor; other codes are ignored.
     */
    private val messageHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)

            when (msg.what) {
                100 -> indicatorView.show(vipTabX, vipTabWidth, currentColor)
            }
        }
    }

    private lateinit var vipTabView: TextView
    private lateinit var packageTabView: TextView
    private lateinit var viewPager: ViewPager
    private lateinit var indicatorView: IndicatorView
    private lateinit var introduceView: View
    private lateinit var recyclerViewHelper: RecyclerViewHelper<GoodsTranslation>

    /**
     * Window x positions and widths of the two tabs, filled by initIndicatorPositions after
     * layout; they stay 0 until then, so an indicator animation started earlier runs from x 0.
     */
    private var vipTabX: Int = 0
    private var vipTabWidth: Int = 0
    private var packageTabX: Int = 0
    private var packageTabWidth: Int = 0
    /**
     * Index of the highlighted goods row; convertView compares it with each holder's adapter
     * position.
     */
    private var selectedPosition: Int = 0
    /**
     * 0 means the VIP tab and 1 the package tab; it selects list labels, the coupon query type and
     * the goodsType sent to the pay screen.
     */
    private var selectedTab: Int = 0

    /**
     * colorA and colorB are the VIP and package colours set in initListener; currentColor is
     * written by animateColor and read on every indicator frame.
     */
    var colorA: Int = 0
    var colorB: Int = 0
    var currentColor: Int = 0
    /**
     * Remembered default row per tab; findDefaultPosition falls back to these and overwrites them
     * when a list has an isDefault item.
     */
    var transVipNormalSelectPosition: Int = 0
    var transPackageNormalSelectPosition: Int = 0
    var buyTranslateAdapter: BuyTranslateAdapter? = null

    private var myTranslateResult: MyTranslateResult? = null

    private lateinit var totalPriceView: TextView

    /**
     * Goods whose price is shown; toPay does nothing while this is null.
     */
    private var selectedGoods: GoodsTranslation? = null

    private var unusedCounter = 0
    /**
     * When receiverId is non-empty the purchase is for another user: the title comes from
     * GaGaHelper and toPay adds the receiver extras.
     */
    private var receiverPcId = 0

    private lateinit var translateUpdateAction: TranslateUpdateAction

    private var receiverId: String? = null
    private var receiverName: String? = null
    private var receiverSex: String? = null

    /**
     * type and rewardType are only passed through to the pay screen; turnType defaults to -1 when
     * the extra is missing.
     */
    private var type: Int = 0
    private var turnType: Int = 0
    private var rewardType: Int = 0
    /**
     * Values 2 and 3 hide the tabs, start on the package tab and give the pager a single page; any
     * other value gives two pages.
     */
    private var singleShow: Int = 0
    private var giveCharsGroup: Int = 0
    private var rechargeType: Int = 0
    private var couponId: String? = null

    private var appBarLayout: AppBarLayout? = null
    private var tabContainerView: View? = null


    /**
     * Both tabs are measured into the same array one after the other, so each x is copied out
     * before the next call overwrites it. This needs finished layout, which is why initListener
     * posts it.
     */
    private fun initIndicatorPositions(activity: BuyTranslateActivity) {
        val location = IntArray(2)
        activity.vipTabView.getLocationInWindow(location)
        activity.vipTabX = location[0]
        activity.vipTabWidth = activity.vipTabView.width

        activity.packageTabView.getLocationInWindow(location)
        activity.packageTabX = location[0]
        activity.packageTabWidth = activity.packageTabView.width

        activity.messageHandler.sendEmptyMessage(100)
    }

    /**
     * Moving back one page from the package page lands on the VIP page; the tab switch itself then
     * happens in onPageSelected.
     */
    private fun onTabVipClick(activity: BuyTranslateActivity, v: View) {
        if (activity.selectedTab != 0) {
            activity.viewPager.currentItem = activity.viewPager.currentItem - 1
        }
    }

    /**
     * Receives goods from TranslateUpdateAction; null data is ignored. The default row is chosen
     * before the list is filled, so the first bind already shows it. For example, three items with
     * isDefault on index 1 give selectedPosition 1 and item 1's price. The size check skips the
     * price when a remembered index such as 5 exceeds a three-item list.
     */
    private fun onTranslateDataUpdate(
        activity: BuyTranslateActivity,
        data: List<GoodsTranslation>?,
        tab: Int
    ) {
        if (data == null) {
            return
        }

        val initialIndex = activity.findDefaultPosition(data, tab)
        activity.selectedPosition = initialIndex

        val helper = activity.recyclerViewHelper
        helper.addDatas(data)

        // Show price
        if (data.size > activity.selectedPosition) {
            activity.showTotalPrice(data[activity.selectedPosition], tab)
        }
    }

    /**
     * The guard compares with the previous tab because callers assign selectedTab only after this
     * call. INVISIBLE keeps the introduction's space, so the layout does not jump; the colour
     * fades A to B while the indicator slides from the VIP x to the package x.
     */
    private fun selectPackageTab() {
        if (selectedTab == 1) {
            return
        }
        introduceView.visibility = View.INVISIBLE
        animateColor(colorA, colorB)
        animateIndicator(packageTabWidth, intArrayOf(vipTabX, packageTabX))
        vipTabView.isSelected = false
        packageTabView.isSelected = true
    }

    /**
     * Mirror of selectPackageTab: shows the introduction, fades the colour B to A and slides the
     * indicator back to the VIP tab.
     */
    private fun selectVipTab() {
        if (selectedTab == 0) {
            return
        }
        introduceView.visibility = View.VISIBLE
        animateColor(colorB, colorA)
        animateIndicator(vipTabWidth, intArrayOf(packageTabX, vipTabX))
        vipTabView.isSelected = true
        packageTabView.isSelected = false
    }

    /**
     * Hands a businessType parameter to addMaps; it runs on resume, on pause and around each page
     * enter and leave event.
     */
    private fun addBusinessTypeParams() {
        val params: MutableMap<String, Any> = ArrayMap()
        if (selectedTab == 0) {
            params["businessType"] = "pay"
        } else {
            params["businessType"] = "pay"
        }
        addMaps(params, false)
    }

    /**
     * ArgbEvaluator interpolates each colour channel on its own rather than the packed int. Both
     * this and animateIndicator last 200 ms, and the indicator reads currentColor on each frame,
     * so position and colour move together.
     */
    private fun animateColor(vararg color: Int) {
        val animator = ValueAnimator.ofInt(*color)
        animator.setEvaluator(ArgbEvaluator())
        animator.addUpdateListener { updateCurrentColor(this, it) }
        animator.duration = 200
        animator.start()
    }

    private fun updateCurrentColor(
        activity: BuyTranslateActivity,
        animator: ValueAnimator
    ) {
        activity.currentColor = animator.animatedValue as Int
    }

    /**
     * Only x animates; the width stays the target tab's width for the whole slide.
     */
    private fun animateIndicator(width: Int, values: IntArray) {
        val animator = ValueAnimator.ofInt(*values)
        animator.addUpdateListener { updateIndicatorFromAnimation(this, width, it) }
        animator.duration = 200
        animator.start()
    }

    private fun updateIndicatorFromAnimation(
        activity: BuyTranslateActivity,
        width: Int,
        animation: ValueAnimator
    ) {
        val x = animation.animatedValue as Int
        activity.indicatorView.show(x, width, activity.currentColor)
    }

    /**
     * Advances the pager one page, from the VIP page to the package page, and does nothing when
     * the package tab is already selected.
     */
    private fun previousPage() {
        if (selectedTab == 1) {
            return
        }
        viewPager.currentItem = viewPager.currentItem + 1
    }

    /**
     * Closes the current data-collection page, renames it for the new tab, then re-enters, with
     * the business parameters set before each step; types other than 0 and 1 do nothing.
     */
    private fun collectRechargeEvent(type: Int) {
        when (type) {
            0 -> {
                addBusinessTypeParams()
                doDataCollectorLeave()
                initDataCollectEvent("page_transVipRecharge", "翻译VIP充值页面", true)
                addBusinessTypeParams()
                doDataCollectorEnter()
            }
            1 -> {
                addBusinessTypeParams()
                doDataCollectorLeave()
                initDataCollectEvent("page_transWordsRecharge", "翻译包充值页面", true)
                addBusinessTypeParams()
                doDataCollectorEnter()
            }
        }
    }

    /**
     * The pager is the screen width less 30 dp wide, with height in a 305:690 ratio by integer
     * division; for example a 1080 px screen at density 3 gives 990 px wide and 990 * 305 / 690 =
     * 437 px high. Header beans carry myTranslateResult, which is still null on the first build.
     */
    private fun setupPagerAdapter() {
        val dataList = ArrayList<TranslateHeadBean>()
        val minimumWidth = ScreenUtil.getScreenWidth(this)
        val spaceWidth = DisplayUtils.dp2px(30f, this)
        val availableWidth = minimumWidth - spaceWidth
        val height = availableWidth * 305 / 690
        val params = LinearLayout.LayoutParams(availableWidth, height)
        params.gravity = Gravity.CENTER_HORIZONTAL
        viewPager.layoutParams = params
        when (singleShow) {
            3 -> {
                // Only in mode 3 the header data is marked as group with freeChars from the intent
                // before the page is built.
                myTranslateResult?.let {
                    it.freeChars = giveCharsGroup
                    it.isGroup = true
                }
                viewPager.offscreenPageLimit = 1
                viewPager.setPageTransformer(true, ScaleInTransformer(0.7f))
                dataList.add(
                    TranslateHeadBean(R.drawable.bg_fy_zfb, getString(R.string.translate_package), myTranslateResult, 1)
                )
            }
            2 -> {
                viewPager.offscreenPageLimit = 1
                viewPager.setPageTransformer(true, ScaleInTransformer(0.7f))
                dataList.add(
                    TranslateHeadBean(R.drawable.bg_fy_zfb, getString(R.string.translate_package), myTranslateResult, 1)
                )
            }
            else -> {
                // Two pages need an offscreen limit of 2 to keep both built; the single-page modes
                // use 1.
                viewPager.offscreenPageLimit = 2
                viewPager.setPageTransformer(true, ScaleInTransformer(0.7f))
                dataList.add(
                    TranslateHeadBean(R.drawable.bg_fy_vip, getString(R.string.translate_vip), myTranslateResult, 0)
                )
                dataList.add(
                    TranslateHeadBean(R.drawable.bg_fy_zfb, getString(R.string.translate_package), myTranslateResult, 1)
                )
            }
        }

        buyTranslateAdapter = BuyTranslateAdapter(dataList)
        viewPager.adapter = buyTranslateAdapter
        viewPager.setOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // In mode 2 the only page is the package page, so index 0 selects the package tab.
                // Otherwise 0 is VIP, logged only when coming from the package tab, and 1 is the
                // package tab, logged each time.
                val realPosition = buyTranslateAdapter!!.getRealPosition(position)
                when (realPosition) {
                    0 -> {
                        if (singleShow == 2) {
                            selectPackageTab()
                            selectedTab = 1
                        } else {
                            selectVipTab()
                            rechargeType = 0
                            if (selectedTab != 0) {
                                collectRechargeEvent(rechargeType)
                            }
                            selectedTab = 0
                        }
                    }
                    1 -> {
                        selectPackageTab()
                        selectedTab = 1
                        rechargeType = 1
                        collectRechargeEvent(rechargeType)
                    }
                }

                // Resets the highlight to the new tab's remembered default and requests that tab's
                // goods, which return through onTranslateDataUpdate.
                selectedPosition = findDefaultPosition(null, selectedTab)
                translateUpdateAction.getTransDataList(selectedTab)
            }
        })
        // Advancing here fires onPageSelected, so the package tab setup and data request run as on
        // a user swipe.
        if (turnType == 1) {
            previousPage()
        }
    }

    /**
     * The pager is built at once with the current data. When buying for oneself, the user's own
     * translation result is also fetched, and the pager is rebuilt when code 0 arrives; other
     * codes keep the first pager.
     */
    private fun loadTranslateData() {
        if (TextUtils.isEmpty(receiverId)) {
            BaseApi.getInstance().GoodsTransationListMe(object : ApiCallback<String>(this) {
                override fun onSuccess(code: Int, data: String) {
                    if (code == 0) {
                        myTranslateResult =
                            GsonUtils.fromJson(data, MyTranslateResult::class.java)
                        setupPagerAdapter()
                    }
                }
            })
        }
        setupPagerAdapter()
    }

    private fun initRecyclerView() {
        selectedPosition = findDefaultPosition(null, selectedTab)
        val view = findViewById<View>(R.id.recycler_view_info)
        val navigator = LinearLayoutManager(this)
        // Both false arguments and the empty loadList mean rows come only from addDatas in
        // onTranslateDataUpdate.
        recyclerViewHelper = object : RecyclerViewHelper<GoodsTranslation>(view, navigator, R.layout.item_list_mine_trans, false, false) {
            override fun getDiver(): RecyclerView.ItemDecoration {
                // Puts 7 dp of spacing between rows.
                return HItemDecoration(DisplayUtils.dp2px(7f, activity))

            }

            override fun convertView(helper: BaseViewHolder, item: GoodsTranslation) {
                val transContentLayout = helper.getView<RelativeLayout>(R.id.rl_mine_trans_content)
                val tv_tran_length = helper.getView<TextView>(R.id.tv_tran_length)
                val trans_money = helper.getView<TextView>(R.id.tv_trans_money)
                val trans_per = helper.getView<TextView>(R.id.tv_trans_per)
                val tv_char = helper.getView<TextView>(R.id.tv_char)
                val gift = helper.getView<ImageView>(R.id.iv_gift)
                val iv_mini = helper.getView<ImageView>(R.id.iv_mini)

                if (item.mini == 1) {
                    iv_mini.visibility = View.VISIBLE
                } else {
                    iv_mini.visibility = View.GONE
                }

                // VIP rows show minutes and package rows show maxAmount, both formatted by NumUtil
                // with the matching unit label.
                if (selectedTab == 0) {
                    tv_tran_length.text = NumUtil.processDateWithDot(item.minute)
                    tv_char.setText(R.string.minute_abbreviation)
                } else if (selectedTab == 1) {
                    tv_tran_length.text = NumUtil.processDateWithDot(item.maxAmount)
                    tv_char.setText(R.string.me_fanyi_buys_tv1)
                }

                trans_money.text = "$" + item.currencyPrice
                if (item.discount > 0) {
                    trans_per.text =
                        activity.getString(R.string.gagavip_save1) + item.discount + "%"
                    trans_per.visibility = View.GONE
                } else {
                    trans_per.visibility = View.GONE
                }

                // The highlight is derived on each bind, so a change of selectedPosition shows
                // only after the rows are rebound.
                if (helper.adapterPosition == selectedPosition) {
                    transContentLayout.setSelected(true)
                } else {
                    transContentLayout.setSelected(false)
                }

                // The gift icon shows for any non-zero coupon value.
                gift.visibility = if (item.coupon == 0) View.GONE else View.VISIBLE
            }

            override fun loadList() {
            }

            // notifyDataSetChanged rebinds every row so the old highlight clears; showTotalPrice
            // also sets selectedGoods for the pay button.
            override fun onItemClick(helper: BaseViewHolder, item: GoodsTranslation) {
                selectedPosition = helper.adapterPosition
                recyclerViewHelper.notifyDataSetChanged()
                showTotalPrice(item, selectedTab)
            }
        }
    }

    override fun initLayout(): Int {
        return R.layout.activity_translate
    }

    /**
     * recyclerViewHelper must exist before the first data request, because the result is written
     * into it.
     */
    override fun initData() {
        loadTranslateData()
        initRecyclerView()
        translateUpdateAction.getTransDataList(selectedTab)
    }

    /**
     * Starts from the remembered index for the tab, or 0 for any other tab. With a list, the first
     * item whose isDefault is 1 wins and is stored: defaults [0, 0, 1, 1] give 2. A null list or
     * no default returns the stored index unchanged.
     */
    private fun findDefaultPosition(list: List<GoodsTranslation>?, tab: Int): Int {
        var result = when (tab) {
            0 -> transVipNormalSelectPosition
            1 -> transPackageNormalSelectPosition
            else -> 0
        }
        if (tab == 0) {
            if (list != null) {
                val size = list.size
                for (i in 0 until size) {
                    val goodsTranslation = list[i]
                    if (goodsTranslation.isDefault == 1) {
                        result = i
                        transVipNormalSelectPosition = result
                        break
                    }
                }
            }
        } else if (tab == 1) {
            if (list != null) {
                val size = list.size
                for (i in 0 until size) {
                    val goodsTranslation = list[i]
                    if (goodsTranslation.isDefault == 1) {
                        result = i
                        transPackageNormalSelectPosition = result
                        break
                    }
                }
            }
        }
        return result
    }

    /**
     * Uses views assigned in initView, so it must run after it.
     */
    override fun initListener() {
        indicatorView = findViewById(R.id.indicator_view)
        colorA = ContextCompat.getColor(this, R.color.trans_vip)
        colorB = ContextCompat.getColor(this, R.color.trans_package)
        currentColor = colorA
        vipTabView.isSelected = true

        // Need post to get elements positions
        val activity = this
        // post defers the measurement until after layout, when getLocationInWindow and width
        // report real values.
        vipTabView.post {initIndicatorPositions(activity)}

        vipTabView.setOnClickListener { onTabVipClick(activity, it) }

        // Package tab clicks pass through NoDoubleClickListener, then advance the pager.
        packageTabView.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                previousPage()
            }
        })


        object : VipTitleChangeScrollHelper(this) {
            override fun getTitle(): String {
                // Buying for oneself shows the package title in mode 2 and the general translate
                // title otherwise; for another user the title comes from GaGaHelper with
                // receiverSex, and the !! throws if it returns null.
                return if (TextUtils.isEmpty(receiverId)) {
                    if (singleShow == 2) {
                        resources.getString(R.string.translate_package)
                    } else {
                        resources.getString(R.string.translate)
                    }
                } else {
                    GaGaHelper.getTransTitle(activity, receiverSex)!!
                }
            }

            override fun setTranX(transX: Float) {

            }

            override fun getRootView(): View {
                return findViewById(com.dalvotor.gagahi.R.id.fl_root)
            }

            // The right-hand title action shows the coupon text with its icon.
            override fun getRight(): String {
                return resources.getString(R.string.trans_coupon)
            }

            override fun hasRight(): Boolean {
                return true
            }

            override fun getRightRecorce(): Int {
                return R.drawable.icon_trans_coupon
            }

        }

        // Routes each goods result into onTranslateDataUpdate with the tab it belongs to.
        translateUpdateAction.setOnTranslateUpdateListener { data, tab -> onTranslateDataUpdate(activity, data, tab) }

        findViewById<View>(R.id.tv_trans_pay).setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                requestCouponOrder(selectedTab)
            }
        })
    }

    /**
     * Reads the extras with defaults of -1 for turnType and receiverPcId, 1 for rewardType and 0
     * for the rest. TranslateUpdateAction is created here, before initListener registers on it.
     */
    override fun initView() {
        findViewById<View>(R.id.tv_big_right).setOnClickListener(this)
        turnType = intent.getIntExtra(KEY_VIP_TYPE, -1)
        couponId = intent.getStringExtra("CouponId")
        receiverId = intent.getStringExtra("receiverId")
        receiverName = intent.getStringExtra("receiverName")
        receiverSex = intent.getStringExtra("receiverSex")
        receiverPcId = intent.getIntExtra("receiverpcId", -1)
        type = intent.getIntExtra("type", 0)
        rewardType = intent.getIntExtra("rewardType", 1)
        singleShow = intent.getIntExtra(KEY_SINGLE_SHOW, 0)
        giveCharsGroup = intent.getIntExtra(KEY_GIVE_CHARS_GROUP, 0)
        translateUpdateAction = TranslateUpdateAction(this)
        appBarLayout = findViewById(R.id.app_bar)
        tabContainerView = findViewById(R.id.fl_tab)

        totalPriceView = findViewById(R.id.tv_trans_total)
        viewPager = findViewById(R.id.vp_scroll)

        vipTabView = findViewById(R.id.tv_tab_translate_vip)
        packageTabView = findViewById(R.id.tv_tab_translate_package)
        introduceView = findViewById(R.id.ll_introduce)

        // Single-page modes hide the tabs, force the package tab and shrink the app bar to 120 dp.
        if (singleShow == 2 || singleShow == 3) {
            tabContainerView?.visibility = View.GONE
            selectedTab = 1
            introduceView?.visibility = View.INVISIBLE
            val params = appBarLayout?.layoutParams as CoordinatorLayout.LayoutParams
            params.height = SizeUtils.dp2px(120f)
            appBarLayout?.layoutParams = params
        }

        // The first data-collection page name follows the starting tab.
        if (selectedTab == 0) {
            initDataCollectEvent("page_transVipRecharge", "翻译VIP充值页面", true)
        } else {
            initDataCollectEvent("page_transWordsRecharge", "翻译包充值页面", true)
        }
    }

    /**
     * Closes the screen when the base class delivers a successful purchase event.
     */
    override fun messageEvent(eventBean: EventBean) {
        super.messageEvent(eventBean)
        if (EventBean.BUY_TRANS_SUCCESS == eventBean.event) {
            finish()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_big_right -> startActivity(
                Intent(
                    activity,
                    CardActivity::class.java
                )
            )
        }
    }

    /**
     * Maps the VIP tab to query type 6 and the package tab to 7, otherwise 0, and sends couponId
     * (possibly null) with two empty strings. A failure shows the message and still goes on to
     * payment with an empty CouponOrder.
     */
    private fun requestCouponOrder(goodsType: Int) {
        showWaitDialog()
        val query_type: Int = when (goodsType) {
            0 -> 6
            1 -> 7
            else -> 0
        }
        val id = couponId
        val idRef: String = ""
        val inviteiCodeRef: String = ""
        BaseApi.getInstance().CouponOrder(query_type, idRef, inviteiCodeRef, id, object : ApiCallback<String>(activity) {
            override fun onFailure(error: Int, message: String) {
                super.onFailure(error, message)
                cancelWaitDialog()
                CustomToast.showMessage(message)
                toPay(CouponOrder(), goodsType)
            }

            override fun onSuccess(type: Int, data: String) {
                cancelWaitDialog()
                var couponOrder: CouponOrder? = CouponOrder()
                // Only result code 0 parses the nested CouponOrder object; any other code keeps
                // the empty order.
                when (type) {
                    0 -> {
                        val jsonObject = JSONObject(data)
                        val json = jsonObject.getJSONObject("CouponOrder").toString()
                        val gson = Gson()
                        couponOrder = gson.fromJson(json, CouponOrder::class.java)
                    }
                }
                toPay(couponOrder, goodsType)
            }
        })
    }

    /**
     * Records the goods for toPay and formats its price into the total-price string.
     */
    private fun showTotalPrice(item: GoodsTranslation, tab: Int) {
        selectedGoods = item
        val totalPriceStr = String.format(getString(R.string.trans_total_price), item.currencyPrice)
        totalPriceView.text = totalPriceStr
    }

    /**
     * The business parameters are set before the base class's onResume and onPause run.
     */
    override fun onResume() {
        addBusinessTypeParams()
        super.onResume()
    }

    override fun onPause() {
        addBusinessTypeParams()
        super.onPause()
    }

    /**
     * Replaces the text with the drawable drawn over a four-character placeholder, then a space
     * and str; a null str appends the text "null". The drawable keeps its intrinsic size, and
     * gravity is passed to ImageSpan as its vertical alignment.
     */
    fun setDrawableInTxt(tv: TextView?, str: String?, drawable: Int, gravity: Int = 2) {
        val spannable = SpannableString("logo")
        var ret = ContextCompat.getDrawable(activity, drawable)
        if (ret != null) {
            ret.setBounds(0, 0, ret.intrinsicWidth, ret.intrinsicHeight)
        }
        val span = ret?.let { ImageSpan(it, gravity) }
        spannable.setSpan(span, 0, 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        tv?.text = ""
        tv?.append(spannable)
        tv?.append(" $str")
    }

    /**
     * EventBus delivers this on the main thread; it closes the screen when a purchase for another
     * user succeeds.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(eventBean: EventBean) {
        if (EventBean.BUY_TRANS_SUCCESS_OTHER == eventBean.event) {
            finish()
        }
    }

    /**
     * Prices below 69 drop the coupon for an empty CouponOrder: "49.99" does, "99" keeps it. A
     * price that does not parse throws inside the try and keeps the given order.
     */
    fun toPay(couponOrder: CouponOrder?, goods_type: Int) {
        var couponOrder = couponOrder

        if (selectedGoods == null) {
            return
        }
        val intent = Intent(this, TranslationPayAvtivity::class.java)
        val bundle = Bundle()
        bundle.putSerializable("goods", selectedGoods)
        try {
            if (selectedGoods!!.currencyPrice.toDouble() < 69) {
                couponOrder = CouponOrder()
            }
        } catch (ignored: Exception) {
        }
        bundle.putSerializable("couponOrder", couponOrder)
        // The VIP tab sends 246 and the package tab 10.
        bundle.putInt("goodsType", if (selectedTab == 0) 246 else 10)
        bundle.putInt("rewardType", rewardType)
        // For another user, type 2 goes on the intent itself and the receiver data in the bundle;
        // the bundle then has no type key, so putExtras leaves that 2 in place.
        if (!TextUtils.isEmpty(receiverId)) {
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
}
