/*
 * Hosts a Flutter page inside a native activity and picks the page from the "router" extra.
 * initParameters reads that route's extras. initView then builds a FlutterEngine whose initial
 * route is the router name followed by "?" and a JSON configuration object, starts Dart, attaches
 * the view and opens two channels. Calls from Flutter reach FlutterMethodChannelHandler on the
 * method channel, and its picture callbacks lead back into this activity. Native results travel to
 * Flutter as method/arguments maps on the event channel, but only once Flutter listens; onDestroy
 * releases the engine and channels through cleanAll.
 */
package com.dalvotor.gaga.find.flutter

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.collection.ArrayMap
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.entity.LocalMedia
import com.dalvotor.gaga.base.help.OcrHelper
import com.dalvotor.gaga.base.help.isBurn
import com.dalvotor.gaga.base.manager.BaseManager
import com.dalvotor.gaga.base.manager.UserManager
import com.dalvotor.gaga.base.service.manager.meetService
import com.dalvotor.gaga.base.sys.common.BaseGaGaActivity
import com.dalvotor.gaga.base.sys.common.Common
import com.dalvotor.gaga.base.sys.util.L
import com.dalvotor.gaga.base.sys.util.SystemInfo
import com.dalvotor.gaga.base.sys.util.Util
import com.dalvotor.gaga.base.sys.view.CustomToast
import com.dalvotor.gaga.data.model.pojo.NewsObj
import com.dalvotor.gaga.find.R
import com.dalvotor.gaga.find.databinding.ActivityFindGlobleFlutterBinding
import com.dalvotor.gaga.find.flutter.bean.FlutterRouterName
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel
import com.dalvotor.lib.base.utils.GsonUtils
import com.dalvotor.lib.base.utils.Utils
import dev.flutter.example.androidView.FlutterViewEngine
import io.flutter.embedding.android.FlutterView
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.dart.DartExecutor
import io.flutter.plugin.common.EventChannel
import io.flutter.plugin.common.MethodChannel

/**
 * Opened through ARouter at this path; the caller supplies the extras that initParameters reads.
 */
@Route(path = "/discover/globalCircle/NewsActivity")
class FindFlutterActivity : BaseGaGaActivity<ActivityFindGlobleFlutterBinding, BaseMvvmViewModel>() {
    //是否开启状态栏透明
    var translucent = false

    /**
     * Read only for the peoplePage route; it goes into pubParms only when it is non-empty.
     */
    var menuSelect: String? = null

    //备注信息
    var userRemark: String? = null

    /**
     * Read only for the userEvalute route and passed to Flutter as it is, null included.
     */
    var isYuyin: String? = null

    //评价订单
    var serviceId: String? = null

    /**
     * Read only for the publish route; it is sent as an empty string when missing.
     */
    var pageName: String? = null
    /**
     * Created once in initView. While it is non-null, the route setup is skipped and only the view
     * is attached again; cleanAll destroys it and clears it.
     */
    private var flutterEngine: FlutterEngine? = null

    /**
     * 接收来自flutter 的参数
     */
    private var methodChannel: MethodChannel? = null

    /**
     * 传递参数到 flutter
     */
    private var eventChannel: EventChannel? = null
    /**
     * Set when Flutter subscribes to the event channel and cleared on cancel. postParms drops
     * every message while this is null, so anything sent before Flutter listens is lost.
     */
    private var eventSink: EventChannel.EventSink? = null

    /**
     * flutter 接口代理
     */
    private var flutterViewEngine: FlutterViewEngine? = null
    private var flutterView: FlutterView? = null
    /**
     * Receives Flutter's method calls and reports picture picks, deletions and blur changes back
     * through the lambdas set in initChannels.
     */
    private var methodChannelHandler: FlutterMethodChannelHandler? = null

    /**
     * 路由名称
     */
    var router: String? = null

    /**
     * native 到 flutter 的通道名
     */
    var nativeToFlutter: String? = null

    /**
     * flutter 到 native 的通道名
     */
    var flutterToNative: String? = null

    /**
     * 分享参数
     */
    var shareType: Int? = null

    /**
     * The share fields are filled only for the publish route; initView copies them into pubParms
     * and replaces any null with a default.
     */
    var isShare: Boolean? = null

    var shareUrl: String? = null

    var shareTitle: String? = null

    var isActivity: String? = null

    var showType: String? = null

    var shareDescription: String? = null

    var shareImageUrl: String? = null

    /**
     * Defaults to 0 when the extra is missing, and is sent to Flutter under the key "jumpForm".
     */
    var jumpFrom: Int? = null
    var shareId: String? = null

    /**
     * Filled from a different extra key per route: "anchorId" for publish and luckValue, and
     * "anchorID" for myGuardian.
     */
    var anchorId: String? = null

    var TAG = FindFlutterActivity::class.java.simpleName

    //拿到页面 gagaid
    var userGagaId: String? = null

    //图片
    var selectList: MutableList<LocalMedia> = ArrayList()
    /**
     * Runs parallel to selectList, so entry i describes selectList[i] with num, imgIsBurn and
     * imagePath. picDelete and picChangeBlur use the same position in both lists, so the two must
     * keep the same length and order.
     */
    var selectListToFlutter: MutableList<MutableMap<String, Any>> = ArrayList()
    /**
     * Decides whether onDestroy of the publish route calls cleanAll; publishNeedClean sets it, and
     * onDestroy sets it back to true.
     */
    var mIsNeedClean = true

    /**
     * 初始化通道
     */
    private fun initChannels() {
        // Both channels bind to the engine's Dart executor under the names taken from the intent
        // extras, so those names have to match the ones Flutter uses.
        if (flutterEngine != null) {
            methodChannel = MethodChannel(flutterViewEngine!!.engine!!.dartExecutor, flutterToNative)
            eventChannel =
                EventChannel(flutterViewEngine!!.engine!!.dartExecutor.binaryMessenger, nativeToFlutter)
        }

        // The sink is stored only while Flutter listens, which is what gates postParms.
        eventChannel!!.setStreamHandler(object : EventChannel.StreamHandler {
            override fun onCancel(arguments: Any?) {
                eventSink = null
            }

            override fun onListen(arguments: Any?, events: EventChannel.EventSink?) {
                eventSink = events
            }
        })

        methodChannelHandler = FlutterMethodChannelHandler(this, router)
        // toMutableList hands over a new list, so the removals in analyticalSelectResults leave
        // the handler's own list unchanged.
        methodChannelHandler?.picResult = { list, isAdd -> analyticalSelectResults(list.toMutableList(), isAdd) }
        methodChannelHandler?.picDelete = { position -> picDelete(position) }
        methodChannelHandler?.picChangeBlur = { position, selected -> picChangeBlur(position, selected) }
        // Registered last, so Flutter calls only arrive after the picture callbacks are in place.
        methodChannel!!.setMethodCallHandler(methodChannelHandler)
    }

    private fun initLiveEvents() {
        // Each observer takes this activity as its lifecycle owner, and every callback turns the
        // event into a postParms call.
        LiveEventBus.get("EVENT_UPLOADALBUM_SUCCESS", Boolean::class.java)
            .observe(this) { onUploadAlbumSuccess(this@FindFlutterActivity,it) }
        LiveEventBus.get("EVENT_ZONE_TRANSLATE", NewsObj::class.java)
            .observe(this) { onTranslateComplete(this@FindFlutterActivity,it) }
        LiveEventBus.get<Any>("GUARDIAN_BUY_SUCCESS").observe(
            this
        ) { onGuardianBuySuccess(this@FindFlutterActivity,it) }
    }
    /**上传图片回调*/
    private fun onUploadAlbumSuccess(activity: FindFlutterActivity,b:Boolean){
        // Only the profile page cares about album uploads, and a false result sends nothing.
        if (FlutterRouterName.peoplePage == activity.router) {
            if (b)
                activity.postParms("uploadAlbumSuccess", null)
        }
    }
    /**翻译完成回调*/
    private fun onTranslateComplete(activity: FindFlutterActivity,event: NewsObj?){
        // A null event sends nothing, and a missing translation is sent as an empty string.
        event?.let {
            val obj: MutableMap<String, Any> = ArrayMap()
            obj["content"] = it.translationContent ?: ""
            obj["type"] = "13"
            obj["zoneId"] = it.zoneId
            activity.postParms("TransComplete", obj)
        }
    }
    /**开通守护回调*/
    private fun onGuardianBuySuccess(activity: FindFlutterActivity,s:Any?){
        // Sent whatever the route is; the event payload s is not read.
        if (activity.eventSink != null) {
            activity.postParms("openGuardSuccess", null)
        }
    }
    /**
     * 图片选择结果：过滤违规图片后处理
     */
    private fun analyticalSelectResults(result: MutableList<LocalMedia>, isAdd: Boolean) {
        // The OCR callback returns indexes into result for images to drop. One message is shown
        // when every image is flagged and another when only some are.
        OcrHelper().init(mActivity).startOcrList(result){ list ->
            if (list.size > 0) {
                if (list.size == result.size) {
                    CustomToast.showMessage(R.string.violation_pic_all)
                } else {
                    CustomToast.showMessage(R.string.violation_pic_filter)
                }
                // 从后往前删除，避免下标错位
                for (i in list.sortedDescending()) {
                    // Example: with five images and indexes [3, 1], index 3 goes first, so index 1
                    // still points at the second original image and the remaining positions are 0,
                    // 2 and 4.
                    result.removeAt(i)
                }
            }
            // When isAdd is false the new pick replaces the previous selection; otherwise it is
            // appended to both lists.
            if (!isAdd) {
                selectList.clear()
                selectListToFlutter.clear()
            }
            // If filtering left no images, nothing further is done or posted.
            if (result.size > 0) {
                // Routes other than publish and peoplePage do nothing with the filtered images.
                when (router) {
                    FlutterRouterName.publish -> {
                        for (media in result) {
                            selectList.add(media)
                            val map: MutableMap<String, Any> = android.util.ArrayMap()
                            map["num"] = media.num.toString()
                            map["imgIsBurn"] = if (media.isBurn) "1" else "0"
                            // The path is compressPath when the image is compressed and that path
                            // is non-empty; otherwise it is realPath.
                            if (media.isCompressed) {
                                val path = media.compressPath
                                if (!TextUtils.isEmpty(path)) map["imagePath"] =
                                    path else map["imagePath"] = media.realPath
                            } else {
                                map["imagePath"] = media.realPath
                            }
                            selectListToFlutter.add(map)
                            // Posted inside the loop, so three new images send three messages
                            // holding one, two and then three entries from this pick, on top of
                            // any kept entries.
                            postParms("photoResult", GsonUtils.toJson(selectListToFlutter))
                        }
                    }
                    FlutterRouterName.peoplePage -> {
                        // On the profile page the images go to the upload service rather than the
                        // local lists.
                        meetService().upLoadPic(result, this)
                    }
                }
            }
        }

    }

    /**
     * 清空flutter page
     */
    fun cleanAll() {
        // The view and the activity are detached from the wrapper before the engine is destroyed.
        if (flutterViewEngine != null) {
            flutterViewEngine!!.detachFlutterView()
            flutterViewEngine!!.detachActivity()
            flutterViewEngine = null
        }
        if (flutterView != null) {
            flutterView = null
        }
        if (flutterEngine != null) {
            flutterEngine!!.destroy()
            flutterEngine = null
        }
        TAG = null
        if (eventChannel != null) {
            eventChannel = null
        }
        if (eventSink != null) {
            eventSink = null
        }
        if (flutterToNative != null) {
            flutterToNative = null
        }
        if (methodChannel != null) {
            // The handler is unset first so no later Flutter call reaches the handler object
            // released below.
            methodChannel!!.setMethodCallHandler(null)
            methodChannel = null
        }
        if (methodChannelHandler != null) {
            methodChannelHandler!!.destory()
            methodChannelHandler = null
        }
        if (mImmersionBar != null) {
            mImmersionBar = null
        }
    }

    override fun getLayoutId(): Int {
        // The translucent flag comes from the "translucent" extra in initParameters; if the layout
        // is requested earlier, the default false applies.
        setStatusBarTranslucent(translucent)
        return R.layout.activity_find_globle_flutter
    }

    override fun initParameters(savedInstanceState: Bundle?) {
        super.initParameters(savedInstanceState)
        // Each route reads only its own extras, and fields for other routes stay null.
        if (intent != null) {
            router = intent.getStringExtra("router")
            flutterToNative = intent.getStringExtra("flutterToNative")
            nativeToFlutter = intent.getStringExtra("nativeToFlutter")
            translucent = intent.getBooleanExtra("translucent", false)
            if (FlutterRouterName.publish == router) {
                isShare = intent.getBooleanExtra("isShare", false)
                // -3 marks a missing share type; initView also uses "-3" when shareType is null.
                shareType = intent.getIntExtra("shareType", -3)
                shareUrl = intent.getStringExtra("webUrl")
                shareTitle = intent.getStringExtra("title")
                isActivity = intent.getStringExtra("isActivity")
                showType = intent.getStringExtra("showType")
                shareDescription = intent.getStringExtra("description")
                shareImageUrl = intent.getStringExtra("imageFilePath")
                jumpFrom = intent.getIntExtra("jumpFrom", 0)
                shareId = intent.getStringExtra("id")
                anchorId = intent.getStringExtra("anchorId")
                pageName = intent.getStringExtra("pageName")
            }
            if (FlutterRouterName.peoplePage == router) {
                userGagaId = intent.getStringExtra("userGagaId")
                menuSelect = intent.getStringExtra("menuSelect")
            }
            if (FlutterRouterName.myGuardian == router) anchorId = intent.getStringExtra("anchorID")
            if (FlutterRouterName.setRemark == router) {
                userRemark = intent.getStringExtra("userRemark")
                userGagaId = intent.getStringExtra("userGagaId")
            }
            if (FlutterRouterName.userEvalute == router) {
                isYuyin = intent.getStringExtra("isYuyin")
                serviceId = intent.getStringExtra("serviceID")
            }
            if (FlutterRouterName.luckValue == router) anchorId = intent.getStringExtra("anchorId")
        }
    }

    override fun initView() {
        // The configuration is built only for a new engine; a reused engine keeps its original
        // route.
        if (flutterEngine == null) {
            flutterEngine = FlutterEngine(this)
            //配置
            val keepMap: HashMap<String, String> = HashMap()
            keepMap["pageIndex"] = "0"
            // The trailing slash is added to the API base for Flutter.
            keepMap["basicUrl"] = "${Common.GAGAURL_API_BASE}/"
            val channelId = SystemInfo.getChannelid()
            keepMap["channelId"] = channelId
            var commonHeaders = BaseManager.initHeaderMap()
            // A logged-in user sends their gagaId, token and, if set, language. Otherwise the
            // unlogged placeholder fills both gagaId and token, and the language comes from the
            // unlogged setting.
            if (BaseManager.isLogined()) {
                val gaga_id = BaseManager.currentgagaInfo!!.gagaId
                commonHeaders["gagaId"] = gaga_id
                commonHeaders["token"] = UserManager.token
                BaseManager.getCurrentGagaInfo()?.langId?.let {
                    commonHeaders["lang"] = it
                }
            } else {
                commonHeaders["gagaId"] = Common.UNLOGINUSERTOKEN
                commonHeaders["token"] = Common.UNLOGINUSERTOKEN
                commonHeaders["lang"] = Util.getUnloginLanguage_Server(Utils.getApp())
            }
            // The headers are serialised to a JSON string, so Flutter receives them as a string
            // nested inside the configuration JSON.
            keepMap["commonHeaders"] = GsonUtils.toJson(commonHeaders)

            if (FlutterRouterName.setRemark == router) {
                //备注页
                // Without a user id the page still opens and attaches below, like the other
                // routes with a missing extra, so back reaches Flutter; only the ids are left out.
                if (userGagaId != null && !TextUtils.isEmpty(userGagaId)) {
                    keepMap["userRemark"] = userRemark!!
                    keepMap["userGagaId"] = userGagaId!!
                }
            }
            // Nulls become defaults here. For example, a missing shareType gives "-3", a missing
            // isActivity gives "0" and other missing strings give "".
            if (FlutterRouterName.publish == router) {
                val systemShareParms = HashMap<String, String?>()
                systemShareParms["isShare"] = if (isShare == true) "1" else "0"
                systemShareParms["shareType"] = if (shareType == null) "-3" else shareType.toString()
                systemShareParms["shareId"] = if (shareId == null) "" else shareId
                systemShareParms["shareTitle"] = if (shareTitle == null) "" else shareTitle
                systemShareParms["showType"] = if (showType == null) "" else showType
                systemShareParms["shareDescription"] =
                    if (shareDescription == null) "" else shareDescription
                systemShareParms["shareImageUrl"] =
                    if (shareImageUrl == null) "" else shareImageUrl
                systemShareParms["shareUrl"] = if (shareUrl == null) "" else shareUrl
                systemShareParms["anchorId"] = if (anchorId == null) "" else anchorId
                systemShareParms["isActivity"] = if (isActivity == null) "0" else isActivity
                systemShareParms["pageName"] = if (pageName == null) "" else pageName
                systemShareParms["jumpForm"] = if (jumpFrom == null) "-3" else jumpFrom.toString()
                val pubParms = GsonUtils.toJson(systemShareParms)
                keepMap["pubParms"] = pubParms
            }
            if (FlutterRouterName.peoplePage == router) {
                //个人主页页
                if (userGagaId != null && !TextUtils.isEmpty(userGagaId)) keepMap["userGagaId"] = userGagaId!!
            }
            if (FlutterRouterName.myGuardian == router) {
                //我的守护
                val systemShareParms = android.util.ArrayMap<String, String?>()
                systemShareParms["anchorID"] = anchorId
                val pubParms = GsonUtils.toJson(systemShareParms)
                keepMap["pubParms"] = pubParms
            }
            if (FlutterRouterName.userEvalute == router) {
                val systemShareParms = android.util.ArrayMap<String, String?>()
                systemShareParms["serviceID"] = serviceId
                systemShareParms["isYuyin"] = isYuyin
                val pubParms = GsonUtils.toJson(systemShareParms)
                keepMap["pubParms"] = pubParms
            }
            // Only one router value matches, so at most one block writes pubParms. Profile pages
            // can get both userGagaId and this map.
            if (FlutterRouterName.encounter == router || FlutterRouterName.circle == router ||
                FlutterRouterName.peoplePage == router
            ) {
                val systemShareParms = android.util.ArrayMap<String, String?>()
                // isHidden is "0" when the live switch is shown and "1" otherwise.
                if (Util.isShowLiveSwitch()) systemShareParms["isHidden"] = "0" else systemShareParms["isHidden"] = "1"
                if (!TextUtils.isEmpty(menuSelect)) systemShareParms["menuSelect"] =
                    menuSelect
                val pubParms = GsonUtils.toJson(systemShareParms)
                keepMap["pubParms"] = pubParms
            }
            if (FlutterRouterName.luckValue == router) { //幸运值
                val systemShareParms = android.util.ArrayMap<String, String?>()
                systemShareParms["anchorId"] = anchorId
                val pubParms = GsonUtils.toJson(systemShareParms)
                keepMap["pubParms"] = pubParms
            }
            val lang = Util.getLanguage_Server(this)
            // This is a substring test, so any server language code containing "ar" turns on the
            // Arabic layout flag.
            if (lang.contains("ar")) keepMap["isArabicLayout"] =
                "1" else keepMap["isArabicLayout"] = "0"
            val keepMaps = GsonUtils.toJson(keepMap)
            // For router "x" the initial route is "x?" followed by the JSON, such as
            // x?{"pageIndex":"0",...}. With a null router, no route is set and Dart is not
            // started, but the engine is still wrapped and attached.
            router?.let { route ->
                StringBuilder(route).apply {
                    append("?")
                    append(keepMaps)
                }.toString().run {
                    // The initial route is set before the Dart entrypoint runs, because Flutter
                    // reads it at start-up.
                    flutterEngine!!.navigationChannel.setInitialRoute(this)
                    flutterEngine!!.dartExecutor.executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault())
                }
            }

            flutterViewEngine = FlutterViewEngine(flutterEngine!!)
        }
        // Attaching runs every time initView runs, including with an engine that already existed.
        flutterViewEngine!!.attachToActivity(this)
        flutterView = dataBinding.flutterView
        //绑定视图
        flutterViewEngine!!.attachFlutterView(flutterView!!)

        //初始化通道
        initChannels()
        initLiveEvents()
        // Page-view tracking is recorded only for the VIP purchase and profile routes.
        if (FlutterRouterName.buyVip == router) {
            initDataCollectEvent("page_vipRecharge", "会员支付页面", true)
        }
        if (FlutterRouterName.peoplePage == router) {
            initDataCollectEvent("page_home", "个人主页页面", true)
        }
    }

    /**
     * super is not called, so back does not finish the activity here; it is forwarded to Flutter
     * as "goBack". Without a method channel, back does nothing.
     */
    override fun onBackPressed() {
        if (methodChannel != null) {
            methodChannel!!.invokeMethod("goBack", null)
            if (router != null) {
                if (FlutterRouterName.peoplePage == router || FlutterRouterName.myGuardian == router) {
                    // The server language is applied again when leaving the profile or guardian
                    // pages.
                    Util.ChangeLanguage(this, Util.getLanguage_Server(this))
                }
            }
        }
    }

    /**
     * A publish page keeps its engine when publishNeedClean(false) was called. Resetting the flag
     * means the next destroy cleans up unless the flag is set again.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (FlutterRouterName.publish == router) {
            if (mIsNeedClean) cleanAll()
        } else {
            cleanAll()
        }
        mIsNeedClean = true
    }

    override fun onPause() {
        // On the profile and VIP pages, pause and resume pass the same businessType map to
        // addMaps.
        if (FlutterRouterName.peoplePage == router || FlutterRouterName.buyVip == router) {
            val hashMap: MutableMap<String, Any> = ArrayMap()
            hashMap["businessType"] = "pay"
            addMaps(hashMap, false)
        }
        super.onPause()
    }

    override fun onResume() {
        if (FlutterRouterName.peoplePage == router || FlutterRouterName.buyVip == router) {
            val hashMap: MutableMap<String, Any> = ArrayMap()
            hashMap["businessType"] = "pay"
            addMaps(hashMap, false)
        }
        super.onResume()
    }

    /**
     * 更改图片模糊效果
     * @param position
     * @param selected 是否 模糊
     */
    fun picChangeBlur(position: Int, selected: Boolean) {
        if (FlutterRouterName.publish == router) {
            Log.d("----点击", "执行$selected")
            // position has to be valid in both parallel lists, or the index access throws.
            selectList[position].isBurn = selected
            selectListToFlutter[position].put("imgIsBurn", if (selected) "1" else "0")
            L.d("----点击", GsonUtils.toJson(selectListToFlutter))
            postParms("photoResult", GsonUtils.toJson(selectListToFlutter))
        }
    }

    /**
     * 图片删除
     * @param position
     */
    fun picDelete(position: Int) {
        if (FlutterRouterName.publish == router) {
            // Removing from both lists keeps them aligned before the full list is posted again.
            selectList.removeAt(position)
            selectListToFlutter.removeAt(position)
            postParms("photoResult", GsonUtils.toJson(selectListToFlutter))
        }
    }

    /**
     * 传递方法执行结果 flutter
     * @param method
     * @param arguments
     */
    fun postParms(method: String, arguments: Any?) {
        // The payload is {"method": method, "arguments": arguments}, and "arguments" is left out
        // when null. For example, postParms("uploadAlbumSuccess", null) sends only the method key.
        if (eventSink == null) return
        eventSink!!.success(android.util.ArrayMap<String, Any?>().apply {
            put("method", method)
            arguments?.let {
                put("arguments", arguments)
            }
        })
    }

    /**
     * 设置发布页销毁时是否清理
     * @param isNeedClean
     */
    fun publishNeedClean(isNeedClean: Boolean) {
        // Read by onDestroy only for the publish route, which then resets it to true.
        mIsNeedClean = isNeedClean
    }
}
