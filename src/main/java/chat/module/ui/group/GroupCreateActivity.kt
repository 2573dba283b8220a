/*
 * Collects a name and description for a new group whose members were picked on an earlier screen
 * and arrive in the "select" intent extra, then asks the server to create the group. initView
 * looks up the views, sets the length limits and must run before initListener, because the
 * listeners dereference those views with !!. The two text watchers keep the remaining-character
 * counters and the finish button's enabled state current. submitGroup validates the input, makes
 * the max-member and createGroup calls, and on status 0 fills the returned Group. It then passes
 * that Group to sendGroupCreatedMessage and sendInvitations, in that order.
 */
package chat.module.ui.group

import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import chat.module.R
import chat.module.databinding.ActivityGroupCreateBinding
import chat.module.request.IMRequestHelper
import chat.module.ui.group.bean.ClosePageEvent
import chat.module.ui.group.bean.GroupDetailInfoBean

import com.google.gson.JsonArray
import com.dalvotor.gaga.base.arouter.chat.JumpChatUtils
import com.dalvotor.gaga.base.manager.BaseManager
import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.base.sys.common.BaseGaGaActivity
import com.dalvotor.gaga.base.sys.data.AppDataManager
import com.dalvotor.gaga.base.sys.data.DbCallback
import com.dalvotor.gaga.base.sys.util.L
import com.dalvotor.gaga.base.sys.util.Util
import com.dalvotor.gaga.base.sys.view.CustomToast
import com.dalvotor.gaga.base.sys.view.editext.CheckEditText
import com.dalvotor.gaga.data.model.pojo.Contact
import com.dalvotor.gaga.data.model.pojo.chat.Group
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel
import com.dalvotor.lib.chat.data.body.IMMessageTextBody
import com.dalvotor.lib.chat.manager.IMChatManager
import com.dalvotor.lib.chat.manager.IMManager
import com.dalvotor.lib.chat.type.IMChatType
import com.dalvotor.lib.chat.type.IMMessageType

import org.greenrobot.eventbus.EventBus

class GroupCreateActivity : BaseGaGaActivity<ActivityGroupCreateBinding,BaseMvvmViewModel>() {
    private var ivBack: ImageView? = null
    var tvRight: TextView? = null
    private var etGroupName: CheckEditText? = null
    private var etGroupDec: CheckEditText? = null
    /**
     * Stays null when the "select" extra is missing, so the code that reads it uses orEmpty or a
     * null check.
     */
    private var selectList: ArrayList<Contact>? = null

    private var tvNameCount: TextView? = null
    private var tvDecCount: TextView? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_group_create
    }

    fun initListener() {
        ivBack!!.setOnClickListener { onBackPressed() }
        tvRight!!.setOnClickListener { submitGroup() }

        etGroupName!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            // Counts the trimmed text, so leading and trailing spaces do not use up the allowance:
            // "  abc " shows 30 - 3 = 27.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Remaining characters for the group name
                val name = s.toString().trim { it <= ' ' }
                // Html.fromHtml renders the remaining count in the given colour; 30 matches the
                // limit passed to maxLength in initView.
                tvNameCount!!.text = Html.fromHtml("<font color='#3f79df'>" + (30 - name.length) + "</font>")
            }

            // Both watchers apply the same rule to both fields, so the finish button reflects the
            // pair no matter which field was edited last; whitespace-only text counts as empty.
            override fun afterTextChanged(s: Editable) {
                // The finish button is only enabled when both name and description are filled in
                if (etGroupName!!.text != null && etGroupDec!!.text != null && !TextUtils.isEmpty(etGroupName!!.text.toString().trim { it <= ' ' }) && !TextUtils.isEmpty(etGroupDec!!.text.toString().trim { it <= ' ' })) {
                    tvRight!!.isEnabled = true
                } else {
                    tvRight!!.isEnabled = false
                }
            }
        })
        etGroupDec!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Remaining characters for the group description
                val dec = s.toString().trim { it <= ' ' }
                // 60 matches the description limit set in initView; for example, a 12-character
                // trimmed description shows 48.
                tvDecCount!!.text = Html.fromHtml("<font color='#3f79df'>" + (60 - dec.length) + "</font>")
            }

            override fun afterTextChanged(s: Editable) {
                if (etGroupName!!.text != null && etGroupDec!!.text != null && !TextUtils.isEmpty(etGroupName!!.text.toString().trim { it <= ' ' }) && !TextUtils.isEmpty(etGroupDec!!.text.toString().trim { it <= ' ' })) {
                    tvRight!!.isEnabled = true
                } else {
                    tvRight!!.isEnabled = false
                }
            }
        })

    }

    /**
     * Must call initListener only after all the findViewById lookups, because the listeners
     * dereference those fields with !!.
     */
    override fun initView() {
        super.initView()

        // The cast is unchecked; a missing extra yields null rather than an exception.
        selectList = intent.getSerializableExtra("select") as ArrayList<Contact>?

        val title = findViewById<View>(R.id.title) as TextView
         title.text = getString(R.string.chat_group_info)

         ivBack = findViewById<View>(R.id.back) as ImageView
         ivBack!!.visibility = View.VISIBLE
         tvRight = findViewById<View>(R.id.tv_right) as TextView
         tvRight!!.setText(R.string.finish)
         tvRight!!.visibility = View.VISIBLE
         // Starts disabled because both fields are empty until the watchers enable it.
         tvRight!!.isEnabled = false

         tvNameCount = findViewById<View>(R.id.tv_name_count) as TextView
         tvDecCount = findViewById<View>(R.id.tv_dec_count) as TextView

         etGroupName = findViewById<View>(R.id.et_group_name) as CheckEditText
         etGroupDec = findViewById<View>(R.id.et_group_dec) as CheckEditText

        etGroupName!!.maxLength(30)
        etGroupDec!!.maxLength(60)

        initListener()
    }

    /**
     * The checks run in order: null text, empty name, empty description, a sensitive word in the
     * name, then a sensitive word in the description. The first failure shows its toast and
     * returns before any network call.
     */
    private fun submitGroup() {
        val nameText = etGroupName!!.text
        if (nameText == null) {
            CustomToast.showMessage(getString(R.string.chat_group_name_not_null))
            return
        }
        val decText = etGroupDec!!.text
        if (decText == null) {
            CustomToast.showMessage(getString(R.string.chat_group_desc_not_null))
            return
        }
        // trim with it <= ' ' strips spaces and control characters from both ends, matching the
        // trimming the watchers use.
        val groupName = nameText.toString().trim { it <= ' ' }
        val groupDec = decText.toString().trim { it <= ' ' }

        if (TextUtils.isEmpty(groupName)) {
            CustomToast.showMessage(getString(R.string.chat_group_name_not_null))
            return
        } else if (TextUtils.isEmpty(groupDec)) {
            CustomToast.showMessage(getString(R.string.chat_group_desc_not_null))
            return
        } else if (Util.isContaintSensitiveWord(groupName)) {
            CustomToast.showMessage(getString(R.string.chat_group_name_error))
            return
        } else if (Util.isContaintSensitiveWord(if (TextUtils.isEmpty(groupDec)) " " else groupDec)) {
            CustomToast.showMessage(getString(R.string.chat_group_des_error))
            return
        }

        showDialog()
        // Disabled so a second tap cannot start another request while this one is pending; both
        // createGroup callbacks enable it again.
        tvRight!!.isEnabled = false

        // The request starts only inside this callback; the max member value it returns is not
        // passed on to createGroup.
        AppDataManager.getInstance().getMaxGroupMember(object : DbCallback<Int>() {
            override fun onSucess(maxGroupMember: Int) {
                val userInfo = BaseManager.getCurrentGagaInfo()

                // Member ids go to the server as the text of a JSON array of each contact's
                // gagaId; with no selection, the array is empty.
                val array = JsonArray()
                for (contact in selectList.orEmpty()) {
                    array.add(contact.gagaId)
                }

                IMRequestHelper.createGroup(userInfo.getNickName(),groupName, groupDec, array.toString(), object : ApiCallback<GroupDetailInfoBean>() {
                        override fun onFailure(code: Int, msg: String) {
                            super.onFailure(code, msg)
                            dismissDialog()
                            tvRight!!.isEnabled = true
                            CustomToast.showMessage(getString(R.string.operation_faile))
                        }

                        override fun onSuccess(status: Int, response: GroupDetailInfoBean) {
                            dismissDialog()
                            tvRight!!.isEnabled = true
                            // Only status 0 is handled as a created group; any other status shows
                            // a server-error toast, and the button stays enabled so the user can
                            // retry.
                            if (status == 0) {
                                // Any exception from reading response.data.group or from the two
                                // send calls is printed and swallowed, so the user gets no toast
                                // in that case.
                                try {
                                    val group = response.data.group
                                    // Fills in the fields the later calls need from local values:
                                    // the owner is the current IM user, and the name and
                                    // description are the ones just submitted.
                                    group.ownerHXId = userInfo.getImUser()
                                    group.introduce = groupDec
                                    group.groupName = groupName
                                    group.memberCount = 1
                                    group.groupNickName = userInfo.getNickName()
                                    group.type = 0
                                    // Must run before sendInvitations. finish() only schedules the
                                    // activity to close, so the invitations are still sent
                                    // afterward.
                                    sendGroupCreatedMessage(group)
                                    sendInvitations(group)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }

                            } else {
                                CustomToast.showMessage(getString(R.string.chat_server_error))
                            }
                        }
                    })
            }
        })
    }

    /**
     * Sends one owner invite per selected contact, addressed by the contact's imUser rather than
     * the gagaId used in the create request.
     */
    fun sendInvitations(group: Group) {
        if (selectList == null)
            return

        L.d("sendInvite: groupId:" + group.channelId)
        val gaGaGroupManager = GaGaGroupManager.getInstance()
        for (contact in selectList!!) {
            gaGaGroupManager.sendGroupInviteByOwner(group.channelId, group.groupId, group.groupNumber, group.groupAvatar, group.groupName, contact.imUser)
        }
    }

    fun sendGroupCreatedMessage(group: Group) {
        // Builds a group text message from the current IM id to the new group's channelId.
        val textMessage = IMChatManager.getInstance().createIMMessage(IMChatType.GROUP, IMMessageType.TEXT, IMManager.getInstance().currentImId, group.channelId)
        textMessage.imMessageBody = IMMessageTextBody().setContent(resources.getString(R.string.chat_group_creat_hint))
        // The attributes carry the group's avatar, number, id and name alongside the message type
        // marker.
        textMessage.setAttribute("messagetype", "2121")
        textMessage.setAttribute("groupavatar", group.groupAvatar)
        textMessage.setAttribute("groupno", group.groupNumber)
        textMessage.setAttribute("groupId", group.groupId)
        textMessage.setAttribute("groupname", group.groupName)
        textMessage.setDate(System.currentTimeMillis())
        // Inserts the message into the group's channel with the current time as its date, before
        // opening the chat screen.
        IMChatManager.getInstance().insertMessage(group.channelId, textMessage);
        JumpChatUtils.push(true, group.channelId, group.groupId, group.groupAvatar, group.groupName, this)
        // Posts ClosePageEvent(true) for any subscribers, then closes this page after the chat
        // screen has been pushed.
        EventBus.getDefault().post(ClosePageEvent(true))
        finish()
    }

    companion object {
        val CHATTYPE_GROUP = 2
    }
}
