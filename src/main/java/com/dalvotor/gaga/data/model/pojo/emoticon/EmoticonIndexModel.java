/*
 * Carries a banner string and a list of EmoticonModel packs, through plain getters and setters;
 * the list is kept by reference and is null until set.
 */
package com.dalvotor.gaga.data.model.pojo.emoticon;

import com.dalvotor.gaga.data.model.base.BasePojo;

import java.util.List;

/**
 * 表情下载列表
 */

public class EmoticonIndexModel extends BasePojo {
    private String banner;
    private List<EmoticonModel> list;

    public EmoticonIndexModel() {
    }

    public String getBanner() {
        return this.banner;
    }

    public List<EmoticonModel> getList() {
        return this.list;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public void setList(List<EmoticonModel> list) {
        this.list = list;
    }
}
