/*
 * Bottom dialog that pages through three guardian level tabs, each a GuardianLevelFragment for the
 * anchor given in the arguments. onCreate reads the arguments and picks a style. onCreateView
 * captures the context and runs initView, then initData, and onStart sizes the window. initData
 * dereferences the views found by initView, so that order must hold. A GUARDIAN_BUY_SUCCESS event
 * on LiveEventBus dismisses the dialog while its lifecycle is active.
 */
package com.dalvotor.live.ui.guardian

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dalvotor.gaga.base.help.GaGaHelper
import com.dalvotor.gaga.base.sys.common.Common
import com.dalvotor.gaga.base.widget.viewpager.BaseViewPagerAdapter
import com.dalvotor.gaga.base.widget.viewpager.ViewPagerFragmentInfo
import com.dalvotor.gaga.live.R
import com.dalvotor.lib.res.utils.DisplayUtils
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * Expects arguments with a string anchorId, which initData forces non-null, and an optional
 * isChatEnter flag that defaults to false.
 */
class GuardianOpenFragmentDialog constructor() : DialogFragment() {
    var mContext: Context? = null
    var anchorId: String? = null
    var isChatEnter = false
    var vpTitle: Array<String>? = null
    private val fragmentInfos: MutableList<ViewPagerFragmentInfo> = ArrayList()
    var mirGuardOpen: MagicIndicator? = null
    var vpGuardOpen: ViewPager? = null

    private fun initData() {
        vpTitle = arrayOf(
            mContext!!.resources.getString(R.string.guard_silver),
            mContext!!.resources.getString(R.string.guard_gold),
            mContext!!.resources.getString(R.string.guard_supreme)
        )
        // Tab index 0, 1 and 2 pairs with the silver, gold and supreme titles. The same index goes
        // to newInstance along with the anchor id and entry flag.
        fragmentInfos.add(ViewPagerFragmentInfo(vpTitle!![0], GuardianLevelFragment().newInstance(0, anchorId!!, isChatEnter)))
        fragmentInfos.add(ViewPagerFragmentInfo(vpTitle!![1], GuardianLevelFragment().newInstance(1, anchorId!!, isChatEnter)))
        fragmentInfos.add(ViewPagerFragmentInfo(vpTitle!![2], GuardianLevelFragment().newInstance(2, anchorId!!, isChatEnter)))
        // Runs after vpTitle is filled, because the navigator adapter reads vpTitle for its count
        // and titles.
        initMagicIndicator()
        val adapter = BaseViewPagerAdapter(childFragmentManager, fragmentInfos)
        // With three pages, a limit of 2 keeps all of them within reach of any current page. From
        // page 0, pages 1 and 2 are both at most two steps away.
        vpGuardOpen!!.offscreenPageLimit = 2
        vpGuardOpen!!.adapter = adapter
        vpGuardOpen!!.currentItem = 0
        // Closes the dialog when a purchase succeeds.
        LiveEventBus.get<Any>("GUARDIAN_BUY_SUCCESS").observe(this, { dismiss() })
    }

    private fun initView(view: View) {
        view.findViewById<ImageView>(R.id.iv_guard_open_close).setOnClickListener { dismiss() }
        // The help page language parameter comes from GaGaHelper.language: a match with
        // languages_server[2] gives zh, [4] gives tw, and anything else gives en. The current time
        // in milliseconds is appended, so each opened URL differs.
        view.findViewById<ImageView>(R.id.iv_guard_introduce).setOnClickListener {
            // 点击了守护介绍
            val language = GaGaHelper.language
            val lang = if (language == Common.languages_server[2]) {
                "https://s.live.example/h5/live_gurad/live-guard.html?lang=zh&" + System.currentTimeMillis()
            } else if (language == Common.languages_server[4]) {
                "https://s.live.example/h5/live_gurad/live-guard.html?lang=tw&" + System.currentTimeMillis()
            } else {
                "https://s.live.example/h5/live_gurad/live-guard.html?lang=en&" + System.currentTimeMillis()
            }
            ARouter.getInstance().build("/base/H5HelpActivity")
                .withString("title", mContext!!.getString(R.string.live_guard_introduce))
                .withString("url", lang).navigation(mContext!!)
        }
        mirGuardOpen = view.findViewById(R.id.mir_guard_open)
        vpGuardOpen = view.findViewById(R.id.vp_guard_open)
    }

    /**
     * Builds the tab strip and binds it to the pager, so initView must already have set
     * mirGuardOpen and vpGuardOpen.
     */
    fun initMagicIndicator() {
        val commonNavigator = CommonNavigator(mContext)
        commonNavigator.apply {
            scrollPivotX = 0.65f
            isFollowTouch = true
            adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return vpTitle!!.size
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    val titleText = GuardianOpenTitleView(context)
                    titleText.apply {
                        text = vpTitle!![index]
                        normalColor = Color.parseColor("#92A3B7")
                        selectedColor = Color.parseColor("#587EF0")
                        // Tapping a title moves the pager. ViewPagerHelper.bind below carries
                        // pager moves back to the indicator.
                        setOnClickListener {
                            vpGuardOpen!!.currentItem = index
                        }
                    }
                    return titleText
                }

                override fun getIndicator(context: Context): IPagerIndicator? {
                    val linePagerIndicator = LinePagerIndicator(context)
                    linePagerIndicator.apply {
                        // MODE_EXACTLY draws the line at the fixed 18 by 4 dp size set here
                        // instead of matching the title width.
                        mode = LinePagerIndicator.MODE_EXACTLY
                        lineWidth = UIUtil.dip2px(context, 18.0).toFloat()
                        lineHeight = UIUtil.dip2px(context, 4.0).toFloat()
                        roundRadius = 5f
                        setColors(Color.parseColor("#587EF0"))
                    }
                    return linePagerIndicator
                }
            }
        }
        mirGuardOpen!!.navigator = commonNavigator
        ViewPagerHelper.bind(mirGuardOpen, vpGuardOpen)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        bundle?.let {
            anchorId = bundle.getString("anchorId")
            isChatEnter = bundle.getBoolean("isChatEnter", false)
        }
        // setStyle must run before the dialog is created, which is why it is called in onCreate.
        // Chat entry uses MyDialog; other entries use MyBottomTransparentDialog.
        setStyle(STYLE_NO_FRAME, if (isChatEnter) R.style.MyDialog else R.style.MyBottomTransparentDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // DialogFragment builds the dialog before the view, so it exists here. The no-title
        // feature has to be requested before content is added.
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mContext = context
        // Inflated with a null parent, so the root's layout size attributes are ignored and
        // onStart's window parameters decide the size.
        val view = inflater.inflate(R.layout.dialog_guardian_open, null)
        initView(view)
        initData()
        return view
    }

    public override fun onStart() {
        super.onStart()
        val window = dialog!!.window
        if (window != null) {
            val decorView = window.decorView
            // Zeroing the decor view padding lets the content and the background set below reach
            // the window edges.
            decorView.setPadding(0, 0, 0, 0)
            val params = window.attributes // 获取 LayoutParams
            params.width = window.windowManager.defaultDisplay.width * 1
            // Height is three quarters of the screen plus 40 dp. For a 1920 px screen at density
            // 3, 1920 * 3 / 4 = 1440, plus 120 gives 1560 px. Multiplying before dividing keeps
            // integer precision.
            params.height = DisplayUtils.getScreenHeight(context) * 3 / 4 + DisplayUtils.dp2px(context, 40f)
            params.gravity = Gravity.BOTTOM
            window.attributes = params // 设置 LayoutParams
            window.decorView.setBackgroundResource(R.drawable.bg_guardian_dialog)
        }
    }

    fun GuardianOpenFragmentDialog() {}
}
