/*
 * Serializable shop entry for a face pack: goods id, names, description, image and download links,
 * a buy state, a count, and two payment options each with a price string. All fields are private
 * and reached through accessors, none of which checks or defaults a value.
 */
package com.dalvotor.gaga.base.sys.pojo;

import java.io.Serializable;

public class FaceShop implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * downloadUrl and imageUrl are stored as given; nothing here checks that they are well-formed.
	 */
	private String downloadUrl;
	
	private String enName;
	
	private String goodsDesc;
	
	private String goodsId;
	
	private String goodsName;
	
	private String imageUrl;
	
	/**
	 * A String, while isIntegral beside it is a boolean, so the two payment flags are tested
	 * differently.
	 */
	private String isCurrency;
	
	/**
	 * Read with isBuy() and written with setBuy(), not getIsBuy or setIsBuy.
	 */
	private boolean isBuy;

	private String currencyPrice;

	private boolean isIntegral;

	private String integralPrice;
	
	/**
	 * Defaults to 0 until setCount is called.
	 */
	private int count;

	public int getCount() {
		return count;
	}

	public String getCurrencyPrice() {
		return currencyPrice;
	}

	public String getDownloadUrl() {
		return downloadUrl;
	}

	public String getEnName() {
		return enName;
	}

	public String getGoodsDesc() {
		return goodsDesc;
	}

	public String getGoodsId() {
		return goodsId;
	}

	public String getGoodsName() {
		return goodsName;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public String getIntegralPrice() {
		return integralPrice;
	}

	public String getIsCurrency() {
		return isCurrency;
	}

	public boolean isBuy() {
		return isBuy;
	}

	public boolean isIntegral() {
		return isIntegral;
	}

	public void setBuy(boolean isBuy) {
		this.isBuy = isBuy;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setCurrencyPrice(String currencyPrice) {
		this.currencyPrice = currencyPrice;
	}

	public void setDownloadUrl(String downloadUrl) {
		this.downloadUrl = downloadUrl;
	}

	public void setEnName(String enName) {
		this.enName = enName;
	}

	public void setGoodsDesc(String goodsDesc) {
		this.goodsDesc = goodsDesc;
	}

	public void setGoodsId(String goodsId) {
		this.goodsId = goodsId;
	}

	public void setGoodsName(String goodsName) {
		this.goodsName = goodsName;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public void setIntegral(boolean isIntegral) {
		this.isIntegral = isIntegral;
	}

	public void setIntegralPrice(String integralPrice) {
		this.integralPrice = integralPrice;
	}

	public void setIsCurrency(String isCurrency) {
		this.isCurrency = isCurrency;
	}

	/**
	 * Static, so it returns the class constant without an instance.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	
}
