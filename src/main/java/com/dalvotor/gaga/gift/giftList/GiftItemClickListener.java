/*
 * Handles a tap on a gift grid cell. Gifts of type "8" go straight to the chat service's
 * special-gift flow. Every other gift opens the activity's single reusable dialog, fills it with
 * the tapped gift, and binds fresh close and send listeners to it. Those listeners keep a
 * reference back to this object so they can reach the activity and its dialog.
 */
package com.dalvotor.gaga.gift.giftList;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvotor.gaga.R;
import com.dalvotor.gaga.base.service.manager.ServiceManagerKt;
import com.dalvotor.gaga.base.sys.common.SharedPreferencesManager;
import com.dalvotor.gaga.data.model.pojo.ShopGift;
import com.dalvotor.lib.glide.image.ImageLoader;

public class GiftItemClickListener implements AdapterView.OnItemClickListener {
    public final ShopGiftsActivity giftsActivity;

    public GiftItemClickListener(ShopGiftsActivity activity) {
        this.giftsActivity = activity;

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        ShopGift gift = ShopGiftsActivity.getGiftsAdapter(giftsActivity).getItem(position);
        // Special gifts skip the dialog, and payment continues in GiftSendSpecialListener.goNext
        // once the chat service calls it.
        if (TextUtils.equals("8", gift.getGiftType())) {
            ServiceManagerKt.chatService().sendSpecialGift(giftsActivity, gift, true, new GiftSendSpecialListener(this, gift));
            return;
        }

        if (ShopGiftsActivity.getGiftDialog(giftsActivity).isShowing())
            ShopGiftsActivity.getGiftDialog(giftsActivity).cancel();
        ShopGiftsActivity.getGiftDialog(giftsActivity).show();

        ImageView iv_cancel = ShopGiftsActivity.getGiftDialogView(giftsActivity).findViewById(R.id.iv_cancel);
        // The dialog view is shared across taps, so each tap replaces the click listeners with
        // ones bound to the current gift.
        iv_cancel.setOnClickListener(new GiftDialogCancelListener(this));

        ImageView iv_image = ShopGiftsActivity.getGiftDialogView(giftsActivity).findViewById(R.id.iv_image);
        ImageLoader.getInstance().loadImage(iv_image, "https://images.app.example/" + gift.getImage());

        TextView tv_title = ShopGiftsActivity.getGiftDialogView(giftsActivity).findViewById(R.id.tv_title);
        tv_title.setText(gift.getGoodsName());

        TextView tv_price = ShopGiftsActivity.getGiftDialogView(giftsActivity).findViewById(R.id.tv_price);
        tv_price.setText(gift.getCurrencyPrice());

        TextView tv_price_old = ShopGiftsActivity.getGiftDialogView(giftsActivity).findViewById(R.id.tv_price_old);
        TextView tv_vip_hint = ShopGiftsActivity.getGiftDialogView(giftsActivity).findViewById(R.id.tv_vip_hint);

        Button btn_send = ShopGiftsActivity.getGiftDialogView(giftsActivity).findViewById(R.id.btn_send);

        // Level 30 with force-charge 0 shows the price as 0.00, strikes through the real price and
        // shows a hint. In that case the send button sends without payment.
        if (SharedPreferencesManager.getInstance().getLevel() == 30 && gift.getForceCharge() == 0) {
            tv_vip_hint.setVisibility(View.VISIBLE);
            tv_vip_hint.setText("(" + giftsActivity.getResources().getString(R.string.fictitious_gift_vip_hint) + ")");
            tv_price.setText("0.00");

            tv_price_old.setVisibility(View.VISIBLE);
            tv_price_old.setText(gift.getCurrencyPrice());
            // setFlags replaces every paint flag, which is why anti-aliasing is switched back on
            // right after.
            tv_price_old.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
            tv_price_old.getPaint().setAntiAlias(true);//抗锯齿
        } else {
            // Both views are hidden explicitly because the reused view may still show them from a
            // previous level-30 gift.
            tv_price_old.setVisibility(View.GONE);
            tv_vip_hint.setVisibility(View.GONE);
        }

        btn_send.setOnClickListener(new GiftSendClickListener(this, gift));
    }
}
