/*
 * Renders one external share target in the share sheet, taking its icon and label from its
 * LiveShareType, and runs that target's action when tapped. The nine platform types each build a
 * ShareObj, which is then filled with the live room's title, text, link and cover and passed to
 * ShareManager. The global-circle types open the news-publish flow, the copy-link types put the
 * room link on the clipboard, and the more types open the system chooser with the link as plain
 * text. Every tap, whatever the type, ends by dismissing the share dialog through
 * LiveShareManager.
 */
package com.dalvotor.live.function.share.provider

import android.view.View
import android.widget.ImageView

import androidx.collection.ArrayMap
import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.utils.ToastUtils
import com.dalvotor.gaga.base.datacollector.DataCollector
import com.dalvotor.gaga.base.datacollector.DataCollectorUtils
import com.dalvotor.gaga.base.h5.H5Utils
import com.dalvotor.gaga.base.service.manager.findService
import com.dalvotor.gaga.base.sys.util.L
import com.dalvotor.gaga.base.utils.ClipBoardHelper
import com.dalvotor.gaga.base.utils.ContextUtils
import com.dalvotor.gaga.live.R
import com.dalvotor.lib.base.utils.FileShare
import com.dalvotor.lib.glide.image.ImageLoader
import com.dalvotor.lib.res.utils.DisplayUtils
import com.dalvotor.lib.share.share.ShareCallback
import com.dalvotor.lib.share.share.ShareManager
import com.dalvotor.lib.share.share.bean.ShareObj
import com.dalvotor.lib.share.share.bean.DalvotorPlatform
import com.dalvotor.live.function.share.LiveShareManager
import com.dalvotor.live.function.share.LiveShareType
import com.dalvotor.live.function.share.entify.ShareExternal

class ShareExternalProvider : BaseItemProvider<ShareExternal>() {
    override val layoutId: Int
        get() = R.layout.layout_live_share_bottom_item

    override val itemViewType: Int
        get() = 0

    override fun convert(helper: BaseViewHolder, item: ShareExternal) {
        val type = item.type
        val root = helper.getView<ConstraintLayout>(R.id.root)
        val params = root.layoutParams
        // Uses the same sizing as the contact cells: (screen width − 30dp) / 5. For example, a
        // 1080px screen at density 3 gives 198px.
        params.width = (DisplayUtils.getScreenWidth(context) - DisplayUtils.dp2px(context, 30f)) / 5
        root.layoutParams = params

        // The type is nullable. With no type, the loader receives null and the name text is not
        // set, so a recycled holder keeps whatever label it showed before.
        ImageLoader.getInstance().loadImage(helper.getView<ImageView>(R.id.avatar), type?.iconId)
        type?.let { helper.setText(R.id.name, type.iconNameStringResId) }
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: ShareExternal, position: Int) {
        // Resolved once and shared by all branches. The circle branch does nothing when it is
        // null, while the other branches dereference it with !!.
        val currentActivity = ContextUtils.getActivity(context)
        val liveShareType = data.type
        liveShareType?.let {
            var commonParams: ArrayMap<String, Any>
            // Stays null for every non-platform branch. The fill-and-share block after the when
            // runs only when one of the nine platform types has set it.
            var shareObj: ShareObj? = null
            val anchorNickName: String
            // Each platform type maps to exactly one DalvotorPlatform constant. Unlisted types
            // fall to else and only reach the dismiss call at the end.
            when (liveShareType) {
                LiveShareType.WX -> shareObj = ShareObj(DalvotorPlatform.WECHAT)
                LiveShareType.WXPYQ -> shareObj = ShareObj(DalvotorPlatform.WECHAT_CIRCLE)
                LiveShareType.WB -> shareObj = ShareObj(DalvotorPlatform.SINA)
                LiveShareType.QQ -> shareObj = ShareObj(DalvotorPlatform.QQ)
                LiveShareType.QQKJ -> shareObj = ShareObj(DalvotorPlatform.QQ_ZONE)
                LiveShareType.FACEBOOK -> shareObj = ShareObj(DalvotorPlatform.FACEBOOK)
                LiveShareType.TWITTER -> shareObj = ShareObj(DalvotorPlatform.TWITTER)
                LiveShareType.WHATSAPP -> shareObj = ShareObj(DalvotorPlatform.WHATSAPP)
                LiveShareType.MESSAGER -> shareObj = ShareObj(DalvotorPlatform.FACEBOOK_MESSENGER)
                // Records a publish-entry click event with action 0 and the live-room page name
                // before opening the publish flow. The flow receives the circle title, a content
                // string formatted with the anchor's nickname (empty if missing), the cover URL
                // and the anchor id.
                LiveShareType.GJQ, LiveShareType.GJQ_FOREIGN -> if (currentActivity != null) {
                    commonParams = ArrayMap<String, Any>()
                    commonParams.put("action", 0)
                    commonParams.put("pageName", "page_live_room")
                    DataCollector.insertCommonEvent("click_publishNews", "动态发布入口点击", commonParams)
                    findService().shareToPublishNews(true, 3, "",
                            currentActivity.getString(R.string.live_share_title_global_circle),
                            currentActivity.getString(R.string.live_share_content_global_circle, data.liveShareEntity?.anchorNickName ?: ""),
                            data.liveShareEntity?.cover ?: "",
                            "",
                            data.liveShareEntity?.anchorId, 0, "page_live_room", 0, "")
                }
                // Copies the room link built from the anchor id and promote code, each replaced by
                // an empty string if missing. It then logs the same sharing event, with action 1,
                // that a successful platform share logs, and shows a copied toast.
                LiveShareType.FZLJ, LiveShareType.FZLJ_FOREIGN -> {
                    ClipBoardHelper.copyToClipBoard(currentActivity!!, H5Utils.getLiveLink(data.liveShareEntity?.anchorId ?: "", data.liveShareEntity?.promoteCode ?: ""))
                    commonParams = ArrayMap<String, Any>()
                    commonParams.put("action", 1)
                    DataCollector.insertCommonEvent("click_liveRoomSharing", "直播间分享成功", commonParams)
                    ToastUtils.showToast(currentActivity, currentActivity.getString(R.string.live_copied))
                }
                // Builds a plain-text share of the same room link and forces the system chooser
                // instead of a custom picker.
                LiveShareType.MORE, LiveShareType.MORE_FOREIGN -> FileShare.with(currentActivity!!)
                        .setContentType("text/plain")
                        .setTitle("ShareTo")
                        .setTextContent(H5Utils.getLiveLink(data.liveShareEntity?.anchorId ?: "", data.liveShareEntity?.promoteCode ?: ""))
                        .forcedUseSystemChooser(true)
                        .setOnActivityResult(1200)
                        .build().share()
                else -> {}
            }

            L.d("分享到App: shareObj: $shareObj")
            // These fields are filled after the when so all platform types share one title, link
            // and cover. Content and description both get the circle content string formatted with
            // the anchor's nickname.
            if (shareObj != null) {
                shareObj!!.shareContent = currentActivity!!.getString(R.string.live_share_content_global_circle, data.liveShareEntity?.anchorNickName ?: "")
                shareObj!!.shareTitle = currentActivity!!.getString(R.string.live_share_other_app_title)
                shareObj!!.shareLinkUrl = H5Utils.getLiveLink(data.liveShareEntity?.anchorId ?: "", data.liveShareEntity?.promoteCode ?: "")
                shareObj!!.shareImageUrl = data.liveShareEntity?.cover ?: ""
                anchorNickName = data.liveShareEntity?.anchorNickName ?: ""
                shareObj!!.shareDescription = currentActivity!!.getString(R.string.live_share_content_global_circle, anchorNickName)
                L.d("分享到App: shareObj: $shareObj")

                // Only success logs the sharing event with action 1. Cancel and failure are
                // ignored, so they leave no record.
                ShareManager.share(currentActivity, shareObj, object : ShareCallback {
                    override fun shareSuccess(sharePlateForm: DalvotorPlatform) {
                        val commonParams = ArrayMap<String, Any>()
                        commonParams.put("action", 1)
                        DataCollector.insertCommonEvent("click_liveRoomSharing", "直播间分享成功", commonParams)
                    }

                    override fun shareCancel(sharePlateForm: DalvotorPlatform) {}

                    override fun shareFailed(sharePlateForm: DalvotorPlatform?, message: String, errorCode: Int) {}
                })
            }

        }
        // Runs after every branch, including a null or unmatched type, so the share dialog closes
        // on each tap.
        LiveShareManager.getInstance().dismiss(true)
    }

}
