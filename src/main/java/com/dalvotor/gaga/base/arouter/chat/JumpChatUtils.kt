/*
 * Builds ARouter postcards for message-module screens (chat, report, follow, red packet detail,
 * reward, send-to-contact) and navigates to them at once. Every chat entry point checks login
 * first, sends guests to the login screen, and otherwise routes through createPostcard, which sets
 * the fixed ChatActivity extras. Report helpers pass a string type code through report into the
 * private toReportActivity, which puts every field into its own extra. Red packet detail routes
 * add a bottom-enter transition. The object holds no state, so calls can come in any order.
 */
package com.dalvotor.gaga.base.arouter.chat

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.dalvotor.gaga.base.R
import com.dalvotor.gaga.base.arouter.JumpUtils
import com.dalvotor.gaga.base.arouter.sign.JumpSignUtils
import com.dalvotor.gaga.base.manager.BaseManager
import com.dalvotor.gaga.base.share.body.ShareBody
import com.dalvotor.gaga.data.model.pojo.Contact
import com.dalvotor.lib.chat.data.IMMessage

object JumpChatUtils {

    /**
     * Builds the route from getOneRepacketPostcard, adds both ids, then hands off to the Postcard
     * overload, which adds the transition and navigates.
     */
    fun toOneRepacketDetail(redPacketId: String, sendGaGaId: String, activity: Activity) {
        val postcard = getOneRepacketPostcard()
                .withString("redPacketId", redPacketId)
                .withString("sendGaGaId", sendGaGaId)
        toOneRepacketDetail(postcard, activity)
    }

    /**
     * Shared by all report paths. The type code goes out as "channelId". Any argument a caller
     * leaves out is sent as an empty string, not left out.
     */
    private fun toReportActivity(activity: Activity, type: String, reportContent: String? = "",
                                 chatGaGaId: String? = "",
                                 reportContentId: String? = "",
                                 groupNumber: String? = "",
                                 groupName: String? = "",
                                 groupHXId: String? = ""
    ) {
        JumpUtils.create("/message/AgainstNewActivity")
                .withString("chatgagaid", chatGaGaId)
                .withString("reprotContentId", reportContentId)
                .withString("groupName", groupName)
                .withString("groupHxId", groupHXId)
                .withString("channelId", type)
                .withString("reportContent", reportContent)
                .navigation(activity)
    }

    /**
     * Type "1": the reported user's id fills both chatgagaid and the reported content id.
     */
    fun reportPeople(activity: Activity, chatGaGaId: String) {
        report(activity, "1", chatGaGaId = chatGaGaId, reportContentId = chatGaGaId)
    }

    //举报圈子
    fun reportGlobalCircle(activity: Activity, targetGagaId: String, globalCircleId: String) {
        // Type "2": the target user fills chatgagaid and the circle id becomes the reported
        // content id.
        report(activity, "2", chatGaGaId = targetGagaId, reportContentId = globalCircleId)
    }

    //举报群组 groupNumber:群号 groupName:群名字 groupHXId:群ID
    fun reportGroup(activity: Activity, groupName: String, groupNumber: String, groupHXId: String) {
        // Calls toReportActivity directly because report takes no group fields. The group number
        // fills both id extras.
        toReportActivity(activity, "3", chatGaGaId = groupNumber, reportContentId = groupNumber, groupNumber = groupNumber, groupName = groupName, groupHXId = groupHXId)
    }

    //举报chrome
    fun reportChrome(activity: Activity, reportContent: String) {
        // Type "5" carries only the content text, so both ids go out as "".
        report(activity, "5", reportContent = reportContent)
    }

    /**
     * General entry for any type code. Arguments are passed by position, so the group fields keep
     * their empty defaults.
     */
    fun report(activity: Activity, type: String, reportContent: String = "",
               chatGaGaId: String = "",
               reportContentId: String = "") {
        toReportActivity(activity, type, reportContent, chatGaGaId, reportContentId)
    }

    /**
     * All four FollowActivity helpers share this route and always set "source". Each differs only
     * in payload, and each calls navigation() with no Context.
     */
    fun toFollowActivity(source: Int, userGagaId: String, contact: Contact) {
        val postcard = JumpUtils.create("/message/FollowActivity")
        postcard.withInt("source", source)
        postcard.withString("INVALID_USER_GAGAID", userGagaId)
        postcard.withParcelable("shareContact", contact)
        postcard.navigation()
    }

    fun toFollowActivity(source: Int, userGagaId: String) {
        val postcard = JumpUtils.create("/message/FollowActivity")
        postcard.withInt("source", source)
        postcard.withString("INVALID_USER_GAGAID", userGagaId)
        postcard.navigation()
    }

    /**
     * The share payload is put in as a Serializable extra under "shareBody".
     */
    fun toFollowActivity(shareBody: ShareBody, source: Int) {
        val postcard = JumpUtils.create("/message/FollowActivity")
        postcard.withSerializable("shareBody", shareBody)
        postcard.withInt("source", source)
        postcard.navigation()
    }

    /**
     * The circle travels as a JSON string under "jsonCircle"; this method does not parse it.
     */
    fun toFollowShareCircle(source: Int, userGagaId: String, jsonCircle: String) {
        val postcard = JumpUtils.create("/message/FollowActivity")
        postcard.withInt("source", source)
        postcard.withString("INVALID_USER_GAGAID", userGagaId)
        postcard.withString("jsonCircle", jsonCircle)
        postcard.navigation()
    }

    /**
     * The gift id is put in under "giftId" together with the source code.
     */
    fun toFollowActivitySendBlindBox(giftId: String, source: Int) {
        val postcard = JumpUtils.create("/message/FollowActivity")
        postcard.withSerializable("giftId", giftId)
        postcard.withInt("source", source)
        postcard.navigation()
    }

    /**
     * Opens RewardActivity from the given Context with no extras.
     */
    fun openRewardDialog(activity: Context, bitmap: Bitmap?) {
        JumpUtils.create("/message/RewardActivity").navigation(activity)
    }

    /**
     * withTransition sets bottom_enter_anim as the enter animation and 0 as the exit animation, so
     * the screen being left gets none.
     */
    fun toRepacketDetail(redPacketId: String, sendGaGaId: String, activity: Activity) {
        ARouter.getInstance()
                .build("/message/RedPacketDetailActivity")
                .withString("redPacketId", redPacketId)
                .withString("sendGaGaId", sendGaGaId)
                .withTransition(R.anim.bottom_enter_anim, 0)
                .navigation(activity)
    }

    /**
     * Same route and animation as the overload above, plus the chat message as a Parcelable under
     * "message".
     */
    fun toRepacketDetail(message: IMMessage, redPacketId: String, sendGaGaId: String, activity: Activity) {
        ARouter.getInstance()
                .build("/message/RedPacketDetailActivity")
                .withParcelable("message", message)
                .withString("redPacketId", redPacketId)
                .withString("sendGaGaId", sendGaGaId)
                .withTransition(R.anim.bottom_enter_anim, 0)
                .navigation(activity)
    }

    /**
     * Fullest red packet variant: amount, type and group number are passed on as raw strings, and
     * nothing is parsed or checked here.
     */
    fun toRepakeDetail(message: IMMessage, redPacketId: String, moneyType: String, total: String, sendGaGaId: String, redPacketType: String, groupNo: String, activity: Activity) {
        ARouter.getInstance()
                .build("/message/RedPacketDetailActivity")
                .withParcelable("message", message)
                .withString("redPacketId", redPacketId)
                .withString("moneyType", moneyType)
                .withString("total", total)
                .withString("sendGaGaId", sendGaGaId)
                .withString("redPacketType", redPacketType)
                .withString("groupNo", groupNo)
                .withTransition(R.anim.bottom_enter_anim, 0)
                .navigation(activity)
    }

    /**
     * Opens the contact picker with no extras and no Context.
     */
    fun toSendMessageToContactActivity() {
        JumpUtils.create("/message/SendMessageToContactActivity")
                .navigation()
    }

    /**
     * Login gate shared by every push and pushWithResult overload. When BaseManager.isLogined() is
     * false, it calls JumpSignUtils.toLogin and returns without building a chat postcard.
     */
    fun push(chatImId: String, chatGaGaId: String, chatHeadUrl: String, chatNick: String, mContext: Activity) {
        if (!BaseManager.isLogined()) {
            JumpSignUtils.toLogin(mContext)
            return
        }
        // Treated as a one-to-one chat with no extra Bundle.
        createPostcard(false, chatImId, chatGaGaId, chatHeadUrl, chatNick, null).navigation(mContext)
    }

    /**
     * Uses the seven-argument createPostcard so that searchMessageId is added. A null id is passed
     * through unchanged.
     */
    fun push(chatImId: String, chatGaGaId: String, chatHeadUrl: String, chatNick: String, mContext: Activity, searchMessageId: String?) {
        if (!BaseManager.isLogined()) {
            JumpSignUtils.toLogin(mContext)
            return
        }
        createPostcard(false, chatImId, chatGaGaId, chatHeadUrl, chatNick, null, searchMessageId).navigation(mContext)
    }

    /**
     * navigation(activity, requestCode) starts the chat for a result, so the reply arrives in
     * mContext's onActivityResult with this requestCode.
     */
    fun pushWithResult(chatImId: String, chatGaGaId: String, chatHeadUrl: String, chatNick: String, mContext: Activity, requestCode: Int) {
        if (!BaseManager.isLogined()) {
            JumpSignUtils.toLogin(mContext)
            return
        }
        createPostcard(false, chatImId, chatGaGaId, chatHeadUrl, chatNick, null).navigation(mContext, requestCode)
    }

    fun push(chatImId: String, chatGaGaId: String, chatHeadUrl: String, chatNick: String, extra: Bundle?, mContext: Activity) {
        if (!BaseManager.isLogined()) {
            JumpSignUtils.toLogin(mContext)
            return
        }
        createPostcard(false, chatImId, chatGaGaId, chatHeadUrl, chatNick, extra).navigation(mContext)
    }

    /**
     * The caller picks group or one-to-one chat; no extra Bundle is sent.
     */
    fun push(isGroup: Boolean, chatImId: String, chatGaGaId: String, chatHeadUrl: String, chatNick: String, mContext: Activity) {
        if (!BaseManager.isLogined()) {
            JumpSignUtils.toLogin(mContext)
            return
        }
        createPostcard(isGroup, chatImId, chatGaGaId, chatHeadUrl, chatNick, null).navigation(mContext)
    }

    /**
     * Group flag and optional Bundle are both chosen by the caller; a null Bundle is skipped
     * inside createPostcard.
     */
    fun push(isGroup: Boolean, chatImId: String, chatGaGaId: String, chatHeadUrl: String, chatNick: String, extra: Bundle?, mContext: Activity) {
        if (!BaseManager.isLogined()) {
            JumpSignUtils.toLogin(mContext)
            return
    }
        createPostcard(isGroup, chatImId, chatGaGaId, chatHeadUrl, chatNick, extra).navigation(mContext)
    }

    /**
     * For-result version of the group-aware push, without a Bundle.
     */
    fun pushWithResult(isGroup: Boolean, chatImId: String, chatGaGaId: String, chatHeadUrl: String, chatNick: String, mContext: Activity, requestCode: Int) {
        if (!BaseManager.isLogined()) {
            JumpSignUtils.toLogin(mContext)
            return
        }
        createPostcard(isGroup, chatImId, chatGaGaId, chatHeadUrl, chatNick, null).navigation(mContext, requestCode)
    }

    /**
     * The most general chat entry: group flag, optional Bundle and a request code for the result.
     */
    fun pushWithResult(isGroup: Boolean, chatImId: String, chatGaGaId: String, chatHeadUrl: String, chatNick: String, extra: Bundle?, mContext: Activity, requestCode: Int) {
        if (!BaseManager.isLogined()) {
            JumpSignUtils.toLogin(mContext)
            return
        }
        createPostcard(isGroup, chatImId, chatGaGaId, chatHeadUrl, chatNick, extra).navigation(mContext, requestCode)
    }

    /**
     * Sets the fixed chat extras, with animType always 1. FLAG_ACTIVITY_CLEAR_TOP means that if
     * ChatActivity is already in the task, the activities above it are cleared and it is brought
     * forward. Any key added here must also be added to the overload below.
     */
    fun createPostcard(isGroup: Boolean, chatImId: String, chatGaGaId: String, chatHeadUrl: String, chatNick: String, extra: Bundle?): Postcard {
        return JumpUtils.create("/message/ChatActivity")
                .withBoolean("isGroup", isGroup)
                .withString("chatImId", chatImId)
                .withString("chatGaGaId", chatGaGaId)
                .withString("chatHeadUrl", chatHeadUrl)
                .withString("chatNick", chatNick)
                .withInt("animType", 1)
                .apply {
                    // apply keeps the chain on the same Postcard. The "extra" key is added only
                    // when a Bundle is given, so for null the receiver finds no such key.
                    extra?.let { withBundle("extra", it) }
                }.withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    }

    /**
     * Same as the builder above, plus "searchMessageId", which may be null.
     */
    fun createPostcard(isGroup: Boolean, chatImId: String, chatGaGaId: String, chatHeadUrl: String, chatNick: String, extra: Bundle?, searchMessageId: String?): Postcard {
        return JumpUtils.create("/message/ChatActivity")
                .withBoolean("isGroup", isGroup)
                .withString("chatImId", chatImId)
                .withString("chatGaGaId", chatGaGaId)
                .withString("chatHeadUrl", chatHeadUrl)
                .withString("chatNick", chatNick)
                .withString("searchMessageId", searchMessageId)
                .withInt("animType", 1)
                .apply {
                    extra?.let { withBundle("extra", it) }
                }.withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    }

    /**
     * Returns the bare one-packet route. Callers add their ids before passing it to
     * toOneRepacketDetail.
     */
    fun getOneRepacketPostcard(): Postcard {
        return ARouter.getInstance().build("/message/RedPacketDetailOneActivity")
    }

    /**
     * Adds the bottom-enter transition and navigates, so every extra must already be on the
     * postcard.
     */
    fun toOneRepacketDetail(postcard: Postcard, activity: Activity) {
        postcard.withTransition(R.anim.bottom_enter_anim, 0).navigation(activity)
    }
}
