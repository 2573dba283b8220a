/*
 * Handles the avatar and gender step of the abroad sign-up flow, sharing a
 * SignPerFectInfoViewModel with the host activity. initView shows a fixed title and pre-checks the
 * radio button that matches the stored gender. The radio listener writes "M" or "F" back to the
 * ViewModel. Picking an image sends its cropped path through OcrHelper, and the path reaches
 * avatarUrl only when the check passes. onResume enables the button only when both avatarUrl and
 * gender are non-empty.
 */
package com.dalvotor.gaga.sign.ui.fragment.info

import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.lifecycle.ViewModelStoreOwner
import com.luck.picture.lib.entity.LocalMedia
import com.dalvotor.gaga.base.help.OcrHelper
import com.dalvotor.gaga.base.help.PictureHelper
import com.dalvotor.gaga.base.sys.common.BaseGaGaFragment
import com.dalvotor.gaga.base.sys.view.CustomToast
import com.dalvotor.gaga.sign.R
import com.dalvotor.gaga.sign.databinding.SignFragmentSelectAvatarSexAbroadBinding
import com.dalvotor.gaga.sign.viewmodel.SignPerFectInfoViewModel
import com.dalvotor.lib.base.mvvm.binding.command.BindingAction
import com.dalvotor.lib.base.mvvm.binding.command.BindingCommand
import com.dalvotor.lib.base.utils.StringUtils

class SignSelectAvatarSexAbroadFragment : BaseGaGaFragment<SignFragmentSelectAvatarSexAbroadBinding, SignPerFectInfoViewModel>() {
    var TAG = SignSelectAvatarSexAbroadFragment::class.simpleName
    var selectData = ArrayList<LocalMedia>()

    override fun getLayoutId(): Int {
        return R.layout.sign_fragment_select_avatar_sex_abroad
    }

    /**
     * The activity scope keeps avatarUrl and gender shared with the other fragments of the flow.
     */
    override fun getViewModelContext(): ViewModelStoreOwner {
        return requireActivity()
    }

    override fun initView() {
        dataBinding.viewModel = viewModel
        dataBinding.click = SignSelectAvatarSexAbroadProxyClick()
        dataBinding.tvTitle.text = getString(R.string.sign_abroad_info_avatar_tips)
        // Only "F" and "M" change the radio buttons. Any other value, null included, leaves them
        // as the layout sets them.
        if ("F" == viewModel.gender.value) {
            dataBinding.rbGirl.isChecked = true
            dataBinding.rbBoy.isChecked = false
        }
        if ("M" == viewModel.gender.value) {
            dataBinding.rbGirl.isChecked = false
            dataBinding.rbBoy.isChecked = true
        }
    }

    override fun onResume() {
        super.onResume()
        // Both fields must be non-empty. With an avatar but no gender, the button stays disabled.
        viewModel.btnEnable.value = !StringUtils.isEmpty(viewModel.avatarUrl.value)
                && !StringUtils.isEmpty(viewModel.gender.value)
    }

    override fun initData() {
    }

    inner class SignSelectAvatarSexAbroadProxyClick {

        /**
         * The checked button is matched by its text against rbBoy. Any other checked button stores
         * "F".
         */
        var sexSelect = RadioGroup.OnCheckedChangeListener { group, checkedId ->
            val rb = group.findViewById<RadioButton>(checkedId)
            if (rb.text == dataBinding.rbBoy.text) {
                viewModel.gender.value = "M"
            } else {
                viewModel.gender.value = "F"
            }
        }

        var selectAvatar = BindingCommand<Any>(BindingAction { openAlbum(this@SignSelectAvatarSexAbroadFragment) })

        private fun openAlbum(fragment: SignSelectAvatarSexAbroadFragment) {
            val mActivity = fragment.mActivity
            // Only the first picked item is used. An empty result leaves avatarUrl unchanged.
            PictureHelper.selectionByAlbum(fragment.mActivity, false, true, true, false, false, true, 0, false, false) { result: List<LocalMedia>, _: Boolean ->
                if (result.size > 0) {
                    // On a passing check the cropped path is posted to avatarUrl. On failure a
                    // violation toast appears and avatarUrl keeps its old value.
                    OcrHelper().init(mActivity).startOcr(result[0].cutPath, {
                        fragment.viewModel.avatarUrl.postValue(result[0].cutPath)
                    }) { CustomToast.showMessage(fragment.getString(R.string.violation_photo)) }
                }
            }

        }

    }
}
