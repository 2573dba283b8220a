/*
 * Builds the meet screen: a header with search and ranking buttons, an optional promotional
 * activity image, and a four-page swipeable pager of MeetCarefullyChosenFragment pages with a
 * MagicIndicator tab strip above it. initView does all the setup. It styles the header by the
 * festival switch, wires the toolbar clicks, decides whether the promo block shows (only when
 * logged in and an activity is open), records the page point, and builds the pager and tabs last.
 * The pager and the tab strip stay in step because ViewPager callbacks are forwarded to
 * magicIndicator and tab taps call setCurrentItem on the pager. Promo data is JSON stored locally
 * under "hmActive", split into zh and en blocks picked by language.
 */
package com.dalvotor.gaga.meet.meet

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.collection.ArrayMap
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.dalvotor.gaga.base.arouter.JumpUtils
import com.dalvotor.gaga.base.arouter.chrome.JumpChromeUtils
import com.dalvotor.gaga.base.arouter.sign.JumpSignUtils
import com.dalvotor.gaga.base.datacollector.DataCollector
import com.dalvotor.gaga.base.festival.FestivalManager
import com.dalvotor.gaga.base.manager.BaseManager
import com.dalvotor.gaga.base.service.manager.findService
import com.dalvotor.gaga.base.sys.common.BaseGaGaFragment
import com.dalvotor.gaga.base.sys.common.Common
import com.dalvotor.gaga.base.sys.data.local.mmkv.LocalDataHelper
import com.dalvotor.gaga.base.sys.util.L
import com.dalvotor.gaga.base.sys.util.Util
import com.dalvotor.gaga.base.sys.view.snowingview.utils.DensityUtil
import com.dalvotor.gaga.data.model.pojo.ActivityObj
import com.dalvotor.gaga.meet.R
import com.dalvotor.gaga.meet.databinding.FragmentMeetBinding
import com.dalvotor.gaga.meet.meetcarefullychosen.MeetCarefullyChosenFragment
import com.dalvotor.gaga.meet.search.SearchActivity
import com.dalvotor.lib.bar.ImmersionBar
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel
import com.dalvotor.lib.glide.image.ImageLoader
import com.dalvotor.lib.res.utils.click.AntiShake

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

import org.json.JSONException

@Route(path = "/meet/MeetFragment")
class MeetFragment : BaseGaGaFragment<FragmentMeetBinding, BaseMvvmViewModel>() {

    /**
     * Set to the wall-clock milliseconds each time the fragment becomes hidden; it stays 0 until
     * the first hide, and showing the fragment again does not reset it.
     */
    private var hiddenTime = 0L

    /**
     * Four nullable slots, one per pager page; all start as null.
     */
    val fragments = arrayOfNulls<MeetCarefullyChosenFragment>(4)
    override fun getLayoutId(): Int = R.layout.fragment_meet

    /**
     * Set to the chosen language's hrefUrl when the banner is built; the click handler opens the
     * local fromSplashUrl, which holds the same value.
     */
    private var hrefUrl //投放点击跳转链接
            : String? = null
    private var tabIndex = 0

    /**
     * Sends "click_anchorzoneswitching" with action set to the page index 0..3. It is called from
     * onPageSelected, so it fires for swipes and for tab taps alike, but only when the page
     * actually changes.
     */
    private fun trackTabSwitch(index: Int) {
        val param = ArrayMap<String, Any>()
        param["action"] = index
        DataCollector.insertCommonEvent("click_anchorzoneswitching", "主播区域切换点击", param)
    }

    /**
     * 活动奖杯
     */
    private fun showActivityBanner(ivAdv: ImageView) {
        // Nothing at all happens unless an activity is open. refreshActivityBanner makes the same
        // check and hides flAdv when no activity is open.
        if (Util.activeIsOpen()) {
            // Starts from a fresh object, so a missing key or a parse failure below still leaves a
            // non-null value for the zh/en check.
            var activityTreasure = ActivityObj()
            try {
                // Reads with an empty default and parses only a non-empty string; the second read
                // uses the same key.
                val activityStr = LocalDataHelper.decodeString("hmActive", "")
                if (!TextUtils.isEmpty(activityStr)) {
                    val json = LocalDataHelper.decodeString("hmActive")
                    activityTreasure = Gson().fromJson(json, ActivityObj::class.java)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            } catch (e: JsonParseException) {
                e.printStackTrace()
            }
            // Both language blocks must be present, otherwise no image, click or animation is set
            // up and the banner views are left as they are.
            if (activityTreasure.zh != null && activityTreasure.en != null) {
                // A flag of 1 starts a wobble on ivActivity: rotation 0→6→0→-6→0 degrees in 500
                // ms, linear, repeating forever. Each call of this method starts another animator.
                if (activityTreasure.zh.isIndexRightSmallImgDong == 1) {
                    val animator = ObjectAnimator.ofFloat(dataBinding.ivActivity, "rotation", 0f, 6f, 0f, -6f, 0f)
                    animator.interpolator = LinearInterpolator()
                    animator.duration = 500
                    animator.repeatCount = ValueAnimator.INFINITE
                    animator.start()
                }
                //投放关闭按钮
                if (TextUtils.isEmpty(activityTreasure.zh.indexRightSmallImgX)) {
                    dataBinding.ivDismiss.visibility = View.GONE
                } else {

                    ImageLoader.getInstance().loadImage(
                        dataBinding.ivDismiss,
                        activityTreasure.zh.indexRightSmallImgX
                    )
                }

                // The close tap hides the whole flAdv container for this view instance only;
                // nothing here stores that choice.
                dataBinding.ivDismiss.setOnClickListener {
                    dataBinding.flAdv.visibility = View.GONE
                }
                val intent = Intent()
                // Each branch below sets isFull to true and isFromSplash to false, and the click
                // handler passes these on.
                var isFull = true
                var isFromSplash = false
                var fromSplashUrl: String = ""
                var fromSplashTitle: String = ""
                // Four branches for login state × language. The logged-in and logged-out branches
                // for the same language do the same loads and assignments, so in effect the
                // language alone picks zh or en.
                if (BaseManager.isLogined) {
                    if (BaseManager.isChinese) {
                        // thumbnail(0.1f) has Glide show a 10%-size version first while the full
                        // image loads into ivAdv.
                        val builder = Glide.with(this)
                            .load(activityTreasure.zh.indexRightSmallImg)
                            .thumbnail(0.1f)
                        builder.into(ivAdv)
                        hrefUrl = activityTreasure.zh.hrefUrl
                        isFull = true
                        isFromSplash = false
                        fromSplashUrl = activityTreasure.zh.hrefUrl
                        fromSplashTitle = activityTreasure.zh.activeTitle
                    } else {
                        Glide.with(this)
                            .load(activityTreasure.en.indexRightSmallImg)
                            .thumbnail(0.1f)
                            .into(ivAdv)
                        hrefUrl = activityTreasure.en.hrefUrl
                        isFull = true
                        isFromSplash = false
                        fromSplashUrl = activityTreasure.en.hrefUrl
                        fromSplashTitle = activityTreasure.en.activeTitle
                    }
                } else {
                    if (BaseManager.isChinese) {
                        Glide.with(this)
                            .load(activityTreasure.zh.indexRightSmallImg)
                            .thumbnail(0.1f)
                            .into(ivAdv)
                        hrefUrl = activityTreasure.zh.hrefUrl
                        isFull = true
                        isFromSplash = false
                        fromSplashUrl = activityTreasure.zh.hrefUrl
                        fromSplashTitle = activityTreasure.zh.activeTitle
                    } else {
                        Glide.with(this)
                            .load(activityTreasure.en.indexRightSmallImg)
                            .thumbnail(0.1f)
                            .into(ivAdv)
                        hrefUrl = activityTreasure.en.hrefUrl
                        isFull = true
                        isFromSplash = false
                        fromSplashUrl = activityTreasure.en.hrefUrl
                        fromSplashTitle = activityTreasure.en.activeTitle
                    }
                }

                // Taps are debounced by AntiShake keyed on the view id. A logged-in user opens the
                // H5 page with the URL and title captured when the banner was built; otherwise the
                // login screen opens.
                ivAdv.setOnClickListener { v: View? ->
                    if (AntiShake.check(v!!.id)) {
                        return@setOnClickListener
                    }
                    if (BaseManager.isLogined) {
                        JumpChromeUtils.toActiveH5(
                            requireActivity(),
                            fromSplashUrl,
                            isFromSplash,
                            isFull,
                            fromSplashTitle
                        )
                    } else {
                        JumpSignUtils.toLogin(requireActivity())
                    }
                }
            }
        }
    }

    /**
     * Called from initView only for logged-in users, so a logged-out session never reaches the
     * banner code.
     */
    private fun refreshActivityBanner() {
        if (Util.activeIsOpen()) {
            showActivityBanner(dataBinding.ivActivity)
        } else {
            //没有活动
            dataBinding.flAdv.visibility = View.GONE
        }
    }

    private fun initMagicIndicator() {
        val resources = resources
        // The title array sets how many tabs the indicator shows, while the pager's page count is
        // fixed at 4.
        val stringList = resources.getStringArray(R.array.tabayout_meet) //tab标题
        val tabTitleList: List<String> = stringList.toList()
        // With 4 pages and a limit of 4, every other page stays within range of any current page,
        // so once a page is created it is kept.
        dataBinding.viewPager.setOffscreenPageLimit(4)
        dataBinding.viewPager.setAdapter(
            object :
                FragmentStatePagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                override fun getItem(position: Int): Fragment {
                    // getCount is 4, so position is 0..3 and newPosition equals it. Every branch
                    // returns a new MeetCarefullyChosenFragment with no arguments, so the four
                    // pages are built the same way.
                    val newPosition = position % 4
                    L.d("-----position添加", newPosition)
                    when (newPosition) {
                        0 -> {
                            return MeetCarefullyChosenFragment()
                        }

                        1 -> {
                            return MeetCarefullyChosenFragment()
                        }

                        2 -> {
                            return MeetCarefullyChosenFragment()
                        }

                        3 -> {
                            return MeetCarefullyChosenFragment()
                        }

                        else -> return MeetCarefullyChosenFragment()
                    }
                }

                override fun getCount(): Int {
                    return 4
                }
            }
        )

        // Forwards each pager callback to magicIndicator so the tab strip follows swipes; % 4
        // leaves 0..3 unchanged.
        dataBinding.viewPager.addOnPageChangeListener(
            object : ViewPager.OnPageChangeListener {
                override fun onPageSelected(position: Int) {
                    dataBinding.magicIndicator.onPageSelected(position % 4)
                    trackTabSwitch(position % 4);
                }

                override fun onPageScrolled(
                    position: Int, positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    dataBinding.magicIndicator.onPageScrolled(
                        position % 4,
                        positionOffset, positionOffsetPixels
                    )
                }

                override fun onPageScrollStateChanged(state: Int) {
                    dataBinding.magicIndicator.onPageScrollStateChanged(state)
                }
            }
        )

        val commonNavigator: CommonNavigator = CommonNavigator(activity)
        commonNavigator.setAdapter(
            object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return tabTitleList.size
                }

                // The same index%4 value picks both the title and the page a tap jumps to. For
                // example, index 2 shows title 2 and opens page 2. With a 6-title array, index 5
                // would map to title 1 and page 1.
                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    val newIndex = index % 4
                    val simplePagerTitleView = CommonPagerTitleView(context)
                    // The festival switch picks the tab layout. The festival variant also toggles
                    // con_parent's selected state and the two side icons.
                    if (FestivalManager.homeNavSwitch()) {
                        val custom_layout =
                            LayoutInflater.from(context).inflate(R.layout.meet_hm_tab_pager_title_layout, null)
                        val titleTv = custom_layout.findViewById<TextView>(R.id.title_text)
                        val con = custom_layout.findViewById<ConstraintLayout>(R.id.con_parent)
                        val leftIv = custom_layout.findViewById<AppCompatImageView>(R.id.iv_1)
                        val rightIv = custom_layout.findViewById<AppCompatImageView>(R.id.iv_2)
                        titleTv.setText(tabTitleList[newIndex])
                        simplePagerTitleView.setContentView(custom_layout)
                        simplePagerTitleView.setOnPagerTitleChangeListener(object :
                            CommonPagerTitleView.OnPagerTitleChangeListener {
                            override fun onSelected(index: Int, totalCount: Int) {
                                titleTv.isSelected = true
                                // A selected title turns white and a deselected one turns
                                // Color.BLUE.
                                titleTv.setTextColor(Color.WHITE)
                                con.isSelected = true
                                leftIv.visibility = View.VISIBLE
                                rightIv.visibility = View.VISIBLE
                            }

                            override fun onDeselected(index: Int, totalCount: Int) {
                                titleTv.isSelected = false
                                titleTv.setTextColor(Color.BLUE)
                                con.isSelected = false
                                // INVISIBLE rather than GONE keeps the icons' space, so the tab
                                // width does not change between selected and deselected.
                                leftIv.visibility = View.INVISIBLE
                                rightIv.visibility = View.INVISIBLE
                            }

                            // onLeave and onEnter are empty, so the styling changes only when a
                            // tab is selected, not gradually during a scroll.
                            override fun onLeave(
                                index: Int,
                                totalCount: Int,
                                leavePercent: Float,
                                leftToRight: Boolean
                            ) {
                            }

                            override fun onEnter(
                                index: Int,
                                totalCount: Int,
                                enterPercent: Float,
                                leftToRight: Boolean
                            ) {
                            }
                        })
                        // A tap only moves the pager; onPageSelected then updates the indicator
                        // and sends the tracking event.
                        simplePagerTitleView.setOnClickListener { view ->
                            onTitleClickWithLog(newIndex, view)
                        }
                    } else {
                        val custom_layout =
                            LayoutInflater.from(context).inflate(R.layout.meet_tab_pager_title_layout, null)
                        val titleTv = custom_layout.findViewById<TextView>(R.id.title_text)
                        titleTv.setText(tabTitleList[newIndex])
                        simplePagerTitleView.setContentView(custom_layout)
                        simplePagerTitleView.setOnPagerTitleChangeListener(object :
                            CommonPagerTitleView.OnPagerTitleChangeListener {
                            override fun onSelected(index: Int, totalCount: Int) {
                                titleTv.isSelected = true
                                titleTv.setTextColor(Color.WHITE)
                            }

                            override fun onDeselected(index: Int, totalCount: Int) {
                                titleTv.isSelected = false
                                titleTv.setTextColor(Color.BLUE)
                            }

                            override fun onLeave(
                                index: Int,
                                totalCount: Int,
                                leavePercent: Float,
                                leftToRight: Boolean
                            ) {
                            }

                            override fun onEnter(
                                index: Int,
                                totalCount: Int,
                                enterPercent: Float,
                                leftToRight: Boolean
                            ) {
                            }
                        })
                        simplePagerTitleView.setOnClickListener { view ->
                            onTitleClick(
                                newIndex, view
                            )
                        }
                    }
                    return simplePagerTitleView
                }

                private fun onTitleClickWithLog(index: Int, view: View?) {
                    L.d("-----position", index)
                    dataBinding.viewPager.setCurrentItem(index)
                }

                private fun onTitleClick(index: Int, view: View?) {
                    dataBinding.viewPager.setCurrentItem(index)
                }

                // Returning null means no underline is drawn; the selection shows only through the
                // title styling.
                override fun getIndicator(context: Context): IPagerIndicator? {  //不需要指标
                    return null
                }
            }
        )

        // Attached after the adapter is set, so the navigator builds its titles from the adapter
        // above.
        dataBinding.magicIndicator.setNavigator(commonNavigator)
    }


    /**
     * Runs the setup in order: header style, toolbar clicks, ranking visibility, banner, debug
     * entry, page point, and then the pager and tabs.
     */
    override fun initView() {
        if (FestivalManager.homeNavSwitch()) {
            // Festival mode pads llTitle by the status bar height and gives the scro view 10 dp
            // top and bottom margins; the other mode pads llTop instead.
            dataBinding.llTitle.background = resources.getDrawable(R.drawable.meet_festival_top_bg)
            dataBinding.llTitle.setPadding(0, ImmersionBar.getStatusBarHeight(activity), 0, 0)
            dataBinding.meetTitle.setTextColor(resources.getColor(R.color.font_black))
            dataBinding.ivSearch.setImageResource(R.drawable.meet_festival_search)
            dataBinding.ivMeetWith.setImageResource(R.drawable.meet_festival_wealth_list)
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            layoutParams.setMargins(
                0, DensityUtil.dip2px(context, 10f), 0,
                DensityUtil.dip2px(context, 10f)
            )
            dataBinding.scro.setLayoutParams(layoutParams)
        } else {
            dataBinding.llTop.setPadding(0, ImmersionBar.getStatusBarHeight(activity), 0, 0)
            dataBinding.meetTitle.setTextColor(resources.getColor(R.color.font_black))
            dataBinding.ivSearch.setImageResource(R.mipmap.meet_search)
            dataBinding.ivMeetWith.setImageResource(R.mipmap.meet_list)
        }

        // Both buttons share handleToolbarClick, which branches on the view id.
        dataBinding.ivSearch.setOnClickListener { v: View ->
            handleToolbarClick(v)
        }
        dataBinding.ivMeetWith.setOnClickListener { v: View ->
            handleToolbarClick(v)
        }

        //富豪榜受直播开关控制
        if (Util.isShowLiveSwitch()) {
            // The ranking button is shown only while the live switch is on.
            dataBinding.ivMeetWith.visibility = View.VISIBLE
        } else {
            dataBinding.ivMeetWith.visibility = View.GONE
        }

        // Logged-out users never see the banner. For logged-in users refreshActivityBanner still
        // checks whether an activity is open.
        if (!BaseManager.isLogined) {
            dataBinding.flAdv.visibility = View.GONE
        } else {
            refreshActivityBanner()
        }

        dataBinding.meetTitle.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // A tap on the title opens the config screen only in debug builds and does nothing
                // otherwise.
                if (Common.isDebug) {
                    JumpUtils.navigation("/app/ConfigActivity")
                }
            }
        })

        // Registers this screen as "page_live" for page tracking.
        initPointData("page_live", "直播页面")
        initMagicIndicator()
    }

    private fun handleToolbarClick(view: View) {
        // The debounce runs first and the login gate runs before tracking, so a logged-out search
        // tap opens the login dialog and sends no "click_search" event.
        if (AntiShake.check(view.id)) {
            return
        }
        if (view.id == R.id.iv_search) {
            if (!BaseManager.isLogined) {
                Util.showToLoginDialog(activity, true)
                return
            }
            val param = ArrayMap<String, Any>()
            param["action"] = 0
            // The search event is always sent with action 0, before SearchActivity opens.
            DataCollector.insertCommonEvent("click_search", "搜索点击", param)
            startActivity(Intent(activity, SearchActivity::class.java))
        } else if (view.id == R.id.iv_meet_with) {
            if (!BaseManager.isLogined) {
                Util.showToLoginDialog(mActivity, true)
                return
            }
            // After the login check, the ranking button hands off to the service found by
            // findService.
            findService().rankingMain()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            // Only hiding records a time; becoming visible again leaves the value unchanged.
            hiddenTime = System.currentTimeMillis()// 隐藏时记录时间
        }
    }

    /**
     * Empty; all setup is done in initView.
     */
    override fun initData() {
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Only logs the visibility flag after the base class has handled it.
        L.d("page-----setUserVisibleHint", isVisibleToUser)
    }

}
