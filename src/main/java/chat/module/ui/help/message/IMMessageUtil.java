/*
 * Turns chat messages into values the chat screen needs: a list view type, send and translation
 * states, text content and sender nicknames. It reads these from message attributes, from a
 * translation map held by BaseManager.INSTANCE and keyed by message id, and from the group member
 * list in ChatApi. isSendMessage compares the sender with the current IM id, and getItemViewType
 * uses that result to choose positive view types for sent messages and negative ones for received
 * messages. All methods are static, and the class keeps no state of its own.
 */
package chat.module.ui.help.message;

import android.text.TextUtils;

import chat.module.R;
import chat.module.manager.IMManager;
import chat.module.ui.body.ChatInfo;
import chat.module.ui.body.IMMessageInfo;
import chat.module.ui.help.chat.ChatApi;

import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.sys.util.SmileUtils;
import com.dalvotor.gaga.base.ui.bean.TranslateResultBean;
import com.dalvotor.gaga.base.ui.bean.TranslateStateType;
import com.dalvotor.gaga.data.model.pojo.chat.GroupMember;
import com.dalvotor.lib.chat.data.IMMessage;
import com.dalvotor.lib.chat.data.body.IMMessageTextBody;
import com.dalvotor.lib.chat.type.IMChatType;
import com.dalvotor.lib.chat.type.IMMessageStatusType;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class IMMessageUtil {

    /**
     * The "messagetype" attribute is compared as a string; a missing attribute reads as "", so a
     * TEXT message without it falls to the empty branch and gets 2 (sent) or -2 (received). For
     * example, a received TEXT with "30" gets 9 and then -9, and a sent one with "38" gets 101.
     */
    public static int getItemViewType(IMMessage imMessage) {
        boolean sendMessage = isSendMessage(imMessage);
        int viewType = 0;
        String messageType = imMessage.getAttribute("messagetype", "");
        // Codes in this list return 11 whatever the direction, because this branch skips the
        // negation below. "39" is included only for sent messages; received "39" goes to the
        // switch instead.
        if (messageType.equals("1") || messageType.equals("2016") ||
                messageType.equals("2017") || messageType.equals("2018")
                || messageType.equals("2019") || messageType.equals("2121") ||
                messageType.equals("2010") || messageType.equals("2011") ||
                messageType.equals("2012")
                || messageType.equals("2013") || messageType.equals("27") ||
                messageType.equals("2015") || messageType.equals("32")
                || messageType.equals("35") || messageType.equals("41") || messageType.equals("192")
                || sendMessage && TextUtils.equals(messageType, "39")
        ) {
            // same view type for sent and received messages
            viewType = 11;
        } else {
            switch (imMessage.getImMessageType()) {
                case VOICE:
                    viewType = 3;
                    break;
                case TEXT:
                    if (!TextUtils.isEmpty(messageType)) {
                        switch (messageType) {
                            case "8":
                            case "37":
                            case "2004":
                                viewType = 7;
                                break;
                            case "25":
                            case "26":
                            case "2003":
                                viewType = 8;
                                break;
                            case "30":
                                viewType = 9;
                                break;
                            case "31":
                                viewType = 10;
                                break;
                            case "33":
                            case "190":
                            case "191":
                            case "2120":
                                viewType = 2;
                                break;
                            case "34":
                                // Received "34" is set to -100 here and negated below, so it
                                // returns 100. Sent "34" returns 2, the same as "33".
                                viewType = !sendMessage ? -100 : 2;
                                break;
                            case "38":
                                viewType = 101;
                                break;
                            case "39":
                                // Only received messages reach this case, because sent "39" was
                                // caught above, so the -102 is negated to 102.
                                viewType = -102;
                                break;
                            case "40":
                                viewType = 5;
                                break;
                            case "50":
                                viewType = 12;
                                break;
                            case "90":
                            case "2020":
                                viewType = 13;
                                break;
                            case "91":
                            case "2021":
                                viewType = 14;
                                break;
                            case "92":
                            case "2022":
                                viewType = 15;
                                break;
                            case "94":
                                viewType = 19;
                                break;
                            case "200":
                                viewType = 16;
                                break;
                            case "301":
                                viewType = 17;
                                break;
                            case "601":
                                viewType = 20;
                                break;
                            case "602":
                                viewType = 21;
                                break;
                            case "603":
                                viewType = 22;
                                break;
                            case "604":
                                viewType = 23;
                                break;
                            case "2001":
                                viewType = 3;
                                break;
                            case "2002":
                                viewType = 4;
                                break;
                            default:
                                viewType = 18;
                                break;
                        }
                    } else viewType = 2;
                    break;
                case IMAGE:
                    viewType = 4;
                    break;
                default:
                    viewType = 18;
                    break;
            }

            // received messages use the negated view type
            if (!sendMessage) {
                viewType = -viewType;
            }
        }

        return viewType;
    }

    /**
     * A FAIL status is not reported while the "img_attr_uploading" flag is set. Any exception,
     * such as one from a null message, yields false.
     */
    public static boolean isFail(IMMessageInfo model) {
        try {
            IMMessageStatusType statusType = model.getMessage().getImMessageStatusType();
            boolean uploading = model.getMessage().getBooleanAttribute("img_attr_uploading", false);
            return statusType == IMMessageStatusType.FAIL && !uploading;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isSending(IMMessageInfo model) {
        try {
            return model.getMessage().getImMessageStatusType() == IMMessageStatusType.INPROGRESS;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Returns the "img_attr_out_permission" flag, with false when the flag is missing or reading
     * it throws.
     */
    public static boolean isSuo(IMMessageInfo model) {
        try {
            return model.getMessage().getBooleanAttribute("img_attr_out_permission", false);
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isViolation(IMMessage message) {
        try {
            return message.getBooleanAttribute("img_attr_is_violation", false);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * The cast assumes a text body; any other body type throws ClassCastException to the caller.
     */
    public static IMMessageTextBody getTextMessageBody(IMMessage message) {
        return (IMMessageTextBody) message.getImMessageBody();
    }

    /**
     * The cast runs outside the try, so only exceptions from SmileUtils.onlyFace become false. A
     * null body also gives false.
     */
    public static boolean onlyFace(IMMessageInfo imMessageInfo) {
        IMMessageTextBody content = (IMMessageTextBody) imMessageInfo.getMessage().getImMessageBody();
        if (content == null) {
            return false;
        } else {
            try {
                return SmileUtils.onlyFace(content.getContent());
            } catch (Exception e) {
                return false;
            }
        }
    }

    /**
     * Returns "" for both a null body and empty content, so callers never receive null from here.
     */
    public static String getTextMessageBodyContent(IMMessage message) {
        IMMessageTextBody messageTextBody = getTextMessageBody(message);
        if (messageTextBody != null && !TextUtils.isEmpty(messageTextBody.getContent())) {
            return messageTextBody.getContent();
        }
        return "";
    }

    /**
     * In group chats the "translateContent" attribute is used first. When it is empty, or the chat
     * is not a group, the shared translation map is read by message id. SUCCESS, TRANSLATING and
     * NONE return the stored text, which may still be empty while translating. FAIL returns the
     * localized request-error string in place of any text.
     */
    public static String getTraslate(IMMessageInfo record) {
        boolean isGroupType = record.getChatInfo().isGroup();
        String trasldateStr = "";
        if (isGroupType) {
            trasldateStr = record.getMessage().getAttribute("translateContent", "");
        }
        if (TextUtils.isEmpty(trasldateStr)) {
            //翻译
            LinkedHashMap<String, TranslateResultBean> trContent = BaseManager.INSTANCE.getAllTrContent();
            String sendid = record.getMessage().getMsgId();
            // A message id missing from the map leaves the result as "".
            if (trContent.containsKey(sendid))
                switch (trContent.get(sendid).getTranslateStateType()) {
                    case SUCCESS:
                    case TRANSLATING:
                    case NONE:
                        trasldateStr = trContent.get(sendid).getTrcontent();
                        break;
                    case FAIL:
                        trasldateStr = record.getChatInfo().getContext().getString(R.string.chat_error_request);
                        break;
                }
        }

        return trasldateStr;
    }

    @Deprecated
    public static boolean isReTraslating(IMMessageInfo record) {
        LinkedHashMap<String, TranslateResultBean> trContent = BaseManager.INSTANCE.getAllTrContent();
        String sendid = record.getMessage().getMsgId();
        if (trContent.containsKey(sendid))
            return !TextUtils.isEmpty(trContent.get(sendid).getTrcontent()) && trContent.get(sendid).getTranslateStateType() == TranslateStateType.TRANSLATING;
        return false;
    }

    /**
     * TRANSLATING with empty stored text means a first translation is running. The same state with
     * text present means a retranslation, which isReTraslating reports while the old text stays
     * visible.
     */
    public static boolean isTraslating(IMMessageInfo record) {
        LinkedHashMap<String, TranslateResultBean> trContent = BaseManager.INSTANCE.getAllTrContent();
        String sendid = record.getMessage().getMsgId();
        if (trContent.containsKey(sendid))
            return TextUtils.isEmpty(trContent.get(sendid).getTrcontent()) && trContent.get(sendid).getTranslateStateType() == TranslateStateType.TRANSLATING;
        return false;
    }

    //重新翻译
    public static TranslateStateType getReTraslateState(IMMessageInfo record) {
        LinkedHashMap<String, TranslateResultBean> trContent = BaseManager.INSTANCE.getAllTrContent();
        String sendid = record.getMessage().getMsgId();
        if (trContent.containsKey(sendid)) {
            return trContent.get(sendid).getTranslateStateType();
        } else {
            return TranslateStateType.NONE;
        }
    }

    /**
     * 语音翻译内容
     */
    public static String getVoiceTranslate(IMMessageInfo record) {
        // Voice translation text lives on the message attribute, not in the shared map that
        // getTraslate reads.
        return record.getMessage().getAttribute("transContent", "");
    }

    /**
     * 语音翻译状态
     */
    public static TranslateStateType getVoiceTranslateState(IMMessageInfo record) {
        // The stored string must match a TranslateStateType constant name exactly; otherwise
        // Enum.valueOf throws IllegalArgumentException. An empty or missing attribute gives NONE.
        String traslateStr = record.getMessage().getAttribute("voiceTranslateStatus", "");
        if (TextUtils.isEmpty(traslateStr))
            return TranslateStateType.NONE;
        else {
            return TranslateStateType.valueOf(traslateStr);
        }
    }

    /**
     * 语音气泡是否显示红点
     */
    public static boolean getVoiceIsListened(IMMessageInfo record) {
        // A missing attribute defaults to "1", so the method returns true only when
        // "voiceIsListened" is exactly "2".
        return "2".equals(record.getMessage().getAttribute("voiceIsListened", "1"));
    }

    public static String getGoodId(IMMessage message) {
        return message.getAttribute("goodsId", "");
    }

    /**
     * A null input list gives an empty list, never null. Each wrapper keeps the input order and
     * gets the same chatInfo instance.
     */
    public static List<IMMessageInfo> packageIMMessageInfos(List<IMMessage> imMessages, ChatInfo chatInfo) {
        List<IMMessageInfo> imMessageInfos = new ArrayList<>();
        if (imMessages != null) {
            for (int i = 0; i < imMessages.size(); i++) {
                imMessageInfos.add(new IMMessageInfo().setMessage(imMessages.get(i)).setChatInfo(chatInfo));
            }
        }
        return imMessageInfos;
    }

    /**
     * Non-group messages return "". For groups, the message's "nickname" extra is the fallback,
     * and it is replaced by the group nickname of the first member whose IM user equals the
     * sender.
     */
    public static String getGroupNickName(IMMessage imMessage) {
        String nickname = "";
        if (imMessage.getImChatType() == IMChatType.GROUP) {
            nickname = (String) imMessage.getExtraMsg().get("nickname");
            List<GroupMember> groupMembers = ChatApi.get().chatApiData.getGroupMembers();
            // An empty or null member list leaves the fallback from the message extra in place.
            if (groupMembers != null && groupMembers.size() > 0) {
                for (GroupMember groupMember : groupMembers) {
                    if (TextUtils.equals(groupMember.getImUser(), imMessage.getFrom())) {
                        nickname = groupMember.getGroupNickName();
                        break;
                    }
                }
            }
        }
        return nickname;
    }

    /**
     * TextUtils.equals is null-safe: a null sender with a null current id counts as sent, while
     * only one null counts as received.
     */
    public static boolean isSendMessage(IMMessage imMessage) {
        return (TextUtils.equals(imMessage.getFrom(), IMManager.INSTANCE.getImId()));
    }
}
