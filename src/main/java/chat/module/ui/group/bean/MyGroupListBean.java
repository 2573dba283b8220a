/*
 * Wraps a nested Data holding two lists of Group, the user's own groups and recommended groups.
 * GroupDataHelper.updateData copies these lists into its in-memory cache.
 */
package chat.module.ui.group.bean;

import com.dalvotor.gaga.data.model.base.BasePojo;
import com.dalvotor.gaga.data.model.pojo.chat.Group;

import java.util.List;

public class MyGroupListBean extends BasePojo {
    public Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        /**
         * GroupDataHelper.updateData replaces each cached list only when the matching field here
         * is non-null.
         */
        public List<Group> list;
        public List<Group> recommendList;

        public List<Group> getList() {
            return list;
        }

        public List<Group> getRecommendList() {
            return recommendList;
        }

        public void setList(List<Group> list) {
            this.list = list;
        }

        public void setRecommendList(List<Group> recommendList) {
            this.recommendList = recommendList;
        }

    }
}
