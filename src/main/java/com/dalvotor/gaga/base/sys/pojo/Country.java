/*
 * A country entry that sorts by a key which Util.getSortKey derives from its name. setCountryName
 * fills the key eagerly, and getSortKey falls back to it lazily when no key is stored. Fields are
 * public, so direct writes skip the setters.
 */
package com.dalvotor.gaga.base.sys.pojo;

import com.dalvotor.gaga.base.sys.util.Util;

/**
 * 国家信息 使用Comparable接口实现排序
 */
public class Country implements Comparable<Country> {

  /**
   * 国家ID
   */
  public String countryId;
  /**
   * 国家名称
   */
  public String countryName;
  /**
   * 地域编码
   */
  public String locationCode;
  /**
   * 显示排序关键字
   */
  public String sortKey;
  /**
   * areaCode
   */
  public int areaCode;
  /**
   * 是否支持短信
   */
  public boolean isSms;


  public int getAreaCode() {
    return areaCode;
  }

  public String getCountryId() {
    return countryId;
  }

  public String getCountryName() {
    return countryName;
  }

  public String getLocationCode() {
    return locationCode;
  }

  public String getSortKey() {
    // A null key is recomputed on every call and never stored, which covers countryName written
    // straight to the public field.
    if (sortKey == null) {
      return Util.getSortKey(countryName);
    }
    return sortKey;
  }

  public void setSortKey(String sortKey) {
    this.sortKey = sortKey;
  }

  public boolean isSms() {
    return isSms;
  }

  public void setAreaCode(int areaCode) {
    this.areaCode = areaCode;
  }

  public void setCountryId(String countryId) {
    this.countryId = countryId;
  }

  public void setCountryName(String countryName) {
    // The key is set from the new name, so a later setSortKey call overrides it.
    this.setSortKey(Util.getSortKey(countryName));
    this.countryName = countryName;
  }

  public void setLocationCode(String locationCode) {
    this.locationCode = locationCode;
  }

  public void setSms(boolean sms) {
    isSms = sms;
  }

  @Override
  public int compareTo(Country another) {
    // Keys are compared with String.compareTo, which is case-sensitive and orders by UTF-16 code
    // units.
    return getSortKey().compareTo(another.getSortKey());
  }
}
