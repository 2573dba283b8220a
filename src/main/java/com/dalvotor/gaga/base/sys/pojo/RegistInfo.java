/*
 * Mutable holder for eight string values; the fields are public and also wrapped by getters and
 * setters, so direct field access and the accessors read and write the same state. ThirdRegistInfo
 * extends it, so every instance of that subclass carries these fields too.
 */
package com.dalvotor.gaga.base.sys.pojo;

public class RegistInfo {
    /**
     * Public rather than private, so callers and subclasses may set it without the setter; no
     * setter validates or trims its value.
     */
    public String channelId;//渠道ID
    public String genderId;// 性别
    public String isp;// 运营商
    public String langId;//语言ID
    public String location;//位置
    public String os;//操作系统
    public String phoneType;//手机类型 model
    public String version;//版本号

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
