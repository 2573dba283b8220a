/*
 * Runs group operations for live rooms on the Hyphenate SDK through one lazily created shared
 * instance. As in the group manager, each method acts only when IMManager reports IM_HX. Results
 * go to a typed LiveCallBack: each success carries a Type tag naming the operation plus a payload,
 * which is an IMLiveInfo after creation and true otherwise. Errors pass on the SDK's code and
 * message unchanged, and progress events are ignored.
 */
package com.dalvotor.lib.chat.manager;

import android.text.TextUtils;
import android.util.Log;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMGroupManager;
import com.hyphenate.chat.EMGroupOptions;
import com.dalvotor.lib.chat.data.IMLiveInfo;
import com.dalvotor.lib.chat.listener.LiveCallBack;

/**
 * 处理环信的直播操作
 */
public class IMLiveManager {
    private static IMLiveManager instance;

    public static IMLiveManager getInstance() {
        if (instance == null) {
            synchronized (IMLiveManager.class) {
                // The repeated null check inside the lock stops a thread that waited for the lock
                // from creating a second instance.
                if (instance == null)
                    instance = new IMLiveManager();
            }
        }
        return instance;
    }

    public void createGroupRoom(final String groupName, final String groupDesc, String owner, int maxUsers, final LiveCallBack<IMLiveInfo> callBack) {
        // The try wraps the whole switch, so an exception from IMManager or from issuing the
        // request is printed and the callback is not called.
        try {
            switch (IMManager.getInstance().getCurrentModel()) {
                case IM_HX:
                    EMGroupOptions option = new EMGroupOptions();
                    option.maxUsers = maxUsers;
                    // The room is created as a public group that anyone may join without approval,
                    // and maxUsers caps its size.
                    option.style = EMGroupManager.EMGroupStyle.EMGroupStylePublicOpenJoin;

                    // The empty array means no members are added when the group is created.
                    EMClient.getInstance().groupManager().asyncCreateGroup(groupName, groupDesc, new String[0], owner, option, new EMValueCallBack<EMGroup>() {
                        @Override
                        public void onSuccess(EMGroup emGroup) {
                            // IMLiveInfo is built only when there is a callback to receive it. It
                            // copies the new group's id, name and description, and that id is what
                            // destroyGroupRoom, joinGroupRoom and leaveGroupRoom later expect.
                            if (callBack != null) {
                                IMLiveInfo liveinfo = new IMLiveInfo();
                                liveinfo.setGroupId(emGroup.getGroupId());
                                liveinfo.setGroupName(emGroup.getGroupName());
                                liveinfo.setGroupDes(emGroup.getDescription());
                                callBack.onSuccess(LiveCallBack.Type.CREATE_GROUP, liveinfo);
                            }
                        }

                        @Override
                        public void onError(int i, String s) {
                            if (callBack != null) callBack.onError(i, s);
                        }
                    });
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void destroyGroupRoom(String groupId, final LiveCallBack<Boolean> callBack) {
        // A null or empty id returns at once without any request, so the caller gets neither
        // success nor error.
        if (TextUtils.isEmpty(groupId)) return;
        try {
            switch (IMManager.getInstance().getCurrentModel()) {
                case IM_HX:
                    EMClient.getInstance().groupManager().asyncDestroyGroup(groupId, new EMCallBack() {
                        @Override
                        public void onSuccess() {
                            if (callBack != null) callBack.onSuccess(LiveCallBack.Type.DESTROY_GROUP, true);
                        }

                        @Override
                        public void onError(int i, String s) {
                            if (callBack != null) callBack.onError(i, s);
                        }

                        // Progress is deliberately ignored; LiveCallBack only hears the final
                        // outcome.
                        @Override
                        public void onProgress(int i, String s) {

                        }
                    });
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void joinGroupRoom(String groupId, final LiveCallBack<Boolean> callBack) {
        try {
            switch (IMManager.getInstance().getCurrentModel()) {
                case IM_HX:
                    // This sends a join application with an empty reason string rather than a
                    // direct join; success is reported as JOIN_GROUP with true.
                    EMClient.getInstance().groupManager().asyncApplyJoinToGroup(groupId, "", new EMCallBack() {
                        @Override
                        public void onSuccess() {
                            if (callBack != null) callBack.onSuccess(LiveCallBack.Type.JOIN_GROUP, true);
                        }

                        @Override
                        public void onError(int i, String s) {
                            if (callBack != null) callBack.onError(i, s);
                        }

                        @Override
                        public void onProgress(int i, String s) {

                        }
                    });
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void leaveGroupRoom(final String groupId, final LiveCallBack<Boolean> callBack) {
        try {
            switch (IMManager.getInstance().getCurrentModel()) {
                case IM_HX:
                    EMClient.getInstance().groupManager().asyncLeaveGroup(groupId, new EMCallBack() {
                        @Override
                        public void onSuccess() {
                            // A debug log line is written on success only, before the callback
                            // runs.
                            Log.d("yyt", "退出群组成功");
                            if (callBack != null) callBack.onSuccess(LiveCallBack.Type.LEAVE_GROUP, true);
                        }

                        @Override
                        public void onError(int i, String s) {
                            if (callBack != null) callBack.onError(i, s);
                        }

                        @Override
                        public void onProgress(int i, String s) {

                        }
                    });
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
