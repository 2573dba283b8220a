/*
 * Contact subclass whose only change is that getItemType returns 2 instead.
 */
package com.dalvotor.gaga.meet.meet.entify;

import com.dalvotor.gaga.data.model.pojo.Contact;

/**
 * 描述:推荐的技能约信的实体
 */
@Deprecated
public class MeetItemSkillEntify extends Contact {
    @Override
    public int getItemType() {
        return 2;
    }
}
