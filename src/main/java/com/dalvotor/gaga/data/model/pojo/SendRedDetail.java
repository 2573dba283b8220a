/*
 * Describes one sent item: the sender's avatar, gagaId and nickname, creation and expiry dates, a
 * refund marker, a message, a money type, an id, a count and a total. The fields are public and
 * also have getters and setters, so the object can be filled either way. No method validates
 * values or relates them to one another.
 */
package com.dalvotor.gaga.data.model.pojo;

public class SendRedDetail {

    /**
     * Public fields, so direct assignment skips the setters; the setters add no checks, so both
     * paths have the same effect.
     */
    public String avatarUrl;
    public String createdate;
    public String expDate;
    public String gagaId;
    /**
     * Text, not a boolean, so nothing here restricts the values it can hold.
     */
    public String is_refund;
    public String message;
    public int moneyType;
    public String nickname;
    public String redId;
    /**
     * redNumber and total are independent. Nothing here checks that total can be split over
     * redNumber, or that redNumber is above zero.
     */
    public int redNumber;
    /**
     * A double cannot hold most decimal fractions exactly. For example, 0.1 + 0.2 gives
     * 0.30000000000000004, so sums or equality checks on total may need rounding first.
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

    public double getTotal() {
        return total;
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
