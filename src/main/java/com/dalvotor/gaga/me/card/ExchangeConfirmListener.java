/*
 * Handles the two buttons of the exchange dialog for one coupon row. Cancel only closes the
 * dialog. Ok closes it, shows the fragment's wait dialog and sends couponExchange with the coupon
 * id and product type. It hands itself to ExchangeCallback so the result can reach the helper and
 * the row's holder.
 */
package com.dalvotor.gaga.me.card;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvotor.gaga.base.sys.api.BaseApi;
import com.dalvotor.gaga.base.sys.pojo.Coupon;
import com.dalvotor.gaga.base.sys.view.ConfirmDialog;

/**
* 类描述：确认兑换对话框的按钮监听
**/
class ExchangeConfirmListener implements ConfirmDialog.DialogClickListener {
    CouponListHelper listHelper;
    ConfirmDialog dialog;
    Coupon.CouponMapBean bean;
    BaseViewHolder holder;

    public ExchangeConfirmListener(CouponListHelper listHelper, ConfirmDialog dialog, Coupon.CouponMapBean bean, BaseViewHolder holder) {
        this.listHelper = listHelper;
        this.dialog = dialog;
        this.bean = bean;
        this.holder = holder;
    }

    @Override
    public void cancel() {
        dialog.dismiss();
    }

    @Override
    public void ok() {
        dialog.dismiss();
        listHelper.couponFragment.showWaitDialog();
        BaseApi.getInstance().couponExchange(bean.getCouponsId(), bean.getPType(), new ExchangeCallback(this));
    }
}
