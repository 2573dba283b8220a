/*
 * Shows a centred warning dialog from the dialog_warn_anchor layout whose only action is the OK
 * button: it fills in the content text and dismisses when OK is tapped.
 */
package com.dalvotor.live.ui.anchor

import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.lcodecore.tkrefreshlayout.utils.DensityUtil
import com.dalvotor.gaga.base.utils.NoDoubleClickListener
import com.dalvotor.gaga.live.R
import com.dalvotor.lib.base.utils.ScreenUtils
import com.dalvotor.lib.dialog.BaseNiceDialog
import com.dalvotor.lib.dialog.NiceDialog
import com.dalvotor.lib.dialog.ViewConvertListener
import com.dalvotor.lib.dialog.ViewHolder

class AnchorWarnDialogManager {
    /**
     * 提示警告  只有点击 我知道了
     */
    fun showWarnDialog(content:String,activity:FragmentActivity){
        // The dialog width is 72% of the screen width, so a 1080 px wide screen gives 777.6. That
        // value goes through px2dp before it is passed to setWidth.
        val width = ScreenUtils.getScreenWidth() * 0.72
        NiceDialog.init().setLayoutId(R.layout.dialog_warn_anchor)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder?, dialog: BaseNiceDialog?) {
                    // Both holder and dialog are force-unwrapped here, so the dialog library must
                    // supply both when it converts the view.
                    holder!!.setText(R.id.tv_content,content)
                    holder.setOnClickListener(R.id.tv_ok, object : NoDoubleClickListener() {
                        override fun onNoDoubleClick(v: View?) {
                            dialog!!.dismiss()
                        }
                    })
                }
            }).setGravity(Gravity.CENTER)
            .setWidth(DensityUtil.px2dp(activity.baseContext, width.toFloat()))
            .show(activity.supportFragmentManager)
    }
}
