/*
 * Sends the user to the sign-in and account-setup screens. Each method builds a postcard for a
 * "/sign/..." route through JumpUtils, adds extras keyed by the constants in SignContant, and
 * picks intent flags. The caller's arguments, BaseManager's current user or the stored China-IP
 * setting decide the route, mode and flags. disableToLogin runs the full forced sign-out: language
 * reset, task cleared to sign-in, a delayed prohibit event, common quit, then chat and IM logout.
 * The object keeps no state of its own.
 */
package com.dalvotor.gaga.base.arouter.sign

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.dortavan.imeet.app.event.ProhibitLoginEvent
import com.dalvotor.gaga.base.arouter.JumpUtils
import com.dalvotor.gaga.base.event.EventConstant
import com.dalvotor.gaga.base.manager.BaseManager
import com.dalvotor.gaga.base.manager.GaGaActivityManager
import com.dalvotor.gaga.base.service.chat.callback.ChatCallBack
import com.dalvotor.gaga.base.service.manager.chatService
import com.dalvotor.gaga.base.service.manager.liveService
import com.dalvotor.gaga.base.service.manager.oneCLickService
import com.dalvotor.gaga.base.sys.api.commonservice.CommonServiceApi
import com.dalvotor.gaga.base.sys.common.SharedPreferencesManager
import com.dalvotor.gaga.base.sys.util.Util
import com.dalvotor.gaga.data.model.pojo.user.LoginInfo
import com.dalvotor.gaga.base.tencent.IMManager
import com.dalvotor.lib.base.utils.ClickUtils
import com.dalvotor.lib.base.utils.GsonUtils
import com.dalvotor.lib.base.utils.LanguageUtils

object JumpSignUtils {

    /**
     * The live screen is captured before exitToLogin changes the foreground, so it can be finished
     * afterwards. It stays null unless the live service says it is on top of the stack, and "==
     * true" treats a missing live service as not on top.
     */
    fun disableToLogin() {
        var activity: Activity? = null
        if (liveService()?.isTopOfStackFromLive() == true) {
            activity = GaGaActivityManager.getCurrentActivity()
        }
        // The language is reset to the system language before the sign-in screen is started.
        Util.changeLanguage(GaGaActivityManager.getCurrentActivity(), LanguageUtils.getSystemLanguage())
        exitToLogin()
        activity?.finish()

        // The prohibit event is posted with a delay of 300 after navigation has started, rather
        // than at once.
        ProhibitLoginEvent(true, 1).postDelay(EventConstant.EVENT_PROHIBIT_LOGIN, 300)
        CommonServiceApi.getInstance().commonQuit(null)
        // IMManager logs out only after the chat service reports success; onError does nothing, so
        // a failed chat logout leaves that step undone.
        chatService().imLogout(
            true, 
            object : ChatCallBack {
            override fun onSuccess(vararg objs: Any?) {
                IMManager.getInstance().logout(null)
            }

            override fun onError(code: Int, message: String?) {

            }
        })
    }

    /**
     * disableToLogin calls this, and it can also be called alone to clear the task down to sign-in
     * without any of the logout steps.
     */
    fun exitToLogin() {
        // The true flag under the exitToLogin key marks this as a forced exit. The sign-in screen
        // starts a task of its own, so it is the one screen left however many screens call this.
        val postcard = JumpUtils.createNormal("/sign/SignActivity")
            .withBoolean(exitToLogin, true)
            .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        JumpUtils.navigation(postcard)
    }

    /**
     * No activity is passed, so JumpUtils picks the context. REORDER_TO_FRONT brings a running
     * SignActivity forward instead of stacking another.
     */
    fun toLogin() {
        val postcard = JumpUtils.createNormal("/sign/SignActivity")
            .withFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        JumpUtils.navigation(postcard)
    }


    /**
     * The screen uses the bottom style and the "enableAuth" extra is set to false. It is started
     * from the given activity.
     */
    fun toNotAuthLogin(ac: Activity) {
        val postcard = JumpUtils.createBottom("/sign/SignActivity")
            .withBoolean("enableAuth", false)
            .withFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        JumpUtils.navigation(postcard,ac)
    }


    /**
     * The extras are the same on both branches, with loginInfo sent as a JSON string. isChina true
     * opens the route named Abroad, and false opens SignPerfectInfoActivity.
     */
    fun toPerfectInfo(loginInfo: LoginInfo, gagaId: String, token: String, isChina:Boolean, pcId:String) {
        if (isChina) {
            val postcard=JumpUtils.createNormal("/sign/SignPerfectInfoAbroadActivity")
                .withString(userGaGaId, gagaId)
                .withString(currentToken, token)
                .withString(currentLoginInfo, GsonUtils.toJson(loginInfo))
                .withString(userPcId, pcId)
            JumpUtils.navigation(postcard)
        } else {
            val postcard=JumpUtils.createNormal("/sign/SignPerfectInfoActivity")
                .withString(userGaGaId, gagaId)
                .withString(currentToken, token)
                .withString(currentLoginInfo, GsonUtils.toJson(loginInfo))
                .withString(userPcId, pcId)
            JumpUtils.navigation(postcard)
        }

    }

    //设置密码
    fun toSetPwd(ac:Activity) {

        // A user who has a password gets mode setPwd (1) with REORDER_TO_FRONT. Otherwise the mode
        // is setPhoneCodePwd (3) with phone and email extras and no flags, and the "!!" throws if
        // the current info is null.
        if (BaseManager.currentGagaInfo.isPassword) {
            val postcard = JumpUtils.createNormal("/sign/SignActivity")
                .withInt(normalId, setPwd)
                .withFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            JumpUtils.navigation(postcard,ac)
        }else{
            val postcard = JumpUtils.createNormal("/sign/SignActivity")
                .withInt(normalId, setPhoneCodePwd)
                .withString("setPhone", BaseManager.currentgagaInfo!!.mobileNumber)
                .withString("setEmail", BaseManager.currentgagaInfo!!.email)
            JumpUtils.navigation(postcard,ac)
        }

    }

    /**
     * The caller chooses the mode, for example bindPhone (2), and passes the third-party id and
     * type as strings.
     */
    fun toThirdBind(current:Int,thirdId:String,thirdType: String) {
        val postcard = JumpUtils.createNormal("/sign/SignActivity")
            .withInt(normalId, current)
            .withString("thirdId", thirdId)
            .withString("thirdType", thirdType)
        JumpUtils.navigation(postcard)

    }


    /**
     * One-click auth is used only when the stored China-IP flag is set and ac is an
     * AppCompatActivity. For example, a China IP from a plain Activity still gets the bottom
     * sign-in screen. A fast double click returns without acting, and a null oneCLickService does
     * nothing.
     */
    fun toLogin(ac:Activity){
        if (!SharedPreferencesManager.getInstance().getIsChinaIp() || ac !is AppCompatActivity){
            val postcard = JumpUtils.createBottom("/sign/SignActivity")
                .withFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            JumpUtils.navigation(postcard,ac)
        }else{
            if (ClickUtils.isFastDoubleClick()) return
            oneCLickService()?.toAuthLogin(ac)
        }
    }


    /**
     * The sign-in screen opens in the given mode, which SignActivity reads from the normalId
     * extra, and is reordered to front.
     */
    fun toLogin(current:Int, ac:Activity) {
        val postcard = JumpUtils.createNormal("/sign/SignActivity")
            .withInt(normalId, current)
            .withFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        JumpUtils.navigation(postcard,ac)
    }





}
