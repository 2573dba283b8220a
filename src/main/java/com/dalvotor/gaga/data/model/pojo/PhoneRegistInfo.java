/*
 * Adds seven string fields to whatever RegistInfo declares, among them mobileNumber, password and
 * checkCode. Each field is public and also reachable through a plain getter and setter.
 */
package com.dalvotor.gaga.data.model.pojo;

public class PhoneRegistInfo extends RegistInfo {
    /**
     * Nothing here validates, trims or formats a value; what a setter stores, null included, is
     * what its getter returns.
     */
    public String staffId;
    public String mobileNumber;
    public String password;
    public String checkCode;
    public String locationCode;
    public String nickName;
    public String imei;

    public String getStaffId() {
        return staffId;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getCheckCode() {
        return checkCode;
    }

    public void setCheckCode(String checkCode) {
        this.checkCode = checkCode;
    }

    public String getLocationCode() {
        return locationCode;
    }

    public void setLocationCode(String locationCode) {
        this.locationCode = locationCode;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }
}
