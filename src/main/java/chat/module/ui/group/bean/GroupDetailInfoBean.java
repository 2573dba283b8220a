/*
 * Holds a parsed server answer with public fields and matching getters and setters. The nested
 * static Data class wraps the group, so the answer's data object maps onto it.
 */
package chat.module.ui.group.bean;

import com.dalvotor.gaga.data.model.base.BasePojo;
import com.dalvotor.gaga.data.model.pojo.chat.Group;

/**
 * The answer of groupCreate and groupDetailInfo (IMRequestHelper): data.group is the group.
 */
public class GroupDetailInfoBean extends BasePojo {
    public Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        public Group group;

        public Group getGroup() {
            return group;
        }

        public void setGroup(Group group) {
            this.group = group;
        }
    }
}
