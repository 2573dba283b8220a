/*
 * Keeps an in-memory list of the signed-in user's friends and a map from gagaId to note name,
 * loaded from the local store through AppDataManager and refreshed from the server through
 * FriendApi. init fills both from the store. getNetContactList replaces the stored friends with
 * the server list under friendsLock, then swaps in the list and rebuilds noteMap on the main scope
 * before calling the listener. changeNoteName, deleteContact and addLocalData edit the same two
 * collections, and getNoteName and isHaveNote read noteMap to pick a display name.
 */
package com.dalvotor.gaga.base.help

import android.annotation.SuppressLint
import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.dalvotor.gaga.base.appViewModel
import com.dalvotor.gaga.base.manager.BaseManager
import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.base.sys.api.friend.FriendApi
import com.dalvotor.gaga.base.sys.data.AppDataManager
import com.dalvotor.gaga.data.model.pojo.Contact
import com.dalvotor.gaga.data.model.pojo.FriendListResponse
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.ConcurrentModificationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

object ContactHelper {
    /** One replacement of the stored friends at a time: two at once (a chat and a contact picker opening) stored each friend twice. */
    private val friendsLock = Mutex()
    /**
     * Replaced as a whole by init and getNetContactList, and empty until one of them has loaded
     * friends.
     */
    var contacts= arrayListOf<Contact>()

    // Map<String, String> key=gagaid , value=noteName
    var noteMap: MutableMap<String, String> = mutableMapOf()


    /**
     * Does nothing when nobody is logged in. noteMap is cleared only when the stored list is
     * non-empty, so an empty store leaves earlier note names in place.
     */
    fun init() {
        if (!BaseManager.isLogined()) return
        MainScope().launch {
            contacts = AppDataManager.getInstance().getAllFriends() as ArrayList<Contact>
            if (contacts.isNotEmpty()) {
                noteMap.clear()
                for (contact in contacts) {
                    val noteName = contact.noteName
                    if (noteName.isNullOrEmpty())
                        continue
                    noteMap[contact.gagaId] = noteName
                }
            }
        }
    }

    /**
     * Appends only when contacts already holds friends, so a call before the first load is
     * dropped. contains relies on Contact equality to skip duplicates, and the store write runs on
     * the IO dispatcher.
     */
    fun addLocalData(contact: Contact){
        if (!contacts.isNullOrEmpty()){
            if (!contacts.contains(contact)){
                contacts.add(contact)
                val noteName=contact.noteName
                if(!noteName.isNullOrEmpty()){
                    noteMap[contact.gagaId]=noteName
                }
                appViewModel.viewModelScope.launch(Dispatchers.IO) {
                    AppDataManager.getInstance().saveFriend(contact)
                }
            }
        }
    }

    /**
     * The listener is called in every branch: with the reloaded friends on result code 0, and with
     * an empty list when not logged in, on a non-zero code or on failure.
     */
    fun getNetContactList(listener: (List<Contact>) -> Unit) {
        val baseInfo = BaseManager.getCurrentGagaInfo()
        val gagaId = baseInfo.gagaId
        if (!BaseManager.isLogined()) {//没有登录
            listener(arrayListOf())
            return
        }
        FriendApi.getInstance().FriendList(gagaId, 0, object : ApiCallback<FriendListResponse>() {
            override fun onSuccess(i: Int, friendList: FriendListResponse) {
                if (i == 0) {
                    appViewModel.viewModelScope.launch(Dispatchers.IO) {
                        // Delete, save and reload run as one locked step, so another refresh
                        // cannot interleave its writes with this one.
                        val loaded = friendsLock.withLock {
                            AppDataManager.getInstance().deleteAllFriend()
                            if (friendList.friends != null && friendList.friends.size > 0) {
                                AppDataManager.getInstance().saveFriends(friendList.friends)
                            }
                            AppDataManager.getInstance().getAllFriends() as ArrayList<Contact>
                        }
                        // The swap and rebuild happen on the main scope, the same place init
                        // writes these collections. An empty server list leaves contacts empty but
                        // keeps the old noteMap entries.
                        MainScope().launch {
                            contacts = loaded
                            if (contacts.isNotEmpty()) {
                                noteMap.clear()
                                for (contact in contacts) {
                                    val noteName = contact.noteName
                                    if (noteName.isNullOrEmpty())
                                        continue
                                    noteMap[contact.gagaId] = noteName
                                }
                            }
                            listener(contacts)
                        }
                    }
                } else {
                    listener(arrayListOf())
                }
            }

            override fun onFailure(errorType: Int, msg: String) {
                super.onFailure(errorType, msg)
                listener(arrayListOf())
            }
        })
    }

    fun addLocalData(gagaId: String) {
        FriendApi.getInstance().HomepageOthers(gagaId, object : ApiCallback<Contact>() {
            override fun onSuccess(code: Int, result: Contact) {}
            override fun onFailure(errorType: Int, msg: String) {
                super.onFailure(errorType, msg)
            }
        })
    }

    /**
     * noteMap and the contact objects are updated separately. For example, changeNoteName("a", "")
     * removes "a" from noteMap and also sets noteName to "" on every contact whose gagaId is "a".
     */
    @SuppressLint("CheckResult")
    public fun changeNoteName(gagaId: String, noteName: String) {
        if (!TextUtils.isEmpty(noteName))
            putNoteName(gagaId, noteName)
        else
            removeNoteName(gagaId)
        // The in-memory contacts are changed on the main thread; "1" is emitted once per matching
        // contact.
        Observable.create<String> { emitter ->
            updateNoteName(gagaId, noteName, emitter)
        }.subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<String> { s: String -> onNoteNameChanged(s) })
    }

    private fun onNoteNameChanged(s: String) {}

    /**
     * Walks the whole list, so every contact with a matching gagaId is updated, not only the
     * first.
     */
    private fun updateNoteName(s: String, s1: String, emitter: ObservableEmitter<String>) {
        if (!contacts.isNullOrEmpty()) {
            for (contact in contacts) {
                if (contact.gagaId == s) {
                    contact.noteName = s1
                    emitter.onNext("1")
                }
            }
        }
    }



    /**
     * An empty s1 removes the entry instead of storing it. If a ConcurrentModificationException is
     * caught, the change is dropped after the trace is printed.
     */
    private fun putNoteName(s: String, s1: String) {
        try {
            if (!TextUtils.isEmpty(s1))
                noteMap.put(s, s1)
            else
                noteMap.remove(s)
        } catch (e: ConcurrentModificationException) {
            e.printStackTrace()
        }
    }

    private fun removeNoteName(s: String) {
        putNoteName(s, "")
    }

    /**
     * With noteMap {"a": "Bob"}, ("a", "bobby") returns "Bob". An absent or empty entry falls back
     * to nickName, so "b" returns the nickname it was given.
     */
    fun getNoteName(gagaId: String, nickName: String): String? {
        return if (noteMap.containsKey(gagaId)) {
            val noteName = noteMap[gagaId]
            if (TextUtils.isEmpty(noteName)) nickName else noteName
        } else {
            nickName
        }
    }

    /**
     * True only when a non-empty note exists and differs from nickName ignoring case. A note "Bob"
     * with nickname "bob" gives false.
     */
    fun isHaveNote(gagaId: String, nickName: String): Boolean {
        try {
            if (noteMap.containsKey(gagaId)) {
                if (!noteMap[gagaId].equals(nickName, true) && !TextUtils.isEmpty(noteMap[gagaId])) {
                    return true
                }
            } else {
                return false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * Leaves contacts and their noteName fields untouched.
     */
    fun clearNoteMap() {
        noteMap.clear()
    }

    /**
     * The note entry is removed even when contacts is empty.
     */
    public suspend fun deleteContact(gagaId: String) {
        removeNoteName(gagaId)
        if (contacts.isNullOrEmpty()) return
        // Walking from the end means a removal only shifts indices that were already visited. Each
        // match is also deleted from the store.
        for (i in (contacts.size - 1) downTo 0) {
            val contact = contacts[i]
            if (contact.gagaId == gagaId) {
                contacts.remove(contact)
                AppDataManager.getInstance().deleteFriend(gagaId)
            }
        }

    }

}
