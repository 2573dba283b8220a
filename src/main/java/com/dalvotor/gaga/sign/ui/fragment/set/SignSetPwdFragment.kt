/*
 * Lets the user change a password by entering the old one and the new one twice, all held as
 * LiveData on a SignViewModel obtained through the activity. initData observes the three fields so
 * that each change re-evaluates whether the submit button is enabled, and initView wires the
 * binding's viewModel, click handler and toolbar back button. When the bound findPwd command
 * fires, the new password is checked with RegexUtils.isPassword and then against its repeat. Only
 * if both checks pass is settingPasswordByOldPwd called; a failure shows a toast and stops.
 */
package com.dalvotor.gaga.sign.ui.fragment.set

import android.view.View
import androidx.lifecycle.ViewModelStoreOwner
import com.dalvotor.gaga.base.sys.common.BaseGaGaFragment
import com.dalvotor.gaga.base.sys.view.CustomToast
import com.dalvotor.gaga.sign.R
import com.dalvotor.gaga.sign.databinding.SignFragmentSetPwdBinding
import com.dalvotor.gaga.sign.viewmodel.SignViewModel
import com.dalvotor.lib.base.mvvm.binding.command.BindingCommand
import com.dalvotor.lib.base.mvvm.binding.command.BindingAction
import com.dalvotor.lib.base.utils.RegexUtils
import com.dalvotor.lib.base.utils.StringUtils

class SignSetPwdFragment : BaseGaGaFragment<SignFragmentSetPwdBinding, SignViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.sign_fragment_set_pwd
    }

    /**
     * The activity is handed over as the ViewModelStoreOwner rather than this fragment.
     */
    override fun getViewModelContext(): ViewModelStoreOwner {
        return requireActivity()
    }

    /**
     * Checks only presence: all three fields must be non-null and non-empty, and content rules
     * wait for submit.
     */
    fun initBtnEnable() {
        dataBinding.btnFind.isEnabled =
            !viewModel.oldPwd.value.isNullOrEmpty() && !viewModel.newPwd.value.isNullOrEmpty() && !viewModel.newPwdToo.value.isNullOrEmpty()
    }

    override fun initData() {
        viewModel.oldPwd.observe(this) { s: String? ->
            initBtnEnable()
        }
        viewModel.newPwd.observe(this) { s: String? ->
            initBtnEnable()
        }
        viewModel.newPwdToo.observe(this) { s: String? ->
            initBtnEnable()
        }
    }

    override fun initView() {
        dataBinding.viewModel = viewModel
        dataBinding.click = SetPwdProxyClick()
        dataBinding.includeToolbar.ivBack.setOnClickListener { view: View ->
            navigationBack(
                view
            )
        }
    }

    inner class SetPwdProxyClick {
        var findPwd = BindingCommand<Any>(BindingAction {
            submit(this@SignSetPwdFragment)
        })

        private fun submit(fragment: SignSetPwdFragment) {
            if (!RegexUtils.isPassword(fragment.viewModel.newPwd.value)) {
                CustomToast.showMessage(fragment.getString(R.string.sign_set_new_password_wrong))
                return
            }
            if (!StringUtils.equals(
                    fragment.viewModel.newPwd.value,
                    fragment.viewModel.newPwdToo.value
                )
            ) {
                CustomToast.showMessage(fragment.getString(R.string.password_not_same))
                return
            }
            fragment.viewModel.settingPasswordByOldPwd(
                fragment.viewModel.oldPwd.value!!,
                fragment.viewModel.newPwd.value!!
            )
        }
    }
}
