/*
 * Holds one feed entry for a list that mixes several row layouts. getItemType looks at showType,
 * adsList and the image count to choose the layout key, and the adapter library's MultiItemEntity
 * interface asks for that key row by row. Count and list getters turn null into "0", "" or an
 * empty list, so view code can read them without null checks. The object moves between Android
 * components as a Parcel: writeToParcel and the Parcel constructor walk one shared field sequence.
 * ExploreDataBean is a nested Parcelable of six strings that NewsObj holds but does not write into
 * its own parcel.
 */
package com.dalvotor.gaga.data.model.pojo;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalvotor.gaga.data.model.pojo.ads.Ads;

import java.util.ArrayList;
import java.util.List;

/**
 * 主题 item
 */
public class NewsObj implements MultiItemEntity, Parcelable {
    /**
     * The Parcelable contract needs this static field under exactly this name, because the
     * platform looks it up to rebuild a NewsObj from a Parcel; createFromParcel hands the work to
     * the Parcel constructor.
     */
    public static final Parcelable.Creator<NewsObj> CREATOR = new Parcelable.Creator<NewsObj>() {
        @Override
        public NewsObj createFromParcel(Parcel source) {
            return new NewsObj(source);
        }

        @Override
        public NewsObj[] newArray(int size) {
            return new NewsObj[size];
        }
    };

    /**
     * Starts at -1 rather than 0. It is the first value written to the parcel, so a rebuilt copy
     * keeps whatever position was set.
     */
    private int itemPos = -1;

    private int showNumber;
    /**
     * Strings start out null. Of their getters, only getContent, getLikeCount and getCommentCount
     * replace null with something; the others return null as is.
     */
    private String countryId;
    private String zoneId;
    private String replaceId;
    private String avatarUrl;
    private String nickname;
    private String gagaId;
    private String content;
    private String time;
    private String translationContent;
    private String translationContentFinished;
    private String location;
    private String likeCount;
    private int isLiked;
    private int enable;
    /**
     * isCommented, isFuzzy and isSeeFuzzy are left out of writeToParcel, and so are comments. A
     * copy rebuilt from a Parcel therefore holds 0 for the three flags and null for comments.
     */
    private int isCommented;
    private int isFuzzy;
    private int isSeeFuzzy;
    private String isAuthorityId;
    private String commentCount;
    private boolean isVIP;
    private int level;
    private boolean isNickNameRed;
    private boolean isActive;
    private List<ImageRequest> images;
    private List<Comment> comments;
    private List<Contact> likes;
    private List<Contact> rewardList;

    /**
     * jumpFrom and imUser are not parcelled either, so after a Parcel round trip they come back as
     * 0 and null.
     */
    private int jumpFrom;
    private String imUser;

    /**
     * 视频使用
     */
    private int zoneType;
    private String videoId;
    private String videoimgUrl;
    private String videoTitle;
    private String videoContent;
    private String videoUrl;

    /**
     * 广告使用
     */
    private List<Ads> adsList;

    /**
     * ExploreDataBean ：发现页面的固定格式
     */
    private ExploreDataBean exploreData;

    /**
     * Carried through the parcel as a single byte, so a copy passed to another component keeps
     * this flag.
     */
    private boolean isUploading;//用于显示发送

    private String shareContent;

    /**
     * A showType of 2, 3 or 4 makes getItemType return 0 before it looks at ads or images.
     */
    private int showType;
    private int rewardCount;
    private int type;
    private int hatType;

    /**
     * Leaves every list, string and the nested bean null and every int at 0, except itemPos, which
     * starts at -1.
     */
    public NewsObj() {
    }

    /**
     * Returns null on a copy rebuilt from a Parcel, because writeToParcel does not write
     * exploreData.
     */
    public ExploreDataBean getExploreData() {
        return exploreData;
    }

    public void setExploreData(ExploreDataBean exploreData) {
        this.exploreData = exploreData;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * 按图片数量区分布局类型，广告为 10，最多 9
     */
    @Override
    public int getItemType() {
        // First, showType 2, 3 or 4 gives 0. Otherwise any non-null adsList gives 10, even an
        // empty one. After that the image count is used, capped at 9: null or empty gives 0, 3
        // images give 3, 12 images give 9.
        if (showType != 2 && showType != 3 && showType != 4) {
            if (getAdsList() != null) {
                return 10;
            }
            if (images == null) {
                return 0;
            }
            int size = images.size();
            return size > 9 ? 9 : size;
        }
        return 0;
    }

    /**
     * getItemType reads the ads through this getter, so the ad check depends only on whether it
     * returns non-null, not on how many ads are in the list.
     */
    public List<Ads> getAdsList() {
        return adsList;
    }

    public void setAdsList(List<Ads> adsList) {
        this.adsList = adsList;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getCommentCount() {
        // TextUtils.isEmpty treats null and "" alike, so both come back as "0". Any other text,
        // such as "12", is returned unchanged, whether or not it is numeric.
        if (TextUtils.isEmpty(commentCount)) {
            return "0";
        }
        return commentCount;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public List<Comment> getComments() {
        // On null this hands back a new empty ArrayList without storing it. Items a caller adds to
        // that list are therefore lost unless it also calls setComments.
        return comments == null ? new ArrayList<>() : comments;
    }

    public void setComments(List<Comment> comments) {
        this.comments = comments;
    }

    public String getContent() {
        // Swaps null for "" only in the returned value; the field itself stays null.
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCountryId() {
        return countryId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public int getEnable() {
        return enable;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

    public String getGagaId() {
        return gagaId;
    }

    public void setGagaId(String gagaId) {
        this.gagaId = gagaId;
    }

    public int getHatType() {
        return hatType;
    }

    /**
     * Returns this so calls can be chained; every other setter here returns void.
     */
    public NewsObj setHatType(int hatType) {
        this.hatType = hatType;
        return this;
    }

    public String getImUser() {
        return imUser;
    }

    public void setImUser(String imUser) {
        this.imUser = imUser;
    }

    public List<ImageRequest> getImages() {
        // Same null fallback as getComments: a new, unstored empty list.
        return images == null ? new ArrayList<>() : images;
    }

    public void setImages(List<ImageRequest> images) {
        this.images = images;
    }

    public String getIsAuthorityId() {
        return isAuthorityId;
    }

    public void setIsAuthorityId(String isAuthorityId) {
        this.isAuthorityId = isAuthorityId;
    }

    public int getIsCommented() {
        return isCommented;
    }

    public void setIsCommented(int isCommented) {
        this.isCommented = isCommented;
    }

    public int getIsFuzzy() {
        return isFuzzy;
    }

    public int getIsLiked() {
        return isLiked;
    }

    public void setIsLiked(int isLiked) {
        this.isLiked = isLiked;
    }

    public int getItemPos() {
        return itemPos;
    }

    public void setItemPos(int itemPos) {
        this.itemPos = itemPos;
    }

    public int getJumpFrom() {
        return jumpFrom;
    }

    public void setJumpFrom(int jumpFrom) {
        this.jumpFrom = jumpFrom;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getLikeCount() {
        // Same empty-to-"0" fallback as getCommentCount.
        if (TextUtils.isEmpty(likeCount)) {
            return "0";
        }
        return likeCount;
    }

    public void setLikeCount(String likeCount) {
        this.likeCount = likeCount;
    }

    public List<Contact> getLikes() {
        // Same null fallback as getComments: a new, unstored empty list.
        return likes == null ? new ArrayList<>() : likes;
    }

    public void setLikes(List<Contact> likes) {
        this.likes = likes;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getReplaceId() {
        return replaceId;
    }

    public void setReplaceId(String replaceId) {
        this.replaceId = replaceId;
    }

    public int getRewardCount() {
        return rewardCount;
    }

    public void setRewardCount(int rewardCount) {
        this.rewardCount = rewardCount;
    }

    public List<Contact> getRewardList() {
        // Unlike the other list getters, this returns the raw field, so the result may be null.
        return rewardList;
    }

    public void setRewardList(List<Contact> rewardList) {
        this.rewardList = rewardList;
    }

    public String getShareContent() {
        return shareContent;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public int getShowNumber() {
        return showNumber;
    }

    public void setShowNumber(int showNumber) {
        this.showNumber = showNumber;
    }

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public String getTranslationContent() {
        return translationContent;
    }

    public void setTranslationContent(String translationContent) {
        this.translationContent = translationContent;
    }

    public String getTranslationContentFinished() {
        return translationContentFinished;
    }

    public void setTranslationContentFinished(String translationContentFinished) {
        this.translationContentFinished = translationContentFinished;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getVideoContent() {
        return videoContent;
    }

    public void setVideoContent(String videoContent) {
        this.videoContent = videoContent;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getVideoimgUrl() {
        return videoimgUrl;
    }

    public void setVideoimgUrl(String videoimgUrl) {
        this.videoimgUrl = videoimgUrl;
    }

    public String getZoneId() {
        return zoneId;
    }

    public void setZoneId(String zoneId) {
        this.zoneId = zoneId;
    }

    public int getZoneType() {
        return zoneType;
    }

    public void setZoneType(int zoneType) {
        this.zoneType = zoneType;
    }

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean isActive) {
        this.isActive = isActive;
    }

    public boolean isNickNameRed() {
        return isNickNameRed;
    }

    public void setNickNameRed(boolean isNickNameRed) {
        this.isNickNameRed = isNickNameRed;
    }

    public boolean isUploading() {
        return isUploading;
    }

    public void setUploading(boolean isUploading) {
        this.isUploading = isUploading;
    }

    public boolean isVIP() {
        return isVIP;
    }

    public void setVIP(boolean isVIP) {
        this.isVIP = isVIP;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write sequence is the wire format. The Parcel constructor must read the same types
        // in the same order, so adding, removing or moving a field here needs the same change
        // there, or every later read picks up the wrong value. On both sides
        // translationContentFinished comes before translationContent, unlike the declaration
        // order.
        dest.writeInt(this.itemPos);
        dest.writeInt(this.showNumber);
        dest.writeString(this.countryId);
        dest.writeString(this.zoneId);
        dest.writeString(this.replaceId);
        dest.writeString(this.avatarUrl);
        dest.writeString(this.nickname);
        dest.writeString(this.gagaId);
        dest.writeString(this.content);
        dest.writeString(this.time);
        dest.writeString(this.translationContentFinished);
        dest.writeString(this.translationContent);
        // For a null list writeTypedList writes -1, and createTypedArrayList turns that back into
        // null, so null lists stay null instead of becoming empty.
        dest.writeTypedList(this.images);
        dest.writeString(this.location);
        dest.writeTypedList(this.likes);
        dest.writeInt(this.isLiked);
        dest.writeInt(this.enable);
        dest.writeString(this.isAuthorityId);
        dest.writeString(this.commentCount);
        dest.writeString(this.likeCount);
        // Each boolean goes out as one byte, 1 or 0, and is read back as true for any non-zero
        // byte.
        dest.writeByte(this.isUploading ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isNickNameRed ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isActive ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isVIP ? (byte) 1 : (byte) 0);
        dest.writeInt(this.level);
        dest.writeInt(this.zoneType);
        dest.writeString(this.videoId);
        dest.writeString(this.videoimgUrl);
        dest.writeString(this.videoTitle);
        dest.writeString(this.videoContent);
        dest.writeString(this.videoUrl);
        dest.writeTypedList(this.adsList);
        dest.writeInt(this.rewardCount);
        dest.writeTypedList(this.rewardList);
        dest.writeInt(this.type);
        dest.writeString(this.shareContent);
        dest.writeInt(this.showType);
        dest.writeInt(this.hatType);
    }

    /**
     * Mirrors writeToParcel field for field. Each list is rebuilt as a new ArrayList through its
     * element type's CREATOR, and strings written as null read back as null.
     */
    public NewsObj(Parcel in) {
        this.itemPos = in.readInt();
        this.showNumber = in.readInt();
        this.countryId = in.readString();
        this.zoneId = in.readString();
        this.replaceId = in.readString();
        this.avatarUrl = in.readString();
        this.nickname = in.readString();
        this.gagaId = in.readString();
        this.content = in.readString();
        this.time = in.readString();
        this.translationContentFinished = in.readString();
        this.translationContent = in.readString();
        this.images = in.createTypedArrayList(ImageRequest.CREATOR);
        this.location = in.readString();
        this.likes = in.createTypedArrayList(Contact.CREATOR);
        this.isLiked = in.readInt();
        this.enable = in.readInt();
        this.isAuthorityId = in.readString();
        this.commentCount = in.readString();
        this.likeCount = in.readString();
        this.isUploading = in.readByte() != 0;
        this.isNickNameRed = in.readByte() != 0;
        this.isActive = in.readByte() != 0;
        this.isVIP = in.readByte() != 0;
        this.level = in.readInt();
        this.zoneType = in.readInt();
        this.videoId = in.readString();
        this.videoimgUrl = in.readString();
        this.videoTitle = in.readString();
        this.videoContent = in.readString();
        this.videoUrl = in.readString();
        this.adsList = in.createTypedArrayList(Ads.CREATOR);
        this.rewardCount = in.readInt();
        this.rewardList = in.createTypedArrayList(Contact.CREATOR);
        this.type = in.readInt();
        this.shareContent = in.readString();
        this.showType = in.readInt();
        this.hatType = in.readInt();
    }

    /**
     * A static nested class with six strings, which it parcels in the order they are declared.
     * NewsObj reaches it only through getExploreData and setExploreData.
     */
    public static class ExploreDataBean implements Parcelable {
        /**
         * Lets the platform rebuild the nested bean from a Parcel through its Parcel constructor.
         */
        public static final Parcelable.Creator<ExploreDataBean> CREATOR = new Parcelable.Creator<ExploreDataBean>() {
            @Override
            public ExploreDataBean createFromParcel(Parcel source) {
                return new ExploreDataBean(source);
            }

            @Override
            public ExploreDataBean[] newArray(int size) {
                return new ExploreDataBean[size];
            }
        };

        private String share_cont_code;
        private String share_url;
        private String cont_subtitle;
        private String share_data_id;
        private String cont_title;
        private String content_img_url;

        /**
         * Leaves all six strings null until the setters fill them.
         */
        public ExploreDataBean() {
        }

        public String getCont_subtitle() {
            return cont_subtitle;
        }

        public void setCont_subtitle(String cont_subtitle) {
            this.cont_subtitle = cont_subtitle;
        }

        public String getCont_title() {
            return cont_title;
        }

        public void setCont_title(String cont_title) {
            this.cont_title = cont_title;
        }

        public String getContent_img_url() {
            return content_img_url;
        }

        public void setContent_img_url(String content_img_url) {
            this.content_img_url = content_img_url;
        }

        public String getShare_cont_code() {
            return share_cont_code;
        }

        public void setShare_cont_code(String share_cont_code) {
            this.share_cont_code = share_cont_code;
        }

        public String getShare_data_id() {
            return share_data_id;
        }

        public void setShare_data_id(String share_data_id) {
            this.share_data_id = share_data_id;
        }

        public String getShare_url() {
            return share_url;
        }

        public void setShare_url(String share_url) {
            this.share_url = share_url;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Order of writes must match the reads in the Parcel constructor below; change both
            // lists together.
            dest.writeString(this.share_cont_code);
            dest.writeString(this.share_url);
            dest.writeString(this.cont_subtitle);
            dest.writeString(this.share_data_id);
            dest.writeString(this.cont_title);
            dest.writeString(this.content_img_url);
        }

        /**
         * Reads the six strings back in the order writeToParcel wrote them.
         */
        public ExploreDataBean(Parcel in) {
            this.share_cont_code = in.readString();
            this.share_url = in.readString();
            this.cont_subtitle = in.readString();
            this.share_data_id = in.readString();
            this.cont_title = in.readString();
            this.content_img_url = in.readString();
        }
    }
}
