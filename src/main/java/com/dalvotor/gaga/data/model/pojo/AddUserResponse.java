/*
 * Carries five int values on top of whatever BasePojo holds; each getter returns the stored value
 * and each setter overwrites it. Any field never set reads 0.
 */
package com.dalvotor.gaga.data.model.pojo;

import com.dalvotor.gaga.data.model.base.BasePojo;

public class AddUserResponse extends BasePojo {
    /**
     * A plain int, so any value the caller stores is kept as is; this class does not restrict it
     * to 0 or 1.
     */
    private int isBlocked;

    private int isFriend;

    private int isOtherBlocked;

    private int meCount;

    private int otherCount;

    public int getIsBlocked() {
        return isBlocked;
    }

    public int getIsFriend() {
        return isFriend;
    }

    public int getIsOtherBlocked() {
        return isOtherBlocked;
    }

    public int getMeCount() {
        return meCount;
    }

    public int getOtherCount() {
        return otherCount;
    }

    public void setIsBlocked(int isBlocked) {
        this.isBlocked = isBlocked;
    }

    public void setIsFriend(int isFriend) {
        this.isFriend = isFriend;
    }

    public void setIsOtherBlocked(int isOtherBlocked) {
        this.isOtherBlocked = isOtherBlocked;
    }

    public void setMeCount(int meCount) {
        this.meCount = meCount;
    }

    public void setOtherCount(int otherCount) {
        this.otherCount = otherCount;
    }
}
