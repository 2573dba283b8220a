/*
 * Models the reply to opening a blind box: a data wrapper holding the gift that came out and a
 * flag for whether this was the first opening. GiftBean carries the gift's full record, from id,
 * name and image to animation, pricing, expiry and localisation fields. All members are plain
 * getters and setters, so the object is filled by field name.
 */
package com.dalvotor.gaga.data.model.pojo.gift;

import com.dalvotor.gaga.data.model.base.BasePojo;

/**
 * 开启盲盒对象
 */
public class OpenBlindBoxGift extends BasePojo {
    /**
     * Null until set; check each level before reading getData().getGift(), since either can be
     * null.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so instances need no enclosing OpenBlindBoxGift.
     */
    public static class DataBean {

        private GiftBean gift;
        /**
         * A plain boolean, so an absent value reads as false.
         */
        private boolean firstOpen;

        public GiftBean getGift() {
            return gift;
        }

        public void setGift(GiftBean gift) {
            this.gift = gift;
        }

        public boolean isFirstOpen() {
            return firstOpen;
        }

        public void setFirstOpen(boolean firstOpen) {
            this.firstOpen = firstOpen;
        }
    }

    /**
     * Separate from GiftsBean: here id is an int and value a Double, so the two gift shapes cannot
     * stand in for each other.
     */
    public static class GiftBean {
        private int id;
        private String name;
        private String img;
        /**
         * value, expiredTime and updateTime are boxed and stay null when not set, unlike the int
         * fields, which read 0; for example, a gift with no value gives getValue() null, and
         * assigning that to a double throws NullPointerException.
         */
        private Double value;
        private String animation;
        private String extend;
        /**
         * enabled, type, state, animationType, switches, forceCharge, categoryId and isRecommend
         * are ints whose codes are not interpreted here; each reads 0 when never set, which cannot
         * be told apart from a real 0.
         */
        private int enabled;
        private int type;
        private int state;
        private int animationType;
        private int switches;
        private Long expiredTime;
        private int forceCharge;
        private String i18nId;
        private String language;
        private int categoryId;
        private Long updateTime;
        private String imageType;
        private int isRecommend;
        private String preview;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public Double getValue() {
            return value;
        }

        public void setValue(Double value) {
            this.value = value;
        }

        public String getAnimation() {
            return animation;
        }

        public void setAnimation(String animation) {
            this.animation = animation;
        }

        public String getExtend() {
            return extend;
        }

        public void setExtend(String extend) {
            this.extend = extend;
        }

        public int getEnabled() {
            return enabled;
        }

        public void setEnabled(int enabled) {
            this.enabled = enabled;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public int getAnimationType() {
            return animationType;
        }

        public void setAnimationType(int animationType) {
            this.animationType = animationType;
        }

        public int getSwitches() {
            return switches;
        }

        public void setSwitches(int switches) {
            this.switches = switches;
        }

        public Long getExpiredTime() {
            return expiredTime;
        }

        public void setExpiredTime(Long expiredTime) {
            this.expiredTime = expiredTime;
        }

        public int getForceCharge() {
            return forceCharge;
        }

        public void setForceCharge(int forceCharge) {
            this.forceCharge = forceCharge;
        }

        public String getI18nId() {
            return i18nId;
        }

        public void setI18nId(String i18nId) {
            this.i18nId = i18nId;
        }

        public String getLanguage() {
            return language;
        }

        public void setLanguage(String language) {
            this.language = language;
        }

        public int getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(int categoryId) {
            this.categoryId = categoryId;
        }

        public Long getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(Long updateTime) {
            this.updateTime = updateTime;
        }

        public String getImageType() {
            return imageType;
        }

        public void setImageType(String imageType) {
            this.imageType = imageType;
        }

        public int getIsRecommend() {
            return isRecommend;
        }

        public void setIsRecommend(int isRecommend) {
            this.isRecommend = isRecommend;
        }

        public String getPreview() {
            return preview;
        }

        public void setPreview(String preview) {
            this.preview = preview;
        }
    }
}
