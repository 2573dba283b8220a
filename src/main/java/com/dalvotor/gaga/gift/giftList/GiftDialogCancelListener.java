/*
 * Closes the shared gift dialog when its close icon is tapped. It reaches the dialog through the
 * item listener's activity, and cancels only while the dialog is showing.
 */
package com.dalvotor.gaga.gift.giftList;

import android.view.View;

import com.dalvotor.gaga.base.utils.NoDoubleClickListener;

public class GiftDialogCancelListener extends NoDoubleClickListener {
    public final GiftItemClickListener listener;

    public GiftDialogCancelListener(GiftItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onNoDoubleClick(View v) {
        if (ShopGiftsActivity.getGiftDialog(listener.giftsActivity).isShowing()) {
            ShopGiftsActivity.getGiftDialog(listener.giftsActivity).cancel();
        }
    }
}
