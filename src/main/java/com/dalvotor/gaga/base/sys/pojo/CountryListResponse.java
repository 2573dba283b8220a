/*
 * Holds two Country lists: the common countries and the full list. Each field is public and also
 * has a getter and setter that hand out and store the same list reference.
 */
package com.dalvotor.gaga.base.sys.pojo;

import java.util.List;

public class CountryListResponse {

    public List<Country> getCommoncountrys() {
        return commoncountrys;
    }

    public List<Country> getCountrys() {
        return countrys;
    }

    /**
     * 常用国家
     */
    public List<Country> commoncountrys;

    /**
     * 国家列表
     */
    public List<Country> countrys;

    public void setCommoncountrys(List<Country> commoncountrys) {
        this.commoncountrys = commoncountrys;
    }

    public void setCountrys(List<Country> countrys) {
        this.countrys = countrys;
    }
}
