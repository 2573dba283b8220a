/*
 * Lets the user pick a gender from two rows, each with a checkbox, and saves the choice. Clicking
 * a row checks its box and clears the other, so at most one is checked. The title bar's right
 * action requires one to be checked, shows a progress dialog and calls submitGender. On a status-0
 * response the same "M"/"F" value is written into the cached BaseManager login info, and the
 * screen closes.
 */
package com.dalvotor.gaga.mine.info

import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout

import com.alibaba.android.arouter.facade.annotation.Route
import com.dalvotor.gaga.base.manager.BaseManager
import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.base.sys.api.setting.SettingApi
import com.dalvotor.gaga.base.sys.common.BaseGaGaActivity
import com.dalvotor.gaga.base.sys.view.CustomToast
import com.dalvotor.gaga.data.model.pojo.UserLoginInfo
import com.dalvotor.gaga.mine.R
import com.dalvotor.gaga.mine.databinding.MineActivitySexBinding
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel
import com.dalvotor.lib.titlebar.TitleBar

@Route(path = "/mine/SexActivity")
class MineSexActivity : BaseGaGaActivity<MineActivitySexBinding, BaseMvvmViewModel>() {
    override fun getLayoutId(): Int = R.layout.mine_activity_sex

    override fun initView() {
        // Runs the base class setup before the listeners are attached.
        super.initView()
        (findViewById<TitleBar>(R.id.titleBar)).setLeftLayoutClickListener { view -> goBack(view) }
        val titleBar: TitleBar = findViewById(R.id.titleBar)
        titleBar.setRightLayoutClickListener { view -> confirmGender(view) }
        val llBoy: LinearLayout = findViewById(R.id.ll_boy)
        llBoy.setOnClickListener { view -> selectBoy(view) }
        val llGirl: LinearLayout = findViewById(R.id.ll_girl)
        llGirl.setOnClickListener { view -> selectGirl(view) }
    }

    private fun confirmGender(view: View) {
        // If neither box is checked, only a toast is shown and no request is sent.
        if (findViewById<CheckBox>(R.id.checkbox_boy).isChecked || findViewById<CheckBox>(R.id.checkbox_girl).isChecked) {
            showDialog("")
            submitGender()
        } else {
            CustomToast.showMessage(getString(R.string.sign_please_select_sex))
        }
    }

    /**
     * Clicking a row rather than its checkbox keeps the two boxes mutually exclusive.
     */
    private fun selectBoy(view: View) {
        val checkbox_boy: CheckBox = findViewById(R.id.checkbox_boy)
        checkbox_boy.isChecked = true
        val checkbox_girl: CheckBox = findViewById(R.id.checkbox_girl)
        checkbox_girl.isChecked = false
    }

    private fun selectGirl(view: View) {
        val checkbox_girl: CheckBox = findViewById(R.id.checkbox_girl)
        checkbox_girl.isChecked = true
        val checkbox_boy: CheckBox = findViewById(R.id.checkbox_boy)
        checkbox_boy.isChecked = false
    }

    private fun submitGender() {
        // Sends "M" when the boy box is checked, otherwise "F". confirmGender has already ensured
        // that, in the "F" case, the girl box is the checked one.
        SettingApi.getInstance().settingGender(if (findViewById<CheckBox>(R.id.checkbox_boy)!!.isChecked) "M" else "F",
            object : ApiCallback<String>() {
                override fun onSuccess(status: Int, response: String) {
                    dismissDialog()
                    // Any status other than 0 counts as failure: the screen stays open and the
                    // cache is not touched.
                    if (status == 0) {
                        val loginInfo: UserLoginInfo? = BaseManager.currentGagaInfo
                        // Reads the checkbox again when the response arrives, and asserts that the
                        // cached login info is non-null.
                        loginInfo!!.setGenderId(if (findViewById<CheckBox>(R.id.checkbox_boy)!!.isChecked) "M" else "F")
                        BaseManager.setCurrentgagainfo(loginInfo)
                        CustomToast.showMessage(getString(R.string.operation_sucess))
                        finish()
                    } else {
                        CustomToast.showMessage(getString(R.string.operation_faile))
                    }
                }

                // Closes the dialog and shows the message but keeps the screen open, so the user
                // can retry.
                override fun onFailure(errorType: Int, msg: String) {
                    super.onFailure(errorType, msg)
                    dismissDialog()
                    CustomToast.showMessage(msg)
                }
            })
    }

    private fun goBack(view: View) {
        finish()
    }
}
