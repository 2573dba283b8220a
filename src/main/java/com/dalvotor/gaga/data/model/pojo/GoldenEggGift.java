/*
 * Plain holder for one golden-egg prize result: three flag strings, a prize name, an index, a gift
 * id and an image URL, with no validation.
 */
package com.dalvotor.gaga.data.model.pojo;

public class GoldenEggGift {

    /**
     * 标识是否奖励 (1是，0否)
     */
    private String IsAward;

    /**
     * 标识是否优惠卷 (1是，0否)
     */
    private String IsCoupons;

    /**
     * 标识是否公爵 (1是，0否)
     */
    private String IsGJ;
    /**
     * 金蛋礼物中奖名字
     */
    private String awarName;

    /**
     * 当前下标
     */
    private int awardIndex;

    /**
     * 礼物id
     */
    private String giftId;

    /**
     * 礼物图片url
     */
    private String headImgurl;

    public String getAwarName() {
        return awarName;
    }

    /**
     * awardIndex is a primitive int, so a value that was never set reads 0 and cannot be told
     * apart from a real index 0.
     */
    public int getAwardIndex() {
        return awardIndex;
    }

    public String getGiftId() {
        return giftId;
    }

    public String getHeadImgurl() {
        return headImgurl;
    }

    /**
     * The three flags are Strings holding codes such as 1 or 0, so compare them as text, for
     * example "1".equals(getIsAward()).
     */
    public String getIsAward() {
        return IsAward;
    }

    public String getIsCoupons() {
        return IsCoupons;
    }

    public String getIsGJ() {
        return IsGJ;
    }

    public void setAwarName(String awarName) {
        this.awarName = awarName;
    }

    public void setAwardIndex(int awardIndex) {
        this.awardIndex = awardIndex;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public void setHeadImgurl(String headImgurl) {
        this.headImgurl = headImgurl;
    }

    /**
     * The parameter differs from the field only by case, so IsAward = isAward assigns the field
     * without needing this.
     */
    public void setIsAward(String isAward) {
        IsAward = isAward;
    }

    public void setIsCoupons(String isCoupons) {
        IsCoupons = isCoupons;
    }

    public void setIsGJ(String isGJ) {
        IsGJ = isGJ;
    }
}
