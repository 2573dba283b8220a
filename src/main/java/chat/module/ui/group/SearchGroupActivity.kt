/*
 * Provides a screen where the user types a keyword, searches groups page by page, and then opens
 * or joins a result. A search click resets the helper to page 1 and calls searchGroups, which
 * sends the request and feeds the results into the RecyclerViewHelper. The helper then binds each
 * row through bindGroupItem and calls loadList to fetch later pages. The join icon runs
 * requestJoinGroup through GaGaGroupManager; on status 0 the screen opens the chat, posts
 * ClosePageEvent and finishes. initView must run before initListener and onResume, because they
 * dereference the views and helper it assigns.
 */
package chat.module.ui.group

import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import chat.module.R
import chat.module.databinding.ActivitySearchGroupBinding
import chat.module.request.IMRequestHelper
import chat.module.ui.group.bean.ClosePageEvent

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvotor.gaga.base.arouter.chat.JumpChatUtils
import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.base.sys.common.BaseGaGaActivity
import com.dalvotor.gaga.base.sys.util.Util
import com.dalvotor.gaga.base.sys.view.CustomToast
import com.dalvotor.gaga.base.sys.view.SearchEditText
import com.dalvotor.gaga.base.widget.HItemDecoration
import com.dalvotor.gaga.data.model.pojo.chat.Group
import com.dalvotor.gaga.data.model.pojo.chat.GroupResponse
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel
import com.dalvotor.lib.base.utils.KeyboardUtils
import com.dalvotor.lib.glide.GlideApp
import com.dalvotor.lib.recycleview.RecyclerViewHelper
import com.dalvotor.lib.res.widget.imageview.NiceImageView

import org.greenrobot.eventbus.EventBus
import org.json.JSONException

/**
 * 搜索聊天室
 */
class SearchGroupActivity : BaseGaGaActivity<ActivitySearchGroupBinding, BaseMvvmViewModel>(), View.OnClickListener {

    private var searchEditText: SearchEditText? = null
    private var backButton: TextView? = null
    /**
     * Created in initView; it holds the page number, page size and accumulated rows that
     * searchGroups reads and fills.
     */
    var helper: RecyclerViewHelper<Group>? = null//列表加载
    private var action: MyGroupAction? = null//跳转动作
    /**
     * Assigned only when a search starts on page 1, so later pages and the row highlighting reuse
     * that value even if the text box has changed since.
     */
    private var keyword: String? = null//搜索关键字


    /**
     * 绑定群列表item数据
     */
    private fun bindGroupItem(holder: BaseViewHolder, group: Group) {
        val groupPortrait = holder.getView<NiceImageView>(R.id.iv_group_portrait)
        val groupName = holder.getView<TextView>(R.id.tv_group_name)
        val joinGroup = holder.getView<ImageView>(R.id.iv_add_group)
        val groupNumber = holder.getView<TextView>(R.id.tv_group_id)
        val recGroupUserCount = holder.getView<TextView>(R.id.tv_rec_group_count)

        // Only isJoin == 1 hides the join icon; any other value shows it.
        if (group.isJoin == 1) {
            joinGroup.visibility = View.GONE
        } else {
            joinGroup.visibility = View.VISIBLE
        }
        // Rows are recycled, so the listener is set on every bind, which replaces the one left by
        // the previously bound group.
        joinGroup.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // With no network the toast is shown and no join request is sent.
                if (!Util.isNetworkAvailable()) {
                    CustomToast.showMessage(getString(R.string.net_error))
                    return
                }

                requestJoinGroup(group, v)
            }
        })
        // The avatar is requested at 80x80, and the same default drawable is used both while
        // loading and on error.
        GlideApp.with(this).load(Util.getPicUrl(group.groupAvatar, 80, 80))
                .placeholder(R.drawable.qunzu_moren).dontTransform().dontAnimate().error(R.drawable.qunzu_moren)
                .into(groupPortrait)
        val groupNameStr = group.groupName
        // The name is parsed as HTML in both branches; with a keyword, the result of
        // Util.IgnoreCaseReplace is parsed instead of the raw name.
        if (keyword != null) {
            groupName.text = Html.fromHtml(Util.IgnoreCaseReplace(groupNameStr, keyword!!))
        } else {
            groupName.text = Html.fromHtml(groupNameStr)
        }
        // Produces the account label, a colon, then the number, e.g. label + ":" + 12345.
        groupNumber.text = resources.getString(R.string.chat_group_account) + ":" + group.groupNumber
        // The count and the person string are joined with no separator, e.g. 25 followed by the
        // string.
        recGroupUserCount.text = group.getMemberCount().toString() + resources.getString(R.string.chat_person)

    }

    //*************************** LOGIC PART *****************************//
    /**
     * 搜索群
     */
    private fun searchGroups() {
        // The blocking dialog appears only when the list is empty, so loading later pages does not
        // show it.
        if (helper!!.dataList.size <= 0) showDialog()
        // Trimming drops leading and trailing characters at or below a space, including control
        // characters.
        if (helper!!.pageNo == 1) keyword = searchEditText!!.text.toString().trim { it <= ' ' }
        val apiCallback = object : ApiCallback<GroupResponse>() {
            public override fun onFailure(errorType: Int, msg: String) {
                super.onFailure(errorType, msg)
                dismissDialog()
                // On failure an empty batch is still added before the state page is shown and
                // loadFail is called.
                helper!!.addDatas(ArrayList())
                helper!!.showStatePage()
                helper!!.loadFail()
            }

            public override fun onSuccess(status: Int, response: GroupResponse) {
                dismissDialog()
                // A nonzero status, null data, a null list and an empty list are all handled the
                // same way as no results.
                if (status == 0 && response.data != null && response.data.list != null && response.data.list.size > 0) {
                    helper!!.addDatas(response.data.list)
                } else {
                    helper!!.addDatas(ArrayList())
                }
            }
        }
        // A null keyword is sent as an empty string.
        val content = keyword.orEmpty()
        IMRequestHelper.searchGroupList(content, helper!!.pageNo, helper!!.pageSize, apiCallback)
    }

    /**
     * 请求加入群的
     *
     * @param group 群信息
     * @param joinButton view
     */
    private fun requestJoinGroup(group: Group, joinButton: View) {
        // A group with status 12 is refused locally with a toast, and no request is made.
        if (group.status == 12) {
            CustomToast.showMessage(resources.getString(R.string.chat_group_state_error))
            return
        }
        showDialog()
        // The button stays disabled while the request is pending, so repeated taps cannot send
        // duplicate joins.
        joinButton.isEnabled = false
        GaGaGroupManager.getInstance().joinGroup(this, group.groupId, group.channelId,
                group.groupNumber, group.groupAvatar, group.groupName, group.ownerHXId, "",
                object : ApiCallback<String>() {
                    public override fun onFailure(errorType: Int, msg: String) {
                        super.onFailure(errorType, msg)
                        // Each callback branch runs on the UI thread because it touches the
                        // dialog, the button and toasts.
                        runOnUiThread {
                            dismissDialog()
                            joinButton.isEnabled = true
                            CustomToast.showMessage(msg)
                        }
                    }

                    @Throws(JSONException::class)
                    public override fun onSuccess(status: Int, response: String) {
                        // Status 1027 shows the request-sent message and keeps the page open;
                        // status 0 opens the group chat.
                        when (status) {
                            1027 ->
                                runOnUiThread {
                                    dismissDialog()
                                    joinButton.isEnabled = true
                                    CustomToast.showMessage(resources.getString(R.string.chat_request_sucess))
                                }
                            0 -> runOnUiThread {
                                dismissDialog()
                                joinButton.isEnabled = true
                                JumpChatUtils.push(true, group.channelId,
                                        group.groupId, group.groupAvatar,
                                        group.groupName, this@SearchGroupActivity)
                                // The event is posted to EventBus subscribers first, and then this
                                // page finishes.
                                EventBus.getDefault().post(ClosePageEvent(true))
                                finish()
                            }
                        }
                    }
                })
    }


    //*************************** OTHER LOGIC PART *****************************//
    override fun getLayoutId(): Int {
        return R.layout.activity_search_group
    }

    /**
     * 搜索框监听
     */
    fun initListener() {
        searchEditText!!.addTextChangedListener(object : TextWatcher {
            public override fun afterTextChanged(et: Editable) {
            }

            public override fun beforeTextChanged(cs: CharSequence, arg1: Int, arg2: Int,
                                                  arg3: Int) {

            }

            public override fun onTextChanged(cs: CharSequence, arg1: Int, arg2: Int, arg3: Int) {

            }
        })
        backButton!!.setOnClickListener(this)
        // Empty or whitespace-only input only shows a hint toast; otherwise the search restarts
        // from page 1.
        searchEditText!!.setOnSearchClickListener { view, s ->
            val input = searchEditText!!.text.toString().trim { it <= ' ' }
            if (TextUtils.isEmpty(input)) {
                CustomToast.showMessage(resources.getString(R.string.chat_search_group))
            } else {
                // Setting page 1 makes searchGroups recapture the keyword from the box.
                helper!!.pageNo = 1
                searchGroups()
                KeyboardUtils.hideSoftInput(this@SearchGroupActivity)
            }
        }
    }

    override fun initView() {
        action = MyGroupAction(this)
        backButton = findViewById<View>(R.id.tv_back) as TextView
        searchEditText = findViewById<View>(R.id.query) as SearchEditText
        findViewById<View>(R.id.rl_search_layout).visibility = View.VISIBLE
        // The keyboard is shown when the window opens, and the window pans instead of resizing.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        val ll = getWindow().getDecorView()
        val linearLayoutManager = LinearLayoutManager(this)
        helper = object : RecyclerViewHelper<Group>
        (ll, linearLayoutManager, R.layout.search_group_list_item, false, false, true, false) {
            override fun getDiver(): RecyclerView.ItemDecoration {
                return HItemDecoration(0)
            }

            // Page 1 is skipped here, so the first page is fetched only by the search click and
            // never by the helper's own load.
            override fun loadList() {
                if (pageNo != 1) {
                    searchGroups()
                }
            }

            // The empty view shows the no-result image and text.
            override fun beforeLoad() {
                setEmptyView(R.drawable.default_img_empty, getString(R.string.no_search_result))
            }

            override fun convertView(holder: BaseViewHolder, item: Group) {
                bindGroupItem(holder, item)
            }

            // Joined groups open the chat; any other group opens its info page.
            override fun onItemClick(holder: BaseViewHolder, group: Group) {

                if (group.isJoin
                        == 1) {
                    action!!.IntentToGroupChat(group)// 进入群聊天
                } else {
                    action!!.IntentToGroupInfo(group)// 未加入群获取详情
                }
            }

            override fun getHeaderAndEmpty(): Boolean {
                return true
            }
        }
        // Called last, because it dereferences searchEditText, backButton and helper, which are
        // assigned above.
        initListener()
    }

    override fun onClick(v: View) {
        // Hides the keyboard before going back.
        if (v.id == R.id.tv_back) {
            KeyboardUtils.hideSoftInput(this@SearchGroupActivity)
            onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        // The keyboard is requested on every resume, including when returning from a chat or info
        // page.
        KeyboardUtils.showSoftInput(searchEditText!!)
    }
}
