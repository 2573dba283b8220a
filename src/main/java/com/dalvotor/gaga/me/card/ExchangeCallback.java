/*
 * Handles the result of the exchange request sent by ExchangeConfirmListener.ok. Every path first
 * closes the wait dialog opened there. Code 0 shows a success toast and removes the exchanged row.
 * Any other code shows the server's message, or a generic failure text.
 */
package com.dalvotor.gaga.me.card;

import android.text.TextUtils;

import com.dalvotor.gaga.R;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.view.CustomToast;
import com.dalvotor.gaga.data.model.base.BasePojo;

/**
* 类描述：兑换优惠券的结果回调
**/
class ExchangeCallback extends ApiCallback<BasePojo> {
    /**
     * Gives access to the list helper and to the holder of the tapped row.
     */
    private ExchangeConfirmListener confirmListener;
    public ExchangeCallback(ExchangeConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    @Override
    public void onFailure(int code, String error) {
        super.onFailure(code, error);
        confirmListener.listHelper.couponFragment.cancelWaitDialog();
        String string1 = CouponListHelper.getListContext(confirmListener.listHelper).getResources().getString(R.string.operation_faile);
        CustomToast.showMessage(string1);
    }

    @Override
    public void onSuccess(int code, BasePojo s) {
        confirmListener.listHelper.couponFragment.cancelWaitDialog();
        if (code == 0) {
            String string1 = CouponListHelper.getListContext(confirmListener.listHelper).getResources().getString(R.string.translate_vip_use_success);
            CustomToast.showMessage(string1);
            // The position is read when the response arrives, so it reflects any rows that moved
            // meanwhile.
            confirmListener.listHelper.reMoveItem(confirmListener.holder.getAdapterPosition());
        }else{
            // Falls back to the generic text when the server message is null or empty.
            if (!TextUtils.isEmpty(s.getMsg())){
                CustomToast.showMessage(s.getMsg());
            }else{
                String string1 = CouponListHelper.getListContext(confirmListener.listHelper).getResources().getString(R.string.operation_faile);
                CustomToast.showMessage(string1);
            }
        }
    }
}
