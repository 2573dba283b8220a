/*
 * Button handler for the confirm dialog shown on pay-order code 802. Both buttons dismiss the
 * dialog, and ok also routes to "/app/RechargeActivity" using the gifts activity.
 */
package com.dalvotor.gaga.gift.giftList;

import com.dalvotor.gaga.base.arouter.JumpUtils;
import com.dalvotor.gaga.base.sys.view.ConfirmDialog;

public class RechargeDialogListener implements ConfirmDialog.DialogClickListener {

    public final PayOrderCallback callback;
    public final ConfirmDialog dialog;

    public RechargeDialogListener(PayOrderCallback callback, ConfirmDialog dialog) {
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public void cancel() {
        dialog.dismiss();
    }

    @Override
    public void ok() {
        dialog.dismiss();
        JumpUtils.create("/app/RechargeActivity")
                .navigation(callback.sendSpecialListener.listener.giftsActivity);
    }
}
