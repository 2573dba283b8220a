package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for Tencent IM's V2TIMSignalingManager (not served; the SDK is native, its server can't
 * be had): invitations between users of this one in-process client. Each signal is queued for the
 * user it is meant for and handed to the listeners while that user is logged in (at once, or at
 * that user's next login). Only the inviter cancels, only the invitee accepts or rejects, and an
 * invitation answered once is closed (error 8010).
 */
public class V2TIMSignalingManager {
    private final List<V2TIMSignalingListener> listeners = new CopyOnWriteArrayList<>();
    private final Map<String, String[]> open = new HashMap<>(); // inviteID -> inviter, invitee
    private final Map<String, List<Runnable>> queued = new HashMap<>();

    public void addSignalingListener(V2TIMSignalingListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeSignalingListener(V2TIMSignalingListener listener) {
        listeners.remove(listener);
    }

    public String invite(String invitee, String data, boolean onlineUserOnly, Object offlinePushInfo, int timeout, V2TIMCallback callback) {
        String inviter = V2TIMManager.getInstance().getLoginUser();
        if (inviter == null) {
            if (callback != null) callback.onError(6014, "not logged in");
            return null;
        }
        String id = UUID.randomUUID().toString();
        synchronized (this) {
            open.put(id, new String[] {inviter, invitee});
        }
        List<String> invitees = Collections.singletonList(invitee);
        send(invitee, l -> l.onReceiveNewInvitation(id, inviter, "", invitees, data));
        if (callback != null) callback.onSuccess();
        return id;
    }

    public void accept(String inviteID, String data, V2TIMCallback callback) {
        answer(inviteID, 1, data, callback);
    }

    public void reject(String inviteID, String data, V2TIMCallback callback) {
        answer(inviteID, 2, data, callback);
    }

    public void cancel(String inviteID, String data, V2TIMCallback callback) {
        answer(inviteID, 0, data, callback);
    }

    /** how 0 = cancel (by the inviter), 1 = accept, 2 = reject (by the invitee). */
    private void answer(String inviteID, int how, String data, V2TIMCallback callback) {
        String me = V2TIMManager.getInstance().getLoginUser();
        String[] ends;
        synchronized (this) {
            ends = open.get(inviteID);
            if (ends == null || me == null || !me.equals(ends[how == 0 ? 0 : 1])) {
                ends = null;
            } else {
                open.remove(inviteID);
            }
        }
        if (ends == null) {
            if (callback != null) callback.onError(8010, "invitation is not open");
            return;
        }
        String inviter = ends[0];
        String invitee = ends[1];
        if (how == 0) {
            send(invitee, l -> l.onInvitationCancelled(inviteID, inviter, data));
        } else if (how == 1) {
            send(inviter, l -> l.onInviteeAccepted(inviteID, invitee, data));
        } else {
            send(inviter, l -> l.onInviteeRejected(inviteID, invitee, data));
        }
        if (callback != null) callback.onSuccess();
    }

    private interface Signal {
        void to(V2TIMSignalingListener listener);
    }

    private void send(String user, Signal signal) {
        synchronized (this) {
            queued.computeIfAbsent(user, k -> new ArrayList<>()).add(() -> {
                for (V2TIMSignalingListener l : listeners) signal.to(l);
            });
        }
        deliver(user);
    }

    /** Hands the user's queued signals to the listeners if that user is the one logged in. */
    void deliver(String user) {
        List<Runnable> due;
        synchronized (this) {
            if (!user.equals(V2TIMManager.getInstance().getLoginUser())) return;
            due = queued.remove(user);
        }
        if (due != null) {
            for (Runnable r : due) r.run();
        }
    }
}
