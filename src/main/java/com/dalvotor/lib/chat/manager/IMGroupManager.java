/*
 * Wraps the Hyphenate chat SDK's group operations behind one lazily created shared instance. Each
 * method first asks IMManager which IM backend is current. Only the IM_HX case does any work, and
 * any other model falls through to an empty default branch. Most methods start an asynchronous SDK
 * request and pass an anonymous SDK callback. That callback forwards success, the error code and
 * message, and where available a progress value, to the caller's IMCallBack. Forwarding is skipped
 * whenever the caller passed null. The group id given to each method goes to the SDK as is.
 */
package com.dalvotor.lib.chat.manager;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.exceptions.HyphenateException;
import com.dalvotor.lib.chat.listener.IMCallBack;

import java.util.List;

/**
 * 群管理
 */
public class IMGroupManager {
    /**
     * Holds the single shared manager; it stays null until getInstance is first called, and only
     * getInstance assigns it.
     */
    private static IMGroupManager instance;

    /**
     * Creates the instance on the first call and returns the same object afterwards; once the
     * field is set, callers skip the synchronized block entirely.
     */
    public static IMGroupManager getInstance() {
        if (instance == null) {
            synchronized (IMGroupManager.class) {
                // The null check is repeated inside the lock because a second thread may have been
                // waiting on the lock while the first one created the instance; without this check
                // that thread would build another manager and overwrite the field.
                if (instance == null) {
                    instance = new IMGroupManager();
                }
            }
        }
        return instance;
    }

    /**
     * Adds several users in one request. The outcome arrives later through the callback, so
     * returning from this method only means the request was issued, not that the users were added.
     */
    public void addUserToGroup(String groupId, String[] newmembers, IMCallBack callBack) {
        // Only IM_HX is handled; for any other model no request is made and none of callBack's
        // methods ever runs, so a caller must not rely on hearing back.
        switch (IMManager.getInstance().getCurrentModel()) {
            case IM_HX:
                try {
                    // Each SDK event maps one to one onto the caller's callback, and the null
                    // checks let a caller pass null when it does not care about the result.
                    EMClient.getInstance().groupManager().asyncAddUsersToGroup(groupId, newmembers, new EMCallBack() {
                        @Override
                        public void onSuccess() {
                            if (callBack != null) callBack.onSuccess();
                        }

                        @Override
                        public void onProgress(int progress, String status) {
                            // Only the numeric progress is passed on; the SDK's status string is
                            // dropped here.
                            if (callBack != null) callBack.onProgress(progress);
                        }

                        @Override
                        public void onError(int code, String message) {
                            if (callBack != null) callBack.onError(code, message);
                        }
                    });
                } catch (Exception e) {
                    // An exception thrown while issuing the request is printed and swallowed, and
                    // in that case the caller's callback is never invoked.
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Asks the SDK to block messages from the group. unBlockGroupMessage is its counterpart, and
     * both report through the same forwarding pattern.
     */
    public void blockGroupMessage(String groupId, IMCallBack callBack) {
        switch (IMManager.getInstance().getCurrentModel()) {
            case IM_HX:
                try {
                    EMClient.getInstance().groupManager().asyncBlockGroupMessage(groupId, new EMCallBack() {
                        @Override
                        public void onSuccess() {
                            if (callBack != null) callBack.onSuccess();
                        }

                        @Override
                        public void onProgress(int progress, String status) {
                            if (callBack != null) callBack.onProgress(progress);
                        }

                        @Override
                        public void onError(int code, String message) {
                            if (callBack != null) callBack.onError(code, message);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Unlike the other methods, this one is synchronous. changeGroupName runs on the calling
     * thread and reports failure by throwing HyphenateException. There is no callback, so that
     * exception is printed and thrown on to the caller, which so learns the rename failed.
     */
    public void changeGroupName(String groupId, String groupName) throws HyphenateException {
        switch (IMManager.getInstance().getCurrentModel()) {
            case IM_HX:
                try {
                    EMClient.getInstance().groupManager().changeGroupName(groupId, groupName);
                } catch (HyphenateException e) {
                    e.printStackTrace();
                    throw e;
                }
                break;
            // For any model other than IM_HX nothing is renamed and nothing is thrown, so a normal
            // return does not by itself prove the name changed.
            default:
                break;
        }
    }

    /**
     * Destroys the whole group rather than just removing the current user.
     * IMLiveManager.destroyGroupRoom issues the same SDK request but reports through a
     * LiveCallBack and ignores empty ids.
     */
    public void destoryGroup(String groupId, IMCallBack callBack) {
        switch (IMManager.getInstance().getCurrentModel()) {
            case IM_HX:
                try {
                    EMClient.getInstance().groupManager().asyncDestroyGroup(groupId, new EMCallBack() {
                        @Override
                        public void onSuccess() {
                            if (callBack != null) callBack.onSuccess();
                        }

                        @Override
                        public void onProgress(int progress, String status) {
                            if (callBack != null) callBack.onProgress(progress);
                        }

                        @Override
                        public void onError(int code, String message) {
                            if (callBack != null) callBack.onError(code, message);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Joins through asyncJoinGroup. IMLiveManager.joinGroupRoom instead sends a join application
     * with an empty reason, so the two paths issue different SDK requests.
     */
    public void joinGroup(String groupId, IMCallBack callBack) {
        switch (IMManager.getInstance().getCurrentModel()) {
            case IM_HX:
                try {
                    EMClient.getInstance().groupManager().asyncJoinGroup(groupId, new EMCallBack() {
                        @Override
                        public void onSuccess() {
                            if (callBack != null) callBack.onSuccess();
                        }

                        @Override
                        public void onProgress(int progress, String status) {
                            if (callBack != null) callBack.onProgress(progress);
                        }

                        @Override
                        public void onError(int code, String message) {
                            if (callBack != null) callBack.onError(code, message);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }


    /**
     * Leaves the group with the same SDK request that IMLiveManager.leaveGroupRoom makes; the two
     * differ only in how the outcome is reported.
     */
    public void leaveGroup(String groupId, IMCallBack callBack) {
        switch (IMManager.getInstance().getCurrentModel()) {
            case IM_HX:
                try {
                    EMClient.getInstance().groupManager().asyncLeaveGroup(groupId, new EMCallBack() {
                        @Override
                        public void onSuccess() {
                            if (callBack != null) callBack.onSuccess();
                        }

                        @Override
                        public void onProgress(int progress, String status) {
                            if (callBack != null) callBack.onProgress(progress);
                        }

                        @Override
                        public void onError(int code, String message) {
                            if (callBack != null) callBack.onError(code, message);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Mutes all members in one call. This SDK method takes an EMValueCallBack that delivers the
     * updated EMGroup. That value is discarded, the caller gets a bare onSuccess, and no progress
     * is forwarded on this path.
     */
    public void muteAllMembers(String groupId, IMCallBack callBack) {
        switch (IMManager.getInstance().getCurrentModel()) {
            case IM_HX:
                try {
                    EMClient.getInstance().groupManager().muteAllMembers(groupId, new EMValueCallBack<EMGroup>() {
                        @Override
                        public void onSuccess(EMGroup value) {
                            if (callBack != null) callBack.onSuccess();
                        }

                        @Override
                        public void onError(int error, String errorMsg) {
                            if (callBack != null) callBack.onError(error, errorMsg);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Mutes only the listed members, all for the same fixed duration. The list is handed to the
     * SDK unchanged, so empty or duplicate entries are left for the SDK to handle.
     */
    public void muteGroupMembers(String groupId, List<String> members, IMCallBack callBack) {
        switch (IMManager.getInstance().getCurrentModel()) {
            case IM_HX:
                try {
                    //mute 15 days
                    EMClient.getInstance().groupManager().aysncMuteGroupMembers(groupId, members, 15 * 24 * 60 * 60 * 1000, new EMValueCallBack<EMGroup>() {
                        @Override
                        public void onSuccess(EMGroup value) {
                            if (callBack != null) callBack.onSuccess();
                        }

                        @Override
                        public void onError(int error, String errorMsg) {
                            if (callBack != null) callBack.onError(error, errorMsg);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Removes one named user, unlike addUserToGroup, which takes an array. Removing several users
     * means one call per user, each with its own callback.
     */
    public void removeUserFromGroup(String groupId, String username, IMCallBack callBack) {
        switch (IMManager.getInstance().getCurrentModel()) {
            case IM_HX:
                try {
                    EMClient.getInstance().groupManager().asyncRemoveUserFromGroup(groupId, username, new EMCallBack() {
                        @Override
                        public void onSuccess() {
                            if (callBack != null) callBack.onSuccess();
                        }

                        @Override
                        public void onProgress(int progress, String status) {
                            if (callBack != null) callBack.onProgress(progress);
                        }

                        @Override
                        public void onError(int code, String message) {
                            if (callBack != null) callBack.onError(code, message);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Counterpart of blockGroupMessage, forwarding success, progress and error the same way.
     */
    public void unBlockGroupMessage(String groupId, IMCallBack callBack) {
        switch (IMManager.getInstance().getCurrentModel()) {
            case IM_HX:
                try {
                    EMClient.getInstance().groupManager().asyncUnblockGroupMessage(groupId, new EMCallBack() {
                        @Override
                        public void onSuccess() {
                            if (callBack != null) callBack.onSuccess();
                        }

                        @Override
                        public void onProgress(int progress, String status) {
                            if (callBack != null) callBack.onProgress(progress);
                        }

                        @Override
                        public void onError(int code, String message) {
                            if (callBack != null) callBack.onError(code, message);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Counterpart of muteGroupMembers. It takes no duration, and like the other value-callback
     * methods it drops the returned EMGroup and forwards no progress.
     */
    public void unMuteGroupMembers(String groupId, List<String> members, IMCallBack callBack) {
        switch (IMManager.getInstance().getCurrentModel()) {
            case IM_HX:
                try {
                    EMClient.getInstance().groupManager().asyncUnMuteGroupMembers(groupId, members, new EMValueCallBack<EMGroup>() {
                        @Override
                        public void onSuccess(EMGroup value) {
                            if (callBack != null) callBack.onSuccess();
                        }

                        @Override
                        public void onError(int error, String errorMsg) {
                            if (callBack != null) callBack.onError(error, errorMsg);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Counterpart of muteAllMembers, forwarding only success and error.
     */
    public void unmuteAllMembers(String groupId, IMCallBack callBack) {
        switch (IMManager.getInstance().getCurrentModel()) {
            case IM_HX:
                try {
                    EMClient.getInstance().groupManager().unmuteAllMembers(groupId, new EMValueCallBack<EMGroup>() {
                        @Override
                        public void onSuccess(EMGroup value) {
                            if (callBack != null) callBack.onSuccess();
                        }

                        @Override
                        public void onError(int error, String errorMsg) {
                            if (callBack != null) callBack.onError(error, errorMsg);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Sends the new announcement text for the group through the same asynchronous forwarding
     * pattern as the other methods.
     */
    public void updateGroupAnnouncement(String groupId, String announcement, IMCallBack callBack) {
        switch (IMManager.getInstance().getCurrentModel()) {
            case IM_HX:
                try {
                    EMClient.getInstance().groupManager().asyncUpdateGroupAnnouncement(groupId, announcement, new EMCallBack() {
                        @Override
                        public void onSuccess() {
                            if (callBack != null) callBack.onSuccess();
                        }

                        @Override
                        public void onProgress(int progress, String status) {
                            if (callBack != null) callBack.onProgress(progress);
                        }

                        @Override
                        public void onError(int code, String message) {
                            if (callBack != null) callBack.onError(code, message);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }
}
