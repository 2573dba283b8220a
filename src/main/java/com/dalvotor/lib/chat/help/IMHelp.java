/*
 * Converts chat messages in both directions between the app's IMMessage model and the Hyphenate
 * SDK's EMMessage. convertFromIMMessage builds an EMMessage only while IMManager reports the IM_HX
 * model, copying chat type, message type, sender, recipient, time, body, extension attributes,
 * status and read/delivery flags; any other model yields null. convertToIMMessageItem maps an
 * EMMessage back field by field and returns null for null or any other object, and
 * convertToIMMessageLists applies it to each list element. Whether a message counts as sent or
 * received is decided by comparing its sender with the user EMClient reports as current, so
 * results depend on that user.
 */
package com.dalvotor.lib.chat.help;

import android.text.TextUtils;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMFileMessageBody;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMLocationMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMNormalFileMessageBody;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chat.EMVideoMessageBody;
import com.hyphenate.chat.EMVoiceMessageBody;
import com.dalvotor.lib.chat.data.IMMessage;
import com.dalvotor.lib.chat.data.body.IMMessageCmdBody;
import com.dalvotor.lib.chat.data.body.IMMessageCustomBody;
import com.dalvotor.lib.chat.data.body.IMMessageLocationBody;
import com.dalvotor.lib.chat.data.body.IMMessageTextBody;
import com.dalvotor.lib.chat.data.body.file.IMMessageImageBody;
import com.dalvotor.lib.chat.data.body.file.IMMessageNormalFileBody;
import com.dalvotor.lib.chat.data.body.file.IMMessageVideoBody;
import com.dalvotor.lib.chat.data.body.file.IMMessageVoiceBody;
import com.dalvotor.lib.chat.manager.IMChatManager;
import com.dalvotor.lib.chat.manager.IMManager;
import com.dalvotor.lib.chat.type.IMChatType;
import com.dalvotor.lib.chat.type.IMMessageStatusType;
import com.dalvotor.lib.chat.type.IMMessageType;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * <h2>IMHelp</h2>
 * <p>
 * tool help
 */
public class IMHelp {

    /**
     * Returns the built EMMessage as T through an unchecked cast, so the caller picks T; assigning
     * it to anything other than EMMessage fails with ClassCastException at the call site, not
     * here. When refreshWhenExist is false and the input has an id, the result takes over that id
     * instead of the SDK-generated one.
     */
    public static <T> T convertFromIMMessage(IMMessage message, boolean refreshWhenExist) {
        // Only IM_HX has a case; every other model skips straight to the final return null.
        switch (IMManager.getInstance().getCurrentModel()) {
            case IM_HX:
                // Starts at Chat so an unmatched chat type falls back to one-to-one; a null chat
                // type would throw NullPointerException because switching on a null enum does.
                EMMessage.ChatType chatType = EMMessage.ChatType.Chat;
                switch (message.getImChatType()) {
                    case P2P:
                        chatType = EMMessage.ChatType.Chat;
                        break;
                    case GROUP:
                        chatType = EMMessage.ChatType.GroupChat;
                        break;

                    case ROOM:
                        chatType = EMMessage.ChatType.ChatRoom;
                        break;
                }

                // TXT is the fallback; UNKNOWN is mapped to TXT explicitly below, and because the
                // body switch further down has no UNKNOWN case, such a message ends up as a text
                // message with no body.
                EMMessage.Type type = EMMessage.Type.TXT;
                switch (message.getImMessageType()) {
                    case TEXT:
                        type = EMMessage.Type.TXT;
                        break;
                    case VOICE:
                        type = EMMessage.Type.VOICE;
                        break;
                    case IMAGE:
                        type = EMMessage.Type.IMAGE;
                        break;
                    case VIDEO:
                        type = EMMessage.Type.VIDEO;
                        break;
                    case FILE:
                        type = EMMessage.Type.FILE;
                        break;
                    case CMD:
                        type = EMMessage.Type.CMD;
                        break;
                    case LOCATION:
                        type = EMMessage.Type.LOCATION;
                        break;
                    case CUSTOM:
                        type = EMMessage.Type.CUSTOM;
                        break;
                    case UNKNOWN:
                        type = EMMessage.Type.TXT;
                        break;
                }

                EMMessage emMessage;
                // TextUtils.equals treats two nulls as equal, so a null sender with no current
                // user also produces a send message; any other sender produces a receive message.
                if (TextUtils.equals(message.getFrom(), EMClient.getInstance().getCurrentUser())) {
                    emMessage = EMMessage.createSendMessage(type);
                } else {
                    emMessage = EMMessage.createReceiveMessage(type);
                }

                // The SDK assigns a fresh id when the message is created, before the original id
                // is considered.
                final String msgId = emMessage.getMsgId();
                // Runs only when the caller does not want a refreshed message and both ids are
                // non-empty. The delete targets the conversation named by the peer: the recipient
                // when the current user sent it, otherwise the sender. With refreshWhenExist true
                // the generated id is kept, so the result does not share the input's id.
                if (!refreshWhenExist && !TextUtils.isEmpty(message.getMsgId()) && !TextUtils.isEmpty(msgId)) {
                    // drop the generated id and reuse the original message id
                    IMChatManager.getInstance().deleteMessage(
                            TextUtils.equals(message.getFrom(), EMClient.getInstance().getCurrentUser()) ? message.getTo()
                                    : message.getFrom(), msgId);
                    emMessage.setMsgId(message.getMsgId());


                }

                emMessage.setChatType(chatType);
                emMessage.setFrom(message.getFrom());
                // The recipient is copied only when it is not the current user; for a message
                // addressed to the current user the SDK's own recipient value is left in place.
                if (!TextUtils.equals(message.getTo(), EMClient.getInstance().getCurrentUser())) {
                    emMessage.setTo(message.getTo());
                }
                emMessage.setMsgTime(message.getDate());

                // With no body, no body is attached. Each case casts the body to the subclass
                // matching the declared type, so a body of the wrong class for its type throws
                // ClassCastException.
                if (message.getImMessageBody() != null) {
                    switch (message.getImMessageType()) {
                        case TEXT://txt
                            IMMessageTextBody textBody = (IMMessageTextBody) message.getImMessageBody();
                            EMTextMessageBody emTextMessageBody = new EMTextMessageBody(textBody.getContent());
                            emMessage.addBody(emTextMessageBody);
                            break;
                        case VOICE://voice
                            IMMessageVoiceBody voiceBody = (IMMessageVoiceBody) message.getImMessageBody();
                            EMFileMessageBody voiceMessageBody;
                            // A null local uri gets a placeholder File with an empty path so the
                            // SDK body can still be built; the recorded length is passed in both
                            // branches.
                            if (voiceBody.getLocalUri() == null) {
                                voiceMessageBody = new EMVoiceMessageBody(new File(""), voiceBody.getLength());
                            } else {
                                voiceMessageBody = new EMVoiceMessageBody(voiceBody.getLocalUri(),
                                        voiceBody.getLength());
                            }
                            // The remote URL is applied only when non-empty, so an empty value
                            // never overwrites what the SDK body already holds.
                            if (!TextUtils.isEmpty(voiceBody.getRemoteUrl())) {
                                voiceMessageBody.setRemoteUrl(voiceBody.getRemoteUrl());
                            }
                            emMessage.addBody(voiceMessageBody);
                            break;
                        case IMAGE://image
                            IMMessageImageBody imageBody = (IMMessageImageBody) message.getImMessageBody();
                            EMFileMessageBody imageMessageBody;
                            // Same null-uri fallback as voice; file name, local URL and remote URL
                            // below are each applied only when non-empty.
                            if (imageBody.getLocalUri() == null) {
                                imageMessageBody = new EMImageMessageBody(new File(""));
                            } else {
                                imageMessageBody = new EMImageMessageBody(imageBody.getLocalUri());
                            }
                            if (!TextUtils.isEmpty(imageBody.getFileName())) {
                                imageMessageBody.setFileName(imageBody.getFileName());
                            }
                            if (!TextUtils.isEmpty(imageBody.getLocalUrl())) {
                                imageMessageBody.setLocalUrl(imageBody.getLocalUrl());
                            }
                            if (!TextUtils.isEmpty(imageBody.getRemoteUrl())) {
                                imageMessageBody.setRemoteUrl(imageBody.getRemoteUrl());
                            }
                            emMessage.addBody(imageMessageBody);
                            break;
                        case VIDEO://video
                            IMMessageVideoBody videoBody = (IMMessageVideoBody) message.getImMessageBody();
                            // Built with the no-argument constructor and then filled in: the local
                            // uri becomes the local URL and the thumbnail's local path becomes the
                            // thumbnail URL. Duration and thumbnail size are not set in this
                            // direction, although convertToIMMessageItem reads them back.
                            EMVideoMessageBody emVideoMessageBody = new EMVideoMessageBody();
                            if (videoBody.getLocalUri() != null) {
                                emVideoMessageBody.setLocalUrl(videoBody.getLocalUri());
                            }
                            if (!TextUtils.isEmpty(videoBody.getThumbnailLocalPath())) {
                                emVideoMessageBody.setThumbnailUrl(videoBody.getThumbnailLocalPath());
                            }
                            if (!TextUtils.isEmpty(videoBody.getRemoteUrl())) {
                                emVideoMessageBody.setRemoteUrl(videoBody.getRemoteUrl());
                            }
                            emMessage.addBody(emVideoMessageBody);
                            break;
                        case FILE://file
                            IMMessageNormalFileBody fileBody = (IMMessageNormalFileBody) message.getImMessageBody();
                            // Like voice and image, a null local uri is replaced by an empty File.
                            EMFileMessageBody emFileMessageBody;
                            if (fileBody.getLocalUri() == null) {
                                emFileMessageBody = new EMNormalFileMessageBody(new File(""));
                            } else {
                                emFileMessageBody = new EMNormalFileMessageBody(fileBody.getLocalUri());
                            }
                            if (!TextUtils.isEmpty(fileBody.getRemoteUrl())) {
                                emFileMessageBody.setRemoteUrl(fileBody.getRemoteUrl());
                            }
                            emMessage.addBody(emFileMessageBody);
                            break;
                        case CMD://cmd
                            IMMessageCmdBody cmdBody = (IMMessageCmdBody) message.getImMessageBody();
                            // Only the action string is carried over for command messages.
                            EMCmdMessageBody cmdMessageBody = new EMCmdMessageBody(cmdBody.getAction());
                            emMessage.addBody(cmdMessageBody);
                            break;
                        case LOCATION://location
                            IMMessageLocationBody locationBody = (IMMessageLocationBody) message.getImMessageBody();
                            // Address, latitude and longitude are passed straight to the SDK
                            // constructor in that order.
                            EMLocationMessageBody emLocationMessageBody = new EMLocationMessageBody(locationBody.getAddress(),
                                    locationBody.getLatitude(), locationBody.getLongitude());
                            emMessage.addBody(emLocationMessageBody);
                            break;
                        case CUSTOM://custom
                            IMMessageCustomBody customBody = (IMMessageCustomBody) message.getImMessageBody();
                            // The event goes into the constructor and the params map is attached
                            // afterwards.
                            EMCustomMessageBody emCustomMessageBody = new EMCustomMessageBody(customBody.getEvent());
                            emCustomMessageBody.setParams(customBody.getParams());
                            emMessage.addBody(emCustomMessageBody);
                            break;
                    }
                }

                // Only String, Boolean, Integer, Long, JSONArray and JSONObject values are copied;
                // any other value type, and null values, is skipped. Example:
                // {"k":"v","n":3,"d":1.5} sets k and n, while the Double d is dropped. The types
                // are disjoint, so the order of the checks does not matter.
                if (message.getExtraMsg() != null) {
                    for (Map.Entry<String, Object> entry : message.getExtraMsg().entrySet()) {
                        if (entry.getValue() instanceof String) {
                            emMessage.setAttribute(entry.getKey(), ((String) entry.getValue()));
                        } else if (entry.getValue() instanceof Boolean) {
                            emMessage.setAttribute(entry.getKey(), ((Boolean) entry.getValue()));
                        } else if (entry.getValue() instanceof Integer) {
                            emMessage.setAttribute(entry.getKey(), ((Integer) entry.getValue()));
                        } else if (entry.getValue() instanceof Long) {
                            emMessage.setAttribute(entry.getKey(), ((Long) entry.getValue()));
                        } else if (entry.getValue() instanceof JSONArray) {
                            emMessage.setAttribute(entry.getKey(), ((JSONArray) entry.getValue()));
                        } else if (entry.getValue() instanceof JSONObject) {
                            emMessage.setAttribute(entry.getKey(), ((JSONObject) entry.getValue()));
                        }
                    }
                }

                // Maps the four known statuses one to one; a status outside them leaves whatever
                // status the SDK gave the new message, and a null status throws
                // NullPointerException.
                switch (message.getImMessageStatusType()) {
                    case SUCCESS:
                        emMessage.setStatus(EMMessage.Status.SUCCESS);
                        break;
                    case FAIL:
                        emMessage.setStatus(EMMessage.Status.FAIL);
                        break;
                    case INPROGRESS:
                        emMessage.setStatus(EMMessage.Status.INPROGRESS);
                        break;
                    case CREATE:
                        emMessage.setStatus(EMMessage.Status.CREATE);
                        break;
                }

                // Delivery, ack, listened and unread flags are copied as they are, after the
                // status has been set.
                emMessage.setDelivered(message.isDelivered());
                emMessage.setAcked(message.isAcked());
                emMessage.setListened(message.isListened());
                emMessage.setUnread(message.isUnread());

                return (T) emMessage;
        }
        // Reached only when the current model is not IM_HX.
        return null;
    }

    /**
     * convert to the unified model
     */
    public static <T> IMMessage convertToIMMessageItem(T t) {
        // A null input yields null rather than an empty IMMessage.
        if (t == null) {
            return null;
        }
        // Only EMMessage instances are converted; any other type falls through to the final return
        // null.
        if (t instanceof EMMessage) {
            EMMessage message = (EMMessage) t;

            // P2P is the fallback for a chat type not listed below.
            IMChatType imChatType = IMChatType.P2P;
            switch (message.getChatType()) {
                case Chat:
                    imChatType = IMChatType.P2P;
                    break;
                case GroupChat:
                    imChatType = IMChatType.GROUP;
                    break;
                case ChatRoom:
                    imChatType = IMChatType.ROOM;
                    break;
            }

            // Starts as UNKNOWN so an SDK type with no case here keeps that value, and the body
            // switch below then attaches no body for it.
            IMMessageType imMessageType = IMMessageType.UNKNOWN;
            switch (message.getType()) {
                case TXT:
                    imMessageType = IMMessageType.TEXT;
                    break;
                case IMAGE:
                    imMessageType = IMMessageType.IMAGE;
                    break;
                case VOICE:
                    imMessageType = IMMessageType.VOICE;
                    break;
                case VIDEO:
                    imMessageType = IMMessageType.VIDEO;
                    break;
                case LOCATION:
                    imMessageType = IMMessageType.LOCATION;
                    break;
                case FILE:
                    imMessageType = IMMessageType.FILE;
                    break;
                case CMD:
                    imMessageType = IMMessageType.CMD;
                    break;
                case CUSTOM:
                    imMessageType = IMMessageType.CUSTOM;
                    break;
            }

            // The SDK id, mapped chat and message types, sender and recipient go into the
            // constructor; the time is set separately right after.
            IMMessage imMessage = new IMMessage(message.getMsgId(), imChatType,
                    imMessageType, message.getFrom(), message.getTo());
            imMessage.setDate(message.getMsgTime());
            //body
            if (message.getBody() != null) {
                // The body is cast to the SDK class matching getType, mirroring the casts in
                // convertFromIMMessage.
                switch (message.getType()) {
                    case TXT:
                        EMTextMessageBody emTextMessageBody = (EMTextMessageBody) message.getBody();
                        IMMessageTextBody textBody = new IMMessageTextBody();
                        textBody.setContent(emTextMessageBody.getMessage());
                        imMessage.setImMessageBody(textBody);
                        break;
                    case IMAGE:
                        EMImageMessageBody emImageMessageBody = (EMImageMessageBody) message.getBody();
                        IMMessageImageBody imageBody = new IMMessageImageBody();
                        // Width and height are copied here, although convertFromIMMessage never
                        // writes them back to the SDK.
                        imageBody.setWidth(emImageMessageBody.getWidth());
                        imageBody.setHeight(emImageMessageBody.getHeight());
                        imageBody.setFileName(emImageMessageBody.getFileName());

                        imageBody.setLocalUrl(emImageMessageBody.getLocalUrl());
                        // Both the string local URL and the local uri are kept, so either form is
                        // available to callers.
                        imageBody.setLocalUri(emImageMessageBody.getLocalUri());
                        imageBody.setRemoteUrl(emImageMessageBody.getRemoteUrl());
                        imMessage.setImMessageBody(imageBody);
                        break;
                    case VOICE:
                        EMVoiceMessageBody emVoiceMessageBody = (EMVoiceMessageBody) message.getBody();
                        IMMessageVoiceBody voiceBody = new IMMessageVoiceBody();
                        voiceBody.setLength(emVoiceMessageBody.getLength());

                        voiceBody.setLocalUrl(emVoiceMessageBody.getLocalUrl());
                        voiceBody.setLocalUri(emVoiceMessageBody.getLocalUri());
                        voiceBody.setRemoteUrl(emVoiceMessageBody.getRemoteUrl());
                        imMessage.setImMessageBody(voiceBody);
                        break;
                    case VIDEO:
                        EMVideoMessageBody emVideoMessageBody = (EMVideoMessageBody) message.getBody();
                        IMMessageVideoBody imMessageVideoBody = new IMMessageVideoBody();
                        // Duration and thumbnail dimensions come only from the SDK body. The SDK
                        // thumbnail URL is stored as the thumbnail local path, the same pairing
                        // convertFromIMMessage uses in reverse.
                        imMessageVideoBody.setDuration(emVideoMessageBody.getDuration());
                        imMessageVideoBody.setThumbnailHeight(emVideoMessageBody.getThumbnailHeight());
                        imMessageVideoBody.setThumbnailLocalPath(emVideoMessageBody.getThumbnailUrl());
                        imMessageVideoBody.setThumbnailLocalUri(emVideoMessageBody.getLocalThumbUri());
                        imMessageVideoBody.setThumbnailWidth(emVideoMessageBody.getThumbnailWidth());

                        imMessageVideoBody.setLocalUri(emVideoMessageBody.getLocalUri());
                        imMessageVideoBody.setLocalUrl(emVideoMessageBody.getLocalUrl());
                        imMessageVideoBody.setRemoteUrl(emVideoMessageBody.getRemoteUrl());
                        imMessage.setImMessageBody(imMessageVideoBody);
                        break;
                    case LOCATION:
                        EMLocationMessageBody emLocationMessageBody = (EMLocationMessageBody) message.getBody();
                        IMMessageLocationBody locationBody = new IMMessageLocationBody();
                        locationBody.setAddress(emLocationMessageBody.getAddress());
                        locationBody.setLatitude(emLocationMessageBody.getLatitude());
                        locationBody.setLongitude(emLocationMessageBody.getLongitude());
                        imMessage.setImMessageBody(locationBody);
                        break;
                    case FILE:
                        // Cast to the shared EMFileMessageBody base, so only local URL, local uri
                        // and remote URL are read; the file name is not copied for plain files.
                        EMFileMessageBody emFileMessageBody = (EMFileMessageBody) message.getBody();
                        IMMessageNormalFileBody normalFileBody = new IMMessageNormalFileBody();

                        normalFileBody.setLocalUrl(emFileMessageBody.getLocalUrl());
                        normalFileBody.setLocalUri(emFileMessageBody.getLocalUri());
                        normalFileBody.setRemoteUrl(emFileMessageBody.getRemoteUrl());
                        imMessage.setImMessageBody(normalFileBody);
                        break;
                    case CMD:
                        EMCmdMessageBody emCmdMessageBody = (EMCmdMessageBody) message.getBody();
                        IMMessageCmdBody cmdBody = new IMMessageCmdBody();
                        // The command action is the only field a command body carries across.
                        cmdBody.setAction(emCmdMessageBody.action());
                        imMessage.setImMessageBody(cmdBody);
                        break;
                    case CUSTOM:
                        EMCustomMessageBody emCustomMessageBody = (EMCustomMessageBody) message.getBody();
                        IMMessageCustomBody customBody = new IMMessageCustomBody();
                        // Event and params are copied; params keep the map type the SDK returns.
                        customBody.setEvent(emCustomMessageBody.event());
                        customBody.setParams(emCustomMessageBody.getParams());
                        imMessage.setImMessageBody(customBody);
                        break;
                }
            }

            //extra msg
            if (message.ext() != null) {
                // The whole extension map is handed over without the value-type filtering that
                // convertFromIMMessage applies in the other direction.
                imMessage.setExtraMsg(message.ext());
            }

            // Known statuses map one to one; any other status leaves the IMMessage with its
            // constructor default.
            switch (message.status()) {
                case SUCCESS:
                    imMessage.setImMessageStatusType(IMMessageStatusType.SUCCESS);
                    break;
                case FAIL:
                    imMessage.setImMessageStatusType(IMMessageStatusType.FAIL);
                    break;
                case INPROGRESS:
                    imMessage.setImMessageStatusType(IMMessageStatusType.INPROGRESS);
                    break;
                case CREATE:
                    imMessage.setImMessageStatusType(IMMessageStatusType.CREATE);
                    break;
            }

            // Flags are copied last and do not depend on the status or the body.
            imMessage.setDelivered(message.isDelivered());
            imMessage.setAcked(message.isAcked());
            imMessage.setListened(message.isListened());
            imMessage.setUnread(message.isUnread());
            return imMessage;
        }
        // Reached for any non-null object that is not an EMMessage.
        return null;
    }

    /**
     * convert a list to the unified model
     */
    public static <T> List<IMMessage> convertToIMMessageLists(List<T> list) {
        // The result is never null; a null or empty input gives an empty list.
        List<IMMessage> imMessageList = new ArrayList<>();
        if (list == null || list.size() == 0) {
            return imMessageList;
        }
        for (int i = 0; i < list.size(); i++) {
            // Elements that are null or not EMMessage become null entries, so the output always
            // has the same size and order as the input. Example: [emA, null, "x"] becomes [imA,
            // null, null].
            IMMessage imMessage = convertToIMMessageItem(list.get(i));
            imMessageList.add(imMessage);
        }
        return imMessageList;
    }
}
