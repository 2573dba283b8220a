/*
 * Wraps one message for a multi-type list adapter. It maps the message's notice type to a row
 * type: 16 and 17 pass through, and everything else is 0.
 */
package chat.module.ui.holder.notice;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalvotor.lib.chat.data.IMMessage;

public class NoticeModel implements MultiItemEntity {

    private IMMessage message;

    public NoticeModel(IMMessage message) {
        this.setMessage(message);
    }

    @Override
    public int getItemType() {
        // The type is recomputed on every call from the current message, so setMessage changes it.
        // The float value is cast, so 16.0 gives 16, and a missing attribute gives 0.
        int noticeType = (int) message.getFloatAttribute("noticeType", 0);
        switch (noticeType) {
            case 16:
                return 16;
            case 17:
                return 17;
            default:
                return 0;
        }
    }

    public IMMessage getMessage() {
        return message;
    }

    public void setMessage(IMMessage message) {
        this.message = message;
    }
}
