/*
 * Plain bean for one golden-egg prize: a title, an index, a gift id, an image url and three string
 * flags, each with a getter and setter.
 */
package com.dalvotor.gaga.base.sys.pojo;

public class GoldenEggGift {
    private String awarName;//对应的title
    private int awardIndex;//索引，需要进行换算 1-4
    private String giftId;//礼物id
    private String headImgurl;
    private String IsAward;//显示文字0%抽中几率
    /**
     * IsAward, IsCoupons and IsGJ start with a capital letter. Their setters therefore assign
     * without this, since the parameter names differ in case and do not shadow the fields.
     */
    private String IsCoupons;

    public String getIsGJ() {
        return IsGJ;
    }

    public void setIsGJ(String isGJ) {
        IsGJ = isGJ;
    }

    /**
     * Declared after its own getter and setter, which Java allows, so the order has no effect on
     * them.
     */
    private String IsGJ;

    public String getIsAward() {
        return IsAward;
    }

    public void setIsAward(String isAward) {
        IsAward = isAward;
    }

    public String getIsCoupons() {
        return IsCoupons;
    }

    public void setIsCoupons(String isCoupons) {
        IsCoupons = isCoupons;
    }

    public String getAwarName() {
        return awarName;
    }

    public void setAwarName(String awarName) {
        this.awarName = awarName;
    }

    public int getAwardIndex() {
        return awardIndex;
    }

    public void setAwardIndex(int awardIndex) {
        this.awardIndex = awardIndex;
    }

    public String getGiftId() {
        return giftId;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public String getHeadImgurl() {
        return headImgurl;
    }

    public void setHeadImgurl(String headImgurl) {
        this.headImgurl = headImgurl;
    }
}
