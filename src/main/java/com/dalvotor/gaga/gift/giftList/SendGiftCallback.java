/*
 * Handles the reply to a direct send-gift request. On code 0 it shows success, tells the chat
 * about the gift and then finishes the gifts activity. On failure or any other code it only shows
 * a failure toast and leaves the activity open. The wait dialog is closed first in every case.
 */
package com.dalvotor.gaga.gift.giftList;

import android.content.Context;
import android.text.TextUtils;

import chat.module.ui.body.ChatInfo;
import chat.module.ui.body.send.SendHelpBean;
import chat.module.ui.help.IMHelp;
import chat.module.ui.help.chat.ChatApi;

import com.dalvotor.gaga.R;
import com.dalvotor.gaga.base.event.EventBean;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.view.CustomToast;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class SendGiftCallback extends ApiCallback<String> {
    public final GiftSendClickListener sendClickListener;

    public SendGiftCallback(GiftSendClickListener sendClickListener, Context activity) {
        super(activity);
        this.sendClickListener = sendClickListener;

    }

    @Override
    public void onFailure(int status, String errorMsg) {
        super.onFailure(status, errorMsg);
        sendClickListener.listener.giftsActivity.cancelWaitDialog();
        CustomToast.showMessage(sendClickListener.listener.giftsActivity.getResources().getString(R.string.sendgift_fail));

    }

    @Override
    public void onSuccess(int code, String serverJson) {
        sendClickListener.listener.giftsActivity.cancelWaitDialog();
        if (code == 0) {
            CustomToast.showMessage(sendClickListener.listener.giftsActivity.getResources().getString(R.string.sendgift_success));

            // If the live chat is open with this receiver's IM user, the gift goes to it as an
            // EventBus event named "virtual_gift_give" carrying the ShopGift. Otherwise a text
            // message is sent through IMHelp.
            if (ChatApi.get().isValid() && TextUtils.equals(ShopGiftsActivity.getImUser(sendClickListener.listener.giftsActivity),
                    ChatApi.get().chatApiData.getChatInfo().getChatImId())) {
                EventBean eventBean = new EventBean();
                eventBean.setObject(sendClickListener.gift);
                eventBean.setEvent("virtual_gift_give");
                EventBus.getDefault().post(eventBean);
            } else {
                Map<String, String> map = new HashMap<>();
                // Extras travel with the message text: message type "30", the goods id, and the
                // full image address built from the gift's image path.
                map.put("messagetype", "30");
                map.put("goodsId", sendClickListener.gift.getGoodsId());
                map.put("filePath", "https://images.app.example/" + sendClickListener.gift.getImage());

                // The text is a formatted string resource that includes the gift name, and the
                // ChatInfo is built for the contact passed into the activity.
                IMHelp.sendText(sendClickListener.listener.giftsActivity.getString(R.string.I_give_you_a_gift_go_home_to_see_it_personally, sendClickListener.gift.getGoodsName()), map,
                        new ChatInfo(sendClickListener.listener.giftsActivity, false, ShopGiftsActivity.getContact(sendClickListener.listener.giftsActivity))
                        , new SendHelpBean());

            }

            // This runs after either branch, so a successful send always closes the gift list.
            sendClickListener.listener.giftsActivity.finish();
        } else {
            CustomToast.showMessage(sendClickListener.listener.giftsActivity.getResources().getString(R.string.sendgift_fail));

        }
    }

}
