/*
 * Activity that, as soon as it is created, starts a Sina Weibo login through LoginManager and then
 * a WeChat share through ShareManager, with every callback left empty so neither outcome is acted
 * on. The share starts right after doAuth returns, without waiting for any login result.
 */
package com.dalvotor.lib.share

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dalvotor.lib.share.login.LoginCallback
import com.dalvotor.lib.share.login.LoginManager
import com.dalvotor.lib.share.login.bean.ThirdLoginInfo
import com.dalvotor.lib.share.login.bean.ThirdLoginObj
import com.dalvotor.lib.share.share.ShareCallback
import com.dalvotor.lib.share.share.ShareManager
import com.dalvotor.lib.share.share.bean.ShareObj
import com.dalvotor.lib.share.share.bean.DalvotorPlatform

class ShareTest : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If the Sina client is not installed, LoginMobManager reports onClientNotSupport and
        // returns before any authorization starts.
        LoginManager.get().doAuth(this, ThirdLoginObj(DalvotorPlatform.SINA), object : LoginCallback {
            override fun onClientNotSupport(plateForm: DalvotorPlatform, msg: String) {

            }

            override fun onAuthFailed(plateForm: DalvotorPlatform?, code: Int, msg: String) {

            }

            override fun onAuthSuccess(plateForm: DalvotorPlatform, thirdLoginInfo: ThirdLoginInfo) {

            }

            override fun onAuthCancel(plateForm: DalvotorPlatform?) {

            }
        })

        // The object is built for WECHAT and filled field by field before it is handed to share.
        val shareObj = ShareObj(DalvotorPlatform.WECHAT)
        shareObj.shareTitle = "hello"
        shareObj.shareContent = "你好世界"
        shareObj.shareDescription = "world"
        shareObj.shareImageUrl = ""
        shareObj.shareLinkUrl = "http://www.baidu.com"

        ShareManager.share(this, shareObj, object : ShareCallback {
            override fun shareSuccess(sharePlateForm: DalvotorPlatform) {

            }

            override fun shareCancel(sharePlateForm: DalvotorPlatform) {

            }

            override fun shareFailed(sharePlateForm: DalvotorPlatform?, message: String, errorCode: Int) {

            }
        })

    }
}
