/*
 * Carries the per-send options that SendMessageCallBack reads while a message moves through its
 * send stages: translation, the id of a message being resent, delayed sending, and whether the
 * message is kept locally and saved to the server.
 */
package chat.module.ui.body.send

class SendHelpBean {
    //翻译
    private var isTran = false
    //重发ID
    private var reSendId = ""
    //是否延迟发送
    private var isDelaySend = false
    // 是否保存本地
    private var isSaveLocal = true
    // 是否保存服务器
    private var isSaveServer = true

    fun getReSendId(): String {
        return reSendId
    }

    fun isDelaySend(): Boolean {
        return isDelaySend
    }

    fun isSaveLocal(): Boolean {
        return isSaveLocal
    }

    fun isSaveServer(): Boolean {
        return isSaveServer
    }

    fun isTran(): Boolean {
        return isTran
    }

    /**
     * Each setter returns this so options can be chained, e.g.
     * SendHelpBean().setTran(true).setSaveLocal(false); options never set keep the defaults of no
     * translation, empty resend id, no delay, and saving both locally and to the server.
     */
    fun setDelaySend(delaySend: Boolean): SendHelpBean {
        isDelaySend = delaySend
        return this
    }

    fun setReSendId(reSendId: String): SendHelpBean {
        this.reSendId = reSendId
        return this
    }

    fun setSaveLocal(saveLocal: Boolean): SendHelpBean {
        isSaveLocal = saveLocal
        return this
    }

    fun setSaveServer(saveServer: Boolean): SendHelpBean {
        isSaveServer = saveServer
        return this
    }

    fun setTran(tran: Boolean): SendHelpBean {
        isTran = tran
        return this
    }
}
