/*
 * One entry in the pinned-conversation list: a conversation id and a long data value, which
 * ChatTopManager sets to a timestamp or zero. Setters return this so calls can be chained.
 */
package chat.module.manager.chatTop;

public class ChatTopBean {

    private String conversationId;
    private long data;


    public String getConversationId() {
        return conversationId;
    }

    public long getData() {
        return data;
    }

    public ChatTopBean setConversationId(String conversationId) {
        this.conversationId = conversationId;
        return this;
    }

    public ChatTopBean setData(long data) {
        this.data = data;
        return this;
    }
}
