/*
 * Formats guardian display text and picks a user's active guardian level. isExpired compares a
 * clock corrected by the stored "timeDifference" offset with a guard's expiration time.
 * getUserGuardianLevel sorts up to three guards by levelIntValue and returns the highest one that
 * has not expired. getTimeView splits a duration into days and hours and styles each part through
 * addTextSpan.
 */
package com.dalvotor.live.ui.guardian

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView

import com.dalvotor.gaga.base.sys.data.local.mmkv.LocalDataHelper
import com.dalvotor.gaga.base.sys.view.snowingview.utils.DensityUtil
import com.dalvotor.gaga.data.model.live.Guard
import com.dalvotor.gaga.live.R

class GuardianHelper {

    companion object {

        private fun isExpired(guard: Guard): Boolean {
            // now is the local time plus the stored offset; the !! throws if no offset was stored.
            // With a local time of 1,000,000 and an offset of -5,000, now is 995,000. Expiry is
            // strict, so a guard whose expirationTime equals now still counts as active.
            val now = 0L + System.currentTimeMillis() + LocalDataHelper.decodeLong("timeDifference")!!
            return now > guard.expirationTime!!
        }

        /**
         * 添加text的样式
         */
        fun addTextSpan(builder: SpannableStringBuilder, fontSize: Int
                        , text: CharSequence, text_color:Int) {
            // Wraps the whole text in a colour span, an absolute pixel size span and a
            // normal-style span, then appends it to the caller's builder, so repeated calls build
            // one mixed-style string.
            val spanForegroundColor = SpannableString(text)
            spanForegroundColor.setSpan(
                ForegroundColorSpan(text_color),
                0,
                text.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spanForegroundColor.setSpan(
                AbsoluteSizeSpan(fontSize),
                0,
                text.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            spanForegroundColor.setSpan(
                StyleSpan(Typeface.NORMAL),
                0,
                text.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            builder.append(spanForegroundColor)
        }

        /**
         * 设置时间样式
         */
        fun getTimeView(context: Context, startTime: Long, endTime: Long, textView: TextView, text_color:Int) {
            // For example, 90,000,000 ms gives 1 day (86,400,000) with 3,600,000 ms left, which is
            // 1 hour. Any minutes are dropped by the integer division.
            var timeRemaining = endTime - startTime
            val day = 24 * 60 * 60 * 1000 //一天的毫秒数
            val hour = 60 * 60 * 1000 //一小时的毫秒数
            val daysRemaining = timeRemaining / day // 天数
            timeRemaining %= day
            val hoursRemaining = timeRemaining / hour //小时数
            // The view is made visible up front, and only the last branch hides it again.
            textView.visibility = View.VISIBLE
            val builder = SpannableStringBuilder()
            // Numbers are drawn at 16sp in the fixed accent colour and units at 10sp in the
            // caller's colour. With exactly whole days and zero leftover hours, only the day part
            // is shown.
            if (daysRemaining > 0) {
                val days_text = if (daysRemaining > 1) context.resources.getString(R.string.guard_days) else context.resources.getString(R.string.guard_days)
                if(hoursRemaining>0){
                    val hours_text = if (hoursRemaining > 1) context.resources.getString(R.string.live_guard_hours) else context.resources.getString(R.string.live_guard_hour)
                    addTextSpan(builder, DensityUtil.sp2px(context,16f), daysRemaining.toString(), context.resources.getColor(R.color.c_587ef0))
                    addTextSpan(builder, DensityUtil.sp2px(context,10f), days_text, text_color)
                    addTextSpan(builder, DensityUtil.sp2px(context,16f), hoursRemaining.toString(), context.resources.getColor(R.color.c_587ef0))
                    addTextSpan(builder, DensityUtil.sp2px(context,10f), hours_text, text_color)
                    textView.text = builder
                }else{
                    addTextSpan(builder, DensityUtil.sp2px(context,16f), daysRemaining.toString(), context.resources.getColor(R.color.c_587ef0))
                    addTextSpan(builder, DensityUtil.sp2px(context,10f), days_text, text_color)
                    textView.text = builder
                }
            }else if (hoursRemaining > 0){
                val hours_text = if (hoursRemaining > 1) context.resources.getString(R.string.live_guard_hours) else context.resources.getString(R.string.live_guard_hour)
                addTextSpan(builder, DensityUtil.sp2px(context,16f), hoursRemaining.toString(), context.resources.getColor(R.color.c_587ef0))
                addTextSpan(builder, DensityUtil.sp2px(context,10f), hours_text, text_color)
                textView.text = builder
            }else{
                // A duration under one hour, including a zero or negative one, hides the view.
                textView.visibility = View.GONE
            }
        }

        /**
         * 获取当前用户的大守护
         */
        fun getUserGuardianLevel(guardList: List<Guard>):String{
            // Sorting ascending puts the highest level last, so each branch checks guards from the
            // highest down. For levels 1, 2 and 3 where 3 has expired and 2 has not, the result is
            // 2's level.
            if(guardList.isEmpty()) return "NONE"
            if (guardList.size == 1){
                val guard = guardList[0]
                return if (isExpired(guard)) "NONE" else guard.level!!
            } else if(guardList.size == 2){
                val sortedList = guardList.sortedBy { it.levelIntValue } // 按守护等级从低到高排序
                val guard1 = sortedList[0]
                val guard2 = sortedList[1]
                return if (isExpired(guard2)) {
                    if (isExpired(guard1)) "NONE" else guard1.level!!
                } else guard2.level!!
            } else if(guardList.size == 3){
                val sortedList = guardList.sortedBy { it.levelIntValue } // 按守护等级从低到高排序
                val guard1 = sortedList[0]
                val guard2 = sortedList[1]
                val guard3 = sortedList[2]
                return if (isExpired(guard3)) {
                    if (isExpired(guard2)) {
                        if (isExpired(guard1)) "NONE" else guard1.level!!
                    } else guard2.level!!
                } else guard3.level!!
            }
            // A list of four or more guards reaches this line without being checked and yields
            // "NONE".
            return "NONE"

        }
    }
}
