/*
 * Keeps the signed-in account's friend list in memory and in SharedPreferences, along with a map
 * from friend id to note name. getContactData concatenates the cache and network observables, so
 * stored data is used when present and the server is asked otherwise. The result fills contacts,
 * drives initMap to build noteMap, and is saved only when it came from the network. Later edits
 * change the shared contacts list on an io thread and persist the whole list again through
 * saveContactData. Note-map changes happen at once on the caller's thread.
 */
package com.dalvotor.gaga.base.utils

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.ArrayMap
import com.google.gson.Gson
import com.dalvotor.gaga.base.manager.BaseManager
import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.base.sys.api.BaseApi
import com.dalvotor.gaga.data.model.pojo.Contact
import com.dalvotor.gaga.data.model.pojo.FriendListResponse
import com.dalvotor.lib.base.utils.GsonUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 联系人本地处理类
 */

object ContactHelp {

    /**
     * Id-to-note-name lookup; it stays null until initMap's result reaches the main thread, or
     * after clearNoteMap.
     */
    var noteMap: ArrayMap<String, String>? = null

    /**
     * Shared in-memory list that getContactData sets and the edit methods change in place before
     * re-saving.
     */
    var contacts: MutableList<Contact>? = null

    /**
     * 是否通过网络获取的联系人
     */
    var isFromNet: Boolean = true

    /**
     * 网络获取
     */
    var network: Observable<MutableList<Contact>> = getNetContactData(BaseManager.context)

    /**
     * 本地获取
     */
    var cache: Observable<MutableList<Contact>> = Observable.create {
        //读取本地联系人列表
        val contacts = getLocalContactData(BaseManager.context)
        // An empty or missing stored list counts the same as no cache.
        if (contacts != null && contacts.size > 0) {
            //不需要同步网络请求联系人
            isFromNet = false
            // Emitting without completing keeps concat from ever subscribing to network, so no
            // request is made when a cache exists.
            it.onNext(contacts)
        } else {
            //需要从网络请求联系人
            isFromNet = true
            // Completing with no items makes concat move on to the network observable.
            it.onComplete()
        }
    }

    /**
     * 删除联系人操作
     */
    @SuppressLint("CheckResult")
    fun deleteContact(gagaId: String?) {
        // Runs at once, so the note disappears from lookups before the list change below is saved.
        removeNote(gagaId!!)
        Observable.create<Any> {
            //移除联系人
            if (contacts == null || contacts!!.isEmpty()) return@create
            // Only the first entry with a matching id is removed; the break stops iteration right
            // after the list has been changed.
            for (i in contacts!!) {
                if (i.gagaId == gagaId) {
                    contacts!!.remove(i)
                    saveContactData(contacts!!, BaseManager.context)
                    break
                }
            }
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
            }
    }

    /**
     * 存储联系人操作
     */
    @SuppressLint("CheckResult")
    fun upLocalData(contact: Contact) {
        // Nothing is added while no non-empty list is loaded; the contains check depends on
        // Contact's equality.
        Observable.create<String> {
            //添加缓存信息到好友列表文件中
            if (contacts == null || contacts!!.isEmpty()) return@create

            if (!contacts!!.contains(contact)) {
                contacts!!.add(contact)
                saveContactData(contacts!!, BaseManager.context)
            }
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
            }
    }

    /**
     * 更新联系人备注操作
     */
    @SuppressLint("CheckResult")
    fun upLocalData(gagaId: String, noteName: String) {

        Observable.create<String> {
            //本地存储更改备注名称
            if (contacts == null || contacts!!.isEmpty()) return@create

            // Every entry with the id gets the new note, and the list is saved even when none
            // matched.
            for (i in contacts!!) {
                if (i.gagaId == gagaId) {
                    i.noteName = noteName
                    it.onNext("1")
                }
            }
            saveContactData(contacts!!, BaseManager.context)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
            }
    }

    /**
     * 清除备注map集合
     */
    fun clearNoteMap() {
        if (noteMap != null) {
            noteMap = null
        }
    }

    /**
     * 获取本地联系人数据
     */
    @SuppressLint("CheckResult")
    fun getLocalContactData(context: Context): MutableList<Contact>? {
        val preferences = context.getSharedPreferences(
            "friend_list_" + BaseManager.getCurrentGagaInfo().gagaId, Context.MODE_PRIVATE
        )
        // Within the per-account file, e.g. "friend_list_42", the list is stored under the current
        // langId key; a missing or empty value returns null.
        val serializeString = preferences.getString(BaseManager.getCurrentGagaInfo().langId, "")
        if (serializeString.isNullOrEmpty()) {
            return null
        }
        return GsonUtils.jsonToList(serializeString, Contact::class.java)
    }

    /**
     * 获取网络端联系人数据
     */
    fun getNetContactData(context: Context): Observable<MutableList<Contact>> {
        // The request is only sent on subscription; creating this observable at object init makes
        // no call.
        return Observable.create<MutableList<Contact>> {
            val gagaId = BaseManager.getCurrentGagaInfo().gagaId
            BaseApi.getInstance().FriendList(gagaId, 0, object : ApiCallback<FriendListResponse>() {
                override fun onSuccess(status: Int, response: FriendListResponse?) {
                    // Only status 0 with a non-null friends list emits; any other reply emits
                    // nothing and never completes.
                    if (status == 0 && response != null && response!!.friends != null) {
                        val net = response.friends
                        it.onNext(net)
                    }
                }
            })
        }
    }

    /**
     * 获取指定联系人的备注名称，没有备注时返回昵称
     */
    fun getNoteName(gagaId: String, nickName: String): String? {
        try {
            // Until the map is built, every lookup falls back to the nickname.
            val map = noteMap ?: return nickName
            if (map.containsKey(gagaId)) {
                val noteName = map[gagaId]
                if (!TextUtils.isEmpty(noteName)) {
                    return noteName
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return nickName
    }

    /**
     * 初始化备注信息集合
     */
    @SuppressLint("CheckResult")
    fun initMap(contacts: List<Contact>) {
        Observable.create<ArrayMap<String, String>> {
            // Build the map only if none exists yet; the check is repeated on the main thread so
            // the first finished map wins. After clearNoteMap the next load builds it again.
            if (noteMap == null) {
                val map = ArrayMap<String, String>()
                if (contacts != null && contacts.isNotEmpty() && contacts.size > 0) {
                    for (i in contacts.indices) {
                        val noteName = contacts[i].noteName
                        // Contacts with a null or empty note are left out, so they resolve to
                        // their nickname.
                        if (noteName != null && !TextUtils.isEmpty(noteName)) {
                            map[contacts[i].gagaId] = noteName
                        }
                    }
                }
                it.onNext(map)
            }
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (noteMap == null) {
                    noteMap = it
                }
            }
    }

    fun isHaveNote(gagaId: String, nickName: String): Boolean {
        try {
            // A null map throws here, is caught, and gives false.
            val map = noteMap!!
            if (map.containsKey(gagaId)) {
                // A note equal to the nickname, ignoring case, does not count: note "Amy" with
                // nickname "amy" gives false.
                if (!map[gagaId].equals(nickName, true) && !TextUtils.isEmpty(map[gagaId])) {
                    return true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * 删除备注名称
     */
    private fun removeNote(gagaId: String) {
        // An empty name makes putNote remove the entry.
        putNote(gagaId, "")
    }

    /**
     * 存储备注名称
     */
    private fun putNote(gagaId: String, noteName: String) {
        if (!TextUtils.isEmpty(noteName)) {
            noteMap?.put(gagaId, noteName)
        } else {
            noteMap?.remove(gagaId)
        }
    }

    /**
     * 修改备注操作
     */
    fun changeNoteName(gagaId: String, noteName: String) {
        // The map changes immediately; the stored list is updated later on an io thread, and an
        // empty name is written there as the note.
        if (!TextUtils.isEmpty(noteName)) {
            //添加备注
            ContactHelp.putNote(gagaId, noteName)
        } else {
            //删除备注
            ContactHelp.removeNote(gagaId)
        }
        ContactHelp.upLocalData(gagaId, noteName)
    }

    /**
     * 先读取本地缓存，缓存为空时再请求网络
     */
    @SuppressLint("CheckResult")
    fun getContactData(context: Context) {
        // Loading happens only while the other BaseManager reports a logged-in session; otherwise
        // nothing is loaded.
        if (com.tencent.imsdk.manager.BaseManager.getInstance().isLogined) {
            try {
                Observable.concat(cache, network)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // Empty results leave contacts and noteMap unchanged.
                        if (!it.isNullOrEmpty()) {
                            contacts = it
                            initMap(it)
                            // isFromNet was set by cache, so lists that were just read from
                            // storage are not written back.
                            if (isFromNet) {
                                saveContactData(it, context)
                            }
                        }
                    }, {
                    })
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Serializes the whole list with Gson and commits it on an io thread under the same file and
     * langId key that getLocalContactData reads.
     */
    @SuppressLint("CheckResult")
    fun saveContactData(contacts: List<Contact>, context: Context) {

        Observable.create<String> {
            try {
                val gagaId = BaseManager.getCurrentGagaInfo().gagaId
                val serializeString = Gson().toJson(contacts)
                val preferences =
                    context.getSharedPreferences("friend_list_" + gagaId, Context.MODE_PRIVATE)
                val edit = preferences.edit()
                edit.putString(BaseManager.getCurrentGagaInfo().langId, serializeString)
                edit.commit()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Emits even after a failed write, whose exception has only been printed.
            it.onNext("1")
        }

            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {

            }

    }

}
