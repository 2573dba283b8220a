/*
 * Handles the avatar step: it titles the page with the user's nickname and lets the user pick one
 * album photo, compressed and cropped. OcrHelper checks the cropped image before it becomes
 * avatarUrl in the shared view model, and a rejected image only shows a toast. onResume sets
 * position 2 and enables the button only when an avatar URL is already set.
 */
package com.dalvotor.gaga.sign.ui.fragment.info

import android.text.Html
import androidx.lifecycle.ViewModelStoreOwner
import com.dalvotor.gaga.base.help.OcrHelper
import com.dalvotor.gaga.base.help.PictureHelper
import com.dalvotor.gaga.base.sys.common.BaseGaGaFragment
import com.dalvotor.gaga.base.sys.view.CustomToast
import com.dalvotor.gaga.sign.R
import com.dalvotor.gaga.sign.databinding.SignFragmentSelectAvatarChinaBinding
import com.dalvotor.gaga.sign.viewmodel.SignPerFectInfoViewModel
import com.dalvotor.lib.base.mvvm.binding.command.BindingCommand
import com.dalvotor.lib.base.mvvm.binding.command.BindingAction
import com.dalvotor.lib.base.utils.StringUtils

/**
 * 完善用户信息 中国地区 点开头像从相册选择
 */
class SignSelectAvatarChinaFragment :
	BaseGaGaFragment<SignFragmentSelectAvatarChinaBinding, SignPerFectInfoViewModel>() {

	/**
	 * 日志标签
	 */
	var TAG: String? = SignSelectAvatarChinaFragment::class.simpleName

	override fun getLayoutId() = R.layout.sign_fragment_select_avatar_china

	override fun getViewModelContext(): ViewModelStoreOwner {
		return requireActivity()
	}

	override fun initData() {}

	override fun initView() {
		dataBinding.viewModel = viewModel
		dataBinding.click = SelectAvatarChinaProxyClick()
		// A nickname longer than 20 by getCharLength gets the sign_feed string appended before it
		// is put into the sign_photograph title.
		if (StringUtils.getCharLength(viewModel.nickname.value) > 20) {
			// "<" and ">" are turned into numeric entities so Html.fromHtml shows them as text
			// instead of parsing them as markup; a null nickname throws at the !! here.
			dataBinding.tvTitle.text = Html.fromHtml(
				getString(
					R.string.sign_photograph, viewModel.nickname.value!!.replace(
						"<",
						"&#060;"
					).replace(">", "&#062;") + getString(R.string.sign_feed)
				)
			)
		} else {
			dataBinding.tvTitle.text = Html.fromHtml(
				getString(
					R.string.sign_photograph, viewModel.nickname.value!!.replace(
						"<",
						"&#060;"
					).replace(">", "&#062;")
				)
			)
		}

	}

	override fun onResume() {
		super.onResume()
		viewModel.position.value = 2
		// This is recomputed on resume, so the button reflects whether an avatar was already
		// accepted.
		viewModel.btnEnable.value = !StringUtils.isEmpty(viewModel.avatarUrl.value)
	}

	inner class SelectAvatarChinaProxyClick {
		/**
		 * 选择头像
		 */
		var selectAvatar: BindingCommand<Any> = BindingCommand<Any>(BindingAction {
				openAvatarPicker(this@SignSelectAvatarChinaFragment)
			}
		)

		private fun openAvatarPicker(context: SignSelectAvatarChinaFragment) {
			PictureHelper.selectionByAlbum(
				context.mActivity,
				enableCompress = true,
				enableCrop = true
			) { result, _ ->
				if (result.size > 0) {
					// Only the first result's cropped path is checked. The normal callback stores
					// it with postValue, and the violation callback leaves avatarUrl unchanged and
					// shows a toast.
					OcrHelper().init(context.mActivity).startOcr(
						imageUrl = result[0].cutPath,
						normal = {
							viewModel.avatarUrl.postValue(result[0].cutPath)
						},
						violation = {
							CustomToast.showMessage(
								context.getString(
									R.string.violation_photo
								)
							)
						})
				}
			}
		}
	}
}
