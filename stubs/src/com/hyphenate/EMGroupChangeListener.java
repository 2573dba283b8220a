/*
 * Callbacks for group events: invitations, join requests, removals, mutes, white lists, admins,
 * owner, members, announcements and shared files. Each has an empty default body, so an
 * implementer overrides only the events it handles.
 */
package com.hyphenate;

import com.hyphenate.chat.EMMucSharedFile;

import java.util.List;

/**
 * Stand-in for Hyphenate's EMGroupChangeListener (the served SDK is native): told of changes that
 * another account makes to a group the logged-in account is in.
 */
public interface EMGroupChangeListener {
    default void onInvitationReceived(String groupId, String groupName, String inviter, String reason) {
    }

    default void onRequestToJoinReceived(String groupId, String groupName, String applicant, String reason) {
    }

    default void onRequestToJoinAccepted(String groupId, String groupName, String accepter) {
    }

    default void onRequestToJoinDeclined(String groupId, String groupName, String decliner, String reason) {
    }

    default void onInvitationAccepted(String groupId, String invitee, String reason) {
    }

    default void onInvitationDeclined(String groupId, String invitee, String reason) {
    }

    default void onUserRemoved(String groupId, String groupName) {
    }

    default void onGroupDestroyed(String groupId, String groupName) {
    }

    default void onAutoAcceptInvitationFromGroup(String groupId, String inviter, String inviteMessage) {
    }

    default void onMuteListAdded(String groupId, List<String> mutes, long muteExpire) {
    }

    default void onMuteListRemoved(String groupId, List<String> mutes) {
    }

    default void onWhiteListAdded(String groupId, List<String> whitelist) {
    }

    default void onWhiteListRemoved(String groupId, List<String> whitelist) {
    }

    default void onAllMemberMuteStateChanged(String groupId, boolean isMuted) {
    }

    default void onAdminAdded(String groupId, String administrator) {
    }

    default void onAdminRemoved(String groupId, String administrator) {
    }

    default void onOwnerChanged(String groupId, String newOwner, String oldOwner) {
    }

    default void onMemberJoined(String groupId, String member) {
    }

    default void onMemberExited(String groupId, String member) {
    }

    default void onAnnouncementChanged(String groupId, String announcement) {
    }

    default void onSharedFileAdded(String groupId, EMMucSharedFile sharedFile) {
    }

    default void onSharedFileDeleted(String groupId, String fileId) {
    }
}
