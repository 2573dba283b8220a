/*
 * Fills the bottom share sheet's layout and turns taps into share or menu actions. convertView
 * asks ShareBottomDialog for two lists, one per horizontal row, choosing the global-post or web
 * builders by isGlobal, and connects each row's adapter to a click handler. Share-row taps go
 * through dispatchShareItemClick to onBottomMenuItemClick, which handles more, the in-app targets
 * and external platforms. Function-row taps go to onFunctionItemClick. Both handlers dismiss the
 * dialog first, then parse content (as a ShareGlobalBean for global posts, otherwise as a JSON
 * object) and pass the result back to ShareBottomDialog.
 */
package com.dalvotor.gaga.base.share

import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dalvotor.gaga.base.R
import com.dalvotor.gaga.base.share.adapter.ShareBottomFuncAdapter
import com.dalvotor.gaga.base.share.body.ShareBottomFuncBean
import com.dalvotor.gaga.base.share.body.ShareBottomMenuItemClickBean
import com.dalvotor.gaga.base.share.body.ShareContent
import com.dalvotor.gaga.base.share.body.ShareGlobalBean
import com.dalvotor.lib.base.utils.FileShare
import com.dalvotor.lib.base.utils.GsonUtils
import com.dalvotor.lib.dialog.BaseNiceDialog
import com.dalvotor.lib.dialog.ViewConvertListener
import com.dalvotor.lib.dialog.ViewHolder
import com.dalvotor.lib.share.share.bean.ShareObj
import com.dalvotor.lib.share.share.bean.DalvotorPlatform

import org.json.JSONObject

/**
 * Keeps the flags from showBottomMenu unchanged. content is not parsed here but again on every
 * tap.
 */
class ShareBottomMenuConvertListener constructor(
    private val isGlobal: Boolean,
    private val shareDialog: ShareBottomDialog,
    private val activity: AppCompatActivity,
    private val isCanShare: Boolean,
    private val isSelf: Boolean,
    private val isWebActivities: Boolean,
    private val title: String?,
    private val content: String
) : ViewConvertListener() {

    /**
     * Builds fresh lists and adapters on every call, so no items carry over from an earlier
     * showing of the sheet.
     */
    override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
        val tvTitle = holder.getView(R.id.tv_title) as TextView
        val recyclerViewShare = holder.getView(R.id.recycler_view_share) as RecyclerView
        val recyclerViewFunction = holder.getView(R.id.recycler_view_function) as RecyclerView
        val tvCancel =
            holder.getView(R.id.tv_pop_cancel) as TextView
        val mShareList: List<ShareBottomFuncBean> = if (isGlobal) {
            shareDialog.getGlobalShareListData(activity, isCanShare, mutableListOf<ShareBottomFuncBean>())
        } else {
            shareDialog.getShareListData(activity, mutableListOf<ShareBottomFuncBean>())
        };
        val mFuncList: List<ShareBottomFuncBean> = if (isGlobal) {
            shareDialog.getGlobalCircleFuncListData(
                activity,
                isCanShare,
                isSelf,
                mutableListOf<ShareBottomFuncBean>()
            )
        } else {
            shareDialog.getWebFuncListData(activity, isWebActivities, mutableListOf<ShareBottomFuncBean>())
        };

        // TextUtils.isEmpty treats null and an empty string alike, so a missing title hides the
        // view instead of leaving a blank line.
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        }

        // An empty share list, for example a global post with isCanShare false, hides the row.
        if (mShareList.isNotEmpty()) {
            recyclerViewShare.setVisibility(View.VISIBLE)
            val adapter = ShareBottomFuncAdapter(activity, mShareList)
            recyclerViewShare.setAdapter(adapter)
            recyclerViewShare.setLayoutManager(LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false))
            adapter.setOnItemClickListener { view, popFuncBean, i ->
                dispatchShareItemClick(
                    dialog,
                    isGlobal,
                    content,
                    activity,
                    isWebActivities,
                    shareDialog,
                    view,
                    popFuncBean,
                    i
                )
            };
        } else {
            recyclerViewShare.setVisibility(View.GONE);
        }
        // An empty function list, for example the user's own global post with sharing off, hides
        // the row.
        if (mFuncList.isNotEmpty()) {
            val adapter = ShareBottomFuncAdapter(activity, mFuncList)
            recyclerViewFunction.setAdapter(adapter)
            recyclerViewFunction.setLayoutManager(LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false))
            adapter.setOnItemClickListener { view, popFuncBean, i ->
                onFunctionItemClick(
                    dialog,
                    isGlobal,
                    content,
                    activity,
                    isWebActivities,
                    shareDialog,
                    view,
                    popFuncBean,
                    i
                )
            }
        } else {
            recyclerViewFunction.setVisibility(View.GONE);
        }

        tvCancel.setOnClickListener { view ->
            dismissDialog(dialog, view);
        };
    };

    companion object {
        /**
         * Entry point for share-row taps. It forwards every argument unchanged to the private
         * handler.
         */
        fun dispatchShareItemClick(
            dialog: BaseNiceDialog,
            isGlobal: Boolean,
            content: String,
            activity: AppCompatActivity,
            isWebActivities: Boolean,
            shareDialog: ShareBottomDialog,
            view: View,
            popFuncBean: ShareBottomFuncBean,
            i: Int
        ) {
            onBottomMenuItemClick(
                dialog,
                isGlobal,
                content,
                activity,
                isWebActivities,
                shareDialog,
                view,
                popFuncBean,
                i
            )
        }

        /**
         * Dismisses the sheet, then branches by tag. more opens the system chooser; send_friends
         * and global_circle build a ShareBottomMenuItemClickBean for bottomMenuItemClicked; every
         * other tag is treated as an external platform and goes to shareToOtherApp.
         */
        private fun onBottomMenuItemClick(
            dialog: BaseNiceDialog,
            isGlobal: Boolean,
            content: String,
            activity: AppCompatActivity,
            isWebActivities: Boolean,
            shareDialog: ShareBottomDialog,
            view: View,
            popFuncBean: ShareBottomFuncBean,
            i: Int
        ) {
            dialog.dismiss();
            if (popFuncBean.tag == "more") {
                if (isGlobal) {
                    // For global posts the shared text is the zone share link built from zoneId.
                    // If content does not parse into a ShareGlobalBean, nothing is shared.
                    var shareBean = GsonUtils.fromJson(content, ShareGlobalBean::class.java);
                    shareBean?.let {
                        FileShare.with(activity)
                            .setContentType("text/plain")
                            .setTitle("ShareTo")
                            .setTextContent("https://m.share-app.example/#/zoneDetailShare?zoneId=" + shareBean.zoneId)
                            .forcedUseSystemChooser(true)
                            .build()
                            .share();
                    }
                } else {
                    var mContent = "";
                    // Web content is shared as its content value alone, and without that key the
                    // chooser is not opened. content that is not a JSON object throws
                    // JSONException.
                    val json = JSONObject(content)
                    if (json.has("content")) {
                        mContent = json.getString("content")
                        FileShare.with(activity)
                            .setContentType("text/plain")
                            .setTitle("ShareTo")
                            .setTextContent(mContent)
                            .forcedUseSystemChooser(true)
                            .build()
                            .share();
                    }
                }
            } else if (popFuncBean.tag == "send_friends" ||
                popFuncBean.tag == "global_circle"
            ) {
                var obj: ShareBottomMenuItemClickBean? = null
                var isActivity = 0;
                if (isGlobal) {
                    // content that does not parse ends the tap here, after the dialog is already
                    // gone. sendToFriend keeps the raw content so the friend flow can forward the
                    // whole post.
                    var shareBean = GsonUtils.fromJson(content, ShareGlobalBean::class.java) ?: return;
                    obj = ShareBottomMenuItemClickBean().apply {
                        targetImUser = shareBean.imUser
                        globalCircleId = shareBean.zoneId
                        sendToFriend = content
                        targetAvatar = shareBean.avatarUrl
                        targetGagaId = shareBean.gagaId
                        targetNickName = shareBean.nickname
                        shareUrl = "https://m.share-app.example/#/zoneDetailShare?zoneId=" + shareBean.zoneId;
                    }
                    // isActivity comes from the post's nested shareContent JSON, or is 0 when
                    // there is none. For web content it is 1 only when isWebActivities is set.
                    isActivity = if (shareBean?.shareContent != null) {
                        GsonUtils.fromJson(shareBean.shareContent, ShareContent::class.java).isActivity
                    } else {
                        0
                    }
                } else {
                    obj = ShareBottomMenuItemClickBean();
                    // Only shareUrl is filled for web content. bottomMenuItemClicked reads the
                    // title, description, image and layout id from content again.
                    val json = JSONObject(content)
                    if (json.has("content")) {
                        obj.shareUrl = json.getString("content")
                    }
                    isActivity = if (isWebActivities) 1 else 0;
                }
                shareDialog.bottomMenuItemClicked(
                    activity,
                    popFuncBean,
                    isGlobal,
                    obj,
                    isActivity,
                    content
                )
            } else {
                // External platforms: the ShareObj is built with WECHAT as its platform, and
                // shareToOtherApp replaces it according to the tag. desc is passed as both the
                // second and the last text argument.
                if (isGlobal) {
                    var shareBean = GsonUtils.fromJson(content, ShareGlobalBean::class.java);
                    shareBean?.let {
                        // The title is the poster's nickname and the description falls back to an
                        // empty string. The image is the first attached image's URL, or a fixed
                        // app logo when the post has none. Example: zoneId 42 gives a link ending
                        // in zoneId=42.
                        var shareTitle = it.nickname
                        var desc = it.content ?: "";
                        var img = "https://sources.share-app.example/app_logo.png";
                        if (!it.images.isNullOrEmpty()) {
                            img = it.images[0].imgUrl
                        }
                        var shareUrl = "https://m.share-app.example/#/zoneDetailShare?zoneId=" + shareBean.zoneId;

                        val shareObj =
                            ShareObj(
                                DalvotorPlatform.WECHAT,
                                shareTitle,
                                desc,
                                img,
                                shareUrl,
                                desc
                            )

                        shareDialog.shareToOtherApp(
                            activity,
                            popFuncBean,
                            shareObj
                        );
                    }
                } else {
                    var mContent = "";
                    // content must be a JSON object here as well.
                    val json = JSONObject(content)
                    if (json.has("content")) {
                        mContent = json.getString("content")
                    }
                    var shareTitle = "";
                    var desc = "";
                    var img = ""
                    if (json.has("shareTitle")) {
                        shareTitle = json.getString("shareTitle")
                    }
                    if (json.has("shareDescription")) {
                        desc = json.getString("shareDescription")
                    }
                    if (json.has("shareImage")) {
                        img = json.getString("shareImage")
                    }
                    // The link is the "content" value, or "" when it is missing. Title,
                    // description and image each fall back to "" too.
                    val shareObj =
                        ShareObj(
                            DalvotorPlatform.WECHAT,
                            shareTitle,
                            desc,
                            img,
                            mContent,
                            desc
                        )

                    shareDialog.shareToOtherApp(
                        activity,
                        popFuncBean,
                        shareObj
                    );
                }
            }
        }

        // Function row: report, copy link, refresh, search, font and chat items
        private fun onFunctionItemClick(
            dialog: BaseNiceDialog,
            isGlobal: Boolean,
            content: String,
            activity: AppCompatActivity,
            isWebActivities: Boolean,
            shareDialog: ShareBottomDialog,
            view: View,
            popFuncBean: ShareBottomFuncBean,
            i: Int
        ) {
            // Starts from isWebActivities. For global posts it is replaced by the post's own
            // isActivity value.
            var isActivity = if (isWebActivities) 1 else 0;
            dialog.dismiss();
            val obj = ShareBottomMenuItemClickBean()
            // Global posts fill every target field the message and report actions need. shareUrl
            // is set to an empty string, and that is what copy_link copies.
            if (isGlobal) {
                // If content does not parse, the tap ends with no further action after the dialog
                // has closed.
                var shareBean = GsonUtils.fromJson(content, ShareGlobalBean::class.java) ?: return;
                obj.apply {
                    targetImUser = shareBean.imUser
                    globalCircleId = shareBean.zoneId
                    sendToFriend = content
                    targetAvatar = shareBean.avatarUrl
                    targetGagaId = shareBean.gagaId
                    targetNickName = shareBean.nickname
                    shareUrl = ""
                }
                isActivity = if (shareBean?.shareContent != null) {
                    GsonUtils.fromJson(shareBean.shareContent, ShareContent::class.java).isActivity
                } else {
                    0
                }
            } else {
                // Web content sets only shareUrl, from the content key when present. report and
                // copy_link read this value.
                val json = JSONObject(content)
                if (json.has("content")) {
                    obj.shareUrl = json.getString("content")
                }
            }
            // bottomMenuItemClicked picks the action from the tag.
            shareDialog.bottomMenuItemClicked(
                activity,
                popFuncBean,
                isGlobal,
                obj,
                isActivity,
                content
            )
        }

        /**
         * Closes the sheet without running any share or menu action.
         */
        private fun dismissDialog(dialog: BaseNiceDialog, view: View) {
            dialog.dismiss();
        }
    }


}
