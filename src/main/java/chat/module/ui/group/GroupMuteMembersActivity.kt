/*
 * Shows a chat group's members in an indexed list and lets the user mute, unmute or remove one
 * member, or mute and unmute the whole group. Each action first goes to IMGroupManager; on success
 * it sends a group system message, records the new state on the server through IMRequestHelper,
 * and then updates the local lists on the UI thread. Two lists back the screen: memberList holds
 * every loaded member except the current user, and mutedMemberList holds the muted ones. The
 * companion flag isShowUnMuteView picks which list the adapter shows, and the popup menu switches
 * between them. initView must run first, because it builds the adapter that every later step
 * dereferences with !!.
 */
package chat.module.ui.group

import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import chat.module.R
import chat.module.common.constant.IMType
import chat.module.databinding.ActivityGroupMuteMembersBinding
import chat.module.request.IMRequestHelper
import chat.module.ui.adapter.GroupMuteMemberAdapter
import chat.module.ui.group.bean.GroupMemberListBean
import chat.module.utils.IMSendUtils

import com.dalvotor.gaga.base.manager.BaseManager
import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.base.sys.common.BaseGaGaActivity
import com.dalvotor.gaga.base.sys.util.DataBeanHelper
import com.dalvotor.gaga.base.sys.util.L
import com.dalvotor.gaga.base.sys.util.Util
import com.dalvotor.gaga.base.sys.view.CustomToast
import com.dalvotor.gaga.base.sys.view.editext.CheckEditText
import com.dalvotor.gaga.base.widget.GroupTipsDialog
import com.dalvotor.gaga.data.model.pojo.chat.GroupMember
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel
import com.dalvotor.lib.base.utils.KeyboardUtils
import com.dalvotor.lib.chat.listener.IMCallBack
import com.dalvotor.lib.chat.manager.IMGroupManager
import com.dalvotor.lib.indexlist.IndexStickyView
import com.dalvotor.lib.indexlist.adapter.IndexHeaderFooterAdapter
import com.dalvotor.lib.indexlist.adapter.IndexStickyViewAdapter
import com.dalvotor.lib.res.utils.DisplayUtils
import com.dalvotor.lib.res.widget.imageview.NiceImageView

import org.json.JSONException

import kotlin.jvm.JvmField

class GroupMuteMembersActivity : BaseGaGaActivity<ActivityGroupMuteMembersBinding, BaseMvvmViewModel>(), View.OnClickListener {

    /**
     * Group id for IMGroupManager calls, read from the "groupHXId" extra; groupId below is the id
     * sent to the server API.
     */
    private var imGroupId: String? = null
    private var groupName: String? = null
    private var groupAvatar: String? = null
    private var groupId: String? = null
    private var groupNo: String? = null

    private var headerView: View? = null
    private var backButton: ImageView? = null
    private var menuButton: ImageView? = null
    private var titleBar: RelativeLayout? = null
    private var searchEdit: CheckEditText? = null
    private var memberListView: IndexStickyView? = null
    private var noResultLayout: View? = null
    private var noResultHint: TextView? = null

    private var popupWindow: PopupWindow? = null

    /**
     * Full member list, filled by loadGroupMembers, with the current user's own entry removed; the
     * adapter is built over this same instance.
     */
    private val memberList: MutableList<GroupMember>? = ArrayList()
    /**
     * Muted subset of memberList, shown when isShowUnMuteView is true. refreshMemberList and
     * setMemberShield add to it, and setMemberShield and removeMemberFromList take from it.
     */
    private val mutedMemberList: MutableList<GroupMember> = ArrayList<GroupMember>()
    internal var memberAdapter: GroupMuteMemberAdapter? = null
    /**
     * Reused by each non-empty search: cleared and refilled with matches from whichever list is on
     * screen.
     */
    private val searchResults: MutableList<GroupMember> = ArrayList()
    internal var headerAdapter: MuteHeaderAdapter? = null
    private var searchText: String? = null
    /**
     * Always true, so loadGroupMembers always adds the mute-all header.
     */
    private val showHeader = true

    /**
     * 更新列表成员的禁言状态
     */
    internal fun setMemberShield(groupMember: GroupMember, isShield: Boolean) {
        // Marks the member as muted or unmuted, adjusts mutedMemberList to match, then re-sends
        // whichever list is on screen so the row redraws with its new state.
        if (isShield) {
            groupMember.shield = 1
            mutedMemberList.add(groupMember)
            for (memberInList in memberList!!) {
                if (memberInList.getGagaId() == groupMember.getGagaId()) {
                    groupMember.shield = 1
                }
            }
            if (isShowUnMuteView) {
                memberAdapter!!.setMemberList(mutedMemberList, false)
            } else {
                memberAdapter!!.setMemberList(memberList, false)
            }
        } else {
            mutedMemberList.remove(groupMember)
            for (memberInList in memberList!!) {
                if (memberInList.getGagaId() == groupMember.getGagaId()) {
                    groupMember.shield = 0
                }
            }
            if (isShowUnMuteView) {
                memberAdapter!!.setMemberList(mutedMemberList, false)
            } else {
                memberAdapter!!.setMemberList(memberList, false)
            }
        }
    }

    /**
     * 本地删除成员
     */
    @Synchronized
    internal fun removeMemberFromList(groupMember: GroupMember) {
        // Removes the first entry with a matching gagaId from each list. The break right after
        // each remove is needed, because iterating on after changing the list would throw
        // ConcurrentModificationException. If no entry matches, only the adapter refresh happens.
        for (member in memberList!!) {
            if (member.getGagaId() == groupMember.getGagaId()) {
                memberList.remove(member)
                break
            }
        }
        for (member in mutedMemberList) {
            if (member.getGagaId() == groupMember.getGagaId()) {
                mutedMemberList.remove(member)
                break
            }
        }
        memberAdapter!!.setMemberList(if (isShowUnMuteView) mutedMemberList else memberList, false)
    }

    /**
     * 加载群成员列表
     */
    private fun loadGroupMembers() {
        // The header is added before the request, so the mute-all row is on screen while members
        // load.
        if (showHeader) {
            addHeaderAdapter()
        }
        showDialog()
        IMRequestHelper.getGroupMemberList(groupId, imGroupId, 1, 1, 2000, object : ApiCallback<GroupMemberListBean>() {
            override fun onFailure(errorType: Int, msg: String) {
                super.onFailure(errorType, msg)
                dismissDialog()
            }

            @Throws(JSONException::class)
            override fun onSuccess(status: Int, response: GroupMemberListBean) {
                dismissDialog()
                // A failed status or an empty list leaves both lists as they were, so the screen
                // keeps whatever it already showed.
                if (status == 0 && response.getData() != null && response.getData().getList() != null && response.getData().getList().size > 0) {
                    memberList!!.clear()
                    memberList!!.addAll(response.getData().getList())

                    // Drops only the first entry whose gagaId matches the signed-in user, so the
                    // user cannot mute or remove themselves. The break avoids changing the list
                    // while iterating over it.
                    for (member in memberList) {
                        if (member.getGagaId() == BaseManager.getCurrentGagaInfo().gagaId) {
                            memberList.remove(member)
                            break
                        }
                    }
                    refreshMemberList()
                }
            }
        })
    }

    /**
     * Needs memberAdapter to exist, so it may only run after initView has built it.
     */
    private fun addHeaderAdapter() {
        headerAdapter = MuteHeaderAdapter()
        memberAdapter!!.addIndexHeaderAdapter(headerAdapter)
        memberAdapter!!.notifyDataSetChanged()
    }

    /**
     * Header row shown above the member list in the full view, with a button that mutes or unmutes
     * the whole group.
     */
    inner class MuteHeaderAdapter : IndexHeaderFooterAdapter<GroupMember>() {

        /**
         * Holder from the latest bind. Until the first bind it is null, and refreshMuteStatus then
         * does nothing.
         */
        private var headerViewHolder: HeaderViewVH? = null

        override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            headerView = LayoutInflater.from(this@GroupMuteMembersActivity).inflate(R.layout.friends_header_layout, parent, false)
            return HeaderViewVH(headerView!!)
        }

        /**
         * Sets the button text from the shared isMuteAllMembers flag: the unmute text when the
         * whole group is muted, otherwise the mute text.
         */
        fun refreshMuteStatus() {
            if (headerViewHolder != null) {
                headerViewHolder!!.mTvMuteMember.setVisibility(View.VISIBLE)

                if (isMuteAllMembers) {
                    headerViewHolder!!.mTvMuteMember.setText(R.string.chat_unmute_member)
                } else {
                    headerViewHolder!!.mTvMuteMember.setText(R.string.chat_mute_member)
                }
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, bean: GroupMember?) {
            if (holder is HeaderViewVH) {

                headerViewHolder = holder
                holder.allMemberTv.setText(getString(R.string.chat_all_peoples))
                holder.headerView.setImageResource(R.drawable.ic_all_members)
                holder.rightArrow.setVisibility(View.GONE)

                // The click reads the flag at click time, so the same button mutes everyone the
                // first time and unmutes them after the flag flips.
                holder.mTvMuteMember.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        if (!Util.isNetworkAvailable()) {
                            CustomToast.showMessage(getString(R.string.net_error))
                            return
                        }

                        if (isMuteAllMembers) {
                            unMuteAllGroupMembers()
                        } else {
                            muteAllGroupMembers()
                        }
                    }
                })

                refreshMuteStatus()
            }
        }

        inner class HeaderViewVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var allMemberTv: TextView
            var headerView: NiceImageView
            var rightArrow: ImageView
            var mTvMuteMember: TextView

            init {
                allMemberTv = itemView.findViewById(R.id.tv_newfriend_contacts)
                headerView = itemView.findViewById(R.id.iv_newfriend_contacts)
                rightArrow = itemView.findViewById(R.id.iv_right)
                mTvMuteMember = itemView.findViewById(R.id.tv_mute_member_header)
            }
        }
    }

    /**
     * 更新服务器上的全员禁言状态
     */
    private fun updateGroupMuteState(state: Int) {
        // Sends the group-wide mute state as a string: 11 after a successful mute-all and 10 after
        // an unmute-all. Nothing happens locally on success.
        IMRequestHelper.updateGroupInfo(imGroupId, groupId!!, null, null, null, null, state.toString(), null, object : ApiCallback<String?>() {
            @Throws(JSONException::class)
            override fun onSuccess(status: Int, response: String?) {

            }
        })
    }

    /**
     * 更新服务器上群成员的禁言状态
     */
    internal fun updateMemberMuteOnServer(state: Int, groupMember: GroupMember) {
        // Records one member's state on the server. Callers pass 3 after a removal, 4 after a mute
        // and 5 after an unmute. Only state 3 changes the local lists on success, and any failure
        // shows the state-error toast.
        IMRequestHelper.updateGroupMember(groupId!!, null, state, groupMember.getGagaId(), object : ApiCallback<String>() {
            @Throws(JSONException::class)
            override fun onSuccess(status: Int, response: String?) {
                if (state == 3) {
                    removeMemberFromList(groupMember)
                }
            }

            override fun onFailure(errorType: Int, msg: String, vararg param: String) {
                super.onFailure(errorType, msg, *param)
                CustomToast.showMessage(getString(R.string.chat_group_state_error))
            }
        })
    }

    /**
     * Asks IMGroupManager to remove the member's IM user from the group. Local and server state
     * follow only from its callbacks.
     */
    internal fun removeMemberFromGroup(groupMember: GroupMember) {
        if (!Util.isNetworkAvailable()) {
            CustomToast.showMessage(getString(R.string.net_error))
            return
        }
        showDialog()
        val members = ArrayList<String>()
        members.add(groupMember.getImUser())
        IMGroupManager.getInstance().removeUserFromGroup(imGroupId, groupMember.getImUser(), object : IMCallBack {
            override fun onProgress(i: Int) {
            }

            override fun onError(code: Int, error: String) {
                dismissDialog()
                L.d("removeUseFromGroup： " + code, "error: 环信Error： " + error)
                // && binds tighter than ||, so GROUP_NOT_JOINED alone is enough, while
                // SERVER_UNKNOWN_ERROR also needs the "not members" text. In both cases the member
                // is treated as already gone: the server is told state 3, and its success removes
                // the member locally, with no toast.
                if (code == IMType.GroupHXError.GROUP_NOT_JOINED || code == IMType.GroupHXError.SERVER_UNKNOWN_ERROR && error.contains("not members of this group")) {
                    updateMemberMuteOnServer(3, groupMember)
                    return
                }
                runOnUiThread { CustomToast.showMessage(getString(R.string.chat_group_state_error)) }
            }

            override fun onSuccess() {
                L.d("removeUseFromGroup", "error: 环信onSuccess")
                // Action "2" with type "2018" announces the removal to the group before the local
                // list changes.
                sendGroupSystemMsg("2018", "2", groupMember)
                runOnUiThread {
                    dismissDialog()
                    removeMemberFromList(groupMember)
                    CustomToast.showMessage(getString(R.string.chat_remove_success))
                }
                // Runs after the local removal is queued. When it succeeds, removeMemberFromList
                // runs a second time, finds no match and only refreshes the adapter.
                updateMemberMuteOnServer(3, groupMember)
            }
        })
    }

    /**
     * 发送群系统消息
     */
    internal fun sendGroupSystemMsg(systemMsgType: String, systemMsgAction: String, muteMember: GroupMember?) {
        // Builds the message fields from the screen's group data and the signed-in user.
        // Per-member events use type "2018" with action "0" for unmute, "1" for mute and "2" for
        // removal; group-wide events use "2019" with "1" for mute-all and "0" for unmute-all.
        val fields = HashMap<String, Any?>()
        fields["groupId"] = groupId
        fields["groupHXId"] = imGroupId
        fields["gagaid"] = BaseManager.getCurrentGagaInfo().gagaId
        fields["avatar"] = DataBeanHelper.getUserLoginInfoAvatarUrl(BaseManager.getCurrentGagaInfo().avatarUrl)
        fields["nickname"] = BaseManager.getCurrentGagaInfo().nickName
        fields["groupavatar"] = groupAvatar
        fields["groupname"] = groupName
        fields["operated_groupId"] = groupId
        fields["operated_groupNo"] = groupNo

        // The operated_* member fields are added only for per-member events; mute-all and
        // unmute-all pass null and leave them out.
        muteMember?.let {
            fields["operated_gagaId"] = it.getGagaId()
            fields["operated_userNickName"] = it.getNickName()
        }


        IMSendUtils.sendGroupSystemMsg(imGroupId, systemMsgAction, systemMsgType, fields, true, false)
    }

    private fun setListeners() {
        backButton!!.setOnClickListener(this)
        menuButton!!.setOnClickListener(this)

        searchEdit!!.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // Trims every char up to and including space from both ends, so "  Ann " is
                // searched as "Ann", which matches a group nickname such as "Joanna" once both are
                // lowercased.
                searchText = s.toString().trim { it <= ' ' }
                L.d("afterTextChanged", "mSearchText:$searchText")
                if (!TextUtils.isEmpty(searchText)) {
                    searchResults.clear()
                    memberAdapter!!.setSearch_text(searchText)

                    // Only the list on screen is searched, so in the muted view a search never
                    // finds members who are not muted.
                    if (isShowUnMuteView) {
                        for (groupMember in mutedMemberList) {
                            val searchKey = groupMember.getGroupNickName()
                            // Members with an empty group nickname never match. The match is a
                            // case-insensitive substring test.
                            if (!TextUtils.isEmpty(searchKey) && !TextUtils.isEmpty(searchText)) {
                                if (searchKey.lowercase().contains(searchText!!.lowercase())) {
                                    searchResults.add(groupMember)
                                }
                            }

                        }
                    } else {
                        // Same nickname match as above, run over the full member list.
                        for (groupMember in memberList!!) {
                            val searchKey = groupMember.getGroupNickName()
                            if (!TextUtils.isEmpty(searchKey) && !TextUtils.isEmpty(searchText)) {
                                if (searchKey.lowercase().contains(searchText!!.lowercase())) {
                                    searchResults.add(groupMember)
                                }
                            }

                        }
                    }


                    // With no match, the list is hidden and the no-result hint is shown instead.
                    if (searchResults.size > 0) {
                        memberListView!!.setVisibility(View.VISIBLE)
                        noResultLayout!!.setVisibility(View.GONE)
                    } else {
                        memberListView!!.setVisibility(View.GONE)
                        noResultLayout!!.setVisibility(View.VISIBLE)
                        noResultHint!!.setText(R.string.no_search_result)
                    }

                    // The true flag marks this list as search results, unlike the false passed for
                    // the two base lists.
                    memberAdapter!!.setMemberList(searchResults, true)
                } else {
                    // Clearing the search restores the base list for the current view and hides
                    // the no-result hint.
                    if (isShowUnMuteView) {
                        memberAdapter!!.setMemberList(mutedMemberList, false)
                        memberListView!!.setVisibility(View.VISIBLE)
                        noResultLayout!!.setVisibility(View.GONE)
                    } else {
                        memberAdapter!!.setMemberList(memberList, false)
                        memberListView!!.setVisibility(View.VISIBLE)
                        noResultLayout!!.setVisibility(View.GONE)
                    }
                }
            }
        })

        memberAdapter!!.setOnItemButtonClickListener(object : GroupMuteMemberAdapter.OnItemButtonClickListener {
            override fun onMuteButtonClick(isMutable: Boolean, groupMember: GroupMember) {
                if (!Util.isNetworkAvailable()) {
                    CustomToast.showMessage(getString(R.string.net_error))
                    return
                }
                // isMutable true means the member is muted now, so this branch unmutes them.
                if (isMutable) {
                    showDialog()
                    val members = ArrayList<String>()
                    members.add(groupMember.getImUser())
                    IMGroupManager.getInstance().unMuteGroupMembers(imGroupId, members, object : IMCallBack {
                        override fun onProgress(i: Int) {

                        }

                        override fun onError(error: Int, errorMsg: String) {
                            runOnUiThread { showStateError(this@GroupMuteMembersActivity) }
                        }

                        override fun onSuccess() {
                            // On success the group message, the server update (state 5) and the UI
                            // change all follow, and only the UI change is moved to the main
                            // thread.
                            sendGroupSystemMsg("2018", "0", groupMember)
                            updateMemberMuteOnServer(5, groupMember)
                            runOnUiThread { onUnmuteDone(this@GroupMuteMembersActivity, groupMember) }
                        }
                    })
                } else {
                    showDialog()
                    val members = ArrayList<String>()
                    members.add(groupMember.getImUser())
                    // Mirror of the unmute branch: mutes this one IM user, then sends action "1"
                    // and server state 4.
                    IMGroupManager.getInstance().muteGroupMembers(imGroupId, members, object : IMCallBack {
                        override fun onProgress(i: Int) {

                        }

                        override fun onError(error: Int, errorMsg: String) {
                            runOnUiThread { showStateError(this@GroupMuteMembersActivity) }
                        }

                        override fun onSuccess() {
                            sendGroupSystemMsg("2018", "1", groupMember)
                            updateMemberMuteOnServer(4, groupMember)
                            runOnUiThread { onMuteDone(this@GroupMuteMembersActivity, groupMember) }
                        }
                    })
                }
            }

            // Removal needs confirmation. OK closes the dialog before removeMemberFromGroup
            // starts, and cancel only closes it.
            override fun onRemoveGroupClick(groupMember: GroupMember) {
                val dialog = GroupTipsDialog(this@GroupMuteMembersActivity)
                dialog.setMessageText(R.string.chat_mute_member_from_group_dialog_msg)
                dialog.setTitleText(null)
                dialog.setCancelListener(View.OnClickListener { v -> dismissRemoveDialog(dialog, v) })
                dialog.setOkListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        dialog.dismiss()
                        removeMemberFromGroup(groupMember)
                    }
                })
                dialog.show()
            }
        })
    }

    private fun dismissRemoveDialog(dialog: GroupTipsDialog, v: View) {
        dialog.dismiss()
    }

    /**
     * Shared failure path for IM callbacks; callers post it to the UI thread because it touches
     * the dialog and shows a toast.
     */
    private fun showStateError(activity: GroupMuteMembersActivity) {
        activity.dismissDialog()
        CustomToast.showMessage(getString(R.string.chat_group_state_error))
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_group_mute_members
    }

    override fun initView() {
        imGroupId = intent.getStringExtra("groupHXId")
        groupName = intent.getStringExtra("groupName")
        groupAvatar = intent.getStringExtra("groupAvatar")
        groupId = intent.getStringExtra("groupId")
        groupNo = intent.getStringExtra("groupno")
        // The mute-all state comes from the caller, and the header's button text depends on it.
        Companion.isMuteAllMembers = intent.getBooleanExtra("isMuteAll", false)

        backButton = findViewById(R.id.iv_back)
        menuButton = findViewById(R.id.iv_menu)
        titleBar = findViewById(R.id.rl_titlebar)
        searchEdit = findViewById(R.id.tv_member_search)
        memberListView = findViewById(R.id.rv_members)
        noResultLayout = findViewById(R.id.noresult_layout)
        noResultHint = findViewById(R.id.tv_noresult_hint)

        // The adapter is built before setListeners and loadGroupMembers, since both dereference
        // memberAdapter with !!.
        memberAdapter = GroupMuteMemberAdapter(this, memberList)
        memberAdapter!!.setMemberList(memberList, false)
        memberListView!!.setAdapter(memberAdapter)

        setListeners()
        loadGroupMembers()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> {
                finish()
            }

            R.id.iv_menu -> {
                // The keyboard is hidden first so it does not overlap the dropdown.
                KeyboardUtils.hideSoftInput(this)
                showMoreMenu()
            }
        }
    }

    private fun showMoreMenu() {
        // Clearing the text fires afterTextChanged with an empty string, which restores the base
        // list before the view may switch.
        searchEdit!!.setText("")
        searchEdit!!.clearFocus()
        // A new PopupWindow is built on each menu open and replaces the previous reference.
        popupWindow = PopupWindow(this)
        val menuView = LayoutInflater.from(this).inflate(R.layout.popupwindow_mute_member_menu, null)
        val muteAllMember = menuView.findViewById<TextView>(R.id.mute_menu_item_all)
        val muteMemberAlready = menuView.findViewById<TextView>(R.id.mute_menu_item_already)

        muteAllMember.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                popupWindow!!.dismiss()
                if (!Util.isNetworkAvailable()) {
                    CustomToast.showMessage(getString(R.string.net_error))
                    return
                }
                // Selecting the view already on screen does nothing.
                if (!isShowUnMuteView) {
                    return
                }
                isShowUnMuteView = false

                // Back to the full list: the header is added again and its button text re-read
                // from the flag.
                memberAdapter!!.setMemberList(memberList, false)
                if (headerAdapter != null) {
                    memberAdapter!!.addIndexHeaderAdapter(headerAdapter)
                    headerAdapter!!.refreshMuteStatus()
                }
            }
        })
        muteMemberAlready.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                popupWindow!!.dismiss()
                if (!Util.isNetworkAvailable()) {
                    CustomToast.showMessage(getString(R.string.net_error))
                    return
                }
                if (isShowUnMuteView) {
                    return
                }
                isShowUnMuteView = true
                memberListView!!.setVisibility(View.VISIBLE)
                noResultLayout!!.setVisibility(View.GONE)

                // The muted view drops the header, so mute-all is offered only in the full view.
                memberAdapter!!.setMemberList(mutedMemberList, false)
                if (headerAdapter != null) {
                    memberAdapter!!.removeHeader(headerAdapter)
                }
            }
        })
        popupWindow!!.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
        popupWindow!!.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        popupWindow!!.setContentView(menuView)
        popupWindow!!.setBackgroundDrawable(ColorDrawable(0))
        popupWindow!!.isFocusable = true
        popupWindow!!.isOutsideTouchable = false

        // Drops the menu below the title bar, aligned to its end edge and raised by 10dp.
        popupWindow!!.showAsDropDown(titleBar, 0, 0 - DisplayUtils.dp2px(10f, this), Gravity.END)
    }


    /**
     * 全员禁言
     */
    fun muteAllGroupMembers() {
        // Guarded by the flag, so a second call while everyone is muted does nothing and no dialog
        // appears.
        if (!isMuteAllMembers) {
            showDialog()
            IMGroupManager.getInstance().muteAllMembers(imGroupId, object : IMCallBack {
                override fun onProgress(i: Int) {

                }

                override fun onError(code: Int, error: String) {
                    runOnUiThread { showStateError(this@GroupMuteMembersActivity) }
                }

                // Sends type "2019" action "1" and server state 11, then updates the UI on the
                // main thread.
                override fun onSuccess() {
                    sendGroupSystemMsg("2019", "1", null)
                    updateGroupMuteState(11)
                    runOnUiThread { onMuteAllDone(this@GroupMuteMembersActivity) }
                }
            })
        }
    }

    private fun onMuteAllDone(activity: GroupMuteMembersActivity) {
        activity.dismissDialog()
        // Sets the shared flag, then redraws the header text and every row so they pick up the
        // group-wide state.
        Companion.isMuteAllMembers = true
        if (headerAdapter != null) {
            headerAdapter!!.refreshMuteStatus()
        }
        if (memberAdapter != null) {
            memberAdapter!!.notifyDataSetChanged()
        }
    }

    private fun onUnmuteDone(activity: GroupMuteMembersActivity, groupMember: GroupMember) {
        activity.dismissDialog()
        CustomToast.showMessage(getString(R.string.chat_unmute_successful))
        activity.setMemberShield(groupMember, false)
    }

    private fun onMuteDone(activity: GroupMuteMembersActivity, groupMember: GroupMember) {
        activity.dismissDialog()
        activity.setMemberShield(groupMember, true)
        CustomToast.showMessage(getString(R.string.chat_mute_member_already))
    }

    fun unMuteAllGroupMembers() {
        // Only acts while the whole group is muted. On success it sends action "0", server state
        // 10, clears the flag and redraws the header and rows.
        if (isMuteAllMembers) {
            showDialog()
            IMGroupManager.getInstance().unmuteAllMembers(imGroupId, object : IMCallBack {
                override fun onProgress(i: Int) {

                }

                override fun onError(code: Int, error: String) {
                    runOnUiThread {
                        dismissDialog()
                        CustomToast.showMessage(getString(R.string.chat_group_state_error))
                    }
                }

                override fun onSuccess() {
                    sendGroupSystemMsg("2019", "0", null)
                    updateGroupMuteState(10)
                    runOnUiThread {
                        dismissDialog()
                        CustomToast.showMessage(getString(R.string.chat_unmute_successful))
                        Companion.isMuteAllMembers = false
                        if (headerAdapter != null) {
                            headerAdapter!!.refreshMuteStatus()
                        }
                        if (memberAdapter != null) {
                            memberAdapter!!.notifyDataSetChanged()
                        }
                    }
                }
            })
        }
    }

    private fun refreshMemberList() {
        // An empty or missing list returns before touching the adapter.
        if (memberList == null || memberList.size == 0)
            return
        for (member in memberList) {
            // Collects members the server reports with shield 1 into mutedMemberList, which the
            // muted view shows.
            if (member.getShield() == 1) {
                mutedMemberList.add(member)
            }
        }
        memberAdapter!!.setMemberList(memberList, false)
        // The header may not be bound yet; refreshMuteStatus then does nothing, and the later bind
        // sets the text.
        headerAdapter?.refreshMuteStatus()
    }

    /**
     * Companion fields are static, so every instance shares them and they outlive any one screen.
     * isMuteAllMembers is reset from the intent in initView.
     */
    companion object {
        @JvmField
        var isMuteAllMembers = false
        @JvmField
        var isShowUnMuteView = false
    }

    override fun onDestroy() {
        // Resets the view flag so the next screen opens on the full list with its header.
        isShowUnMuteView = false
        super.onDestroy()
    }

}
