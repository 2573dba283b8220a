/*
 * Handles the pay-order reply for a special gift. The wait dialog is closed on every outcome. Code
 * 0 hands the order to the wallet, 801 and unknown codes only show a toast, and 802 opens a
 * confirm dialog that can lead to recharging. The activity is reached through the chain of stored
 * listeners.
 */
package com.dalvotor.gaga.gift.giftList;

import com.dalvotor.gaga.R;
import com.dalvotor.gaga.base.service.manager.ServiceManagerKt;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.common.Common;
import com.dalvotor.gaga.data.model.pojo.Order;
import com.dalvotor.gaga.base.sys.view.ConfirmDialog;
import com.dalvotor.gaga.base.sys.view.CustomToast;

public class PayOrderCallback extends ApiCallback<Order> {
    public final GiftSendSpecialListener sendSpecialListener;

    public PayOrderCallback(GiftSendSpecialListener sendSpecialListener) {
        this.sendSpecialListener = sendSpecialListener;
    }

    @Override
    public void onFailure(int status, String errorMsg) {
        super.onFailure(status, errorMsg);

        CustomToast.showMessage(sendSpecialListener.listener.giftsActivity.getResources().getString(R.string.pay_fail));
        sendSpecialListener.listener.giftsActivity.cancelWaitDialog();
    }

    @Override
    public void onSuccess(int code, Order order) {
        // Closed before branching so that no outcome leaves the wait dialog up.
        sendSpecialListener.listener.giftsActivity.cancelWaitDialog();
        switch (code) {
            case 0:
                // The wallet pay gets the order id and money from the server's order plus a fixed
                // callback path, and it reports back through WalletPayCallback.
                ServiceManagerKt.mainService().beginWalletPay(sendSpecialListener.listener.giftsActivity, 1, Common.GAGAURL_FRIEND_CALLBACKURL + "/payGoods/CallbackDalvoTor", order.getOrderId(),
                        "1", order.getMoney(), new WalletPayCallback(this));

                break;
            case 801:

                CustomToast.showMessage(sendSpecialListener.listener.giftsActivity.getResources().getString(R.string.chat_frequent_operation));
                break;

            case 802:
                // A fresh dialog is built for each reply. RechargeDialogListener holds it so that
                // either button can dismiss it.
                final ConfirmDialog dialog = new ConfirmDialog(sendSpecialListener.listener.giftsActivity);
                dialog.show();
                String hint = sendSpecialListener.listener.giftsActivity.getString(R.string.Your_account_balance_is_short_of_gold);
                String leftOk = sendSpecialListener.listener.giftsActivity.getString(R.string.buy);
                String rightCancel = sendSpecialListener.listener.giftsActivity.getString(R.string.cancel);

                dialog.setConfirmText(hint, leftOk, rightCancel);
                dialog.setOnButtonListener(new RechargeDialogListener(this, dialog));

                break;
            default:
                // Any code other than 0, 801 or 802 is treated as a payment failure.
                CustomToast.showMessage(sendSpecialListener.listener.giftsActivity.getResources().getString(R.string.pay_fail));
        }
    }

}
