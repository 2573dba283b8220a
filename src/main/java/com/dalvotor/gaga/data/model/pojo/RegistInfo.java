/*
 * Groups device and client descriptors as strings with getters and setters: channel, gender, ISP,
 * language, location, OS, phone model and version. ThirdRegistInfo extends it, so one object of
 * that subclass carries these fields too. No method adds logic beyond reading or assigning a
 * field.
 */
package com.dalvotor.gaga.data.model.pojo;

public class RegistInfo {
    /**
     * Every field is public, so callers and subclasses can assign them directly. The setters add
     * no checks, so direct assignment and setter calls behave the same.
     */
    public String channelId;
    /**
     * genderId and langId are strings, not numbers, so any mapping to codes happens outside this
     * class.
     */
    public String genderId;
    public String isp;
    public String langId;
    public String location;
    public String os;
    public String phoneType;
    public String version;

    public String getChannelId() {
        return channelId;
    }

    public String getGenderId() {
        return genderId;
    }

    public String getIsp() {
        return isp;
    }

    public String getLangId() {
        return langId;
    }

    public String getLocation() {
        return location;
    }

    public String getOs() {
        return os;
    }

    public String getPhoneType() {
        return phoneType;
    }

    public String getVersion() {
        return version;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setGenderId(String genderId) {
        this.genderId = genderId;
    }

    public void setIsp(String isp) {
        this.isp = isp;
    }

    public void setLangId(String langId) {
        this.langId = langId;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public void setPhoneType(String phoneType) {
        this.phoneType = phoneType;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
