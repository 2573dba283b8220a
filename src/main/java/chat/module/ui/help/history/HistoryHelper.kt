/*
 * Fetches up to 500 server messages of one conversation on an IO thread, then applies certain CMD
 * messages to the locally stored messages they point at. The CMD types handled are 2500, 2501 and
 * 2504, and each one points at its target through originMessageId. At the end, the conversation is
 * marked read on the main thread and the caller gets the fetched count. getMessageFromHx hands off
 * to messagehandle only when the fetch returned messages. The callback rides along inside
 * HxHistoryMessage, so messagehandle reports through whatever callback that object carries.
 */
package chat.module.ui.help.history

import android.os.Build

import chat.module.manager.IMManager
import chat.module.ui.body.HxHistoryMessage
import chat.module.ui.help.chat.ChatUtils

import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.base.sys.util.L
import com.dalvotor.lib.chat.data.IMMessage
import com.dalvotor.lib.chat.manager.IMChatManager
import com.dalvotor.lib.chat.type.IMChatType
import com.dalvotor.lib.chat.type.IMMessageType

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.atomic.AtomicLong
import java.util.stream.Collectors

import org.json.JSONException

class HistoryHelper {
    /**
     * Prefix for every log line, so all timings and merge results of this flow can be filtered
     * together.
     */
    private val  tag = "history"
    companion object{
        /**
         * lazy defaults to synchronized initialisation, so concurrent first calls still share one
         * instance.
         */
        val  instance:HistoryHelper by lazy {
            HistoryHelper()
        }
    }
    /**
     * 获取消息历史记录
     */
    fun getMessageFromHx(imUser: String, chatType: Int, startMsgId: String, callback: ApiCallback<Int>?) {
       // Only logged as the pull's start timestamp, not used to compute a duration here.
       var start= System.currentTimeMillis()
        Observable.create<HxHistoryMessage> {
            var  allMessages=HxHistoryMessage()
            allMessages.callback=callback
            L.d("$tag------消息开始拉取",start)
            // chatType 1 maps to P2P and every other value maps to GROUP. startMsgId is the paging
            // anchor, and 500 caps how many messages one call returns.
            allMessages.allMessages = IMChatManager.getInstance().pullMessagesFromServer(imUser,
                if (chatType == 1) IMChatType.P2P else IMChatType.GROUP, startMsgId, 500)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                val collect = allMessages.allMessages?.stream()?.filter {
                    isNotCmdMessage(it)
                }?.collect(Collectors.toList())
            }
            // Emits the single result without calling onComplete; the observer only acts in onNext
            // and onError.
            it.onNext(allMessages)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<HxHistoryMessage> {
                override fun onSubscribe(d: Disposable) {
                }
                // Runs on the main thread. A null or empty pull ends here with onSuccess(0, 0);
                // anything else goes to messagehandle, which delivers the final callback itself.
                override fun onNext(hxHistoryMessage: HxHistoryMessage) {

                        if (callback != null) {
                            try {
                                if (null == hxHistoryMessage.allMessages || hxHistoryMessage.allMessages!!.isEmpty()) {
                                    callback.onSuccess(0, 0)
                                } else {
                                   messagehandle(hxHistoryMessage,imUser)
                                }
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        }
                }

                override fun onError(e: Throwable) {
                    // Any exception from the pull reaches here and is reported as code -1 with the
                    // throwable's message.
                    callback?.onFailure(-1, e.message)
                }

                override fun onComplete() {
                }
            })
    }

    /**
     * 处理接口返回的信息
     *
     */
    fun messagehandle(hxHistoryMessage: HxHistoryMessage,imUser: String){
        // start is fixed when messagehandle is called and is later subtracted to log the total
        // processing time.
        var   start= System.currentTimeMillis()
        // Shared phase timer read and reset by the create block, the flatMap and the main-thread
        // observer, which run on different threads. Each log subtracts its value, and the value is
        // then reset to mark the next phase's start.
        var changeTime = AtomicLong(System.currentTimeMillis())
        Observable.create<HxHistoryMessage> {hxMessage->
            var list: MutableList<IMMessage> = arrayListOf<IMMessage>()
            // Both branches build the same list of syncable CMD messages; API 24+ uses streams,
            // and older versions use the plain loop.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                val asList = hxHistoryMessage.allMessages?.stream()?.filter {
                    isSyncCmdMessage(it)
                }?.collect(Collectors.toList())
                // The stream chain yields null when allMessages is null, so an empty list is
                // substituted.
                if(null==asList){
                    list= arrayListOf<IMMessage>()
                }else{
                    list=asList
                }
            } else {
           // Relies on allMessages being non-null, which getMessageFromHx guarantees before
           // calling here.
           for (message  in hxHistoryMessage.allMessages!!) {
            if (isSyncCmdMessage(message)) list.add(message)
          }
            }
            L.d("$tag------抽离cmd消息耗时",System.currentTimeMillis()-changeTime.get())
            L.d("$tag------cmd消息长度",list?.size)
            changeTime.set(System.currentTimeMillis())
            // Stored on the shared HxHistoryMessage, so the flatMap stage reads the filtered list
            // from the emitted object.
            hxHistoryMessage.cmdMessages=list
            hxMessage.onNext(hxHistoryMessage)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .flatMap{
                // Messages are handled in list order, so if two CMD messages target the same
                // original, the later one's update is applied last, subject to the state rules
                // below.
                for (message in  it.cmdMessages)
                {
                    val messageType = ChatUtils.getInstance().getMessageType(message)
                    when (messageType) {
                        "2500" -> {
                            // Only CMD messages sent by the current IM user are merged. The
                            // original is looked up by originMessageId and receives the CMD's
                            // translateContent.
                            if (message.from == IMManager.getImId()) {
                                L.d("$tag------发现普通文本翻译业务","id----${message.getAttribute("originMessageId", "")}")
                                var imMessage=IMChatManager.getInstance().getMessage(imUser,message.getAttribute("originMessageId", ""), true)
                                if(null!=imMessage){
                                    var updateMessage = IMChatManager.getInstance().updateMessage(imUser, imMessage, "translateContent", message.getAttribute("translateContent", ""))
                                    L.d("$tag------文本翻译消息结果合并结果",updateMessage)
                                }
                            }
                        }
                        "2503" ->{
                        }
                        "2501" -> {
                            L.d("$tag------发现红包业务","id----${message.getAttribute("originMessageId", "")}")
                            val message1 = IMChatManager.getInstance().getMessage(imUser, message.getAttribute("originMessageId", ""), true)
                           var  packet1= IMChatManager.getInstance().getMessage(imUser, message.getAttribute("originMessageId", ""), true)
                            //判断消息状态
                            if (message1 != null) {
                                // Missing attributes default to an empty string, so an original
                                // with no state compares as "" against the CMD's state.
                                val msgAttributeState=message1.getAttribute("redPacketState", "")
                                val cmdAttributeState=message.getAttribute("redPacketState", "")
                                // Equal states need no update. For example, original "2" and CMD
                                // "2" skips straight to the next CMD message.
                                if (msgAttributeState == cmdAttributeState|| cmdAttributeState==null) {
                                    continue//如果相同 不处理
                                }
                                // States only move forward. "1" is applied only when the current
                                // user sent the CMD. "2" is applied unless the original is already
                                // "1". "3" is applied unless the original is "1" or "2". For
                                // example, original "" with CMD "3" is updated, while original "2"
                                // with CMD "3" is left at "2".
                                when(cmdAttributeState){
                                  "1" ->{
                                      if (message.from == IMManager.getImId()){
                                          IMChatManager.getInstance().updateMessage(imUser, message1, "redPacketState", cmdAttributeState)
                                      }
                                  }
                                  "2" ->{
                                      if (!"1".equals(msgAttributeState)){
                                          IMChatManager.getInstance().updateMessage(imUser, message1, "redPacketState", cmdAttributeState)
                                      }
                                  }
                                  "3" ->{
                                      if (!"1".equals(msgAttributeState) && !"2".equals(msgAttributeState)){
                                          IMChatManager.getInstance().updateMessage(imUser, message1, "redPacketState", cmdAttributeState)
                                      }
                                  }
                                }
                            }
                        }
                        "2504" ->{
                            // As with 2500, only the current user's own CMD counts; the referenced
                            // original gets isListened set to true.
                            if (message.from == IMManager.getImId()) {
                                L.d("$tag------发现群组语音已读业务","id----${message.getAttribute("originMessageId", "")}")
                                var messageText = IMChatManager.getInstance().getMessage(imUser, message.getAttribute("originMessageId", ""), true)
                                if (messageText != null) {
                                    var updateMessage = IMChatManager.getInstance().updateMessage(imUser, messageText, "isListened", true)
                                    L.d("$tag------发现群组语音消息结果合并结果",updateMessage)
                                }
                            }
                        }
                        else ->{

                        }
                    }
                }
                L.d("$tag------业务体合并耗时", System.currentTimeMillis()-changeTime.get())
                changeTime.set(System.currentTimeMillis())
                // Re-emits the same object after all local updates, so the observer sees the
                // original allMessages list and its size.
                Observable.just(hxHistoryMessage)
            }

            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<HxHistoryMessage> {
                override fun onSubscribe(d: Disposable) {
                }
                override fun onNext(historyMessage: HxHistoryMessage) {

                    if (historyMessage.callback!=null) {
                        try {
                            // changeTime was last reset at the end of the merge stage, so this
                            // measures from the call to messagehandle up to that point.
                            L.d("$tag------消息处理总耗时",  changeTime.get()-start)
                            // The conversation is marked read before the caller is told, and only
                            // when a callback exists.
                            IMChatManager.getInstance().markAllMessagesAsRead(imUser)
                            historyMessage.callback!!.onSuccess(0, historyMessage.allMessages?.size)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                }

                // A failure while filtering or merging still marks the conversation read and
                // reports success with the fetched count, so the caller cannot tell a partial
                // merge from a full one.
                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    if (hxHistoryMessage.callback != null) {
                        try {
                            IMChatManager.getInstance().markAllMessagesAsRead(imUser)
                            hxHistoryMessage.callback!!.onSuccess(0, hxHistoryMessage.allMessages?.size)
                        } catch (ex: JSONException) {
                            ex.printStackTrace()
                        }
                    }
                }

                override fun onComplete() {
                }
            })
    }

    /**
     * 判断 不是 cmd 消息
     */
    private fun isNotCmdMessage(imMessage: IMMessage): Boolean {
        // Keeps every message whose type is anything other than CMD.
        return imMessage.imMessageType !== IMMessageType.CMD
    }
    /**
     * 判断消息支持同步的cmd消息。
     */
    private fun isSyncCmdMessage(message: IMMessage): Boolean {
        if (message.imMessageType !== IMMessageType.CMD) {
            return false
        }
        val messageType = ChatUtils.getInstance().getMessageType(message)
        // Only these three CMD types pass; any other CMD type, and every non-CMD message, is
        // dropped before the merge loop.
        return "2500" == messageType || "2501" == messageType || "2504" == messageType
    }

}
