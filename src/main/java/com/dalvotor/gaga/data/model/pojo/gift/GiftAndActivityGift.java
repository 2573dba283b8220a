/*
 * Groups a gift icon, its size string and a list of ShopGift goods into one Serializable object
 * that Gson fills from JSON.
 */
package com.dalvotor.gaga.data.model.pojo.gift;

import com.google.gson.annotations.SerializedName;
import com.dalvotor.gaga.data.model.pojo.ShopGift;

import java.io.Serializable;
import java.util.List;

public class GiftAndActivityGift implements Serializable {
    
	private static final long serialVersionUID = 1L;
	private String giftIcon;
    
    private String giftIconSize;

    /**
     * Gson reads this list from either a goodsList or a list key, and writes it back as goodsList.
     */
    @SerializedName(value = "goodsList", alternate = {"list"})
    private List<ShopGift> goodsList;

	public String getGiftIcon() {
		return giftIcon;
	}

	public String getGiftIconSize() {
		return giftIconSize;
	}

	public List<ShopGift> getGoodsList() {
		return goodsList;
	}

	public void setGiftIcon(String giftIcon) {
		this.giftIcon = giftIcon;
	}

	public void setGiftIconSize(String giftIconSize) {
		this.giftIconSize = giftIconSize;
	}

	public void setGoodsList(List<ShopGift> goodsList) {
		this.goodsList = goodsList;
	}
	
	/**
	 * Returns the fixed serialization id 1.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
}
