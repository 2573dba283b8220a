/*
 * Models a group member list: the outer object wraps a nested Data, which carries a list of
 * GroupMember entries plus two int fields, maxGroupMember and memberCount. Values are filled
 * through public fields or setters.
 */
package chat.module.ui.group.bean;

import com.dalvotor.gaga.data.model.base.BasePojo;
import com.dalvotor.gaga.data.model.pojo.chat.GroupMember;

import java.util.List;

public class GroupMemberListBean extends BasePojo {

    /**
     * Stays null until setData is called, so callers of getData must handle null.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        /**
         * Public and unset by default, so getList may return null.
         */
        public List<GroupMember> list;

        public int maxGroupMember;
        public int memberCount;

        public List<GroupMember> getList() {
            return list;
        }

        public int getMaxGroupMember() {
            return maxGroupMember;
        }

        public int getMemberCount() {
            return memberCount;
        }

        public void setList(List<GroupMember> list) {
            this.list = list;
        }

        public void setMaxGroupMember(int maxGroupMember) {
            this.maxGroupMember = maxGroupMember;
        }

        public void setMemberCount(int memberCount) {
            this.memberCount = memberCount;
        }
    }
}
