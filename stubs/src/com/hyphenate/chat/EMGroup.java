/*
 * Holds one group's state, with the owner added as a member when the group is made. isMuted never
 * counts the owner as muted, and counts another member as muted while all members are muted or its
 * stored time is still ahead.
 */
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Stand-in for Hyphenate's EMGroup (the served SDK is native): a group's name, owner, members, mutes and announcement. */
public class EMGroup {
    final String groupId;
    String groupName, description, announcement = "";
    final String owner;
    final int maxUsers;
    final EMGroupManager.EMGroupStyle style;
    final Set<String> members = new LinkedHashSet<>();
    /** Muted members and until when (millis). */
    final Map<String, Long> muted = new LinkedHashMap<>();
    boolean allMembersMuted;

    EMGroup(String groupId, String groupName, String description, String owner, EMGroupOptions options) {
        this.groupId = groupId;
        this.groupName = groupName;
        this.description = description;
        this.owner = owner;
        this.maxUsers = options.maxUsers;
        this.style = options.style;
        members.add(owner);
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getDescription() {
        return description;
    }

    public String getOwner() {
        return owner;
    }

    public synchronized List<String> getMembers() {
        return new ArrayList<>(members);
    }

    public String getAnnouncement() {
        return announcement;
    }

    public synchronized boolean isAllMemberMuted() {
        return allMembersMuted;
    }

    synchronized boolean isMuted(String member) {
        Long until = muted.get(member);
        return !owner.equals(member) && (allMembersMuted || (until != null && until > System.currentTimeMillis()));
    }

    @Override
    public String toString() {
        return groupName;
    }
}
