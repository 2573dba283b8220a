/*
 * Holds a group id, a message type and a new message state. Its setters return the event itself so
 * calls can be chained, e.g. new
 * GroupSystemMsgRefreshEvent().setGroupId(id).setNewMessageState(1).
 */
package chat.module.ui.group.entity;

public class GroupSystemMsgRefreshEvent {

    private String groupId;
    private String messageType;
    /**
     * Stays 0 until setNewMessageState is called.
     */
    private int newMessageState;

    public String getGroupId() {
        return groupId;
    }

    public String getMessageType() {
        return messageType;
    }

    public int getNewMessageState() {
        return newMessageState;
    }

    public GroupSystemMsgRefreshEvent setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public GroupSystemMsgRefreshEvent setMessageType(String messageType) {
        this.messageType = messageType;
        return this;
    }

    public GroupSystemMsgRefreshEvent setNewMessageState(int newMessageState) {
        this.newMessageState = newMessageState;
        return this;
    }

}
