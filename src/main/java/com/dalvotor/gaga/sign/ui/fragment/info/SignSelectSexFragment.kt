/*
 * Lets the user pick a gender with two radio buttons and stores the choice as "M" or "F" in the
 * view model shared with the host activity. initData restores the buttons from a stored value, and
 * the listener writes a new value on each check. onResume sets position to 0 and enables the next
 * button only when a gender is set.
 */
package com.dalvotor.gaga.sign.ui.fragment.info

import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.lifecycle.ViewModelStoreOwner

import com.dalvotor.gaga.base.sys.common.BaseGaGaFragment
import com.dalvotor.gaga.sign.R
import com.dalvotor.gaga.sign.databinding.SignFragmentSelectSexBinding
import com.dalvotor.gaga.sign.viewmodel.SignPerFectInfoViewModel
import com.dalvotor.lib.base.utils.StringUtils

/**
 * @describe 选择性别
 */
class SignSelectSexFragment : BaseGaGaFragment<SignFragmentSelectSexBinding, SignPerFectInfoViewModel>() {

    override fun initView() {
        dataBinding?.viewModel = viewModel
        dataBinding?.click = SelectSexProxyClick()

    }

    override fun initData() {
        // "F" checks the girl button and "M" checks the boy button. Any other value, null
        // included, leaves both buttons as the layout sets them.
        if("F".equals(viewModel?.gender?.value)){
            dataBinding?.rbGirl?.isChecked = true
            dataBinding?.rbBoy?.isChecked = false
        }

        if("M".equals(viewModel?.gender?.value)){
            dataBinding?.rbGirl?.isChecked = false
            dataBinding?.rbBoy?.isChecked = true
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel?.position?.value = 0
        viewModel?.btnEnable?.value = !StringUtils.isEmpty(viewModel?.gender?.value)
    }

    override fun getViewModelContext(): ViewModelStoreOwner = requireActivity()

    override fun getLayoutId(): Int = R.layout.sign_fragment_select_sex

    inner class SelectSexProxyClick{

        var sexSelect = RadioGroup.OnCheckedChangeListener { group, checkedId ->
            var rb : RadioButton = group.findViewById(checkedId)
            // The choice goes by label text: a button whose text matches rbBoy's text gives "M",
            // and any other checked button gives "F".
            when(rb.text){
                dataBinding?.rbBoy?.text -> viewModel?.gender?.value = "M"
                else -> viewModel?.gender?.value = "F"
            }
            // A checked button always means a gender has been set, so the button is enabled at
            // once instead of waiting for the next onResume.
            viewModel?.btnEnable?.value = true
        }
    }
}
