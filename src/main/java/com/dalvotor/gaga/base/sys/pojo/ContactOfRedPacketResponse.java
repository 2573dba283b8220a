/*
 * Holds the data returned for the red packet chat page: a list of ContactOfRedPacket entries,
 * separate send and receive detail objects, a not-received count and a receive time. The fields
 * are public, so callers can read them directly or through the getters. Nothing is validated or
 * defaulted, so a field that is never set stays null.
 */
package com.dalvotor.gaga.base.sys.pojo;

import java.util.List;

/**
 * 红包聊天页面端点返回数据model
 */
public class ContactOfRedPacketResponse {
    /**
     * Kept as a String, so callers must parse it before doing arithmetic with it.
     */
    public String notReceiveNumber;
    public List<ContactOfRedPacket> receiveList;
    public ReceiveRedDetail receiveRedDetail;
    public String receiveTime;
    public SendRedDetail sendRedDetail;

    public String getNotReceiveNumber() {
        return this.notReceiveNumber;
    }

    public List<ContactOfRedPacket> getReceiveList() {
        return this.receiveList;
    }

    public ReceiveRedDetail getReceiveRedDetail() {
        return this.receiveRedDetail;
    }

    public String getReceiveTime() {
        return this.receiveTime;
    }

    public SendRedDetail getSendRedDetail() {
        return this.sendRedDetail;
    }

    public void setNotReceiveNumber(String notReceiveNumber) {
        this.notReceiveNumber = notReceiveNumber;
    }

    public void setReceiveList(List<ContactOfRedPacket> receiveList) {
        this.receiveList = receiveList;
    }

    public void setReceiveRedDetail(ReceiveRedDetail receiveRedDetail) {
        this.receiveRedDetail = receiveRedDetail;
    }

    public void setReceiveTime(String receiveTime) {
        this.receiveTime = receiveTime;
    }

    public void setSendRedDetail(SendRedDetail sendRedDetail) {
        this.sendRedDetail = sendRedDetail;
    }
}
