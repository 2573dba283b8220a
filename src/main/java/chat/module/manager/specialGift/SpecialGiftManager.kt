/*
 * Keeps small per-account flags in local key-value storage through LocalDataHelper. One is a list
 * of received URLs per conversation, stored as a single comma-joined string. The other is the date
 * on which the give tip was last marked as shown. Each key joins the current IM id, an optional
 * conversation id and a constant suffix, so each account reads and writes its own entries.
 */
package chat.module.manager.specialGift

import android.text.TextUtils
import com.dalvotor.gaga.base.sys.data.local.mmkv.LocalDataHelper
import com.dalvotor.gaga.base.sys.util.DateUtils
import com.dalvotor.lib.chat.manager.IMManager

class SpecialGiftManager private constructor() {

    /**
     * Read-modify-write: loads the stored list, appends the URL and writes the whole list back;
     * duplicates are kept, and a URL containing a comma comes back as two entries.
     */
    fun addReceived(conversationId: String, url: String) {
        val received = getReceived(conversationId)
        received.add(url)
        LocalDataHelper.encode(IMManager.getInstance().currentImId + conversationId + RECEIVED_NO_PLAY_LIST, received.joinToString(","))
    }

    fun clearReceived(conversationId: String) {
        LocalDataHelper.removeKey(IMManager.getInstance().currentImId + conversationId + RECEIVED_NO_PLAY_LIST)
    }

    /**
     * A null or empty stored value gives an empty list; for example "a,b" becomes [a, b].
     */
    fun getReceived(conversationId: String): MutableList<String> {
        val string = LocalDataHelper.decodeString(IMManager.getInstance().currentImId + conversationId + RECEIVED_NO_PLAY_LIST)
        val received = mutableListOf<String>()
        if (string != null && string.isNotEmpty()) {
            received.addAll(string.split(","))
        }
        return received
    }

    /**
     * Returns false only when setGiveTodayTip stored the same current date, so the tip shows again
     * once DateUtils reports a new day.
     */
    fun isGiveTodayTip(): Boolean {
        return !TextUtils.equals(DateUtils.getCurrentDate(), LocalDataHelper.decodeString(IMManager.getInstance().currentImId + GIVE_NO_REMIND))
    }

    fun setGiveTodayTip() {
        val currentDate = DateUtils.getCurrentDate()
        LocalDataHelper.encode(IMManager.getInstance().currentImId + GIVE_NO_REMIND, currentDate)
    }

    companion object {
        private var instance: SpecialGiftManager? = null

        const val RECEIVED_NO_PLAY_LIST = "received_no_play_list"
        const val GIVE_NO_REMIND = "give_no_remind"

        @JvmStatic
        fun get(): SpecialGiftManager {
            if (instance == null) {
                synchronized(SpecialGiftManager::class.java) {
                    if (instance == null) {
                        instance = SpecialGiftManager()
                    }
                }
            }
            return instance!!
        }
    }

}
