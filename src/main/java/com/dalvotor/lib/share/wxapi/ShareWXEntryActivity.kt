/*
 * Activity whose four overrides each only call the matching WechatHandlerActivity method, so all
 * message and intent handling comes from that base class.
 */
package com.dalvotor.lib.share.wxapi

import android.content.Intent
import android.os.Bundle
import cn.sharesdk.wechat.utils.WXMediaMessage
import cn.sharesdk.wechat.utils.WechatHandlerActivity

/**
 * Declared open, so a subclass can replace any of these pass-through hooks.
 */
open class ShareWXEntryActivity : WechatHandlerActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onGetMessageFromWXReq(msg: WXMediaMessage?) {
        super.onGetMessageFromWXReq(msg)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
    }

    override fun onShowMessageFromWXReq(msg: WXMediaMessage?) {
        super.onShowMessageFromWXReq(msg)
    }
}
