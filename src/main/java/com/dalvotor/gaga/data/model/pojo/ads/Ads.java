/*
 * Describes one advertisement: how a tap is handled, the image address and size, position, title,
 * type and route parameters. It is Parcelable, so an instance can be put into an Intent or Bundle.
 * The Parcel constructor and writeToParcel must read and write the same fields in the same order,
 * because a Parcel stores values without names.
 */
package com.dalvotor.gaga.data.model.pojo.ads;

import android.os.Parcel;
import android.os.Parcelable;

public class Ads implements Parcelable {
    /**
     * isHidden is false for a new object, and in the parcel it travels as one byte, 1 for true and
     * 0 for false.
     */
    private boolean isHidden = false;

    private int adMode;//跳转方式 0连接、1服务、2Activity 、3行为
    private String clickUrl;//点击跳转链接
    /**
     * imageWidth and imageHeight are strings here, unlike the int sizes in
     * AdsDetailModel.DataBean, so layout code must parse them.
     */
    private String imageWidth;//广告图宽度
    private int adIndex;//位置
    private String imageUrl;//图片
    private int jumpToType;//跳转到界面,0显示url，1显示程序内容，2 跳转到Activity
    private String className;
    private String apkUrl;
    private String adTitle;//标题
    private int adPosition;//广告位置
    private String imageHeight;//广告图高度
    private int isShow;//0视频、1图片
    private String adType;//广告类型
    private String routePath;//行为一参数
    private String routeParams;//行为二参数

    /**
     * Reads fields in exactly the order writeToParcel writes them, with ints, strings and the
     * isHidden byte interleaved and ending with routePath and routeParams. A new field must be
     * added at the same spot in both methods, or every later value is read from the wrong slot.
     */
    public Ads(Parcel in) {
        adMode = in.readInt();
        clickUrl = in.readString();
        imageWidth = in.readString();
        adIndex = in.readInt();
        imageUrl = in.readString();
        jumpToType = in.readInt();
        className = in.readString();
        apkUrl = in.readString();
        adTitle = in.readString();
        adPosition = in.readInt();
        imageHeight = in.readString();
        isShow = in.readInt();
        adType = in.readString();
        isHidden = in.readByte() != 0;
        routePath = in.readString();
        routeParams = in.readString();
    }

    public static final Creator<Ads> CREATOR = new Creator<Ads>() {
        @Override
        public Ads createFromParcel(Parcel in) {
            return new Ads(in);
        }

        @Override
        public Ads[] newArray(int size) {
            return new Ads[size];
        }
    };

    public boolean isHidden() {
        return isHidden;
    }

    public void setHidden(boolean hidden) {
        isHidden = hidden;
    }

    public int getAdIndex() {
        return adIndex;
    }

    public int getJumpToType() {
        return jumpToType;
    }

    public void setJumpToType(int jumpToType) {
        this.jumpToType = jumpToType;
    }

    public void setAdIndex(int adIndex) {
        this.adIndex = adIndex;
    }

    public String getRouteParams() {
        return routeParams;
    }

    public void setRouteParams(String routeParams) {
        this.routeParams = routeParams;
    }

    public String getRoutePath() {
        return routePath;
    }

    public void setRoutePath(String routePath) {
        this.routePath = routePath;
    }

    public String getApkUrl() {
        return apkUrl;
    }

    public void setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
    }

    public String getAdType() {
        return adType;
    }

    /**
     * Unlike the other setters, this one returns the same Ads, so calls can be chained, as in
     * ads.setAdType(type).setClassName(name).
     */
    public Ads setAdType(String adType) {
        this.adType = adType;
        return this;
    }

    public int getIsShow() {
        return isShow;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    /**
     * classParam is neither written to nor read from the parcel, so after an Ads is rebuilt from a
     * Parcel this field is null.
     */
    private AdsParams classParam;

    public AdsParams getClassParam() {
        return classParam;
    }

    public void setClassParam(AdsParams classParam) {
        this.classParam = classParam;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public int getAdMode() {
        return adMode;
    }

    public void setAdMode(int adMode) {
        this.adMode = adMode;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }

    public String getImageWidth() {
        return imageWidth;
    }

    public void setImageWidth(String imageWidth) {
        this.imageWidth = imageWidth;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getAdTitle() {
        return adTitle;
    }

    public void setAdTitle(String adTitle) {
        this.adTitle = adTitle;
    }

    public int getAdPosition() {
        return adPosition;
    }

    public void setAdPosition(int adPosition) {
        this.adPosition = adPosition;
    }

    public String getImageHeight() {
        return imageHeight;
    }

    public void setImageHeight(String imageHeight) {
        this.imageHeight = imageHeight;
    }

    /**
     * Writes fields in the order the Parcel constructor reads them; isHidden goes out as byte 1 or
     * 0, matching the readByte check there.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(adMode);
        dest.writeString(clickUrl);
        dest.writeString(imageWidth);
        dest.writeInt(adIndex);
        dest.writeString(imageUrl);
        dest.writeInt(jumpToType);
        dest.writeString(className);
        dest.writeString(apkUrl);
        dest.writeString(adTitle);
        dest.writeInt(adPosition);
        dest.writeString(imageHeight);
        dest.writeInt(isShow);
        dest.writeString(adType);
        dest.writeByte((byte) (isHidden ? 1 : 0));
        dest.writeString(routePath);
        dest.writeString(routeParams);
    }

    /**
     * Returns 0 because no field carries a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }


}
