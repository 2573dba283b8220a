/*
 * Edits either the user's own nickname (nickType 0) or a note name for another user identified by
 * the "gagaid" extra (nickType 1), with both modes sharing one EditText. initView reads the intent
 * extras and wires up the title bar, the random-name button and the field. The title bar's right
 * action runs saveNickname, which trims the text, validates it and hands the result to
 * ModifyAction.setOk. onClick fills the field with a random nickname from CommonServiceApi, and
 * also holds a second save path for the iv_title_ok view; both save paths set nickname before
 * setOk reads it.
 */
package com.dalvotor.gaga.mine.info

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.dalvotor.gaga.base.help.ContactHelper
import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.base.sys.api.commonservice.CommonServiceApi
import com.dalvotor.gaga.base.sys.common.BaseGaGaActivity
import com.dalvotor.gaga.base.sys.util.MaliceUserRuleHelper
import com.dalvotor.gaga.base.sys.util.Util
import com.dalvotor.gaga.base.sys.view.CustomToast
import com.dalvotor.gaga.mine.R
import com.dalvotor.gaga.mine.action.ModifyAction
import com.dalvotor.gaga.mine.databinding.MineActivityModifynicknameBinding
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel
import com.dalvotor.lib.base.utils.KeyboardUtils

import org.json.JSONException
import org.json.JSONObject

@Route(path = "/mine/ModifyNickNameActivity")
class MineModifyNickNameActivity :
    BaseGaGaActivity<MineActivityModifynicknameBinding, BaseMvvmViewModel>(), View.OnClickListener {
    /**
     * Comes from the "oldname" extra and is only used as the field's starting text.
     */
    private var oldNickname: String? = null
    private var nickname: String? = null
    private var randomNameButton: TextView? = null
    /**
     * Comes from the "gagaid" extra and is passed to setOk in both modes. In note mode it must be
     * non-null, because the note-name lookup asserts it.
     */
    private var gagaId: String? = null
    var nickType = 0 //0:默认修改昵称;1:修改备注名称
    private var nickEditText: EditText? = null
    private var modifyAction: ModifyAction? = null

    override fun getLayoutId(): Int = R.layout.mine_activity_modifynickname

    override fun initView() {
        // The current value is passed as the default, so an intent without "nickType" leaves the
        // screen in mode 0.
        nickType = intent.getIntExtra("nickType", nickType)
        oldNickname = intent.getStringExtra("oldname")
        gagaId = intent.getStringExtra("gagaid")
        dataBinding.titleBar.setLeftLayoutClickListener { view: View? -> goBack(view) }
        dataBinding.titleBar.setTitle(getString(if (nickType == 1) R.string.setfriendnote else R.string.update_nickname))
        dataBinding.titleBar.setRightLayoutClickListener { view: View? -> saveNickname(view) }
        modifyAction = ModifyAction(this)
        randomNameButton = findViewById(R.id.randomcreate_bt)
        randomNameButton!!.setOnClickListener(this)
        // Random names are offered only in nickname mode.
        randomNameButton!!.setVisibility(if (nickType == 0) View.VISIBLE else View.GONE)
        nickEditText = findViewById(R.id.nick_et)
        nickEditText!!.setHint(if (nickType == 0) resources.getString(R.string.input_nickname) else "")
        nickEditText!!.setText(oldNickname)
        // Places the cursor after the last character so typing appends to the existing name.
        nickEditText!!.setSelection(nickEditText!!.getText().toString().length)
        // In note mode the stored note name from ContactHelper replaces the oldname text set
        // above, with "" as the fallback argument. The cursor is then moved to the end again.
        if (nickType == 1) {
            nickEditText!!.setText(ContactHelper.getNoteName(gagaId!!, ""))
            nickEditText!!.addTextChangedListener(textWatcher)
            nickEditText!!.setSelection(nickEditText!!.getText().toString().length)
        }
    }

    /**
     * Attached only in note mode. All three callbacks are empty, so edits trigger nothing here.
     */
    var textWatcher: TextWatcher = object : TextWatcher {
        override fun onTextChanged(
            cs: CharSequence,
            arg1: Int,
            arg2: Int,
            arg3: Int,
        ) {
        }

        override fun beforeTextChanged(
            arg0: CharSequence,
            arg1: Int,
            arg2: Int,
            arg3: Int,
        ) {
        }

        override fun afterTextChanged(arg0: Editable) {}
    }

    /**
     * Runs from the title bar's right action. The checks run in order: empty, over 20 characters
     * in nickname mode, the digit rule, then sensitive words. The first check that fails shows a
     * toast and returns without calling setOk.
     */
    private fun saveNickname(view: View?) {
        KeyboardUtils.hideSoftInput(mActivity)
        var str = nickEditText!!.getText().toString()
        // trim leading and trailing whitespace and control characters
        var i = 0
        var end = str.length - 1
        var startFound = 0
        // The first phase moves i past characters with code <= 32. Once it finds a non-blank
        // character, the second phase moves end back the same way. For "  ab " (length 5), i stops
        // at 2 and end drops from 4 to 3, giving "ab". All-blank text leaves i past end, and empty
        // text skips the loop, so both give "".
        while (i <= end) {
            var index = if (startFound == 0) i else end
            var isBlank = str[index].code <= 32
            if (startFound == 0) {
                if (!isBlank) {
                    startFound = 1
                } else {
                    i++
                }
            } else if (!isBlank) {
                break
            } else {
                end--
            }
        }
        nickname = str.subSequence(i, end + 1).toString()
        if (TextUtils.isEmpty(nickname)) {
            CustomToast.showMessage(resources.getString(R.string.nickneme_must))
            return
        } else if (nickname!!.length > 20 && nickType == 0) {
            CustomToast.showMessage(resources.getString(R.string.nickneme_max_hint))
            return
        } else if (MaliceUserRuleHelper.getInstance()!!
                .getMaliceUserRule().getMaliceSwitch() == 1 &&
            Util.getAllNumbers(nickname).length >= MaliceUserRuleHelper.getInstance()!!
                .getMaliceUserRule().getNumberLenght()
        ) {
            // Reached when the rule switch is 1 and the string returned by Util.getAllNumbers is
            // at least getNumberLenght() long. The message is formatted with that limit minus one,
            // so a limit of 6 shows 5.
            CustomToast.showMessage(
                resources
                    .getString(
                        R.string.nickname_check,
                        MaliceUserRuleHelper.getInstance()!!.getMaliceUserRule()
                            .getNumberLenght() - 1
                    )
            )
            return
        } else if (Util.isContaintSensitiveWord(nickEditText!!.getText().toString())) {
            CustomToast.showMessage(resources.getString(R.string.content_not_match))
            return
        }
        // Only reached when every check passed; nickname holds the trimmed value.
        modifyAction!!.setOk(nickType, nickname, gagaId)
    }

    private fun goBack(view: View?) {
        finish()
    }

    /**
     * Dismisses any dialog opened by showDialog on every call to finish, including goBack.
     */
    override fun finish() {
        dismissDialog()
        super.finish()
    }

    override fun onClick(v: View) {
        if (v.id == R.id.randomcreate_bt) {
            // The button stays disabled and the dialog stays up while the request is pending. Both
            // callbacks re-enable the button and dismiss the dialog.
            randomNameButton!!.setEnabled(false)
            showDialog("")
            CommonServiceApi.getInstance()
                .userRandomNickname(object : ApiCallback<String>(mActivity) {
                    override fun onSuccess(status: Int, response: String) {
                        dismissDialog()
                        randomNameButton!!.setEnabled(true)
                        // Only status 0 changes the field, and an empty "nickname" value clears
                        // it. If the response is not JSON, or the key is missing, a JSONException
                        // is logged and the field keeps its text.
                        if (status == 0) {
                            var jsonObject: JSONObject? = null
                            try {
                                jsonObject = JSONObject(response)
                                nickEditText!!.setText(if (TextUtils.isEmpty(jsonObject.getString("nickname"))) "" else jsonObject.getString(
                                    "nickname"
                                ))
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        }
                    }

                    // Runs the base class failure handling first, then shows the server or error
                    // message.
                    override fun onFailure(errorType: Int, msg: String) {
                        super.onFailure(errorType, msg)
                        dismissDialog()
                        CustomToast.showMessage(msg)
                        randomNameButton!!.setEnabled(true)
                    }
                })
        } else if (v.id == R.id.iv_title_ok) {
            // A second save path that trims exactly like saveNickname.
            KeyboardUtils.hideSoftInput(mActivity)
            var str = nickEditText!!.getText().toString()
            // trim leading and trailing whitespace and control characters
            var i = 0
            var end = str.length - 1
            var startFound = 0
            while (i <= end) {
                var index = if (startFound == 0) i else end
                var isBlank = str[index].code <= 32
                if (startFound == 0) {
                    if (!isBlank) {
                        startFound = 1
                    } else {
                        i++
                    }
                } else if (!isBlank) {
                    break
                } else {
                    end--
                }
            }
            nickname = str.subSequence(i, end + 1).toString()
            // Note mode skips every check here, so even an empty trimmed note name reaches setOk.
            if (nickType == 1) {
                modifyAction!!.setOk(nickType, nickname, gagaId)
                return
            }
            // Nickname mode here runs the empty, length and sensitive-word checks but not the
            // digit rule used in saveNickname.
            if (TextUtils.isEmpty(nickname)) {
                CustomToast.showMessage(resources.getString(R.string.nickneme_must))
                return
            } else if (nickname!!.length > 20 && nickType == 0) {
                CustomToast.showMessage(resources.getString(R.string.nickneme_max_hint))
                return
            } else if (Util.isContaintSensitiveWord(nickEditText!!.getText().toString())) {
                CustomToast.showMessage(resources.getString(R.string.content_not_match))
                return
            }
            modifyAction!!.setOk(nickType, nickname, gagaId)
        }
    }
}
