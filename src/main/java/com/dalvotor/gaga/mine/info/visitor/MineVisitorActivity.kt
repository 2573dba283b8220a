/*
 * Shows a paged list of recent profile visitors, with per-row buttons to send a friend request or
 * open a chat. initView builds a RecyclerViewHelper whose loadList hook calls loadVisitors with
 * the helper's pageNo. loadVisitors fetches that page through FriendApi and appends the visitors,
 * or puts the helper into its failure state. bindVisitorItem fills each row and wires its buttons
 * through addFriendClick and ChatClick. A successful friend request sets the shared Contact's
 * isFriend to 3, so later binds of that row keep showing the waiting indicator.
 */
package com.dalvotor.gaga.mine.info.visitor

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvotor.gaga.base.arouter.chat.JumpChatUtils
import com.dalvotor.gaga.base.databinding.ActivityLayoutBaseListBinding
import com.dalvotor.gaga.base.help.ContactHelper
import com.dalvotor.gaga.base.help.GaGaHelper
import com.dalvotor.gaga.base.service.manager.findService
import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.base.sys.api.friend.FriendApi
import com.dalvotor.gaga.base.sys.common.BaseGaGaActivity
import com.dalvotor.gaga.base.sys.util.Util
import com.dalvotor.gaga.base.sys.view.CustomToast
import com.dalvotor.gaga.base.utils.HXTimeUtils
import com.dalvotor.gaga.base.utils.NoDoubleClickListener
import com.dalvotor.gaga.base.widget.HItemDecoration
import com.dalvotor.gaga.data.model.pojo.Contact
import com.dalvotor.gaga.data.model.pojo.VistorResponse
import com.dalvotor.gaga.mine.R
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel
import com.dalvotor.lib.glide.image.ImageLoader
import com.dalvotor.lib.recycleview.RecyclerViewHelper
import com.dalvotor.lib.titlebar.TitleBar

class MineVisitorActivity :
    BaseGaGaActivity<ActivityLayoutBaseListBinding, BaseMvvmViewModel>() {

    var titleBar: TitleBar? = null
    /**
     * Assigned in initView; loadVisitors and its callbacks dereference it with !!, so loading must
     * not start before initView has run.
     */
    var helper: RecyclerViewHelper<Contact?>? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_layout_base_list
    }

    override fun initView() {
        titleBar = findViewById(R.id.layout_title)
        titleBar!!.setLeftLayoutClickListener(object : NoDoubleClickListener(){
            override fun onNoDoubleClick(v: View) {
                finish()
            }
        })
        titleBar!!.setTitle(getString(R.string.my_visitor))
        val rootView = window.decorView
        // The window's decor view is passed as the root view, and each row uses the
        // mine_item_chat_visitor layout.
        helper = object : RecyclerViewHelper<Contact?>(rootView, LinearLayoutManager(this), R.layout.mine_item_chat_visitor, null, true, true, true, false) {
            override fun getDiver(): RecyclerView.ItemDecoration {
                return HItemDecoration(0)
            }

            override fun loadList() {
                // pageNo belongs to the helper and is passed unchanged to RecentVisitors.
                loadVisitors(pageNo)
            }

            override fun convertView(helper: BaseViewHolder, item: Contact?) {
                // Entries are assumed non-null; a null item would throw here.
                bindVisitorItem(helper, item!!)
            }

            override fun getHeaderAndEmpty(): Boolean {
                return true
            }

            override fun beforeLoad(): Unit {
                // Runs before each load, so the empty view always carries this image and text.
                setEmptyView(R.drawable.default_img_empty, getString(R.string.no_message))
            }

            override fun onItemClick(helper: BaseViewHolder, item: Contact?) {
                super.onItemClick(helper, item)
                // The base click handling runs first, then the visitor's personal center is opened
                // by gagaId.
                findService().toPersonalCenter(item!!.gagaId)
            }
        }
    }

    private fun bindVisitorItem(helper: BaseViewHolder, contact: Contact) {

        val avatar = helper.getView<ImageView>(com.dalvotor.gaga.mine.R.id.iv_mypraise_listitem_avatar)
        val flag = helper.getView<ImageView>(com.dalvotor.gaga.mine.R.id.iv_country)
        val nick = helper.getView<TextView>(com.dalvotor.gaga.mine.R.id.tv_mypraise_listitem_nick)
        val addfriend = helper.getView<ImageView>(com.dalvotor.gaga.mine.R.id.bt_mypraise_listitem_button)
        val gagaNo = helper.getView<TextView>(com.dalvotor.gaga.mine.R.id.tv_gaganumber)
        val isReview = helper.getView<ImageView>(com.dalvotor.gaga.mine.R.id.tv_mypraise_listitem_unproving)
        val hi = helper.getView<ImageView>(com.dalvotor.gaga.mine.R.id.bt_mypraise_listitem_button_hi)

        // The avatar is requested at 80 by 80 through Util.getPicUrl.
        ImageLoader.getInstance().loadImage(avatar, Util.getPicUrl(contact.avatarUrl, 80, 80))

        GaGaHelper.setCountry(contact.countryId, flag, mActivity)

        // Trimming every character up to a space strips spaces and control characters at both
        // ends, so "  Ann\n" becomes "Ann".
        nick.text = contact.nickName.trim { it <= ' ' }

        // visitDate must be non-null, since !! throws before the conversion to Long.
        helper.setText(com.dalvotor.gaga.mine.R.id.tv_time, HXTimeUtils.getFansLocalDataTime(this,contact.visitDate!!.toLong(),false))

        gagaNo.visibility = View.VISIBLE
        // This row always shows the fixed visitor label rather than a number.
        gagaNo.setText(R.string.hd_visiter)

        val isfriend = contact.isFriend
        // A friend (isfriend 1) gets no add button; a pending request (3) shows the waiting
        // indicator instead of it.
        addfriend.visibility = if (isfriend == 1 || isfriend == 3) View.GONE else View.VISIBLE
        // Only a pending request (3) shows the waiting indicator; all other values hide it.
        isReview.visibility = if (isfriend == 3) View.VISIBLE else View.GONE

        // Rows are recycled, so listeners are set again on every bind to capture the contact now
        // shown in the row.
        addFriendClick(addfriend, isReview as View, contact)

        ChatClick(hi, contact)

    }


    private fun loadVisitors(page: Int) {
        FriendApi.getInstance().RecentVisitors(page,
            object : ApiCallback<VistorResponse?>() {
                override fun onFailure(errorType: Int, msg: String) {
                    super.onFailure(errorType, msg)
                    // On a request failure, the helper shows its state page and then records the
                    // failed load.
                    helper!!.showStatePage()
                    helper!!.loadFail()
                }

                override fun onSuccess(status: Int, response: VistorResponse?) {
                    // A non-zero status adds nothing and calls no failure handling, so the helper
                    // keeps its current state.
                    if (status == 0) {
                        helper!!.addDatas(response!!.visitors)
                    }
                }
            })
    }




    // 请求添加好友
    fun addFriendClick(add: View, wait: View, contact: Contact) {
        add.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                // 请求添加好友
                FriendApi.getInstance().FriendRequest(contact.gagaId,
                    object : ApiCallback<String?>(mActivity) {
                        override fun onFailure(errorType: Int, msg: String) {
                            super.onFailure(errorType, msg)
                            // An empty message shows no toast. With errorType -1, the server's
                            // message is shown as is. Any other errorType shows the generic
                            // add-failed text.
                            if (TextUtils.isEmpty(msg)) {
                                return
                            }
                            if (errorType != -1) {
                                CustomToast.showMessage(mActivity.resources.getString(R.string.add_friend_failed))
                                return
                            }
                            CustomToast.showMessage(msg)
                        }

                        override fun onSuccess(status: Int, response: String?) {
                            // A reply with a non-zero status is treated like a failure, and the
                            // buttons stay as they were.
                            if (status != 0) {
                                CustomToast.showMessage(mActivity.resources.getString(R.string.add_friend_failed))
                                return
                            }
                            // The buttons are swapped in place instead of reloading the list.
                            add.visibility = View.GONE
                            wait.visibility = View.VISIBLE
                            // Writing 3 into the shared Contact keeps the pending state after the
                            // row is rebound.
                            contact.isFriend = 3
                            Util.createSentAddFriendMsg(mActivity,contact)

                            CustomToast.showMessage(mActivity.resources.getString(R.string.add_friend_request))
                        }
                    })
            }


        })
    }




    /**
     * Opens a chat with this contact through IntentToChat, with repeated clicks guarded by
     * NoDoubleClickListener.
     */
    fun ChatClick(v: View, contact: Contact) {
        v.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                IntentToChat(contact)
            }
        })
    }

    /**
     * Packs the contact's country and relation flags into a bundle, then opens the chat screen
     * through JumpChatUtils.
     */
    fun IntentToChat(contact: Contact) {
        val bundle = Bundle()
        bundle.putString("countryId", contact.countryId)
        bundle.putInt("isfriend", contact.isFriend)
        bundle.putInt("isblocked", contact.isLiked)
        bundle.putInt("isLiked", contact.isLiked)
        // getNoteName gets the gagaId and nickName; a null result throws here because of the !!.
        JumpChatUtils.push(false, contact.imUser, contact.gagaId, contact.avatarUrl, ContactHelper.getNoteName(contact.gagaId, contact.nickName)!!, bundle,this)
    }
}
