/*
 * Describes one gift as decoded by Gson, with JSON keys such as name, value and img mapped onto
 * differently named fields. It also carries client-side state for selection, free status,
 * purchasability and an activity flag. Its setters return this so several can be chained, and the
 * class is typed as a LiveEvent for the LiveEventBus library.
 */
package com.dalvotor.gaga.data.model.pojo.gift;

import com.google.gson.annotations.SerializedName;
import com.jeremyliao.liveeventbus.core.LiveEvent;

public class GiftsBean implements LiveEvent {

    /**
     * These annotations rename keys: for example, JSON with name Rose and value 10 fills giftName
     * with Rose and giftPrice with the string 10.
     */
    @SerializedName("name")
    private String giftName;
    @SerializedName("id")
    private String id;
    @SerializedName("animation")
    private String giftSpecialUrl;
    @SerializedName("type")
    private String giftType;
    @SerializedName("value")
    private String giftPrice;
    @SerializedName("enabled")
    private int enabled;
    @SerializedName("img")
    private String giftImage;
    /**
     * Keeps the initial value 0 when the JSON has no animationSize key, because Gson runs the
     * implicit no-argument constructor before filling fields; an explicit null in the JSON still
     * overwrites it.
     */
    @SerializedName("animationSize")
    private String contentMode = "0";
    /**
     * isSelected, isFree, canBuy and activeGift carry no SerializedName, so Gson uses their field
     * names as keys; the three booleans read false when absent.
     */
    private boolean isSelected = false;

    /**
     * Returns the boxed value, which is null when never set, so unboxing it straight to boolean
     * would throw.
     */
    public Boolean getActiveGift() {
        return activeGift;
    }

    public String getContentMode() {
        return contentMode;
    }

    public int getEnabled() {
        return enabled;
    }

    /**
     * Lists the decoded fields plus the selection and free flags, but not total, remainingAmount,
     * state, extend, canBuy or activeGift.
     */
    @Override
    public String toString() {
        return "GiftsBean{" +
                "giftName='" + giftName + '\'' +
                ", id='" + id + '\'' +
                ", giftSpecialUrl='" + giftSpecialUrl + '\'' +
                ", giftType='" + giftType + '\'' +
                ", giftPrice='" + giftPrice + '\'' +
                ", enabled=" + enabled +
                ", giftImage='" + giftImage + '\'' +
                ", contentMode='" + contentMode + '\'' +
                ", isSelected=" + isSelected +
                ", isFree=" + isFree +
                '}';
    }

    private Boolean activeGift;

    @SerializedName("total")
    private int total;

    @SerializedName("remainingAmount")
    private int remainingAmount;

    @SerializedName("state")
    private int state;

    public int getRemainingAmount() {
        return remainingAmount;
    }

    public void setRemainingAmount(int remainingAmount) {
        this.remainingAmount = remainingAmount;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGiftSpecialUrl() {
        return giftSpecialUrl;
    }

    public String getGiftType() {
        return giftType;
    }

    public String getGiftName() {
        return giftName;
    }


    public String getGiftPrice() {
        return giftPrice;
    }

    public String getGiftImage() {
        return giftImage;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public boolean isFree() {
        return isFree;
    }

    public void setEnabled(int enabled) {
        this.enabled = enabled;
    }

    public boolean isCanBuy() {
        return canBuy;
    }

    /**
     * Setters in this style return this, so a bean can be built as
     * setGiftName(x).setGiftPrice(y).setSelected(true).
     */
    public GiftsBean setCanBuy(boolean canBuy) {
        this.canBuy = canBuy;
        return this;
    }

    @SerializedName("extend")
    private String extend;

    public GiftsBean setExtend(String extend) {
        this.extend = extend;
        return this;
    }

    public GiftsBean setContentMode(String contentMode) {
        this.contentMode = contentMode;
        return this;
    }

    public GiftsBean setGiftImage(String giftImage) {
        this.giftImage = giftImage;
        return this;
    }

    public GiftsBean setGiftSpecialUrl(String giftSpecialUrl) {
        this.giftSpecialUrl = giftSpecialUrl;
        return this;
    }

    public GiftsBean setGiftType(String giftType) {
        this.giftType = giftType;
        return this;
    }

    public GiftsBean setGiftName(String giftName) {
        this.giftName = giftName;
        return this;
    }

    public GiftsBean setGiftPrice(String giftPrice) {
        this.giftPrice = giftPrice;
        return this;
    }

    public GiftsBean setFree(boolean free) {
        isFree = free;
        return this;
    }

    public GiftsBean setSelected(boolean selected) {
        isSelected = selected;
        return this;
    }

    public GiftsBean setActiveGift(Boolean activeGift) {
        this.activeGift = activeGift;
        return this;
    }

    private boolean isFree;
    private boolean canBuy;

    public String getExtend() {
        return extend;
    }
}
