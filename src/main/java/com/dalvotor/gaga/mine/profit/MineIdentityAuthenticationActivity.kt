/*
 * Collects an account string and the user's agreement consent, then submits the account through
 * CommonServiceApi. start() passes the amount in the "data" extra, and initView reads it back
 * after bindView has looked up the views and wired the save and agreement clicks through
 * onViewClicked. Saving first runs validateInput. A server status of 0 opens the withdrawal screen
 * with the same amount and closes this one; any failure only shows a toast.
 */
package com.dalvotor.gaga.mine.profit

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.dalvotor.gaga.base.h5.H5Utils
import com.dalvotor.gaga.base.service.manager.chatService
import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.base.sys.api.commonservice.CommonServiceApi
import com.dalvotor.gaga.base.sys.common.BaseGaGaActivity
import com.dalvotor.gaga.base.sys.view.CustomToast
import com.dalvotor.gaga.mine.R
import com.dalvotor.gaga.mine.databinding.MineActivitySkillIdentityAuthenticationBinding
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel
import com.dalvotor.lib.base.utils.KeyboardUtils
import com.dalvotor.lib.base.utils.StringUtils
import com.dalvotor.lib.titlebar.TitleBar

class MineIdentityAuthenticationActivity : BaseGaGaActivity<MineActivitySkillIdentityAuthenticationBinding,BaseMvvmViewModel>() {



    companion object {
        private val TAG: String = MineIdentityAuthenticationActivity::class.java.name
        @JvmStatic
        fun start(context: Context, withdrawalAllGold: Double) {
            val starter = Intent(context, MineIdentityAuthenticationActivity::class.java)
            starter.putExtra("data",withdrawalAllGold)
            context.startActivity(starter)
        }
    }

    private var titleBar: TitleBar? = null
    private var accountInput: EditText? = null
    private var agreementView: TextView? = null
    private var saveButton: TextView? = null
    private var submitted: Boolean = false
    private var agreeCheckBox: CheckBox? = null//同意协议的选框

    /**
     * The amount is not changed here; it is only forwarded to MineWithdrawalAvtivity after a
     * successful save.
     */
    private var withdrawalAllGold:Double=0.toDouble()  //提现的所有钻石


    /**
     * 输入验证
     */
    private fun validateInput(): Boolean {
        // Checks run in order and stop at the first failure, so only one toast appears per tap.
        if (TextUtils.isEmpty(accountInput!!.text.toString())) {
            CustomToast.showMessage(getString(R.string.skill_alipay_account_not_empty))
            return false
        }

        // The 50 limit is measured with StringUtils.getCharLength, not String.length.
        if (StringUtils.getCharLength(accountInput!!.text.toString()) > 50) {
            CustomToast.showMessage(getString(R.string.skill_alipay_account_max))
            return false
        }
        // Even a valid account is rejected until the checkbox is ticked; the toast names the
        // agreement title in 《》 brackets.
        if (!agreeCheckBox!!.isChecked){
            CustomToast.showMessage(getString(R.string.please_agree)+"《"+getString(R.string.withdrawal_agreement)+"》")
            return false
        }
        return true
    }

    private fun onViewClicked(view: View) {
        when (view.id) {
            R.id.btn_save -> if (validateInput()) {
                saveIdentityInformation()
            }
            R.id.tv_agreement -> {
                // Opens the H5 help page through its ARouter path, passing the agreement title and
                // the URL from H5Utils.
                ARouter.getInstance().build("/base/H5HelpActivity")
                        .withString("title", getString(R.string.withdrawal_agreement))
                        .withString("url", H5Utils.getShareProtocolAgreement(mActivity))
                        .navigation()

            }
        }

    }

    private fun bindView() {
        titleBar = findViewById(R.id.layout_title)
        accountInput = findViewById(R.id.et_alipay_account)
        agreementView = findViewById(R.id.tv_agreement)
        saveButton = findViewById(R.id.btn_save)
        agreeCheckBox = findViewById(R.id.cb_auth)
        // The listeners are attached only when the views exist in the layout.
        if (saveButton!=null){
            saveButton!!.setOnClickListener { view -> onViewClicked(view) }
        }
        if (agreementView!=null){
            agreementView!!.setOnClickListener{view -> onViewClicked(view) }
        }
    }

    override fun getLayoutId(): Int {
      return R.layout.mine_activity_skill_identity_authentication
    }

    override fun initView() {
        // bindView must run first, because the lines below dereference titleBar and agreementView
        // with !!.
        bindView()
        withdrawalAllGold=intent.getDoubleExtra("data",0.0)
        titleBar!!.setLeftLayoutClickListener { v -> finish() }
        titleBar!!.setRightLayoutClickListener {v->
            val chatS = chatService()
            chatS.toCustomerServiceActivity(mActivity)
        }

        // Returning false lets the scroll view still handle the touch, while the keyboard is
        // hidden on every touch.
        findViewById<View>(R.id.scrollview).setOnTouchListener { view, motionEvent ->
            KeyboardUtils.hideSoftInput(mActivity)
            false
        }
        agreementView!!.text="《"+getString(R.string.withdrawal_agreement)+"》"
    }


    /**
     * The loading dialog opens here and is dismissed in every callback branch.
     */
    fun saveIdentityInformation(){
        showDialog()
        KeyboardUtils.hideSoftInput(mActivity)
        CommonServiceApi.getInstance().commonIdentityInfoAdd(accountInput!!.text.toString(),object:ApiCallback<String>(mActivity){
            override fun onFailure(errorType: Int, errorInfo: String) {
                dismissDialog()
                CustomToast.showMessage(resources.getString(R.string.operation_faile))
            }
            override fun onSuccess(status: Int, data: String) {
                // Only a status of 0 counts as success; any other status gets the same generic
                // failure toast as onFailure.
                if (status==0){
                    dismissDialog()
                    MineWithdrawalAvtivity.start(this@MineIdentityAuthenticationActivity,withdrawalAllGold)
                    // This screen finishes after launching the withdrawal screen, so going back
                    // from there skips this form.
                    mActivity.finish()
                }else{
                    dismissDialog()
                    CustomToast.showMessage(resources.getString(R.string.operation_faile))
                }
            }
        })

    }
}
