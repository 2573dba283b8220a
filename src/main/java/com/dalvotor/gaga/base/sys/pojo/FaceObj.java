/*
 * Serializable record for a face package: its id, Chinese and English names, a display image, a
 * gold price string, details, a bought flag and its list of emotions. Every field is private and
 * has one getter and one setter. No values are checked or defaulted.
 */
package com.dalvotor.gaga.base.sys.pojo;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class FaceObj implements Serializable {
	private static final long serialVersionUID = 1L;
	
	private String packageid;
	
	private String packagename;
	
	private String enpackagename;
	
	private String displayimg;
	
	/**
	 * Kept as a String, so any price arithmetic needs a parse first.
	 */
	private String gold;
	
	private String details;
	
	/**
	 * Read through isIsbuy, which doubles the is prefix.
	 */
	private boolean isbuy;
	
	/**
	 * Each emotion is a string-to-string map with no keys fixed here, and the list is null until
	 * set.
	 */
	private List<Map<String, String>> emotionList;

	public String getDetails() {
		return details;
	}

	public String getDisplayimg() {
		return displayimg;
	}

	public List<Map<String, String>> getEmotionList() {
		return emotionList;
	}

	public String getEnpackagename() {
		return enpackagename;
	}

	public String getGold() {
		return gold;
	}

	public String getPackageid() {
		return packageid;
	}

	public String getPackagename() {
		return packagename;
	}

	public boolean isIsbuy() {
		return isbuy;
	}

	public void setDetails(String details) {
		this.details = details;
	}

	public void setDisplayimg(String displayimg) {
		this.displayimg = displayimg;
	}

	public void setEmotionList(List<Map<String, String>> emotionList) {
		this.emotionList = emotionList;
	}

	public void setEnpackagename(String enpackagename) {
		this.enpackagename = enpackagename;
	}

	public void setGold(String gold) {
		this.gold = gold;
	}

	public void setIsbuy(boolean isbuy) {
		this.isbuy = isbuy;
	}

	public void setPackageid(String packageid) {
		this.packageid = packageid;
	}

	public void setPackagename(String packagename) {
		this.packagename = packagename;
	}
	
}
