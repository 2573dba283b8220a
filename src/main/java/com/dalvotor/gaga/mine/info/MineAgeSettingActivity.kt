/*
 * A screen for editing the user's birthday and whether their age is shown. initView reads the
 * "birthday" extra, shows the age Util.getAge derives from it, sets the switch from the cached
 * user info, then calls setListen to wire the switch and the age label. Tapping the label opens a
 * date picker; a confirmed date is kept only if it gives at least defaultAge years. The title
 * bar's right button sends birthday and switch state through SettingApi, and on status 0 updates
 * the cache, returns the birthday and finishes. The nullable views are used with !!, so initView
 * must run before any listener fires.
 */
package com.dalvotor.gaga.mine.info

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.dalvotor.gaga.base.manager.BaseManager
import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.base.sys.api.setting.SettingApi
import com.dalvotor.gaga.base.sys.common.BaseGaGaActivity
import com.dalvotor.gaga.base.sys.util.DateUtils
import com.dalvotor.gaga.base.sys.util.Util
import com.dalvotor.gaga.base.sys.view.CustomToast
import com.dalvotor.gaga.base.sys.view.SwitchView
import com.dalvotor.gaga.base.utils.NoDoubleClickListener
import com.dalvotor.gaga.data.model.pojo.UserLoginInfo
import com.dalvotor.gaga.mine.R
import com.dalvotor.gaga.mine.databinding.MineActivityEditageBinding
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel
import com.dalvotor.lib.res.utils.click.AntiShake

import java.text.SimpleDateFormat
import java.util.Calendar

import net.simonvt.datepicker.DatePickDialog
import net.simonvt.datepicker.DatePicker

class MineAgeSettingActivity : BaseGaGaActivity<MineActivityEditageBinding,BaseMvvmViewModel>(),View.OnClickListener, DatePicker.OnDateChangedListener{
    private var ageTextView: TextView? = null

    private var datePickDialog: DatePickDialog? = null
    private var displayAge: String? = null
    private var birthday: String? = null
    private var openAgeSwitch: SwitchView? = null
    private var openAge = false

    /**
     * Starting value only: initView overwrites it with the current calendar year minus defaultAge,
     * so a picker bounded by it cannot offer a birth year younger than 18 years.
     */
    private var endYear = 1997
    private val startYear = 1950
    /**
     * Passed straight into the picker, whose months are zero-based (the code subtracts 1 when
     * seeding and adds 1 when reading), so 6 selects the seventh month.
     */
    val defaultMonth = 6
    val defaultDay = 27
    val defaultAge = 18

    private fun submitAge(view: View) {
        // With no birthday chosen or passed in, nothing is sent and the same age hint used by the
        // picker is shown.
        if (TextUtils.isEmpty(birthday)) {
            CustomToast.showMessage(resources.getString(R.string.age_limit_hint))
            return
        }
        showDialog()
        // The switch value sent is read from getState: 4 becomes "1" and any other state "0". The
        // openAge field is not sent; it is only written to the cached user info after success.
        SettingApi.getInstance()
            .userBirthday(
                birthday,
                if (openAgeSwitch!!.getState() == 4) "1" else "0",
                object : ApiCallback<String>(mActivity) {
                        override fun onFailure(errorType: Int, msg: String) {
                            super.onFailure(errorType, msg)
                            dismissDialog()
                            CustomToast.showMessage(msg)
                        }

                        override fun onSuccess(status: Int, response: String) {
                            dismissDialog()
                            // Only status 0 counts as success; any other status shows a generic
                            // failure toast and leaves the screen open.
                            if (status == 0) {
                                val info: UserLoginInfo = BaseManager.getCurrentGagaInfo()
                                info.setOpenAge(openAge)
                                BaseManager.setCurrentgagainfo(info)
                                // The result is the birthday string as held here: the incoming
                                // extra if unchanged, or the unpadded picker format such as
                                // "Y-3-5" if a date was confirmed.
                                setResult(Activity.RESULT_OK, Intent().putExtra("data", birthday))
                                finish()
                            } else {
                                    CustomToast.showMessage(getString(R.string.operation_faile))
                            }
                        }
                    })
    }

    private fun onOpenAgeChanged(view: View, p: Boolean) {
        // Keeps openAge in step with the switch, so the cache update in submitAge stores the
        // latest choice.
        openAgeSwitch!!.setState(p)
        openAge = p
    }

    private fun onBackClick(view: View) {
        finish()
    }

    override fun getLayoutId(): Int {
            return R.layout.mine_activity_editage
    }

    override fun initView() {
        super.initView()
        (dataBinding as MineActivityEditageBinding).titleBar.setTitle(getResources().getString(R.string.age))
        (dataBinding as MineActivityEditageBinding).titleBar.setLeftLayoutClickListener(View.OnClickListener { view -> onBackClick(view) })
        (dataBinding as MineActivityEditageBinding).titleBar.setRightLayoutClickListener(View.OnClickListener { view -> submitAge(view) })

        val c: Calendar = Calendar.getInstance()
        val year: Int = c.get(Calendar.YEAR)
        endYear = year - defaultAge
        openAgeSwitch = findViewById(R.id.iv_open_myage) as SwitchView
        ageTextView = findViewById(R.id.age_textview) as TextView
        setIntent(getIntent())
        birthday= getIntent().getStringExtra("birthday")
        displayAge = Util.getAge(birthday)
        // If getAge yields an empty string, the label keeps its layout text.
        if (!TextUtils.isEmpty(displayAge)) {
            ageTextView!!.setText(displayAge)
        }
        if (BaseManager.getCurrentGagaInfo().isOpenAge()) {
            openAgeSwitch!!.setState(true)
            openAge = true
        } else {
            openAgeSwitch!!.setState(false)
            openAge = false
        }
        setListen()
    }
    override fun onClick(view: View) {
        if (AntiShake.check(view.id)) {
            return
        }
        when (view.id) {


        }
    }

    override fun onDateChanged(view: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int) {
            // Re-initialises the picker with the changed date and keeps this activity as its
            // listener.
            datePickDialog!!.getmDatePicker().init(year, monthOfYear, dayOfMonth, this)
    }

    fun setListen(){
        openAgeSwitch!!.setOnClickListener(this)
        openAgeSwitch!!.setOnStateChangedListener { view, p -> onOpenAgeChanged(view, p) }

        ageTextView!!.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                // A new dialog is built on every tap and replaces the previous reference, which
                // the confirm handler below reads.
                datePickDialog = DatePickDialog(
                    this@MineAgeSettingActivity,
                    resources.getString(R.string.modifyage),
                    resources.getString(R.string.ok),
                    resources.getString(R.string.cancel),
                    R.style.age_dialog_style
                )
                datePickDialog!!.show()
                // The year range is set after show(), from startYear up to the age-limited
                // endYear.
                datePickDialog!!.setDefaultEndAndStartYear(endYear, startYear)
                if (TextUtils.isEmpty(birthday)) {
                    // With no birthday, the picker opens on endYear with the default month and
                    // day.
                    datePickDialog!!.getmDatePicker().init(
                        endYear,
                        defaultMonth,
                        defaultDay,
                        this@MineAgeSettingActivity
                    )
                } else {
                    // The stored birthday is parsed as yyyy-MM-dd and split back into fields by
                    // formatting; a month field of "03" becomes 3 - 1 = 2 for the zero-based
                    // picker.
                    val date = DateUtils.StringToDate(
                        birthday,
                        "yyyy-MM-dd"
                    )
                    val formatter: SimpleDateFormat = SimpleDateFormat("yyyy")
                    val formatter1: SimpleDateFormat = SimpleDateFormat("MM")
                    val formatter2: SimpleDateFormat = SimpleDateFormat("dd")

                    val year: String = formatter.format(date)
                    val month: String = formatter1.format(date)
                    val day: String = formatter2.format(date)
                    datePickDialog!!.getmDatePicker().init(
                        year.toInt(),
                        month.toInt() - 1,
                        day.toInt(),
                        this@MineAgeSettingActivity
                    )
                }
                datePickDialog!!.getBtn_sure().setOnClickListener(object : NoDoubleClickListener() {
                    override fun onNoDoubleClick(arg0: View) {
                        // Built without zero padding: month index 2 and day 5 give "Y-3-5", with Y
                        // the picked year.
                        val picked: String =
                            datePickDialog!!.getmDatePicker().getYear().toString() + "-" + (datePickDialog!!.getmDatePicker()
                                .getMonth() + 1) + "-" + datePickDialog!!.getmDatePicker()
                                .getDayOfMonth()
                        val age: String = Util.getAge(picked)
                        // An age below 18 shows the hint and keeps the dialog open, so the user
                        // can pick again.
                        if (age.toInt() < defaultAge) {
                            CustomToast.showMessage(
                                resources.getString(R.string.age_limit_hint)
                            )
                        } else {
                            birthday = picked
                            // The label shows the derived age, not the date; the new birthday is
                            // only sent when the title bar's right button is pressed.
                            ageTextView!!.setText(Util.getAge(birthday))
                            datePickDialog!!.dismiss()
                        }
                    }
                })
            }
        })
    }



}
