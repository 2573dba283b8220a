/*
 * Lists four purchase states, each paired with a fixed int code from 0 to 3 that getClassName
 * returns.
 */
package chat.module.widget.emojicon.model;

public enum EmoticonStatus {

    NO_BUY(0),
    PURCHASED(1),
    REMOVED(2),
    EXPIRED(3);
    private final int className;

    private EmoticonStatus(int className) {
        this.className = className;
    }

    public int getClassName() {
        return className;
    }
}
