/*
 * Shows a group's members in an indexed sticky list, filters them by group nickname as the user
 * types, and lets the group owner remove other members. initView reads the group identifiers from
 * the intent, wires the adapter and search box, then fetches the member list from the server into
 * mGroupMembers. A long press by the owner opens a bottom sheet; confirming removal calls the IM
 * group manager, then updates the local list, posts a group system message and sends an update to
 * the server. The full list and the search hits both reach the same adapter through setMemberList,
 * flagged false and true respectively.
 */
package chat.module.ui.group

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import chat.module.R
import chat.module.databinding.ActivityGroupMemberBinding
import chat.module.request.IMRequestHelper
import chat.module.ui.adapter.GroupMemberAdapter
import chat.module.ui.group.bean.GroupMemberListBean
import chat.module.ui.group.entity.GroupRemoveEvent
import chat.module.utils.IMSendUtils
import com.dalvotor.gaga.base.manager.BaseManager.getCurrentGagaInfo
import com.dalvotor.gaga.base.service.manager.findService
import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.base.sys.common.BaseGaGaActivity
import com.dalvotor.gaga.base.sys.util.DataBeanHelper
import com.dalvotor.gaga.base.sys.util.L
import com.dalvotor.gaga.base.sys.view.CustomToast
import com.dalvotor.gaga.base.sys.view.PullBlackManDialog
import com.dalvotor.gaga.data.model.pojo.chat.GroupMember
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel
import com.dalvotor.lib.chat.listener.IMCallBack
import com.dalvotor.lib.chat.manager.IMGroupManager
import com.dalvotor.lib.indexlist.IndexStickyView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

class GroupMemberActivity :
    BaseGaGaActivity<ActivityGroupMemberBinding, BaseMvvmViewModel>(), View.OnClickListener {

    private var search_edit     : EditText?         = null
    private var mSearchListView : IndexStickyView?  = null
    private var bt_back         : ImageView?        = null
    private var mIndexAdapter   : GroupMemberAdapter? = null
    private var groupNo         : String?           = null
    /**
     * Read from the isOwner extra; gates the long-press removal sheet.
     */
    private var isOwner                             = false
    private var mMute           : PullBlackManDialog? = null
    /**
     * groupId addresses the server API calls, groupHxId the IM group calls; both stay null if the
     * intent lacks them.
     */
    private var groupId         : String? = null
    private var groupHxId       : String? = null
    /**
     * Trimmed query from the latest keystroke, handed to the adapter before filtering.
     */
    private var search_text     : String? = null
    private var ll_no_result_layout: LinearLayout? = null
    private var tv_no_result    : TextView?         = null
    private var groupAvatar     : String? = null
    private var groupName       : String? = null
    // 群成员数据
    private var mGroupMembers   : MutableList<GroupMember> = ArrayList()
    /**
     * Reused buffer for search hits; cleared at the start of every text change so results never
     * pile up across keystrokes.
     */
    private val mSearchGroupMembers = ArrayList<GroupMember>()

    /**
     * 公共禁言接口
     */
    private fun muteGroupMemberToServer(type: Int, mbr: GroupMember) {
        //更新群成员
        IMRequestHelper.updateGroupMember(groupId!!, null, type, mbr.getGagaId(),
            object : ApiCallback<String>() {
                // Only logs the outcome; onFailure is not overridden, so a failed update falls to
                // ApiCallback's default and nothing is shown here.
                override fun onSuccess(errorCode: Int, response: String?) {
                    L.d(
                        "updateGroupMember",
                        "$errorCode <===:response:===> $response"
                    )
                }
            }
        )
    }

    /**
     * The progress dialog opened here is dismissed on both success and error.
     */
    private fun removeMember(mbr: GroupMember) {
        showDialog()
        IMGroupManager.getInstance().removeUserFromGroup(
            groupHxId,
            mbr.getImUser(),
            object : IMCallBack {
                override fun onSuccess() {
                    // List and view changes are posted to the main thread because they touch the
                    // adapter from the IM callback.
                    this@GroupMemberActivity.runOnUiThread {
                        dismissDialog()
                        val ss = resources.getString(R.string.chat_group_remove_hint)
                        // The string resource is a format string whose placeholder takes the
                        // member's group nickname.
                        val str = String.format(ss, mbr.getGroupNickName())
                        CustomToast.showMessage(str)
                        // After removing mbr, the adapter is handed the list again so the list
                        // refreshes explicitly.
                        mGroupMembers.remove(mbr)
                        mIndexAdapter!!.setMemberList(mGroupMembers, false)
                    }
                    // These two calls run directly on the callback thread, outside the posted
                    // block, so they may start before the local list is updated; the codes are
                    // passed as fixed values.
                    sendGroupSystemMessage("2018", "2", mbr)
                    muteGroupMemberToServer(3, mbr)
                }

                override fun onProgress(progress: Int) {}
                override fun onError(code: Int, error: String) {
                    L.d("code: $code", "error:$error")
                    // On error the member stays in the list; only the progress dialog is closed.
                    this@GroupMemberActivity.runOnUiThread { dismissDialog() }
                }
            }
        )
    }

    /**
     * Attributes carry the current user's id, avatar and nickname plus the group's ids, avatar and
     * name; aliasName is passed to IMSendUtils before userName.
     */
    private fun sendGroupSystemMessage(userName: String, aliasName: String, mbr: GroupMember?) {
        val attr = HashMap<String, Any?>()
        attr["groupId"] = groupId
        attr["groupHXId"] = groupHxId
        attr["gagaid"] = getCurrentGagaInfo().getGagaId()
        attr["avatar"] = DataBeanHelper.getUserLoginInfoAvatarUrl(getCurrentGagaInfo().getAvatarUrl())
        attr["nickname"] = getCurrentGagaInfo().getNickName()
        attr["groupavatar"] = groupAvatar
        attr["groupname"] = groupName
        attr["operated_groupId"] = groupId
        attr["operated_groupNo"] = groupNo
        // The affected member's id and nickname are added only when a member is given.
        if (null != mbr) {
            attr["operated_gagaId"] = mbr.getGagaId()
            attr["operated_userNickName"] = mbr.getNickName()
        }
        IMSendUtils.sendGroupSystemMsg(groupHxId, aliasName, userName, attr, true, false)
    }

    /**
     * Closes the screen without an exit animation whenever a GroupRemoveEvent arrives; the event's
     * content is not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun exitUI(event: GroupRemoveEvent?) {
        finish()
        overridePendingTransition(0, 0)
    }

    override fun getLayoutId() = R.layout.activity_group_member

    override fun initView() {
        // Extra keys are case-sensitive, so callers must use exactly "groupHXId" and "groupno".
        groupHxId = intent.getStringExtra("groupHXId")
        groupName = intent.getStringExtra("groupName")
        groupAvatar = intent.getStringExtra("groupAvatar")
        groupId = intent.getStringExtra("groupId")
        groupNo = intent.getStringExtra("groupno")
        isOwner = intent.getBooleanExtra("isOwner", false)
        (findViewById<View>(R.id.title) as TextView).text = getString(R.string.chat_group_memeber)
        bt_back = findViewById<View>(R.id.back) as ImageView
        bt_back!!.visibility = View.VISIBLE
        ll_no_result_layout = findViewById<View>(R.id.noresult_layout) as LinearLayout
        tv_no_result = findViewById<View>(R.id.tv_noresult_hint) as TextView
        search_edit = findViewById<View>(R.id.tv_member_search) as EditText
        mSearchListView = findViewById<View>(R.id.rv_members) as IndexStickyView
        // mGroupMembers is replaced right after the adapter is built, so the list given to the
        // constructor is not the one filled later; setMemberList is called with the current list
        // here and after every change.
        mIndexAdapter = GroupMemberAdapter(this, mGroupMembers)
        mGroupMembers = ArrayList()
        mIndexAdapter!!.setMemberList(mGroupMembers, false)
        mSearchListView!!.setAdapter(mIndexAdapter)

        // Only the owner gets the sheet, and never on their own entry, so the owner cannot remove
        // themselves from this screen.
        mIndexAdapter!!.setOnItemLongClickListener { view, position, item ->
            if (isOwner && item!!.getGagaId() != getCurrentGagaInfo().getGagaId())
                showDialog(item)
        }
        // Both branches open the tapped member's personal center; in the first, the current user's
        // id equals the item's id.
        mIndexAdapter!!.setOnItemClickListener { view, position, item ->
            if (TextUtils.equals(item.getGagaId(), getCurrentGagaInfo().getGagaId()))
                findService().toPersonalCenter(getCurrentGagaInfo().getGagaId())
            else
                findService().toPersonalCenter(item.getGagaId())
        }

        bt_back!!.setOnClickListener(this)
        search_edit!!.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(
                s: CharSequence, start: Int, count: Int, after: Int
            ) {
            }

            // Matching is case-insensitive substring on the trimmed group nickname, e.g. typing "
            // ann " matches a member named "Joanna"; members with an empty group nickname never
            // match.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                mSearchGroupMembers.clear()
                search_text = s.toString().trim { it <= ' ' }
                if (mGroupMembers != null) {
                    // A query of only spaces trims to empty and takes the restore branch below.
                    if (!TextUtils.isEmpty(search_text)) {
                        mIndexAdapter!!.setSearch_text(search_text)
                        for (groupMember in mGroupMembers) {
                            val nickname: String? = groupMember.getGroupNickName()
                            if (!TextUtils.isEmpty(nickname)) {
                                if (!TextUtils.isEmpty(s.toString())) {
                                    if ((nickname?.lowercase(Locale.getDefault())?.trim { it <= ' ' })?.contains(s.toString().lowercase(Locale.getDefault())
                                            .trim { it <= ' ' }) == true
                                    )
                                        mSearchGroupMembers.add(groupMember)
                                }
                            }
                        }

                        // The filtered list is shown with the search flag set; an empty result
                        // hides the list and shows the no-result hint instead.
                        mIndexAdapter!!.setMemberList(mSearchGroupMembers, true)
                        if (mSearchGroupMembers.size > 0) {
                            mSearchListView!!.visibility = View.VISIBLE
                            ll_no_result_layout!!.visibility = View.GONE
                        } else {
                            ll_no_result_layout!!.visibility = View.VISIBLE
                            mSearchListView!!.visibility = View.GONE
                            tv_no_result!!.setText(R.string.no_search_result)
                        }
                    } else {
                        // 这里恢复到之前的列表
                        mIndexAdapter!!.setMemberList(mGroupMembers, false)
                        // Clearing the query also undoes any no-result state left by a previous
                        // search.
                        mSearchListView!!.visibility = View.VISIBLE
                        ll_no_result_layout!!.visibility = View.GONE
                    }
                }
            }
        })
        // The numeric arguments are passed unchanged to getGroupMemberList; a single request fills
        // the whole list.
        showDialog()
        IMRequestHelper.getGroupMemberList(
            groupId,
            groupHxId,
            1,
            1,
            2000,
            object : ApiCallback<GroupMemberListBean>() {
                override fun onSuccess(errorCode: Int, response: GroupMemberListBean) {
                    dismissDialog()
                    // A non-zero errorCode leaves the list and views as they were, apart from
                    // closing the progress dialog.
                    if (errorCode == 0) {
                        val gm = response.getData()?.getList()
                        // A null or empty list shows the no-result layout without setting its hint
                        // text, so it keeps whatever text it had.
                        if (gm != null && gm.size > 0) {
                            mGroupMembers.clear()
                            mGroupMembers.addAll(gm)
                            mIndexAdapter!!.setMemberList(mGroupMembers, false)
                            ll_no_result_layout!!.visibility = View.GONE
                            mSearchListView!!.visibility = View.VISIBLE
                        } else {
                            ll_no_result_layout!!.visibility = View.VISIBLE
                            mSearchListView!!.visibility = View.GONE
                        }
                    }
                }

                // Failures close the progress dialog and show the server message as a toast.
                override fun onFailure(errorCode: Int, msg: String) {
                    super.onFailure(errorCode, msg)
                    dismissDialog()
                    CustomToast.showMessage(msg)
                }
            }
        )
    }

    override fun onClick(view: View) {
        if (view.id == R.id.back) this.onBackPressed()
    }

    /**
     * Builds a new bottom sheet on each long press and replaces mMute; it overloads the base
     * class's parameterless showDialog used for progress.
     */
    fun showDialog(mbr: GroupMember) {
        mMute = PullBlackManDialog(this, R.style.age_dialog_style)
        val window: Window = mMute!!.window!!
        window.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
        val windowManager = getSystemService(WINDOW_SERVICE) as WindowManager
        // Gives the dialog window this activity's window manager before it is shown.
        window.setWindowManager(windowManager, null, null)
        mMute!!.setCanceledOnTouchOutside(true)
        window.setWindowAnimations(R.style.dialog_down_up_animation)
        mMute!!.show()
        // These child views are changed only after show(), since a Dialog runs its onCreate on
        // first show and views set up there may not exist before it.
        mMute!!.dividerView.visibility = View.GONE
        mMute!!.getNotedividerView().visibility = View.GONE
        mMute!!.friendnoteTv.visibility = View.GONE
        mMute!!.againstTv.visibility = View.GONE
        mMute!!.btn_delete.setText(R.string.chat_remove_group_member)
        // Any click closes the sheet; only the delete button starts the removal of mbr.
        mMute!!.setOnClickListener { view ->
            if (view.id == R.id.btn_delete) removeMember(mbr)
            mMute!!.dismiss()
        }
    }
}
