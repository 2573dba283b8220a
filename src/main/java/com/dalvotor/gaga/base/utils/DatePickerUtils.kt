/*
 * Builds and shows a year-month-day wheel picker from the pickerview library, either as a centred
 * dialog with confirm and cancel buttons or embedded inside a given parent view. setDataPicker
 * chooses one of two custom layouts by the unlogged server language, configures the builder and
 * stores the built picker in a shared reference. The layout binders wire buttons that read that
 * reference later, so it must be filled before any button is tapped. Selections reach the caller
 * through DateSelectChangedListener.
 */
package com.dalvotor.gaga.base.utils

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.dalvotor.gaga.base.R
import com.dalvotor.gaga.base.sys.common.Common
import com.dalvotor.gaga.base.sys.util.Util
import java.util.Calendar
import java.util.Date
import kotlin.jvm.internal.Ref

object DatePickerUtils {

    fun setDataPicker(activity: Activity, startDate: Calendar, endDate: Calendar, selectedDate: Calendar, parent: ViewGroup?, isDialog:Boolean, listener: DateSelectChangedListener?) {
        // Mutable holder so the layout callbacks, which are created before build(), can reach the
        // picker that is only assigned further down; every button handler unwraps it with !!.
        var  pvCustomTime = Ref.ObjectRef<TimePickerView>()

        // Submit callback: runs when returnData() is called from a confirm button and passes the
        // chosen date to onDateConfirm; the view argument is ignored.
        var timePickerBuilder = TimePickerBuilder(activity) { date, v ->
            listener?.onDateConfirm(date)
        }

        // Uses the English layout unless the unlogged server language equals entry 2 or entry 4 of
        // Common.languages_server; those two take the default layout with 年/月/日 labels.
        if (Common.languages_server[2] != Util.getUnloginLanguage_Server(activity)
            && Common.languages_server[4] != Util.getUnloginLanguage_Server(activity)
        ) {
            // The six labels and offsets follow the year, month, day, hour, minute, second column
            // order; here the labels are blank and month names come from a string array instead of
            // numbers.
            timePickerBuilder
                .setLayoutRes(R.layout.sign_date_picker_en_layout) { v -> bindEnLayout(isDialog, pvCustomTime , v) }
                .setTextXOffset(-40, 40, 0, 0, 0, 0)
                .setLabel("", "", "", "", "", "")
                .setMonthPlaceHolder(activity.resources.getStringArray(R.array.date_month_array))

        } else {
            timePickerBuilder
                .setLayoutRes(R.layout.sign_date_picker_layout) { v -> bindDefaultLayout(isDialog, pvCustomTime , v) }
                .setTextXOffset(40, 0, -40, 0, 0, 0)
                .setLabel("年", "月", "日", "时", "分", "秒")
        }


        // Both branches show only the year, month and day columns, limit the wheels to
        // startDate..endDate and preselect selectedDate.
        if (isDialog) {
            pvCustomTime.element = timePickerBuilder
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .setContentTextSize(18)
                .setOutSideCancelable(false)
                .setBgColor(Color.WHITE)
                .setItemVisibleCount(7)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .isCenterLabel(false)
                .isDialog(true)
                .setOutSideCancelable(true)
                .setGravity(Gravity.CENTER)
                .build()
            pvCustomTime.element!!.show()

        }else{
            // Inline mode uses a transparent background and divider, is attached to parent, and
            // reports every wheel change through onDateSelectChanged instead of waiting for a
            // confirm button.
            pvCustomTime.element = timePickerBuilder
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .setDividerColor(Color.TRANSPARENT)
                .setContentTextSize(18)
                .setBgColor(Color.TRANSPARENT)
                .setItemVisibleCount(7)
                .setLineSpacingMultiplier(2.2f)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .isCenterLabel(false)
                .setDecorView(parent)
                .setTextColorCenter(Color.DKGRAY)
                .setGravity(Gravity.CENTER)
                .setOutSideColor(Color.TRANSPARENT)
                .setOutSideCancelable(false)
                .setTimeSelectChangeListener { date -> listener?.onDateSelectChanged(date) }
                .build()


            // The back key does not dismiss the embedded picker.
            pvCustomTime.element!!.setKeyBackCancelable(false)
            pvCustomTime.element!!.show(parent, false)
        }



    }

    /**
     * isShowBottomLayout receives the isDialog flag, so the ll_bottom button row is visible only
     * for the dialog picker and hidden for the inline one.
     */
    private fun bindDefaultLayout(isShowBottomLayout:Boolean, pvCustomTime: Ref.ObjectRef<TimePickerView>, v: View){

        val tv_positive_button: TextView = v.findViewById(R.id.tv_positive_button)
        val tv_negative_button: TextView = v.findViewById(R.id.tv_negative_button)
        tv_positive_button.setOnClickListener { v -> confirmPicker(pvCustomTime, v) }
        tv_negative_button.setOnClickListener { v -> cancelPicker(pvCustomTime, v) }


        if (isShowBottomLayout) {
            v.findViewById<LinearLayout>(R.id.ll_bottom).setVisibility(View.VISIBLE)

        } else {
            v.findViewById<LinearLayout>(R.id.ll_bottom).setVisibility(View.GONE)
        }


    }
    /**
     * returnData hands the wheels' current date to the builder's submit callback, which forwards
     * it to onDateConfirm; dismiss then closes the picker.
     */
    private fun confirmPicker(pvCustomTime: Ref.ObjectRef<TimePickerView>, v: View){
        pvCustomTime.element!!.returnData()
        pvCustomTime.element!!.dismiss()
    }

    /**
     * Closes without calling returnData, so onDateConfirm is not called.
     */
    private fun cancelPicker(pvCustomTime: Ref.ObjectRef<TimePickerView>, v: View){

        pvCustomTime.element!!.dismiss()
    }

    /**
     * Same wiring as bindDefaultLayout for the English layout; both layouts must contain these
     * button ids and ll_bottom.
     */
    private fun bindEnLayout(isShowBottomLayout:Boolean, pvCustomTime: Ref.ObjectRef<TimePickerView>, v: View){

        val tv_positive_button: TextView = v.findViewById(R.id.tv_positive_button)
        val tv_negative_button: TextView = v.findViewById(R.id.tv_negative_button)
        tv_positive_button.setOnClickListener { v -> confirmPickerEn(pvCustomTime, v) }
        tv_negative_button.setOnClickListener { v -> cancelPickerEn(pvCustomTime, v) }



        if (isShowBottomLayout) {
            v.findViewById<LinearLayout>(R.id.ll_bottom).setVisibility(View.VISIBLE)

        } else {
            v.findViewById<LinearLayout>(R.id.ll_bottom).setVisibility(View.GONE)
        }


    }
    private fun confirmPickerEn(pvCustomTime: Ref.ObjectRef<TimePickerView>, v: View){

        pvCustomTime.element!!.returnData()
        pvCustomTime.element!!.dismiss()
    }

    private fun cancelPickerEn(pvCustomTime: Ref.ObjectRef<TimePickerView>, v: View){

        pvCustomTime.element!!.dismiss()
    }


    /**
     * onDateSelectChanged must be implemented but fires only for the inline picker; onDateConfirm
     * does nothing by default and fires only from a confirm button.
     */
    abstract class DateSelectChangedListener{
        abstract fun onDateSelectChanged(date: Date)
        open fun onDateConfirm(date:Date){}
    }
}
