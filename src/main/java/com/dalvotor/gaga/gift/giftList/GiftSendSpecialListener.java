/*
 * Continues the special-gift flow once the chat service calls goNext: it shows the wait dialog and
 * places a pay order for the gift's price and goods id, addressed to the contact's gaga id.
 * PayOrderCallback handles the reply, and cancel does nothing.
 */
package com.dalvotor.gaga.gift.giftList;

import com.dalvotor.gaga.base.inter.SendSpecialGiftListener;
import com.dalvotor.gaga.base.sys.api.finance.FinanceApi;
import com.dalvotor.gaga.data.model.pojo.ShopGift;

public class GiftSendSpecialListener implements SendSpecialGiftListener {
    public final GiftItemClickListener listener;
    public final ShopGift gift;

    public GiftSendSpecialListener(GiftItemClickListener listener, ShopGift gift) {
        this.listener = listener;
        this.gift = gift;
    }

    @Override
    public void goNext() {

        listener.giftsActivity.showWaitDialog();
        FinanceApi.getInstance().payOrder("8", "1", gift.getCurrencyPrice(), "dalvotorPay", ShopGiftsActivity.getContact(listener.giftsActivity).getGagaId(), gift.getGoodsId(),
                new PayOrderCallback(this));
    }

    @Override
    public void cancel() {

    }
}
