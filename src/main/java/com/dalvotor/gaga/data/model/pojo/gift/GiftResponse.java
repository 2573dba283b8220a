/*
 * Wraps the list of GiftObj items from a gift reply, which Gson fills from either a gift or a list
 * key.
 */
package com.dalvotor.gaga.data.model.pojo.gift;

import com.google.gson.annotations.SerializedName;
import com.dalvotor.gaga.data.model.pojo.GiftObj;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GiftResponse implements Serializable {
	private static final long serialVersionUID = 1L;
	
	@SerializedName(value = "gift", alternate = {"list"})
	private List<GiftObj> gift;

	/**
	 * Never returns null: a missing list is replaced by a new empty ArrayList that is stored, so
	 * items added to it stay in this object.
	 */
	public List<GiftObj> getGift() {
		if (gift == null)
			gift = new ArrayList<GiftObj>();
		
		return gift;
	}

	public void setGift(List<GiftObj> gift) {
		this.gift = gift;
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

}
