/*
 * Keeps a singleton in-memory cache of the user's groups and of recommended groups. initData
 * requests both lists through IMRequestHelper when a user is logged in, and updateData replaces
 * whichever lists the response supplies. getMyGroup, getRecommendGroup and isBlock scan a list for
 * the first entry whose group id or channel id matches. Callers can also replace a whole list or
 * upsert a single group. The getters return the live lists rather than copies, so changes made by
 * callers alter the cache.
 */
package chat.module.ui.group.helper;

import android.text.TextUtils;

import chat.module.request.IMRequestHelper;
import chat.module.ui.group.bean.MyGroupListBean;

import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.util.L;
import com.dalvotor.gaga.data.model.pojo.chat.Group;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class GroupDataHelper {

    /**
     * volatile covers only the reference; the list contents are changed in place, and only the
     * single-group update synchronizes on this list.
     */
    private volatile List<Group> myGroupList = new ArrayList<>();
    private volatile List<Group> recommendGroupList = new ArrayList<>();

    private GroupDataHelper() {

    }

    public static GroupDataHelper getInstance() {
        return InstanceHolder.getHolderInstance();
    }

    /**
     * The instance is built when this holder class is first initialized, which happens on the
     * first getHolderInstance call.
     */
    public static class InstanceHolder {
        private static GroupDataHelper instance = new GroupDataHelper();

        private InstanceHolder() {
        }

        public static GroupDataHelper getHolderInstance() {
            return instance;
        }
    }

    public List<Group> getGroupList() {
        return myGroupList;
    }

    public Group getMyGroup(String groupId, String groupHXId) {
        L.d("LLSSKK","groupId: "+groupId);
        L.d("LLSSKK","groupHXId: "+groupHXId);
        // Returns null for an empty cache or when both ids are empty. Each entry is tested on
        // group id first and then on channel id, so the first entry matching either one wins.
        if (myGroupList.isEmpty()) {
            return null;
        }
        if (TextUtils.isEmpty(groupId) && TextUtils.isEmpty(groupHXId)) {
            return null;
        }
        // Example: with groupId "" and groupHXId "c1", the first entry whose channel id is "c1" is
        // returned.
        for (Group group : myGroupList) {
            L.d("LLSSKK","isBlock: "+group.getIsBlock());
            if (group.getGroupId().equals(groupId)) {
                return group;
            } else if (group.getChannelId().equals(groupHXId)) {
                return group;
            }
        }
        return null;
    }


    /**
     * Uses the same matching rules as getMyGroup, applied to the recommended list.
     */
    public Group getRecommendGroup(String groupId, String groupHXId) {
        if (recommendGroupList.isEmpty()) {
            return null;
        }
        if (TextUtils.isEmpty(groupId) && TextUtils.isEmpty(groupHXId)) {
            return null;
        }
        for (Group group : recommendGroupList) {
            if (group.getGroupId().equals(groupId)) {
                return group;
            } else if (group.getChannelId().equals(groupHXId)) {
                return group;
            }
        }
        return null;
    }

    public List<Group> getRecommendGroupList() {
        return recommendGroupList;
    }

    /**
     * Does nothing when logged out. Otherwise the result arrives asynchronously and is applied
     * only when the code is 0; failures leave the cache unchanged.
     */
    public void initData() {
        if (BaseManager.isLogined()) {
            IMRequestHelper.INSTANCE.getMyGroupList(new ApiCallback<MyGroupListBean>() {
                @Override
                public void onSuccess(int code, MyGroupListBean response) {
                    if (code == 0) {
                        GroupDataHelper.this.updateData(response);
                    }
                }

                @Override
                public void onFailure(int code, String error) {
                    super.onFailure(code, error);
                }
            });
        }
    }

    /**
     * True only when the first matching group has isBlock equal to 1; any other value, no match,
     * an empty cache or two empty ids give false.
     */
    public boolean isBlock(String groupId, String groupHXId) {
        L.d("LLSSKK","groupId: "+groupId);
        L.d("LLSSKK","groupHXId: "+groupHXId);
        if (myGroupList.isEmpty()) {
            return false;
        }
        if (TextUtils.isEmpty(groupId) && TextUtils.isEmpty(groupHXId)) {
            return false;
        }
        for (Group group : myGroupList) {
            L.d("LLSSKK--2-->","getIsBlock: "+group.getIsBlock());
            if (group.getGroupId().equals(groupId)) {
                return group.getIsBlock() == 1;
            } else if (group.getChannelId().equals(groupHXId)) {
                return group.getIsBlock() == 1;
            }
        }
        return false;
    }

    /**
     * Only starts a fetch; the cache changes later, when the callback succeeds.
     */
    public void updateData() {
        initData();
    }

    /**
     * Each list is replaced only when its response field is non-null. A null recommendList
     * therefore keeps the old recommended groups, while an empty one clears them.
     */
    public void updateData(MyGroupListBean myGroupListBean) {
        L.d("GroupGroup","LLSSKK response: "+myGroupListBean);
        if (myGroupListBean != null) {
            if (myGroupListBean.getData() != null) {
                if (myGroupListBean.getData().getList() != null) {
                    L.d("GroupGroup","LLSSKK mGroupList: "+myGroupList.size());
                    myGroupList.clear();
                    myGroupList.addAll(myGroupListBean.getData().getList());
                }
                if (myGroupListBean.getData().getRecommendList() != null) {
                    L.d("GroupGroup","LLSSKK mRecommendGroupList: "+recommendGroupList.size());
                    recommendGroupList.clear();
                    recommendGroupList.addAll(myGroupListBean.getData().getRecommendList());
                }
            }
        }
        for (Group group : myGroupList) {
            L.d("GroupGroup","LLSSKK getIsBlock: "+group.getIsBlock());
            L.d("GroupGroup","LLSSKK getGroupId: "+group.getGroupId());
        }
    }

    /**
     * 只更新 myGroupList
     * @param myGroup
     */
    public void updateMyGroupData(List<Group> myGroup) {
        // A null or empty list is ignored, so this cannot clear the cache.
        if (myGroup != null && (!myGroup.isEmpty())) {
            myGroupList.clear();
            myGroupList.addAll(myGroup);
        }
    }

    /**
     * 更新单个群组
     * @param myGroup
     */
    public void updateMyGroupData(Group myGroup) {
        // Removes every entry that shares the group id or the channel id, then appends the new
        // group, so an updated group moves to the end of the list.
        synchronized (myGroupList) {
            if (myGroup != null) {
                Iterator<Group> iterator = myGroupList.iterator();
                while (iterator.hasNext()) {
                    Group group = iterator.next();
                    if (group.getGroupId().equals(myGroup.getGroupId()) || group.getChannelId().equals(myGroup.getChannelId())) {
                        iterator.remove();
                    }
                }
                myGroupList.add(myGroup);
            }
        }
    }


    /**
     * 更新 recommendGroupList
     * @param recommendGroup
     */
    public void updateRecommendGroupData(List<Group> recommendGroup) {
        // As with the own-group list, a null or empty input leaves the cache unchanged.
        if (recommendGroup != null && (!recommendGroup.isEmpty())) {
            recommendGroupList.clear();
            recommendGroupList.addAll(recommendGroup);
        }
    }

}
