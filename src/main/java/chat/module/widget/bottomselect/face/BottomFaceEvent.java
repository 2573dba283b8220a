/*
 * Event for LiveEventBus carrying two flags, one for a face being bought and one for a face being
 * given. Both flags default to false, and each setter returns this so an event can be configured
 * and posted in a single chained expression.
 */
package chat.module.widget.bottomselect.face;

import com.jeremyliao.liveeventbus.core.LiveEvent;

public class BottomFaceEvent implements LiveEvent {
    private boolean buyFaceSuccess = false;
    private boolean giveFaceSuccess = false;

    public boolean isBuyFaceSuccess() {
        return buyFaceSuccess;
    }

    public boolean isGiveFaceSuccess() {
        return giveFaceSuccess;
    }

    public BottomFaceEvent setBuyFaceSuccess(boolean buyFaceSuccess) {
        this.buyFaceSuccess = buyFaceSuccess;
        return this;
    }

    public BottomFaceEvent setGiveFaceSuccess(boolean giveFaceSuccess) {
        this.giveFaceSuccess = giveFaceSuccess;
        return this;
    }
}
