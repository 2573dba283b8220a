/*
 * Hosts a Flutter screen inside a fragment opened through ARouter. getLayoutId builds a JSON blob
 * of common parameters and request headers, appends it to the router path as the engine's initial
 * route, and starts Dart. initData then opens a method channel named by flutterToNative, served by
 * FlutterMethodChannelHandler, and an event channel named by nativeToFlutter, whose sink postParms
 * uses to push messages to Dart. LiveEventBus events are either forwarded to Dart or drive page
 * enter and leave analytics through currentIndex, preIndex and pageId. initData, initView and
 * onDestroy use objects created in getLayoutId, and most of those uses are force-unwrapped with
 * !!, so getLayoutId must run first.
 */
package com.dalvotor.gaga.find.flutter

import android.content.Intent
import android.view.View
import androidx.collection.ArrayMap
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dalvotor.gaga.base.datacollector.DataCollector
import com.dalvotor.gaga.base.manager.BaseManager
import com.dalvotor.gaga.base.manager.UserManager
import com.dalvotor.gaga.base.sys.common.BaseGaGaFragment
import com.dalvotor.gaga.base.sys.common.Common
import com.dalvotor.gaga.base.sys.util.SystemInfo
import com.dalvotor.gaga.base.sys.util.Util
import com.dalvotor.gaga.data.model.pojo.NewsObj
import com.dalvotor.gaga.data.model.pojo.UserLoginInfo
import com.dalvotor.gaga.find.R
import com.dalvotor.gaga.find.databinding.ActivityFindGlobleFlutter2Binding
import com.dalvotor.gaga.find.flutter.bean.FlutterRouterName
import com.dalvotor.lib.base.utils.GsonUtils
import com.dalvotor.lib.base.utils.KeyboardUtils
import com.dalvotor.lib.base.utils.Utils
import dev.flutter.example.androidView.FlutterViewEngine
import io.flutter.embedding.android.FlutterView
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.dart.DartExecutor
import io.flutter.plugin.common.EventChannel
import io.flutter.plugin.common.MethodChannel
import java.util.UUID

/**
 * ARouter opens the fragment at this path, and the generated Autowired class injects the route
 * arguments.
 */
@Route(path = "/discover/globalCircle/FindGlobleFlutterFragment2")
class FlutterGlobleFlutterFragment2 : BaseGaGaFragment<ActivityFindGlobleFlutter2Binding, FlutterGlobaleFragmentViewModel>() {

    /**
     * This is the method channel name for calls from Dart to native, read from the
     * "flutterToNative" argument.
     */
    @Autowired(name = "flutterToNative")
    @JvmField
    var flutterToNative: String? = null

    private var flutterEngine: FlutterEngine? = null
    private var methodChannel: MethodChannel? = null
    private var eventChannel: EventChannel? = null
    /**
     * onListen in initData assigns this, and onDestroy clears it.
     */
    private var eventSink: EventChannel.EventSink? = null

    @Autowired(name = "nativeToFlutter")
    @JvmField
    var nativeToFlutter: String? = null

    private var flutterViewEngine: FlutterViewEngine? = null
    private var flutterView: FlutterView? = null
    private var methodChannelHandler: FlutterMethodChannelHandler? = null
    /**
     * This holds the router path, then "?", then the JSON parameters, and is used as the engine's
     * initial route.
     */
    var routeBuilder: StringBuilder? = null

    @Autowired(name = "router")
    @JvmField
    var router: String? = null

    // 当前页面索引
    var currentIndex = -1
    // 上次的页面索引，点击发现tab算离开上次的页面
    var preIndex = -1

    // 增加支付业务map
    private fun addPayBusinessMap() {
        // It tags collected data with businessType "pay", and is called on both onResume and
        // onPause.
        val tempMap = ArrayMap<String, Any>()
        tempMap["businessType"] = "pay"
        addMaps(tempMap, false)
    }

    /**
     * It sends an enter event, marked with action 1 and the current pageId, described as showText
     * plus "进入".
     */
    private fun uploadEnterEvent(eventKey: String, showText: String) {
        val tempMap = ArrayMap<String, Any>()
        tempMap["businessType"] = "pay"
        tempMap["action"] = 1
        tempMap["pageId"] = pageId
        DataCollector.uploadCommonEvent(eventKey, "${showText}进入", tempMap)
    }

    private fun enterCurrentPage() {
        // Each entry gets a fresh 32-character id, a UUID with its dashes removed, so the later
        // leave event reuses the same pageId.
        pageId = UUID.randomUUID().toString().replace("-", "")
        // Index 0 is the find page, 1 the choiceness page and 2 the circle page; any other index
        // sends nothing and leaves preIndex unchanged.
        when (currentIndex) {
            0 -> {
                initDataCollectEvent("page_find", "发现页面", true)
                uploadEnterEvent("page_find", "发现页面")
                preIndex = currentIndex
            }
            1 -> {
                initDataCollectEvent("page_choiceness", "精选页面", true)
                uploadEnterEvent("page_choiceness", "精选页面")
                preIndex = currentIndex
            }
            2 -> {
                initDataCollectEvent("page_circle", "国际圈页面", true)
                uploadEnterEvent("page_circle", "国际圈页面")
                preIndex = currentIndex
            }
        }
    }

    /**
     * It closes the page last entered, which is preIndex, with action 2; an unknown index sends
     * nothing.
     */
    private fun leavePreviousPage() {
        when (preIndex) {
            0 -> uploadLeaveEvent("page_find", "发现页面")
            1 -> uploadLeaveEvent("page_choiceness", "精选页面")
            2 -> uploadLeaveEvent("page_circle", "国际圈页面")
        }
    }

    private fun uploadLeaveEvent(eventKey: String, showText: String) {
        val tempMap = ArrayMap<String, Any>()
        tempMap["businessType"] = "pay"
        tempMap["action"] = 2
        tempMap["pageId"] = pageId
        DataCollector.uploadCommonEvent(eventKey, "${showText}离开", tempMap)
    }

    /**
     * This applies only on the find_circle route: the starting page is find (0) when
     * secretChatSwitch is on and circle (2) otherwise. preIndex matches it, so the first tab click
     * leaves that page, and no enter event is uploaded here.
     */
    private fun initRouteIndex() {
        if (FlutterRouterName.find_circle == router) {
            if (Util.secretChatSwitch()) {
                initDataCollectEvent("page_find", "发现页面", true)
                currentIndex = 0
                preIndex = 0
            } else {
                initDataCollectEvent("page_circle", "国际圈页面", true)
                currentIndex = 2
                preIndex = 2
            }
        }
    }

    /**
     * Each subscription is bound to this fragment's lifecycle.
     */
    private fun observeLiveEvents() {
        // 发布动态成功
        LiveEventBus.get("EVENTT_POST_NEWS_SUCCESS", NewsObj::class.java).observe(this) { newsObj ->
            postPublishSuccess(newsObj)
        }
        // 翻译完成
        LiveEventBus.get("EVENT_ZONE_TRANSLATE", NewsObj::class.java).observe(this) { newsObj ->
            postTranslateComplete(newsObj)
        }
        //  点击发现bottom页面tab
        LiveEventBus.get("EVENT_FIND_TAB_CLICK", String::class.java).observe(this) { index ->
            onFindTabClick(index)
        }
    }

    private fun postPublishSuccess(newsObj: NewsObj?) {
        // A JSON round trip turns NewsObj into a generic map that can be sent over the event
        // channel; a null result sends nothing.
        val map = GsonUtils.fromJson(GsonUtils.toJson(newsObj).toString(), ArrayMap::class.java)
        map?.let { postParms("publishDynamicSuccess", it) }
    }

    private fun postTranslateComplete(newsObj: NewsObj?) {
        newsObj?.let { obj ->
            val tempMap = ArrayMap<String, Any>()
            // Null translation content is sent as an empty string.
            tempMap["content"] = obj.translationContent ?: ""
            tempMap["type"] = "13"
            tempMap["zoneId"] = obj.zoneId
            postParms("TransComplete", tempMap)
        }
    }

    private fun onFindTabClick(index: String) {
        // The leave event must go first, because enterCurrentPage replaces pageId and preIndex.
        // The index must be a decimal string, or toInt throws NumberFormatException.
        leavePreviousPage()
        this.currentIndex = index.toInt()
        enterCurrentPage()
    }

    override fun getLayoutId(): Int {
        // 添加公用参数
        val map = HashMap<String, Any>()
        // These common parameters reach Dart through the initial route, not through a channel.
        map["pageIndex"] = "0"
        map["basicUrl"] = "${Common.GAGAURL_API_BASE}/"
        map["channelId"] = SystemInfo.getChannelid()
        val headerMap: MutableMap<String, String> = BaseManager.initHeaderMap()
        // A logged-in user sends their own id and token, plus a language when one is set;
        // otherwise both id and token use the unlogged-in placeholder and the language comes from
        // the app.
        if (BaseManager.isLogined()) {
            headerMap["gagaId"] = BaseManager.currentgagaInfo!!.gagaId
            headerMap["token"] = UserManager.token
            val currentGagaInfo: UserLoginInfo? = BaseManager.getCurrentGagaInfo()
            currentGagaInfo?.langId?.let { langId ->
                headerMap["lang"] = langId
            }
        } else {
            headerMap["gagaId"] = Common.UNLOGINUSERTOKEN
            headerMap["token"] = Common.UNLOGINUSERTOKEN
            headerMap["lang"] = Util.getUnloginLanguage_Server(Utils.getApp())
        }
        map["commonHeaders"] = GsonUtils.toJson(headerMap)

        // Only the encounter, circle and peoplePage routes get pubParms: isHidden is "0" when live
        // is shown and "1" otherwise.
        if (FlutterRouterName.encounter == router ||
            FlutterRouterName.circle == router ||
            FlutterRouterName.peoplePage == router) {
            val temp = android.util.ArrayMap<String, Any>()
            if (Util.isShowLiveSwitch()) {
                temp["isHidden"] = "0"
            } else {
                temp["isHidden"] = "1"
            }
            map["pubParms"] = GsonUtils.toJson(temp)
        }
        val initialParms: String = GsonUtils.toJson(map)
        // For example, router "<router>" becomes
        // "<router>?{"pageIndex":"0","basicUrl":...,"commonHeaders":"{...}"}", with the headers
        // nested as a JSON string.
        routeBuilder = StringBuilder(router).apply {
            append("?")
            append(initialParms)
        }
        flutterEngine = FlutterEngine(requireContext())
        // The initial route is set before executeDartEntrypoint because Flutter reads it when the
        // Dart app starts.
        flutterEngine!!.navigationChannel.setInitialRoute(routeBuilder.toString())
        flutterEngine!!.dartExecutor.executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault())
        flutterViewEngine = FlutterViewEngine(flutterEngine!!)
        return R.layout.activity_find_globle_flutter2
    }

    override fun initData() {
        flutterEngine?.let {
            // The channel names come from the injected arguments.
            methodChannel = MethodChannel(it.dartExecutor, flutterToNative)
            eventChannel = EventChannel(it.dartExecutor.binaryMessenger, nativeToFlutter)
        }
        eventChannel!!.setStreamHandler(object : EventChannel.StreamHandler {
            override fun onListen(arguments: Any?, events: EventChannel.EventSink?) {
                eventSink = events
            }

            override fun onCancel(arguments: Any?) {
            }
        })
        // Dart calls on flutterToNative go to FlutterMethodChannelHandler, which is built with
        // this route.
        methodChannelHandler = FlutterMethodChannelHandler(requireActivity(), router)
        methodChannel!!.setMethodCallHandler(methodChannelHandler)

        // 设置LiveEventBus监听
        observeLiveEvents()
        initRouteIndex()
    }

    override fun initView() {
        flutterViewEngine!!.attachToActivity(requireActivity())
        flutterView = dataBinding.flutterView
        flutterViewEngine!!.attachFlutterView(flutterView!!)
        dataBinding.viewModel = viewModel
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results are forwarded to the Flutter side before the normal fragment handling.
        flutterViewEngine!!.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The host calls this method: it hides the keyboard and sends "goBack" to Dart without waiting
     * for a reply.
     */
    fun onBackPress() {
        KeyboardUtils.hideSoftInput(requireActivity())
        methodChannel!!.invokeMethod("goBack", null)
    }

    /**
     * Teardown runs in order: the view engine is detached from the view and the activity, the
     * channels are dropped, the handler is released, and the engine is destroyed last.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (flutterView != null) {
            flutterView = null
        }
        flutterViewEngine?.run {
            detachFlutterView()
            detachActivity()
            flutterViewEngine = null
        }
        if (eventSink != null) {
            eventSink = null
        }
        if (eventChannel != null) {
            eventChannel = null
        }
        if (methodChannel != null) {
            methodChannel = null
        }
        if (methodChannelHandler != null) {
            methodChannelHandler!!.destory()
            methodChannelHandler = null
        }
        if (flutterEngine != null) {
            flutterEngine!!.destroy()
            flutterEngine = null
        }
    }

    /**
     * This acts only while the live switch is off: hiding detaches and hides the FlutterView, and
     * showing reattaches the stored flutterView.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!Util.isShowLiveSwitch()) {
            if (hidden) {
                flutterViewEngine?.run {
                    detachFlutterView()
                    dataBinding.flutterView.visibility = View.GONE
                }
            } else {
                flutterViewEngine?.run {
                    attachFlutterView(flutterView!!)
                    dataBinding.flutterView.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onPause() {
        addPayBusinessMap()
        super.onPause()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Permission results are passed to the Flutter side first.
        flutterViewEngine!!.onRequestPermissionsResult(requestCode, permissions, grantResults)
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        addPayBusinessMap()
        super.onResume()
    }

    /**
     * Messages are wrapped as {method, arguments}; postParms("TransComplete", map), for example,
     * emits {"method":"TransComplete","arguments":map}.
     */
    fun postParms(method: String, arguments: Any) {
        val map = ArrayMap<String, Any>().apply {
            put("method", method)
            put("arguments", arguments)
        }
        // eventSink is only set once the Dart side listens on nativeToFlutter, so nothing is sent
        // before that subscription.
        eventSink?.success(map)
    }
}
