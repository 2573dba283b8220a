/*
 * Wires the buttons of a purchase dialog, where each button opens one purchase screen through
 * ARouter and every button, cancel included, then dismisses the dialog.
 */
package com.dalvotor.live.ui.audience

import com.alibaba.android.arouter.launcher.ARouter
import com.dalvotor.gaga.base.manager.BaseManager
import com.dalvotor.gaga.base.service.manager.hiliveService
import com.dalvotor.gaga.live.R
import com.dalvotor.lib.dialog.BaseNiceDialog
import com.dalvotor.lib.dialog.ViewConvertListener
import com.dalvotor.lib.dialog.ViewHolder

class GoldDialogListener : ViewConvertListener() {

    override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
        holder.setOnClickListener(R.id.tv_buy_translate) { v ->
            ARouter.getInstance().build("/mine/BuyTranslateActivity").navigation()
            dialog.dismiss()
        }
        holder.setOnClickListener(R.id.tv_buy_gold) { v ->
            if (BaseManager.isHiLive()) {
                hiliveService().gold()
            } else {
                ARouter.getInstance().build("/mine/RechargeActivity").navigation()
            }
            // Navigation is started before dismiss, so the dialog closes only after the next
            // screen has been requested.
            dialog.dismiss()
        }
        holder.setOnClickListener(R.id.tv_buy_vip) { v ->
            ARouter.getInstance().build("/mine/BuyVIPActivity").navigation()
            dialog.dismiss()
        }
        holder.setOnClickListener(R.id.tv_cancel) { v ->
            dialog.dismiss()
        }
    }
}
