/*
 * Holds the detail record of one emoticon pack: banner and logo image strings, a name, a price
 * kept as text, an expiry time as a long, and the pack's emoticons as a list of EmoticonModel's
 * nested entry type. Every field is read and written only through plain getters and setters, with
 * no checks. The list is stored by reference, so changes made through getList show up in this
 * object.
 */
package com.dalvotor.gaga.data.model.pojo.emoticon;

import com.dalvotor.gaga.data.model.base.BasePojo;

import java.util.List;

public class EmoticonDetailModel extends BasePojo {
    private String banner;
    private long expireTime;
    private List<EmoticonModel.EmoticonListBean> list;
    private String logo;
    private String name;
    private String price;

    public EmoticonDetailModel() {
    }

    public String getBanner() {
        return this.banner;
    }

    public long getExpireTime() {
        return this.expireTime;
    }

    public List<EmoticonModel.EmoticonListBean> getList() {
        return this.list;
    }

    public String getLogo() {
        return this.logo;
    }

    public String getName() {
        return this.name;
    }

    public String getPrice() {
        return this.price;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public void setList(List<EmoticonModel.EmoticonListBean> list) {
        this.list = list;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
