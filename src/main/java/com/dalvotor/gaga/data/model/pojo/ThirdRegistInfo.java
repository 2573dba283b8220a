/*
 * Extends RegistInfo with avatar URL, nickname, staffId, third id and third type. An instance
 * therefore carries both these fields and the eight inherited device fields, all public strings
 * with getters and setters.
 */
package com.dalvotor.gaga.data.model.pojo;

public class ThirdRegistInfo extends RegistInfo {
    public String avatarUrl;
    public String nickName;
    public String staffId;
    /**
     * thirdId and thirdType are plain strings. Nothing here requires one when the other is set.
     */
    public String thirdId;
    public String thirdType;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public String getStaffId() {
        return staffId;
    }

    public String getThirdId() {
        return thirdId;
    }

    public String getThirdType() {
        return thirdType;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    public void setThirdId(String thirdId) {
        this.thirdId = thirdId;
    }

    public void setThirdType(String thirdType) {
        this.thirdType = thirdType;
    }
}
