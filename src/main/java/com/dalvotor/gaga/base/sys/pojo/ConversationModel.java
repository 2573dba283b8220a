/*
 * One row of a conversation list shown through a multi-type adapter. The row can hold an ad, a
 * server message response or an IM conversation, and getItemType chooses the row's view type from
 * whichever is set. The remaining fields carry display data for that row.
 */
package com.dalvotor.gaga.base.sys.pojo;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalvotor.gaga.data.model.pojo.ads.Ads;
import com.dalvotor.gaga.data.model.pojo.chat.ServerMessageResponse;
import com.dalvotor.lib.chat.data.IMConversation;

public class ConversationModel implements MultiItemEntity {

  private Ads ads;

  private IMConversation imConversation;

  private ServerMessageResponse messageResponse;

  /**
   * isOnline and onLine are separate values with their own accessors; nothing in this class keeps
   * them in step.
   */
  private int isOnline;

  private int onLine;

  private String conversationId;

  private String noticeName;

  public Ads getAds() {
    return ads;
  }

  public String getConversationId() {
    return conversationId;
  }

  public IMConversation getImConversation() {
    return imConversation;
  }

  public int getIsOnline() {
    return isOnline;
  }

  @Override
  public int getItemType() {

    // Ads win over a message response, so a row holding both reports type 1.
    if (ads != null) {
      return 1;
    }

    if (messageResponse != null) {
      return 2;
    }

    // Type 0 covers rows with neither an ad nor a message response, such as one holding only an IM
    // conversation.
    return 0;
  }

  public ServerMessageResponse getMessageResponse() {
    return messageResponse;
  }

  public String getNoticeName() {
    return noticeName;
  }

  public int getOnLine() {
    return onLine;
  }

  public void setAds(Ads ads) {
    this.ads = ads;
  }

  public void setConversationId(String conversationId) {
    this.conversationId = conversationId;
  }

  public void setImConversation(IMConversation imConversation) {
    this.imConversation = imConversation;
  }

  /**
   * Returns this so that calls can be chained, unlike the other setters here.
   */
  public ConversationModel setIsOnline(int isOnline) {
    this.isOnline = isOnline;
    return this;
  }

  public void setMessageResponse(ServerMessageResponse messageResponse) {
    this.messageResponse = messageResponse;
  }

  public void setNoticeName(String noticeName) {
    this.noticeName = noticeName;
  }

  public void setOnLine(int onLine) {
    this.onLine = onLine;
  }
}
