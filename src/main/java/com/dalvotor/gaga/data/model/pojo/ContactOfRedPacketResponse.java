/*
 * Groups one reply: a count kept as text, a list of ContactOfRedPacket entries, a
 * ReceiveRedDetail, a time string and a SendRedDetail. The fields are public and are also reached
 * through plain getters and setters. Nothing is defaulted, checked or copied, so any part that was
 * never set stays null.
 */
package com.dalvotor.gaga.data.model.pojo;

import java.util.List;

public class ContactOfRedPacketResponse {

    /**
     * 大家都在抢
     */
    public String notReceiveNumber;
    /**
     * No default list is created, so check for null before iterating.
     */
    public List<ContactOfRedPacket> receiveList;
    /**
     * 已领取
     */
    public ReceiveRedDetail receiveRedDetail;

    /**
     * 领取限制时间
     */
    public String receiveTime;

    /**
     * 发过
     */
    public SendRedDetail sendRedDetail;


    /**
     * The count is a String, so parse it before doing arithmetic with it.
     */
    public String getNotReceiveNumber() {
        return notReceiveNumber;
    }

    public List<ContactOfRedPacket> getReceiveList() {
        return receiveList;
    }

    public ReceiveRedDetail getReceiveRedDetail() {
        return receiveRedDetail;
    }

    /**
     * The time is returned as the raw text it was given; this class does no date parsing.
     */
    public String getReceiveTime() {
        return receiveTime;
    }

    public SendRedDetail getSendRedDetail() {
        return sendRedDetail;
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
