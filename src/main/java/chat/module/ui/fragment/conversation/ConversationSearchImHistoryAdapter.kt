/*
 * Binds search-result rows that show an avatar, a user name, a message line and a time, coloring
 * the current query inside the name and message text. The name is matched without regard to case.
 * The message is matched either the same way or exactly, after emoji conversion, depending on the
 * contact-search flag. The shown time is the later of the draft time and the message time.
 * setSearchTxt updates the query read by every later bind.
 */
package chat.module.ui.fragment.conversation

import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import chat.module.R
import chat.module.manager.chatDraft.ChatDraftManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvotor.gaga.base.service.manager.findService
import com.dalvotor.gaga.base.sys.pojo.SearchImHistoryBean
import com.dalvotor.gaga.base.sys.util.SmileUtils
import com.dalvotor.gaga.base.sys.util.Util
import com.dalvotor.gaga.base.ui.avatar.AvatarView
import com.dalvotor.gaga.base.utils.HXTimeUtils

class ConversationSearchImHistoryAdapter(layoutResId: Int, searchImHistoryListBean: MutableList<SearchImHistoryBean>?, isSearchContact: Boolean) : BaseQuickAdapter<SearchImHistoryBean, BaseViewHolder>(layoutResId, searchImHistoryListBean) {

    /**
     * Set once from the constructor; picks the case-insensitive path for message text in convert.
     */
    var mIsSearchContact = false
    /**
     * convert dereferences this with !!, so it must be non-null whenever rows bind; setSearchTxt
     * does not rebind rows by itself.
     */
    var mSearchTxt: String? = ""

    init {
        this.mIsSearchContact = isSearchContact
    }

    /**
     * Colors only the first occurrence of sString; returns an unstyled copy when either string is
     * empty or no match exists.
     */
    private fun highlightIgnoreCase(string: String, sString: String): SpannableString {
        if (TextUtils.isEmpty(sString) || TextUtils.isEmpty(string)) {
            return SpannableString(string)
        }
        val string1 = string.lowercase()
        val sString1 = sString.lowercase()
        var spannableString: SpannableString
        if (!string1.contains(sString1)) return SpannableString(string)
        val begin: Int
        // An exact-case match wins, otherwise the lowercase index is used: "Hello" with "ell"
        // gives begin 1, and with "ELL" the lowercase search also gives 1, so characters 1 to 4
        // get the color.
        if (string.contains(sString)) {
            begin = string.indexOf(sString, 0, false)
        } else {//包括大小写情况
            begin = string1.indexOf(sString1, 0, false)
        }
        spannableString = SpannableString(string)
        spannableString.setSpan(ForegroundColorSpan(context.resources.getColor(R.color.c_607ef6)),
                begin, begin + sString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString
    }

    public fun setSearchTxt(searchTxt: String) {
        this.mSearchTxt = searchTxt
    }

    /**
     * Case-sensitive version for text already converted by SmileUtils; the copy keeps the spans
     * the input carries.
     */
    private fun highlightMatch(string: SpannableString, sString: String): SpannableString {
        if (TextUtils.isEmpty(sString) || TextUtils.isEmpty(string)) {
            return SpannableString(string)
        }

        if (!string.contains(sString)) return SpannableString(string)
        val begin: Int = string.indexOf(sString, 0, false)
        val spannableString: SpannableString = SpannableString(string)
        spannableString.setSpan(ForegroundColorSpan(context.resources.getColor(R.color.c_607ef6)),
                begin, begin + sString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString
    }

    override fun convert(helper: BaseViewHolder, item: SearchImHistoryBean) {
        val avatarView = helper.getView<AvatarView>(R.id.avatar_view)
        avatarView.setAvatarFrameVisible(false)
        avatarView.setSkillVisible(false)
        avatarView.setCountryVisible(false)
        val avatar = Util.getPicUrl(item.avatar, 80, 80);
        avatarView.setAvatar(avatar)
        avatarView.setOnClickListener { v -> openPersonalCenter(item, v) }
        helper.setTextColorRes(R.id.tv_name, R.color.c_2ff51)
        helper.setText(R.id.tv_name, highlightIgnoreCase(item.userName, mSearchTxt!!))
        // Contact search with a non-empty message colors plain text ignoring case; every other row
        // gets emoji conversion and an exact match.
        if (mIsSearchContact && item.messageText.isNotEmpty()) {
            helper.setText(R.id.chat_history, highlightIgnoreCase(item.messageText, mSearchTxt!!))
        } else {
            val spannableString: SpannableString = SmileUtils.getMessage(item.messageText)
            helper.setText(R.id.chat_history, highlightMatch(spannableString, mSearchTxt!!))
        }

        // A messageTime of 1L is replaced by the current time, unless a stored draft time is
        // later.
        if (item.messageTime != null && item.messageTime == 1L) {
            val AtTime = ChatDraftManager.getInstance().getDraftTime(item.conversationId)
            helper.setText(R.id.tv_time, HXTimeUtils.getLocalDataTime(context, Math.max(AtTime, System.currentTimeMillis())))
        } else {
            val draftTime = ChatDraftManager.getInstance().getDraftTime(item.conversationId)
            helper.setText(R.id.tv_time, HXTimeUtils.getLocalDataTime(context, Math.max(draftTime, item.messageTime)))
        }
    }

    companion object {

        /**
         * Opens the personal center for the row's gagaid through the service returned by
         * findService.
         */
        private fun openPersonalCenter(item: SearchImHistoryBean, view: View?) {
            findService().toPersonalCenter(item.gagaid);
        }
    }
}
