/*
 * Single entry point for sharing a ShareObj. It logs each non-null field, then builds a
 * ShareMobHelper whose ShareResult maps every outcome to the caller's ShareCallback, tagged with
 * shareObj.plateForm. It then dispatches on that platform to the matching helper method. The
 * helper is created per call, so nothing is kept between shares.
 */
package com.dalvotor.lib.share.share

import android.app.Activity
import android.util.Log

import com.dalvotor.lib.share.share.bean.ShareObj
import com.dalvotor.lib.share.share.bean.DalvotorPlatform

object ShareMobManager {

    fun share(activity: Activity, shareObj: ShareObj,shareCallback: ShareCallback?) {
        shareObj.shareTitle?.let { Log.d("share---shareTitle", it) }
        shareObj.shareContent?.let { Log.d("share---shareContent", it) }
        shareObj.shareImageUrl?.let { Log.d("share---shareImageUrl", it) }
        shareObj.shareLinkUrl?.let { Log.d("share---shareLinkUrl", it) }
        // message.toString() turns a null message into the text "null", and the platform name from
        // shareSuccess is dropped in favour of plateForm.
        var shareMobHelper = ShareMobHelper(activity, shareObj.shareTitle, shareObj.shareContent, shareObj.shareImageUrl,shareObj.shareLinkUrl, object : ShareMobHelper.ShareResult {
            override fun shareError(errorCode: Int, message: String?) {
                shareCallback?.shareFailed(shareObj.plateForm,message.toString(),errorCode)
            }

            override fun shareSuccess(name: String?) {
                shareCallback?.shareSuccess(shareObj.plateForm)
            }

            override fun shareCancel() {
                shareCallback?.shareCancel(shareObj.plateForm)
            }
        })
        // Any platform without a branch hits else and returns silently, with no callback fired.
        when(shareObj.plateForm){
            DalvotorPlatform.WECHAT-> shareMobHelper.shareToWechat()
            DalvotorPlatform.WECHAT_CIRCLE-> shareMobHelper.shareToWechatMoment()
            DalvotorPlatform.QQ-> shareMobHelper.shareToQQ()
            DalvotorPlatform.QQ_ZONE-> shareMobHelper.shareToQQZone()
            DalvotorPlatform.SINA-> shareMobHelper.shareToSinaWeibo()
            DalvotorPlatform.FACEBOOK-> shareMobHelper.shareToFaceBook()
            DalvotorPlatform.TWITTER-> shareMobHelper.shareToTwitter()
            DalvotorPlatform.INSTAGRAM-> shareMobHelper.shareToInstagram()
            DalvotorPlatform.WHATSAPP-> shareMobHelper.shareToWhatsApp()
            DalvotorPlatform.FACEBOOK_MESSENGER-> shareMobHelper.shareToMessenger()
            else -> {}
        }
    }
}
