/*
 * Builds chat messages and hands them to the IM chat manager: command messages that tell a group
 * or a single chat partner about a nickname change, a red-packet state, a voice message being
 * heard, a translation result or a recall, plus text system messages and a filter for outgoing
 * text. The command senders share one pattern: create a CMD message from the current IM id to the
 * conversation, set an action and a matching "messagetype" attribute, then send with no callback.
 * Several of them then update the stored original message and post a RefreshMessageEvent on
 * LiveEventBus so the chat screen redraws that message. checkText runs on its own, splitting text
 * around at most one link and reporting through OnContentFilterListener.
 */
package chat.module.utils;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import chat.module.common.event.RefreshMessageEvent;
import chat.module.ui.body.ChatInfo;
import chat.module.ui.body.send.SendHelpBean;
import chat.module.ui.body.send.SendMessageCallBack;
import chat.module.utils.filter.UrlWhiteList;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.sys.api.messages.MessagesApi;
import com.dalvotor.gaga.base.sys.db.ChatRecordDao;
import com.dalvotor.gaga.base.sys.util.DataBeanHelper;
import com.dalvotor.gaga.base.sys.util.Util;
import com.dalvotor.gaga.base.ui.bean.TranslateStateType;
import com.dalvotor.lib.chat.data.IMMessage;
import com.dalvotor.lib.chat.data.body.IMMessageCmdBody;
import com.dalvotor.lib.chat.data.body.IMMessageTextBody;
import com.dalvotor.lib.chat.listener.IMCallBack;
import com.dalvotor.lib.chat.listener.IMSendMessageCallBack;
import com.dalvotor.lib.chat.manager.IMChatManager;
import com.dalvotor.lib.chat.manager.IMManager;
import com.dalvotor.lib.chat.type.IMChatType;
import com.dalvotor.lib.chat.type.IMMessageType;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class IMSendUtils {

  /**
   * 群昵称更新消息
   *
   * @param groupId
   * @param targetImId  更改昵称的人
   * @param nickName  新昵称
   */
  public static void sendGroupNickNameUpdateMsg(String groupId, String targetImId,
      String nickName) {
    // The sender is the current IM id and the receiver is the group. The action and "messagetype"
    // carry the same value, and the new nickname travels only in attributes.
    IMMessage cmdMessage = IMChatManager.getInstance()
        .createIMMessage(IMChatType.GROUP, IMMessageType.CMD,
            IMManager.getInstance().getCurrentImId(), groupId);

    IMMessageCmdBody messageBody = new IMMessageCmdBody();
    messageBody.setAction("2503");

    cmdMessage.setImMessageBody(messageBody);
    cmdMessage.setAttribute("messagetype", "2503");
    cmdMessage.setAttribute("originImId", targetImId);
    cmdMessage.setAttribute("newGroupNickName", nickName);
    // A null callback means the send outcome is ignored, and this method changes no local record.
    IMChatManager.getInstance().sendMessage(cmdMessage, null);
  }

  /**
   * 发送群聊红包状态改变消息
   * @param groupId
   * @param messageId 红包消息id
   * @param state 红包状态
   */
  public static void sendGroupRedPacketStateMsg(String groupId, String messageId, String state) {

    IMMessage message = IMChatManager.getInstance().createIMMessage(
        IMChatType.GROUP, IMMessageType.CMD, IMManager.getInstance().getCurrentImId(), groupId);

    IMMessageCmdBody imMessageCmdBody = new IMMessageCmdBody();
    imMessageCmdBody.setAction("2501");

    message.setImMessageBody(imMessageCmdBody);
    message.setAttribute("messagetype", "2501");
    message.setAttribute("originMessageId", messageId);
    message.setAttribute("redPacketState", state);


    // The command goes out first; the local update below runs whatever the send outcome.
    IMChatManager.getInstance().sendMessage(message, null);

    IMMessage deleteMsg = IMChatManager.getInstance().getMessage(groupId,messageId,true);
    // Only the first state is recorded locally: if the stored message already has any
    // "redPacketState", it is left alone and no refresh event is posted.
    if(deleteMsg != null && TextUtils.isEmpty(deleteMsg.getAttribute("redPacketState",""))) {
      String redState = state;
      // The state sent to the group and the state stored locally can differ: "2" is sent as "2"
      // but stored as "1", and any other value is stored unchanged.
      if (TextUtils.equals(state,"2")) {
        redState = "1";
      }
      IMChatManager.getInstance().updateMessage(groupId,deleteMsg,"redPacketState", redState);
      // The event carries the conversation id and the message id with the refresh flag, so
      // listeners can redraw that one message.
      RefreshMessageEvent refreshMessageEvent = new RefreshMessageEvent(groupId);
      refreshMessageEvent.setRefresh(true);
      refreshMessageEvent.setMsgId(messageId);
      LiveEventBus.get(RefreshMessageEvent.class).post(refreshMessageEvent);
    }
  }


  /**
   * 群聊中别人听了语音
   */
  public static void sendGroupVoiceListenedMsg(String groupId, String messageId) {

    IMMessage cmdMessage = IMChatManager.getInstance().createIMMessage(
        IMChatType.GROUP, IMMessageType.CMD, IMManager.getInstance().getCurrentImId(), groupId);

    IMMessageCmdBody messageBody = new IMMessageCmdBody();
    messageBody.setAction("2504");

    cmdMessage.setImMessageBody(messageBody);
    cmdMessage.setAttribute("messagetype", "2504");
    cmdMessage.setAttribute("originMessageId", messageId);

    IMChatManager.getInstance().sendMessage(cmdMessage, null);

    //更新本地
    IMMessage deleteMsg = IMChatManager.getInstance().getMessage(groupId,messageId,true);
    // The local flag is written as "2", the same value sendVoiceListenedMsg uses for single chats.
    IMChatManager.getInstance().updateMessage(groupId,deleteMsg,"voiceIsListened","2");

    RefreshMessageEvent refreshMessageEvent = new RefreshMessageEvent(groupId);
    refreshMessageEvent.setRefresh(true);
    refreshMessageEvent.setMsgId(messageId);
    LiveEventBus.get(RefreshMessageEvent.class).post(refreshMessageEvent);
  }

  /**
   * 发送翻译结果，单聊、群聊
   * @param chatInfo
   * @param conversationId
   * @param msgId
   * @param top100Remark
   */
  public static void sendTranslateMsg(ChatInfo chatInfo,String conversationId,String msgId,String top100Remark) {
    //更新到翻译数据库去
    ChatRecordDao chatRecordDao = new ChatRecordDao(BaseManager.INSTANCE.getContext());
    // The translation is saved in the record database under the message id before the command is
    // built, so it is kept whatever the send outcome.
    chatRecordDao.saveTrContent(msgId, top100Remark);
    IMMessage cmdMessage = IMChatManager.getInstance().createIMMessage(
        chatInfo.isGroup() ? IMChatType.GROUP : IMChatType.P2P, IMMessageType.CMD, IMManager.getInstance().getCurrentImId(), conversationId);

    // Group chats use action "2500" and single chats use "translateResult"; the branch below sets
    // the matching "messagetype" and the attribute names each side expects.
    IMMessageCmdBody messageBody = new IMMessageCmdBody().setAction(chatInfo.isGroup()?"2500":"translateResult");

    cmdMessage.setTo(conversationId);
    cmdMessage.setImMessageBody(messageBody);
    // Only the group path also writes "translateContent" onto the stored original message; the
    // single-chat path sends the partner's GaGa id and "targetContent" and relies on the database
    // save above.
    if(chatInfo.isGroup()) {
      cmdMessage.setAttribute("messagetype", "2500");
      //群聊翻译
      cmdMessage.setAttribute("originMessageId",msgId);
      cmdMessage.setAttribute("translateContent",top100Remark);
      IMMessage  imMessage = IMChatManager.getInstance().getMessage(conversationId, msgId, true);
      IMChatManager.getInstance().updateMessage(conversationId, imMessage ,"translateContent", top100Remark);
    } else {
      cmdMessage.setAttribute("messagetype", "translateResult");
      cmdMessage.setAttribute("messageId",msgId);
      cmdMessage.setAttribute("fromGaGaId", chatInfo.getChatGaGaId());
      cmdMessage.setAttribute("targetContent", top100Remark);
    }
    IMChatManager.getInstance().sendMessage(cmdMessage, null);

    //推送本地更新
    RefreshMessageEvent refreshMessageEvent = new RefreshMessageEvent(conversationId);
    refreshMessageEvent.setMsgId(msgId);
    refreshMessageEvent.setRefresh(true);
    LiveEventBus.get(RefreshMessageEvent.class).post(refreshMessageEvent);
  }

  /**
   * 单聊语音翻译
   * @param chatInfo
   * @param conversationId
   * @param msgId
   * @param errCode
   * @param path
   * @param duration
   */
  public static void sendTranslateVoiceMsg(ChatInfo chatInfo,String conversationId,String msgId,int errCode,String path,int duration){
    //合成结果
    IMMessage  updateMessage = IMChatManager.getInstance().getMessage(conversationId, msgId, true);
    // Three separate updates on the same stored message: remote file path, duration as a string,
    // and status SUCCESS. The status is set without looking at errCode.
    IMChatManager.getInstance().updateMessage(conversationId, updateMessage ,"synthesisFileRemotePath", path);
    IMChatManager.getInstance().updateMessage(conversationId, updateMessage ,"synthesisFileDuration",String.valueOf(duration) );
    IMChatManager.getInstance().updateMessage(conversationId, updateMessage,"voiceTranslateStatus", TranslateStateType.SUCCESS.toString());

    IMMessage cmdMessage = IMChatManager.getInstance().createIMMessage(
        IMChatType.P2P, IMMessageType.CMD, IMManager.getInstance().getCurrentImId(), conversationId);

    IMMessageCmdBody messageBody = new IMMessageCmdBody().setAction("translateVoiceResult");

    cmdMessage.setTo(conversationId);
    cmdMessage.setImMessageBody(messageBody);

    cmdMessage.setAttribute("messagetype", "translateVoiceResult");
    cmdMessage.setAttribute("messageId",msgId);
    // errCode only chooses the sender id reported to the partner: 0 gives the current user's GaGa
    // id, any other value (for example 1) gives the chat partner's id.
    String gagaId = (errCode==0)?BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId():chatInfo.getChatGaGaId();
    cmdMessage.setAttribute("fromGaGaId", gagaId);
    cmdMessage.setAttribute("synthesisFileDuration", String.valueOf(duration));
    cmdMessage.setAttribute("synthesisFileRemotePath", path);

    IMChatManager.getInstance().sendMessage(cmdMessage, null);

    //推送本地更新
    RefreshMessageEvent refreshMessageEvent = new RefreshMessageEvent(conversationId);
    refreshMessageEvent.setMsgId(msgId);
    refreshMessageEvent.setRefresh(true);
    LiveEventBus.get(RefreshMessageEvent.class).post(refreshMessageEvent);
  }

  /**
   * Stores the translated text as "transContent" on the local message and sends it to the partner
   * as "targetContent", with the partner's GaGa id as "fromGaGaId". Unlike the voice variant
   * above, no RefreshMessageEvent is posted here.
   */
  public static void sendTranslateVoiceTextMsg(ChatInfo chatInfo,String conversationId,String msgId,String conent){
    IMMessage  updateMessage = IMChatManager.getInstance().getMessage(conversationId, msgId, true);
    IMChatManager.getInstance().updateMessage(conversationId, updateMessage ,"transContent", conent);

    IMMessage cmdMessage = IMChatManager.getInstance().createIMMessage(
        IMChatType.P2P, IMMessageType.CMD, IMManager.getInstance().getCurrentImId(), conversationId);

    IMMessageCmdBody messageBody = new IMMessageCmdBody().setAction("translateVoiceTextResult");

    cmdMessage.setTo(conversationId);
    cmdMessage.setImMessageBody(messageBody);

    cmdMessage.setAttribute("messagetype", "translateVoiceTextResult");
    cmdMessage.setAttribute("messageId",msgId);

    cmdMessage.setAttribute("fromGaGaId", chatInfo.getChatGaGaId());
    cmdMessage.setAttribute("targetContent", conent);

    IMChatManager.getInstance().sendMessage(cmdMessage, null);
  }

  /**
   * 单聊的语音听过更新
   * @param conversationId
   * @param msgId
   */
  public static void sendVoiceListenedMsg(String conversationId, String msgId) {

    // After sending and updating the local flag, the method also reports the heard message to the
    // backend through MessagesApi with a null callback.
    IMMessage cmdMessage = IMChatManager.getInstance().createIMMessage(
        IMChatType.P2P, IMMessageType.CMD, IMManager.getInstance().getCurrentImId(), conversationId);

    IMMessageCmdBody messageBody = new IMMessageCmdBody();
    messageBody.setAction("voiceListened");

    cmdMessage.setImMessageBody(messageBody);
    cmdMessage.setAttribute("messagetype", "voiceListened");
    cmdMessage.setAttribute("messageId", msgId);

    IMChatManager.getInstance().sendMessage(cmdMessage, null);


    //更新本地
    IMMessage deleteMsg = IMChatManager.getInstance().getMessage(conversationId,msgId,true);
    IMChatManager.getInstance().updateMessage(conversationId,deleteMsg,"voiceIsListened","2");

    RefreshMessageEvent refreshMessageEvent = new RefreshMessageEvent(conversationId);
    refreshMessageEvent.setRefresh(true);
    refreshMessageEvent.setMsgId(msgId);
    LiveEventBus.get(RefreshMessageEvent.class).post(refreshMessageEvent);
    //更新后台
    MessagesApi.getInstance().translateVoiceHeard(msgId,null);
  }

  /**
   * 普通单聊系统消息
   * @param text 消息内容
   * @param attribute 消息类型
   * @param extend 扩展属性
   * @param isSave  是否保存到本地记录
   * @param isShow  是否发送；false时只插入本地
   */
  public static void sendNormalSystemMsg(String conversationId, String text, String attribute,
      Map<String,Object> extend, boolean isSave, boolean isShow) {

    //单聊
    sendGroupSystemMsgWithCallBack(conversationId, text, IMChatType.P2P, attribute, extend, isSave, false, isShow, null);
  }


  /**
   * 普通群聊系统消息
   * @param text 消息内容
   * @param attribute 消息类型
   * @param extend 扩展属性
   * @param isSave  是否保存到本地记录
   * @param isShow  是否发送；false时只插入本地
   */
  public static void sendGroupSystemMsg(String conversationId, String text, String attribute,
      Map<String,Object> extend, boolean isSave, boolean isShow) {

    // The group variant passes isSave2 as true, so the save-to-server flag is set, while the
    // single-chat variant passes false.
    sendGroupSystemMsgWithCallBack(conversationId, text, IMChatType.GROUP, attribute, extend, isSave, true, isShow, null);
  }

  /**
   * 发送自定义消息，单聊、群聊
   * @param text 消息内容
   * @param type 会话类型
   * @param attribute 消息类型
   * @param extend 扩展属性
   * @param isSave  是否保存到本地记录
   * @param isSave2  是否保存到服务器
   * @param isShow  是否发送；false时只插入本地
   * @param callBack  发送结果回调
   */
  public static void sendGroupSystemMsgWithCallBack(String conversationId, String text, IMChatType type,
      String attribute, Map<String,Object> extend, boolean isSave, boolean isSave2, boolean isShow, IMCallBack callBack) {
    // Unlike the command senders, this builds a TEXT message whose body is the given text.
    IMMessage message = IMChatManager.getInstance().createIMMessage(
        type, IMMessageType.TEXT, IMManager.getInstance().getCurrentImId(), conversationId);

    IMMessageTextBody messageTextBody = new IMMessageTextBody();
    messageTextBody.setContent(text);
    message.setImMessageBody(messageTextBody);
    // The current user's GaGa id, avatar URL and nickname are attached to every such message.
    message.setAttribute("messagetype", attribute);
    message.setAttribute("gagaid", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
    message.setAttribute("avatar", DataBeanHelper.getUserLoginInfoAvatarUrl(BaseManager.INSTANCE.getCurrentGagaInfo().getAvatarUrl()));
    message.setAttribute("nickname", BaseManager.INSTANCE.getCurrentGagaInfo().getNickName());
    // extend is applied after the defaults, so a key such as "nickname" in it overrides the value
    // set above; a null map is skipped.
    if (extend != null) {
      for (Map.Entry<String,Object> entry : extend.entrySet()) {
        message.setAttribute(entry.getKey(), entry.getValue());
      }
    }
    // With isShow false the message is only inserted locally, never sent, and callBack is never
    // called. The event is marked onCreate and carries the message itself so the screen can append
    // it.
    if (!isShow) {
      IMChatManager.getInstance().insertMessage(conversationId, message);
      RefreshMessageEvent refreshMessageEvent = new RefreshMessageEvent(conversationId);
      refreshMessageEvent.setOnCreate(true);
      refreshMessageEvent.setImMessage(message);
      LiveEventBus.get(RefreshMessageEvent.class).post(refreshMessageEvent);
    } else {
      boolean isGroup = type == IMChatType.GROUP;
      // These attributes exist only if extend supplied them: a group reads "groupId",
      // "groupavatar" and "groupname", a single chat reads "otherGagaId", "otherAvatar" and
      // "otherNickName", each falling back to "".
      ChatInfo chatInfo = new ChatInfo(BaseManager.INSTANCE.getContext(), isGroup, conversationId,  message.getAttribute(isGroup ? "groupId" : "otherGagaId", ""),
          message.getAttribute(isGroup ? "groupavatar" : "otherAvatar", ""),message.getAttribute(isGroup ? "groupname" : "otherNickName", ""));
      // isSave becomes the save-local flag and isSave2 the save-server flag for
      // SendMessageCallBack.
      IMChatManager.getInstance().sendMessage(message, new SendMessageCallBack(new SendHelpBean().setSaveLocal(isSave).setSaveServer(isSave2),chatInfo) {
        @Override
        public void onError(int code, String error, IMMessage message) {
          // The base handling runs first; the caller gets the code but an empty error text, and a
          // null callBack is allowed.
          super.onError(code, error, message);
          if (callBack != null) {
            callBack.onError(code, "");
          }
        }

        @Override
        public void onSuccess(String data, IMMessage message) {
          // The base handling runs before the optional caller callback, as in onError.
          super.onSuccess(data, message);
          if (callBack != null) {
            callBack.onSuccess();
          }
        }
      });
    }
  }

  /**
   * 单聊，撤回信息消息
   * @param conversationId
   * @param msgId
   */
  public static void sendRecallMessage(String conversationId,String msgId, IMSendMessageCallBack callBack) {
    // The sender id here comes from chat.module.manager.IMManager, not from the library IMManager
    // the other senders use.
    IMMessage cmdMessage = IMChatManager.getInstance().createIMMessage(
        IMChatType.P2P, IMMessageType.CMD, chat.module.manager.IMManager.INSTANCE.getImId(), conversationId);
    IMMessageCmdBody messageBody = new IMMessageCmdBody();
    messageBody.setAction("retract");
    cmdMessage.setImMessageBody(messageBody);
    // The id of the message to withdraw goes under "hxMsgId", and callBack is passed straight to
    // sendMessage so the caller learns the outcome.
    cmdMessage.setAttribute("hxMsgId", msgId);
    IMChatManager.getInstance().sendMessage(cmdMessage, callBack);
  }

  /**
   * 过滤敏感词
   *
   * @param content
   * @param isGroupChat true:群聊，false：单聊
   */
  public static void checkText(Context context, String content, boolean isGroupChat, OnContentFilterListener callBack) {
    // codeMark stays "" unless the filtered text has non-blank characters.
    String codeMark = "";
    String sceneType = isGroupChat ? Util.SENSITIVEWORD_SCENE_GROUP : Util.SENSITIVEWORD_SCENE_SINGLE;
    List<String> urlList = new ArrayList<>();
    // Collects every case-insensitive link match in the text, in order of appearance.
    Pattern linkUrl = Pattern.compile(GaGaTextUtils.getLinkReg(), Pattern.CASE_INSENSITIVE);
    Matcher m = linkUrl.matcher(content);
    while (m.find()) {
      urlList.add(m.group());
    }

    String resultContent = "";
    String validUrl = "";
    String validUrlErrorCode = "";
    String errorCode = "";
    // Three cases by link count: none filters the whole text (code "2000" group, "191" single);
    // exactly one is checked against the whitelist; two or more filter the whole text, links
    // included (code "2120" or "190").
    if (urlList.size() == 0) {
      errorCode = isGroupChat ? "2000" : "191";
      resultContent = Util.replaceSensitiveWord(content, sceneType);
    } else if (urlList.size() == 1) {

      String validWebHead = "";
      Set<String> webs = UrlWhiteList.getInstance().getWhiteList(sceneType);
      String linkHost = getHost(urlList.get(0));
      for (String web : webs) {
        String webHost = getHost(web);
        if (urlList.get(0).contains(web) && !webHost.isEmpty() && (linkHost.equals(webHost) || linkHost.endsWith("." + webHost))) {
          validWebHead = web;
        }
      }

      if (!TextUtils.isEmpty(validWebHead)) {
        // 白名单
        int urlIndex = content.indexOf(urlList.get(0));
        resultContent = Util.replaceSensitiveWord(content.substring(0, urlIndex) + content.substring(urlIndex + urlList.get(0).length()), sceneType);
        validUrl = urlList.get(0);
        // The link code starts as "2020" or "90" and is refined to "2021"/"91" if the matched
        // entry is also in list "109", otherwise to "2022"/"92" if it is in list "110".
        validUrlErrorCode = isGroupChat ? "2020" : "90";

        if (UrlWhiteList.getInstance().getWhiteList("109").contains(validWebHead)) {
          validUrlErrorCode = isGroupChat ? "2021" : "91";
        } else if (UrlWhiteList.getInstance().getWhiteList("110").contains(validWebHead)) {
          validUrlErrorCode = isGroupChat ? "2022" : "92";
        }

      } else {
        // A link that is not whitelisted stays in place unfiltered; only the text before and after
        // it is filtered, and validUrl stays "".
        int urlIndex = content.indexOf(urlList.get(0));
        resultContent = Util.replaceSensitiveWord(content.substring(0, urlIndex), sceneType) +
            urlList.get(0) + Util.replaceSensitiveWord(content.substring(urlIndex + urlList.get(0).length()), sceneType);
      }

      // The one-link case reports the same errorCode as the no-link case.
      errorCode = isGroupChat ? "2000" : "191";
    } else {
      errorCode = isGroupChat ? "2120" : "190";
      resultContent = Util.replaceSensitiveWord(content, sceneType);
    }

    if (!TextUtils.isEmpty(GaGaTextUtils.replaceBlank(resultContent))) {
      codeMark = resultContent;
    }
    // Results leave only through the listener; with a null callBack the work is discarded.
    if (callBack != null) {
      callBack.getContent(validUrl, validUrlErrorCode, codeMark, errorCode);
    }
  }

  private static String getHost(String url) {
    String text = url.trim();
    String host = Uri.parse(text.contains("://") ? text : "http://" + text).getHost();
    return host == null ? "" : host.toLowerCase(Locale.ROOT);
  }

  /**
   * Receives the whitelisted link or "", its code, the filtered text or "" when blank, and the
   * case code.
   */
  public interface OnContentFilterListener {
    void getContent(String validUrlContent, String validUrlErrorCode, String content, String errorCode);
  }

}
