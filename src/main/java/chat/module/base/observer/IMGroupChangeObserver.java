/*
 * Reacts to IM group events for the current user. Removal from a group and group destruction each
 * delete the local conversation, save a local GroupMessage as a system notice, and broadcast an
 * intent with the group id. They then forward the event to the callback held by
 * MessageListenerController when one is registered. Mute events keep per-group flags in SPUtils,
 * keyed by group id and the user's own IM id. The remaining callbacks have empty bodies.
 */
package chat.module.base.observer;

import android.content.Intent;

import chat.module.base.MessageListenerController;
import chat.module.manager.IMManager;
import chat.module.ui.group.GaGaGroupManager;

import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.data.model.pojo.chat.GroupMessage;
import com.dalvotor.lib.base.utils.SPUtils;
import com.dalvotor.lib.chat.listener.IMGroupChangeCallBack;
import com.dalvotor.lib.chat.manager.IMChatManager;

import java.util.List;
import java.util.UUID;

public class IMGroupChangeObserver implements IMGroupChangeCallBack {

    @Override
    public void onInvitationReceived(String groupId, String inviter, String reason, String extension) {

    }

    @Override
    public void onRequestToJoinReceived(String groupId, String groupName, String applicant, String reason) {

    }

    @Override
    public void onRequestToJoinAccepted(String groupId, String groupName, String accepter) {

    }

    @Override
    public void onRequestToJoinDeclined(String groupId, String groupName, String accepter, String reason) {

    }

    @Override
    public void onInvitationAccepted(String groupId, String invitter, String reason) {

    }

    @Override
    public void onInvitationDeclined(String groupId, String invitee, String reason) {

    }

    @Override
    public void onUserRemoved(String groupId, String groupName) {

        IMChatManager.getInstance().deleteConversation(groupId, true);
        Intent intent = new Intent();
        intent.setAction("dalvotor.group.remove");
        intent.putExtra("groupid", groupId);
        BaseManager.INSTANCE.getContext().sendBroadcast(intent);

        // A random UUID becomes the msgid of this locally built notice; removal uses messagetype
        // 2014, while handleGroupDestroyed uses 2009.
        GroupMessage localMessage = new GroupMessage();
        localMessage.setMsgid(UUID.randomUUID().toString());
        localMessage.setTime(System.currentTimeMillis());
        localMessage.setMessagetype("2014");
        localMessage.setGroupHXId(groupId);
        localMessage.setGroupname(groupName);

        GaGaGroupManager.getInstance().saveGroupSystemMessage(localMessage);

        // The callback is null when nothing is registered or after unRegisterMessageListener, and
        // then only the local steps above run.
        if (MessageListenerController.getInstance().getCallBack() != null) {
            MessageListenerController.getInstance().getCallBack().onGroupUserRemoved(groupId, groupName);
        }
    }

    @Override
    public void onGroupDestroyed(String groupId, String groupName) {

        handleGroupDestroyed(groupId, groupName);
        if (MessageListenerController.getInstance().getCallBack() != null) {
            MessageListenerController.getInstance().getCallBack().onGroupDestroyed(groupId, groupName);
        }
    }

    @Override
    public void onAutoAcceptInvitationFromGroup(String groupId, String inviter, String inviterUsername) {

    }

    /**
     * Two keys are kept: forbidden_ marks the user as muted for any reason, and forbidden_self_
     * marks an individual mute. Example: group g1 and own id u7 give forbidden_g1_u7 and
     * forbidden_self_g1_u7.
     */
    @Override
    public void onMuteListAdded(String s, List<String> list, long l) {
        // Only the user's own IM id matters; a null list, or one without that id, changes nothing,
        // and mutes of other members are not recorded.
        if (list != null && list.contains(IMManager.INSTANCE.getImId())) {
            SPUtils.getInstance().put("forbidden_" + s + "_" + IMManager.INSTANCE.getImId(),true);
            SPUtils.getInstance().put("forbidden_self_" + s + "_" + IMManager.INSTANCE.getImId(),true);
        }
    }

    @Override
    public void onMuteListRemoved(String s, List<String> list) {
        // Lifting this user's individual mute removes both keys.
        if (list != null && list.contains(IMManager.INSTANCE.getImId())) {
            SPUtils.getInstance().remove("forbidden_" + s + "_" + IMManager.INSTANCE.getImId());
            SPUtils.getInstance().remove("forbidden_self_" + s + "_" + IMManager.INSTANCE.getImId());
        }
    }

    @Override
    public void onWhiteListAdded(String s, List<String> list) {

    }

    @Override
    public void onWhiteListRemoved(String s, List<String> list) {

    }

    @Override
    public void onAllMemberMuteStateChanged(String s, boolean b) {
        // Mute-all uses the same key as individual mutes, so turning it off keeps the flag while
        // this user's individual mute still holds.
        if (b){
            SPUtils.getInstance().put("forbidden_"+s+"_"+IMManager.INSTANCE.getImId(),true);
        }else if (!SPUtils.getInstance().getBoolean("forbidden_self_"+s+"_"+IMManager.INSTANCE.getImId())) {
            SPUtils.getInstance().remove("forbidden_"+s+"_"+IMManager.INSTANCE.getImId());
        }
    }

    @Override
    public void onAdminAdded(String s, String s1) {

    }

    @Override
    public void onAdminRemoved(String s, String s1) {

    }

    @Override
    public void onOwnerChanged(String s, String s1, String s2) {

    }

    @Override
    public void onMemberJoined(String s, String s1) {

    }

    @Override
    public void onMemberExited(String s, String s1) {

    }

    @Override
    public void onAnnouncementChanged(String s, String s1) {

    }

    @Override
    public void onSharedFileDeleted(String s, String s1) {

    }

    /**
     * Same steps as onUserRemoved except for order and action: here the system notice is saved
     * before the broadcast, and the broadcast action is dalvotor.group.destroy.
     */
    private void handleGroupDestroyed(String groupId, String groupName) {

        IMChatManager.getInstance().deleteConversation(groupId, true);
        GroupMessage localMessage = new GroupMessage();
        localMessage.setMsgid(UUID.randomUUID().toString());
        localMessage.setGroupHXId(groupId);
        localMessage.setGroupname(groupName);
        localMessage.setTime(System.currentTimeMillis());
        localMessage.setMessagetype("2009");
        GaGaGroupManager.getInstance().saveGroupSystemMessage(localMessage);

        Intent intent = new Intent();
        intent.setAction("dalvotor.group.destroy");
        intent.putExtra("groupid", groupId);
        BaseManager.INSTANCE.getContext().sendBroadcast(intent);
    }
}
