/*
 * Handles the nickname step: it applies NicknameInputFilter to the field and binds the shared view
 * model with an empty click proxy.
 */
package com.dalvotor.gaga.sign.ui.fragment.info

import androidx.lifecycle.ViewModelStoreOwner
import com.dalvotor.gaga.base.sys.common.BaseGaGaFragment
import com.dalvotor.gaga.sign.R
import com.dalvotor.gaga.sign.databinding.SignFragmentPerfectNameBinding
import com.dalvotor.gaga.sign.utils.inputfilter.NicknameInputFilter
import com.dalvotor.gaga.sign.viewmodel.SignPerFectInfoViewModel
import com.dalvotor.lib.base.utils.StringUtils

/**
 * 完善用户信息：填写昵称
 */
class SignPerfectNameFragment :
	BaseGaGaFragment<SignFragmentPerfectNameBinding, SignPerFectInfoViewModel>() {
	override fun getLayoutId() = R.layout.sign_fragment_perfect_name

	override fun getViewModelContext(): ViewModelStoreOwner {
		return requireActivity()
	}

	override fun initData() {
		dataBinding.etNickname.editText.filters = arrayOf(NicknameInputFilter())
	}

	override fun initView() {
		dataBinding.viewModel = viewModel
		dataBinding.click = NameProxyClick()
	}

	override fun onResume() {
		super.onResume()
		viewModel.position.value = 1
		// The button state is recomputed on each resume, so returning to this step enables the
		// button only if a nickname is already stored; a null or empty nickname disables it.
		viewModel.btnEnable.value = !StringUtils.isEmpty(viewModel.nickname.value)
	}

	inner class NameProxyClick {
	}
}
