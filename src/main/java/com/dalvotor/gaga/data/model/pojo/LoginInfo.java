/*
 * Groups six independent Strings, each public and also exposed through a getter and setter that
 * copy it without checks.
 */
package com.dalvotor.gaga.data.model.pojo;

public class LoginInfo {

  /**
   * Because the fields are public, code can set them directly and skip the setters, so nothing
   * here can enforce a rule on their values; unset fields are null.
   */
  public String pushCid;
  public String os;
  public String version;
  public String phoneType;
  public String isp;
  public String location;

  public String getIsp() {
    return isp;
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

  public String getPushCid() {
    return pushCid;
  }

  public String getVersion() {
    return version;
  }

  public void setIsp(String isp) {
    this.isp = isp;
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

  public void setPushCid(String pushCid) {
    this.pushCid = pushCid;
  }

  public void setVersion(String version) {
    this.version = version;
  }
}
