/*
 * An event object for LiveEventBus that carries an int state (default -1) and a type whose only
 * value, FORWARD, is also the default. Both setters return this so they can be chained.
 */
package chat.module.ui.fragment.event;

import com.jeremyliao.liveeventbus.core.LiveEvent;

public class ToUserEvent implements LiveEvent {

    private int state = -1;
    private ToUserType type = ToUserType.FORWARD;


    public enum ToUserType {
        FORWARD;
    }

    public int getState() {
        return state;
    }

    public ToUserType getType() {
        return type;
    }

    public ToUserEvent setState(int state) {
        this.state = state;
        return this;
    }

    public ToUserEvent setType(ToUserType type) {
        this.type = type;
        return this;
    }
}
