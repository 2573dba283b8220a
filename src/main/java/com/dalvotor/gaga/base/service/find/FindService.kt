/*
 * Declares the find module's entry points as an ARouter provider, so callers look up an
 * implementation through ARouter instead of constructing one. Most methods return Unit, but
 * circleMainFlutter, toFindCircle, toCircle and toEncounter return an ARouter Postcard and hand
 * the route request back to the caller. toPersonalCenter is overloaded, and its second form adds a
 * menuSelect code passed as a String.
 */
package com.dalvotor.gaga.base.service.find

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.template.IProvider

interface FindService : IProvider {

    /**
     * 发现主榜页
     */
    fun rankingMain()

    /**
     * Chrome
     */
    fun jumpToChrome(context: Context?, url: String?)

    /**
     * 查看被推荐人列表
     */
    fun recommendList()

    /**
     * 查看被推荐人（邀请人）列表
     */
    fun inviteList()

    /***
     *   推荐赠送邀请码
     */
    fun toRecommentInvitationCode()

    /**
     * 提去到秘聊页面
     */
    fun toSecretChatTalk()

    /**
     * 进入搜索页面
     */
    fun toEnterSearchPage()

    /**
     *进入搜索匹配页面
     */
    fun toEnterSecretChatMatchPage()

    /**
     * Flutter主页
     */
    fun circleMainFlutter(): Postcard

    //主播等级
    fun toMyAnchorLevel()

    //我的守护
    fun toMyGuardian(anchorId: String?)

    //升级礼物bar
    fun toLuckValue(anchorId:String)

    /**
     * 查看资料用户卡
     * @param gagaId gagaId
     */
    fun toPersonalCenter(gagaId: String)

    /**
     * 查看资料用户卡
     *
     * @param gagaId     gagaId
     * @param menuSelect 0:普通用户 1:管理员 2:守护 3:房管
     */
    fun toPersonalCenter(gagaId: String, menuSelect: String)

    /**
     * 进入FindCircle圈子页面
     */
    fun toFindCircle(): Postcard

    /**
     * 数据记录跳转-去往发布动态
     */
    fun toPublishNews(pageName: String)

    /**
     * 数据记录-设置备注
     */
    fun toSetRemark(gagaId: String, userRemark: String)

    /**
     * Circle动态页轻量级Circle页面，
     */
    fun toCircle(): Postcard

    /**
     * Circle-bridge
     * 数据记录-分享给好友或圈子 （发表动态）
     */
    fun shareToPublishNews(
        isShare: Boolean,
        sharType: Int,
        shareId: String?,
        shareTitle: String?,
        shareDescription: String?,
        shareImageUrl: String?,
        shareUrl: String?,
        anchorId: String?,
        jumpForm: Int,
        pageName: String,
        isActivity: Int,
        showType: String
    )
    /**
     * 数据记录-点赞跳转某个用户的评价详情
     */
    fun toUserEvalute(
        serviceID: String,
        isYuYin: String
    )


    fun toSignedUnionFlutter()

    /**
     * ARouter opens nothing for a Postcard until navigation() is called on it, so the caller
     * controls that step and can add extras first.
     */
    fun toEncounter(): Postcard
}
