/*
 * Carries a chosen gift to a receiver over LiveEventBus: the target Contact, the gift's goods id,
 * name, image, type and special URL, and a fromOrderDetail flag. All fields start null. Most
 * setters return the same instance, so a sender can fill it in one chained expression.
 */
package com.dalvotor.gaga.base.event;

import com.jeremyliao.liveeventbus.core.LiveEvent;
import com.dalvotor.gaga.data.model.pojo.Contact;

public class GiftToFollowEvent implements LiveEvent {
    private Contact contact;
    private String specialUrl;
    private String goodsId;
    private String giftName;
    private String giftImage;
    private String giftType;
    /**
     * A boxed Boolean that stays null until set, so unboxing it directly in a condition throws
     * NullPointerException, while Boolean.TRUE.equals(...) treats null as false.
     */
    private Boolean fromOrderDetail;

    public Boolean getFromOrderDetail() {
        return fromOrderDetail;
    }

    /**
     * Unlike the other setters this one returns void, so it cannot be chained and must be called
     * as a separate statement.
     */
    public void setFromOrderDetail(Boolean fromOrderDetail) {
        this.fromOrderDetail = fromOrderDetail;
    }

    public Contact getContact() {
        return contact;
    }

    public GiftToFollowEvent setContact(Contact contact) {
        this.contact = contact;
        return this;
    }

    public String getSpecialUrl() {
        return specialUrl;
    }

    public GiftToFollowEvent setSpecialUrl(String specialUrl) {
        this.specialUrl = specialUrl;
        return this;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public GiftToFollowEvent setGoodsId(String goodsId) {
        this.goodsId = goodsId;
        return this;
    }

    public String getGiftName() {
        return giftName;
    }

    public GiftToFollowEvent setGiftName(String giftName) {
        this.giftName = giftName;
        return this;
    }

    public String getGiftImage() {
        return giftImage;
    }

    public GiftToFollowEvent setGiftImage(String giftImage) {
        this.giftImage = giftImage;
        return this;
    }

    public String getGiftType() {
        return giftType;
    }

    public GiftToFollowEvent setGiftType(String giftType) {
        this.giftType = giftType;
        return this;
    }
}
