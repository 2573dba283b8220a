/*
 * Builds jumps to the mine screens, the people-trends screen and the gift list screens. Each
 * purchase method checks login first. If the user is not logged in, it shows the login dialog on
 * GaGaActivityManager.currentActivity and returns without navigating. The purchase postcards are
 * built with createNormal and sent through JumpUtils.navigation(postcard) with no context. The
 * other methods use create and pass the caller's activity. All five purchase methods target
 * "/mine/BuyVIPActivity" and differ only in the show flags, the type value and the receiver
 * extras.
 */
package com.dalvotor.gaga.base.arouter.mine

import android.app.Activity
import com.dalvotor.gaga.base.arouter.JumpUtils
import com.dalvotor.gaga.base.manager.BaseManager
import com.dalvotor.gaga.base.manager.GaGaActivityManager
import com.dalvotor.gaga.base.sys.util.Util

object JumpMineUtils {

    /**
     * type defaults to 0 and gagaid to "", so those extras are always present.
     */
    fun toNickNameActivity(activity: Activity, oldName: String, type: Int = 0, gagaid: String = "" ) {
        val postcard = JumpUtils.create("/mine/ModifyNickNameActivity")
                .withString(JumpMineConstant.MINE_OLD_NAME, oldName)
                .withInt(JumpMineConstant.MINE_TYPE, type)
                .withString(JumpMineConstant.MINE_GAGAID, gagaid)
        JumpUtils.navigation(postcard, activity)
    }

    //自己购买VIP
    fun toBuyVip() {
        // This login gate is repeated in every purchase method.
        if (!BaseManager.isLogined()) {
            Util.showToLoginDialog(GaGaActivityManager.currentActivity, true)
            return
        }
        // Both show flags are true and the type is VIP (2); toBuySVip differs only in sending SVIP
        // (1).
        val postcard =JumpUtils.createNormal("/mine/BuyVIPActivity").withBoolean(JumpMineConstant.KEY_SHOW_SVIP,true)
                .withBoolean(JumpMineConstant.KEY_SHOW_VIP,true)
                .withInt(JumpMineConstant.KEY_VIP_TYPE,JumpMineConstant.TURN_TYPE_VIP)
       JumpUtils.navigation(postcard)
    }
    //自己购买SVIP
    fun toBuySVip() {
        if (!BaseManager.isLogined()) {
            Util.showToLoginDialog(GaGaActivityManager.currentActivity, true)
            return
        }
        val postcard =JumpUtils.createNormal("/mine/BuyVIPActivity").withBoolean(JumpMineConstant.KEY_SHOW_SVIP,true)
                .withBoolean(JumpMineConstant.KEY_SHOW_VIP,true)
                .withInt(JumpMineConstant.KEY_VIP_TYPE,JumpMineConstant.TURN_TYPE_SVIP)
        JumpUtils.navigation(postcard)
    }

    //单独购买VIP
    fun toSingleBuyVip() {
        if (!BaseManager.isLogined()) {
            Util.showToLoginDialog(GaGaActivityManager.currentActivity, true)
            return
        }
        // Only KEY_SHOW_VIP is set here. KEY_SHOW_SVIP is left out, so its value comes from the
        // receiving screen's default.
        val postcard =JumpUtils.createNormal("/mine/BuyVIPActivity")
                .withBoolean(JumpMineConstant.KEY_SHOW_VIP,true)
                .withInt(JumpMineConstant.KEY_VIP_TYPE,JumpMineConstant.TURN_TYPE_VIP)
        JumpUtils.navigation(postcard)
    }
    //单独购买SVIP
    fun toSingleBuySVip() {
        if (!BaseManager.isLogined()) {
            Util.showToLoginDialog(GaGaActivityManager.currentActivity, true)
            return
        }
        // Mirror of toSingleBuyVip: only KEY_SHOW_SVIP is set, and the type is SVIP (1).
        val postcard =JumpUtils.createNormal("/mine/BuyVIPActivity")
                .withBoolean(JumpMineConstant.KEY_SHOW_SVIP,true)
                .withInt(JumpMineConstant.KEY_VIP_TYPE,JumpMineConstant.TURN_TYPE_SVIP)
        JumpUtils.navigation(postcard)
    }

    //他人购买SVIP
    fun toOtherBuySVip(receiverId:String,receiverName:String,receiverSex:String,receiverPcId:Int) {
        if (!BaseManager.isLogined()) {
            Util.showToLoginDialog(GaGaActivityManager.currentActivity, true)
            return
        }
        // Same extras as toBuySVip, plus the receiver's details; the receiverSex and receiverpcId
        // keys are literals, not JumpMineConstant fields.
        val postcard =JumpUtils.createNormal("/mine/BuyVIPActivity").withBoolean(JumpMineConstant.KEY_SHOW_SVIP,true)
                .withBoolean(JumpMineConstant.KEY_SHOW_VIP,true)
                .withInt(JumpMineConstant.KEY_VIP_TYPE,JumpMineConstant.TURN_TYPE_SVIP)
                .withString(JumpMineConstant.BUYVIP_RECEIVERID,receiverId)
                .withString(JumpMineConstant.BUYVIP_RECEIVERNAME,receiverName)
                .withString("receiverSex",receiverSex)
                .withInt("receiverpcId",receiverPcId)
        JumpUtils.navigation(postcard)
    }

    //发现其他页的点赞评论
    fun toPeoPleTrendsActivity(activity: Activity, id:String, nickName:String){
        val postcard= JumpUtils.create("/discover/globalCircle/PeoPleTrendsActivity")
                .withString("id",id)
                .withString("nickName",nickName)
        JumpUtils.navigation(postcard, activity)
    }

    //用户查看相应列表界面
    fun toMyGiftListActivity(activity: Activity,flag:Boolean,type:Int){
        // Navigates with the postcard's own navigation(activity) rather than JumpUtils.navigation.
        JumpUtils.create("/discovermall/MyGiftListActivity")
                .withBoolean("flag",flag)
                .withInt("type",type)
                .navigation(activity)
    }

    //他人查看赠送相应列表界面
    fun toMyGiftListActivity(activity: Activity, flag: Boolean, type: Int, receiverId: String, name: String, nickname: String, imuser: String, headurl: String){
        // Same route, flag and type as the overload above, plus the receiver's id, names, imuser
        // and head URL.
        JumpUtils.create("/discovermall/MyGiftListActivity")
                .withBoolean("flag",flag)
                .withInt("type",type)
                .withString("receiverId",receiverId)
                .withString("name",name)
                .withString("nickname",nickname)
                .withString("imuser",imuser)
                .withString("headurl",headurl)
                .navigation(activity)
    }

}
