/*
 * Wires the four buttons of a gold-purchase dialog. The translate and VIP buttons open purchase
 * screens through ARouter routes. The gold button either calls the hilive service or opens the
 * recharge screen, and cancel only closes the dialog. Every handler except the VIP one dismisses
 * the dialog after acting.
 */
package com.dalvotor.live.ui.anchor

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.dalvotor.gaga.base.manager.BaseManager
import com.dalvotor.gaga.base.service.manager.hiliveService
import com.dalvotor.gaga.live.R
import com.dalvotor.lib.dialog.BaseNiceDialog
import com.dalvotor.lib.dialog.ViewConvertListener
import com.dalvotor.lib.dialog.ViewHolder

/*
* 购买金币监听
* */
class GoldDialogListener : ViewConvertListener(){
    override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
        holder.setOnClickListener(R.id.tv_buy_translate) { view -> onBuyTranslateClick(dialog,view) }
        holder.setOnClickListener(R.id.tv_buy_gold) { view -> onBuyGoldClick(dialog,view) }
        holder.setOnClickListener(R.id.tv_buy_vip) { view -> onBuyVipClick(view) }
        holder.setOnClickListener(R.id.tv_cancel) { view -> onCancelClick(dialog,view) }
    }

    /**
     * 点击购买 translate
     */
    private fun onBuyTranslateClick(dialog: BaseNiceDialog, view: View) {
        ARouter.getInstance().build("/mine/BuyTranslateActivity").navigation()
        dialog.dismiss()
    }
    /**
     * 取消点击事件
     */
    private fun onCancelClick(dialog: BaseNiceDialog, view: View) {
        dialog.dismiss()
    }
    /**
     * 购买VIP
     */
    private fun onBuyVipClick(view: View) {
        ARouter.getInstance().build("/mine/BuyVIPActivity").navigation()
    }
    /**
     * 购买金币
     */
    private fun onBuyGoldClick(dialog: BaseNiceDialog, view: View) {
        // The gold button branches on BaseManager.isHiLive(). In that mode the hilive service
        // handles the gold purchase; otherwise the recharge route is opened. Both paths then close
        // the dialog.
        if (BaseManager.isHiLive())
            hiliveService().gold()
        else
            ARouter.getInstance().build("/mine/RechargeActivity").navigation()
        dialog.dismiss()
    }
}
