/*
 * Lets the user pick friends from the contact list, either to start a new group (type 0) or to
 * invite them into an existing group (any other type). initView reads the intent extras and wires
 * up the indexed contact list, the horizontal strip of picked contacts and the search box.
 * initData then loads the contacts and, when inviting, the group's current members, so that those
 * members cannot be picked again. Taps in either list go through toggleSelect, which keeps
 * selectList as the one shared selection and rebuilds the finish button, the title count and the
 * picked strip from it. Finish either hands the selection to group creation or sends one invite
 * per picked contact, and event-bus events close the page.
 */
package chat.module.ui.group

import android.annotation.TargetApi
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ClickableSpan
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import chat.module.R
import chat.module.databinding.ActivityGroupMemberChooseBinding
import chat.module.request.IMRequestHelper
import chat.module.ui.adapter.GroupMemberChooseAdapter
import chat.module.ui.adapter.GroupMemberRecyclerAdapter
import chat.module.ui.group.bean.ClosePageEvent
import chat.module.ui.group.bean.GroupMemberListBean
import chat.module.ui.group.dialog.GroupMessageDialog
import chat.module.ui.group.entity.GroupRemoveEvent

import com.dalvotor.gaga.base.help.ContactHelper
import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.base.sys.common.BaseGaGaActivity
import com.dalvotor.gaga.base.sys.util.DataBeanHelper
import com.dalvotor.gaga.base.sys.util.L
import com.dalvotor.gaga.base.sys.util.Util
import com.dalvotor.gaga.base.sys.view.CustomToast
import com.dalvotor.gaga.data.model.pojo.Contact
import com.dalvotor.gaga.data.model.pojo.chat.GroupMember
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel
import com.dalvotor.lib.base.utils.KeyboardUtils
import com.dalvotor.lib.indexlist.IndexStickyView

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import java.util.Locale

class GroupMemberChooseActivity : BaseGaGaActivity<ActivityGroupMemberChooseBinding, BaseMvvmViewModel>() {
    private var groupHxId: String? = null
    private var groupId: String? = null
    private var groupName: String? = null
    private var groupAvatar: String? = null
    private var ownerHxId: String? = null
    /**
     * Read only in invite mode and passed on as a string to each invite sent by a non-owner
     * member.
     */
    private var needOwnerAgree = 0
    /**
     * When this is 1, a back press asks for confirmation before leaving instead of closing
     * straight away.
     */
    private var useGoldComeIn = 0
    private var noDataLayout: LinearLayout? = null
    private var noResultHint: TextView? = null
    private var indexStickyView: IndexStickyView? = null
    private var selectRecyclerView: RecyclerView? = null
    private var memberRecyclerAdapter: GroupMemberRecyclerAdapter? = null
    private var chooseAdapter: GroupMemberChooseAdapter? = null
    private var selectLayoutParams: RelativeLayout.LayoutParams? = null
    private var searchEditText: EditText? = null
    private var searchDrawable: Drawable? = null
    /**
     * Last non-empty query typed in the search box; it is handed to the choose adapter along with
     * the filtered list.
     */
    private var searchText: String? = null

    /*
     * 返回按钮  完成按钮
     */
    private var backButton: ImageView? = null
    private var finishButton: TextView? = null

    /** 0：新建群组 其他：邀请群员  */
    private var type = 0
    private var groupNo: String? = null

    private var titleView: TextView? = null

    /** 已选择的成员  */
    private val selectList = ArrayList<Contact>()

    /** 好友列表  */
    private var contactList: MutableList<Contact>? = ArrayList()

    /** 搜索的结果列表  */
    private val searchResultList: MutableList<Contact> = ArrayList()

    /** 群成员 用于群选人操作  */
    private val groupMembers: MutableList<GroupMember> = ArrayList()
    /**
     * Ids of the group's current members, filled by initData. The same list object is given to
     * chooseAdapter, and toggleSelect refuses any contact whose gagaId appears in it.
     */
    private val groupMemberIds: MutableList<String> = ArrayList()
    /**
     * Starts at 500 and is replaced by the value in the member-list response; toggleSelect only
     * writes it to the log.
     */
    private var maxGroupMember = 500
    override fun getLayoutId(): Int {
        // Pan mode keeps the layout at full size and shifts the window so the focused search box
        // stays visible above the keyboard.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        return R.layout.activity_group_member_choose
    }

    override fun initView() {
        // 0 means create a new group. Otherwise inviteMembers treats 1 as an invite sent by the
        // owner and any other value as an invite sent by a member.
        type = intent.getIntExtra("type", 0)
        useGoldComeIn = intent.getIntExtra("isUseGoldComeIn", 0)
        // The group extras are read only when inviting; in create mode they all stay null.
        if (type != 0) {
            groupNo = intent.getStringExtra("groupno")
            groupHxId = intent.getStringExtra("groupHXId")
            groupId = intent.getStringExtra("groupId")
            groupName = intent.getStringExtra("groupName")
            groupAvatar = intent.getStringExtra("groupAvatar")
            ownerHxId = intent.getStringExtra("ownerHXId")
            needOwnerAgree = intent.getIntExtra("needOwnerAgree", 0)
        }
        searchDrawable = resources.getDrawable(R.drawable.friend_search)
        titleView = findViewById<View>(R.id.title) as TextView
        if (type != 0) {
            titleView!!.text = getString(R.string.chat_invite_friend)
        } else {
            titleView!!.text = getString(R.string.chat_creatgroup)
        }
        finishButton = findViewById<View>(R.id.tv_right) as TextView
        finishButton!!.setText(R.string.finish)
        finishButton!!.visibility = View.VISIBLE
        // Finish starts disabled, and only toggleSelect enables it once enough contacts are
        // picked.
        finishButton!!.isEnabled = false
        backButton = findViewById<View>(R.id.back) as ImageView
        backButton!!.visibility = View.VISIBLE
        searchEditText = findViewById<View>(R.id.et_search) as EditText
        selectRecyclerView = findViewById<View>(R.id.rv_select) as RecyclerView
        noDataLayout = findViewById<View>(R.id.no_data_layout) as LinearLayout
        noResultHint = findViewById<View>(R.id.tv_noresult_hint) as TextView
        noResultHint!!.setText(R.string.chat_no_friend)
        val linearLayoutManager = LinearLayoutManager(this)
        // The picked contacts show as a single horizontal row, which toggleSelect sizes by how
        // many are picked.
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        selectRecyclerView!!.layoutManager = linearLayoutManager
        memberRecyclerAdapter = GroupMemberRecyclerAdapter(this)
        selectRecyclerView!!.adapter = memberRecyclerAdapter
        selectRecyclerView!!.setHasFixedSize(true)

        indexStickyView = findViewById<View>(R.id.recycler_view) as IndexStickyView
        // The adapter gets contactList itself, so initData later refills that same list and
        // re-sends it. groupMemberIds is still empty here and gets filled in by the member
        // request.
        chooseAdapter = GroupMemberChooseAdapter(this, contactList)
        chooseAdapter!!.setContacts(contactList, false)
        chooseAdapter!!.setGroupMemberIdList(groupMemberIds)
        indexStickyView!!.setAdapter(chooseAdapter)
        initListener()
    }

    override fun initData() {
        // One loading dialog covers both requests, and each callback dismisses it, so the first
        // reply to arrive hides it.
        showDialog()
        if (type != 0) {
            IMRequestHelper.getGroupMemberList(groupId, groupHxId, 1, 1, 2000, object : ApiCallback<GroupMemberListBean>() {
                override fun onFailure(errorType: Int, msg: String, vararg params: String) {
                    super.onFailure(errorType, msg, *params)
                    dismissDialog()
                    CustomToast.showMessage(msg)
                }

                override fun onSuccess(status: Int, response: GroupMemberListBean) {
                    dismissDialog()
                    // Only a successful, non-empty reply replaces the member data. After a failure
                    // or an empty list, groupMemberIds stays empty and no contact is blocked.
                    if (status == 0 && response.data != null && response.data.list != null && response.data.list.size > 0) {
                        maxGroupMember = response.data.maxGroupMember
                        groupMembers.clear()
                        groupMemberIds.clear()
                        groupMembers.addAll(response.data.list)
                        for (member in groupMembers) {
                            groupMemberIds.add(member.gagaId)
                        }
                        // The list is sent again so the adapter can mark contacts who are already
                        // members.
                        if (chooseAdapter != null) chooseAdapter!!.setGroupMemberIdList(groupMemberIds)
                    }
                }
            })
        }
        //只需判断否联系人是否有更新数据，只即刷新
        ContactHelper.getNetContactList { result ->
            dismissDialog()
            // A null or empty result keeps the previous contactList. On the first load that leaves
            // it empty, so the no-data layout is shown below.
            if (result != null && !result.isEmpty()) {
                contactList!!.clear()
                contactList!!.addAll(result)
            }
            if (chooseAdapter != null) {
                chooseAdapter!!.setContacts(contactList, false)
            }
            if (contactList!!.isEmpty()) {
                noResultHint!!.setText(R.string.chat_no_friend)
                noDataLayout!!.visibility = View.VISIBLE
                indexStickyView!!.visibility = View.GONE
            } else {
                noDataLayout!!.visibility = View.GONE
                indexStickyView!!.visibility = View.VISIBLE
            }
        }
    }

    fun initListener() {
        // Touching the list hides the keyboard. Focus is cleared only when the search box is
        // empty, so a typed query keeps focus. Returning false lets scrolling and item clicks go
        // on as normal.
        indexStickyView!!.getmRecyclerView().setOnTouchListener(View.OnTouchListener { v, event ->
            KeyboardUtils.hideSoftInput(this)
            if (TextUtils.isEmpty(searchEditText!!.text)) {
                searchEditText!!.clearFocus()
            }
            false
        })
        // Tapping a contact in the main list picks it or unpicks it.
        chooseAdapter!!.setOnItemClickListener { _, _, item ->
            toggleSelect(item as Contact)
        }
        backButton!!.setOnClickListener {
            KeyboardUtils.hideSoftInput(this@GroupMemberChooseActivity)
            finish()
        }
        // The same button creates a group in type 0 and sends invites in every other type.
        finishButton!!.setOnClickListener {
            if (type == 0) {
                goToCreateGroup()
            } else {
                inviteMembers()
            }
        }
        // Touching the index view itself also hides the keyboard, and returning false keeps its
        // own touch handling working.
        indexStickyView!!.setOnTouchListener(View.OnTouchListener { v, event ->
            KeyboardUtils.hideSoftInput(this@GroupMemberChooseActivity)
            false
        })
        // The position indexes selectList directly, which works because toggleSelect hands the
        // strip adapter that same list in the same order.
        memberRecyclerAdapter!!.setOnItemClickListener { _, position: Int ->
            //选择人，取消选择人
            val contact = selectList[position]
            toggleSelect(contact)
        }
        searchEditText!!.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // The result list is rebuilt on every edit. Matching is a case-insensitive
                // substring test on the trimmed nickname against the trimmed query, so " an"
                // matches both "Anna" and "Dana". Contacts with an empty nickname are skipped.
                searchResultList.clear()
                if (contactList != null) {
                    if (!TextUtils.isEmpty(s.toString())) {
                        searchText = s.toString()
                        chooseAdapter!!.setSearch_text(searchText)
                        for (c in contactList!!) {
                            val contactName = c.nickName
                            if (TextUtils.isEmpty(contactName) || TextUtils.isEmpty(s.toString())) {
                                continue
                            }
                            if (contactName.toString().lowercase(Locale.getDefault()).trim { it <= ' ' }.contains(searchText!!.lowercase(Locale.getDefault()).trim { it <= ' ' })) {
                                searchResultList.add(c)
                            }
                        }
                        // The true flag goes with filtered results; the full list is always sent
                        // with false.
                        chooseAdapter!!.setContacts(searchResultList, true)
                        if (searchResultList.isEmpty()) {
                            noResultHint!!.setText(R.string.no_search_result)
                            noDataLayout!!.visibility = View.VISIBLE
                            indexStickyView!!.visibility = View.GONE
                        } else {
                            noDataLayout!!.visibility = View.GONE
                            indexStickyView!!.visibility = View.VISIBLE
                        }
                    } else {
                        // Clearing the query puts the full contact list back and picks the no-data
                        // or list view from its size.
                        chooseAdapter!!.setContacts(contactList, false)
                        if (contactList!!.isEmpty()) {
                            noDataLayout!!.visibility = View.VISIBLE
                            indexStickyView!!.visibility = View.GONE
                        } else {
                            noDataLayout!!.visibility = View.GONE
                            indexStickyView!!.visibility = View.VISIBLE
                        }
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
    }

    /**
     * 跳转到创建群组页面
     */
    private fun goToCreateGroup() {
        // A new group needs at least two picked contacts. The button is only enabled from two
        // picks in create mode, and this check repeats that rule.
        if (selectList.size < 2) {
            CustomToast.showMessage(getString(R.string.chat_please_choose_groupmember))
            return
        }
        val bundle = Bundle()
        // selectList is an ArrayList, so it can go into the bundle as a Serializable under
        // "select" for GroupCreateActivity. This page is not finished here.
        bundle.putSerializable("select", selectList)
        startActivity(Intent(this@GroupMemberChooseActivity, GroupCreateActivity::class.java).putExtras(bundle))
    }

    /**
     * 确认
     */
    private fun inviteMembers() {
        if (selectList.size == 0) {
            return
        }
        // One invite is sent per picked contact, addressed by its imUser. Type 1 uses the owner
        // call; every other type uses the member call, which also takes needOwnerAgree and
        // ownerHxId.
        for (c in selectList) {
            if (type == 1) {
                GaGaGroupManager.getInstance().sendGroupInviteByOwner(groupHxId, groupId, groupNo, groupAvatar, groupName, c.imUser)
            } else {
                GaGaGroupManager.getInstance().sendGroupInviteByMember(needOwnerAgree.toString(), groupHxId, groupId, groupNo, groupAvatar, groupName, c.imUser, ownerHxId)
            }
        }
        // The toast and finish follow straight after the calls, without using any result from
        // them.
        CustomToast.showMessage(getString(R.string.chat_invite_message_have_sent))
        finish()
    }

    /**
     * 选择或取消选择联系人，并刷新界面
     */
    @TargetApi(Build.VERSION_CODES.ECLAIR)
    private fun toggleSelect(contact: Contact) {
        //不能选择群成员中已经有的好友
        if (groupMemberIds.contains(contact.gagaId)) {
            // Existing members return early, so nothing is redrawn for them.
            return
        }
        // A second tap on a picked contact removes it. contains and remove depend on how Contact
        // defines equality.
        if (selectList.contains(contact)) {
            selectList.remove(contact)
        } else {
            //人数限制显示
            val maxNum: Int
            maxNum = if (type == 0) {
                1
            } else {
                groupMembers.size
            }
            selectList.add(contact)
            L.d("群魔乱舞：", "maxGroupMember:" + maxGroupMember)
            L.d("群魔乱舞：", "selectList.size():" + selectList.size, " ----- memberSize:" + maxNum)
        }
        // In create mode finish is enabled from two picks, and in invite mode from one. The label
        // shows the count, so three picks reads as the finish text followed by "(3)".
        if (type == 0) {
            if (selectList.size < 2) {
                finishButton!!.text = getString(R.string.finish)
                finishButton!!.isEnabled = false
            } else {
                finishButton!!.text = getString(R.string.finish) + "(" + selectList.size + ")"
                finishButton!!.isEnabled = true
            }
        } else {
            if (selectList.size == 0) {
                finishButton!!.text = getString(R.string.finish)
                finishButton!!.isEnabled = false
            } else {
                finishButton!!.text = getString(R.string.finish) + "(" + selectList.size + ")"
                finishButton!!.isEnabled = true
            }
        }
        memberRecyclerAdapter!!.setSelectList(selectList)
        val counts = selectList.size
        // The strip is laid out by count. With 0 picks it is hidden and the search icon comes back
        // with 7dp padding. With 1–5 picks it is 45dp per pick, so 4 picks gives 180dp. With 6 or
        // more it is capped at 270dp and scrolls.
        if (counts == 0) {
            searchEditText!!.compoundDrawablePadding = Util.dip2px(this@GroupMemberChooseActivity, 7f)
            searchEditText!!.setCompoundDrawablesWithIntrinsicBounds(R.drawable.friend_search, 0, 0, 0)
            selectRecyclerView!!.visibility = View.GONE
            if (type != 0) {
                // The title is reset before any count is appended, so repeated toggles never stack
                // counts.
                titleView!!.text = getString(R.string.chat_invite_friend)
            } else {
                titleView!!.text = getString(R.string.chat_creatgroup)
            }
        } else if (counts < 6) {
            searchEditText!!.compoundDrawablePadding = 0
            searchEditText!!.setCompoundDrawables(null, null, null, null)
            selectLayoutParams = RelativeLayout.LayoutParams(Util.dip2px(this@GroupMemberChooseActivity, (counts * 45).toFloat()),
                    Util.dip2px(this@GroupMemberChooseActivity, 40f))
            selectLayoutParams!!.addRule(RelativeLayout.CENTER_VERTICAL)
            selectRecyclerView!!.layoutParams = selectLayoutParams
            selectRecyclerView!!.visibility = View.VISIBLE
            if (type != 0) {
                titleView!!.text = getString(R.string.chat_invite_friend)
            } else {
                titleView!!.text = getString(R.string.chat_creatgroup)
            }
            // The count is wrapped in a span whose only effect is to turn off underlining; its
            // click does nothing.
            val spannable = SpannableString("($counts)")
            spannable.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {}

                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
            }, 0, "($counts)".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            titleView!!.append(spannable)
        } else {
            searchEditText!!.compoundDrawablePadding = 0
            searchEditText!!.setCompoundDrawables(null, null, null, null)
            // 270dp equals six 45dp slots, the width reached at the cap.
            selectLayoutParams = RelativeLayout.LayoutParams(Util.dip2px(this@GroupMemberChooseActivity, 270f),
                    Util.dip2px(this@GroupMemberChooseActivity, 40f))
            selectLayoutParams!!.addRule(RelativeLayout.CENTER_VERTICAL)
            selectRecyclerView!!.layoutParams = selectLayoutParams
            selectRecyclerView!!.visibility = View.VISIBLE
            if (type != 0) {
                titleView!!.text = getString(R.string.chat_invite_friend)
            } else {
                titleView!!.text = getString(R.string.chat_creatgroup)
            }
            val spannable = SpannableString("($counts)")
            spannable.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {}

                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
            }, 0, "($counts)".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            titleView!!.append(spannable)
        }
        // The main list is told which contact changed, then both adapters redraw from the updated
        // selection.
        chooseAdapter!!.setSelectItem(contact)
        chooseAdapter!!.notifyDataSetChanged()
        memberRecyclerAdapter!!.notifyDataSetChanged()
        // The target position equals the size of the selection, one past the last index, which
        // scrolls the strip to its end.
        selectRecyclerView!!.smoothScrollToPosition(counts)
    }

    /**
     * 拼音比较器
     * 按ABCD排序
     */
    inner class PinyinComparator : Comparator<Contact> {
        /**
         * A key of "@" on o1 or "#" on o2 puts o1 first, and "#" on o1 or "@" on o2 puts it last.
         * Everything else compares by key string, so "@" sorts ahead of "A" and "#" after "Z".
         */
        override fun compare(o1: Contact, o2: Contact): Int {
            return if ("@" == DataBeanHelper.getContactSortKey(o1) || "#" == DataBeanHelper.getContactSortKey(o2)) {
                -1
            } else if ("#" == DataBeanHelper.getContactSortKey(o1) || "@" == DataBeanHelper.getContactSortKey(o2)) {
                1
            } else {
                DataBeanHelper.getContactSortKey(o1).compareTo(DataBeanHelper.getContactSortKey(o2))
            }
        }
    }

    /**
     * Delivered on the main thread, so finish runs on the UI thread. Passing 0, 0 closes the page
     * with no exit animation.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun exitUI(event: GroupRemoveEvent?) {
        finish()
        overridePendingTransition(0, 0)
    }

    override fun onBackPressed() {
        // The dialog is shown only for a paid entry. Confirm hides the keyboard and finishes, and
        // cancel only dismisses the dialog.
        if (useGoldComeIn == 1) {
            val builder = GroupMessageDialog.Builder(this@GroupMemberChooseActivity)
                    .setMessage(getString(R.string.chat_group_gold_payed_confirm_quit))
                    .setMessageColor(ContextCompat.getColor(this, R.color.black))
                    .setPositiveButton(R.string.chat_confirm) { dialog1: DialogInterface, _: Int ->
                        dialog1.dismiss()
                        KeyboardUtils.hideSoftInput(this@GroupMemberChooseActivity)
                        finish()
                    }.setNegativeButton(R.string.cancel) { dialog1: DialogInterface, _: Int -> dialog1.dismiss() }
            val dialog = builder.create()
            dialog.show()
        } else {
            KeyboardUtils.hideSoftInput(this@GroupMemberChooseActivity)
            // The keyboard is hidden first so it does not stay open after the activity closes.
            super.onBackPressed()
        }
    }

    /**
     * No thread mode is set, so the event bus delivers this on the thread that posted the event.
     * The page closes only when the event asks for it.
     */
    @Subscribe
    fun onEvent(event: ClosePageEvent) {
        if (event.isNeedClose) {
            KeyboardUtils.hideSoftInput(this@GroupMemberChooseActivity)
            finish()
        }
    }
}
