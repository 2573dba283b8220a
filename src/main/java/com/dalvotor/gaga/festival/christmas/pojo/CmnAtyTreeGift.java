/*
 * Holds a string, an int ishave and a list of ShopGift entries behind unchecked getters and
 * setters.
 */
package com.dalvotor.gaga.festival.christmas.pojo;

import com.dalvotor.gaga.data.model.pojo.ShopGift;
import com.dalvotor.gaga.data.model.base.BasePojo;

import java.util.List;

public class CmnAtyTreeGift extends BasePojo{

    private String data;
    private int ishave;
    private List<ShopGift> giftList;

    public String getData() {
        return data;
    }

    public int getIshave() {
        return ishave;
    }

    /**
     * Returns the stored list itself, so changes by the caller show up in this object.
     */
    public List<ShopGift> getGiftList() {
        return giftList;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setIshave(int ishave) {
        this.ishave = ishave;
    }

    public void setGiftList(List<ShopGift> giftList) {
        this.giftList = giftList;
    }
}
