/*
 * Resolves the emoticon behind an image message. It sends the message's "emoticonImgUrl" attribute
 * and the user's language id to the server, then writes the returned name and id back into the
 * stored message. It then posts a RefreshMessageEvent so the chat view redraws that one message.
 * The work is asynchronous, and the message and chat info captured at call time are used inside
 * the callback.
 */
package chat.module.ui.holder.help;

import android.text.TextUtils;

import chat.module.common.event.RefreshMessageEvent;
import chat.module.request.IMRequestHelper;
import chat.module.ui.body.ChatInfo;
import chat.module.ui.body.IMMessageInfo;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.lib.chat.data.IMMessage;
import com.dalvotor.lib.chat.manager.IMChatManager;

import org.json.JSONObject;

public class GiveEmojiHelper {

    public static void emoticonGet(IMMessageInfo messageInfo){
        IMMessage imMessage = messageInfo.getMessage();
        ChatInfo chatInfo = messageInfo.getChatInfo();
        String langId = BaseManager.INSTANCE.getCurrentGagaInfo().getLangId();
        // A message without the attribute sends an empty URL instead of null.
        String url = imMessage.getAttribute("emoticonImgUrl", "");
        IMRequestHelper.INSTANCE.emoticonGet(langId, url, new ApiCallback<String>() {
            @Override
            public void onSuccess(int code, String bean) {
                // An empty body ends the callback with no update and no refresh event.
                if (TextUtils.isEmpty(bean)) return;
                try {
                    JSONObject jsonObject = new JSONObject(bean);
                    // getJSONObject throws when "data" is absent. The catch then skips both
                    // updates and the event, while the opt* calls below fall back to "".
                    JSONObject data = jsonObject.getJSONObject("data");
                    // The message is updated under the chat's IM id. The name is written before
                    // the id, and the event is posted only after both writes.
                    IMChatManager.getInstance().updateMessage(chatInfo.getChatImId(), imMessage, "emoticonName", data.optString("name", ""));
                    IMChatManager.getInstance().updateMessage(chatInfo.getChatImId(), imMessage, "emoticonId", data.optString("id", ""));
                    // The event carries the chat id and the message id, and refresh is set to
                    // true.
                    RefreshMessageEvent refreshMessageEvent = new RefreshMessageEvent(chatInfo.getChatImId());
                    refreshMessageEvent.setMsgId(imMessage.getMsgId());
                    refreshMessageEvent.setRefresh(true);
                    LiveEventBus.get(RefreshMessageEvent.class).post(refreshMessageEvent);
                } catch (Exception e) {
                }
            }
        });
    }

}
