/*
 * Builds the item lists for a two-row bottom share sheet and carries out the actions its taps ask
 * for. showBottomMenu opens the dialog with a ShareBottomMenuConvertListener. That listener asks
 * this class for a share row (getShareListData or getGlobalShareListData) and a function row
 * (getWebFuncListData or getGlobalCircleFuncListData). It sends taps back here, either to
 * bottomMenuItemClicked for in-app actions or to shareToOtherApp for external platforms. The
 * companion holds a lazily created shared instance, so on that instance the web listener stored
 * through setOnWebFuncClickListener is shared by every caller until it is replaced. Items are
 * matched only by their string tag, so a new tag in a list builder needs a matching branch here or
 * in the convert listener.
 */
package com.dalvotor.gaga.base.share

import android.app.Activity
import android.content.Context
import android.view.Gravity

import androidx.appcompat.app.AppCompatActivity

import com.dalvotor.gaga.base.R
import com.dalvotor.gaga.base.arouter.chat.JumpChatUtils
import com.dalvotor.gaga.base.manager.BaseManager
import com.dalvotor.gaga.base.manager.qiniu.SwitchManger
import com.dalvotor.gaga.base.share.body.JumpToType
import com.dalvotor.gaga.base.share.body.ShareBottomFuncBean
import com.dalvotor.gaga.base.share.body.ShareBottomMenuItemClickBean
import com.dalvotor.gaga.base.share.help.ShareHelper
import com.dalvotor.gaga.base.utils.ClipBoardHelper
import com.dalvotor.lib.base.utils.ToastUtil
import com.dalvotor.lib.dialog.NiceDialog
import com.dalvotor.lib.share.share.ShareManager
import com.dalvotor.lib.share.share.bean.ShareObj
import com.dalvotor.lib.share.share.bean.DalvotorPlatform
import com.dalvotor.lib.share.utils.ShareUtils

import org.json.JSONObject

class ShareBottomDialog {
    /**
     * Receives the refresh, search and font taps from bottomMenuItemClicked. While it is null
     * those three tags do nothing, and only the most recently set listener is kept.
     */
    var mOnFontSizeClickListener: OnWebFuncClickListener? = null

    companion object {
        /**
         * Created on first access under a lock, so concurrent first calls still get one instance.
         */
        val instance: ShareBottomDialog by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ShareBottomDialog() }
        /**
         * The property instance already compiles to a JVM getter named getInstance, so this
         * function needs a different JVM name to avoid a signature clash. Kotlin callers can use
         * either one.
         */
        @JvmName("getInstanceNow") fun getInstance() = instance
    }

    /**
     * Callbacks for the three web-page function items. bottomMenuItemClicked maps refresh to
     * onRefresh, search to onSearch and font to onFontClick.
     */
    open interface OnWebFuncClickListener {
        public fun onSearch();

        public fun onRefresh();

        public fun onFontClick();
    }


    /**
     * Handles in-app menu actions by tag. content is the raw string the dialog was opened with,
     * and share fields are read from it only in the non-global send_friends branch and in the
     * global_circle branch. Tags for external platforms and more have no branch here and would
     * fall into the empty else; the convert listener sends them elsewhere.
     */
    public fun bottomMenuItemClicked(
        activity: Activity,
        popFuncBean: ShareBottomFuncBean,
        isGlobal: Boolean,
        shareBottomMenuItemClickBean: ShareBottomMenuItemClickBean,
        isActivity: Int,
        content: String
    ) {
        when (popFuncBean.tag) {
            "send_friends" -> {
                // For global posts the whole raw content, which the convert listener stores in
                // sendToFriend, goes to the chat module. Nothing happens when sendToFriend is
                // null.
                if (isGlobal) {
                    shareBottomMenuItemClickBean.sendToFriend?.also {
                        JumpChatUtils.toFollowShareCircle(12, "", it);
                    }
                } else {
                    // content must be a JSON object string, or JSONObject throws JSONException.
                    // Each missing key leaves its value empty: {"shareTitle":"Hi"} gives title Hi
                    // and an empty description, image and layout id.
                    val json = JSONObject(content)
                    var mTitle = ""
                    var mDesc = ""
                    var mImage = ""
                    var mLayoutId = ""
                    if (json.has("shareTitle")) {
                        mTitle = json.getString("shareTitle")
                    }
                    if (json.has("shareDescription")) {
                        mDesc = json.getString("shareDescription")
                    }
                    if (json.has("shareImage")) {
                        mImage = json.getString("shareImage")
                    }
                    if (json.has("shareLayoutId")) {
                        mLayoutId = json.getString("shareLayoutId")
                    }
                    ShareHelper.getInstance().insideShareNew(
                        activity,
                        shareBottomMenuItemClickBean.shareUrl,
                        JumpToType.FRIEND,
                        isActivity,
                        mTitle, mDesc, mImage, mLayoutId
                    )
                }
            }
            "global_circle" -> {
                // Reads the same keys as the non-global send_friends branch but targets the
                // international circle. It runs the same way whether or not isGlobal is set.
                val json = JSONObject(content)
                var mTitle = ""
                var mDesc = ""
                var mImage = ""
                var mLayoutId = ""
                if (json.has("shareTitle")) {
                    mTitle = json.getString("shareTitle")
                }
                if (json.has("shareDescription")) {
                    mDesc = json.getString("shareDescription")
                }
                if (json.has("shareImage")) {
                    mImage = json.getString("shareImage")
                }
                if (json.has("shareLayoutId")) {
                    mLayoutId = json.getString("shareLayoutId")
                }
                ShareHelper.getInstance().insideShareNew(
                    activity,
                    shareBottomMenuItemClickBean.shareUrl,
                    JumpToType.INTERNATIONAL_CIRCLE,
                    isActivity,
                    mTitle, mDesc, mImage, mLayoutId
                )
            }
            "report" -> {
                // The !! calls require targetGagaId and globalCircleId for global posts and
                // shareUrl for web content. A null value throws NullPointerException before any
                // report screen opens.
                if (isGlobal) {
                    JumpChatUtils.reportGlobalCircle(
                        activity,
                        shareBottomMenuItemClickBean.targetGagaId!!,
                        shareBottomMenuItemClickBean.globalCircleId!!
                    )
                } else {
                    JumpChatUtils.reportChrome(
                        activity, shareBottomMenuItemClickBean.shareUrl!!
                    )
                }
            }
            "copy_link" -> {
                // Copies shareUrl exactly as the convert listener set it, then confirms with a
                // short toast.
                ClipBoardHelper.copyToClipBoard(activity, shareBottomMenuItemClickBean.shareUrl)
                ToastUtil.show(activity, R.string.copyed, 0)
            }
            "message" -> {
                // All four target fields are required. The convert listener fills them only for
                // global posts, so a null one throws NullPointerException here.
                JumpChatUtils.push(
                    shareBottomMenuItemClickBean.targetImUser!!,
                    shareBottomMenuItemClickBean.targetGagaId!!,
                    shareBottomMenuItemClickBean.targetAvatar!!,
                    shareBottomMenuItemClickBean.targetNickName!!,
                    activity
                );
            }
            "refresh" -> {
                // Refresh, search and font are passed to the registered web listener and are
                // ignored when none is set.
                if (mOnFontSizeClickListener != null) {
                    mOnFontSizeClickListener!!.onRefresh();
                }
            }
            "search" -> {
                if (mOnFontSizeClickListener != null) {
                    mOnFontSizeClickListener!!.onSearch();
                }
            }
            "font" -> {
                if (mOnFontSizeClickListener != null) {
                    mOnFontSizeClickListener!!.onFontClick();
                }
            }
            "translate" -> {
            }
            else -> {
            }
        }
    }

    /**
     * Appends the function-row items for a global post to shareList and returns that same list.
     * Posts by others get private chat and report, and copy link is added only when sharing is
     * allowed. Example: isSelf false with isCanShare true gives message, report, copy_link; isSelf
     * true with isCanShare false leaves the list empty, and the convert listener then hides the
     * row.
     */
    public fun getGlobalCircleFuncListData(
        activity: Activity,
        isCanShare: Boolean,
        isSelf: Boolean,
        shareList: MutableList<ShareBottomFuncBean>
    ): List<ShareBottomFuncBean> {
        if (!isSelf) {
            shareList.add(
                ShareBottomFuncBean(
                    "message",
                    activity.getString(R.string.private_chat),
                    R.drawable.share_ic_sms, 1
                )
            )

            shareList.add(
                ShareBottomFuncBean(
                    "report",
                    activity.getString(R.string.againsttoptitle),
                    R.drawable.share_ic_report, 1
                )
            )

        }
        if (isCanShare) {
            shareList.add(
                ShareBottomFuncBean(
                    "copy_link",
                    activity.getString(R.string.browser_copy_link),
                    R.drawable.share_ic_copy_link,
                    1
                )
            );
        }
        return shareList;
    }

    /**
     * Appends the share-row items for a global post and returns the same list. With isCanShare
     * false the list comes back untouched, so an empty list hides the whole share row. Otherwise
     * the list starts with send_friends and ends with more, and the middle depends on
     * BaseManager.isGaGaHi(), a remote switch and which apps are installed. Example: isGaGaHi
     * true, switch off and no twitter app gives send_friends, more.
     */
    public fun getGlobalShareListData(
        activity: Activity,
        isCanShare: Boolean,
        funcList: MutableList<ShareBottomFuncBean>
    ): List<ShareBottomFuncBean> {
        if (!isCanShare) {
            return funcList
        }
        funcList.add(
            ShareBottomFuncBean(
                "send_friends",
                activity.getString(R.string.share_to_friend),
                R.drawable.share_ic_send_to_friend,
                0
            )
        )
        // The switch key is chosen by BaseManager.isGaGa() and read with false passed as the
        // default. The facebook item appears only when the switch returns true.
        if (BaseManager.isGaGaHi()) {
            val value =
                SwitchManger.getSwitchByKey(if (BaseManager.isGaGa()) "facebookByGaGa" else "facebookByGaGaHi", false)

            if (value) {
                funcList.add(
                    ShareBottomFuncBean(
                        "facebook",
                        activity.getString(R.string.facebook),
                        R.drawable.share_ic_facebook,
                        0
                    )
                )
            }
            if (ShareUtils.isTwitterInstalled(activity)) {
                funcList.add(
                    ShareBottomFuncBean(
                        "twitter",
                        activity.getString(R.string.browser_twitter),
                        R.drawable.share_ic_twitter,
                        0
                    )
                )
            }
        } else {
            // The wechat and wechat_circle items depend on a single install check. weibo is added
            // without any check.
            if (ShareUtils.isWechatInstalled(activity)) {
                funcList.add(
                    ShareBottomFuncBean(
                        "wechat",
                        activity.getString(R.string.browser_wechat),
                        R.drawable.share_ic_wechat,
                        0
                    )
                )
                funcList.add(
                    ShareBottomFuncBean(
                        "wechat_circle",
                        activity.getString(R.string.friends_circle),
                        R.drawable.share_ic_wechat_circle, 0
                    )
                )
            }
            if (ShareUtils.isQQInstalled(activity)) {
                funcList.add(
                    ShareBottomFuncBean(
                        "qq",
                        activity.getString(R.string.qq),
                        R.drawable.share_ic_qq,
                        0
                    )
                )
            }
            funcList.add(
                ShareBottomFuncBean(
                    "weibo",
                    activity.getString(R.string.weibo),
                    R.drawable.share_ic_weibo,
                    0
                )
            )
        }
        funcList.add(
            ShareBottomFuncBean(
                "more",
                activity.getString(R.string.browser_more),
                R.drawable.share_ic_more,
                0
            )
        )
        return funcList
    }

    /**
     * Share row for web content. Unlike the global variant it has no isCanShare gate, and it adds
     * global_circle after send_friends. The platform items before more follow the same rules as
     * getGlobalShareListData, repeated here, so a change to one set of rules needs the same change
     * in the other.
     */
    public fun getShareListData(
        activity: Activity,
        funcList: MutableList<ShareBottomFuncBean>
    ): List<ShareBottomFuncBean> {
        funcList.add(
            ShareBottomFuncBean(
                "send_friends",
                activity.getString(R.string.share_to_friend),
                R.drawable.share_ic_send_to_friend,
                0
            )
        )
        funcList.add(
            ShareBottomFuncBean(
                "global_circle",
                activity.getString(R.string.international_circle),
                R.drawable.share_ic_global_circle,
                0
            )
        )
        if (BaseManager.isGaGaHi()) {
            val value =
                SwitchManger.getSwitchByKey(if (BaseManager.isGaGa()) "facebookByGaGa" else "facebookByGaGaHi", false);
            if (value) {
                funcList.add(
                    ShareBottomFuncBean(
                        "facebook",
                        activity.getString(R.string.facebook),
                        R.drawable.share_ic_facebook,
                        0
                    )
                )
            }
            if (ShareUtils.isTwitterInstalled(activity)) {
                funcList.add(
                    ShareBottomFuncBean(
                        "twitter",
                        activity.getString(R.string.browser_twitter),
                        R.drawable.share_ic_twitter,
                        0
                    )
                )
            }
        } else {
            if (ShareUtils.isWechatInstalled(activity)) {
                funcList.add(
                    ShareBottomFuncBean(
                        "wechat",
                        activity.getString(R.string.browser_wechat),
                        R.drawable.share_ic_wechat,
                        0
                    )
                )
                funcList.add(
                    ShareBottomFuncBean(
                        "wechat_circle",
                        activity.getString(R.string.friends_circle),
                        R.drawable.share_ic_wechat_circle,
                        0
                    )
                )
            }
            if (ShareUtils.isQQInstalled(activity)) {
                funcList.add(
                    ShareBottomFuncBean(
                        "qq",
                        activity.getString(R.string.qq),
                        R.drawable.share_ic_qq,
                        0
                    )
                )
            }
            funcList.add(
                ShareBottomFuncBean(
                    "weibo",
                    activity.getString(R.string.weibo),
                    R.drawable.share_ic_weibo,
                    0
                )
            )
        }
        funcList.add(
            ShareBottomFuncBean(
                "more",
                activity.getString(R.string.browser_more),
                R.drawable.share_ic_more,
                0
            )
        )
        return funcList
    }

    /**
     * Function row for web content, appended to shareList and returned. isWebActivities true gives
     * only copy_link; false gives report, copy_link, refresh, search and font in that order. The
     * last three act only when a web listener is registered.
     */
    public fun getWebFuncListData(
        activity: Activity,
        isWebActivities: Boolean,
        shareList: MutableList<ShareBottomFuncBean>
    ): List<ShareBottomFuncBean> {
        if (!isWebActivities) {
            shareList.add(
                ShareBottomFuncBean(
                    "report",
                    activity.getString(R.string.againsttoptitle),
                    R.drawable.share_ic_report,
                    1
                )
            );
        }
        shareList.add(
            ShareBottomFuncBean(
                "copy_link",
                activity.getString(R.string.browser_copy_link),
                R.drawable.share_ic_copy_link,
                1
            )
        );
        if (!isWebActivities) {
            shareList.add(
                ShareBottomFuncBean(
                    "refresh",
                    activity.getString(R.string.browser_refresh),
                    R.drawable.share_ic_refresh,
                    1
                )
            )
            shareList.add(
                ShareBottomFuncBean(
                    "search",
                    activity.getString(R.string.browser_search),
                    R.drawable.share_ic_search,
                    1
                )
            )
            shareList.add(
                ShareBottomFuncBean(
                    "font",
                    activity.getString(R.string.browser_font),
                    R.drawable.share_ic_font,
                    1
                )
            )
        }
        return shareList;
    }

    /**
     * Replaces any earlier listener. On the shared companion instance, each page that sets a
     * listener overwrites the previous page's listener.
     */
    public fun setOnWebFuncClickListener(onFontSizeClickListener: OnWebFuncClickListener) {
        this.mOnFontSizeClickListener = onFontSizeClickListener
    }

    /**
     * Sets shareObj's platform from the tag, overwriting the value it was built with, then hands
     * the object to ShareManager. A tag with no branch leaves the platform unchanged. context must
     * be an Activity, because it is cast here and the callback casts it again to post toasts.
     */
    public fun shareToOtherApp(context: Context, popFuncBean: ShareBottomFuncBean, shareObj: ShareObj) {
        when (popFuncBean.tag) {
            "wechat" -> {
                shareObj.plateForm = DalvotorPlatform.WECHAT
            }
            "wechat_circle" -> {
                shareObj.plateForm = DalvotorPlatform.WECHAT_CIRCLE
            }
            "instagram" -> {
                shareObj.plateForm = DalvotorPlatform.INSTAGRAM
            }
            "qq" -> {
                shareObj.plateForm = DalvotorPlatform.QQ
            }
            "whatsapp" -> {
                shareObj.plateForm = DalvotorPlatform.WHATSAPP
            }
            "facebook" -> {
                shareObj.plateForm = DalvotorPlatform.FACEBOOK
            }
            "twitter" -> {
                shareObj.plateForm = DalvotorPlatform.TWITTER
            }
            "weibo" -> {
                shareObj.plateForm = DalvotorPlatform.SINA
            }
        }

        ShareManager.share(context as Activity, shareObj, ShareToOtherAppCallback(context))
    }

    /**
     * Opens the bottom sheet. Every flag is copied into the convert listener, which builds both
     * rows from them. isGlobal selects the global-post lists and parsing of content as a
     * ShareGlobalBean; otherwise content is read as a JSON object with keys such as content and
     * shareTitle.
     */
    public fun showBottomMenu(
        activity: AppCompatActivity,
        content: String,
        title: String?,
        isGlobal: Boolean,
        isCanShare: Boolean,
        isSelf: Boolean,
        isWeb: Boolean,
        isWebActivities: Boolean
    ) {
        var convertListener = ShareBottomMenuConvertListener(
            isGlobal,
            this,
            activity,
            isCanShare,
            isSelf,
            isWebActivities,
            title,
            content
        )
        NiceDialog.init()
            .setLayoutId(R.layout.share_bottom_dialog_layout)
            .setConvertListener(convertListener)
            .setGravity(Gravity.BOTTOM)
            .setAnimStyle(R.style.dialog_down_up_animation)
            .setMargin(0)
            .setHeight(0)
            .setWidth(0)
            .setOutCancel(true)
            .show(activity.getSupportFragmentManager())
    }
}
