/*
 * Lets the user pick a birthday on a date wheel and keeps the choice as a yyyy-MM-dd string in the
 * view model shared with the host activity. initView binds that view model and watches userInfo,
 * which opens home and closes the activity. initData limits the picker to dates from 1 Jan 1900
 * through the day 18 years before today. It starts the picker from the stored birthday or from a
 * default, then writes each change back to the view model and to UserManager.
 */
package com.dalvotor.gaga.sign.ui.fragment.info

import androidx.lifecycle.ViewModelStoreOwner

import com.dalvotor.gaga.base.arouter.main.MainJumpUtils
import com.dalvotor.gaga.base.manager.UserManager
import com.dalvotor.gaga.base.sys.common.BaseGaGaFragment
import com.dalvotor.gaga.base.utils.DatePickerUtils
import com.dalvotor.gaga.data.model.pojo.UserLoginInfo
import com.dalvotor.gaga.sign.R
import com.dalvotor.gaga.sign.databinding.SignFragmentSelectBirthdayBinding
import com.dalvotor.gaga.sign.viewmodel.SignPerFectInfoViewModel
import com.dalvotor.lib.base.utils.StringUtils
import com.dalvotor.lib.base.utils.TimeUtils

import java.util.Calendar
import java.util.Date

/**
 * @describe 选择生日
 */
class SignSelectBirthdayFragment : BaseGaGaFragment<SignFragmentSelectBirthdayBinding, SignPerFectInfoViewModel>() {

    override fun initView() {
        dataBinding?.viewModel = viewModel
        dataBinding?.click = SelectBirthdayProxyClick()
        // Any emission of userInfo, null included, leads to finishToHome.
        viewModel?.userInfo?.observe(this) {
            finishToHome(it)
        }
    }

    private fun finishToHome(info : UserLoginInfo?){
        activity?.apply {
            MainJumpUtils.toHome(this)
            finish()
        }
    }

    override fun initData() {
        val startDate = Calendar.getInstance()
        startDate.set(1900, 0, 1)

        var selectDate = Calendar.getInstance()
        // Latest date that can be picked: today's month and day, 18 years back.
        val endDate2 = Calendar.getInstance()
        endDate2.set(
            endDate2.get(Calendar.YEAR) - 18,
            endDate2.get(Calendar.MONTH),
            endDate2.get(Calendar.DATE)
        )

        if(!StringUtils.isEmpty(viewModel?.birthday?.value)){
            //解析已保存的生日，月和日去掉前导0
            val dateMu = viewModel!!.birthday.value!!.split("-").toMutableList()
            // A leading zero is stripped, so "03" becomes "3". For example, "1995-03-07" gives
            // year 1995, month index 2 (Calendar months start at 0) and day 7.
            if(dateMu[1].startsWith('0')) dateMu[1] = dateMu[1].replace("0","")
            if(dateMu[2].startsWith('0')) dateMu[2] = dateMu[2].replace("0","")
            selectDate.set(Integer.parseInt(dateMu[0]), Integer.parseInt(dateMu[1])-1, Integer.parseInt(dateMu[2]))
        }else{
            //默认为18年前的1月1日
            selectDate.set(endDate2.get(Calendar.YEAR), 0, 1)
            // Writing the default here means the shared birthday is set even if the user never
            // moves the picker.
            viewModel?.birthday?.value = TimeUtils.date2tandardString(selectDate.time, "yyyy-MM-dd")

        }

        requireActivity().let {
            DatePickerUtils.setDataPicker(it, startDate, endDate2, selectDate, dataBinding?.flDatePicker, false, object : DatePickerUtils.DateSelectChangedListener(){
                override fun onDateSelectChanged(date: Date) {
                    viewModel?.birthday?.value = TimeUtils.date2tandardString(date, "yyyy-MM-dd")
                    // Stored under a key made of the gagaId value followed by "birthday".
                    UserManager.setUnLoginUserInfo(viewModel?.gagaId?.value + "birthday", viewModel?.birthday?.value!!)
                }

            })
        }
    }

    override fun onResume() {
        super.onResume()
        // Writes 4 into the shared position each time this page resumes.
        viewModel?.position?.value = 4
    }

    override fun getViewModelContext(): ViewModelStoreOwner = requireActivity()

    override fun getLayoutId(): Int = R.layout.sign_fragment_select_birthday

    inner class SelectBirthdayProxyClick{

    }
}
