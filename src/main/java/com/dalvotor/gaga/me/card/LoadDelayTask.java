/*
 * Runs the delayed fetch posted by CouponListHelper.loadList, loading coupons for the current
 * user's id and the fragment's tab type.
 */
package com.dalvotor.gaga.me.card;

import com.dalvotor.gaga.base.manager.BaseManager;

/**
* 类描述：延迟拉取优惠券列表
**/
class LoadDelayTask implements Runnable {
    CouponListHelper listHelper;

    public LoadDelayTask(CouponListHelper listHelper) {
        this.listHelper = listHelper;
    }

    @Override
    public void run() {
        listHelper.couponFragment.loadCoupons(BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId(),listHelper.couponFragment.getType());
    }
}
