/*
 * Extends RegistInfo with five more public string fields and their getters and setters, so one
 * object holds both the inherited fields and these; nothing here overrides or checks inherited
 * state.
 */
package com.dalvotor.gaga.base.sys.pojo;

public class ThirdRegistInfo extends RegistInfo {
    public String staffId;//邀请人员工Id
    public String thirdType;//第三方登录类型
    public String thirdId;//第三方唯一标识
    /**
     * Declared here, not inherited: RegistInfo has no nickname or avatar fields, so these exist
     * only on this subclass.
     */
    public String nickName;//昵称
    public String avatarUrl;//头像url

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
