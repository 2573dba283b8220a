package com.dalvotor.gaga.stubserver;

import com.dalvotor.gaga.stubserver.Store.Message;
import com.dalvotor.gaga.stubserver.Store.User;
import com.google.gson.JsonObject;
import com.hyphenate.chat.EMServerMessages;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Part of the stand-in server: the official notices. What another account does for a user (a gift
 * given, VIP bought for them) reaches that user as a text of the notice account (messagetype 7,
 * with the noticeType that the app's notice rows read), through the IM server at once and in the
 * history of the notice account that the notices screen loads.
 */
final class Notices {
    /** The noticeTypes: VIP bought by another account, a gift received. */
    static final int MEMBER_FROM_OTHER = 1, GIFT = 18;

    private Notices() {
    }

    static void tell(Store s, User to, int noticeType, String text, User sender) {
        User notices = s.user(Store.NOTICE_GAGAID);
        Map<String, String> a = new LinkedHashMap<>();
        a.put("messagetype", "7");
        a.put("noticeType", String.valueOf(noticeType));
        a.put("senderGagaId", sender.gagaId);
        a.put("senderNickName", sender.get("nickName"));
        a.put("senderAvatar", sender.get("avatarUrl"));
        String id = EMServerMessages.sendText(notices.get("imUser"), to.get("imUser"), text, a);
        if (id == null) {
            return;
        }
        JsonObject ext = new JsonObject();
        a.forEach(ext::addProperty);
        Message m = new Message();
        m.id = id;
        m.from = notices.gagaId;
        m.to = to.gagaId;
        m.time = System.currentTimeMillis();
        m.body = Json.obj("message", text, "messageType", "1", "ext", ext.toString(), "filepath", "");
        synchronized (s) {
            s.messages.add(m);
        }
    }
}
