/*
 * Routes the discover area to its Flutter-hosted screens through ARouter. Each method either
 * builds a Postcard and returns it without navigating, or builds one and navigates at once. Two
 * native hosts carry the pages: fragment routes that a caller can embed, and the NewsActivity
 * route for full-screen pages. On each postcard the "router" extra picks the Flutter page, and
 * "nativeToFlutter" and "flutterToNative" name the channels the two sides use. Most navigating
 * methods first check the login state and, if the user is logged out, show the login dialog on the
 * current activity and return; two of them also log an analytics event before navigating.
 */
package com.dalvotor.gaga.find.service

import android.content.Context

import androidx.collection.ArrayMap

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalvotor.gaga.base.arouter.JumpUtils
import com.dalvotor.gaga.base.datacollector.DataCollector
import com.dalvotor.gaga.base.manager.BaseManager
import com.dalvotor.gaga.base.manager.GaGaActivityManager
import com.dalvotor.gaga.base.service.find.FindService
import com.dalvotor.gaga.base.service.manager.chromeService
import com.dalvotor.gaga.base.sys.util.Util
import com.dalvotor.gaga.find.flutter.bean.FlutterRouterName

/**
 * ARouter registers this service under the path "/find/FindServiceImpl", so other modules can look
 * it up by that path through the FindService interface. The class keeps no state of its own, and
 * every call reads the login state fresh.
 */
@Route(path = "/find/FindServiceImpl")
class FindServiceImpl : FindService {
    /**
     * Returns the postcard without calling navigation(), so the caller decides whether to navigate
     * or to use it to build the fragment. The fragment pages use the shared channel pair
     * "com.nativeToFlutter" and "com.dalvotor/myflutter" rather than names tied to one page.
     */
    override fun circleMainFlutter(): Postcard {
        return   ARouter.getInstance()
            .build("/discover/globalCircle/FindGlobleFlutterFragment")
            .withString("router", FlutterRouterName.find_circle)
            .withString("nativeToFlutter", "com.nativeToFlutter")
            .withString("flutterToNative", "com.dalvotor/myflutter")
    }

    override fun inviteList() {
        // Login gate: when BaseManager reports no login, the dialog opens on whatever activity
        // GaGaActivityManager holds as current. No postcard is built, so nothing is navigated. The
        // same gate opens most methods below.
        if (!BaseManager.isLogined()) {
            Util.showToLoginDialog(GaGaActivityManager.getCurrentActivity(), true)
            return
        }
        // The postcard goes through JumpUtils rather than straight to ARouter. The extra
        // "translucent" = true is passed to the NewsActivity host along with the page-specific
        // event and channel names.
        val postcard = JumpUtils.createNormal("/discover/globalCircle/NewsActivity")
                .withString("router", "Flutter_MyInvite")
                .withString("nativeToFlutter", "com.eventName.Flutter_MyInvite")
                .withString("flutterToNative", "com.channelName.Flutter_MyInvite")
                .withBoolean("translucent", true)
        JumpUtils.navigation(postcard)
    }

    override fun jumpToChrome(context: Context?, url: String?) {
        // The signature allows a null context, but the !! makes a null context throw
        // NullPointerException here. The url is passed on unchanged, even when it is null.
        chromeService().jumpToChrome(context!!, url)
    }

    override fun rankingMain() {
        if (!BaseManager.isLogined()) {
            Util.showToLoginDialog(GaGaActivityManager.getCurrentActivity(), true)
            return
        }
        // The analytics payload has a single entry, action = 0. It is logged only after the login
        // gate, so only clicks by logged-in users are counted, and it is logged before navigation
        // is attempted.
        val data: ArrayMap<String, Any> = ArrayMap()
        data["action"] = 0
        DataCollector.insertCommonEvent("click_leaderboard", "排行榜点击", data)
        val postcard = JumpUtils.createNormal("/discover/globalCircle/NewsActivity")
                .withString("router", "Flutter_RankingMain")
                .withString("nativeToFlutter", "com.eventName.Flutter_RankingMain")
                .withString("flutterToNative", "com.channelName.Flutter_RankingMain")
                .withBoolean("translucent", true)
        JumpUtils.navigation(postcard)
    }

    override fun recommendList() {
        if (!BaseManager.isLogined()) {
            Util.showToLoginDialog(GaGaActivityManager.getCurrentActivity(), true)
            return
        }
        // Unlike the invite and ranking pages, this postcard sets no "translucent" extra.
        val postcard = JumpUtils.createNormal("/discover/globalCircle/NewsActivity")
                .withString("router", "Flutter_MyRecommend")
                .withString("nativeToFlutter", "com.eventName.Flutter_MyRecommend")
                .withString("flutterToNative", "com.channelName.Flutter_MyRecommend")
        JumpUtils.navigation(postcard)
    }

    /**
     * There is no login gate here: the publish page opens whether or not the user is logged in.
     * Several parameters are renamed on the way into extras: sharType becomes "shareType",
     * shareUrl becomes "webUrl", shareImageUrl becomes "imageFilePath", jumpForm becomes
     * "jumpFrom" and shareId becomes "id". isActivity is sent as a string, so 1 arrives as "1".
     * Nullable strings are put in as they are.
     */
    override fun shareToPublishNews(isShare: Boolean, sharType: Int, shareId: String?, shareTitle: String?, shareDescription: String?, shareImageUrl: String?, shareUrl: String?, anchorId: String?, jumpForm: Int, pageName: String, isActivity: Int, showType: String) {
        ARouter.getInstance().build("/discover/globalCircle/NewsActivity")
                .withString("router", FlutterRouterName.publish)
                .withString("nativeToFlutter", "com.eventName.Flutter_PublishNews")
                .withString("flutterToNative", "com.channelName.Flutter_PublishNews")
                .withInt("shareType", sharType)
                .withString("webUrl", shareUrl)
                .withBoolean("isShare", isShare)
                .withString("title", shareTitle)
                .withString("description", shareDescription)
                .withString("imageFilePath", shareImageUrl)
                .withInt("jumpFrom", jumpForm)
                .withString("id", shareId)
                .withString("anchorId", anchorId)
                .withString("pageName", pageName)
                .withString("isActivity", isActivity.toString())
                .withString("showType", showType)
                .navigation()
    }

    /**
     * Returns an unnavigated postcard for the circle page on the same fragment host that
     * circleMainFlutter uses.
     */
    override fun toCircle(): Postcard {
        return   ARouter.getInstance()
            .build("/discover/globalCircle/FindGlobleFlutterFragment")
            .withString("router", FlutterRouterName.circle)
            .withString("nativeToFlutter", "com.nativeToFlutter")
            .withString("flutterToNative", "com.dalvotor/myflutter")
    }

    /**
     * Uses the separate fragment route "FindGlobleFlutterFragment2", so this page can be hosted
     * next to the first fragment host.
     */
    override fun toEncounter(): Postcard {
        return   ARouter.getInstance()
            .build("/discover/globalCircle/FindGlobleFlutterFragment2")
            .withString("router", FlutterRouterName.encounter)
            .withString("nativeToFlutter", "com.nativeToFlutter")
            .withString("flutterToNative", "com.dalvotor/myflutter")
    }

    /**
     * Logs the "click_search" event with action = 0 after the login check. It then opens the
     * native search activity by path alone, with no extras.
     */
    override fun toEnterSearchPage() {
        if (!BaseManager.isLogined()) {
            Util.showToLoginDialog(GaGaActivityManager.getCurrentActivity(), true)
            return
        }
        val data: ArrayMap<String, Any> = ArrayMap()
        data["action"] = 0
        DataCollector.insertCommonEvent("click_search", "搜索点击", data)
        JumpUtils.navigation("/meet/SearchActivity")
    }

    override fun toEnterSecretChatMatchPage() {
        if (!BaseManager.isLogined()) {
            Util.showToLoginDialog(GaGaActivityManager.getCurrentActivity(), true)
            return
        }
    }


    /**
     * Builds the same postcard as circleMainFlutter: the same route, the same find_circle page and
     * the same channels.
     */
    override fun toFindCircle(): Postcard {
        return   ARouter.getInstance()
            .build("/discover/globalCircle/FindGlobleFlutterFragment")
            .withString("router", FlutterRouterName.find_circle)
            .withString("nativeToFlutter", "com.nativeToFlutter")
            .withString("flutterToNative", "com.dalvotor/myflutter")
    }

    override fun toLuckValue(anchorId: String) {
        if (!BaseManager.isLogined()) {
            Util.showToLoginDialog(GaGaActivityManager.getCurrentActivity(), true)
            return
        }

        // The anchorId argument is put under the key "anchorId" before the channel extras. The
        // order of extras does not matter to the receiving page.
        val postcard = JumpUtils.createNormal("/discover/globalCircle/NewsActivity")
                .withString("router", FlutterRouterName.luckValue)
                .withString("anchorId", anchorId)
                .withString("nativeToFlutter", "com.eventName.Flutter_LuckValue")
                .withString("flutterToNative", "com.channelName.Flutter_LuckValue")
        JumpUtils.navigation(postcard)
    }

    override fun toMyAnchorLevel() {
        if (!BaseManager.isLogined()) {
            Util.showToLoginDialog(GaGaActivityManager.getCurrentActivity(), true)
            return
        }
        val postcard = JumpUtils.createNormal("/discover/globalCircle/NewsActivity")
                .withString("router", FlutterRouterName.myAnchorLevel)
                .withString("nativeToFlutter", "com.eventName.Flutter_AnchorLevel")
                .withString("flutterToNative", "com.channelName.Flutter_AnchorLevel")
        JumpUtils.navigation(postcard)
    }

    override fun toMyGuardian(anchorId: String?) {
        if (!BaseManager.isLogined()) {
            Util.showToLoginDialog(GaGaActivityManager.getCurrentActivity(), true)
            return
        }
        // The anchor id goes under the key "anchorID", with capital ID, unlike the "anchorId" key
        // used elsewhere. The guardian page must read this exact key. A null anchorId is passed
        // through as a null extra.
        val postcard = JumpUtils.createNormal("/discover/globalCircle/NewsActivity")
                .withString("router", FlutterRouterName.myGuardian)
                .withString("nativeToFlutter", "com.eventName.Flutter_MyGuardMain")
                .withString("flutterToNative", "com.channelName.Flutter_MyGuardMain")
                .withString("anchorID", anchorId)
        JumpUtils.navigation(postcard)
    }

    override fun toPersonalCenter(gagaId: String) {
        if (!BaseManager.isLogined()) {
            Util.showToLoginDialog(GaGaActivityManager.getCurrentActivity(), true)
            return
        }
        // Only the event name is specific to this page. The flutterToNative channel is the shared
        // "com.dalvotor/myflutter". The user is passed as "userGagaId" and the page is opened
        // translucent.
        val postcard = JumpUtils.createNormal("/discover/globalCircle/NewsActivity")
                .withString("router", FlutterRouterName.peoplePage)
                .withString("nativeToFlutter", "com.eventName.Flutter_HomePage")
                .withString("flutterToNative", "com.dalvotor/myflutter")
                .withString("userGagaId", gagaId)
                .withBoolean("translucent", true)
        JumpUtils.navigation(postcard)
    }

    override fun toPublishNews(pageName: String) {
        if (!BaseManager.isLogined()) {
            Util.showToLoginDialog(GaGaActivityManager.getCurrentActivity(), true)
            return
        }
        // Navigates through ARouter directly rather than JumpUtils. It opens the same publish page
        // as shareToPublishNews but passes only pageName, and none of the share extras.
        ARouter.getInstance().build("/discover/globalCircle/NewsActivity")
                .withString("router", FlutterRouterName.publish)
                .withString("nativeToFlutter", "com.eventName.Flutter_PublishNews")
                .withString("flutterToNative", "com.channelName.Flutter_PublishNews")
                .withString("pageName", pageName)
                .navigation()
    }

    override fun toRecommentInvitationCode() {
        if (!BaseManager.isLogined()) {
            Util.showToLoginDialog(GaGaActivityManager.getCurrentActivity(), true)
            return
        }
        // Opens the invitation-code page through the page-specific RcdInviCode channels, with
        // translucent set to true.
        val postcard = JumpUtils.createNormal("/discover/globalCircle/NewsActivity")
                .withString("router", FlutterRouterName.invitaCode)
                .withString("nativeToFlutter", "com.eventName.Flutter_RcdInviCode")
                .withString("flutterToNative", "com.channelName.Flutter_RcdInviCode")
                .withBoolean("translucent", true)
        JumpUtils.navigation(postcard)
    }

    override fun toSecretChatTalk() {
        if (!BaseManager.isLogined()) {
            Util.showToLoginDialog(GaGaActivityManager.getCurrentActivity(), true)
            return
        }
        // Builds exactly the same postcard as inviteList: the same "Flutter_MyInvite" router and
        // the same channels and flags.
        val postcard = JumpUtils.createNormal("/discover/globalCircle/NewsActivity")
                .withString("router", "Flutter_MyInvite")
                .withString("nativeToFlutter", "com.eventName.Flutter_MyInvite")
                .withString("flutterToNative", "com.channelName.Flutter_MyInvite")
                .withBoolean("translucent", true)
        JumpUtils.navigation(postcard)
    }

    override fun toSetRemark(gagaId: String, userRemark: String) {
        if (!BaseManager.isLogined()) {
            Util.showToLoginDialog(GaGaActivityManager.getCurrentActivity(), true)
            return
        }
        // Both the id and the current remark are passed, so the page can show the existing remark
        // for that user.
        val postcard = JumpUtils.createNormal("/discover/globalCircle/NewsActivity")
                .withString("router", FlutterRouterName.setRemark)
                .withString("nativeToFlutter", "com.eventName.Flutter_person_set_remark")
                .withString("flutterToNative", "com.channelName.Flutter_person_set_remark")
                .withString("userGagaId", gagaId)
                .withString("userRemark", userRemark)
        JumpUtils.navigation(postcard)
    }

    override fun toSignedUnionFlutter() {
        if (!BaseManager.isLogined()) {
            Util.showToLoginDialog(GaGaActivityManager.getCurrentActivity(), true)
            return
        }
        // Like toPublishNews, this navigates through ARouter's own navigation() rather than
        // JumpUtils.
        ARouter.getInstance().build("/discover/globalCircle/NewsActivity")
                .withString("router", FlutterRouterName.myUnionMain)
                .withString("nativeToFlutter", "com.eventName.Flutter_MyUnionMain")
                .withString("flutterToNative", "com.channelName.Flutter_MyUnionMain")
                .navigation()
    }

    override fun toUserEvalute(serviceID: String, isYuYin: String) {
        // There is no login gate here. Note the key spellings: the service id is sent as
        // "serviceID" and the flag as "isYuyin", with a lowercase y, so the page must read those
        // exact keys. The flag is sent as the caller's string as it is.
        val postcard = JumpUtils.createNormal("/discover/globalCircle/NewsActivity")
                .withString("router", FlutterRouterName.userEvalute)
                .withString("nativeToFlutter", "com.eventName.Flutter_UserEvalute")
                .withString("flutterToNative", "com.channelName.Flutter_UserEvalute")
                .withString("serviceID", serviceID)
                .withString("isYuyin", isYuYin)
                .withBoolean("translucent", true)
        JumpUtils.navigation(postcard)
    }

    override fun init(context: Context?) {
    }


    /**
     * This overload matches the single-argument toPersonalCenter and adds a "menuSelect" extra for
     * the page to read. Every other extra and the translucent flag are identical to that overload.
     */
    override fun toPersonalCenter(gagaId: String, menuSelect: String) {
        if (!BaseManager.isLogined()) {
            Util.showToLoginDialog(GaGaActivityManager.getCurrentActivity(), true)
            return
        }
        val postcard = JumpUtils.createNormal("/discover/globalCircle/NewsActivity")
                .withString("router", FlutterRouterName.peoplePage)
                .withString("nativeToFlutter", "com.eventName.Flutter_HomePage")
                .withString("flutterToNative", "com.dalvotor/myflutter")
                .withString("userGagaId", gagaId)
                .withString("menuSelect", menuSelect)
                .withBoolean("translucent", true)
        JumpUtils.navigation(postcard)
    }


}
