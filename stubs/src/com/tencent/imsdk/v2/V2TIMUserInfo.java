package com.tencent.imsdk.v2;

/** Stand-in for Tencent IM's V2TIMUserInfo (not served; the SDK is native): a group member's id, nickname and face URL. */
public class V2TIMUserInfo {
    private String userID, nickName, faceUrl;

    public String getUserID() {
        return userID;
    }

    public String getNickName() {
        return nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }
}
