/*
 * Friend list response holding the friend contacts, the service contacts and an unread count as a
 * long. The fields are public, and no getter substitutes an empty list, so both lists stay null if
 * unset.
 */
package com.dalvotor.gaga.base.sys.pojo;

import java.util.List;

public class FriendListResponse {

	public List<Contact> friends;
	
	/** 未读消息 */
	public long markNum;

	/**
	 * 客服消息列表
	 */
	public List<Contact> service;

	public List<Contact> getFriends() {
		return friends;
	}

	public long getMarkNum() {
		return markNum;
	}

	public List<Contact> getService() {
		return service;
	}

	public void setFriends(List<Contact> friends) {
		this.friends = friends;
	}

	public void setMarkNum(long markNum) {
		this.markNum = markNum;
	}

	public void setService(List<Contact> service) {
		this.service = service;
	}
}
