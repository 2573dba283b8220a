/*
 * Base activity that sets up shared behaviour for the app's data-binding screens. In onCreate it
 * injects routed extras, registers with BaseManager and EventBus, and plays an entry slide chosen
 * by animType. It then styles the status bar through ImmersionBar and subscribes to app-wide
 * LiveEventBus events, with this activity as the lifecycle owner. Each resume and pause registers
 * or unregisters the network observer and records a page enter or leave through DataCollector.
 * These records use pageName, pageNameTag and a pageId, with parameters in the shared map.
 * onDestroy undoes the registrations and clears the page tags.
 */
package com.dalvotor.gaga.base.sys.common

import android.os.Bundle
import android.text.TextUtils
import androidx.collection.ArrayMap
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dortavan.imeet.app.event.LiveFloatEvent
import com.dortavan.imeet.app.event.LoginFreshEvent
import com.dortavan.imeet.app.event.ProhibitLoginEvent
import com.dortavan.imeet.app.event.ToastEvent
import com.dalvotor.gaga.base.R
import com.dalvotor.gaga.base.arouter.sign.JumpSignUtils
import com.dalvotor.gaga.base.datacollector.DataCollector
import com.dalvotor.gaga.base.event.EventBean
import com.dalvotor.gaga.base.event.EventConstant
import com.dalvotor.gaga.base.event.IMConnectEvent
import com.dalvotor.gaga.base.event.TopTipEvent
import com.dalvotor.gaga.base.manager.BaseManager
import com.dalvotor.gaga.base.manager.UserManager
import com.dalvotor.gaga.base.manager.toptip.GloabalTipManager
import com.dalvotor.gaga.base.net.NetStateChangeObserver
import com.dalvotor.gaga.base.net.NetStateChangeReceiver
import com.dalvotor.gaga.base.net.NetworkType
import com.dalvotor.gaga.base.service.chat.callback.ChatCallBack
import com.dalvotor.gaga.base.service.manager.chatService
import com.dalvotor.gaga.base.service.manager.liveService
import com.dalvotor.gaga.base.sys.util.Util
import com.dalvotor.gaga.base.sys.view.CustomToast
import com.dalvotor.gaga.base.sys.view.DialogHelper
import com.dalvotor.lib.bar.ImmersionBar
import com.dalvotor.lib.base.mvvm.activity.BaseMvvmActivity
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel
import com.dalvotor.lib.base.utils.KeyboardUtils
import java.util.UUID
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseGaGaActivity<DB : ViewDataBinding, VM : BaseMvvmViewModel> : BaseMvvmActivity<DB, VM>(), NetStateChangeObserver {
    @JvmField
    var mImmersionBar: ImmersionBar? = null
    /**
     * Read only once, in onCreate after super.onCreate returns, so setting it later has no effect
     * on the status bar.
     */
    var statusBarTranslucent = false
    /**
     * Applied only when ImmersionBar reports that dark status-bar fonts are supported.
     */
    var isDarkFont = true
    // Callers set these in the accessor form as well as through the properties.
    @JvmName("setDarkFontNow") fun setDarkFont(dark: Boolean) { isDarkFont = dark }
    @JvmName("setStatusBarTranslucentNow") fun setStatusBarTranslucent(translucent: Boolean) { statusBarTranslucent = translucent }
    fun getMImmersionBar() = mImmersionBar
    /**
     * Page enter and leave records happen only when both pageName and pageNameTag are non-empty.
     */
    private var pageName: String = ""
    private var pageNameTag: String? = ""
    var pageId: String? = ""
    /**
     * When true, records are uploaded at once through uploadCommonEvent; when false or null, they
     * are queued through insertCommonPage.
     */
    private var uploadNow: Boolean? = false
    /**
     * One shared instance that the builders fill and return, so DataCollector receives this same
     * mutable map, not a copy.
     */
    val map: ArrayMap<String, Any?> = ArrayMap()
    /**
     * When true, each builder empties the map first, so values from addMaps survive only while
     * this is false.
     */
    var isClean = true
    /**
     * Taken from the "animType" intent extra, default 1. Value 1 slides horizontally, 2 slides
     * vertically, and any other value skips the entry override and exits with no animation.
     */
    var animType: Int = 1

    /**
     * 构建公共参数
     */
    private fun buildCommonParams(): ArrayMap<String, Any?> {
        // Result example: with isClean true, the map becomes exactly {userId, pageId}; with false,
        // earlier keys stay alongside these two.
        if (isClean) {
            map.clear()
        }
        map["userId"] = UserManager.getGaGaId()
        map["pageId"] = pageId
        return map
    }

    /**
     * The map is always emptied here, whatever isClear is; isClear only controls later builds.
     * Example: addMaps(mapOf("a" to 1), false) followed by buildActionParams(1) gives {a=1,
     * action=1, pageId=…}.
     */
    open fun addMaps(maps: Map<String, Any?>, isClear: Boolean) {
        map.clear()
        map.putAll(maps)
        isClean = isClear
    }

    override fun onNetConnected(networkType: NetworkType?) {

    }

    override fun onNetDisconnected() {

    }

    override fun showDialog(title: String?) {
        DialogHelper.getInstance().showWaitDialog(this)
    }

    override fun dismissDialog() {
        DialogHelper.getInstance().cancelWaitDialog()
    }

    fun initPointData(pageName: String, pageNameTag: String) {
        this.pageName = pageName
        this.pageNameTag = pageNameTag
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first, so routed fields are filled before any later step reads them.
        ARouter.getInstance().inject(this)
        BaseManager.addActivity(this)
        EventBus.getDefault().register(this)
        // The transition must be chosen here, at entry; finish reuses the same value so the exit
        // mirrors the entry.
        animType = intent.getIntExtra("animType", 1)

        when (animType) {
            1 -> overridePendingTransition(R.anim.base_slide_right_in, R.anim.base_slide_left_out)
            2 -> overridePendingTransition(R.anim.base_slide_bottom_in, R.anim.base_slide_top_out)
        }


        // Created before super.onCreate, so code reached from the base class already sees a
        // non-null instance.
        mImmersionBar = ImmersionBar.with(this)

        super.onCreate(savedInstanceState)

        mImmersionBar?.statusBarColor(R.color.gaga_colorPrimaryDark)

        if (ImmersionBar.isSupportStatusBarDarkFont()) {
            mImmersionBar?.statusBarDarkFont(isDarkFont)
        }
        if (statusBarTranslucent) {
            mImmersionBar?.transparentStatusBar()
        }
        // Applies the colour, font and translucency settings gathered above in one step.
        mImmersionBar?.init()
        initCommon()
    }

    override fun finish() {
        super.finish()
        when (animType) {
            1 -> overridePendingTransition(R.anim.base_slide_left_in, R.anim.base_slide_right_out)
            2 -> overridePendingTransition(R.anim.base_slide_top_in, R.anim.base_slide_bottom_out)
            else -> overridePendingTransition(0, 0)
        }
    }

    /**
     * Every observer is tied to this activity as lifecycle owner. Because the method is public,
     * calling it again adds a second set of observers.
     */
    fun initCommon() {
        /*disMiss account*/
        LiveEventBus.get(EventConstant.EVENT_PROHIBIT_LOGIN, ProhibitLoginEvent::class.java).observe(this, Observer {
            onProhibitLogin(this, it)
        })

        LiveEventBus.get(EventConstant.EVENT_LOGIN, LoginFreshEvent::class.java).observe(this, Observer {
            onLoginFresh(this, it)
        })
        LiveEventBus.get(EventConstant.EVENT_TOAST, ToastEvent::class.java).observe(this, Observer {
            onToast(it)
        })

        LiveEventBus.get(IMConnectEvent::class.java).observe(this, Observer {
            onImConnect(this, it)
        })
        LiveEventBus.get("EVENT_LIVE_FLOAT", LiveFloatEvent::class.java).observe(this, Observer {
            onLiveFloat(it)
        })

        // The login state is checked only at setup, so logging in later does not add top-tip
        // handling to an activity that already exists.
        if (BaseManager.isLogined()) {
            LiveEventBus.get(TopTipEvent::class.java).observe(this, Observer {
                onTopTip(it)
            })
        }
    }

    private fun onProhibitLogin(activity: BaseGaGaActivity<*, *>, event: ProhibitLoginEvent) {
        // Local account info is cleared first; then a blocking exit dialog or a plain toast is
        // shown, depending on the event flag.
        BaseManager.clearCurrentgagainfo()
        if (event.showDialog) {
            Util.showForceExitDialog(activity.getString(R.string.sign_the_account_broke_the_GagaHi_rule_and_was_prohibited))
        } else {
            CustomToast.showMessage(activity.resources.getString(R.string.sign_the_account_broke_the_GagaHi_rule_and_was_prohibited))
        }
    }

    private fun onLoginFresh(activity: BaseGaGaActivity<*, *>, event: LoginFreshEvent) {
        // Acts only when the event reports a logout while BaseManager still counts the user as
        // logged in. If the chat logout succeeds, the app goes to the login screen and this
        // activity finishes; if it fails, only a toast is shown.
        if (!event.login&& BaseManager.isLogined()){
            chatService().imLogout(true, object :ChatCallBack{
                override fun onError(code: Int, message: String?) {
                    CustomToast.showMessage(activity.resources.getString(R.string.operation_faile))
                }

                override fun onSuccess(vararg result: Any?) {
                    JumpSignUtils.exitToLogin()
                    activity.finish()
                }

            })


        }
        return
    }


    private fun onToast(event: ToastEvent) {
        CustomToast.showMessage(event.msg)
    }

    /**
     * im远程登录提示
     */
    private fun onImConnect(activity: BaseGaGaActivity<*, *>, event: IMConnectEvent?) {
        event?.run {
            if (remoteLogin) {
                // Only remote-login connect events are passed on, with the fixed type argument
                // "1".
                GloabalTipManager.getInstance().handleConnectData(activity, "1")
            }
        }
        return
    }

    private fun onLiveFloat(liveFloatEvent: LiveFloatEvent) {
        // The float is shown only when a live service is available; otherwise the event is
        // dropped.
        if (liveService() != null) {
            liveService()!!.showLiveFloat(liveFloatEvent.anchorId, liveFloatEvent.groupId, liveFloatEvent.url, liveFloatEvent.audiences)
        }
    }

    private fun onTopTip(event: TopTipEvent) {
        GloabalTipManager.getInstance().handleTopTipData(event)
    }

    /**
     * All three fields end up overwritten by the arguments; the resets before them do not change
     * that result.
     */
    open fun initDataCollectEvent(pageName: String, pageNameTag: String, uploadNow: Boolean) {
        this.pageName.takeIf { it.isNotEmpty() }?.run {
            this@BaseGaGaActivity.pageName = ""
        }
        this.pageNameTag?.takeIf { it.isNotEmpty() }?.run {
            this@BaseGaGaActivity.pageNameTag = ""
        }

        this.uploadNow?.run {
            this@BaseGaGaActivity.uploadNow = null
        }

        this.pageName = pageName
        this.pageNameTag = pageNameTag
        this.uploadNow = uploadNow
    }

    /**
     * Each call makes a new 32-character pageId from a UUID with its dashes removed. The event
     * name is the tag plus a suffix, and two specific tags get a different suffix from all the
     * others.
     */
    open fun doDataCollectorEnter() {
        if (!TextUtils.isEmpty(pageName) && !TextUtils.isEmpty(pageNameTag)) {
            this.pageId = UUID.randomUUID().toString().replace("-", "")
            val pType = if (pageNameTag == "翻译VIP充值页面" || pageNameTag == "翻译包充值页面") "进入量" else "进入"
            // The upload path returns early, so when uploadNow is true the event is uploaded but
            // not also queued.
            uploadNow?.run {
                if (uploadNow == true) {
                    DataCollector.uploadCommonEvent(pageName, "${pageNameTag}$pType", buildActionParams(1))
                    return
                }
            }
            DataCollector.insertCommonPage(pageName, "enter", "${pageNameTag}$pType", buildActionParams(1))
        }
    }

    /**
     * No new pageId is made here, so a leave record carries the same id as the enter record before
     * it.
     */
    open fun doDataCollectorLeave() {
        if (!TextUtils.isEmpty(pageName) && !TextUtils.isEmpty(pageNameTag)) {
            uploadNow?.run {
                if (uploadNow == true) {
                    DataCollector.uploadCommonEvent(pageName, "${pageNameTag}离开", buildActionParams(2))
                    map["action"] as Int
                    return
                }
            }
            DataCollector.insertCommonPage(pageName, "close", "${pageNameTag}离开", buildActionParams(2))
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()

    }

    override fun onStart() {
        super.onStart()

    }

    /**
     * Every resume makes a fresh pageId, so each visible stretch of the page gets its own
     * enter/leave pair.
     */
    override fun onResume() {
        super.onResume()
        NetStateChangeReceiver.registerObserver(this)
        if (!TextUtils.isEmpty(pageName) && !TextUtils.isEmpty(pageNameTag)) {
            this.pageId = UUID.randomUUID().toString().replace("-", "")
            uploadNow?.run {
                if (uploadNow == true) {
                    DataCollector.uploadCommonEvent(pageName, "${pageNameTag}进入", buildActionParams(1))
                    return
                }
            }
            DataCollector.insertCommonPage(pageName, "enter", "${pageNameTag}进入", buildActionParams(1))
        }
    }

    override fun onPause() {
        // The keyboard is hidden before the base pause runs, while the window still has focus.
        KeyboardUtils.hideSoftInput(this)
        super.onPause()
        NetStateChangeReceiver.unRegisterObserver(this)
        if (!TextUtils.isEmpty(pageName) && !TextUtils.isEmpty(pageNameTag)) {
            uploadNow?.run {
                if (uploadNow == true) {
                    DataCollector.uploadCommonEvent(pageName, "${pageNameTag}离开", buildActionParams(2))
                    return
                }
            }
            DataCollector.insertCommonPage(pageName, "close", "${pageNameTag}离开", buildActionParams(2))
        }
    }

    override fun onDestroy() {
        BaseManager.removeActivity(this)
        EventBus.getDefault().unregister(this)
        // The wait dialog is released so it does not outlive this activity.
        DialogHelper.getInstance().clearWaitDialog()
        // The tags are emptied, so no page record can be made after destroy.
        this.pageName.takeIf { it.isNotEmpty() }?.run {
            this@BaseGaGaActivity.pageName = ""
        }
        this.pageNameTag?.takeIf { it.isNotEmpty() }?.run {
            this@BaseGaGaActivity.pageNameTag = ""
        }

        this.uploadNow?.run {
            uploadNow = null
        }

        super.onDestroy()
    }

    /**
     * 构建实际参数
     */
    @Suppress("UNCHECKED_CAST") // DataCollector takes non-null values; its map is only read
    private fun buildActionParams(action: Int): ArrayMap<String, Any> {
        // Fills the shared map with the action code (1 enter, 2 leave) and the current pageId.
        // Other keys are kept only when isClean is false.
        if (isClean) {
            map.clear()
        }
        map["action"] = action
        map["pageId"] = pageId
        // Returns the same map object, only cast to the non-null value type.
        return map as ArrayMap<String, Any>
    }

    override fun initParameters(savedInstanceState: Bundle?) {

    }

    override fun initView() {

    }

    override fun initData() {

    }

    /**
     * This annotated method gives every subclass a subscriber method, which the EventBus register
     * call in onCreate needs. Sticky events are delivered on the main thread, and subclasses
     * override the method to handle them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    open fun messageEvent(event: EventBean) {

    }
}
