/*
 * Contact subclass whose only change is that getItemType returns 3.
 */
package com.dalvotor.gaga.meet.meet.entify;

import com.dalvotor.gaga.data.model.pojo.Contact;

/**
 * 描述:推荐的主播实体
 */
@Deprecated
public class MeetItemLiveEntify extends Contact {
    @Override
    public int getItemType() {
        return 3;
    }
}
