/*
 * Lets the user edit a group's name, description and avatar, starting from a Group read from the
 * launching Intent under "group". initView fills the two CheckEditText fields and their counters
 * from that Group, then attaches watchers that keep the remaining-character counters and the
 * finish button's enabled state up to date. Tapping finish runs actionDone. It validates the
 * input, works out which fields changed and writes them into the shared group object. It then
 * sends one update request and, on success, posts group system messages and returns the new texts
 * as the activity result. Tapping the avatar row asks for camera permission, opens a picture
 * dialog and uploads the chosen file, which saves the new avatar URL apart from the text edits. A
 * GroupRemoveEvent delivered on the main thread closes the screen.
 */
package chat.module.ui.group

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import chat.module.R
import chat.module.databinding.ActivityEditGroupInfoBinding
import chat.module.request.IMRequestHelper
import chat.module.ui.group.entity.GroupRemoveEvent
import chat.module.utils.IMSendUtils
import com.dalvotor.gaga.base.manager.BaseManager
import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.base.sys.api.commonservice.CommonServiceApi
import com.dalvotor.gaga.base.sys.common.BaseGaGaActivity
import com.dalvotor.gaga.base.sys.uploadpic.UploadPic
import com.dalvotor.gaga.base.sys.util.DataBeanHelper
import com.dalvotor.gaga.base.sys.util.L
import com.dalvotor.gaga.base.sys.util.PermissionListenerCallBack
import com.dalvotor.gaga.base.sys.util.RxPermissionUtil
import com.dalvotor.gaga.base.sys.util.Util
import com.dalvotor.gaga.base.sys.view.CustomToast
import com.dalvotor.gaga.base.sys.view.UploadPicDialog
import com.dalvotor.gaga.base.sys.view.editext.CheckEditText
import com.dalvotor.gaga.data.model.pojo.TokenResponse
import com.dalvotor.gaga.data.model.pojo.UploadPicToken
import com.dalvotor.gaga.data.model.pojo.chat.Group
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel
import com.dalvotor.lib.base.utils.KeyboardUtils
import com.dalvotor.lib.chat.manager.IMGroupManager
import com.dalvotor.lib.glide.GlideApp
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File
import java.util.Objects

/**
 * Acts as its own click listener; onClick dispatches by view identity for the avatar row and by
 * view id for the finish and back views.
 */
class EditGroupActivity : BaseGaGaActivity<ActivityEditGroupInfoBinding, BaseMvvmViewModel>(), View.OnClickListener {

    private var nameEdit: CheckEditText? = null
    private var descEdit: CheckEditText? = null
    private var nameCountView: TextView? = null
    private var descCountView: TextView? = null
    private var avatarLayout: RelativeLayout? = null
    var avatarView: ImageView? = null
    /**
     * Flags holding 0 or 1, set in actionDone before the request and read in its success callback
     * to decide which system messages to send; both are reset to 0 on each actionDone call that
     * gets past the empty-field checks.
     */
    private var nameChanged = 0
    private var descChanged = 0
    /**
     * Used both as the input limit set in initView and as the base of the remaining count, e.g. 30
     * minus an 8-character trimmed name shows 22.
     */
    private val maxNameLength = 30
    private val maxDescLength = 60
    /**
     * Read from the Intent in initView and dereferenced with !! throughout, so the screen relies
     * on the "group" extra being present; actionDone and uploadAvatar both write new values into
     * this same object.
     */
    var group: Group? = null
    private var finishButton: TextView? = null
    /**
     * Created lazily the first time permission is granted in updateHead and reused on later taps,
     * so its picture callback is bound once.
     */
    private var uploadPicDialog: UploadPicDialog? = null


    /**
     * 展示群头像
     */
    private fun loadGroupAvatar(groupAvatar: String, groupImg: ImageView) {
        L.d("showImage", "groupAvatar:" + groupAvatar)
        // When Util's URL check accepts the resolved URL, the getPicUrl overload with the extra
        // arguments 80 and 80 is loaded instead. Both branches use the same default group drawable
        // as placeholder and error image.
        if (Util.isQiNiuPicUrl(Util.getPicUrl(groupAvatar))) {
            GlideApp.with(this).load(Util.getPicUrl(groupAvatar, 80, 80)).centerCrop().dontAnimate().dontTransform()
                    .error(R.drawable.qunzu_moren).placeholder(R.drawable.qunzu_moren)
                    .into(groupImg)
        } else {
            GlideApp.with(this).load(Util.getPicUrl(groupAvatar)).centerCrop().dontAnimate().dontTransform()
                    .error(R.drawable.qunzu_moren).placeholder(R.drawable.qunzu_moren)
                    .into(groupImg)
        }

    }


    /**
     * 上传头像
     */
    private fun uploadAvatar(path: String) {

        CustomToast.showMessage(getString(R.string.upload_start))

        // An empty path, or a path with no file on disk, ends here with no request and no failure
        // toast.
        if (TextUtils.isEmpty(path) || !File(path).exists()) {
            return
        }

        // A token is fetched first; the upload itself starts only after a status 0 reply, and a
        // non-zero status ends the flow with no message.
        CommonServiceApi.getInstance().fileUploadToken(BaseManager.getCurrentGagaInfo().gagaId, "1", "img", "0",
                object : ApiCallback<TokenResponse>() {
                    override fun onFailure(errorType: Int, msg: String) {
                        super.onFailure(errorType, msg)
                        CustomToast.showMessage(getString(R.string.upload_fail))
                    }

                    override fun onSuccess(status: Int, response: TokenResponse) {
                        // 获取上传token
                        if (status == 0) {
                            val token1 = response.tokens
                            // Only the first element of response.tokens is read and cast to
                            // UploadPicToken; its token and key are handed to startUpload.
                            val token = (token1[0] as UploadPicToken).token
                            L.d("sendMode", "FileUploadToken:name--> " + (token1[0] as UploadPicToken).key)
                            UploadPic.getInstance().startUpload(path, (token1[0] as UploadPicToken).key, token)
                                    { key, info, jsonObject ->
                                        val host = this@EditGroupActivity
                                        // An empty key gives an empty imageUrl, and that empty
                                        // string is still stored as the avatar if info.isOK is
                                        // true.
                                        val imageUrl = if (!TextUtils.isEmpty(key)) Util.getPicUrl(key) else ""
                                        L.d("sendMode", "FileUploadToken:key--> $key")
                                        L.d("sendMode", "FileUploadToken:info statusCode--> " + info.statusCode)
                                        L.d("sendMode", "FileUploadToken:info imageUrl--> " + imageUrl)
                                        if (info.isOK) {
                                            if (host.group != null) {
                                                // The avatar is written into group before the server
                                                // update, and the system message below is sent at
                                                // once without waiting for that update's reply.
                                                host.group!!.groupAvatar = imageUrl
                                                IMRequestHelper.updateGroupInfo(host.group!!.channelId, host.group!!.groupId,
                                                        null, host.group!!.groupAvatar, null, null, null, null,
                                                        object : ApiCallback<String?>() {
                                                            override fun onSuccess(status: Int, response: String?) {
                                                                // This onSuccess does not check status, so any reply
                                                                // delivered here shows the success toast and reloads
                                                                // avatarView from group.groupAvatar; onFailure is
                                                                // not overridden.
                                                                CustomToast.showMessage(host.getString(R.string.uplaod_success))
                                                                host.loadGroupAvatar(host.group!!.groupAvatar, host.avatarView!!)
                                                            }
                                                        })

                                                // Message payload: group ids, the current user's id,
                                                // avatar and nickname, plus the group's current
                                                // avatar and name; actionDone builds the same keys.
                                                val map = HashMap<String, Any>()
                                                map.put("groupId", host.group!!.groupId)
                                                map.put("groupHXId", host.group!!.channelId)
                                                map.put("gagaid", BaseManager.getCurrentGagaInfo().gagaId)
                                                map.put("avatar", DataBeanHelper.getUserLoginInfoAvatarUrl(BaseManager.getCurrentGagaInfo().avatarUrl))
                                                map.put("nickname", BaseManager.getCurrentGagaInfo().nickName)
                                                map.put("groupavatar", host.group!!.groupAvatar)
                                                map.put("groupname", host.group!!.groupName)
                                                // Sent with empty text and the type value "2013";
                                                // actionDone uses "2011" for name changes and "2012"
                                                // for description changes.
                                                IMSendUtils.sendGroupSystemMsg(host.group!!.channelId,
                                                        "", "2013", map, true, true)
                                            }
                                        } else {
                                            CustomToast.showMessage(host.getString(R.string.upload_fail))
                                        }
                                    }
                        }
                    }
                })

    }


    /**
     * Runs on a plain Thread started from actionDone's success callback and reads nameEdit's
     * trimmed text when the thread runs; any exception from the group manager is caught and
     * printed, not passed back.
     */
    private fun changeGroupNameAsync(activity: EditGroupActivity) {
        try {
            IMGroupManager.getInstance()
                    .changeGroupName(activity.group!!.channelId, activity.nameEdit!!.text.toString().trim({ it <= ' ' }))
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Also registers the avatar row's click listener. Both watchers apply one rule: finish is
     * enabled only when both trimmed texts are non-empty.
     */
    private fun initTextWatchers() {
        avatarLayout!!.setOnClickListener(this@EditGroupActivity)
        nameEdit!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // trim with it <= ' ' drops leading and trailing spaces and control characters;
                // e.g. "  Team A  " trims to 6 characters and the counter shows 30 - 6 = 24.
                val edit = s.toString().trim({ it <= ' ' })
                nameCountView!!.setText(Html.fromHtml("<font color='#3f79df'>" + (maxNameLength - edit.length) + "</font>"))
            }

            override fun afterTextChanged(s: Editable) {
                // The other field is re-read here rather than using s, because the button state
                // depends on both fields, not just the one that changed.
                if (nameEdit!!.getText() != null && descEdit!!.getText() != null) {
                    val isName = !TextUtils.isEmpty(nameEdit!!.getText()!!.toString().trim({ it <= ' ' }))
                    val isDesc = !TextUtils.isEmpty(descEdit!!.getText()!!.toString().trim({ it <= ' ' }))
                    if (isName && isDesc) {
                        finishButton!!.setEnabled(true)
                    } else {
                        finishButton!!.setEnabled(false)
                    }
                } else {
                    finishButton!!.setEnabled(false)
                }
            }
        })

        descEdit!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val edit = s.toString().trim({ it <= ' ' })
                // Same calculation against the description limit, e.g. a 45-character trimmed text
                // shows 60 - 45 = 15.
                descCountView!!.setText(
                        Html.fromHtml("<font color='#3f79df'>" + (maxDescLength - edit.length) + "</font>"))
            }

            override fun afterTextChanged(s: Editable) {
                if (nameEdit!!.getText() != null && descEdit!!.getText() != null) {
                    val isName = !TextUtils.isEmpty(nameEdit!!.getText()!!.toString().trim({ it <= ' ' }))
                    val isDesc = !TextUtils.isEmpty(descEdit!!.getText()!!.toString().trim({ it <= ' ' }))
                    if (isName && isDesc) {
                        finishButton!!.setEnabled(true)
                    } else {
                        finishButton!!.setEnabled(false)
                    }
                } else {
                    finishButton!!.setEnabled(false)
                }
            }
        })
    }

    /**
     * Checks run in order: network, then name non-empty, then description non-empty, then change
     * detection, then the sensitive-word check in isOk; each failure shows a toast and returns
     * before any request.
     */
    fun actionDone() {
        if (!Util.isNetworkAvailable()) {
            CustomToast.showMessage(getString(R.string.net_error))
            return
        }
        KeyboardUtils.hideSoftInput(this)

        val groupName = nameEdit!!.text.toString().trim({ it <= ' ' })

        if (TextUtils.isEmpty(groupName)) {
            CustomToast.showMessage(getString(R.string.chat_group_name_not_null))
            return
        }

        val groupDesc = descEdit!!.text.toString().trim({ it <= ' ' })

        if (TextUtils.isEmpty(groupDesc)) {
            CustomToast.showMessage(getString(R.string.chat_group_desc_not_null))
            return
        }

        nameChanged = 0
        descChanged = 0

        // Change detection compares the trimmed input with the stored values. Example: stored name
        // "A" and description "x", input "B" and "x" gives nameChanged 1 and descChanged 0. If
        // nothing changed, the screen shows success and closes without a request.
        if (group!!.groupName == groupName && group!!.introduce == groupDesc) {
            CustomToast.showMessage(getString(R.string.operation_sucess))
            onBackPressed()
            return
        } else if (group!!.groupName != groupName && group!!.introduce == groupDesc) {
            nameChanged = 1
            descChanged = 0
        } else if (group!!.groupName == groupName && group!!.introduce != groupDesc) {
            nameChanged = 0
            descChanged = 1
        } else {
            nameChanged = 1
            descChanged = 1
        }

        if (!isOk())
            return
        // Blocks repeat taps while the request is in flight. Clickability comes back once the
        // request answers or fails.
        finishButton!!.setClickable(false)
        showDialog()

        var intro = groupDesc

        if (TextUtils.isEmpty(intro)) {
            intro = " "
        }

        // The old values are kept because group is updated before the request, and both failure
        // paths below restore them.
        val oldIntro = group!!.introduce
        val oldName = group!!.groupName
        group!!.introduce = intro
        group!!.groupName = groupName

        L.d("groupUpdate", "group.getGroupId: " + group!!.groupId)
        L.d("groupUpdate", "group.getGroupAvatar: " + group!!.groupAvatar)
        L.d("groupUpdate", "group.getGroupName: " + group!!.groupName)
        L.d("groupUpdate", "group.getIntroduce: " + group!!.introduce)

        // Only the name and description are passed; the avatar and the other arguments are null.
        // The callback is built with this activity.
        IMRequestHelper.updateGroupInfo(group!!.channelId, group!!.groupId, group!!.groupName, null, group!!.introduce, null, null, null,
                object : ApiCallback<String?>(this) {
                    override fun onFailure(errorType: Int, msg: String) {
                        super.onFailure(errorType, msg)
                        // Rolls back the in-memory edit and re-enables the finish button so the
                        // user can retry.
                        group!!.introduce = oldIntro
                        group!!.groupName = oldName
                        dismissDialog()
                        finishButton!!.setClickable(true)
                    }

                    override fun onSuccess(status: Int, data: String?) {
                        if (status == 0) {
                            // api requset success
                            if (nameChanged == 1) {
                                // The group manager rename runs on its own thread, so the system
                                // message, result and finish below do not wait for it.
                                val thread = Thread { changeGroupNameAsync(this@EditGroupActivity) }
                                thread.start()
                                val map = HashMap<String, Any>()
                                map.put("groupId", group!!.groupId)
                                map.put("groupHXId", group!!.channelId)
                                map.put("gagaid", Objects.requireNonNull(BaseManager.getCurrentGagaInfo()).gagaId)
                                map.put("avatar", DataBeanHelper.getUserLoginInfoAvatarUrl(BaseManager.getCurrentGagaInfo().avatarUrl))
                                map.put("nickname", BaseManager.getCurrentGagaInfo().nickName)
                                map.put("groupavatar", group!!.groupAvatar)
                                map.put("groupname", group!!.groupName)
                                // The message text is nameEdit's current trimmed text, which
                                // matches groupName since finish is blocked while the request is
                                // pending.
                                IMSendUtils.sendGroupSystemMsg(group!!.channelId,
                                        nameEdit!!.text.toString().trim({ it <= ' ' }), "2011", map, true, true)
                            }
                            if (descChanged == 1) {
                                val map = HashMap<String, Any>()
                                map.put("groupId", group!!.groupId)
                                map.put("groupHXId", group!!.channelId)
                                map.put("gagaid", Objects.requireNonNull(BaseManager.getCurrentGagaInfo()).gagaId)
                                map.put("avatar", DataBeanHelper.getUserLoginInfoAvatarUrl(BaseManager.getCurrentGagaInfo().avatarUrl))
                                map.put("nickname", BaseManager.getCurrentGagaInfo().nickName)
                                map.put("groupavatar", group!!.groupAvatar)
                                map.put("groupname", group!!.groupName)
                                IMSendUtils.sendGroupSystemMsg(group!!.channelId,
                                        descEdit!!.text.toString().trim({ it <= ' ' }), "2012", map, true, true)
                            }
                            CustomToast.showMessage(getString(R.string.operation_sucess))
                            finishButton!!.setClickable(true)
                            val intent = Intent()
                            // The caller gets the trimmed texts back under "groupName" and
                            // "groupDes" together with RESULT_OK.
                            intent.putExtra("groupName", nameEdit!!.text.toString().trim({ it <= ' ' }))
                            intent.putExtra("groupDes", descEdit!!.text.toString().trim({ it <= ' ' }))
                            setResult(Activity.RESULT_OK, intent)
                            this@EditGroupActivity.finish()
                        }
                        // A non-zero status restores the old values and re-enables clicks but
                        // keeps the screen open; dismissDialog then runs for both outcomes.
                        if (status != 0) {
                            group!!.introduce = oldIntro
                            group!!.groupName = oldName
                            finishButton!!.setClickable(true)
                        }
                        dismissDialog()
                    }
                })
    }

    /**
     * Runs on the main thread; passing 0 and 0 to overridePendingTransition closes the screen with
     * no transition animation.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun exitUI(groupRemoveEvent: GroupRemoveEvent?) {
        finish()
        overridePendingTransition(0, 0)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_edit_group_info
    }


    override fun initView() {
        // Cast to Group?, but it is dereferenced with !! a few lines later, so a missing extra
        // fails at setText.
        group = intent.getSerializableExtra("group") as Group?
        avatarLayout = findViewById(R.id.ll_upload_group_icon)
        nameEdit = findViewById(R.id.et_group_name)
        // The same limits that drive the counters are passed to the CheckEditText.
        nameEdit!!.maxLength(maxNameLength)
        descEdit = findViewById(R.id.et_group_dec)
        descEdit!!.maxLength(maxDescLength)
        nameCountView = findViewById(R.id.tv_name_count)
        avatarView = findViewById(R.id.group_icon)
        descCountView = findViewById(R.id.tv_dec_count)

        (findViewById<View>(R.id.title) as TextView).text = resources.getString(R.string.chat_edit_group_msg)
        findViewById<View>(R.id.back).visibility = View.VISIBLE
        finishButton = findViewById(R.id.tv_right)
        finishButton!!.setVisibility(View.VISIBLE)
        finishButton!!.setOnClickListener(this)
        finishButton!!.setText(R.string.finish)
        // These setText calls come before initTextWatchers, so they trigger no watcher; that is
        // why the counters are set by hand below and finish keeps its prior enabled state until
        // the first edit.
        nameEdit!!.setText(group!!.groupName)
        descEdit!!.setText(group!!.introduce)
        loadGroupAvatar(group!!.groupAvatar, avatarView!!)
        // The initial counters use the untrimmed stored lengths, while the watchers later count
        // trimmed text, so surrounding spaces in stored values can make the first count differ
        // from later ones.
        nameCountView!!.setText(
                Html.fromHtml("<font color='#3f79df'>" + (maxNameLength - group!!.groupName.length) + "</font>"))
        descCountView!!.setText(
                Html.fromHtml("<font color='#3f79df'>" + (maxDescLength - group!!.introduce.length) + "</font>"))
        initTextWatchers()
    }


    /**
     * Checks the name first, untrimmed. It then checks the trimmed description, with an empty one
     * replaced by " ". It returns false after a toast for the first field that contains a
     * sensitive word.
     */
    fun isOk(): Boolean {
        // 检测敏感词
        var groupName = nameEdit!!.text.toString()
        var isError = Util.isContaintSensitiveWord(groupName)
        if (isError) {
            CustomToast.showMessage(getString(R.string.chat_group_name_error))
            return false
        } else {
            var groupDesc = descEdit!!.text.toString().trim { it <= ' ' }
            if (TextUtils.isEmpty(groupDesc)) {
                groupDesc = " "
            }
            isError = Util.isContaintSensitiveWord(groupDesc)
            if (isError) {
                CustomToast.showMessage(getString(R.string.chat_group_des_error))
                return false
            }

        }

        return true
    }

    /**
     * Hides the keyboard before the default back handling; actionDone's no-change path also leaves
     * through here.
     */
    override fun onBackPressed() {
        KeyboardUtils.hideSoftInput(this)
        super.onBackPressed()
    }

    override fun onClick(v: View) {
        // The avatar row is matched by reference, the other views by id.
        if (v === avatarLayout) {
            updateHead()
        }else if(v.id == R.id.tv_right){
            actionDone()
        }else if(v.id == R.id.back){
            onBackPressed()
        }
    }

    /**
     * Requires network first. The picture dialog opens only after the camera permission check
     * reports success.
     */
    fun updateHead() {
        if (!Util.isNetworkAvailable()) {
            CustomToast.showMessage(getString(R.string.net_error))
            return
        }
        RxPermissionUtil.checkPermissionRequestCamera(this, object : PermissionListenerCallBack() {
            override fun success() {
                if (uploadPicDialog == null) {
                    uploadPicDialog = UploadPicDialog(this@EditGroupActivity) { imageUrls ->
                        if (imageUrls.size > 0) {
                            var u = imageUrls[0].getCutPath()
                            if (TextUtils.isEmpty(u)) {
                                u = imageUrls[0].getCompressPath()
                            }
                            if (TextUtils.isEmpty(u)) {
                                u = imageUrls[0].getPath()
                            }
                            uploadAvatar(u)
                        }
                    }
                }
                uploadPicDialog!!.show()
            }
        })

    }


    companion object {
        /**
         * Holds the fully qualified class name from getName.
         */
        var TAG: String = EditGroupActivity::class.java!!.getName()
    }

}
