/*
 * Lets the user pick a group member to mention and hands the choice back to the launching screen
 * through the activity result. initView reads the group ids from the intent, finds the views,
 * binds a GroupMemberAdapter to allMembers and wires the listeners. initData then requests the
 * member list, removes the current user, and shows the rest in an IndexStickyView, with an extra
 * "all members" header only when the current user's role is 2. A text watcher filters allMembers
 * by group nickname. A tap on the header or on a member ends in returnResult, while back or the
 * back button finishes with RESULT_CANCELED.
 */
package chat.module.ui.group

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import chat.module.R
import chat.module.databinding.ActivityPickerGroupUserActivityBinding
import chat.module.request.IMRequestHelper
import chat.module.ui.adapter.GroupMemberAdapter
import chat.module.ui.group.bean.GroupMemberListBean
import chat.module.utils.GroupAtMessageUtils
import com.dalvotor.gaga.base.manager.BaseManager
import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.base.sys.common.BaseGaGaActivity
import com.dalvotor.gaga.base.sys.view.CustomToast
import com.dalvotor.gaga.base.sys.view.editext.CheckEditText
import com.dalvotor.gaga.data.model.pojo.chat.GroupMember
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel
import com.dalvotor.lib.indexlist.IndexStickyView
import com.dalvotor.lib.indexlist.adapter.IndexHeaderFooterAdapter
import com.dalvotor.lib.indexlist.listener.OnItemClickListener
import com.dalvotor.lib.res.modle.BaseEntity
import com.dalvotor.lib.res.widget.imageview.NiceImageView
import java.util.Locale

class PickerGroupUserActivity : BaseGaGaActivity<ActivityPickerGroupUserActivityBinding, BaseMvvmViewModel>() {

    private var titleView: TextView? = null
    private var backButton: ImageView? = null
    private var parentLayout: LinearLayout? = null
    private var memberListView: IndexStickyView? = null
    private var searchEditText: CheckEditText? = null
    private var noResultHint: TextView? = null
    private var noResultLayout: View? = null
    private var memberAdapter: GroupMemberAdapter? = null
    /**
     * Trimmed query from the last text change, passed to the adapter through setSearch_text while
     * a search is active.
     */
    private var searchText: String? = null
    /**
     * Set only while scanning the loaded list: true when the current user's memberRole is 2, and
     * it alone decides whether initHeader runs.
     */
    private var isAdmin = false
    private var groupId: String? = null

    private var groupHxId: String? = null
    private var headerAdapter: IndexHeaderFooterAdapter<*>? = null
    var headerView: View? = null
    /**
     * Loaded members minus the current user. The adapter is built on this list, and search always
     * filters from it, so it is never narrowed itself.
     */
    private val allMembers =ArrayList<GroupMember>()
    /**
     * Cleared and refilled on every text change, then handed to the adapter in search mode.
     */
    private val filteredMembers = ArrayList<GroupMember>()

    /**
     * Records the mention with GroupAtMessageUtils before setting the result. The header passes
     * isTotal=true with a null member, and a member row passes isTotal=false with that member.
     * finish() follows at once, so each pick closes the screen.
     */
    private fun returnResult(isTotal: Boolean, member: GroupMember?) {
        GroupAtMessageUtils.get().insertAtUser(member)
        val intent = Intent()
        intent.putExtra("isTotal",isTotal)
        intent.putExtra("member",member)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Builds the single "all members" header row, reusing friends_header_layout with its text,
     * icon and hidden arrow overridden. It is attached only from onSuccess and only for role-2
     * users.
     */
    private fun initHeader() {
        headerAdapter = object : IndexHeaderFooterAdapter<BaseEntity>() {
            override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
               headerView = LayoutInflater.from(this@PickerGroupUserActivity).inflate(R.layout.friends_header_layout, parent, false)
                return HeaderViewVH(headerView)
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, itemData: BaseEntity?) {
                if (holder is HeaderViewVH) {
                    holder.allMemberTv.text = getString(R.string.chat_all_peoples)
                    holder.headerView.setImageResource(R.drawable.ic_all_members)
                    holder.rightArrow.visibility = View.GONE
                }
            }

            internal inner class HeaderViewVH(view: View?) : RecyclerView.ViewHolder(view!!) {
                var allMemberTv: TextView
                var headerView: NiceImageView
                var rightArrow: ImageView

                init {
                    allMemberTv = itemView.findViewById(R.id.tv_newfriend_contacts)
                    headerView = itemView.findViewById(R.id.iv_newfriend_contacts)
                    rightArrow = itemView.findViewById(R.id.iv_right)
                }
            }
        }
        // Ignores the clicked view, position and entity: any tap on the header means "mention
        // everyone".
        headerAdapter!!.onItemClickListener = OnItemClickListener<BaseEntity> { view, i, memberEntity -> returnResult(true,null) }
        memberListView!!.addIndexHeaderAdapter(headerAdapter)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_picker_group_user_activity
    }

    /**
     * The loading dialog shown here is dismissed in both callbacks. initData dereferences
     * memberListView, noResultLayout and memberAdapter with !!, so initView must have assigned
     * them first.
     */
    override fun initData() {
        showDialog()
        IMRequestHelper.getGroupMemberList(
            groupId, groupHxId, 0,1, 2000, object : ApiCallback<GroupMemberListBean>() {
                override fun onFailure(errorType: Int, msg: String) {
                    super.onFailure(errorType, msg)
                    dismissDialog()
                    CustomToast.showMessage(msg)
                        // On failure the member list is hidden in favour of the no-result layout,
                        // whose hint text is left as it was.
                        memberListView!!.visibility =  View.GONE
                        noResultLayout!!.visibility =  View.VISIBLE
                }

                override fun onSuccess(status: Int, response: GroupMemberListBean) {
                    dismissDialog()
                    // Only status 0 loads data; any other status shows the no-result layout. With
                    // status 0 but a null data or list nothing changes, and the adapter keeps the
                    // list it was given in initView.
                    if (status == 0) {
                        if (response.data != null && response.data.list != null) {
                            // Clearing first keeps members from piling up if the callback delivers
                            // more than once.
                            allMembers!!.clear()

                            allMembers.addAll(response.data.list)
                            // Removing inside a for-each loop is only safe because of the break
                            // right after it. Continuing the iteration would throw
                            // ConcurrentModificationException.
                            for (member in allMembers) {
                                if (member.gagaId == BaseManager.currentGagaInfo.gagaId) {
                                    isAdmin = member.memberRole == 2
                                    allMembers.remove(member)
                                    break
                                }
                            }
                                // A group whose only member is the current user ends up empty
                                // here, so the no-result layout is shown and no header is added.
                                if (allMembers.isEmpty()) {
                                    memberListView!!.visibility =  View.GONE
                                    noResultLayout!!.visibility =  View.VISIBLE
                                    return
                                }
                                    if (isAdmin) {
                                        initHeader()
                                    }
                                // The false flag is the non-search mode; the search path passes
                                // true with the filtered list.
                                memberAdapter!!.setMemberList(allMembers, false)
                        }
                    } else {
                            memberListView!!.visibility =  View.GONE
                            noResultLayout!!.visibility =  View.VISIBLE
                    }
                }
            })
    }

    fun initListener() {
        searchEditText!!.addTextChangedListener(object : TextWatcher {
            // Example: typing " Ann " gives searchText "Ann"; a member named "Joanna" lowercases
            // to "joanna", contains "ann" and is kept. Members with an empty groupNickName never
            // match, and both sides are lowercased with the default locale.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                filteredMembers.clear()
                searchText = s.toString().trim { it <= ' ' }
                //搜索
                if (allMembers != null) {
                    // An empty or all-whitespace query falls to the else branch, which restores
                    // the full list and hides the no-result layout.
                    if (!TextUtils.isEmpty(searchText)) {
                        memberAdapter!!.setSearch_text(searchText)
                        for (contactBean in allMembers) {
                            var gname = contactBean.groupNickName
                            if (!TextUtils.isEmpty(gname) && !TextUtils.isEmpty(
                                    s.toString()
                                )
                            ) {
                                gname = gname.lowercase(Locale.getDefault())
                                if (gname.contains(
                                        s.toString().lowercase(Locale.getDefault())
                                            .trim { it <= ' ' }
                                    )
                                ) {
                                    filteredMembers.add(contactBean)
                                }
                            }
                        }
                        memberAdapter!!.setMemberList(filteredMembers, true)
                        // When the filter finds no one, the no-result layout is shown with the
                        // search hint. This is the only place that hint text is set.
                        if (filteredMembers.isNotEmpty()) {
                            memberListView!!.visibility =  View.VISIBLE
                            noResultLayout!!.visibility =  View.GONE
                        } else {
                                memberListView!!.visibility =  View.GONE
                                noResultLayout!!.visibility =  View.VISIBLE
                            noResultHint!!.setText(R.string.no_search_result)
                        }
                    } else {
                        memberAdapter!!.setMemberList(allMembers, false)
                            memberListView!!.visibility =  View.VISIBLE
                            noResultLayout!!.visibility =  View.GONE
                    }
                }
            }
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {}
        })
    }

    /**
     * The "groupId" and "groupHXId" extras read here are the ids later sent with the member-list
     * request.
     */
    override fun initView() {
        groupId = intent.getStringExtra("groupId")
        groupHxId = intent.getStringExtra("groupHXId")
        titleView = findViewById<TextView>(R.id.title)
        backButton = findViewById<ImageView>(R.id.back)
         parentLayout = findViewById(R.id.parent)
        memberListView = findViewById(R.id.rv_members)
        searchEditText = findViewById(R.id.tv_member_search)
        noResultHint = findViewById(R.id.tv_noresult_hint)
        noResultLayout = findViewById(R.id.noresult_layout)
        // The parent layout is hidden, while the back button and the title are forced visible with
        // the member-choice title.
        parentLayout?.visibility =  View.GONE
            backButton?.visibility =  View.VISIBLE
            titleView?.visibility =  View.VISIBLE
        titleView?.text = getString(R.string.chat_choose_notice_member)
        // The adapter gets allMembers by reference; the list is still empty at this point, before
        // initData fills it.
        memberAdapter = GroupMemberAdapter(this, allMembers)
        memberAdapter!!.setMemberList(allMembers, false)
        memberListView?.adapter = memberAdapter
        backButton?.setOnClickListener {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
        // A tap on any member row returns that member with isTotal=false.
        memberAdapter!!.onItemClickListener = OnItemClickListener { view, i, memberEntity ->
            returnResult(false,memberEntity)
        }
        initListener()
    }

    /**
     * Sets RESULT_CANCELED so the caller receives no member when the user leaves without picking
     * one.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        setResult(Activity.RESULT_CANCELED)
        finish()
    }


}
