/*
 * Hosts a Flutter page inside a fragment and links it to native code. getLayoutId builds a route
 * string from the router name and a JSON of base URL, channel, headers and layout flags. It then
 * starts a dedicated engine on that route and wraps the engine in a FlutterViewEngine. initView
 * attaches that wrapper to the activity and view, and initData opens the two channels and
 * subscribes to app bus events. Native events reach Flutter through postParms over the event sink,
 * Flutter calls go to FlutterMethodChannelHandler, and tab switches emit paired enter and leave
 * analytics events. onDestroy tears everything down and destroys the engine last.
 */
package com.dalvotor.gaga.find.flutter

import android.content.Intent
import android.util.Log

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
import com.dalvotor.gaga.data.model.pojo.Photo
import com.dalvotor.gaga.find.R
import com.dalvotor.gaga.find.databinding.ActivityFindGlobleFlutterBinding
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

import java.util.HashMap
import java.util.UUID

/**
 * The Autowired fields below are filled from the route arguments by the generated
 * $$ARouter$$Autowired class.
 */
@Route(path = "/discover/globalCircle/FindGlobleFlutterFragment")
class FlutterGlobleFlutterFragment: BaseGaGaFragment<ActivityFindGlobleFlutterBinding,
        FlutterGlobaleFragmentViewModel>() {

    //指定路由路径的page name和参数
    @Autowired(name = "router")
    @JvmField
    var router: String? = null

    //native触发flutter
    @Autowired(name = "nativeToFlutter")
    @JvmField
    var nativeToFlutter: String? = null

    //flutter触发native
    @Autowired(name = "flutterToNative")
    @JvmField
    var flutterToNative: String? = null

    //路由路径携带的参数
    var routeBuilder: StringBuilder? = null

    //flutterview
    private var flutterView: FlutterView? = null

    //viewengine
    private var flutterViewEngine:FlutterViewEngine? = null

    /**
     * Created fresh in getLayoutId for this fragment alone and destroyed in onDestroy.
     */
    private var flutterEngine:FlutterEngine? = null

    private var methodChannel:MethodChannel? = null
    private var methodChannelHandler:FlutterMethodChannelHandler? = null
    private var eventChannel:EventChannel? = null

    /**
     * Set only when the Dart side subscribes to the event channel; until then every push to
     * Flutter is dropped.
     */
    private var eventSink: EventChannel.EventSink? = null


    /**
     * Index of the visible tab; -1 means no tab is tracked, so no leave or enter event fires for
     * it.
     */
    var currentIndex: Int = -1
    /**
     * Tab whose leave event is due on the next switch; it is set to currentIndex after each
     * recorded enter.
     */
    var preIndex: Int = -1
    private fun uploadPayBusinessType() {
        val map = ArrayMap<String, String>()
        map.put("businessType", "pay")
        addMaps(map, false)
    }

    /**
     * Besides returning the layout, this builds the Flutter engine as a side effect, so it has to
     * run before initView, which dereferences flutterViewEngine.
     */
    override fun getLayoutId(): Int {
        val parms = HashMap<String, String>()

        parms.put("pageIndex","0")

        //接口地址
        parms.put("basicUrl",Common.GAGAURL_API_BASE+"/")

        //渠道号
        parms.put("channelId",SystemInfo.getChannelid())


        // Logged-in users send their own id, token and, when set, language. Otherwise both id and
        // token carry the logged-out placeholder, and the language comes from the app.
        val commonHeaders = BaseManager.initHeaderMap()
        if (BaseManager.isLogined()) {
            commonHeaders.put("gagaId", BaseManager.currentgagaInfo!!.gagaId)
            commonHeaders.put("token", UserManager.token)
            BaseManager.getCurrentGagaInfo()?.run {
                langId?.let {
                    commonHeaders.put("lang", it)
                }
            }
        } else {
            commonHeaders.put("gagaId", Common.UNLOGINUSERTOKEN)
            commonHeaders.put("token", Common.UNLOGINUSERTOKEN)
            commonHeaders.put("lang", Util.getUnloginLanguage_Server(Utils.getApp()))
        }


        parms.put("commonHeaders", GsonUtils.toJson(commonHeaders))


        // Only these three pages receive pubParms, which tells Flutter whether to hide that entry.
        if(FlutterRouterName.encounter==router || FlutterRouterName.circle==router
                || FlutterRouterName.peoplePage==router){
            val pubParms = android.util.ArrayMap<String, String>()
            if(Util.isShowLiveSwitch()){
                //显示看一看
                pubParms.put("isHidden","0")
            }else{
                //隐藏看一看
                pubParms.put("isHidden","1")
            }
            parms.put("pubParms", GsonUtils.toJson(pubParms))


        }


        // This is a substring match, so any server language code containing "ar" sets
        // isArabicLayout to "1".
        val languageServer = Util.getLanguage_Server(activity)
        if (languageServer.contains("ar")) {
            parms.put("isArabicLayout","1")
        } else {
            parms.put("isArabicLayout","0")
        }


        // 路由格式：router?参数json
        val argumentsJson = GsonUtils.toJson(parms)
        // The route ends up as the router name, a question mark and the JSON; for example, router
        // "x" gives x?{"pageIndex":"0",...}.
        routeBuilder=StringBuilder(router)
        routeBuilder!!.append("?")
        routeBuilder!!.append(argumentsJson)


        //创建 flutterEngine 时设置初始路由
        flutterEngine=FlutterEngine(this.requireContext())
        // The initial route has to be set before the Dart entrypoint runs, because Flutter reads
        // it only at startup.
        flutterEngine!!.navigationChannel.setInitialRoute(routeBuilder.toString())

        //执行dart入口函数渲染界面
        flutterEngine!!.dartExecutor.executeDartEntrypoint(
            DartExecutor.DartEntrypoint.createDefault()
        )
        flutterViewEngine = FlutterViewEngine(flutterEngine!!)


        return R.layout.activity_find_globle_flutter
    }

    override fun initView() {
        // Relies on getLayoutId having created flutterViewEngine.
        flutterViewEngine!!.attachToActivity(requireActivity())
        flutterView = dataBinding.flutterView
        flutterViewEngine!!.attachFlutterView(flutterView!!)
        dataBinding.viewModel = viewModel

    }

    /**
     * methodChannel is named by flutterToNative and receives calls from Dart; eventChannel is
     * named by nativeToFlutter and carries pushes to Dart.
     */
    override fun initData() {
        //创建 flutter和native通信用的通道，这里需要注意，同一个engine双方法 channel只创建一次，而且双方 channel命名及方法名称要保持一致。
          //双方通信的管道的名字，需要保持一致
        flutterEngine?.run {
            // 初始化方法通道
            methodChannel = MethodChannel(dartExecutor, flutterToNative)
            // 初始化事件通道
            eventChannel = EventChannel(dartExecutor.binaryMessenger, nativeToFlutter)
        }
        // The sink stored in onListen is what postParms and the burn handler write to.
        eventChannel!!.setStreamHandler(object : EventChannel.StreamHandler{
            override fun onListen(p0: Any?, eventSink: EventChannel.EventSink?) {
                this@FlutterGlobleFlutterFragment.eventSink = eventSink
            }

            override fun onCancel(p0: Any?) {

            }
        })


        // Flutter method calls on methodChannel are dispatched to this handler, which is given
        // this page's router.
        methodChannelHandler = FlutterMethodChannelHandler(requireActivity(),router)
        methodChannel!!.setMethodCallHandler(methodChannelHandler)


        // Observers are tied to this fragment's lifecycle. The posted NewsObj goes through JSON
        // into a map, which is sent as publishDynamicSuccess only if the conversion yields one.
        LiveEventBus.get("EVENTT_POST_NEWS_SUCCESS", NewsObj::class.java)
            .observe(this) { data ->
                //flutter 收到  刷新列表接口
                val gsonToMap = GsonUtils.gsonToMap(GsonUtils.toJson(data).toString())
                if (gsonToMap != null){
                    Log.e("MKestrel", "map:$gsonToMap")
                    postParms("publishDynamicSuccess", gsonToMap)
                }

            }


        // Sends the translation to Flutter as TransComplete, using an empty string when there is
        // no translation text.
        LiveEventBus.get("EVENT_ZONE_TRANSLATE", NewsObj::class.java)
            .observe(this) { data ->
                if (null != data) {
                    val map = ArrayMap<String, Any>()
                    map.put("content",data?.translationContent?:"")
                    map.put("type", "13")
                    map.put("zoneId",data.zoneId)
                    postParms("TransComplete", map)
                }

            }


        //七巧板点击切换事件。
        LiveEventBus.get("EVENT_FIND_TAB_CLICK", String::class.java)
            .observe(this) { data ->
                //记录上一个
                uploadPreviousPageLeave()

                // Non-numeric tab data throws here. The leave event for preIndex uses the old
                // pageId before startPageTracking replaces it. For example, preIndex 0 and data
                // "2" give a page_find leave, then a new pageId and a page_circle enter, leaving
                // preIndex at 2.
                currentIndex = data.toInt()
                //停止之前的，开始当前的
                startPageTracking()

            }

        //阅后即焚
        LiveEventBus.get("FRIEND_BURN", Photo::class.java)
            .observe(this) { data ->

                if (eventSink == null){
                    return@observe
                }

                // Unlike postParms, this map goes straight to the sink with method and index at
                // top level and no arguments wrapper; the index is sent as a string.
                val map = ArrayMap<String, Any>()
                map.put("method", "updateBurnImage")
                map["index"] = data.position.toString()

                eventSink!!.success(map)
            }


        initCircleTab()
    }



    private fun initCircleTab(){

        // Only the find_circle page tracks tabs from the start. With secret chat on it begins on
        // tab 0, otherwise on tab 2, and preIndex matches so that the first switch reports leaving
        // that tab.
        if(FlutterRouterName.find_circle==router){

            if(Util.secretChatSwitch()){
                //发现 - 圈子
                initDataCollectEvent("page_find", "发现页面", true)
                currentIndex = 0
                preIndex = 0
            }else{
                //圈子
                initDataCollectEvent("page_circle", "国际圈页面", true)
                currentIndex = 2
                preIndex = 2
            }

        }


    }



    private fun startPageTracking() {
        // A fresh pageId for each entered tab lets the later leave event carry the same id.
        // Indexes outside 0 to 2 still get a new pageId but send no event and leave preIndex
        // unchanged.
        pageId = UUID.randomUUID().toString().replace("-", "")
        when (currentIndex) {
            0 -> {
                initDataCollectEvent(
                    "page_find",
                    "发现页面",
                    true
                )
                uploadPageEnter("page_find", "发现页面")
                preIndex = currentIndex
            }
            1 -> {
                initDataCollectEvent(
                    "page_choiceness",
                    "精选页面",
                    true
                )
                uploadPageEnter("page_choiceness", "精选页面")
                preIndex = currentIndex
            }
            2-> {
                initDataCollectEvent(
                    "page_circle",
                    "国际圈页面",
                    true
                )
                uploadPageEnter("page_circle", "国际圈页面")
                preIndex = currentIndex
            }
        }
    }

    /**
     * Reports leaving the tab in preIndex; -1 or any other value outside 0 to 2 sends nothing.
     */
    private fun uploadPreviousPageLeave() {
        when (preIndex) {
            0 -> uploadPageLeave("page_find", "发现页面")
            1 -> uploadPageLeave("page_choiceness", "精选页面")
            2 -> uploadPageLeave("page_circle", "国际圈页面")
        }
    }


    /**
     * Action 1 marks entry and uploadPageLeave uses 2 for exit; both carry the current pageId so
     * the pair can be matched.
     */
    private fun uploadPageEnter(eventName: String,pageDescribe:String) {
        val map = ArrayMap<String, Any>()
        map.put("businessType", "pay")
        map.put("action", 1)
        map.put("pageId", pageId)
        DataCollector.uploadCommonEvent(
            eventName,
            "${pageDescribe}进入",
            map
        )
    }

    private fun uploadPageLeave(eventName: String,pageDescribe:String) {
        val map = ArrayMap<String, Any>()
        map.put("businessType", "pay")
        map.put("action", 2)
        map.put("pageId", pageId)
        DataCollector.uploadCommonEvent(
            eventName,
            "${pageDescribe}离开",
            map
        )
    }





    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Forwards the result to the Flutter side first; it needs flutterViewEngine, which
        // onDestroy clears.
        flutterViewEngine!!.onActivityResult(requestCode, resultCode, data)


        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Back handling is handed to Dart through goBack; this needs initData to have created
     * methodChannel.
     */
    fun onBackPress(){
        KeyboardUtils.hideSoftInput(requireActivity())// 隐藏输入法
        methodChannel!!.invokeMethod("goBack",null);
    }


    override fun onDestroy() {


        super.onDestroy()
        if (flutterView != null) {
            flutterView = null
        }


        // The view and activity are detached from the view engine before the engine itself is
        // destroyed further down.
        if (flutterViewEngine != null) {
            flutterViewEngine!!.detachFlutterView()
            flutterViewEngine!!.detachActivity()
            flutterViewEngine = null
        }

        if (eventSink != null){
            eventSink = null
        }

        if (eventChannel != null){
            eventChannel = null
        }

        if (methodChannel != null){
            methodChannel = null
        }

        if (methodChannelHandler != null){
            // The handler is released before the engine its channel was bound to is destroyed.
            methodChannelHandler!!.destory()
            methodChannelHandler = null
        }


        // Destroyed last because the channels and view engine above were bound to it.
        if (flutterEngine != null){
            flutterEngine!!.destroy()
            flutterEngine = null
        }


    }


    /**
     * When a circle page becomes visible again, Flutter gets changeOnline with empty arguments;
     * nothing is sent before Dart has started listening.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            //圈子
            if (router == FlutterRouterName.circle || router == FlutterRouterName.find_circle){
                if (eventSink == null){
                    return
                }

                postParms("changeOnline", ArrayMap<String, Any>())

            }

        }
    }

    override fun onPause() {
        // Pause and resume both pass the pay businessType map to addMaps.
        uploadPayBusinessType()
        super.onPause()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        flutterViewEngine!!.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults
        )
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        uploadPayBusinessType()
        super.onResume()
        // The same changeOnline refresh as in onHiddenChanged, sent each time the page resumes.
        if (router == FlutterRouterName.circle || router == FlutterRouterName.find_circle){
            if (eventSink == null){
                return
            }

            postParms("changeOnline", ArrayMap<String, Any>())

        }
    }


    //通用的发送数据方法
    fun postParms(method: String, arguments: Any) {
        // Every message uses the method plus arguments envelope; pushes made before Dart listens
        // are dropped, not queued.
        if (eventSink == null) {
            return
        }
        val map = ArrayMap<String, Any?>()
        map.put("method", method)
        map.put("arguments", arguments)
        eventSink!!.success(map)
    }


}
