/*
 * Builds the signed-in user's profile screen: nickname, ID, avatar with a blurred copy as header
 * background, VIP tier, gold balance, translation characters, follow/fan/visitor counts, an unread
 * service-message badge and an optional holiday hat frame on the avatar. initData subscribes to
 * bus events, initView wires click handlers and the initial title-bar look, and onResume pulls
 * fresh data from several APIs whose callbacks write straight into the data binding. Every click
 * handler sends signed-out users to login first and drops repeated taps. Scrolling the content
 * fades the title bar in through three styles keyed on the vertical offset, which is kept in
 * scrollY.
 */
package com.dalvotor.gaga.me

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.collection.ArrayMap
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dortavan.imeet.app.event.ChatServiceMsgRefresh
import com.dortavan.imeet.app.event.DecorationEvent
import com.dortavan.imeet.app.event.UserInfoRefresh
import com.dalvotor.gaga.base.arouter.JumpUtils
import com.dalvotor.gaga.base.arouter.mine.JumpMineUtils
import com.dalvotor.gaga.base.arouter.sign.JumpSignUtils
import com.dalvotor.gaga.base.datacollector.DataCollector
import com.dalvotor.gaga.base.event.EventConstant
import com.dalvotor.gaga.base.festival.FestivalManager
import com.dalvotor.gaga.base.festival.christmas.ChristmasManager
import com.dalvotor.gaga.base.festival.christmas.HatWithEndTimeCallback
import com.dalvotor.gaga.base.manager.BaseManager
import com.dalvotor.gaga.base.service.manager.chatService
import com.dalvotor.gaga.base.service.manager.findService
import com.dalvotor.gaga.base.service.manager.mainService
import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.base.sys.api.finance.FinanceApi
import com.dalvotor.gaga.base.sys.api.friend.FriendApi
import com.dalvotor.gaga.base.sys.api.translate.TranslateApi
import com.dalvotor.gaga.base.sys.common.BaseGaGaFragment
import com.dalvotor.gaga.base.sys.common.SharedPreferencesManager
import com.dalvotor.gaga.base.sys.util.DataBeanHelper
import com.dalvotor.gaga.base.sys.util.PermissionListenerCallBack
import com.dalvotor.gaga.base.sys.util.RxPermissionUtil
import com.dalvotor.gaga.base.sys.util.Util
import com.dalvotor.gaga.base.utils.GooglePayUtils
import com.dalvotor.gaga.base.utils.NoDoubleClickListener
import com.dalvotor.gaga.data.model.pojo.User
import com.dalvotor.gaga.data.model.pojo.UserLoginInfo
import com.dalvotor.gaga.data.model.pojo.UserRelations
import com.dalvotor.gaga.data.model.pojo.ads.AdvertisingPosition
import com.dalvotor.gaga.mine.R
import com.dalvotor.gaga.mine.databinding.MineFragmentMineBinding
import com.dalvotor.gaga.mine.info.edit.MineEditInfoActivity
import com.dalvotor.gaga.mine.info.fans.MineFansActivity
import com.dalvotor.gaga.mine.info.visitor.MineVisitorActivity
import com.dalvotor.gaga.mine.pay.trans.MineBuyTranslateActivity
import com.dalvotor.gaga.mine.qrcode.Generatectivity
import com.dalvotor.gaga.mine.qrcode.ScanActivity
import com.dalvotor.gaga.mine.set.MineSetActivity
import com.dalvotor.lib.res.widget.nestedscrollview.ObservableScrollView
import com.dalvotor.gaga.mine.wallet.activity.MineRechargeActivity
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel
import com.dalvotor.lib.base.utils.BarUtils
import com.dalvotor.lib.base.utils.LogUtils
import com.dalvotor.lib.base.utils.StatusBarHelper
import com.dalvotor.lib.glide.transformation.BlurTransformation
import com.dalvotor.lib.res.utils.click.AntiShake
import java.text.DecimalFormat
import org.json.JSONException
import org.json.JSONObject

/**
 * 我的（个人）界面
 */
@Route(path = "/mine/MineFragment")
class MineFragment : BaseGaGaFragment<MineFragmentMineBinding, BaseMvvmViewModel>(),
    android.view.View.OnClickListener {
    /**
     * 个人信息LoginInfo
     */
    var userLoginInfo: UserLoginInfo? = null
    /**
     * Filled from the VIP info response in onResume; day and day2 are read as strings. level picks
     * the tier shown: 20, 30 or anything else.
     */
    var day: String? = null
    var day2: String? = null
    var level = 0

    /**
     * Last vertical offset reported by the scroll listener. applyMidScrollStyle reads it to
     * compute a partial title-bar alpha.
     */
    private var scrollY: Int = 0
    /**
     * Avatar URL last drawn. updateUserView compares against it so the avatar and blurred header
     * are reloaded only when the URL actually changes, not on every resume.
     */
    private var lastAvatarUrl: String? = null
    /**
     * Set once the decoration-update observer is registered, so repeated onResume calls do not add
     * duplicate observers.
     */
    private var decorationObserved = false

    /**
     * Scroll thresholds: from darkModeOffset (100) up the title bar is fully opaque; from
     * fadeStartOffset (50) to 99 it is partly transparent; below 50 it is fully transparent.
     */
    private val darkModeOffset = 100
    private val fadeStartOffset = 50
    /**
     * Fan count as the relations API returns it, starting at "0". It is passed unchanged to the
     * fans screen as the likeMeCount extra.
     */
    var likeMeCount: String? = "0"

//数据埋点
    fun collectEvent(first: String, second: String, action: Int) {
        // Logs an analytics event whose only parameter is the given action code, using
        // DataCollector.insertCommonEvent.
        val map1 = ArrayMap<String, Any>()
        map1["action"] = action
        DataCollector.insertCommonEvent(first, second, map1)
    }
    /**
     * Logs a payment-related click through DataCollector.uploadCommonEvent, always with action 0
     * and businessType "pay".
     */
    fun uploadPayClickEvent(clickType:String, clickButton:String) {
        val arrayMap = ArrayMap<String, Any>()
        arrayMap["action"] = 0
        arrayMap["businessType"] = "pay"
        DataCollector.uploadCommonEvent(clickType, clickButton, arrayMap)
    }
    /**
     * Maps an offset to an alpha by scaling 0.3 up to 255. For example, 0.15 gives 127.5, which
     * truncates to 127. Inputs above 0.3 give results above 255.
     */
    private fun offsetToAlpha(offset: Float): Int {
        val alpha = 255 * Math.abs(offset) / 0.3
        return alpha.toInt()
    }

    /**
     * Linear alpha for the fade band. For example, scrollY 50 gives 50*255/100 = 127 and 99 gives
     * 252, so the bar jumps from 0 to about half opacity when the offset crosses 50.
     */
    private fun scaleToAlpha(scrollY: Int): Int {
        return Math.abs(scrollY) * 255 / darkModeOffset
    }

    /**
     * Subscribes, tied to this fragment's lifecycle, to unread service-message counts and to
     * user-info refresh requests. It runs from initData.
     */
    private fun observeLiveEvents() {
        LiveEventBus.get(
            "CHAT_SERVICE_NUM_REFRESH",
            ChatServiceMsgRefresh::class.java
        ).observe(this) { event -> onChatServiceRefresh(event) }

        LiveEventBus.get(
            "EVENT_USER_INFO",
            UserInfoRefresh::class.java
        ).observe(this) { event -> refreshUserInfo(event) }
    }

    /**
     * A null event hides the badge outright; otherwise the count goes through the same badge logic
     * used at startup.
     */
    private fun onChatServiceRefresh(event: ChatServiceMsgRefresh?) {
        if (event != null) {
            val count = event.count
            updateMessageBadge(count)
        } else {
            view!!.findViewById<TextView>(R.id.message_count).visibility = View.GONE
        }
    }

    /**
     * The event's contents are not read. Any refresh request refetches the full profile, but only
     * while logged in.
     */
    private fun refreshUserInfo(event: UserInfoRefresh?) {
        if (BaseManager.isLogined()) {
            FriendApi.getInstance().HomepageMe(object : ApiCallback<String>() {
                override fun onFailure(
                    errorType: Int,
                    msg: String,
                ) {
                    super.onFailure(errorType, msg)
                }
                // Only status 0 with a JSON body that Gson can turn into a User updates anything.
                // Failures fall through to the base callback.
                override fun onSuccess(status: Int, response: String) {
                    if (status == 0) {
                        val user = Gson().fromJson(response, User::class.java)
                        if (user != null) {
                            // 用最新的个人资料更新当前登录信息
                            val currentGagaInfo = BaseManager.getCurrentGagaInfo()
                            // Copies each profile field from the server user onto the stored login
                            // info object, replacing avatar, audit state, identity and personal
                            // details together.
                            currentGagaInfo.avatarUrl = user.avatarUrl
                            currentGagaInfo.email = user.email
                            currentGagaInfo.isEmailIsAuth = user.isEmailIsAuth
                            currentGagaInfo.genderId = user.genderId
                            currentGagaInfo.interest = user.interest
                            currentGagaInfo.username = user.username
                            currentGagaInfo.nickName = user.nickName
                            currentGagaInfo.birthday = user.birthday
                            currentGagaInfo.height = user.height
                            currentGagaInfo.weight = user.weight
                            currentGagaInfo.signature = user.signature
                            currentGagaInfo.countryId = user.countryId
                            currentGagaInfo.job = user.job
                            currentGagaInfo.countryName = user.countryName
                            currentGagaInfo.avatarAuditStatus = user.avatarAuditStatus
                            currentGagaInfo.rawAvatarUrl = user.rawAvatarUrl
                            // The merged info is saved first and then read back, so userLoginInfo
                            // points at what BaseManager now holds before the view is redrawn.
                            BaseManager.setCurrentgagainfo(currentGagaInfo)
                            userLoginInfo = BaseManager.getCurrentGagaInfo()
                            if (userLoginInfo != null) {
                                updateUserView()
                            }
                        }
                    }
                }
            })
        }
    }
    override fun getLayoutId(): Int {
        return R.layout.mine_fragment_mine
    }

    /**
     * Registers the bus observers. initView handles view setup separately.
     */
    override fun initData() {
        observeLiveEvents()
    }

    /**
     * Records the page view, sets the status-bar style and header background for the login state,
     * then attaches every click handler and seeds the message badge.
     */
    override fun initView() {
        initDataCollectEvent("page_me", "我的页面", true)

        // When logged in, the page shows the personal ad and a dark-mode status bar. When logged
        // out, it uses a light status bar and a blurred default icon as the header image, since
        // there is no avatar to blur.
        if (BaseManager.isLogined()) {
            loadPersonalAd()
            StatusBarHelper.setStatusBarDarkMode(mActivity)
        } else {
            StatusBarHelper.setStatusBarLightMode(mActivity)
            Glide.with(mActivity).asBitmap().load(R.drawable.ic_my_defalut_icon)
                .transform(
                BlurTransformation(
                    activity,
                    25,
                    12,
                ),
                ).into(dataBinding.llMineUser.ivMyTopBg)
        }
        // Pads the title bar by the status-bar height so its content sits below the system bar.
        dataBinding.rlTitleBar.setPadding(
            0,
            BarUtils.getStatusBarHeight(),
            0,
            0,
        )
        // Gives the avatar a white border, 6 wide.
        dataBinding.llMineUser.flAvatar.setAvatarBorderColor(
            mActivity.resources.getColor(R.color.white),
        )
        dataBinding.llMineUser.flAvatar.setAvatarBorderWidth(6)
        // Starts the title-bar background fully transparent; the scroll handler raises it later.
        // mutate() keeps the alpha change from affecting other views that share the same drawable
        // state.
        dataBinding
            .rlTitleBar.background
            .mutate()
            .alpha = 0

        // Each NoDoubleAndLoginClickListener below runs its body only for a logged-in user and a
        // non-repeated tap. The activity, visitor and fan entries also require userLoginInfo to be
        // set.
        dataBinding.includeBottom.llMineDongtai.setOnClickListener(object : NoDoubleAndLoginClickListener() {
            override fun onNoDoubleAndLoginClick(v: android.view.View?) {
                if (userLoginInfo != null) {
                    collectEvent("click_myactivity", "我的动态点击", 0)
                    ARouter.getInstance().build("/discover/globalCircle/PeoPleTrendsActivity")
                        .withString("nickName", getString(R.string.menu_me))
                        .withString("id", userLoginInfo!!.gagaId).navigation(activity)
                }
            }
        })

        dataBinding.mergeMineFollowFanVisitors.llMineVisitor.setOnClickListener(object :
                NoDoubleAndLoginClickListener() {
                override fun onNoDoubleAndLoginClick(v: android.view.View?) {
                    if (userLoginInfo != null) {
                        startActivity(Intent((activity), MineVisitorActivity::class.java))
                        collectEvent("click_myvisitor", "我的访客点击", 0)
                    }
                }

            },
        )
        dataBinding.mergeMineFollowFanVisitors.rlMeFans.setOnClickListener(object : NoDoubleAndLoginClickListener() {
                override fun onNoDoubleAndLoginClick(v: android.view.View?) {
                    if (userLoginInfo != null) {
                        val intent = Intent(activity, MineFansActivity::class.java)
                        intent.putExtra("likeMeCount",likeMeCount)
                        startActivity(intent)
                    }
                }
            })
           // The VIP entry logs a pay click after navigating to the VIP purchase route.
           dataBinding.mergeMineCenter.llMineVip.setOnClickListener(object : NoDoubleAndLoginClickListener() {
                override fun onNoDoubleAndLoginClick(view: android.view.View?) {
                    JumpMineUtils.toBuySVip()
                    uploadPayClickEvent("click_vipRecharge", "会员升级点击（我的页面）")
                }
            })
        dataBinding.includeBottom.llMineQrcode.setOnClickListener(object : NoDoubleAndLoginClickListener() {
                override fun onNoDoubleAndLoginClick(v: android.view.View?) {
                    startActivity(Intent(mActivity, Generatectivity::class.java))
                    collectEvent("click_myqrcode", "我的二维码点击", 0)
                }
            })

        dataBinding.ivSetting.setOnClickListener(object : NoDoubleAndLoginClickListener() {
                override fun onNoDoubleAndLoginClick(v: android.view.View?) {
                    startActivity(Intent(mActivity, MineSetActivity::class.java))
                }
            })
        dataBinding.ivScan.setOnClickListener(object : NoDoubleAndLoginClickListener() {
                override fun onNoDoubleAndLoginClick(v: android.view.View?) {
                    goToScan()
                }
            })
        dataBinding.llMineUser.ivEditSelfInfo.setOnClickListener(object :
                NoDoubleAndLoginClickListener() {
                override fun onNoDoubleAndLoginClick(v: android.view.View?) {
                    startActivity(Intent(mActivity, MineEditInfoActivity::class.java))
                    collectEvent("click_personalinformation", "排行榜点击", 0)
                }
            })
        dataBinding.mergeMineFollowFanVisitors.llMineFollow.setOnClickListener(object : NoDoubleAndLoginClickListener() {
                override fun onNoDoubleAndLoginClick(v: android.view.View?) {
                    JumpUtils.create("/mine/AttentionActivity").navigation(mActivity)
                    collectEvent("click_myfocus", "我的关注点击", 0)
                }
            })
        dataBinding.includeBottom.llMineService.setOnClickListener(object : NoDoubleAndLoginClickListener() {
                override fun onNoDoubleAndLoginClick(v: android.view.View?) {
                    chatService().toCustomerServiceActivity(mActivity)
                }
            })
        dataBinding.mergeMineCenter.rlMeTranslate.setOnClickListener(object : NoDoubleAndLoginClickListener() {
                override fun onNoDoubleAndLoginClick(v: android.view.View?) {
                    uploadPayClickEvent("click_transRecharge", "翻译充值点击（我的页面）")
                    startActivity(Intent(activity, MineBuyTranslateActivity::class.java))
                }
            })

        // The order entry gets a handler only when the app's package name equals this fixed value
        // and GooglePayUtils reports the Google channel. It uses NoDoubleClickListener, so it does
        // not check login.
        if ("com.dalvotor.gagahi" == mActivity.getPackageName() && GooglePayUtils.isGoogleChannel()) {
            dataBinding.includeBottom.llMineOrder.setOnClickListener(object : NoDoubleClickListener() {
                    override fun onNoDoubleClick(v: android.view.View) {
                        ARouter.getInstance().build("/mine/MyOrderActivity").navigation(activity)
                    }
                })
        }
        // Avatar and wallet clicks go through this fragment's onClick, and the scroll listener is
        // attached here.
        setupListeners()
        // Seeds the badge with the chat service's current unread count, so it is correct before
        // any bus event arrives.
        updateMessageBadge(chatService().getServiceMessageUnReadCount())
    }

    /**
     * 调用SCAN
     */
    fun goToScan() {
        // ScanActivity opens only from the success callback of the permission check. A denied
        // permission leaves the screen unchanged.
        RxPermissionUtil.checkPermissionRequestShoot(
                mActivity,
                object : PermissionListenerCallBack() {
                    override fun success() {
                        startActivity(Intent(activity, ScanActivity::class.java))
                    }
                },
            )
    }

    /**
     * Handles the avatar and wallet views registered in setupListeners, applying the same login
     * check and repeat-tap filter as NoDoubleAndLoginClickListener.
     */
    override fun onClick(v: android.view.View) {
        if (!BaseManager.isLogined()) {
            JumpSignUtils.toLogin(mActivity)
            return
        }
        // Skips the click when AntiShake.check reports the same view id as a repeated tap.
        if (AntiShake.check(v.id)) return
        if (v.id == R.id.rl_me_wallet) {
            uploadPayClickEvent("click_goldRecharge", "金币充值点击（我的页面）")
            startActivity(Intent(activity, MineRechargeActivity::class.java))
        } else if (v.id == R.id.fl_avatar) {
            // Opens the personal center only when the current info has an ID.
            if (BaseManager.getCurrentGagaInfo().gagaId != null) {
                findService().toPersonalCenter(BaseManager.getCurrentGagaInfo().gagaId!!)
            }
        }
    }


    /**
     * Draws name, ID label, avatar and header blur from userLoginInfo, then requests the
     * translation-character balance. It assumes userLoginInfo is non-null; both callers check this
     * before calling.
     */
    private fun updateUserView() {
        dataBinding.llMineUser.tvMineName.text = userLoginInfo!!.nickName
        dataBinding.llMineUser.tvMineGagahi.text = (
                "GaGaID: "
                        + userLoginInfo!!.username
                )

        // While the avatar status is "AUDITING", the raw avatar URL is shown along with the
        // reviewing label. Otherwise the approved avatarUrl is used and the label is hidden.
        var avatarUrl: String = if ("AUDITING" == userLoginInfo!!.avatarAuditStatus) {
            dataBinding.llMineUser.tvAvatarReviewing.visibility = android.view.View.VISIBLE
            DataBeanHelper.getUserLoginInfoAvatarUrl(
                userLoginInfo!!.rawAvatarUrl,
            )
        } else {
            dataBinding.llMineUser.tvAvatarReviewing.visibility = android.view.View.GONE
            DataBeanHelper.getUserLoginInfoAvatarUrl(
                userLoginInfo!!.avatarUrl,
            )
        }
        // An empty URL or the same URL as last time skips reloading. The avatar gets a 120x120 URL
        // from Util.getPicUrl, and the header uses the full URL blurred with the same parameters
        // as the logged-out default.
        if (!TextUtils.isEmpty(avatarUrl) && avatarUrl != lastAvatarUrl) {
            dataBinding.llMineUser.flAvatar.setAvatar(
                Util.getPicUrl(
                    avatarUrl,
                    120,
                    120,
                ),
            )
            Glide.with(mActivity).asBitmap().load(avatarUrl).transform(
                    BlurTransformation(
                        activity,
                        25,
                        12,
                    ),
                ).into(dataBinding.llMineUser.ivMyTopBg)
            lastAvatarUrl = avatarUrl
        }

        // Runs on every updateUserView call, so the translation balance is refreshed on each
        // resume and after each profile refresh.
        TranslateApi.getInstance().GoodsTransationListMe(object : ApiCallback<String>(mActivity) {
                override fun onFailure(
                    errorType: Int,
                    msg: String,
                ) {
                    super.onFailure(errorType, msg)
                }

                override fun onSuccess(status: Int, response: String) {
                    if (status == 0) {
                        var meTranslateNum = 0
                        try {
                            val objectJson = JSONObject(response)
                            // The shown total is paid characters plus free ones. optInt turns a
                            // missing freeChars into 0, so chars 300 with freeChars 50 shows 350.
                            // A missing "chars" throws, leaving the total at 0.
                            meTranslateNum = objectJson.getInt("chars")
                            val freeChars = objectJson.optInt("freeChars")
                            meTranslateNum += freeChars
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                        dataBinding.mergeMineCenter.meTranslateWord.text = meTranslateNum.toString()
                    }
                }
            })
    }

    /**
     * Fetches the gold balance. An empty value or one at or below zero shows "0"; otherwise the
     * server string is shown as is, so "12.5" stays "12.5".
     */
    private fun loadWalletBalance() {
        FinanceApi.getInstance().walletMyGold(object : ApiCallback<String>(mActivity) {
            override fun onFailure(
                errorType: Int,
                msg: String,
            ) {
                super.onFailure(errorType, msg)
            }


            override fun onSuccess(status: Int, response: String) {
                if (status == 0) {
                    val gold = JSONObject(response).getString("gold")
                    if (gold.isEmpty() || gold.toDouble() <= 0.0) {
                        dataBinding.mergeMineCenter.tvMeWalletBalance.text = "0"
                    } else {
                        dataBinding
                            .mergeMineCenter
                            .tvMeWalletBalance.text = gold
                    }
                }
            }
        })
    }


    /**
     * Base listener for the login-gated buttons. Being inner, it can reach mActivity. The login
     * check runs before the repeat-tap check, so a signed-out tap always goes to login.
     */
    open abstract inner class NoDoubleAndLoginClickListener : android.view.View.OnClickListener {

        override fun onClick(v: android.view.View) {
            if (!BaseManager.isLogined()) {
                JumpSignUtils.toLogin(mActivity)
                return
            }
            //防止双击
            if (AntiShake.check(v.id)) return
            onNoDoubleAndLoginClick(v)
        }

        abstract fun onNoDoubleAndLoginClick(v: android.view.View?)
    }

    /**
     * The scroll callback forwards every offset change to onScrollChanged, which picks the
     * title-bar style.
     */
    private fun setupListeners() {
        dataBinding.llMineUser.flAvatar.setOnClickListener(this)
        dataBinding.mergeMineCenter.rlMeWallet.setOnClickListener(this)
        dataBinding.svContent.setScrollViewListener { view, x, y, oldx, oldy -> // 滚动时实时改变的导航栏的透明度和字体的颜色
            onScrollChanged(view, x, y, oldx, oldy)
        }
    }

    /**
     * Saves the offset and picks a style by threshold. For example, y 120 gives the dark style, y
     * 70 the fading style with alpha 178, and y 10 the transparent style.
     */
    private fun onScrollChanged(
        sv: ObservableScrollView?,
        x: Int,
        y: Int,
        oldx: Int,
        oldy: Int,
    ) {
        scrollY = y
        when {
            y >= darkModeOffset -> applyDarkStyle()
            y >= fadeStartOffset -> applyMidScrollStyle()
            else -> applyTopStyle()
        }
    }

    /**
     * Fully scrolled: black title text, dark icons, shadow shown, opaque bar and light-mode status
     * bar, so dark content stays readable on the now-solid bar.
     */
    private fun applyDarkStyle() {
        dataBinding.tvTitle.setTextColor(ContextCompat.getColor(mActivity, R.color.font_black))
        dataBinding.ivSetting.setImageResource(R.drawable.mine_icon_setting_b)
        dataBinding.ivScan.setImageResource(R.drawable.mine_icon_sys_b)
        dataBinding.viewToolbarShadow.visibility = android.view.View.VISIBLE
        setTitleBarAlpha(255)
        StatusBarHelper.setStatusBarLightMode(mActivity)
    }

    /**
     * Fading band: white text and icons, no shadow, and an alpha proportional to scrollY through
     * scaleToAlpha.
     */
    private fun applyMidScrollStyle() {
        dataBinding.tvTitle.setTextColor(ContextCompat.getColor(mActivity, R.color.white))
        dataBinding.ivSetting.setImageResource(R.drawable.mine_icon_setting)
        dataBinding.ivScan.setImageResource(R.drawable.mine_icon_sys)
        dataBinding.viewToolbarShadow.visibility = android.view.View.GONE
        setTitleBarAlpha(scaleToAlpha(scrollY))
        StatusBarHelper.setStatusBarDarkMode(mActivity)
    }

    /**
     * Top of the page: white text and icons over the header image, with a fully transparent bar.
     */
    private fun applyTopStyle() {
        dataBinding.tvTitle.setTextColor(ContextCompat.getColor(mActivity, R.color.white))
        dataBinding.ivSetting.setImageResource(R.drawable.mine_icon_setting)
        dataBinding.ivScan.setImageResource(R.drawable.mine_icon_sys)
        dataBinding.viewToolbarShadow.visibility = android.view.View.GONE
        setTitleBarAlpha(0)
        StatusBarHelper.setStatusBarDarkMode(mActivity)
    }

    /**
     * 设置titleBar透明度
     *
     * @param alpha
     */
    private fun setTitleBarAlpha(alpha: Int) {
        // Mutates the drawable before setting alpha so only this title bar's background changes.
        dataBinding
            .rlTitleBar.background
            .mutate()
            .alpha = alpha
    }

    /**
     * Hands a map tagging the page with businessType "pay" to addMaps before the superclass pause
     * runs.
     */
    override fun onPause() {
        val maps = ArrayMap<String, Any>()
        maps["businessType"] = "pay"
        addMaps(maps, false)
        super.onPause()
    }

    /**
     * On each resume, if logged in, redraws the profile and reloads balance, relations, VIP tier
     * and hat decoration. Nothing is refreshed when logged out.
     */
    override fun onResume() {
        val maps = ArrayMap<String, Any>()
        maps["businessType"] = "pay"
        addMaps(maps, false)
        super.onResume()
        if (BaseManager.isLogined()) {
            userLoginInfo = BaseManager.getCurrentGagaInfo()
            // A missing login info stops everything below, including VIP and decoration loading.
            if (userLoginInfo == null) {
                return
            }
            updateUserView()
            loadWalletBalance()
            loadUserRelations()

            FinanceApi.getInstance().gagaVipUserInfo(object : ApiCallback<String>(mActivity) {
                override fun onFailure(
                    errorType: Int,
                    msg: String,
                ) {
                    super.onFailure(errorType, msg)
                }

                override fun onSuccess(status: Int, response: String) {
                    // Reads day, day2 and level from three separate parses of the response. Any
                    // missing key stops the method before the UI changes, though fields set
                    // earlier keep their new values.
                    if (status != 0) return
                    try {
                        day = JSONObject(response).getString("day")
                        day2 = JSONObject(response).getString("day2")
                        level = JSONObject(response).getInt("level")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        return
                    }
                    // Level 20 stores 20 and shows the senior label and icon. Level 30 stores 30
                    // and shows "SVIP". Any other value stores 0 and shows the plain member label
                    // and icon.
                    if (level == 20) {
                        SharedPreferencesManager.getInstance().setLevel(20)
                        dataBinding.mergeMineCenter.meVipRemain.text = getString(R.string.senior)
                        dataBinding.mergeMineCenter.ivVip.setImageResource(R.drawable.vip_ssvip)
                    } else if (level == 30) {
                        SharedPreferencesManager.getInstance().setLevel(30)
                        dataBinding.mergeMineCenter.meVipRemain.text = "SVIP"
                        dataBinding.mergeMineCenter.ivVip.setImageResource(R.drawable.vip_svip)
                    } else {
                        SharedPreferencesManager.getInstance().setLevel(0)
                        dataBinding.mergeMineCenter.meVipRemain.text = getString(R.string.my_member)
                        dataBinding.mergeMineCenter.ivVip.setImageResource(R.drawable.vip_novip)
                    }
                }
            })
            // The hat is refreshed on every resume. The observer is added only while the festival
            // decoration switch is on, and only once because of decorationObserved.
            refreshHatDecoration()
            if (FestivalManager.decorationConfigurationSwitch()) {
                observeDecorationUpdate()
            }
        }
    }


    /**
     * Fills the follow, fan and visitor counts through formatCount. A null data block gives null
     * counts, which display as "0".
     */
    private fun loadUserRelations() {
        FriendApi.getInstance().getUserRelations(object : ApiCallback<UserRelations>(mActivity) {
                override fun onSuccess(status: Int, userRelations: UserRelations) {
                    if (status == 0) {
                        dataBinding.mergeMineFollowFanVisitors.tvMeFollow.text = formatCount(
                            userRelations.data?.myLikeCount,
                        )
                        dataBinding.mergeMineFollowFanVisitors.meFans.text = formatCount(
                            userRelations.data?.likeMeCount,
                        )
                        // Keeps the raw fan count, not the formatted one, for the fans screen
                        // extra.
                        likeMeCount = userRelations.data?.likeMeCount
                        dataBinding.mergeMineFollowFanVisitors.meVisitor.text = formatCount(
                            userRelations.data?.visitorsCount,
                        )
                    }
                }

                override fun onFailure(
                    errorType: Int,
                    msg: String,
                ) {
                    super.onFailure(errorType, msg)
                }
            })
    }

    private fun observeDecorationUpdate() {
        // Guard against adding another lifecycle observer each time onResume runs.
        if (decorationObserved) return
        decorationObserved = true
        LiveEventBus.get(EventConstant.EVENT_DECORATION_UPDATE, DecorationEvent::class.java)
            .observe(this) { event -> onDecorationUpdate(event) }
    }

    /**
     * Any decoration event refetches the hat; the event's own contents are not read.
     */
    private fun onDecorationUpdate(event: DecorationEvent?) {
        refreshHatDecoration()
    }

    /**
     * 格式化统计数字
     *
     * @param count
     * @return
     */
    private fun formatCount(count: String?): String {
        var count: String? = count
        // Null or empty input shows "0".
        if (TextUtils.isEmpty(count)) {
            return "0"
        }
        // Counts above 1000 are shown in units of w (ten thousand) to one decimal place. For
        // example, 12345 becomes 1234.5, rounded to 1235, divided by 1000 to 1.235, formatted as
        // "1.2w". Exactly 1000 stays "1000".
        if (count!!.toInt() > 1000) {
            // 四舍五入取小数后一位
            val f = Math.round(count.toInt() / 10.0f) / 1000.0f
            val dfontBlackt = DecimalFormat("0.0")
            count = dfontBlackt.format(f.toDouble()) + "w"
        }
        return count
    }

    /**
     * 个人中心广告
     */
    private fun loadPersonalAd() {
        // Asks the main service for personal-position ads. A null or empty list hides the ad
        // container; otherwise the container is shown and the service builds the ad inside the
        // fragment's root view.
        val ads = mainService().getAds(
            mActivity,
            AdvertisingPosition.PERSONAL,
        )
        if (ads.isNullOrEmpty()) {
            dataBinding.flAd.visibility = android.view.View.GONE
        } else {
            dataBinding.flAd.visibility = android.view.View.VISIBLE
            mainService().initView(
                mActivity,
                mRootView,
                AdvertisingPosition.PERSONAL,
            )
        }
    }

    /**
     * 刷新未读消息数量
     */
    private fun updateMessageBadge(unreadMsgCnt: Int) {
        // Zero hides the badge. Counts of 99 or more show "99+" and smaller counts show the
        // number, so 42 shows "42".
        if (unreadMsgCnt == 0) {
            view!!.findViewById<TextView>(R.id.message_count).visibility = View.GONE
        } else {
            view!!.findViewById<TextView>(R.id.message_count).visibility = View.VISIBLE
            if (unreadMsgCnt >= 99) {
                view!!.findViewById<TextView>(R.id.message_count).text = "99+"
            } else {
                view!!.findViewById<TextView>(R.id.message_count).text = ("$unreadMsgCnt")
            }
        }
    }

    /**
     * Only while the festival decoration switch is on, asks ChristmasManager for the user's hat
     * and its time window, then shows or hides the avatar frame to match.
     */
    private fun refreshHatDecoration() {
        if (FestivalManager.decorationConfigurationSwitch()) {
            // The user's ID is forced non-null here.
            ChristmasManager.get().updateMyHat(BaseManager.getCurrentGagaInfo().gagaId!!, object :HatWithEndTimeCallback {
                override fun onSuccess(currentTime: String, hatType: Int, endTime: String) {
                    try {
                        val endLong = endTime.toLong()
                        val currentLong = currentTime.toLong()
                        if (dataBinding.llMineUser.flAvatar != null) {
                            // Times arrive as numeric strings. An end time at or before the
                            // current time hides the frame and returns before the countdown is
                            // started.
                            if (endLong <= currentLong) {
                                dataBinding.llMineUser.flAvatar.setAvatarFrameVisible(false)
                                return
                            }
                            // The hat type maps to an image URL. An empty URL hides the frame;
                            // otherwise the frame is shown with that image.
                            val hatUrl = ChristmasManager.get().getHatUrl(hatType)
                            LogUtils.d("ChristmasManager hatUrl:$hatUrl")
                            if (TextUtils.isEmpty(hatUrl)) {
                                dataBinding.llMineUser.flAvatar.setAvatarFrameVisible(false)
                            } else {
                                dataBinding.llMineUser.flAvatar.setAvatarFrameVisible(true)
                                dataBinding.llMineUser.flAvatar.setAvatarFrame(hatUrl)
                            }

                            // Starts the remaining-time countdown from the server's current and
                            // end times, but only for a hat that has not expired.
                            ChristmasManager.get().cutDownMyHatTime(currentTime, endTime)

                        }
                    } catch (e: Exception) {
                        // Parse failures on the time strings, and any other error in this
                        // callback, are logged and leave the frame as it was.
                        e.printStackTrace()
                    }
                }
            })
        }
    }
}
