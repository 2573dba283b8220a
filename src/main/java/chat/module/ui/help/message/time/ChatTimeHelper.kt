/*
 * Tracks which messages in one chat list show a time label, mapping message id to date in timeMap,
 * while timeStart and timeEnd hold the oldest and newest labelled dates. setTimeMap builds the map
 * from a first page (reset), extends it backwards when a list of older messages arrives, or
 * forwards when a single IMMessage arrives. A label is added only when DateUtils.isCloseEnough
 * says the date is not close to the previous label. deleteItem hands a removed message's label on
 * to the next row, and get() hands out one shared instance, so all callers see the same state.
 */
package chat.module.ui.help.message.time

import android.text.TextUtils

import chat.module.ui.body.IMMessageInfo

import com.dalvotor.gaga.base.manager.BaseManager
import com.dalvotor.gaga.base.sys.util.DateUtils
import com.dalvotor.gaga.base.utils.HXTimeUtils
import com.dalvotor.lib.chat.data.IMMessage

class ChatTimeHelper private constructor() {
    /**
     * Zero means nothing has been recorded yet; setTimeMap treats it as the start of a fresh map.
     */
    var timeStart: Long = 0
    var timeEnd: Long = 0
    var timeMap = mutableMapOf<String, Long>()
    var conversationId = ""
    companion object{
        private var instance:ChatTimeHelper?=null

        @JvmStatic
        fun get(): ChatTimeHelper {
            if (null == instance) {
                synchronized(ChatTimeHelper::class.java) {
                    if (null == instance) {
                        instance = ChatTimeHelper()
                    }
                }
            }
            return instance!!
        }
    }
    fun deleteItem(msgId: String?, datas: MutableList<IMMessageInfo>) {
        if (!TextUtils.isEmpty(msgId) && datas.isNotEmpty()) {
            if (timeMap.containsKey(msgId)) {
                // With one row or none, nothing is left to label, so all state is cleared.
                if (datas.size <= 1) {
                    timeStart = 0
                    timeEnd = 0
                    timeMap = mutableMapOf()
                } else {
                    for ((index, value) in datas.withIndex()) {
                        if (TextUtils.equals(msgId, value.message.msgId)) {
                            // 被删除消息的时间点移交给下一条消息
                            val time = timeMap.get(msgId)
                            timeMap.remove(msgId)
                            // The label moves only if a next row exists and has no label of its
                            // own; deleting the last row just drops the label.
                            if (index < datas.size - 1) {
                                val nextMessage = datas.get(index + 1).message
                                if (!timeMap.containsKey(nextMessage.msgId)) {
                                    timeMap.put(nextMessage.msgId, time!!)
                                }
                            }
                        }
                    }
                }
            }

        }
    }

    fun setTimeMap(isReset: Boolean, data: Any) {
        if (data is IMMessage) {
            val message = data
            // The first message seen gets a label and becomes both ends of the range.
            if (0L == timeStart) {
                timeMap[message.msgId] = message.date
                timeStart = message.date
                timeEnd = message.date
            } else {
                // A later single message is compared with timeEnd, the newest label, so it extends
                // the range forwards.
                if (!DateUtils.isCloseEnough(message.date, timeEnd)) {
                    timeMap[message.msgId] = message.date
                    timeEnd = message.date
                }
            }
        } else if (data is List<*>) {
            val newMsgs = data as List<IMMessage>
            if (newMsgs.isNullOrEmpty()) {
                if (isReset) {
                    timeStart = 0
                    timeEnd = 0
                    timeMap = mutableMapOf()
                }
                return
            }

            if (isReset) {
                timeMap = mutableMapOf()
                // The first list element always gets a label; each later message gets one when it
                // is not close to the last labelled date held in timeTemp.
                timeStart = newMsgs[0].date
                timeMap.put(newMsgs[0].msgId, newMsgs[0].date)
                timeEnd = timeStart
                var timeTemp = timeStart
                for (messageInfo in newMsgs) {
                    if (!DateUtils.isCloseEnough(messageInfo.date, timeTemp)) {
                        timeTemp = messageInfo.date
                        timeMap.put(messageInfo.msgId, messageInfo.date)
                        timeEnd = messageInfo.date
                    }
                }
            } else {
                // Older messages are walked newest first, starting from timeStart, so the
                // comparisons continue backwards from the current oldest label.
                var timeTemp = timeStart
                for ((index, value) in newMsgs.reversed().withIndex()) {
                    if (!DateUtils.isCloseEnough(value.date, timeTemp)) {
                        timeTemp = value.date
                        timeMap.put(value.msgId, value.date)
                    }
                    // The last element of the reversed walk is the oldest message; it becomes
                    // timeStart and is always labelled.
                    if (index == newMsgs.size - 1) {
                        timeStart = value.date
                        if (!timeMap.containsKey(value.msgId)) {
                            timeMap.put(value.msgId, value.date)
                        }
                        // 去掉一个与最早消息显示时间相同的时间点
                        for (mutableEntry in timeMap.entries) {
                            // Drops at most one other label whose local formatted time text equals
                            // the oldest message's, so the same time is not shown twice; the break
                            // ends iteration right after the removal.
                            if (!TextUtils.equals(value.msgId, mutableEntry.key)&&TextUtils.equals(HXTimeUtils.getLocalDataTime(BaseManager.getContext(),
                                            value.date),HXTimeUtils.getLocalDataTime(BaseManager.getContext(),mutableEntry.value))) {
                                timeMap.remove(mutableEntry.key)
                                break
                            }
                        }
                    }
                }
            }
        }
    }

}
