/*
 * Drives the phone-binding screen, where the user enters a phone number and an SMS code. The
 * fragment works on an activity-scoped SignViewModel and observes its phoneNumber, code and event
 * LiveData. From these it toggles the bind and code buttons, shows toasts, and goes home once
 * userInfo emits. A code request flows from getPhoneCode to viewModel.getPhoneCodeByCheckUsed,
 * then to phoneNotExistEvent and blockPuzzleDialog.showAfter, whose success callback starts the
 * btnCode countdown. A chosen country returns through a LiveEventBus event that updates
 * locationCode, which the phone filter and watcher read.
 */
package com.dalvotor.gaga.sign.ui.fragment.bind

import androidx.collection.ArrayMap
import androidx.lifecycle.ViewModelStoreOwner

import com.jeremyliao.liveeventbus.LiveEventBus
import com.dortavan.imeet.app.event.LocationCodeEvent
import com.dalvotor.gaga.base.arouter.JumpUtils
import com.dalvotor.gaga.base.arouter.main.MainJumpUtils
import com.dalvotor.gaga.base.datacollector.DataCollector
import com.dalvotor.gaga.base.event.EventConstant
import com.dalvotor.gaga.base.sys.common.BaseGaGaFragment
import com.dalvotor.gaga.base.sys.view.CustomToast
import com.dalvotor.gaga.base.utils.GaGaRegexUtils
import com.dalvotor.gaga.sign.R
import com.dalvotor.gaga.sign.databinding.SignFragmentBindPhoneCodeBinding
import com.dalvotor.gaga.sign.utils.inputfilter.PhoneInputFilter
import com.dalvotor.gaga.sign.utils.textwatcher.PhoneTextWatcher
import com.dalvotor.gaga.sign.utils.widget.BlockPuzzleHelper
import com.dalvotor.gaga.sign.viewmodel.SignViewModel
import com.dalvotor.lib.base.mvvm.binding.command.BindingCommand
import com.dalvotor.lib.base.mvvm.binding.command.BindingAction
import com.dalvotor.lib.base.utils.KeyboardUtils
import com.dalvotor.lib.base.utils.RegexUtils
import com.dalvotor.lib.base.utils.ToastUtil
import com.dalvotor.lib.res.widget.button.CutDownButton

/**
 * 绑定手机号码 - 验证码
 */
class SignBindPhoneCodeFragment :
    BaseGaGaFragment<SignFragmentBindPhoneCodeBinding, SignViewModel>() {

    /**
     * Assigned in initView; while it is null, the safe call in the phoneNotExistEvent observer
     * shows nothing.
     */
    var blockPuzzleDialog: BlockPuzzleHelper? = null

    override fun getLayoutId(): Int {
        return R.layout.sign_fragment_bind_phone_code
    }

    /**
     * Scopes the view model to the host activity, so its values outlive this fragment's view and
     * are shared with any other owner using the same activity.
     */
    override fun getViewModelContext(): ViewModelStoreOwner = requireActivity()

    override fun initData() {
        viewModel.phoneNumber.observe(this) {
            initBtnEnable()
            // The label check keeps typing from re-enabling the button mid-countdown, because the
            // label then shows the remaining time instead of the get-code text.
            dataBinding.btnCode.isEnabled = (!viewModel.phoneNumber.value.isNullOrEmpty()
                    && (getString(R.string.sign_get_code) == dataBinding.btnCode.text))
        }
        viewModel.code.observe(this) { initBtnEnable() }
        viewModel.uc.getCodeResultEvent.observe(this) {
            // start() fires onStart, which disables the button until onCutDownFinish runs.
            dataBinding.btnCode.start()
        }
        viewModel.uc.phoneExistEvent.observe(this) {
            CustomToast.showMessage(getString(R.string.phone_is_registed_hint))
        }
        // 手机号未被注册
        viewModel.uc.phoneNotExistEvent.observe(this) {
            blockPuzzleDialog?.showAfter(viewModel.phoneNumber.value, viewModel.locationCode.value)
            dismissDialog()
        }
        // Any emission counts as a successful bind: it toasts, opens home and finishes the
        // activity.
        viewModel.userInfo.observe(this) {
            CustomToast.showMessage(getString(R.string.sign_login_success))
            MainJumpUtils.toHome(requireActivity())
            activity?.finish()
        }
        LiveEventBus.get(EventConstant.EVENT_LOCATIONCODE, LocationCodeEvent::class.java).observe(this) {
            // Updates the shared locationCode, so number validation and input formatting follow
            // the newly chosen country.
            viewModel.locationCode.postValue(it.locationCode)
        }
        viewModel.initCountry()
    }


    override fun initView() {
        dataBinding.viewModel = viewModel
        dataBinding.click = BindPhoneCodeProxyClick()
        // The watcher and the filter both read the locationCode LiveData, so they react to later
        // country changes without being re-added.
        dataBinding.etPhone.editText.addTextChangedListener(
            PhoneTextWatcher(
                viewModel.locationCode,
                dataBinding.etPhone.editText
            )
        )
        dataBinding.etPhone.editText.filters = arrayOf(
            PhoneInputFilter(
                viewModel.locationCode
            )
        )

        dataBinding.includeToolbar.ivBack.setOnClickListener { navigationBack(it) }

        dataBinding.btnCode.setOnCutDownListener(object : CutDownButton.OnCutDownListener() {
            // Receives the remaining count, e.g. time 45 fills the sign_recapture_after_limit
            // string with 45; the context check skips ticks arriving after the fragment detaches.
            override fun onCutDown(time: Int) {
                if (context != null) {
                    dataBinding.btnCode.text = activity?.getString(
                        R.string.sign_recapture_after_limit,
                        time
                    )
                }
            }

            override fun onCutDownFinish() {
                if (context != null) {
                    dataBinding.btnCode.isEnabled = true
                    // Restoring this exact label matters because the phoneNumber observer compares
                    // against it to decide whether the button may be enabled.
                    dataBinding.btnCode.text = getString(R.string.sign_get_code)
                }
            }

            override fun onStart() {
                if (context != null) {
                    dataBinding.btnCode.isEnabled = false
                }
            }
        })

        initDataCollectEvent("page_bindPhone", "绑定手机号页面", true)
        // Passing the slider's success into btnCode.start() makes a code request start the same
        // countdown as getCodeResultEvent.
        blockPuzzleDialog = BlockPuzzleHelper().init(requireActivity(), 2) {
            //滑块验证成功
            dataBinding.btnCode.start()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        if (context != null) {
            // Stops the countdown before the binding is torn down, so no tick writes to a dead
            // view.
            dataBinding.btnCode.cancel()
        }
        super.onDestroyView()

    }

    /**
     * Only checks emptiness; format checks for number and code wait until bindByPhone runs.
     */
    fun initBtnEnable() {
        dataBinding.btnBindThirdPhone.isEnabled =
            (!viewModel.phoneNumber.value.isNullOrEmpty()) && (!viewModel.code.value.isNullOrEmpty())
    }

    inner class BindPhoneCodeProxyClick {

        /**
         * Checks run in order: empty phone, empty code, number format for the current location
         * code, then code format. Only when all pass does it hide the keyboard, upload a tracking
         * event and call thirdLogin, whose result arrives via the userInfo observer.
         */
        var bindByPhone: BindingCommand<Any> =
            BindingCommand<Any>(BindingAction {
                if (viewModel.phoneNumber.value.isNullOrEmpty()) {
                    ToastUtil.showShort(activity, R.string.phone_not_empty)
                } else if (viewModel.code.value.isNullOrEmpty()) {
                    ToastUtil.showShort(activity, R.string.sign_please_input_code)
                } else if (!GaGaRegexUtils.isMobile(
                        viewModel.phoneNumber.value,
                        viewModel.locationCode.value
                    )
                ) {
                    CustomToast.showMessage(getString(R.string.sign_input_phone_error))
                } else if (!RegexUtils.isCaptcha(viewModel.code.value)) {
                    CustomToast.showMessage(getString(R.string.sign_code_error))
                } else {
                    KeyboardUtils.hideSoftInput(requireActivity())
                    val trackMap: ArrayMap<String, Any> = ArrayMap()
                    trackMap["action"] = 3
                    trackMap["pageId"] = pageId
                    DataCollector.uploadCommonEvent("page_bindPhone", "绑定手机号按钮点击", trackMap)
                    viewModel.thirdLogin()
                }
            })
        /**
         * The chosen country comes back through the LiveEventBus observer registered in initData.
         */
        var toCountrySelect: BindingCommand<Any> =
            BindingCommand<Any>(BindingAction {
                KeyboardUtils.hideSoftInput(requireActivity())
                JumpUtils.navigation(
                    JumpUtils.create("/base/CountryListActivity")
                        .withBoolean("isAll", false)
                )
            })
        var getPhoneCode: BindingCommand<Any> =
            BindingCommand<Any>(BindingAction {
                if (viewModel.phoneNumber.value.isNullOrEmpty()) {
                    CustomToast.showMessage(getString(R.string.phone_not_empty))
                } else if (!GaGaRegexUtils.isMobile(
                        viewModel.phoneNumber.value,
                        viewModel.locationCode.value
                    )
                ) {
                    CustomToast.showMessage(getString(R.string.sign_input_phone_error))
                } else {
                    KeyboardUtils.hideSoftInput(requireActivity())
                    // The !! holds because the first branch already rejected a null or empty
                    // number; the outcome returns as phoneExistEvent or phoneNotExistEvent.
                    viewModel.getPhoneCodeByCheckUsed(viewModel.phoneNumber.value!!, 3)
                }
            })

    }


}
