/*
 * Holds one result of a chat-history search. It carries the sender's avatar, gagaid and user name.
 * It records where the result lives through conversationId, groupId and a ConversationModel. It
 * also keeps the matched message's id, time and text. The accessors only read and write the
 * fields, with no checks.
 */
package com.dalvotor.gaga.base.sys.pojo;

public class SearchImHistoryBean {
  private String avatar;
  private String gagaid;
  private String userName;
  private String conversationId;
  /**
   * The stored reference is the caller's own object, so changes to that model show here.
   */
  private ConversationModel conversationModel;
  private String groupId;

  private String messageId;
  /**
   * The time is a boxed Long and may be null; unboxing it into a long would throw
   * NullPointerException.
   */
  private Long messageTime;
  private String messageText;

  public String getAvatar() {
    return avatar;
  }

  public String getConversationId() {
    return conversationId;
  }

  public ConversationModel getConversationModel() {
    return conversationModel;
  }

  public String getGagaid() {
    return gagaid;
  }

  public String getGroupId() {
    return groupId;
  }

  public String getMessageId() {
    return messageId;
  }

  public String getMessageText() {
    return messageText;
  }

  public Long getMessageTime() {
    return messageTime;
  }

  public String getUserName() {
    return userName;
  }

  public void setAvatar(String avatar) {
    this.avatar = avatar;
  }

  public void setConversationId(String conversationId) {
    this.conversationId = conversationId;
  }

  public void setConversationModel(ConversationModel conversationModel) {
    this.conversationModel = conversationModel;
  }

  public void setGagaid(String gagaid) {
    this.gagaid = gagaid;
  }

  public void setGroupId(String groupId) {
    this.groupId = groupId;
  }

  public void setMessageId(String messageId) {
    this.messageId = messageId;
  }

  public void setMessageText(String messageText) {
    this.messageText = messageText;
  }

  public void setMessageTime(Long messageTime) {
    this.messageTime = messageTime;
  }

  public void setUserName(String userName) {
    this.userName = userName;
  }
}
