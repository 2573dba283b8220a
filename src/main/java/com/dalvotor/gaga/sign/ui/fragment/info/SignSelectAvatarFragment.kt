/*
 * Handles the avatar-choosing step of the sign-up info flow, with all state kept in a
 * SignPerFectInfoViewModel shared with the host activity. initView binds the ViewModel and click
 * proxy and builds the HTML title from the nickname. A tap opens the album picker, and the chosen
 * image's cropped path is sent to OcrHelper. Only a passing check stores the path in avatarUrl; a
 * failing one shows a toast. onResume records this step's position and enables the button from
 * avatarUrl.
 */
package com.dalvotor.gaga.sign.ui.fragment.info

import android.text.Html
import androidx.lifecycle.ViewModelStoreOwner
import com.luck.picture.lib.entity.LocalMedia
import com.dalvotor.gaga.base.help.OcrHelper
import com.dalvotor.gaga.base.help.PictureHelper
import com.dalvotor.gaga.base.sys.common.BaseGaGaFragment
import com.dalvotor.gaga.base.sys.view.CustomToast
import com.dalvotor.gaga.sign.R
import com.dalvotor.gaga.sign.databinding.SignFragmentSelectAvatarBinding
import com.dalvotor.gaga.sign.viewmodel.SignPerFectInfoViewModel
import com.dalvotor.lib.base.mvvm.binding.command.BindingAction
import com.dalvotor.lib.base.mvvm.binding.command.BindingCommand
import com.dalvotor.lib.base.utils.StringUtils

/**
 * @DESC 选择头像界面
 */
class SignSelectAvatarFragment : BaseGaGaFragment<SignFragmentSelectAvatarBinding, SignPerFectInfoViewModel>() {

    var TAG = SignSelectAvatarFragment::class.simpleName
    var selectData = ArrayList<LocalMedia>()

    override fun getLayoutId(): Int {
        return R.layout.sign_fragment_select_avatar
    }

    /**
     * Scoping the ViewModel to the activity lets every fragment of the flow read and write the
     * same nickname, avatar and button state.
     */
    override fun getViewModelContext(): ViewModelStoreOwner {
        return requireActivity()
    }

    override fun initView() {
        dataBinding.viewModel = viewModel
        dataBinding.click = SelectAvatarProxyClick()
        // The nickname is escaped so it is not parsed as HTML markup
        if (StringUtils.getCharLength(viewModel.nickname.value) > 20) {
            dataBinding.tvTitle.text =
                Html.fromHtml(getString(R.string.sign_photograph, viewModel.nickname.value!!.replace("<","&#060;").replace(">","&#062;") + getString(R.string.sign_feed)))
        } else {
            dataBinding.tvTitle.text = Html.fromHtml(getString(R.string.sign_photograph, viewModel.nickname.value!!.replace("<","&#060;").replace(">","&#062;")))
        }
    }


    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the shared position reads 2 whenever this page is in front.
        viewModel.position.value = 2
        // The button state is recomputed only here, from avatarUrl as it stands at resume.
        viewModel.btnEnable.value = !StringUtils.isEmpty(viewModel.avatarUrl.value)
    }

    override fun initData() {
    }

    inner class SelectAvatarProxyClick {
        var selectAvatar = BindingCommand<Any>(BindingAction { openAlbum(this@SignSelectAvatarFragment) })

        private fun openAlbum(fragment: SignSelectAvatarFragment) {
            val mActivity = fragment.mActivity
            // Of the picked list, only the first item's cutPath is used. An empty list does
            // nothing.
            PictureHelper.selectionByAlbum(fragment.mActivity, false, true, true, false, false, true, 0, false, false) { it: List<LocalMedia>, _: Boolean ->
                if (it.size > 0) {
                    // postValue can be called from any thread, so the OCR success callback can
                    // store the path wherever it runs.
                    OcrHelper().init(mActivity).startOcr(it[0].cutPath, {
                        fragment.viewModel.avatarUrl.postValue(it[0].cutPath)
                    }) { CustomToast.showMessage(fragment.getString(R.string.violation_photo)) }
                }
            }
        }

    }
}
