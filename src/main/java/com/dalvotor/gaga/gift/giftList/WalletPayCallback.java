package com.dalvotor.gaga.gift.giftList;

import com.dalvotor.gaga.base.sys.callback.WalletPayControllerCallBack;

/**
 * Wallet result for a special-gift order. A result code of 0 pushes the bought gift into the chat;
 * any other code, and failure, do nothing.
 */
public class WalletPayCallback implements WalletPayControllerCallBack {
    public final PayOrderCallback callback;

    public WalletPayCallback(PayOrderCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSucess(int refreshLevel) {
        // The wallet answers here with its result code too: only 0 is a payment, while 801
        // (order in process) and 802 (short balance) push nothing.
        if (refreshLevel != 0) {
            return;
        }
        // Follows the callback chain back to the activity and the gift that was tapped.
        ShopGiftsActivity.pushGift(callback.sendSpecialListener.listener.giftsActivity, callback.sendSpecialListener.gift.getGoodsName(),
                callback.sendSpecialListener.gift.getImage(),
                callback.sendSpecialListener.gift.getGiftType(), callback.sendSpecialListener.gift.getSpecialUrl(),
                callback.sendSpecialListener.gift.getGoodsId());

    }

    @Override
    public void onFail(String message) {
    }
}
