/*
 * Wraps the Tencent IM SDK for a live room's group: joining, quitting and kicking members, sending
 * custom messages and routing received ones by their cmd. Outgoing messages are built as JSON text
 * and sent as UTF-8 bytes. Incoming group and one-to-one bytes are decoded, parsed and handed to
 * the single IMMessageListener. Every SDK result and every listener call is reposted through one
 * main-looper Handler, so callers may touch views directly. Messages that arrive before
 * setIMMessageListener is called are dropped.
 */
package com.dalvotor.live.liveroom.roomutil.im;

import android.os.Handler;
import android.os.Looper;

import com.dalvotor.live.liveroom.message.LiveTextMessage;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMUserInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * The live room's IM channel: joins and quits a room's Tencent IM group and sends and receives
 * its messages. Every room message is a custom message {"cmd": ..., "data": {...}}: "CustomCmdMsg"
 * (room commands, data = CustomMessage), "CustomTextMsg" (chat, data = LiveTextMessage plus "msg",
 * the text); any other cmd is a system message whose cmd is handed on with its data.
 */
public class IMMessageMgr {
    /**
     * Receives the outcome of each send, join, quit and kick, always on the main thread. Sends
     * pass one argument, the sent message's ID; join, quit and kick pass none.
     */
    public interface Callback {
        void onError(int code, String errInfo);

        void onSuccess(Object... args);
    }

    public interface IMMessageListener {
        void onConnected();

        void onDisconnected();

        void onPusherChanged();

        void onGroupTextMessage(String groupID, LiveTextMessage liveTextMessage, String message);

        void onGroupCustomMessage(String groupID, String message);

        void onGroupSystemCustomMessage(String groupID, String message, String cmd);

        void onC2CCustomMessage(String sendID, String cmd, String message);

        void onGroupMemberEnter(String groupID, List<V2TIMUserInfo> users);

        void onGroupMemberExit(String groupID, List<V2TIMUserInfo> users);

        void onGroupDestroyed(String groupID);

        void onForceOffline();

        void onDebugLog(String log);
    }

    private static final String CMD_TEXT = "CustomTextMsg";
    private static final String CMD_CUSTOM = "CustomCmdMsg";
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private IMMessageListener listener;

    public IMMessageMgr() {
        // The SDK listener is registered as soon as the instance is built, so group and one-to-one
        // messages reach this object from then on.
        V2TIMManager.getInstance().addSimpleMsgListener(new V2TIMSimpleMsgListener() {
            @Override
            public void onRecvGroupCustomMessage(String msgID, String groupID, V2TIMUserInfo sender, byte[] customData) {
                receive(groupID, new String(customData, StandardCharsets.UTF_8));
            }

            @Override
            public void onRecvC2CCustomMessage(String msgID, V2TIMUserInfo sender, byte[] customData) {
                // The listener is copied to a local once, so the posted call goes to the listener
                // set when the message arrived, even if it is replaced before the post runs.
                IMMessageListener l = listener;
                if (l == null) return;
                JsonObject envelope = JsonParser.parseString(new String(customData, StandardCharsets.UTF_8)).getAsJsonObject();
                // A missing cmd becomes the empty string and is still handed on.
                String cmd = envelope.has("cmd") ? envelope.get("cmd").getAsString() : "";
                JsonElement data = envelope.get("data");
                // Here data is read as a JSON string, the shape sendC2CCustomMessage writes. For
                // example, data "hi" is sent as {"cmd":cmd,"data":"hi"} and arrives as "hi". An
                // absent or JSON-null data gives "".
                String dataText = data == null || data.isJsonNull() ? "" : data.getAsString();
                mainHandler.post(() -> l.onC2CCustomMessage(sender.getUserID(), cmd, dataText));
            }
        });
    }

    public void setIMMessageListener(IMMessageListener listener) {
        this.listener = listener;
    }

    public void jionGroup(String groupID, Callback callback) {
        // The join request carries an empty message.
        V2TIMManager.getInstance().joinGroup(groupID, "", answer(callback));
    }

    public void quitGroup(String groupID, Callback callback) {
        V2TIMManager.getInstance().quitGroup(groupID, answer(callback));
    }

    /** json is the whole envelope {"cmd":"CustomCmdMsg","data":{...}}. */
    public void sendGroupCustomMessage(String groupID, String json, Callback callback) {
        send(groupID, json, callback);
    }

    public void sendGroupTextMessage(String groupID, LiveTextMessage liveTextMessage, String message, Callback callback) {
        // Gson turns the LiveTextMessage into an object and the text is added beside its fields as
        // "msg". receive reads "msg" back and rebuilds the LiveTextMessage from the same object.
        JsonObject data = new Gson().toJsonTree(liveTextMessage).getAsJsonObject();
        data.addProperty("msg", message);
        JsonObject envelope = new JsonObject();
        envelope.addProperty("cmd", CMD_TEXT);
        envelope.add("data", data);
        send(groupID, envelope.toString(), callback);
    }

    public void kickGroupMember(String groupID, String userID, Callback callback) {
        V2TIMManager.getInstance().kickGroupMember(groupID, java.util.Collections.singletonList(userID), "", answer(callback));
    }

    /** A command to one user: {"cmd": cmd, "data": data}. */
    public void sendC2CCustomMessage(String userID, String cmd, String data, Callback callback) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("cmd", cmd);
        // Unlike group messages, data is stored as a string value rather than a nested object.
        envelope.addProperty("data", data);
        V2TIMManager.getInstance().sendC2CCustomMessage(envelope.toString().getBytes(StandardCharsets.UTF_8), userID,
                new V2TIMValueCallback<V2TIMMessage>() {
                    @Override
                    public void onSuccess(V2TIMMessage message) {
                        if (callback != null) mainHandler.post(() -> callback.onSuccess(message.getMsgID()));
                    }

                    @Override
                    public void onError(int code, String desc) {
                        if (callback != null) mainHandler.post(() -> callback.onError(code, desc));
                    }
                });
    }

    private void send(String groupID, String json, Callback callback) {
        V2TIMManager.getInstance().sendGroupCustomMessage(json.getBytes(StandardCharsets.UTF_8), groupID,
                V2TIMManager.V2TIM_PRIORITY_NORMAL, new V2TIMValueCallback<V2TIMMessage>() {
                    @Override
                    public void onSuccess(V2TIMMessage message) {
                        if (callback != null) mainHandler.post(() -> callback.onSuccess(message.getMsgID()));
                    }

                    @Override
                    public void onError(int code, String desc) {
                        if (callback != null) mainHandler.post(() -> callback.onError(code, desc));
                    }
                });
    }

    /**
     * Adapts a plain SDK callback to Callback, posting both outcomes to the main thread and
     * ignoring a null callback.
     */
    private V2TIMCallback answer(Callback callback) {
        return new V2TIMCallback() {
            @Override
            public void onSuccess() {
                // The method reference calls onSuccess with no arguments.
                if (callback != null) mainHandler.post(callback::onSuccess);
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) mainHandler.post(() -> callback.onError(code, desc));
            }
        };
    }

    private void receive(String groupID, String json) {
        IMMessageListener l = listener;
        if (l == null) return;
        JsonObject envelope = JsonParser.parseString(json).getAsJsonObject();
        String cmd = envelope.has("cmd") ? envelope.get("cmd").getAsString() : "";
        JsonElement data = envelope.get("data");
        // Custom and system messages receive data as its JSON text. For example,
        // {"cmd":"CustomCmdMsg","data":{"a":1}} gives {"a":1}, and a missing data gives "".
        String dataJson = data == null ? "" : data.toString();
        mainHandler.post(() -> {
            // Routing: "CustomTextMsg" goes to onGroupTextMessage, "CustomCmdMsg" to
            // onGroupCustomMessage, and any other cmd, including the empty one, to
            // onGroupSystemCustomMessage with the cmd itself.
            if (CMD_TEXT.equals(cmd)) {
                String text = data.getAsJsonObject().get("msg").getAsString();
                l.onGroupTextMessage(groupID, new Gson().fromJson(data, LiveTextMessage.class), text);
            } else if (CMD_CUSTOM.equals(cmd)) {
                l.onGroupCustomMessage(groupID, dataJson);
            } else {
                l.onGroupSystemCustomMessage(groupID, dataJson, cmd);
            }
        });
    }
}
