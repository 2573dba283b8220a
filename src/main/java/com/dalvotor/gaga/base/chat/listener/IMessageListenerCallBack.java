/*
 * Callbacks for chat events: single new or command messages, read receipts as a list, and group
 * destruction or member removal reported with group id and name.
 */
package com.dalvotor.gaga.base.chat.listener;

import com.dalvotor.lib.chat.data.IMMessage;

import java.util.List;

public interface IMessageListenerCallBack {
    void onMessageReceived(IMMessage message);

    void onCmdMessageReceived(IMMessage cmdMessage);

    void onMessageRead(List<IMMessage> messages);

    void onGroupDestroyed(String groupId, String groupName);

    void onGroupUserRemoved(String groupId, String groupName);
}
