package com.dalvotor.lib.chat.listener;

import androidx.annotation.UiThread;

import java.util.List;

public interface IMGroupChangeCallBack {
    /**
     * 增加管理员回调
     * @param groupId
     * @param administrator
     */
    @UiThread
    void onAdminAdded(String groupId, String administrator);

    /**
     * 移除管理员回调
     * @param groupId
     * @param administrator
     */
    @UiThread
    void onAdminRemoved(String groupId, String administrator);

    /**
     * 群全员禁言状态改变回调
     * @param groupId
     * @param isMuted true禁言，false开启
     */
    @UiThread
    void onAllMemberMuteStateChanged(String groupId, boolean isMuted);

    /**
     * 公告修改回调
     * @param groupId
     * @param announcement
     */
    @UiThread
    void onAnnouncementChanged(String groupId, String announcement);

    /**
     * 自动接受群邀请回调
     * @param groupId
     * @param inviter
     * @param message
     */
    @UiThread
    void onAutoAcceptInvitationFromGroup(String groupId, String inviter,String message);

    /**
     * 群主解散群回调
     * @param groupId
     * @param inviter
     */
    @UiThread
    void onGroupDestroyed(String groupId, String inviter);

    /**
     * 发出的加群被接受回调
     * @param groupId
     * @param invitee
     * @param inviter
     */
    @UiThread
    void onInvitationAccepted(String groupId, String invitee, String inviter);

    /**
     * 发出的加群被拒绝回调
     * @param groupId
     * @param invitee
     * @param reason
     */
    @UiThread
    void onInvitationDeclined(String groupId, String invitee, String reason);

    /**
     * 收到群邀请回调
     * @param groupId
     * @param groupName
     * @param inviter
     * @param reason
     */
    @UiThread
    void onInvitationReceived(String groupId, String groupName, String inviter, String reason);

    /**
     * 成员离开回调
     * @param groupId
     * @param member
     */
    @UiThread
    void onMemberExited(String groupId, String member);

    /**
     * 成员加入回调
     * @param groupId
     * @param member
     */
    @UiThread
    void onMemberJoined(String groupId, String member);

    /**
     * 禁言列表中增加成员回调
     * @param groupId
     * @param mutes
     * @param muteExpire
     */
    @UiThread
    void onMuteListAdded(String groupId, List<String> mutes,long muteExpire);

    /**
     * 禁言列表中移除成员回调
     * @param groupId
     * @param mutes
     */
    @UiThread
    void onMuteListRemoved(String groupId, List<String> mutes);

    /**
     * 群主切换回调
     * @param groupId
     * @param newOwner
     * @param oldOwner
     */
    @UiThread
    void onOwnerChanged(String groupId, String newOwner, String oldOwner);

    /**
     * 加群申请允许回调
     * @param groupId
     * @param groupName
     * @param accepter
     */
    @UiThread
    void onRequestToJoinAccepted(String groupId, String groupName, String accepter);

    /**
     * 加群申请拒绝回调
     * @param groupId
     * @param groupName
     * @param decliner
     * @param reason
     */
    @UiThread
    void onRequestToJoinDeclined(String groupId, String groupName, String decliner,String reason);

    /**
     * 收到加群申请
     * @param groupId
     * @param groupName
     * @param applicant
     * @param reason
     */
    @UiThread
    void onRequestToJoinReceived(String groupId, String groupName, String applicant,String reason);

    /**
     * Shared file removal. fileId names the deleted file inside groupId, and there is no separate
     * group name argument.
     */
    @UiThread
    void onSharedFileDeleted(String groupId, String fileId);

    /**
     * 群成员被删回调
     * @param groupId
     * @param groupName
     */
    @UiThread
    void onUserRemoved(String groupId, String groupName);

    /**
     * 白名单中增加用户回调
     * @param groupId
     * @param whitelist
     */
    @UiThread
    void onWhiteListAdded(String groupId, List<String> whitelist);

    /**
     * 白名单中移除用户回调
     * @param groupId
     * @param whitelist
     */
    @UiThread
    void onWhiteListRemoved(String groupId, List<String> whitelist);

}
