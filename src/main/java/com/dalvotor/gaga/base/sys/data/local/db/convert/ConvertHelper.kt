/*
 * Copies user fields one by one between the Room row type UserInfoTable and the Contact model, in
 * both directions, for single items or whole lists. The list methods build a new list and call the
 * single-item converters once per element, keeping the input order. Each single converter creates
 * a fresh target object and only reads from the source.
 */
package com.dalvotor.gaga.base.sys.data.local.db.convert

import com.dalvotor.gaga.base.sys.data.local.db.table.UserInfoTable
import com.dalvotor.gaga.data.model.pojo.Contact
import org.json.JSONException

object ConvertHelper {
    fun convertContact(userInfoTable: UserInfoTable): Contact {
        val contact = Contact()
        // If a setter throws JSONException, the stack trace is printed and the Contact is still
        // returned, holding only the fields set before the failure.
        try {
            contact.setGagaId(userInfoTable.gagaId)
            contact.setNickName(userInfoTable.nickName)
            contact.setNoteName(userInfoTable.noteName)
            contact.setAvatarUrl(userInfoTable.avatarUrl)
            contact.setCountryId(userInfoTable.countryId)
            contact.setCountryName(userInfoTable.countryName)
            contact.setLangId(userInfoTable.langId)
            contact.setBirthday(userInfoTable.birthday)
            contact.setLocationcode(userInfoTable.locationcode)
            contact.setMobileNumber(userInfoTable.mobileNumber)
            contact.setEmail(userInfoTable.email)
            contact.setImUser(userInfoTable.imUser)
            contact.setBackgroundUrl(userInfoTable.backgroundUrl)
        } catch (e: JSONException) {
            e.printStackTrace()
        }


        return contact
    }

    fun convertToContact(users: List<UserInfoTable>?): List<Contact> {
        val list: MutableList<Contact> = ArrayList()
        // A null input list gives an empty list, not null.
        if (users != null) {
            for (info in users) {
                list.add(convertContact(info))
            }
        }
        return list
    }

    fun convertToUserTable(users: List<Contact>): List<UserInfoTable> {
        val list = ArrayList<UserInfoTable>()
        users.forEach { contact ->
            list.add(convertToUserTable(contact))
        }
        return list
    }

    fun convertToUserTable(user: Contact): UserInfoTable {
        val table = UserInfoTable()
        // Works like convertContact: on a JSONException the fields after the failing one stay
        // unset, and the table is still returned.
        try {
            table.gagaId = user.gagaId
            table.nickName = user.nickName
            table.noteName = user.noteName
            table.avatarUrl = user.avatarUrl
            table.countryId = user.countryId
            table.countryName = user.countryName
            table.langId = user.langId
            table.birthday = user.birthday
            table.locationcode = user.locationcode
            table.mobileNumber = user.mobileNumber
            table.email = user.email
            table.imUser = user.imUser
            table.backgroundUrl = user.backgroundUrl
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return table
    }
}
