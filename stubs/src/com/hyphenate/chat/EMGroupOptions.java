package com.hyphenate.chat;

/** Stand-in for Hyphenate's EMGroupOptions (the served SDK is native): how a new group is set up. */
public class EMGroupOptions {
    public int maxUsers = 200;
    public EMGroupManager.EMGroupStyle style = EMGroupManager.EMGroupStyle.EMGroupStylePrivateOnlyOwnerInvite;
}
