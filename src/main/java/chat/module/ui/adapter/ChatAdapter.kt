/*
 * Backs a chat message list: a multi-type RecyclerView adapter whose rows are IMMessageInfo items,
 * each drawn by one of the item providers registered in init and chosen through getItemType.
 * Callers add, replace, refresh or remove rows by message id, and every lookup is a linear scan
 * from the top that stops at the first matching msgId. Time labels come from the shared
 * ChatTimeHelper map. addItem, deleteItem and removeItem update that map alongside the list, and
 * the static getTime and getTimeVisible read from it. Replacing or refreshing the last row scrolls
 * to the bottom after a short delay.
 */
package chat.module.ui.adapter

import android.text.TextUtils

import chat.module.ui.body.ChatInfo
import chat.module.ui.body.IMMessageInfo
import chat.module.ui.help.IMHelp
import chat.module.ui.help.message.IMMessageUtil
import chat.module.ui.help.message.state.IMMessageStateHelper
import chat.module.ui.help.message.time.ChatTimeHelper
import chat.module.ui.holder.IMReceivedBlindBoxGiftProvider
import chat.module.ui.holder.IMReceivedBubbleProvider
import chat.module.ui.holder.IMReceivedBurnImageProvider
import chat.module.ui.holder.IMReceivedCardProvider
import chat.module.ui.holder.IMReceivedCircleShareProvider
import chat.module.ui.holder.IMReceivedCustomCardProvider
import chat.module.ui.holder.IMReceivedEmojiProvider
import chat.module.ui.holder.IMReceivedExpressionProvider
import chat.module.ui.holder.IMReceivedGiftProvider
import chat.module.ui.holder.IMReceivedLimitedGiftProvider
import chat.module.ui.holder.IMReceivedLiveShareProvider
import chat.module.ui.holder.IMReceivedMusicLinkProvider
import chat.module.ui.holder.IMReceivedNewsLinkProvider
import chat.module.ui.holder.IMReceivedNormalImageProvider
import chat.module.ui.holder.IMReceivedNormalLinkProvider
import chat.module.ui.holder.IMReceivedNotSupportMessageProvider
import chat.module.ui.holder.IMReceivedRedPacketProvider
import chat.module.ui.holder.IMReceivedRewardProvider
import chat.module.ui.holder.IMReceivedTextProvider
import chat.module.ui.holder.IMReceivedTxtButtonProvider
import chat.module.ui.holder.IMReceivedVoiceProvider
import chat.module.ui.holder.IMReceivedVoiceTranslateProvider
import chat.module.ui.holder.IMReceivedWinTogetherActivityProvider
import chat.module.ui.holder.IMSendBlindBoxGiftProvider
import chat.module.ui.holder.IMSendBurnImageProvider
import chat.module.ui.holder.IMSendCardProvider
import chat.module.ui.holder.IMSendCircleShareProvider
import chat.module.ui.holder.IMSendCustomCardProvider
import chat.module.ui.holder.IMSendEmojiProvider
import chat.module.ui.holder.IMSendExpressionProvider
import chat.module.ui.holder.IMSendGiftProvider
import chat.module.ui.holder.IMSendLimitedGiftProvider
import chat.module.ui.holder.IMSendLiveShareProvider
import chat.module.ui.holder.IMSendMusicLinkProvider
import chat.module.ui.holder.IMSendNewsLinkProvider
import chat.module.ui.holder.IMSendNormalImageProvider
import chat.module.ui.holder.IMSendNormalLinkProvider
import chat.module.ui.holder.IMSendNotSupportMessageProvider
import chat.module.ui.holder.IMSendRedPacketProvider
import chat.module.ui.holder.IMSendRewardProvider
import chat.module.ui.holder.IMSendTextProvider
import chat.module.ui.holder.IMSendVoiceProvider
import chat.module.ui.holder.IMSendVoiceTranslateProvider
import chat.module.ui.holder.IMSendWinTogetherActivityProvider
import chat.module.ui.holder.IMTipProvider

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.dalvotor.gaga.base.utils.HXTimeUtils
import com.dalvotor.lib.chat.data.IMMessage
import com.dalvotor.lib.chat.manager.IMChatManager

class ChatAdapter(data: MutableList<IMMessageInfo>) :
   BaseProviderMultiAdapter<IMMessageInfo>(data) {

   /**
    * A getter over the base adapter's data, so the list is re-read on each access rather than
    * captured once at construction.
    */
   private val messages: MutableList<IMMessageInfo>
      get() = data

   init {
      // The companion object keeps the most recently constructed adapter's list for mData; each
      // adapter's msgId lookups and removals use its own list.
      ChatAdapter.messages = data
      // Each provider is registered with the base adapter, and the int that getItemType returns
      // for a row selects which provider creates and binds its view. A new message type therefore
      // needs both a provider here and a matching value from IMMessageUtil.getItemViewType.
      addItemProvider(IMTipProvider())
      addItemProvider(IMReceivedTextProvider())
      addItemProvider(IMSendTextProvider())
      addItemProvider(IMReceivedExpressionProvider())
      addItemProvider(IMSendExpressionProvider())
      addItemProvider(IMReceivedVoiceProvider())
      addItemProvider(IMSendVoiceProvider())
      addItemProvider(IMReceivedVoiceTranslateProvider())
      addItemProvider(IMSendVoiceTranslateProvider())
      addItemProvider(IMReceivedRewardProvider())
      addItemProvider(IMSendRewardProvider())
      addItemProvider(IMReceivedGiftProvider())
      addItemProvider(IMSendGiftProvider())
      addItemProvider(IMReceivedLimitedGiftProvider())
      addItemProvider(IMSendLimitedGiftProvider())
      addItemProvider(IMReceivedBlindBoxGiftProvider())
    addItemProvider(IMSendBlindBoxGiftProvider())
    addItemProvider(IMReceivedNormalImageProvider())
    addItemProvider(IMSendNormalImageProvider())
      addItemProvider(IMReceivedBurnImageProvider())
      addItemProvider(IMSendBurnImageProvider())
      addItemProvider(IMReceivedRedPacketProvider())
      addItemProvider(IMSendRedPacketProvider())
      addItemProvider(IMReceivedBubbleProvider())
    addItemProvider(IMSendEmojiProvider())
    addItemProvider(IMReceivedEmojiProvider())
    addItemProvider(IMReceivedTxtButtonProvider())
    addItemProvider(IMReceivedCardProvider())
    addItemProvider(IMSendCardProvider())
    addItemProvider(IMReceivedNormalLinkProvider())
    addItemProvider(IMSendNormalLinkProvider())
    addItemProvider(IMReceivedMusicLinkProvider())
    addItemProvider(IMSendMusicLinkProvider())
    addItemProvider(IMReceivedNewsLinkProvider())
    addItemProvider(IMSendNewsLinkProvider())
    addItemProvider(IMReceivedLiveShareProvider())
    addItemProvider(IMSendLiveShareProvider())
    addItemProvider(IMSendNotSupportMessageProvider())
    addItemProvider(IMReceivedNotSupportMessageProvider())
    addItemProvider(IMSendWinTogetherActivityProvider())
    addItemProvider(IMReceivedWinTogetherActivityProvider())
    addItemProvider(IMReceivedCustomCardProvider())
    addItemProvider(IMSendCustomCardProvider())
    addItemProvider(IMReceivedCircleShareProvider())
    addItemProvider(IMSendCircleShareProvider())
   }

   private fun scrollToBottomDelayed() {
      // Don't scroll while the message pop menu is open
      if (IMMessageStateHelper.popView != null && IMMessageStateHelper.popView!!.isShowing) return
      // The 100 ms delay lets the pending insert or change reach the layout before scrolling.
      // recyclerView is the base adapter's attached view, so this path expects the adapter to be
      // attached already.
      recyclerView.postDelayed({ scrollToBottom(this) }, 100)
   }

   private fun scrollToBottom(adapter: ChatAdapter) {
      // Targets the last position: 5 items scroll to position 4, and an empty list falls back to
      // position 0 instead of -1.
      val size = adapter.itemCount
      adapter.recyclerView.scrollToPosition(if (size > 0) size - 1 else 0)
   }

   /**
    * 添加数据
    */
   fun addItem(data: IMMessageInfo) {
      // chatImId is force-unwrapped, so a message without a chat id throws before anything is
      // added. The time map is updated before addData inserts the row and notifies the view.
      IMHelp.showChatEffect(data.chatInfo.chatImId!!, data.message)
      ChatTimeHelper.get().setTimeMap(false, data.message)
      addData(data)
   }

   /**
    * 删除数据
    */
   fun deleteItem(msgId: String?) {
      // The time map is updated first, while the list still holds the message, and this happens
      // even when msgId is null or matches nothing.
      ChatTimeHelper.get().deleteItem(msgId, data)
      var i = -1
      if (msgId != null) {
         for (index in messages.indices) {
            // Only the first row with this id is removed; any later duplicates stay.
            if (TextUtils.equals(messages[index].message.msgId, msgId)) {
               i = index
               break
            }
         }
         if (i != -1) {
            messages.removeAt(i)
            // Removing and notifying the same index keeps the list and the view in step.
            notifyItemRemoved(i)
         }
      }
   }

   /**
    * 获取数据
    */
   fun getItem(msgId: String?): IMMessage? {
      var i = -1
      for (index in messages.indices) {
         // A null msgId matches the first row whose message id is also null, since
         // TextUtils.equals treats two nulls as equal.
         if (TextUtils.equals(messages[index].message.msgId, msgId)) {
            i = index
            break
         }
      }
      return if (i != -1) messages[i].message else null
   }

   /**
    * 获取消息类型
    */
   public override fun getItemType(data: List<IMMessageInfo>, position: Int): Int {
      // Called by the base adapter for each position; the returned int picks the registered
      // provider for that row.
      return IMMessageUtil.getItemViewType(data[position].message)
   }

   /**
    * 返回一个数据的方位
    */
   fun getPosition(msgId: String?): Int {
      var i = -1
      for (index in messages.indices) {
         // Same scan as getItem; -1 means no row has this id.
         if (TextUtils.equals(messages[index].message.msgId, msgId)) {
            i = index
            break
         }
      }
      return i
   }

   /**
    * 修改一条数据
    */
   fun modifyData(msgId: String?, chatInfo: ChatInfo, imMessage: IMMessage?) {
      // An empty id or a null replacement makes this a no-op.
      if (TextUtils.isEmpty(msgId) || imMessage == null) {
         return
      }
      var i = -1
      for (index in messages.indices) {
         val _msgId: String? = messages[index].message.msgId
         // Matches either the requested id or the replacement's own id, with the first hit
         // winning. For example, if called with "a" and a message whose id is "b", it replaces the
         // row stored under "a" or a row already stored under "b".
         if (TextUtils.equals(_msgId, msgId) || TextUtils.equals(_msgId, imMessage.msgId)) {
            i = index
            break
         }
      }
      if (i != -1) {
         // The row gets a fresh IMMessageInfo rather than a mutated one; setData replaces the item
         // at i and notifies that position.
         setData(i, IMMessageInfo().setMessage(imMessage).setChatInfo(chatInfo))
         // Only a change to the last row scrolls, so editing older messages leaves the scroll
         // position alone.
         if (i == itemCount - 1) {
            scrollToBottomDelayed()
         }
      }
   }

   /**
    * 更新一条数据
    */
   fun notifyItem(msgId: String?) {
      if (TextUtils.isEmpty(msgId)) {
         return
      }
      var i = -1
      for (index in messages.indices) {
         if (TextUtils.equals(messages[index].message.msgId, msgId)) {
            i = index
            break
         }
      }
      if (i != -1) {
         val info: IMMessageInfo = messages[i]
         // Reloads the current copy of the message from IMChatManager for this row's chat. When a
         // copy is found, the row is replaced through modifyData.
         val imMessage: IMMessage? = IMChatManager.getInstance()
            .getMessage(info.chatInfo.chatImId, msgId, true)
         if (imMessage != null) {
            modifyData(msgId, info.chatInfo, imMessage)
         } else {
            // Without a reloaded copy, the existing item is rebound unchanged.
            notifyItemChanged(i)
         }
         // i was found before any replacement, and modifyData replaces the item in place, so the
         // index still points at the same row.
         if (i == itemCount - 1) {
            scrollToBottomDelayed()
         }
      }
   }

   /**
    * 只移除，不需要刷新
    */
   fun removeItem(msgId: String?) {
      // Updates the time map the same way as deleteItem, before the list changes.
      ChatTimeHelper.get().deleteItem(msgId, data)
      var i = -1
      for (index in messages.indices) {
         if (TextUtils.equals(messages[index].message.msgId, msgId)) {
            i = index
            break
         }
      }
      if (i != -1) {
         // No notify call follows, so the view keeps showing the row until a later notify covers
         // this position.
         messages.removeAt(i)
      }
   }

   /**
    * Static state shared by every ChatAdapter instance.
    */
   companion object {
      /**
       * Starts as an empty list, so mData returns that empty list until an adapter is constructed.
       */
      private var messages: MutableList<IMMessageInfo> =
         mutableListOf<IMMessageInfo>()

      /**
       * Exposes the shared static list itself. Assigning here swaps the stored list without
       * notifying any adapter.
       */
      var mData: MutableList<IMMessageInfo>
         get() = messages
         set(data) { messages = data }

      @JvmStatic
      fun getTime(info: IMMessageInfo): String {
         // Uses the time recorded in ChatTimeHelper's map when the message id is a key, and
         // otherwise the message's own date. A null from either source makes the force-unwrap
         // below throw.
         val time =
            if (ChatTimeHelper.get().timeMap.containsKey(info.message.msgId)) ChatTimeHelper.get().timeMap[info.message.msgId] else info.message.date
         return HXTimeUtils.getLocalDataTime(info.chatInfo.context, time!!)
      }

      @JvmStatic
      fun getTimeVisible(info: IMMessageInfo): Boolean {
         // True exactly when getTime takes the map value rather than the message date.
         return ChatTimeHelper.get().timeMap.containsKey(info.message.msgId)
      }
   }
}
