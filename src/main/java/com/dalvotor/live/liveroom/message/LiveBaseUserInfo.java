/*
 * Serializable holder of a room user's identity and display fields, which the message classes copy
 * through their constructors. The getters fill in missing values: the audience id falls back to an
 * empty string, the guard level to "NONE", and the user id to the deprecated userID field.
 */
package com.dalvotor.live.liveroom.message;

import android.text.TextUtils;

import java.io.Serializable;

public class LiveBaseUserInfo implements Serializable {

    //改为userId
    @Deprecated
    public String userID;
    public String userId;
    public String audienceId;
    private String userName;              //用户名字，方便显示
    private String userAvatar;            //用户头像，方便显示
    public String imUser;
    public String versionCode;
    /**
     * This default holds only until the constructor runs, which overwrites it even with null;
     * getGuardLevel restores "NONE" on read.
     */
    public String guardLevel = "NONE";

    public LiveBaseUserInfo(String userID, String audienceId, String userName, String userAvatar,
                            String imUser, String versionCode, String guardLevel) {
        this.userId = userID;
        this.audienceId = audienceId;
        this.userName = userName;
        this.userAvatar = userAvatar;
        this.imUser = imUser;
        this.versionCode = versionCode;
        this.guardLevel = guardLevel;
    }




    public String getAudienceId() {
        if (audienceId == null) {
            return "";
        }
        return audienceId;
    }

    public void setAudienceId(String audienceId) {
        this.audienceId = audienceId;
    }

    public String getGuardLevel() {
        if (TextUtils.isEmpty(guardLevel)) {
            return "NONE";
        }
        return guardLevel;
    }

    /**
     * Returns this so that calls can be chained.
     */
    public LiveBaseUserInfo setGuardLevel(String guardLevel) {
        this.guardLevel = guardLevel;
        return this;
    }

    //处理userId和userID大小写混用问题，优先返回userId
    public String getUserId() {
        // Example: userId "" and userID "42" gives "42"; if both are empty or null, userID is
        // returned as is, possibly null.
        if(!TextUtils.isEmpty(userId)){
            return userId;
        }
        return userID;
    }


    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public String getImUser() {
        return imUser;
    }

    public void setImUser(String imUser) {
        this.imUser = imUser;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }


}
