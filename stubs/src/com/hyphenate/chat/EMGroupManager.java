/*
 * Group state lives in the in-process EMServer tables and not on a Hyphenate server, so every
 * account on this client sees the same groups at once. Each asynchronous method queues its work on
 * the client through run or runValue. That work checks the caller with group, joined or owned, and
 * any HyphenateException becomes the callback's onError. Notices go through tell.
 */
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMGroupChangeListener;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Consumer;

/**
 * Stand-in for Hyphenate's EMGroupManager (the served SDK is native): groups kept by EMServer.
 * The owner alone may destroy, rename, remove members, mute and change the announcement; a member
 * may add members and leave (the owner can't leave); anyone may join an open public group. The
 * asynchronous forms run on the client thread. A member removed, the members of a destroyed
 * group and those muted are told through their group change listeners (at their next login when
 * they are not logged in here).
 */
public class EMGroupManager {
    public enum EMGroupStyle {
        EMGroupStylePrivateOnlyOwnerInvite, EMGroupStylePrivateMemberCanInvite, EMGroupStylePublicJoinNeedApproval,
        EMGroupStylePublicOpenJoin
    }

    /**
     * Group ids here come from a counter seeded from the clock when the class loads, so they are
     * unique only within this process, whereas the SDK gets ids from its server.
     */
    private static final AtomicLong lastId = new AtomicLong(System.currentTimeMillis());
    private final EMClient client;
    private final List<EMGroupChangeListener> listeners = new CopyOnWriteArrayList<>();

    EMGroupManager(EMClient client) {
        this.client = client;
    }

    public void addGroupChangeListener(EMGroupChangeListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeGroupChangeListener(EMGroupChangeListener listener) {
        listeners.remove(listener);
    }

    public EMGroup getGroup(String groupId) {
        synchronized (EMServer.class) {
            return EMServer.groups.get(groupId);
        }
    }

    /** Groups are kept in memory, so there is nothing to load. */
    public void loadAllGroups() {
    }

    public void asyncGetJoinedGroupsFromServer(EMValueCallBack<List<EMGroup>> callBack) {
        client.execute(() -> {
            String user = client.getCurrentUser();
            if (user == null) {
                callBack.onError(EMServer.USER_NOT_LOGIN, "not logged in");
                return;
            }
            List<EMGroup> joined = new ArrayList<>();
            synchronized (EMServer.class) {
                for (EMGroup group : EMServer.groups.values()) if (group.getMembers().contains(user)) joined.add(group);
            }
            callBack.onSuccess(joined);
        });
    }

    public void asyncCreateGroup(String groupName, String desc, String[] members, String reason, EMGroupOptions options,
                                 EMValueCallBack<EMGroup> callBack) {
        // The reason argument is not used, and the members are put straight into the group with no
        // invitation event, whatever the style or the acceptInvitationAlways option; in the SDK
        // the invitees are sent an invitation carrying the reason.
        client.execute(() -> {
            String user = client.getCurrentUser();
            if (user == null) {
                callBack.onError(EMServer.USER_NOT_LOGIN, "not logged in");
                return;
            }
            if (members.length + 1 > options.maxUsers) {
                callBack.onError(EMServer.GROUP_MEMBERS_FULL, "too many members");
                return;
            }
            EMGroup group = new EMGroup(String.valueOf(lastId.incrementAndGet()), groupName, desc, user, options);
            group.members.addAll(Arrays.asList(members));
            synchronized (EMServer.class) {
                EMServer.groups.put(group.groupId, group);
            }
            callBack.onSuccess(group);
        });
    }

    public void asyncDestroyGroup(String groupId, EMCallBack callBack) {
        run(callBack, () -> {
            EMGroup group = owned(groupId);
            synchronized (EMServer.class) {
                EMServer.groups.remove(groupId);
            }
            for (String member : group.getMembers()) {
                if (!member.equals(group.owner)) tell(member, l -> l.onGroupDestroyed(groupId, group.groupName));
            }
        });
    }

    public void asyncAddUsersToGroup(String groupId, String[] newMembers, EMCallBack callBack) {
        run(callBack, () -> {
            EMGroup group = joined(groupId);
            synchronized (group) {
                if (group.members.size() + newMembers.length > group.maxUsers) {
                    throw new HyphenateException(EMServer.GROUP_MEMBERS_FULL, "group is full");
                }
                group.members.addAll(Arrays.asList(newMembers));
            }
        });
    }

    public void asyncRemoveUserFromGroup(String groupId, String username, EMCallBack callBack) {
        run(callBack, () -> {
            EMGroup group = owned(groupId);
            synchronized (group) {
                if (group.owner.equals(username) || !group.members.remove(username)) {
                    throw new HyphenateException(EMServer.GROUP_NOT_JOINED, username + " can't be removed");
                }
            }
            tell(username, l -> l.onUserRemoved(groupId, group.groupName));
        });
    }

    public void asyncLeaveGroup(String groupId, EMCallBack callBack) {
        run(callBack, () -> {
            EMGroup group = joined(groupId);
            if (group.owner.equals(client.getCurrentUser())) {
                throw new HyphenateException(EMServer.GROUP_PERMISSION_DENIED, "the owner can't leave");
            }
            synchronized (group) {
                group.members.remove(client.getCurrentUser());
            }
        });
    }

    public void asyncJoinGroup(String groupId, EMCallBack callBack) {
        run(callBack, () -> join(groupId));
    }

    /** An open group is joined at once; for any other group the application waits for its owner. */
    public void asyncApplyJoinToGroup(String groupId, String reason, EMCallBack callBack) {
        // For a group that is not open, this stub records nothing, tells no owner and still calls
        // onSuccess; the SDK sends the application to the owner.
        run(callBack, () -> {
            if (group(groupId).style == EMGroupStyle.EMGroupStylePublicOpenJoin) join(groupId);
        });
    }

    public void changeGroupName(String groupId, String groupName) throws HyphenateException {
        EMGroup group = owned(groupId);
        synchronized (group) {
            group.groupName = groupName;
        }
    }

    public void asyncBlockGroupMessage(String groupId, EMCallBack callBack) {
        run(callBack, () -> {
            joined(groupId);
            EMServer.blockedGroups(client.getCurrentUser()).add(groupId);
        });
    }

    public void asyncUnblockGroupMessage(String groupId, EMCallBack callBack) {
        run(callBack, () -> {
            joined(groupId);
            EMServer.blockedGroups(client.getCurrentUser()).remove(groupId);
        });
    }

    public void muteAllMembers(String groupId, EMValueCallBack<EMGroup> callBack) {
        runValue(callBack, () -> {
            EMGroup group = owned(groupId);
            synchronized (group) {
                group.allMembersMuted = true;
            }
            for (String member : group.getMembers()) {
                if (!member.equals(group.owner)) tell(member, l -> l.onAllMemberMuteStateChanged(groupId, true));
            }
            return group;
        });
    }

    public void unmuteAllMembers(String groupId, EMValueCallBack<EMGroup> callBack) {
        runValue(callBack, () -> {
            EMGroup group = owned(groupId);
            synchronized (group) {
                group.allMembersMuted = false;
            }
            for (String member : group.getMembers()) {
                if (!member.equals(group.owner)) tell(member, l -> l.onAllMemberMuteStateChanged(groupId, false));
            }
            return group;
        });
    }

    /** Mutes the members for duration milliseconds. */
    public void aysncMuteGroupMembers(String groupId, List<String> members, long duration, EMValueCallBack<EMGroup> callBack) {
        runValue(callBack, () -> {
            EMGroup group = owned(groupId);
            synchronized (group) {
                for (String member : members) group.muted.put(member, System.currentTimeMillis() + duration);
            }
            for (String member : members) tell(member, l -> l.onMuteListAdded(groupId, members, System.currentTimeMillis() + duration));
            return group;
        });
    }

    public void asyncUnMuteGroupMembers(String groupId, List<String> members, EMValueCallBack<EMGroup> callBack) {
        runValue(callBack, () -> {
            EMGroup group = owned(groupId);
            synchronized (group) {
                for (String member : members) group.muted.remove(member);
            }
            for (String member : members) tell(member, l -> l.onMuteListRemoved(groupId, members));
            return group;
        });
    }

    public void asyncUpdateGroupAnnouncement(String groupId, String announcement, EMCallBack callBack) {
        run(callBack, () -> {
            EMGroup group = owned(groupId);
            synchronized (group) {
                group.announcement = announcement;
            }
        });
    }

    /** Tells the user of a change of its group: at once when it is logged in here, else at its next login. */
    private void tell(String user, Consumer<EMGroupChangeListener> change) {
        if (user.equals(client.getCurrentUser())) notifyChanges(EMClient.listOf(change));
        else EMServer.keepGroupChange(user, change);
    }

    void notifyChanges(List<Consumer<EMGroupChangeListener>> changes) {
        for (Consumer<EMGroupChangeListener> change : changes) {
            for (EMGroupChangeListener listener : listeners) change.accept(listener);
        }
    }

        private void join(String groupId) throws HyphenateException {
        EMGroup group = group(groupId);
        String user = client.getCurrentUser();
        if (group.style != EMGroupStyle.EMGroupStylePublicOpenJoin) {
            throw new HyphenateException(EMServer.GROUP_PERMISSION_DENIED, "the group is not open");
        }
        synchronized (group) {
            if (group.members.contains(user)) throw new HyphenateException(EMServer.GROUP_ALREADY_JOINED, "already a member");
            if (group.members.size() >= group.maxUsers) throw new HyphenateException(EMServer.GROUP_MEMBERS_FULL, "group is full");
            group.members.add(user);
        }
    }

    private EMGroup group(String groupId) throws HyphenateException {
        if (client.getCurrentUser() == null) throw new HyphenateException(EMServer.USER_NOT_LOGIN, "not logged in");
        EMGroup group = getGroup(groupId);
        if (group == null) throw new HyphenateException(EMServer.GROUP_INVALID_ID, "no group " + groupId);
        return group;
    }

    private EMGroup joined(String groupId) throws HyphenateException {
        EMGroup group = group(groupId);
        if (!group.getMembers().contains(client.getCurrentUser())) {
            throw new HyphenateException(EMServer.GROUP_NOT_JOINED, "not a member of " + groupId);
        }
        return group;
    }

    private EMGroup owned(String groupId) throws HyphenateException {
        EMGroup group = group(groupId);
        if (!group.owner.equals(client.getCurrentUser())) {
            throw new HyphenateException(EMServer.GROUP_PERMISSION_DENIED, "only the owner may do this");
        }
        return group;
    }

    private interface Operation {
        void run() throws HyphenateException;
    }

    private interface ValueOperation<T> {
        T run() throws HyphenateException;
    }

    private void run(EMCallBack callBack, Operation operation) {
        client.execute(() -> {
            try {
                operation.run();
                callBack.onSuccess();
            } catch (HyphenateException e) {
                callBack.onError(e.getErrorCode(), e.getDescription());
            }
        });
    }

    private <T> void runValue(EMValueCallBack<T> callBack, ValueOperation<T> operation) {
        client.execute(() -> {
            try {
                callBack.onSuccess(operation.run());
            } catch (HyphenateException e) {
                callBack.onError(e.getErrorCode(), e.getDescription());
            }
        });
    }
}
