/*
 * Sends the gift chosen in the dialog. After closing the dialog it either starts the paid
 * coupon-order flow or calls the send-gift API directly, and SendGiftCallback handles the reply.
 */
package com.dalvotor.gaga.gift.giftList;

import android.view.View;

import com.dalvotor.gaga.base.sys.api.goods.GoodsApi;
import com.dalvotor.gaga.base.sys.common.SharedPreferencesManager;
import com.dalvotor.gaga.data.model.pojo.ShopGift;
import com.dalvotor.gaga.base.utils.NoDoubleClickListener;

public class GiftSendClickListener extends NoDoubleClickListener {
    public final ShopGift gift;
    public final GiftItemClickListener listener;

    public GiftSendClickListener(GiftItemClickListener listener, ShopGift gift) {
        this.listener = listener;
        this.gift = gift;

    }

    @Override
    public void onNoDoubleClick(View v) {
        ShopGiftsActivity.getGiftDialog(listener.giftsActivity).cancel();
        // This reads as (level != 30 && price > 0) || forceCharge == 1. For example, level 12 with
        // price "5.00" pays, while level 30 with force-charge 0 sends free. The price must parse
        // as a number.
        if (SharedPreferencesManager.getInstance().getLevel() != 30 && Double.parseDouble(gift.getCurrencyPrice()) > 0 || gift.getForceCharge() == 1) {
            ShopGiftsActivity.payForGift(listener.giftsActivity, gift);
        } else {
            listener.giftsActivity.showWaitDialog();
            GoodsApi.getInstance().sendgift(ShopGiftsActivity.getReceiverId(listener.giftsActivity), gift.getGoodsId(), new

                    SendGiftCallback(this, listener.giftsActivity.activity));
        }
    }
}
