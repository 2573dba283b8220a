/*
 * Derives display values for user and contact data: a full avatar URL from a stored path, a
 * drawable id for a country code, and a contact's sort key, which prefers the note name over the
 * nickname.
 */
package com.dalvotor.gaga.base.sys.util

import com.dalvotor.gaga.base.manager.BaseManager
import com.dalvotor.gaga.data.model.pojo.Contact
import java.util.Locale

object DataBeanHelper {

    @JvmStatic
    fun getUserLoginInfoAvatarUrl(avatarUrl: String): String {
        var avatarUrl = avatarUrl
        // A non-empty value without "http" is treated as a relative path and prefixed with the
        // fixed resource host.
        if (!android.text.TextUtils.isEmpty(avatarUrl) && !avatarUrl.contains("http")) {
            avatarUrl = "https://sources.app.example/" + avatarUrl
        } else if (android.text.TextUtils.isEmpty(avatarUrl)) {
            avatarUrl = ""
        }
        return avatarUrl
    }


    fun getContactIvCountry(countryId: String): Int {
        // The "-" placeholder returns 0, the same value getIdentifier gives when no drawable of
        // that name exists.
        if (countryId == "-") {
            return 0
        }
        return BaseManager.context.resources.getIdentifier(
                countryId.lowercase(Locale.ROOT),
        "drawable", BaseManager.context.packageName
        )
    }

    fun getContactSortKey(contact: Contact): String {
        return if (!android.text.TextUtils.isEmpty(contact.noteName)) {
            Util.getSortKey(contact.noteName)
        } else {
            Util.getSortKey(contact.nickName)
        }
    }

    fun setContactNickName(contact: Contact, nickName: String?) {
        // The sort key follows the same note-name-first rule as getContactSortKey.
        if (!android.text.TextUtils.isEmpty(contact.noteName)) {
            contact.sortKey = Util.getSortKey(contact.noteName)
        } else {
            contact.sortKey = Util.getSortKey(nickName)
        }
        contact.nickName = nickName
    }
}
