/*
 * One record from the server's chatting list, parsed by GsonUtils; ChattingManager treats state 0
 * as open and state 1 as closed for targetGagaId.
 */
package chat.module.manager.chatting;

public class ChattingRecord {

    private String targetGagaId;
    private int state;

    public String getTargetGagaId() {
        return targetGagaId;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTargetGagaId(String targetGagaId) {
        this.targetGagaId = targetGagaId;
    }
}
