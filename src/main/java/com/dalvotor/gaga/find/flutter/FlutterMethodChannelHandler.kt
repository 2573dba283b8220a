/*
 * Answers the method calls that the Flutter pages send over a MethodChannel by running the
 * matching native action: opening screens through ARouter or service helpers, showing dialogs,
 * recording tracking events, and handling photo selection and post publishing. onMethodCall
 * compares each call's method name with the companion constants and hands the call's arguments,
 * cast to the map type the helper expects, to one private helper. Unknown names get
 * notImplemented. Every helper reaches the host activity through weakReference, and some cast it
 * to FindFlutterActivity to read or change the photo lists it keeps. The route passed to the
 * constructor picks which tracking event a click records, and the three lateinit lambdas carry
 * photo results back to whoever set them.
 */
package com.dalvotor.gaga.find.flutter

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.collection.ArrayMap
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.entity.LocalMedia
import com.dalvotor.gaga.base.arouter.chat.JumpChatUtils
import com.dalvotor.gaga.base.arouter.chrome.JumpChromeUtils
import com.dalvotor.gaga.base.arouter.mine.JumpMineUtils
import com.dalvotor.gaga.base.arouter.sign.JumpSignUtils
import com.dalvotor.gaga.base.datacollector.DataCollector
import com.dalvotor.gaga.base.help.ContactHelper
import com.dalvotor.gaga.base.help.PictureHelper
import com.dalvotor.gaga.base.manager.BaseManager
import com.dalvotor.gaga.base.service.manager.chatService
import com.dalvotor.gaga.base.service.manager.findService
import com.dalvotor.gaga.base.service.manager.liveService
import com.dalvotor.gaga.base.service.manager.mainService
import com.dalvotor.gaga.base.share.ShareBottomDialog
import com.dalvotor.gaga.base.share.body.ShareGlobalBean
import com.dalvotor.gaga.base.share.event.ShareEvent
import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.base.sys.api.zone.ZoneApi
import com.dalvotor.gaga.base.sys.util.DataBeanHelper
import com.dalvotor.gaga.base.sys.util.L
import com.dalvotor.gaga.base.sys.util.TranslateUtils
import com.dalvotor.gaga.base.sys.util.Util
import com.dalvotor.gaga.base.sys.view.CustomToast
import com.dalvotor.gaga.base.sys.view.DialogHelper
import com.dalvotor.gaga.data.model.pojo.Contact
import com.dalvotor.gaga.data.model.pojo.ImageRequest
import com.dalvotor.gaga.data.model.pojo.NewsObj
import com.dalvotor.gaga.data.model.pojo.Photo
import com.dalvotor.gaga.data.model.pojo.VIPCommodityInfo
import com.dalvotor.gaga.data.model.pojo.ads.AdvertisingPosition
import com.dalvotor.gaga.data.model.pojo.ads.Advertisings
import com.dalvotor.gaga.find.R
import com.dalvotor.gaga.find.flutter.bean.FlutterRouterName
import com.dalvotor.gaga.find.video.CommentDialog
import com.dalvotor.lib.base.utils.GsonUtils
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import java.lang.ref.WeakReference

/**
 * 处理Native和Flutter交互类
 */
class FlutterMethodChannelHandler(activity: FragmentActivity, route: String?) :
    MethodChannel.MethodCallHandler {
    /**
     * Holds the host activity without keeping it alive. Most helpers read it with !!.get()!!, so
     * any call that arrives after destory() has cleared it, or after the activity is collected,
     * throws a NullPointerException instead of doing nothing.
     */
    var weakReference: WeakReference<FragmentActivity>? =
        WeakReference(activity)
    /**
     * Route name of the Flutter page this handler serves. It is only compared with
     * FlutterRouterName constants to pick tracking events and a page value; a null route means no
     * route-specific tracking. The lambdas below are lateinit, so they must be assigned before any
     * photo-picking or preview call arrives, or reading them throws
     * UninitializedPropertyAccessException.
     */
    var routeWeakReference: WeakReference<String>?= WeakReference(route)
    // Pictures selected
    lateinit var picResult: (List<LocalMedia>, Boolean) -> Unit

    // Pictures deleted
    lateinit var picDelete: (index: Int) -> Unit

    // Update the blur effect
    lateinit var picChangeBlur: (index: Int, isBlur: Boolean) -> Unit

    /**
     * 设置备注名
     */
    private fun updateNoteName(arguments: Map<String, Any>) {
        // The unchecked `as String` cast means a missing or non-string gagaId throws. An empty id
        // skips the note change without any error.
        val gagaid = arguments["gagaId"] as String
        val noteName = arguments["noteName"] as String
        if (gagaid.length > 0) {
            ContactHelper.changeNoteName(gagaid, noteName)
        }
    }

    /**
     * 设置备注名并结束页面
     */
    private fun setRemarkAndFinish(arguments: Map<String, Any>) {
        val gagaid = arguments["gagaId"] as String
        val noteName = arguments["noteName"] as String
        if (gagaid.length > 0) {
            ContactHelper.changeNoteName(gagaid, noteName)
        }
        // The page is finished even when gagaId was empty and no note was saved.
        weakReference!!.get()!!.finish()
    }

    /**
     * 添加联系人到本地
     */
    private fun addLocalContact(arguments: Map<String, Any>) {
        val gagaid = arguments["gagaId"] as String
        if (gagaid.length > 0) {
            // An empty gagaId leaves the local contacts unchanged.
            ContactHelper.addLocalData(gagaid)
        }
    }

    /**
     * 删除联系人
     */
    private fun onDeleteFriend(arguments: Map<String, Any>) {
        // Runs deleteFriend on a new main-thread coroutine scope, so this returns to the channel
        // right away and nothing waits for the deletion to finish.
        MainScope().launch { deleteFriend(arguments) }
    }

    /**
     * 打开发起会话页面
     */
    private fun openFriendContact(arguments: Map<String, Any>) {
        // Builds a Contact from the flat argument map. Every listed key must be present as a
        // string, because each unchecked cast throws on null or on another type.
        val contact = Contact()
        contact.avatarUrl = arguments["avatarUrl"] as String
        contact.gagaId = arguments["gagaId"] as String
        DataBeanHelper.setContactNickName(contact, arguments["nickName"] as String)
        contact.birthday = arguments["birthday"] as String
        contact.setCountryName(arguments["countryName"] as String)
        contact.setCountryId(arguments["countryId"] as String)
        JumpChatUtils.toFollowActivity(5, contact.gagaId, contact)
    }

    /**
     * 举报
     */
    private fun reportPeople(arguments: Map<String, Any>) {
        JumpChatUtils.reportPeople(weakReference!!.get()!!, arguments["gagaId"] as String)
    }

    /**
     * 发起hi事件
     */
    private fun sayHiToUser(arguments: Map<String, Any>) {
        // Users who are not logged in are sent to the login screen. When logged in, the chat opens
        // and the method returns before reaching the login call.
        if (BaseManager.isLogined()) {
            if (arguments != null) {
                try {
                    if (routeWeakReference?.get()!=null){
                        // Only the featured circle page and the people page record a hi click,
                        // with actions 1 and 2. Other routes open the chat with no tracking.
                        if (routeWeakReference?.get().equals(FlutterRouterName.find_circle)){
                            trackClickEvent(1,"click_hiMessage","精选页面hi点击")
                        }else if (routeWeakReference?.get().equals(FlutterRouterName.peoplePage)){
                            trackClickEvent(2,"click_hiMessage","个人主页hi点击")
                        }
                    }
                    // Any existing chat screen is cleared before the new chat is pushed. A failure
                    // in tracking, casting or navigation is caught and only printed, so Flutter
                    // gets no sign of it.
                    chatService().clearChatActivityIfExist()
                    val bundle = Bundle()
                    bundle.putInt("fromType", 2)
                    JumpChatUtils.push(
                        false,
                        arguments["imUser"] as String,
                        arguments["gagaId"] as String,
                        arguments["avatarUrl"] as String,
                        arguments["nickName"] as String,
                        bundle,
                        weakReference!!.get()!!
                    )
                }catch (e:Exception){
                    e.printStackTrace()
                }

            }
            return
        }
        JumpSignUtils.toLogin(weakReference!!.get()!!)
    }

    /**
     * 发送礼物事件
     */
    private fun sendGiftToUser(arguments: Map<String, Any>) {
        if (BaseManager.isLogined()) {
            if (arguments != null) {
                try {
                    if (routeWeakReference?.get()!=null){
                        if (routeWeakReference?.get().equals(FlutterRouterName.peoplePage)){
                            trackClickEvent(0,"click_homeOpenGifts","个人主页赠送礼物点击")
                        }
                    }
                    chatService().clearChatActivityIfExist()
                    val bundle = Bundle()
                    // Same flow as sayHiToUser, except autoShowGift asks the chat screen to open
                    // its gift panel on arrival. Only the people page records a click.
                    bundle.putBoolean("autoShowGift", true)
                    bundle.putInt("fromType", 2)
                    JumpChatUtils.push(
                        false,
                        arguments["imUser"] as String,
                        arguments["gagaId"] as String,
                        arguments["avatarUrl"] as String,
                        arguments["nickName"] as String,
                        bundle,
                        weakReference!!.get()!!
                    )
                }catch (e:Exception){
                    e.printStackTrace()
                }

            }
            return
        }
        JumpSignUtils.toLogin(weakReference!!.get()!!)
    }

    /**
     * 购买svip
     */
    private fun buySVipFromPage(arguments: Map<String, Any>) {
        if (BaseManager.isLogined()) {
            if (arguments != null) {
                try {
                    if (routeWeakReference?.get()!=null){
                        if (routeWeakReference?.get().equals(FlutterRouterName.peoplePage)){
                            trackClickEvent(0,"click_homeOpenGifts","个人主页赠送礼物点击")
                        }
                    }
                    // pcId arrives as a string and is parsed to Int. A non-numeric value throws
                    // inside the try, so the exception is only printed and no purchase screen
                    // opens.
                    JumpMineUtils.toOtherBuySVip(
                        arguments["gagaId"] as String,
                        arguments["nickName"] as String,
                        arguments["genderId"] as String,
                        (arguments["pcId"] as String).toInt()
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return
        }
        JumpSignUtils.toLogin(weakReference!!.get()!!)
    }

    /**
     * 打开vip支付页面
     */
    private fun openVipPay(arguments: Map<String, Any>) {
        val month = arguments["month"] as String
        val goodsId = arguments["goodsId"] as String
        val discountPrice = arguments["discountPrice"] as String
        val discount = arguments["discount"] as String
        val iosId = arguments["IosId"] as String
        val info = VIPCommodityInfo()
        info.iosId = iosId
        info.discount = discount
        info.discountPrice = discountPrice
        info.goodsId = goodsId
        info.month = month
        // Only months "1", "3", "6" and "12" get a localized goods name. Any other month leaves
        // goodsName unset, and the pay screen still opens.
        when (month) {
            "1" -> info.goodsName = weakReference!!.get()!!.resources.getString(R.string.vip_1)
            "3" -> info.goodsName = weakReference!!.get()!!.resources.getString(R.string.vip_3)
            "6" -> info.goodsName = weakReference!!.get()!!.resources.getString(R.string.vip_6)
            "12" -> info.goodsName = weakReference!!.get()!!.resources.getString(R.string.vip_12)
        }
        // The filled VIPCommodityInfo goes to the pay screen as the serializable extra "goods",
        // together with goods_type 30.
        ARouter.getInstance().build("/mine/VIPPayAvtivity")
            .withSerializable("goods", info)
            .withInt("goods_type", 30)
            .navigation(weakReference!!.get()!!)
    }

    /**
     * 进入首页搜索页面
     */
    private fun openSearchPage() {
        findService().toEnterSearchPage()
    }

    /**
     * 打开发布动态页面
     */
    private fun openPublishNews() {
        // Only the circle route records the entry click, with action 0 of the click_publishNews
        // event, and passes "page_circle" as the page name. Every other route passes an empty page
        // name.
        val pageName = if (routeWeakReference!!.get().equals(FlutterRouterName.circle)) {
            val map: ArrayMap<String, Any> = ArrayMap()
            map["action"] = 0
            map["pageName"] = "page_circle"
            DataCollector.insertCommonEvent("click_publishNews", "动态发布入口点击", map)
            "page_circle"
        } else {
            ""
        }
        findService().toPublishNews(pageName)
    }

    /**
     * 打开个人中心
     */
    private fun openPersonalCenter(arguments: Map<String, String>) {
        // Empty arguments do nothing. Users who are not logged in are sent to login before any id
        // is read.
        if (arguments==null || arguments.isEmpty()){
            return
        }
        if (!BaseManager.isLogined()) {
            JumpSignUtils.toLogin(weakReference!!.get()!!)
            return
        }
        val parseModelMap = parseModelMap(arguments)
        // The id comes from the JSON "model" entry when it parses to a non-empty map. Otherwise it
        // falls back to the top-level gagaId key. Example: {"model":"{\"gagaId\":\"42\"}"} gives
        // "42", and {"gagaId":"7"} gives "7".
        val gagaId = if (!parseModelMap.isEmpty()) parseModelMap["gagaId"] as String else arguments["gagaId"]
        findService().toPersonalCenter(gagaId!!)
    }

    /**
     * 显示TabBar
     */
    private fun showTabBarResult(result: MethodChannel.Result) {
        mainService().showTabBar()
        // Replies "1" once the tab bar call has been made, so the Flutter side can await it.
        result.success("1")
    }

    /**
     * 隐藏TabBar
     */
    private fun hideTabBarResult(result: MethodChannel.Result) {
        mainService().hideTabBar()
        result.success("1")
    }

    /**
     * 打开分享页面
     */
    private fun openShareDetail(arguments: Map<String, String>) {
        val shareUrl = arguments["shareUrl"] as String
        // shareTitle defaults to an empty string and isActivity to "0" when the keys are absent.
        // gagaId and zoneId are still cast, so they must be present.
        val shareTitle = if (arguments.containsKey("shareTitle")) {
            arguments["shareTitle"] as String
        } else {
            ""
        }
        val isActivity = if (arguments.containsKey("isActivity")) {
            arguments["isActivity"] as String
        } else {
            "0"
        }
        val gagaId = arguments["gagaId"] as String
        val zoneId = arguments["zoneId"] as String
        // When isActivity is "1", the URL opens in the activity H5 page with the share title. Any
        // other value opens it through the find service's browser jump, which gets no title.
        if ("1" == isActivity) {
            JumpChromeUtils.toActiveH5(
                weakReference!!.get()!!,
                shareUrl, false, true, shareTitle
            )
        } else {
            findService().jumpToChrome(weakReference!!.get(), shareUrl)
        }
    }

    /**
     * 发布墙Dialog
     */
    private fun openWriteMood() {
        // Users who are not logged in go to login. Otherwise the publish page opens with an empty
        // page name, so no page-specific tracking is attached.
        if (!BaseManager.isLogined()) {
            JumpSignUtils.toLogin(weakReference!!.get()!!)
            return
        }
        // the other version's write-mood screen is the circle's publishing page here
        findService().toPublishNews("")
    }

    /**
     * 全局圈分享操作
     */
    private fun showShareDialog(arguments: Map<String, String>) {
        if (arguments == null || arguments.isEmpty()) {
            return
        }
        // The parsed model map is turned back into JSON and read as ShareGlobalBean. The same JSON
        // string is also handed to the bottom menu as its share payload.
        val gsonString = GsonUtils.toJson(parseModelMap(arguments))
        val shareGlobalBean = GsonUtils.fromJson(gsonString, ShareGlobalBean::class.java)
        if (shareGlobalBean != null) {
            // With no shareContent, the menu shows the "share to" title and the noShare flag. The
            // next flag is true only when the shared item's gagaId equals the logged-in user's.
            val noShare = shareGlobalBean.shareContent == null
            ShareBottomDialog.getInstance().showBottomMenu(
                weakReference!!.get()!! as AppCompatActivity, gsonString,
                if (noShare) weakReference!!.get()!!.resources.getString(R.string.share_to) else "", true,
                noShare,
                shareGlobalBean.gagaId == BaseManager.getCurrentGagaInfo().gagaId, false, false)
        }
    }

    //解析Model里面的值
    private fun parseModelMap(arguments: Map<String, String>): Map<*, *> {
        var modelArgument: Map<*, *>
        // With no "model" key, an empty map is returned, so callers see null for every field. With
        // the key, Gson parses its JSON string into a raw map, so JSON numbers come back as Double
        // and nested objects as maps. A `null` model value makes the !! throw.
        modelArgument = if (arguments.containsKey("model")) {
            GsonUtils.fromJson(arguments["model"], android.util.ArrayMap::class.java)!!
        } else {
            android.util.ArrayMap<String, Any>()
        }
        return modelArgument
    }

    /**
     * 打开图片大图
     */
    private fun openImagePager(arguments: Map<String, String>) {
        if (arguments==null || arguments.isEmpty()){
            return
        }
        //是否已经登录
        if (!BaseManager.isLogined()) {
            JumpSignUtils.toLogin(weakReference!!.get()!!)
            return
        }
        // index picks the first image to show, and itemIndex becomes each Photo's position. Both
        // arrive as strings, and a missing or empty value skips opening the pager.
        val index = if (arguments["index"]!=null) arguments["index"]?:"" else ""
        val itemIndex = if (arguments["itemIndex"]!=null) arguments["itemIndex"]?:"" else ""
        if (index.isNotEmpty() && itemIndex.isNotEmpty()){
            //解析Model数据
            val parseModelMap = parseModelMap(arguments)
            // The images list is parsed from the model JSON, turned back into JSON and then into
            // ImageRequest objects, so each map entry's keys map onto ImageRequest fields.
            val imagesList = parseModelMap["images"] as ArrayList<Map<String, String>>
            if (imagesList.isEmpty()){return}
            val jsonString = GsonUtils.toJson(imagesList)
            var mImages = GsonUtils.jsonToList(jsonString, ImageRequest::class.java)
            if (mImages== null || mImages.isEmpty()){return}
            val bundle = Bundle()
            // Example: index "2" with three images opens on the third image. An index beyond the
            // list makes the lookup below throw IndexOutOfBoundsException.
            bundle.putInt("current_index", index.toInt())
            bundle.putBoolean("isDelete", false)
            // The pager is told to load local files when the starting image's URL contains "file".
            // Only the image at the starting index is checked.
            if (mImages[index.toInt()].imgUrl.contains("file")){//加载本地图片
                bundle.putBoolean("isLocal",true)
            }
            //需要展示的图片信息
            val photoList = ArrayList<Photo>()
            mImages.forEach {
                val p = Photo()
                p.zoneId = parseModelMap["zoneId"] as String
                p.imageId = it.imgId
                p.burnUrl = it.imgBurn
                p.position = itemIndex.toInt()
                p.bgColor = it.imgBgColor
                p.originalUrl = it.imgUrl
                if (parseModelMap["gagaId"]!= BaseManager.getCurrentGagaInfo()!!.gagaId && Util.burnSwitch()){
                    p.imgIsBurn = it.imgIsBurn.toDouble().toInt()
                }
                p.imgIsLook = it.imgIsLook
                photoList.add(p)
            }
            bundle.putSerializable("picList", photoList)
            ARouter.getInstance().build("/base/ImagePagerActivity")
                .with(bundle).navigation(weakReference!!.get())
        }

    }

    /**
     * 打开直播详情
     */
    private fun openLiveDetail( arguments: Map<String, String>) {
        if (arguments == null || arguments.isEmpty()) {
            return
        }
        if (!BaseManager.isLogined()) {
            JumpSignUtils.toLogin(
                weakReference!!.get()!!
            )
            return
        }
        // anchorId is read as text. An empty value stops before the live room opens.
        val anchorId = arguments["anchorId"].toString()
        if (anchorId.isEmpty()) {
            return
        }
        //打开直播详情
        liveService()?.toLiveShowDetail(anchorId, 5)

    }

    /**
     * 打开发布评论与回复
     */
    private fun showCommentDialog(arguments: Map<String, String>,result: MethodChannel.Result) {
        if (!BaseManager.isLogined()) {
            JumpSignUtils.toLogin(weakReference!!.get()!!)
            return
        }
        // zoneId may be null and is only used once the user submits text. The channel result is
        // kept by the reply listener and answered later from publishComment.
        val zoneId = arguments["zoneId"]
        val commentDialog = CommentDialog(weakReference!!.get()!!, "")
        commentDialog.setOnReplyListener { e -> publishComment(zoneId, result, e) }
        commentDialog.show()
    }

    /**
     * 发布评论与回复
     */
    private fun publishComment(zoneId: String?, result: MethodChannel.Result, comments: String?) {
        // Runs when the comment dialog's reply listener fires. It checks length and sensitive
        // words locally before sending anything to the server.
        if (weakReference!!.get()!! == null){return}
        //过滤敏感词
        if (Util.getLength(comments) > 500) {
            CustomToast.showMessage(weakReference!!.get()!!.resources.getString(R.string.content_not_more))
            return
        }

        //敏感词过滤
        if (Util.isContaintSensitiveWord(comments)) {
            CustomToast.showMessage(
                weakReference!!.get()!!.getString(R.string.content_not_match)
            )
            return
        }
        //消息发布
        ZoneApi.getInstance().commentPublish(
            BaseManager.getCurrentGagaInfo()!!.gagaId,
                zoneId, "", comments, object : ApiCallback<String>(weakReference!!.get()!!){
            // An empty response returns without answering Flutter. Otherwise the reply is a map
            // {method: "commendSuccess", arguments: {zoneId, commentId}}, and a missing commentId
            // throws inside the try and is only printed.
            override fun onSuccess(status: Int, response: String?) {
                val jsonObject: JSONObject
                try {
                    if (response == null || response.isEmpty()) {
                        return
                    }
                    jsonObject = JSONObject(response)
                    val commentId = jsonObject.getString("commentId")
                    //评论发表成功向Flutter发送消息
                    val arrayMap: android.util.ArrayMap<String, Any> = android.util.ArrayMap()
                    arrayMap["method"] = "commendSuccess"
                    val arguments: android.util.ArrayMap<String, Any> = android.util.ArrayMap()
                    arguments["zoneId"] = zoneId?:""
                    arguments["commentId"] = commentId?: ""
                    arrayMap["arguments"] = arguments
                    result.success(arrayMap)
                    CustomToast.showMessage(this@FlutterMethodChannelHandler.weakReference!!.get()!!.resources.getString(R.string.talk_success))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    /**
     * 相册、照片等选择
     */
    private fun pickPhotoByType(arguments: Map<String, Any>) {
        // index arrives as an Int: 1 opens the camera and 2 opens the album, and any other value
        // does nothing. Results reach picResult only when at least one item was picked.
        when (arguments["index"] as Int) {
            1 -> {//拍照发布
                PictureHelper.selectionByCamera(weakReference!!.get()!!, false, false, false, false,
                    false
                ) { result, isFormOptimum ->
                    if (result.size > 0) {
                        picResult(result, isFormOptimum)
                    }
                }
            }
            2 -> {//本地相册选择发布
                PictureHelper.selectionByAlbum(
                    weakReference!!.get()!!,
                    false, false, true, false, false,
                    false, 0, true, false, null
                ) { result, isFormOptimum ->
                    if (result.size > 0) {
                        picResult(result, isFormOptimum)
                    }
                }
            }
        }
    }

    /**
     * 图片预览界面
     */
    private fun previewPhotos(arguments: Map<String, Any>) {
        //选中的照片
        val selectList = (weakReference!!.get() as FindFlutterActivity).selectList
        // Marks every photo already in the host's selection as checked, so the preview opens with
        // all of them selected.
        val selectListIterator = selectList.iterator()//遍历将选中的照片全部变为选中状态
        while (selectListIterator.hasNext()) {
            val localMedia = selectListIterator.next()
            localMedia.setChecked(true)
        }
        val index =
            (arguments["index"] as String).toInt()
        // Preview callbacks forward deletions, blur toggles and the final selection to the
        // lambdas. Results coming back from the preview are always reported with the optimum flag
        // false.
        PictureHelper.toPreview(
            weakReference!!.get()!!,
            index, selectList, true, false, false,
            {i -> picDelete(i) },
            { index, isFormOptimum -> picChangeBlur(index, isFormOptimum) },
            { result -> picResult(result,false) }
        )
    }

    /**
     * 从预览页面跳转拍照
     */
    private fun openCamera() {
        // The camera here is started with different options from the one in pickPhotoByType, and
        // it likewise forwards only non-empty results.
        PictureHelper.selectionByCamera(
            weakReference!!.get()!!, false, false,
            true, false, true
        ) { result, isFormOptimum ->
            if (result.size > 0){
                picResult(result, isFormOptimum)
            }
            }
    }

    /**
     * 从预览页面跳转相册
     */
    private fun openAlbum() {
        //选中的照片
        val selectList = (weakReference!!.get() as FindFlutterActivity).selectList
        // Passes the host's current selection into the album picker, so photos chosen earlier
        // appear already selected.
        PictureHelper.selectionByAlbum(
            weakReference!!.get()!!, false, false,
            true, false, true, false, 0, true, false,
            selectList
        )
        { result, isFormOptimum ->
            if (result.size > 0) {
                picResult(result, isFormOptimum)
            }
        }
    }

    /**
     * 点击发布按钮
     */
    private fun onPublishClick(arguments: Map<String, Any>,result: MethodChannel.Result) {
        if (arguments == null || arguments.isEmpty()) {
            return
        }
        // Publishing from a click runs the success handling first, with isClick true, so a click
        // both posts the result and finishes the page. It also records action 2 before the action
        // 1 click event below.
        handlePublishSuccess(arguments,result,true)
        if (arguments["pageName"] is String) {
            val page = arguments["pageName"] as String?
            if (page != null && page.isNotEmpty()) {
                val map: ArrayMap<String, Any> = ArrayMap()
                map["action"] = 1
                map["pageName"] = page
                DataCollector.insertCommonEvent("click_publishNews", "发布动态点击", map)
            }
        }
    }

    /**
     * 发布失败统计
     */
   private fun reportPublishFailed(arguments: Map<String, Any>) {
        if (arguments == null || arguments.isEmpty()) {
            return
        }
        // code and status must arrive as Int, and msg and pageName as String. An empty pageName
        // records nothing. The failure is tracked as action 3 of click_publishNews.
        val code = arguments["code"] as Int
        val status = arguments["status"] as Int
        val msg = arguments["msg"] as String
        val page= arguments["pageName"] as String
        if (page.isNotEmpty()) {
            val map: ArrayMap<String, Any> = ArrayMap()
            map["action"] = 3
            map["pageName"] = page
            map["code"] = code
            map["status"] = status
            map["msg"] = msg
            DataCollector.insertCommonEvent("click_publishNews", "发布动态失败", map)
        }
    }

    /**
     * 中转页全局修改发布状态
     */
    private fun handlePublishSuccess(arguments: Map<String, Any>, result: MethodChannel.Result,isClick:Boolean) {
        // click_publishNews action codes used in this class: 0 entry click, 1 publish click, 2
        // success, 3 failure. This records action 2 whenever the page name is not empty.
        if (arguments["pageName"] is String) {
            val page = arguments["pageName"] as String?
            if (page != null && page.isNotEmpty()) {
                val map: ArrayMap<String, Any> = ArrayMap()
                map["action"] = 2
                map["pageName"] = page
                DataCollector.insertCommonEvent("click_publishNews", "发布动态成功", map)
            }
        }
        val postContent = arguments["content"] as String
        val zoneId = arguments["zoneId"] as String
        val shareCt = arguments["shareCt"] as String//转发作品
        // showType may arrive as an Int or a String. Example: 1 becomes "1", and an empty string
        // becomes "0". A non-numeric string later throws at toInt().
        var showType = if (arguments["showType"] is Int)(arguments["showType"] as Int).toString() else arguments["showType"] as String//作品公开类型
        if (TextUtils.isEmpty(showType)) {
            showType = "0"
        }
        // Every key read here is cast unchecked to String, so each one must be present in the
        // arguments even if the chosen branch does not use it.
        val isSelectTopic = arguments["select"] as String
        val jumpFrom = arguments["jumpForm"] as String//从哪儿跳转
        val shareType = arguments["shareType"] as String//分享类型
        val replaceId = arguments["replaceId"] as String//分享时 原动态的Id
        // jumpFrom "1" builds an already-uploaded post with the shared content and no images, and
        // broadcasts it on EVENTT_POST_NEWS_SUCCESS. A click then signals share completion,
        // finishes the page and sets publishNeedClean(false); the non-click call clears the host
        // with cleanAll().
        if (jumpFrom == "1") {
            val newsObj = NewsObj()
            newsObj.gagaId = BaseManager.getCurrentGagaInfo().gagaId
            newsObj.nickname = BaseManager.getCurrentGagaInfo().nickName
            newsObj.avatarUrl =
                DataBeanHelper.getUserLoginInfoAvatarUrl(BaseManager.getCurrentGagaInfo().avatarUrl)
            newsObj.images = ArrayList()
            newsObj.time = Util.getUTCTime()
            newsObj.zoneId = zoneId
            newsObj.content = postContent
            newsObj.isUploading = false
            newsObj.shareContent = shareCt
            newsObj.showType = showType.toInt()
            newsObj.jumpFrom = 1
            newsObj.replaceId = replaceId
            LiveEventBus.get("EVENTT_POST_NEWS_SUCCESS", NewsObj::class.java).post(newsObj)
            if (isClick){
                EventBus.getDefault().post(ShareEvent().setShareOver(true))
                CustomToast.showMessage(weakReference!!.get()!!.resources.getString(R.string.share_sucess))
                DialogHelper.getInstance().cancelWaitDialog()
                (weakReference!!.get()!! as FindFlutterActivity).publishNeedClean(false)
                weakReference!!.get()!!.finish()
            }else{
                (weakReference!!.get()!! as FindFlutterActivity).cleanAll()
            }
        }
       else if (jumpFrom == "0") {
            // shareType "3" under jumpFrom "0" follows the same shared-post path, but shows the
            // success toast in both cases. On a click it also records a live-room sharing success
            // with action 1.
            if (shareType == "3") {
                val newsObj = NewsObj()
                newsObj.gagaId = BaseManager.getCurrentGagaInfo().gagaId
                newsObj.nickname = BaseManager.getCurrentGagaInfo().nickName
                newsObj.avatarUrl =
                    DataBeanHelper.getUserLoginInfoAvatarUrl(BaseManager.getCurrentGagaInfo().avatarUrl)
                newsObj.images = ArrayList()
                newsObj.time = Util.getUTCTime()
                newsObj.zoneId = zoneId
                newsObj.content = postContent
                newsObj.isUploading = false
                newsObj.shareContent = shareCt
                newsObj.showType = showType.toInt()
                newsObj.jumpFrom = 1
                newsObj.replaceId = replaceId
                CustomToast.showMessage(weakReference!!.get()!!.resources.getString(R.string.share_sucess))
                LiveEventBus.get("EVENTT_POST_NEWS_SUCCESS", NewsObj::class.java).post(newsObj)
                if (isClick){
                    EventBus.getDefault().post(ShareEvent().setShareOver(true))
                    DialogHelper.getInstance().cancelWaitDialog()
                    val maps: ArrayMap<String, Any> = ArrayMap()
                    maps["action"] = 1
                    DataCollector.insertCommonEvent("click_liveRoomSharing", "直播间分享成功", maps)
                    (weakReference!!.get()!! as FindFlutterActivity).publishNeedClean(false)
                    weakReference!!.get()!!.finish()
                }else{
                    (weakReference!!.get()!! as FindFlutterActivity).cleanAll()
                }
            } else {
                // Any other jumpFrom "0" post is built from the host's Flutter image list:
                // imagePath fills both the local base64 field and the URL. It is marked as
                // uploading with jumpFrom 0. A jumpFrom that is neither "0" nor "1" does nothing
                // past the tracking.
                val newsObj = NewsObj()
                newsObj.gagaId = BaseManager.getCurrentGagaInfo().gagaId
                newsObj.nickname = BaseManager.getCurrentGagaInfo().nickName
                newsObj.avatarUrl =
                    DataBeanHelper.getUserLoginInfoAvatarUrl(BaseManager.getCurrentGagaInfo().avatarUrl)
                newsObj.countryId = BaseManager.getCurrentGagaInfo().countryId
                newsObj.isAuthorityId = "0"
                val images= mutableListOf<ImageRequest>()
                ((weakReference!!.get() as FindFlutterActivity).selectListToFlutter).forEach {
                    val i = ImageRequest()
                    i.imgIsBurn = it["imgIsBurn"] as String
                    i.localImageBase64= it["imagePath"] as String
                    i.imgUrl= it["imagePath"] as String
                    images.add(i)
                }
                newsObj.images = images
                newsObj.time = Util.getUTCTime()
                newsObj.zoneId = zoneId
                newsObj.content = postContent
                newsObj.showType = showType.toInt()
                newsObj.isUploading = true
                newsObj.jumpFrom = 0
                newsObj.replaceId = replaceId
                LiveEventBus.get("EVENTT_POST_NEWS_SUCCESS", NewsObj::class.java).post(newsObj)
                if (isClick){
                    DialogHelper.getInstance().cancelWaitDialog()
                    (weakReference!!.get()!! as FindFlutterActivity).publishNeedClean(false)
                    weakReference!!.get()!!.finish()
                }else{
                    (weakReference!!.get()!! as FindFlutterActivity).cleanAll()

                }
            }
        }
    }

    /**
     * flutter点击取消发送等待Dialog
     */
    private fun cancelWaitDialog() {
        // Both wait-dialog calls go through the shared DialogHelper instance. Cancelling therefore
        // closes whatever wait dialog that instance is showing, including one opened by the
        // publish flow.
        DialogHelper.getInstance().cancelWaitDialog()
    }

    /**
     * flutter发送事件显示等待Dialog
     */
    private fun showWaitDialog() {
        DialogHelper.getInstance().showWaitDialog(weakReference!!.get())
    }

    /**
     * 跳转登录页
     */
    private fun toLogin() {
        JumpSignUtils.toLogin(weakReference!!.get()!!)
    }

    /**
     * banner点击跳转
     */
    private fun handleAdClick(arguments: Map<String,Any>) {
        // The argument map is turned into JSON and read as Advertisings. If parsing returns null,
        // the click is ignored. Otherwise the ad click is handled as the MOMENT position.
        val gsonString = GsonUtils.toJson(arguments)
        val advertisings = GsonUtils.fromJson<Advertisings>(gsonString, Advertisings::class.java)
        if (advertisings == null) {
            return
        }
        mainService().adsClick(
            weakReference!!.get()!!, advertisings,
            AdvertisingPosition.MOMENT
        )
    }

    //设置系统语言（Flutter未生效情况）
    private fun resetLanguage() {
        // Gets the language from Util.getLanguage_Server, logs it and applies it to the host
        // activity again.
        val language = Util.getLanguage_Server(weakReference!!.get())
        L.d("--重新设置语言", language)
        Util.ChangeLanguage(weakReference!!.get(), language)
    }

    //翻译出错处理
    private fun showTranslateError(arguments: Map<String, String>) {
        val errorCode = arguments["errorCode"]
        // Maps the route to a page value for the translation dialogs: "page_circle" for the
        // featured circle, "page_home" for the people page, and an empty string otherwise or when
        // there is no route.
        val pageValue = if (routeWeakReference?.get() != null) {
            if (routeWeakReference?.get().equals(FlutterRouterName.find_circle)){
                "page_circle"
            } else if (routeWeakReference?.get().equals(FlutterRouterName.peoplePage)){
                "page_home"
            } else {
                ""
            }
        }else{
            ""
        }
        // Error codes "901", "106", "802" and "902" each open their own dialog. Any other code,
        // including a missing one, shows the generic translation error.
        when (errorCode){
            "901" -> {
                TranslateUtils().showBuyTranslateVipDialog(weakReference!!.get());
            }
            "106" -> {
                TranslateUtils().showCofirmDialog(null,weakReference!!.get(),pageValue);
            }
            "802" -> {
                TranslateUtils().showInsufficientGoldCoinsDialog(weakReference!!.get(),pageValue);
            }
            "902" -> {
                TranslateUtils().showSetGoldCoinTranlateDialog(weakReference!!.get());
            }
            else -> {
                TranslateUtils().showError(weakReference!!.get());
            }
        }
    }
    //点翻译
    private fun trackTranslateClick() {
        // Only the featured circle and people page routes upload a translate-click event, both
        // with action 0 and businessType "pay".
        if (routeWeakReference?.get() != null){
            val map: ArrayMap<String, Any> = ArrayMap()
            map["action"] = 0
            map["businessType"] = "pay"
            if (routeWeakReference?.get().equals(FlutterRouterName.find_circle)){
                DataCollector.uploadCommonEvent("click_circleTrans","国际圈翻译点击",map)
            }else if (routeWeakReference?.get().equals(FlutterRouterName.peoplePage)){
                DataCollector.uploadCommonEvent("click_homeTrans","个人主页翻译点击",map)
            }
        }
    }

    /**
     * 精选tab点击
     */
    private fun onTopTabClick(arguments: Map<String, Any>) {
        if (arguments == null || arguments.isEmpty()) return
        // index must arrive as an Int and is recorded directly as the action of the featured-area
        // switch event.
        val index = arguments["index"] as Int
        trackFeaturedTabClick(index)
    }

    /**
     * 上报精选区域切换
     */
    private fun trackFeaturedTabClick(action: Int) {
        val map = ArrayMap<String, Any>()
        map["action"] = action
        DataCollector.insertCommonEvent("click_featuredareaswitching", "精选区域切换点击", map)

    }

    /**
     * 上报点击动态tab
     */
    private fun postFindTabClick(arguments: Map<String, Any>) {
        // index must arrive as a String. It is rebroadcast unchanged on EVENT_FIND_TAB_CLICK for
        // native listeners.
        val index = arguments["index"] as String
        LiveEventBus.get("EVENT_FIND_TAB_CLICK", String::class.java).post(index)
    }
    /**
     * 页面上报
     */
    private fun trackClickEvent(action: Int, eventId: String, eventName: String) {
        // Every event sent through here carries businessType "pay" together with the given action
        // number.
        val map= ArrayMap<String, Any>()
        map["action"] = action
        map["businessType"] = "pay"
        DataCollector.uploadCommonEvent(eventId,eventName,map)
    }
    /**
     * 跳转圈子详情
     */
    private fun openCircleDetail(arguments: Map<String, String>) {
        if (arguments == null || arguments.isEmpty()) {
            return
        }
        if (!BaseManager.isLogined()) {
            JumpSignUtils.toLogin(weakReference!!.get()!!)
            return
        }
        // zoneId is read from the JSON "model" entry. Circle detail opens with type 3 only when
        // that id is not empty.
        val parseParams = parseModelMap(arguments)
        if (parseParams != null) {
            val zoneId = parseParams["zoneId"] as String
            if (zoneId.isNotEmpty()) {
                ARouter.getInstance().build("/discover/globalCircle/CircleDetailActivity")
                    .withString("zoneId", zoneId)
                    .withInt("type", 3)
                    .navigation(weakReference!!.get()!!)
            }
        }
    }
    /**
     * 是否测试开启回复私密视频开关
     */
    private fun replySecretChatSwitch(result: MethodChannel.Result) {
        // Replies "1" when the secret chat switch is on and "0" otherwise, so Flutter can decide
        // whether to show its button.
        result.success(if (Util.secretChatSwitch()) "1" else "0")
    }

    /**
     * Returns without effect when the arguments or anchorId are missing, or when anchorId is
     * empty. Otherwise it opens the guardian dialog on the host's fragment manager with false as
     * its flag.
     */
    private fun openGuardDialog(arguments: Map<String, Any>?) {
        if (arguments == null || arguments["anchorId"]==null) {
            return
        }
        val anchorId = arguments["anchorId"] as String
        if (anchorId.isEmpty()){return}
        liveService()?.showGuardianOpenDialog(anchorId,false,weakReference!!.get()!!.supportFragmentManager)
    }
    /**
     * 删除选中的图片
     */
    private fun deletePic(arguments: Map<String, Any>) {
        // index is a string position shared by the native and Flutter selection lists.
        val index = arguments["index"] as String
        //原生选中的照片
        val selectList = (weakReference!!.get() as FindFlutterActivity).selectList
        //Flutter选中的图片 index是检测使用的
        val selectListToFlutter = (weakReference!!.get() as FindFlutterActivity).selectListToFlutter
        // Removes from both lists only when they are non-empty, the same size, and the index lies
        // inside them, which keeps them parallel. Example: with three photos each, index "1"
        // removes the second entry from both. Any other case is ignored, but a non-numeric index
        // throws.
        if (index.isNotEmpty() && selectList != null && selectList.isNotEmpty() && selectListToFlutter != null
            && selectListToFlutter.isNotEmpty() && index.toInt() >= 0 && selectList.size > 0 && selectListToFlutter.size > 0
            && selectList.size == selectListToFlutter.size && selectList.size > index.toInt()
        ) {
            selectList.removeAt(index.toInt())
            selectListToFlutter.removeAt(index.toInt())
            (weakReference!!.get() as FindFlutterActivity).selectList = selectList
            (weakReference!!.get() as FindFlutterActivity).selectListToFlutter = selectListToFlutter
        }
    }
    /**
     * 模糊图片切换
     */
    private fun onImageBlurChanged(arguments: Map<String, Any>) {
        if (arguments == null || arguments.isEmpty()) {
            return
        }
        val index = arguments["index"] as String
        val imgIsBurn = arguments["imgIsBurn"] as String
        // imgIsBurn "1" means blurred, and any other number means not blurred. Example: index "0"
        // and imgIsBurn "1" become picChangeBlur(0, true).
        picChangeBlur(index.toInt(),imgIsBurn.toInt() == 1)
    }

    /**
     * call.arguments() is cast to whatever map type the helper declares, without checking. A value
     * of the wrong type only fails when the helper reads it. Only the tab bar calls, the secret
     * chat switch and a successful comment send answer result; every other handled call leaves it
     * unanswered.
     */
    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        when (call.method) {
            publishClick -> {//flutter中点击发布按钮
                onPublishClick(call.arguments(), result)
            }
            publishFailed -> {//Flutter发布状态错误
                reportPublishFailed(call.arguments())
            }
            publishImageBurnChanged -> {//Flutter图片模糊切换
                onImageBlurChanged(call.arguments())
            }
            photograph -> {//flutter拍照入口点击
                openCamera()
            }
            photoAlbum -> {//flutter 相册入口点击
                openAlbum()
            }
            photoPreview -> {//flutter中预览照片
                previewPhotos(call.arguments())
            }
            publishSuc -> {//flutter发布成功
                handlePublishSuccess(call.arguments(),result,false)
            }
            publishDeletePic -> {//flutter删除照片
                deletePic(call.arguments())
            }
            uploadPhotoType -> {//flutter 选择拍照或者是相册照片
                pickPhotoByType(call.arguments())
            }
            translationBtnClcik -> {//点击翻译
                trackTranslateClick()
            }
            showErrorAlert -> {//展示错误翻译
                showTranslateError(call.arguments())
            }
            resetSystemLanguage -> {//重新设置系统语言
                resetLanguage()
            }
            jumpToLogin -> {//Flutter点击跳转登录界面
                toLogin()
            }
            clickAdBanner -> {//flutter页面点击banner
                handleAdClick(call.arguments())
            }
            enterSearchPage -> {//首页跳转搜索页面
                openSearchPage()
            }
            gotoPeoplePage -> {//跳转个人中心页面
                openPersonalCenter(call.arguments())
            }
            findChoicenessTopTabClick -> {
                onTopTabClick(call.arguments())
            }
            findClickMenu -> {
                postFindTabClick(call.arguments())
            }
            enterSendCirclePage -> {
                openPublishNews()
            }
            JumpToEdit -> {
                openWriteMood()
            }
            sayHi -> {
                sayHiToUser(call.arguments())
            }
            sendGift -> {
                sendGiftToUser(call.arguments())
            }
            surprise -> {//购买svip
                buySVipFromPage(call.arguments())
            }
            circleShare -> {
                showShareDialog(call.arguments())
            }
            enterShareDetail -> {
                openShareDetail(call.arguments())
            }
            goToPayVip -> {
                openVipPay(call.arguments())
            }
            commenReplay -> {//发送评论与回复
                showCommentDialog(call.arguments(),result)
            }
            shareFriend -> {//分享给好友
                openFriendContact(call.arguments())
            }
            reportFriend -> {//举报好友
                reportPeople(call.arguments())
            }
            showTabBar -> {//显示TabBar
                showTabBarResult(result)
            }
            hideTabBar -> {//隐藏TabBar
                hideTabBarResult(result)
            }
            goCircleDetails -> {
                openCircleDetail(call.arguments())
            }
            enterLiveRoom -> {//进入直播详情
                openLiveDetail(call.arguments())
            }
            addWindowView -> {//打开图片
                openImagePager(call.arguments())
            }
            getSecretChatSwitch -> {//私密视频聊天flutter按钮显示
                replySecretChatSwitch(result)
            }
            setRemarkSuccess -> {
                updateNoteName(call.arguments())
            }
            setRemarkSuccessAndFinish -> {
                setRemarkAndFinish(call.arguments())
            }
            addFriendApplySuccess -> {
                addLocalContact(call.arguments())
            }
            deleteFriendSuccess -> {
                onDeleteFriend(call.arguments())
            }
            openLive -> {//开启直播
                // If the activity is already gone, the call returns quietly. Otherwise it opens
                // the anchor preparation page before closing the Flutter screen.
                val activity:Activity = weakReference?.get()?:return
                //跳转到开播准备页面
                liveService()?.toAnchorPrepare(activity)
                //关闭Flutter界面
                activity.finish()
            }
            openGuard -> {//开通守护
                openGuardDialog(call.arguments())
            }
            showNetWork -> {//显示等待
                showWaitDialog()
            }
            hideNetWork -> {//取消显示等待
                cancelWaitDialog()
            }
            goBack -> {//返回上一级
                weakReference!!.get()!!.finish()
            }
            else -> {
                // Any method name not listed above, including the video call and logD names in the
                // companion, ends up here as not implemented.
                result.notImplemented()
            }
        }
    }

    /**
     * Drops only the activity reference; the route reference stays. Calls that arrive afterwards
     * reach !! on a null reference and throw, except openLive, which returns.
     */
    fun destory() {
        if (weakReference == null) {
            return
        }
        weakReference = null
    }

    /**
     * Method names Flutter sends over the channel. Flutter must send the string value, not the
     * constant's name. Example: goCircleDetails matches "jumpToCircleDetail", goBack matches
     * "BackToNative", and commenReplay matches "ShowCommentsDialog".
     */
    companion object {
        /***************************************************************flutter寻求Native被调用方法***************************************************************/
        const val publishSuc = "publishSuc" //发布成功
        const val uploadPhotoType = "uploadPhotoType" //选择拍照或本地图库
        const val photoPreview = "photoPreview" //图片预览
        const val photograph = "photograph" //拍照
        const val photoAlbum = "photoAlbum" //本地图库
        const val publishDeletePic = "publishDeletePic" //删除图片
        const val publishClick = "publishClick" //flutter发布按钮点击
        const val publishFailed = "publishFailed" //flutter发布失败
        const val publishImageBurnChanged = "publishImageBurnChanged" //flutter发布图片是否模糊显示切换
        const val clickAdBanner = "clickAdBanner" //flutter页面banner
        const val enterSearchPage = "enterSearchPage" //首页跳转搜索页面
        const val enterSendCirclePage = "enterSendCirclePage" //flutter触发发布动态
        const val goCircleDetails = "jumpToCircleDetail" //跳转圈子详情
        const val jumpToLogin = "jumpToLogin"
        const val reportFriend = "reportFriend" //举报好友
        const val goBack = "BackToNative" //返回上一级
        const val showNetWork = "showNetWork" //显示LoadDialog
        const val hideNetWork = "hideNetWork" //隐藏LoadDialog
        const val getSecretChatSwitch = "getSecretChatSwitch" //私密视频聊天按钮是否显示
        const val translationBtnClcik = "translationBtnClcik" //点击翻译
        /**********************************语言设置****************************************/
        const val showErrorAlert = "ShowErrorAlert" //翻译错误提示
        const val resetSystemLanguage = "ResetSystemLanguage" //重置系统语言


        /***************************************************************flutter调用Native方法***************************************************************/
        const val enterLiveRoom = "enterLiveRoom"//进入直播间
        const val gotoPeoplePage = "jumpToPersonDetail"//跳转个人主页
        const val findChoicenessTopTabClick = "findChoicenessTopTabClick"//精选数据追踪
        const val findClickMenu = "findClickMenu" //发现页点击进行追踪上报
        const val openLive = "openLive" //开启直播
        const val showTabBar = "showTabBar" //显示TabBar
        const val hideTabBar = "hideTabBar" //隐藏TabBar
        const val sayHi = "sayHi"//sayHi事件
        const val sendGift = "sendGift"//赠送礼物事件
        const val surprise = "surprise"//购买svip
        const val circleShare = "circleShare"//Native中进行全球圈点击分享
        const val JumpToEdit = "JumpToEdit"//Native中打开发布墙
        const val shareFriend = "shareFriend"//Native中打开发起聊天
        const val enterShareDetail = "enterShareDetail"//打开分享详情
        const val goToPayVip = "goToPayVip"//购买Vip
        const val commenReplay = "ShowCommentsDialog"//发送评论与回复
        const val openGuard = "openGuard"//开通守护
        const val setRemarkSuccess = "setRemarkSuccess"//设置备注名成功
        const val addFriendApplySuccess = "addFriendApplySuccess"//添加本地联系人
        const val deleteFriendSuccess = "deleteFriendSuccess"//删除好友成功
        const val setRemarkSuccessAndFinish = "setRemarkSuccessAndFinish"//设置备注并关闭当前页面
        const val addWindowView = "addWindowView"//添加图片预览


        /***************************************************************私密视频聊天相关***************************************************************/

        const val videoCall = "videoCall"  //点击视频电话
        /**
         * Like videoCall, findVideoCall, enterSecretChatMatchPage and logD, this name has no
         * branch in onMethodCall, so a call with it gets notImplemented.
         */
        const val myRecommendVideoCall = "myRecommendVideoCall" //点击我推荐的视频电话
        const val findVideoCall = "findVideoCall"  //点击推荐中的视频电话
        const val enterSecretChatMatchPage = "enterSecretChatMatchPage"


        const val logD="logD"//打印日志


    }

}
