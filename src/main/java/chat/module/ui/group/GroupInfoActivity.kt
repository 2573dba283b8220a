/*
 * Shows a group's profile screen and lets the current user ask to join that group. initView reads
 * the group ids and an open type from the launching intent, starts the detail request, then looks
 * up the views; the detail callback stores the returned group and fills the views through
 * setGroupInfo. Tapping the join button checks the network and calls requestJoinGroup, which
 * refuses a group whose status is 12 and otherwise asks the group manager to join. A join reply
 * either opens the group chat and closes this screen, or relabels the button as already applied.
 * The group field filled by the detail load is the state both click paths depend on; until it is
 * set, taps do nothing.
 */
package chat.module.ui.group

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.core.content.ContextCompat

import chat.module.R
import chat.module.databinding.ActivityGroupInfoBinding
import chat.module.request.IMRequestHelper
import chat.module.ui.group.bean.ClosePageEvent
import chat.module.ui.group.bean.GroupDetailInfoBean

import com.bumptech.glide.Glide
import com.dalvotor.gaga.base.arouter.chat.JumpChatUtils
import com.dalvotor.gaga.base.manager.BaseManager
import com.dalvotor.gaga.base.service.manager.findService
import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.base.sys.common.BaseGaGaActivity
import com.dalvotor.gaga.base.sys.util.Util
import com.dalvotor.gaga.base.sys.view.CustomToast
import com.dalvotor.gaga.data.model.pojo.chat.Group
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel
import com.dalvotor.lib.titlebar.TitleBar

import org.greenrobot.eventbus.EventBus

class GroupInfoActivity : BaseGaGaActivity<ActivityGroupInfoBinding, BaseMvvmViewModel>(),
    View.OnClickListener {
    private var groupHXId: String? = null
    private var groupNumber: String? = null
    var dampView: ScrollView? = null
    var groupIcon: ImageView? = null
    var groupNoTv: TextView? = null
    var groupCreaterTv: TextView? = null
    var groupMemberTv: TextView? = null
    var requestJoinGroupTv: TextView? = null
    var groupDesc: TextView? = null
    var groupNameTv: TextView? = null
    /**
     * Difference in pixels between the dp_272 and dp_48 dimension resources; if they resolve to
     * 544 and 96 pixels, this holds 448.
     */
    var scrollHeight: Int = 0
    var groupNo: String? = null
    /**
     * Set only when the detail request returns status 0; a failed or rejected load leaves it as it
     * was.
     */
    private var group: Group? = null
    private var groupManagerLayout: RelativeLayout? = null
    private var titleBar: TitleBar? = null
    private var groupTitleTv: TextView? = null
    /**
     * Comes from the intent extra "type", default 0; setGroupInfo shows the join button for 0
     * only, except for the status 12 case.
     */
    private var openType: Int = 0
    private var groupId: String? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_group_info
    }

    private fun onBackClicked(groupInfoActivity: GroupInfoActivity, it: View?) {
        groupInfoActivity.onBackPressed()
    }

    override fun initView() {
        groupId = intent.getStringExtra("groupId")
        groupNumber = intent.getStringExtra("groupNumber")
        groupHXId = intent.getStringExtra("groupHXId")
        openType = intent.getIntExtra("type", 0)
        // The request starts before the views below are looked up, and its callbacks write to
        // those views.
        loadGroupDetail()

        titleBar = findViewById<View>(R.id.layout_title) as TitleBar
        titleBar!!.setLeftLayoutClickListener {
            onBackClicked(this, it)

        }
        dampView = findViewById<View>(R.id.scrollMain) as ScrollView
        groupNameTv = findViewById<View>(R.id.title) as TextView
        groupIcon = findViewById<View>(R.id.ri_group_avatar) as ImageView

        groupDesc = findViewById<View>(R.id.tv_group_set_groupdes_value) as TextView
        groupNoTv = findViewById<View>(R.id.tv_group_set_groupno_value) as TextView
        groupCreaterTv = findViewById<View>(R.id.tv_group_set_gm_value) as TextView
        groupMemberTv = findViewById<View>(R.id.tv_group_set_groupmem_value) as TextView
        requestJoinGroupTv = findViewById<View>(R.id.tv_group_request) as TextView
        requestJoinGroupTv!!.isActivated = true
        groupManagerLayout = findViewById<View>(R.id.rl_group_set_gm) as RelativeLayout
        bindClickListeners()
        scrollHeight =
            resources.getDimensionPixelSize(R.dimen.dp_272) - resources.getDimensionPixelSize(R.dimen.dp_48)
    }

    private fun bindClickListeners() {
        requestJoinGroupTv!!.setOnClickListener(this)
        groupManagerLayout!!.setOnClickListener(this)
    }

    /**
     * Shows the progress dialog and dismisses it in both callbacks; a nonzero status shows the
     * error toast and clears the screen through setGroupInfo(null).
     */
    private fun loadGroupDetail() {
        showDialog()
        IMRequestHelper.getGroupDetailInfo(groupId, groupHXId, object : ApiCallback<GroupDetailInfoBean>() {
            override fun onFailure(errorType: Int, msg: String) {
                super.onFailure(errorType, msg)
                dismissDialog()
                CustomToast.showMessage(msg)
            }

            override fun onSuccess(status: Int, response: GroupDetailInfoBean) {
                dismissDialog()
                when (status) {
                    0 -> {
                        group = response.data.group
                        setGroupInfo(response.data.group)
                    }
                    else -> {
                        CustomToast.showMessage(resources.getString(R.string.chat_group_state_error))
                        setGroupInfo(null)
                    }

                }
            }

        })

    }

    /**
     * Both branches do nothing until a group has been loaded.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_group_request -> {
                // 申请
                if (group != null) {
                    // With no network, the button is left enabled so the user can tap again, and
                    // no request is sent.
                    if (!Util.isNetworkAvailable()) {
                        CustomToast.showMessage(getString(R.string.net_error))
                        requestJoinGroupTv!!.isEnabled = true
                        return
                    }
                    requestJoinGroupTv!!.isEnabled = false
                    requestJoinGroup(group!!)
                }
            }

            R.id.rl_group_set_gm -> {
                // 跳转个人信息主页
                if (group != null) {
                    // TextUtils.equals compares the owner id with the signed-in user's id; when
                    // they match, both branches pass the same id, so the owner's personal page
                    // opens either way.
                    if (TextUtils.equals(
                            group!!.ownerGagaId,
                            BaseManager.getCurrentGagaInfo().gagaId
                        )
                    ) {
                        findService().toPersonalCenter(BaseManager.getCurrentGagaInfo().gagaId)

                    } else {
                        findService().toPersonalCenter(group!!.ownerGagaId)

                    }
                }
            }

        }
    }

    /**
     * The group ids passed to the manager come from the intent fields, while number, avatar, name
     * and owner id come from the loaded group field; the chat jump on success uses the parameter
     * instead.
     */
    private fun requestJoinGroup(group: Group) {

        // Status 12 stops here with a toast and a re-enabled button, so no join request is made.
        if (group.status == 12) {
            CustomToast.showMessage(resources.getString(R.string.chat_group_state_error))
            requestJoinGroupTv!!.isEnabled = true
            return
        } else {
            showDialog()
            requestJoinGroupTv!!.isEnabled = false
            GaGaGroupManager.getInstance().joinGroup(
                this,
                groupId,
                groupHXId,
                this.group!!.groupNumber,
                this.group!!.groupAvatar,
                this.group!!.groupName,
                this.group!!.ownerHXId,
                "",
                object :
                    ApiCallback<String>() {
                    override fun onFailure(errorType: Int, msg: String) {
                        super.onFailure(errorType, msg)
                        // Callback results are posted to the UI thread because they dismiss the
                        // dialog and change the button.
                        runOnUiThread {
                            dismissDialog()
                            requestJoinGroupTv!!.isEnabled = true
                            CustomToast.showMessage(msg)
                        }
                    }

                    override fun onSuccess(status: Int, response: String) {
                        // Status 0 means joined and 1027 means the request is pending; any other
                        // status leaves the dialog and button untouched.
                        when (status) {
                            0 -> {
                                runOnUiThread {
                                    dismissDialog()
                                    requestJoinGroupTv!!.isEnabled = true
                                    JumpChatUtils.push(
                                        true,
                                        group.channelId,
                                        group.groupId,
                                        group.groupAvatar,
                                        group.groupName,
                                        this@GroupInfoActivity
                                    )
                                    // Posts ClosePageEvent(true) on the default EventBus, then
                                    // finishes this screen so the chat opened above is what
                                    // remains.
                                    EventBus.getDefault().post(ClosePageEvent(true))
                                    finish()
                                }

                            }
                            1027 -> {
                                runOnUiThread {
                                    dismissDialog()
                                    requestJoinGroupTv!!.isEnabled = true
                                    // The button stays enabled but its text changes to the applied
                                    // label.
                                    CustomToast.showMessage(resources.getString(R.string.chat_request_sucess))
                                    //显示申请中
                                    requestJoinGroupTv!!.text =
                                        getString(R.string.record_type_currentstatus_have_apply)
                                }
                            }
                        }
                    }
                })
        }
    }

    /**
     * Passing null clears the text fields and turns the button into a disabled error label; the
     * group number and avatar are not cleared.
     */
    fun setGroupInfo(group: Group?) {
        if (openType == 0) {
            requestJoinGroupTv!!.visibility = View.VISIBLE
        }
        if (group == null) {
            groupMemberTv!!.text = ""
            groupCreaterTv!!.text = ""
            groupDesc!!.text = ""
            groupNameTv!!.text = ""

            requestJoinGroupTv!!.setText(R.string.chat_group_state_error)
            requestJoinGroupTv!!.isEnabled = false

        } else {
            requestJoinGroupTv!!.isEnabled = true

            groupNoTv!!.text = group.groupNumber
            // Registers the same listener bindClickListeners already set on the button.
            requestJoinGroupTv!!.setOnClickListener(this)
            // The avatar URL is built from the stored avatar value by Util.getPicUrl before Glide
            // loads it into the icon.
            Glide.with(this)
                .load(Util.getPicUrl(group.groupAvatar))
                .into(groupIcon!!)
            // A count of 15 is shown as "15 " followed by the chat_person string.
            groupMemberTv!!.text =
                group.memberCount.toString() + " " + resources.getString(R.string.chat_person)
            groupCreaterTv!!.text = group.ownerNickName
            groupDesc!!.text = group.introduce
            groupNameTv!!.text = group.groupName
            // Status 12 overrides the steps above: the button becomes visible whatever the open
            // type, shows the error label in gray and is disabled.
            if (group.status == 12) {
                requestJoinGroupTv!!.visibility = View.VISIBLE
                requestJoinGroupTv!!.setText(R.string.chat_group_state_error)
                requestJoinGroupTv!!.setTextColor(ContextCompat.getColor(this, R.color.gray))
                requestJoinGroupTv!!.isEnabled = false
            }

        }

    }


}
