/*
 * Runs the screen for binding, verifying or changing the account's email address, with the title
 * and button text chosen from the email and auth flag in BaseManager.currentGagaInfo. The get-code
 * flow checks the address locally, then asks CommonServiceApi to check it and, only on status 0,
 * to send a code, after which a TimeCount runs on the get-code view. The bind flow checks the
 * address and code, then sends both through SettingApi.userEmail and, on status 0, writes the new
 * email back into the shared user info and closes the screen. Every request opens the loading
 * dialog first, and each callback path that ends a flow dismisses it.
 */
package com.dalvotor.gaga.mine.binding

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.dalvotor.gaga.base.manager.BaseManager
import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.base.sys.api.commonservice.CommonServiceApi
import com.dalvotor.gaga.base.sys.api.setting.SettingApi
import com.dalvotor.gaga.base.sys.common.BaseGaGaActivity
import com.dalvotor.gaga.base.sys.util.TimeCount
import com.dalvotor.gaga.base.sys.util.Util
import com.dalvotor.gaga.base.sys.view.CustomToast
import com.dalvotor.gaga.data.model.pojo.UserLoginInfo
import com.dalvotor.gaga.mine.R
import com.dalvotor.gaga.mine.databinding.MineActivityBindEmailBinding
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel

/**
 * Serves as the click listener for both the get-code view and the bind button, so every tap goes
 * through onClick and is split by view id there.
 */
class MineBindEmailActivity : BaseGaGaActivity<MineActivityBindEmailBinding, BaseMvvmViewModel>(),
    View.OnClickListener {
    override fun getLayoutId(): Int {
        return R.layout.mine_activity_bind_email
    }

    /**
     * All four view fields are assigned in initView and then used with !!, so onClick and the text
     * watcher depend on initView having run first.
     */
    internal var getCodeView: TextView? = null
    private var emailInput: EditText? = null
    private var codeInput: EditText? = null
    private var bindButton: Button? = null
    /**
     * Holds only the newest countdown, which is what onDestroy cancels.
     */
    private var timeCount: TimeCount? = null

    override fun initView() {
        super.initView()
        emailInput = findViewById<View>(R.id.et_email) as EditText
        codeInput = findViewById<View>(R.id.et_code) as EditText
        getCodeView = findViewById<View>(R.id.tv_getcode) as TextView
        getCodeView!!.setOnClickListener(this)
        bindButton = findViewById<View>(R.id.btn_bind) as Button
        bindButton!!.setOnClickListener(this)

        // Only afterTextChanged does any work; the other two callbacks are empty because the
        // interface requires them.
        emailInput!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable) {
                // Reads the field again instead of using s; both hold the same text here. An empty
                // field gives the get-code view assist_font and any other text, such as "a", gives
                // main_blue. Only the color changes; the view stays clickable either way, so
                // onClick still has to check for an empty email.
                if (TextUtils.isEmpty(emailInput!!.text.toString())) {
                    getCodeView!!.setTextColor(
                        ContextCompat.getColor(
                            mActivity,
                            R.color.assist_font
                        )
                    )
                } else {
                    getCodeView!!.setTextColor(
                        ContextCompat.getColor(
                            mActivity,
                            R.color.main_blue
                        )
                    )
                }
            }
        })
        // Chooses among three states: no stored email gives the bind title, a stored and verified
        // email gives the modify title and button, and a stored but unverified email gives the
        // verify title and button.
        if (!TextUtils.isEmpty(BaseManager.currentGagaInfo.email)) {
            if (BaseManager.currentGagaInfo.isEmailIsAuth) {
                dataBinding.titleBar.setTitle(getString(R.string.modify_Email_Address))
                bindButton!!.text = getString(R.string.modify)
            } else {
                dataBinding.titleBar.setTitle(getString(R.string.Validate_Email_Address))
                bindButton!!.setText(R.string.Verify)
                // The field is prefilled only in the unverified case, so the user can request a
                // code for the stored address without typing it again.
                emailInput!!.setText(BaseManager.currentGagaInfo.email)
            }
        } else {
            dataBinding.titleBar.setTitle(getString(R.string.bindemail))
        }
    }

    /**
     * Each call builds and starts a new TimeCount on the given view, passing 60000 and 1000
     * together with the resend label and the normal_font and main_blue colors, and stores it in
     * timeCount.
     */
    fun addTimeCount(time: TextView?) {
        timeCount = TimeCount(
            60000L,
            1000L,
            time,
            getString(R.string.re_send),
            ContextCompat.getColor(mActivity, R.color.normal_font),
            ContextCompat.getColor(mActivity, R.color.main_blue)
        )
        timeCount!!.start()

    }

    override fun onClick(v: View) {
        val email = emailInput!!.text.toString().trim { it <= ' ' }
        val code = codeInput!!.text.toString().trim { it <= ' ' }

        // Both branches read the same trimmed values, and both use the same checks in the same
        // order: empty first, then format, then Chinese characters.
        when (v.id) {
            R.id.iv_back -> finish()
            R.id.tv_getcode ->

                if (TextUtils.isEmpty(email)) {
                    CustomToast.showMessage(getString(R.string.email_not_empty))
                } else {
                    if (!Util.isEmail(email) || Util.isContainChinese(email)) {
                        CustomToast.showMessage(getString(R.string.sign_email_error))
                    } else {
                        // The dialog opened here stays up through both chained requests and is
                        // dismissed on each path that ends the flow.
                        showDialog()
                        // Check the address first, then request a verification code for it
                        CommonServiceApi.getInstance()
                            .commonEmailCheck(email, object : ApiCallback<String>(mActivity) {
                                override fun onSuccess(
                                    status: Int,
                                    response: String
                                ) {
                                    // Status 0 moves on to the code request without dismissing the
                                    // dialog, 120 reports an unusual account, and every other
                                    // status is treated as an address that is already registered.
                                    when (status) {
                                        0 ->
                                            CommonServiceApi.getInstance()
                                                .EmailCheckCode(
                                                    email,
                                                    object :
                                                        ApiCallback<String>(mActivity) {

                                                        override fun onSuccess(
                                                            status: Int,
                                                            response: String
                                                        ) {
                                                            dismissDialog()
                                                            when (status) {
                                                                // The countdown starts only after the server accepts
                                                                // the code request, so a failed request leaves the
                                                                // get-code view unchanged.
                                                                0 ->
                                                                    addTimeCount(getCodeView)
                                                                // Status 117 shows the email_error text, with the
                                                                // literal character string passed as its format
                                                                // argument.
                                                                117 ->
                                                                    CustomToast.showMessage(
                                                                        getString(R.string.email_error, ":#/* \\<%'>&?|+!()。")
                                                                    )
                                                                else -> CustomToast.showMessage(
                                                                    getString(R.string.operation_faile)
                                                                )
                                                            }
                                                        }

                                                        override fun onFailure(
                                                            errorType: Int,
                                                            msg: String
                                                        ) {
                                                            // The base failure handling runs first, and then the
                                                            // dialog is closed and the server's message is shown
                                                            // as it was received.
                                                            super.onFailure(
                                                                errorType,
                                                                msg
                                                            )
                                                            dismissDialog()
                                                            CustomToast.showMessage(
                                                                msg
                                                            )
                                                        }
                                                    }
                                                )
                                        120 -> {
                                            dismissDialog()
                                            CustomToast.showMessage(getString(R.string.Account_is_unusual))
                                        }
                                        else -> {
                                            dismissDialog()
                                            CustomToast.showMessage(getString(R.string.email_is_registed_hint))
                                        }
                                    }
                                }

                                override fun onFailure(
                                    errorType: Int,
                                    msg: String
                                ) {
                                    // A failure in the address check ends the flow here, so no
                                    // code request is sent.
                                    super.onFailure(errorType, msg)
                                    dismissDialog()
                                    CustomToast.showMessage(msg)
                                }
                            })
                    }
                }

            // The address is checked in the same way as in the get-code branch, so an address that
            // could never receive a code is rejected before any request is made.
            R.id.btn_bind ->

                if (TextUtils.isEmpty(email)) {
                    CustomToast.showMessage(getString(R.string.email_not_empty))
                } else {
                    if (!Util.isEmail(email) || (Util.isContainChinese(email))) {
                        CustomToast.showMessage(getString(R.string.sign_email_error))
                    } else {
                        // The code is only checked for being empty; its length and content are
                        // left for the server to judge.
                        if (TextUtils.isEmpty(code)) {
                            CustomToast.showMessage(getString(R.string.sign_input_code))
                        } else {
                            showDialog()

                            SettingApi.getInstance().userEmail(
                                email,
                                code,
                                object :
                                    ApiCallback<String>(mActivity) {
                                    override fun onSuccess(
                                        status: Int,
                                        response: String
                                    ) {
                                        // The dialog is closed before any status is handled, so
                                        // every outcome of this request clears it.
                                        dismissDialog()
                                        when (status) {
                                            0 -> {
                                                // The shared user info is changed in place and then
                                                // handed back through setCurrentgagainfo, so the
                                                // email and the verified flag are updated together
                                                // before the screen closes. A later visit to this
                                                // screen will then show the modify state.
                                                val currentGagaInfo: UserLoginInfo =
                                                    BaseManager.currentGagaInfo
                                                currentGagaInfo.email =
                                                    email
                                                currentGagaInfo.isEmailIsAuth =
                                                    true
                                                BaseManager.setCurrentgagainfo(currentGagaInfo)
                                                CustomToast.showMessage(getString(R.string.operation_sucess))
                                                finish()
                                            }
                                            // Status 117 shows the same email_error message as the
                                            // code request does.
                                            117 ->
                                                CustomToast.showMessage(
                                                    getString(
                                                        R.string.email_error, ":#/* \\<%'>&?|+!()。"
                                                    )
                                                )
                                            // Status 101 is the only status here that reports a
                                            // wrong code; any status other than 0, 117 or 101
                                            // falls through to the generic failure message.
                                            101 ->
                                                CustomToast.showMessage(
                                                    resources.getString(R.string.sign_code_error)
                                                )

                                            else -> CustomToast.showMessage(getString(R.string.operation_faile))
                                        }
                                    }

                                    override fun onFailure(
                                        errorType: Int,
                                        msg: String
                                    ) {
                                        // A network or base-level failure keeps the screen open
                                        // with the entered values unchanged, so the user can try
                                        // again.
                                        super.onFailure(errorType, msg)
                                        dismissDialog()
                                        CustomToast.showMessage(msg)
                                    }
                                })
                        }
                    }
                }
        }
    }

    /**
     * The countdown is cancelled and the reference cleared before the base teardown, so it cannot
     * keep updating the get-code view after the screen is destroyed.
     */
    override fun onDestroy() {
        timeCount?.cancel()
        timeCount = null
        super.onDestroy()
    }

}
