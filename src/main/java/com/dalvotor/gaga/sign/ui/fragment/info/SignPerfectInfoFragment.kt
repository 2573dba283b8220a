/*
 * Collects the user's sex, birthday and country for the first profile step and writes each choice
 * into the SignPerFectInfoViewModel, which the name and avatar steps also use. initData puts a red
 * asterisk on the sex prompt, applies NicknameInputFilter to the nickname field, and listens on
 * the event bus for a LocationCodeEvent carrying the chosen country. The click proxy bound in
 * initView opens the country list, turns the checked radio button into "M" or "F", and opens a
 * date picker. Each birthday picked is saved both in the view model and through UserManager.
 * onResume sets the shared position to 0.
 */
package com.dalvotor.gaga.sign.ui.fragment.info

import android.text.Html
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.lifecycle.ViewModelStoreOwner
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dortavan.imeet.app.event.LocationCodeEvent
import com.dalvotor.gaga.base.arouter.JumpUtils
import com.dalvotor.gaga.base.event.EventConstant
import com.dalvotor.gaga.base.manager.UserManager
import com.dalvotor.gaga.base.sys.common.BaseGaGaFragment
import com.dalvotor.gaga.base.utils.DatePickerUtils
import com.dalvotor.gaga.sign.R
import com.dalvotor.gaga.sign.databinding.SignFragmentPerfectInfoBinding
import com.dalvotor.gaga.sign.utils.inputfilter.NicknameInputFilter
import com.dalvotor.gaga.sign.viewmodel.SignPerFectInfoViewModel
import com.dalvotor.lib.base.mvvm.binding.command.BindingCommand
import com.dalvotor.lib.base.mvvm.binding.command.BindingAction
import com.dalvotor.lib.base.utils.StringUtils
import com.dalvotor.lib.base.utils.TimeUtils
import java.util.Calendar
import java.util.Date

class SignPerfectInfoFragment :
	BaseGaGaFragment<SignFragmentPerfectInfoBinding, SignPerFectInfoViewModel>() {

	override fun getLayoutId() = R.layout.sign_fragment_perfect_info

	override fun getViewModelContext(): ViewModelStoreOwner {
		return requireActivity()
	}

	override fun initData() {
		dataBinding.tvSexTips.text =
			Html.fromHtml("<font color=\"#F74C31\">*</font>${getString(R.string.sign_sex_tips)}")

		dataBinding.etNickname.editText.filters = arrayOf(NicknameInputFilter())

		// Passing this as the lifecycle owner stops the observer when the fragment is destroyed;
		// the country icon stays hidden until an event arrives.
		LiveEventBus.get(EventConstant.EVENT_LOCATIONCODE, LocationCodeEvent::class.java).observe(this) {
			viewModel.countryName.postValue(it.countryName)
			viewModel.countryId.postValue(it.countryId)
			dataBinding.ivCountry.visibility = View.VISIBLE
		}
	}

	override fun initView() {
		dataBinding.viewModel = viewModel
		dataBinding.click = PerfectInfoProxyClick()
	}

	override fun onResume() {
		super.onResume()
		// The three steps set 0, 1 and 2 here on resume, so position always reflects the step on
		// screen.
		viewModel.position.value = 0
	}

	inner class PerfectInfoProxyClick {
		//国家
		var selectCountry: BindingCommand<Any> = BindingCommand<Any>(BindingAction {
			openCountryList()
		})

		//选择性别监听事件
		var sexSelect: RadioGroup.OnCheckedChangeListener = object : RadioGroup.OnCheckedChangeListener {
			override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
				// Gender is chosen by comparing the button's text with rbBoy's text, so any other
				// checked button yields "F".
				val indexBtn = group.findViewById<View>(checkedId) as RadioButton
				if (indexBtn.text == dataBinding.rbBoy.text) {
					viewModel.gender.value = "M"
				} else {
					viewModel.gender.value = "F"
				}
			}
		}

		//弹出生日选择
		var selectBirthday: BindingCommand<Any> = BindingCommand<Any>(BindingAction {
			showBirthdayPicker(this@SignPerfectInfoFragment)
		})

		/**
		 * 显示生日选择框
		 */
		private fun showBirthdayPicker(context: SignPerfectInfoFragment) {
			val startDate = Calendar.getInstance()
			// Calendar months count from zero, so (1900, 0, 1) is 1 January 1900, the earliest
			// date the picker allows.
			startDate.set(1900, 0, 1)
			val selelctDate = Calendar.getInstance()
			val endDate = Calendar.getInstance()
			// The latest date the picker allows is today's month and day, 18 years back; on 15
			// June of year Y it is 15 June of year Y-18.
			endDate.set(endDate.get(Calendar.YEAR) - 18, endDate.get(Calendar.MONTH), endDate[Calendar.DATE])
			// A stored birthday in yyyy-MM-dd is split to preselect it: "2001-05-09" gives year
			// 2001, month "5" and day "9", and the month becomes 4 because Calendar months start
			// at zero.
			if (!StringUtils.isEmpty(viewModel.birthday.value)) {
				var arrays = viewModel.birthday.value!!.split("-").toMutableList()
				if (arrays[1].startsWith('0')) {
					arrays[1] = arrays[1].replace("0", "")
				}
				if (arrays[2].startsWith('0')) {
					arrays[2] = arrays[2].replace("0", "")
				}
				selelctDate.set(arrays[0].toInt(), arrays[1].toInt() - 1, arrays[2].toInt())
			} else {
				// With no stored birthday, the picker opens on 1 January, 18 years before the
				// current year.
				selelctDate.set(selelctDate.get(Calendar.YEAR) - 18, 0, 1)
			}
			DatePickerUtils.setDataPicker(
				context.requireActivity(),
				startDate,
				endDate,
				selelctDate,
				null,
				true,
				object : DatePickerUtils.DateSelectChangedListener() {
					// On confirm, the date is saved again under the key gagaId plus "birthday",
					// the same key used while the picker is scrolled.
					override fun onDateConfirm(date: Date) {
						viewModel.birthday.value = TimeUtils.date2tandardString(date, "yyyy-MM-dd")
						UserManager.setUnLoginUserInfo(
							viewModel.gagaId.value + "birthday",
							viewModel.birthday.value!!
						)
					}

					// Saving on every selection change means the view model and UserManager follow
					// the picker as it moves, even if the user never confirms.
					override fun onDateSelectChanged(date: Date) {
						viewModel.birthday.value = TimeUtils.date2tandardString(date, "yyyy-MM-dd")
						UserManager.setUnLoginUserInfo(
							viewModel.gagaId.value + "birthday",
							viewModel.birthday.value!!
						)
					}
				})
		}

		/**
		 * 跳转到国籍选择
		 */
		private fun openCountryList() {
			// Opens the country list by route path.
			JumpUtils.navigation("/base/CountryListActivity")
		}
	}
}
