/*
 * Lets the user pick a gender and saves it to the server. The two rows act as a radio pair by
 * checking one checkbox and unchecking the other. The title bar's right button checks that one is
 * selected, shows a wait dialog and submits "M" or "F". On success the cached user info takes the
 * same value and the screen closes. Otherwise a toast reports the failure, and the wait dialog is
 * dismissed in both cases.
 */
package com.dalvotor.gaga.me

import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.dalvotor.gaga.R
import com.dalvotor.gaga.base.manager.BaseManager
import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.base.sys.api.BaseApi
import com.dalvotor.gaga.base.sys.common.BaseMenuActivity
import com.dalvotor.gaga.base.sys.view.CustomToast
import kotlinx.android.synthetic.main.activity_sex.*

@Route(path = "/app/SexActivity")
class SexActivity : BaseMenuActivity() {

    override fun initLayout(): Int {
        return R.layout.activity_sex
    }

    private fun onBackClick(view: View) {
        back()
    }

    private fun onSaveClick(view: View) {
        // Both boxes can be unchecked until the user first taps a row.
        if (!checkbox_boy.isChecked && !checkbox_girl.isChecked) {
            CustomToast.showMessage(getString(R.string.sign_please_select_sex))
            return
        }
        showWaitDialog()
        submitGender()
    }

    private fun selectBoy(view: View) {
        checkbox_boy.isChecked = true
        checkbox_girl.isChecked = false
    }

    private fun selectGirl(view: View) {
        checkbox_girl.isChecked = true
        checkbox_boy.isChecked = false
    }

    override fun initView() {
        super.initView()
        titleBar.setLeftLayoutClickListener { view -> onBackClick(view) }
        titleBar.setRightLayoutClickListener { view -> onSaveClick(view) }
        ll_boy.setOnClickListener { view -> selectBoy(view) }
        ll_girl.setOnClickListener { view -> selectGirl(view) }
    }


    private fun submitGender() {
        BaseApi.getInstance().settingGender(if (checkbox_boy.isChecked) "M" else "F", object : ApiCallback<String>() {
            override fun onFailure(errorType: Int, msg: String) {
                super.onFailure(errorType, msg)
                cancelWaitDialog()
                CustomToast.showMessage(msg)
            }

            override fun onSuccess(status: Int, response: String) {
                cancelWaitDialog()
                if (status == 0) {
                    // Throws if no current user info is cached; the gender code comes from the
                    // checkbox the same way as in the request.
                    val info = BaseManager.getCurrentGagaInfo()!!
                    info.genderId = if (checkbox_boy.isChecked) "M" else "F"
                    BaseManager.setCurrentgagainfo(info)
                    CustomToast.showMessage(getString(R.string.operation_sucess))
                    finish()
                } else
                    CustomToast.showMessage(getString(R.string.operation_faile))
            }
        })
    }

}
