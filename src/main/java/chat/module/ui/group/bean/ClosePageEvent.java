/*
 * Carries one flag telling a receiving page whether to close; the no-argument constructor leaves
 * it false.
 */
package chat.module.ui.group.bean;

public class ClosePageEvent {
    public boolean isNeedClose;

    public boolean isNeedClose() {
        return isNeedClose;
    }

    public void setNeedClose(boolean needClose) {
        isNeedClose = needClose;
    }

    public ClosePageEvent(boolean isNeedClose) {
        this.isNeedClose = isNeedClose;
    }

    public ClosePageEvent() {

    }
}
