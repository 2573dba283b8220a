/*
 * Lets the user choose a country by opening a separate list screen and receiving the answer over
 * an event bus. initData listens for location-code events and copies the country name and id into
 * the view model shared with the host activity. onResume sets position to 3 and enables the next
 * button only when a country id is already present.
 */
package com.dalvotor.gaga.sign.ui.fragment.info

import androidx.lifecycle.ViewModelStoreOwner

import com.jeremyliao.liveeventbus.LiveEventBus
import com.dortavan.imeet.app.event.LocationCodeEvent
import com.dalvotor.gaga.base.arouter.JumpUtils
import com.dalvotor.gaga.base.event.EventConstant
import com.dalvotor.gaga.base.sys.common.BaseGaGaFragment
import com.dalvotor.gaga.sign.R
import com.dalvotor.gaga.sign.databinding.SignFragmentSelectCountryBinding
import com.dalvotor.gaga.sign.viewmodel.SignPerFectInfoViewModel
import com.dalvotor.lib.base.mvvm.binding.command.BindingCommand
import com.dalvotor.lib.base.utils.StringUtils

class SignSelectCountryFragment : BaseGaGaFragment<SignFragmentSelectCountryBinding, SignPerFectInfoViewModel>() {

    override fun initData() {
        //接收所选国家
        LiveEventBus
            .get(EventConstant.EVENT_LOCATIONCODE, LocationCodeEvent::class.java)
            .observe(this) {
                // postValue applies both values asynchronously on the main thread, so they may not
                // be readable right after this call.
                viewModel?.countryName?.postValue(it.countryName)
                viewModel?.countryId?.postValue(it.countryId)
            }
    }

    override fun initView() {
        dataBinding?.viewModel = viewModel
        dataBinding?.click = SelectCountryProxyClick()
    }

    override fun onResume() {
        super.onResume()
        viewModel?.position?.value = 3
        // An empty or null countryId keeps the button disabled.
        viewModel?.btnEnable?.value = !StringUtils.isEmpty(viewModel?.countryId?.value)
    }

    override fun getViewModelContext(): ViewModelStoreOwner = requireActivity()

    override fun getLayoutId(): Int = R.layout.sign_fragment_select_country

    inner class SelectCountryProxyClick{
        /**
         * The click binding runs navigateToCountryList, which opens the country list by its route
         * path.
         */
        var selectCountry: BindingCommand<Any> = BindingCommand(this::navigateToCountryList)

        private fun navigateToCountryList() {
            JumpUtils.navigation("/base/CountryListActivity")
        }
    }
}
