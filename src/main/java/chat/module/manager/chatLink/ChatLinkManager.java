/*
 * Holds outgoing text messages while the links in them are parsed, then sends them as web-link
 * messages. addStaging puts a message in the staging list and asks the share helper to parse its
 * text. The helper's callback fills a "webLink_info" JSON attribute from the parsed share body,
 * posts an "active_identifying_ok" event carrying the message, drops the message from staging and
 * sends it with the caller's callback. clear deletes every message still staged from its
 * conversation and empties the list.
 */
package chat.module.manager.chatLink;

import android.text.TextUtils;

import com.dalvotor.gaga.base.event.EventBean;
import com.dalvotor.gaga.base.share.body.ShareBody;
import com.dalvotor.gaga.base.share.help.ShareHelper;
import com.dalvotor.gaga.base.share.help.ShareType;
import com.dalvotor.lib.chat.data.IMMessage;
import com.dalvotor.lib.chat.data.body.IMMessageTextBody;
import com.dalvotor.lib.chat.listener.IMSendMessageCallBack;
import com.dalvotor.lib.chat.manager.IMChatManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class ChatLinkManager {
    private static ChatLinkManager instance;
    private List<IMMessage> stagingMessages = new ArrayList<>();

    public static ChatLinkManager getInstance() {
        if (instance == null) {
            synchronized (ChatLinkManager.class) {
                if (instance == null) {
                    instance = new ChatLinkManager();
                }
            }
        }
        return instance;
    }

    public void addStaging(IMMessage message, IMSendMessageCallBack imSendMessageCallBack) {

        if (stagingMessages == null)
            stagingMessages = new ArrayList<>();

        stagingMessages.add(message);

        // The body is cast to a text body, so a message with any other body type throws
        // ClassCastException here, after it has already been added to staging.
        IMMessageTextBody textBody = (IMMessageTextBody) message.getImMessageBody();

        ShareHelper.getInstance().parseUrl(null, textBody.getContent(), true, shareBody -> {
            sendWebLinkMessage(message, imSendMessageCallBack, shareBody);
        });

    }

    private void sendWebLinkMessage(IMMessage imMessage, IMSendMessageCallBack imSendMessageCallBack, ShareBody shareBody) {

        JSONObject webLink = new JSONObject();
        try {
            webLink.put("shareUrl", shareBody.getWebUrl());
            // A share type of MUSIC is encoded as "1"; every other type is encoded as "0".
            webLink.put("shareUrlType", shareBody.getShareType() == ShareType.MUSIC ? "1" : "0");
            webLink.put("shareTitle", shareBody.getTitle());
            webLink.put("shareContent", shareBody.getDescription());
            webLink.put("shareImgUrl", shareBody.getImagePath());
        } catch (JSONException e) {
            e.printStackTrace();
        }


        imMessage.setAttribute("webLink_info", webLink);
        imMessage.setAttribute("urlIdentifying", "");


        //发送链接识别完成通知
        EventBean eventBean = new EventBean();
        eventBean.setObject(imMessage);
        eventBean.setEvent("active_identifying_ok");
        EventBus.getDefault().post(eventBean);

        //从暂存表删除消息id
        removeStaging(imMessage.getMsgId());

        //发送消息
        IMChatManager.getInstance().sendMessage(imMessage, imSendMessageCallBack);
    }

    public void clear() {

        if (stagingMessages != null && stagingMessages.size() != 0) {
            for (IMMessage imMessage : stagingMessages) {
                IMChatManager.getInstance().deleteMessage(imMessage.getTo(), imMessage.getMsgId());
            }
            stagingMessages = new ArrayList<>();
        }


    }

    /**
     * Finds the first staged message with the given id and deletes it from its conversation and
     * from the list. It returns right after removing, so the for-each loop does not go on over the
     * changed list.
     */
    public void removeStaging(String msgId) {
        if (stagingMessages == null) {
            stagingMessages = new ArrayList<>();
        }
        for (IMMessage stagingMessage : stagingMessages) {
            if (TextUtils.equals(stagingMessage.getMsgId(), msgId)){
                IMChatManager.getInstance().deleteMessage(stagingMessage.getTo(), stagingMessage.getMsgId());
                stagingMessages.remove(stagingMessage);
                return;
            }
        }
    }
}
