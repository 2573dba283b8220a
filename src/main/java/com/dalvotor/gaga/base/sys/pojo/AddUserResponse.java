/*
 * Extends BasePojo with five ints: three status flags and two counts, all 0 until set.
 */
package com.dalvotor.gaga.base.sys.pojo;

import com.dalvotor.gaga.data.model.base.BasePojo;

public class AddUserResponse extends BasePojo{

    /**
     * The flags are ints, not booleans; the values they take are not defined here, so callers
     * compare numbers.
     */
    private int isBlocked;
    private int isFriend;
    private int isOtherBlocked;
    /**
     * meCount and otherCount are independent values; nothing here keeps them in step with the
     * flags.
     */
    private int meCount;
    private int otherCount;

    public int getIsBlocked() {
        return isBlocked;
    }

    public void setIsBlocked(int isBlocked) {
        this.isBlocked = isBlocked;
    }

    public int getIsFriend() {
        return isFriend;
    }

    public void setIsFriend(int isFriend) {
        this.isFriend = isFriend;
    }

    public int getIsOtherBlocked() {
        return isOtherBlocked;
    }

    public void setIsOtherBlocked(int isOtherBlocked) {
        this.isOtherBlocked = isOtherBlocked;
    }

    public int getMeCount() {
        return meCount;
    }

    public void setMeCount(int meCount) {
        this.meCount = meCount;
    }

    public int getOtherCount() {
        return otherCount;
    }

    public void setOtherCount(int otherCount) {
        this.otherCount = otherCount;
    }
}
