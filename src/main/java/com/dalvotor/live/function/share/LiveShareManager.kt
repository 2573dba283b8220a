/*
 * Builds and tracks the bottom-sheet dialogs that share a live room, either to recent chat
 * contacts or to external apps. show() first closes every tracked dialog, then fills a new sheet
 * with capped recent contacts and the share platforms that are installed and enabled.
 * showRecentContactsDialog() stacks the full contact list on top. Every shown dialog is appended
 * to dialogQueue and removes itself when hidden, so dismiss() can close the top one or all of
 * them. A confirmed send in shareToContact() posts a bus event that each observing activity turns
 * into dismiss(true).
 */
package com.dalvotor.live.function.share

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.collection.ArrayMap
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dalvotor.gaga.base.datacollector.DataCollector
import com.dalvotor.gaga.base.datacollector.DataCollectorUtils
import com.dalvotor.gaga.base.manager.BaseManager
import com.dalvotor.gaga.base.manager.qiniu.SwitchManger
import com.dalvotor.gaga.base.service.manager.chatService
import com.dalvotor.gaga.base.sys.view.CustomToast
import com.dalvotor.gaga.live.R
import com.dalvotor.lib.dialog.BaseNiceDialog
import com.dalvotor.lib.dialog.NiceDialog
import com.dalvotor.lib.dialog.SendToFriendDialog
import com.dalvotor.lib.dialog.ViewConvertListener
import com.dalvotor.lib.dialog.ViewHolder
import com.dalvotor.lib.share.utils.ShareUtils
import com.dalvotor.live.function.share.adapter.RecentContacts2Adapter
import com.dalvotor.live.function.share.adapter.RecentContactsAdapter
import com.dalvotor.live.function.share.adapter.ShareExternalAdapter
import com.dalvotor.live.function.share.entify.LiveShareEntity
import com.dalvotor.live.function.share.entify.ShareExternal
import com.dalvotor.live.function.share.entify.ShareRecentContact
import com.dalvotor.live.function.share.utils.LiveShareUtils
import java.util.Collections
import java.util.WeakHashMap

class LiveShareManager private constructor(){

    /**
     * Set by show() and read by both dialogs, so showRecentContactsDialog() must not run before
     * the first show() call or the access throws.
     */
    lateinit var liveShareEntify: LiveShareEntity
    /**
     * Open dialogs in opening order; dismiss() treats the last element as the topmost one.
     */
    var dialogQueue: MutableList<BaseNiceDialog> = ArrayList()

    /**
     * Activities that already observe the dismiss event; weak keys let a destroyed activity drop
     * out without being held here, and each activity registers only one observer.
     */
    private val observedActivities: MutableSet<AppCompatActivity> =
        Collections.newSetFromMap(WeakHashMap<AppCompatActivity, Boolean>())

    fun show(activity: AppCompatActivity, liveShareEntify: LiveShareEntity){
        this.liveShareEntify = liveShareEntify
        if (observedActivities.add(activity)) {
            // Observed with the activity as lifecycle owner, so events arrive only while it is
            // active; a posted true closes all tracked dialogs, false only the topmost.
            LiveEventBus.get("EVENT_DISMISS_LIVE_SHARE_DIALOG", Boolean::class.java).observe(activity){ onDismiss ->
                dismiss(onDismiss)
            }
        }
        // Closes whatever is still open, such as a previous sheet and its contact list, before the
        // new sheet is built.
        dismiss(true)
        val dialog = NiceDialog.init()
                .setLayoutId(R.layout.dialog_live_share)
                .setConvertListener(object : ViewConvertListener() {
                    override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {

                        //recentContacts
                        val contactsAdapter = RecentContactsAdapter()
                        val contactsRecyclerView = holder.getView<RecyclerView>(R.id.sendRecyclerview)
                        contactsRecyclerView.layoutManager = LinearLayoutManager(dialog.requireContext(), LinearLayoutManager.HORIZONTAL, false)
                        contactsRecyclerView.adapter = contactsAdapter

                        LiveShareUtils.getRecentContacts(liveShareEntify, true).run {
                            // Caps the strip: with 25 contacts the first 20 are kept and a marker
                            // with isMore set is appended, giving 21 items; 20 or fewer pass
                            // unchanged.
                            val newRecentContacts = if (this.size > MAX_CONTACTS) {
                                this.subList(0, MAX_CONTACTS).apply {
                                    this.add(ShareRecentContact().apply { this.isMore = true })
                                }
                            } else {
                                this
                            }
                            contactsAdapter.setNewInstance(newRecentContacts)
                            // Hides the whole contacts section when the fetched list is empty.
                            holder.getView<LinearLayout>(R.id.contactsLayout).visibility = if (this.isNotEmpty()){ View.VISIBLE } else {View.GONE}
                        }

                        //external share
                        val externalAdapter = ShareExternalAdapter()
                        val externalRecyclerView = holder.getView<RecyclerView>(R.id.shareRecyclerview)
                        externalRecyclerView.layoutManager = GridLayoutManager(dialog.requireContext(), 5)
                        externalRecyclerView.adapter = externalAdapter

                        val shareExternalList = mutableListOf<ShareExternal>()
                        // Starts from every share type in declaration order; the checks below drop
                        // types whose app is missing or whose switch is off.
                        val shareList = LiveShareType.values().toList() as MutableList<LiveShareType>
                        //判断微信应用是否安装
                        if (!ShareUtils.isWechatInstalled(dialog.requireContext())) {
                            shareList.remove(LiveShareType.WX)
                        }
                        //判断QQ应用是否安装
                        if (!ShareUtils.isQQInstalled(dialog.requireContext())) {
                            shareList.remove(LiveShareType.QQ)
                            shareList.remove(LiveShareType.QQKJ)
                        }
                        //判断WhatsApp应用是否安装
                        if (!ShareUtils.isWhatsAppInstalled(dialog.requireContext())) {
                            shareList.remove(LiveShareType.WHATSAPP)
                        }
                        //判断微博应用是否安装
                        if (!ShareUtils.isSinaAppInstalled(dialog.requireContext())) {
                            shareList.remove(LiveShareType.WB)
                        }
                        //判断Twitter应用是否安装
                        if (!ShareUtils.isTwitterInstalled(dialog.requireContext())) {
                            shareList.remove(LiveShareType.TWITTER)
                        }
                        //判断Messenger应用是否安装以及Facebook分享开关
                        if (!ShareUtils.isFacebookMessengerInstalled(dialog.requireContext()) || !SwitchManger.getSwitchByKey(if (BaseManager.isGaGa()) "facebookByGaGa" else "facebookByGaGaHi",false)) {
                            shareList.remove(LiveShareType.FACEBOOK)
                        }
                        //判断Messager应用是否安装
                        if (!ShareUtils.isFacebookMessengerInstalled(dialog.requireContext())) {
                            shareList.remove(LiveShareType.MESSAGER)
                        }
                        //GaGa取MORE及之前的分享方式，否则取MORE之后的
                        if (BaseManager.isGaGa()) {
                            // MORE is never removed, so it splits the list: the GaGa branch keeps
                            // MORE and everything before it, the other branch everything after it.
                            // With QQ missing and the other apps installed, QQ and QQKJ are gone,
                            // MORE sits at index 5 and subList(0, 6) is taken.
                            shareList.subList(0, shareList.indexOf(LiveShareType.MORE) + 1)
                        } else {
                            shareList.subList(shareList.indexOf(LiveShareType.MORE) + 1, shareList.size)
                        }.forEach {
                            shareExternalList.add(ShareExternal(it, liveShareEntify))
                        }
                        externalAdapter.setNewInstance(shareExternalList)
                        // Keeps dialogQueue in step with the screen: however the sheet is hidden,
                        // it is removed from the queue.
                        dialog.setShowOrDismissListener(object : BaseNiceDialog.OnShowOrDismissListener {
                            override fun onShowOrDismiss(visibility: Boolean, activity: String?) {
                                if (!visibility){
                                    dialogQueue.remove(dialog)
                                }
                            }
                        },"")
                    }
                })
                .setGravity(Gravity.BOTTOM)
                .setOutCancel(true)
        dialog?.show(activity.supportFragmentManager)
        // Added after show() so it becomes the topmost entry for dismiss(false).
        dialogQueue.add(dialog)
    }

    /**
     * Opens the full recent-contact list over the share sheet without closing it, reusing the
     * entity stored by the last show().
     */
    fun showRecentContactsDialog(activity: AppCompatActivity){

        val dialog = NiceDialog.init()
            .setLayoutId(R.layout.dialog_recent_contacts)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    // The space view closes only this list, leaving the sheet beneath open.
                    holder.getView<FrameLayout>(R.id.space).setOnClickListener {
                        dialog.dismiss()
                    }
                    //recentContacts
                    val contactsAdapter = RecentContacts2Adapter()
                    val contactsRecyclerView = holder.getView<RecyclerView>(R.id.recyclerview)
                    contactsRecyclerView.layoutManager = LinearLayoutManager(dialog.requireContext(), LinearLayoutManager.VERTICAL, false)
                    contactsRecyclerView.adapter = contactsAdapter

                    // Passes false where show() passes true, and no MAX_CONTACTS cap applies here.
                    contactsAdapter.setNewInstance(LiveShareUtils.getRecentContacts(liveShareEntify, false))

                    dialog.setShowOrDismissListener(object : BaseNiceDialog.OnShowOrDismissListener {
                        override fun onShowOrDismiss(visibility: Boolean, activity: String?) {
                            if (!visibility){
                                dialogQueue.remove(dialog)
                            }
                        }
                    },"")

                }
            })
            .setGravity(Gravity.BOTTOM)
            .setOutCancel(true)
        dialog?.show(activity.supportFragmentManager)
        dialogQueue.add(dialog)
    }

    /**
     * Closes dialogs from the end of dialogQueue: true empties it from last to first, false closes
     * only the last. Dialogs are also removed by their own dismiss listener; removing an entry
     * that is already gone leaves the list unchanged.
     */
    fun dismiss(total: Boolean){

        if (dialogQueue.size <=0 ) return

        if (total){
            // The early return guarantees at least one entry, so last() has an element on the
            // first pass.
            do {
                val dialog = dialogQueue.last()
                dialog.dismiss()
                dialogQueue.remove(dialog)
            } while (dialogQueue.size > 0)
        } else {
            dialogQueue.last().dismiss()
            dialogQueue.remove(dialogQueue.last())
        }


    }

    /**
     * Asks for confirmation showing the contact's avatar and nickname before sending; cancelling
     * only closes this prompt.
     */
    fun shareToContact(context: AppCompatActivity, recentContact: ShareRecentContact){
        SendToFriendDialog.Builder(context)
            .setTitle("${context.resources.getString(R.string.live_share_to)}")
            .setTitleTextSize(16)
            .setTitleTextColor(ContextCompat.getColor(context, R.color.base_font_first))
            .setAvatarUrl(recentContact.avatar)
            .setAvatarPlaceHolderResId(R.drawable.base_glide_square_placeholder)
            .setMessage(recentContact.nickName)
            .setMessageTextSize(16)
            .setMessageTextColor(ContextCompat.getColor(context, R.color.base_font_first))
            .setCancelButtonText("${context.resources.getString(R.string.cancel)}")
            .setCancelTextSize(16)
            .setCancelTextColor(ContextCompat.getColor(context, R.color.base_font_third))
            .setConfirmButtonText("${context.resources.getString(R.string.ok)}")
            .setConfirmTextSize(16)
            .setConfirmTextColor(ContextCompat.getColor(context, R.color.base_main))
            .setOnCancelClickListener { dialog, _ -> dialog.dismiss() }
            .setOnConfirmClickListener { dialog, _ ->
                val paramMap = ArrayMap<String, Any>()
                // On confirm, records the analytics event with action 1, shows the success toast,
                // then sends the live-share chat message built from the contact's ids, avatar,
                // nickname, anchor and cover.
                paramMap["action"] = 1
                DataCollector.insertCommonEvent(
                    "click_liveRoomSharing",
                    "直播间分享成功",
                    paramMap
                )
                CustomToast.showMessage(context.resources.getString(R.string.send_out_success))
                chatService().sendLiveShareMessage(context,recentContact.imId,recentContact.gagaId,recentContact.avatar,recentContact.nickName,recentContact.anchorId,recentContact.cover,recentContact.anchorNickName)
                // Each observing activity that is active calls dismiss(true), closing the share
                // sheet and the contact list.
                LiveEventBus.get<Boolean>("EVENT_DISMISS_LIVE_SHARE_DIALOG").post(true)
                dialog.dismiss()
            }
            .build().show()
    }

    companion object {
        const val MAX_CONTACTS = 20

        /**
         * Single shared instance, created on first access under a lock; the private constructor
         * prevents any other.
         */
        val instance: LiveShareManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            LiveShareManager()
        }
        /**
         * The JVM name keeps this function apart from the getInstance() getter that the instance
         * property already produces for Java callers.
         */
        @JvmName("getInstanceNow") fun getInstance() = instance

    }
}
