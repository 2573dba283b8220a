/*
 * Lets the user change their own nickname in a group. initView reads the current nickname and
 * group ids from the launching Intent, fills the field and the characters-left counter, then binds
 * the finish button and the text watcher. Pressing finish checks the network, and actionDone then
 * validates the trimmed text before calling updateGroupMember. When the status is 0, it sends a
 * nickname-update message to the group, returns the new nickname with RESULT_OK and closes. A
 * GroupRemoveEvent closes the screen with no animation.
 */
package chat.module.ui.group

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import chat.module.R
import chat.module.databinding.ActivityGroupNickBinding
import chat.module.manager.IMManager
import chat.module.request.IMRequestHelper
import chat.module.ui.group.entity.GroupRemoveEvent
import chat.module.utils.IMSendUtils

import com.dalvotor.gaga.base.manager.BaseManager
import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.base.sys.common.BaseGaGaActivity
import com.dalvotor.gaga.base.sys.util.L
import com.dalvotor.gaga.base.sys.util.Util
import com.dalvotor.gaga.base.sys.view.CustomToast
import com.dalvotor.gaga.base.sys.view.editext.CheckEditText
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel
import com.dalvotor.lib.base.utils.KeyboardUtils

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GroupNickActivity : BaseGaGaActivity<ActivityGroupNickBinding, BaseMvvmViewModel>(),
  View.OnClickListener {
  var nick_et: CheckEditText? = null
  var delete_iv: ImageView? = null
  var tv_right: TextView? = null
  var groupNick: String? = null
  var groupNo: String? = null
  var groupId: String? = null
  var tv_name_count: TextView? = null
  /**
   * Used only as the target of the nickname-update message sent after a successful request.
   */
  private var groupHxId: String? = null

  override fun getLayoutId(): Int = R.layout.activity_group_nick

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
  }

  override fun initView() {
    // These extra keys are case-sensitive and differ from the "groupNick" key written into the
    // result Intent.
    groupNick = intent.getStringExtra("groupnick")
    L.d("groupNick", "groupNick:$groupNick")
    groupNo = intent.getStringExtra("groupno")
    groupId = intent.getStringExtra("groupId")
    groupHxId = intent.getStringExtra("groupHXId")
    nick_et = findViewById(R.id.nick_et)
    nick_et?.maxLength(20)
    tv_name_count = findViewById<View>(R.id.tv_name_count) as TextView
    tv_right = findViewById<View>(R.id.tv_right) as TextView
    tv_right!!.setText(R.string.finish)
    tv_right!!.visibility = View.VISIBLE
    findViewById<View>(R.id.back).visibility = View.VISIBLE
    (findViewById<View>(R.id.title) as TextView).text =
      resources.getString(R.string.chat_my_group_nick_name)
    nick_et?.setText(groupNick)
    // groupNick!! throws if the "groupnick" extra is missing. The counter starts from the
    // untrimmed length: " ab " shows 16 here, but 18 once the text changes, because the watcher
    // counts trimmed length.
    val count = 20 - groupNick!!.length
    tv_name_count!!.text = Html.fromHtml("<font color='#3f79df'>$count</font>")
    bindListeners()
  }

  private fun bindListeners() {
    tv_right!!.setOnClickListener(this)
    nick_et!!.addTextChangedListener(textWatcher)
  }

  // Shows how many of the 20 allowed characters are left for the trimmed nickname
  var textWatcher: TextWatcher = object : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
      // trim { it <= ' ' } strips leading and trailing spaces and control characters. A
      // whitespace-only field therefore counts as empty and shows 20.
      if (s.toString().trim { it <= ' ' }.length > 0) {
        val count = 20 - s.toString().trim { it <= ' ' }.length
        tv_name_count!!.text = Html
          .fromHtml("<font color='#3f79df'>$count</font>")
      } else {
        tv_name_count!!.text = Html
          .fromHtml("<font color='#3f79df'>20</font>")
      }
    }

    override fun afterTextChanged(s: Editable) {}
  }

  fun actionDone() {
    KeyboardUtils.hideSoftInput(this)
    // The text is read once. Its trimmed form is used for the unchanged check, the sensitive-word
    // check, the request and the group message.
    val b = nick_et!!.getText()
    if (TextUtils.isEmpty(b) || TextUtils.isEmpty(b.toString().trim { it <= ' ' })) {
      CustomToast.showMessage(getString(R.string.nickneme_must))
      return
    }
    // An unchanged nickname shows success and closes without a request and without setResult. The
    // caller then gets the default RESULT_CANCELED.
    if (TextUtils.equals(b.toString().trim { it <= ' ' }, groupNick)) {
      CustomToast.showMessage(getString(R.string.operation_sucess))
      finish()
      return
    }
    val result = Util.isContaintSensitiveWord(b.toString().trim { it <= ' ' })
    if (result) {
      CustomToast.showMessage(getString(R.string.chat_group_name_error))
      return
    }
    // The progress dialog shown here is dismissed in both onFailure and onSuccess, so every
    // finished request closes it.
    showDialog()
    val callback: ApiCallback<String> = object : ApiCallback<String>(this) {
      override fun onFailure(errorType: Int, msg: String) {
        super.onFailure(errorType, msg)
        dismissDialog()
        CustomToast.showMessage(getString(R.string.operation_faile))
      }

      override fun onSuccess(status: Int, response: String?) {
        dismissDialog()
        // Only status 0 closes the screen. Status 105 shows the group-state error, and any other
        // status shows the generic failure, leaving the user on the screen to retry.
        if (status == 0) {
          IMSendUtils.sendGroupNickNameUpdateMsg(
            groupHxId, IMManager.getImId(), b
              .toString().trim { it <= ' ' })
          CustomToast.showMessage(getString(R.string.operation_sucess))
          val intent = Intent()
          // The field is read again here rather than reusing b, and the text is trimmed the same
          // way.
          intent.putExtra("groupNick", nick_et!!.getText().toString().trim { it <= ' ' })
          setResult(RESULT_OK, intent)
          finish()
        } else if (status == 105) {
          CustomToast.showMessage(getString(R.string.chat_group_state_error))
        } else {
          CustomToast.showMessage(getString(R.string.operation_faile))
        }
      }
    }
    // groupId!! throws if the "groupId" extra was absent. The current user's gagaId is sent along
    // with the trimmed nickname.
    IMRequestHelper.updateGroupMember(
      groupId!!, b.toString().trim { it <= ' ' }, 6,
      BaseManager.getCurrentGagaInfo().gagaId, callback
    )
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun exitUI(event: GroupRemoveEvent?) {
    finish()
    overridePendingTransition(0, 0)
  }

  override fun onBackPressed() {
    KeyboardUtils.hideSoftInput(this)
    super.onBackPressed()
  }

  override fun onClick(v: View) {
    if (v.id == R.id.back) {
      onBackPressed()
    } else if (v.id == R.id.tv_right) {
      // The network check happens only here, so calling actionDone directly skips it.
      if (!Util.isNetworkAvailable()) {
        CustomToast.showMessage(getString(R.string.net_error))
        return
      }
      actionDone()
    }
  }
}
