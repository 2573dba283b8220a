/*
 * Mutable holder for one sent record: public fields plus getters and setters, where every getter
 * except getTotal returns its field unchanged. The total is stored as a double and only formatted
 * on the way out, through Util.formatMoneyDouble.
 */
package com.dalvotor.gaga.base.sys.pojo;

import com.dalvotor.gaga.base.sys.util.Util;

public class SendRedDetail {
    public String avatarUrl;
    public String createdate;
    public String expDate;
    public String gagaId;
    public String is_refund;
    public String message;
    public int moneyType;
    public String nickname;
    public String redId;
    public int redNumber;
    /**
     * Public, so code that needs the raw number can read it directly; getTotal returns only the
     * formatted text.
     */
    public double total;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getCreatedate() {
        return createdate;
    }

    public String getExpDate() {
        return expDate;
    }

    public String getGagaId() {
        return gagaId;
    }

    public String getIs_refund() {
        return is_refund;
    }

    public String getMessage() {
        return message;
    }

    public int getMoneyType() {
        return moneyType;
    }

    public String getNickname() {
        return nickname;
    }

    public String getRedId() {
        return redId;
    }

    public int getRedNumber() {
        return redNumber;
    }

    /**
     * Returns a String although setTotal takes a double, so the getter and setter do not share a
     * type; a value read back through this getter always passes through the formatter.
     */
    public String getTotal() {
        return Util.formatMoneyDouble(total);
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setCreatedate(String createdate) {
        this.createdate = createdate;
    }

    public void setExpDate(String expDate) {
        this.expDate = expDate;
    }

    public void setGagaId(String gagaId) {
        this.gagaId = gagaId;
    }

    public void setIs_refund(String is_refund) {
        this.is_refund = is_refund;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMoneyType(int moneyType) {
        this.moneyType = moneyType;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setRedId(String redId) {
        this.redId = redId;
    }

    public void setRedNumber(int redNumber) {
        this.redNumber = redNumber;
    }

    public void setTotal(double total) {
        this.total = total;
    }
}
