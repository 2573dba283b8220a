package com.dalvotor.live.message.data;

import com.dalvotor.live.liveroom.message.CustomMessage;

/**
 * A row of LiveMessageAdapter: a chat line (item type 1, ChatItemProvider) or the follow row
 * (item type 2, FollowItemProvider).
 */
public class LiveMessage {
    public enum TCMessageType { MESSAGE_CHAT, MESSAGE_FOLLOW, MESSAGE_GLOBAL_CUSTOM }

    private LiveChatEntity chatEntity;
    private LiveFollowEntity followEntity;
    private TCMessageType messageType = TCMessageType.MESSAGE_CHAT;
    private CustomMessage customMessage;

    public LiveMessage() {}

    public LiveMessage(LiveChatEntity chatEntity) { this.chatEntity = chatEntity; }

    public LiveMessage(LiveFollowEntity followEntity) {
        this.followEntity = followEntity;
        this.messageType = TCMessageType.MESSAGE_FOLLOW;
    }

    public int getItemType() { return followEntity != null ? 2 : 1; }

    /** A room-wide custom message (MESSAGE_GLOBAL_CUSTOM) shows as the chat row its receivers make of its cmd. */
    public LiveChatEntity getChatEntity() {
        if (chatEntity == null && customMessage != null) {
            chatEntity = new LiveChatEntity();
            chatEntity.setLiveBaseUserInfo(customMessage);
            chatEntity.setType(Integer.parseInt(customMessage.cmd));
        }
        return chatEntity;
    }

    public LiveFollowEntity getFollowEntity() { return followEntity; }

    public TCMessageType getMessageType() { return messageType; }

    public void setMessageType(TCMessageType messageType) { this.messageType = messageType; }

    public CustomMessage getCustomMessage() { return customMessage; }

    public void setCustomMessage(CustomMessage customMessage) { this.customMessage = customMessage; }
}
