/*
 * Holds one user or contact record with profile, relationship, chat and zone fields, and passes it
 * between Android components as a Parcelable. The Parcel constructor and writeToParcel read and
 * write the fields in one fixed sequence, so a field added to one must be added to the other at
 * the same position. Several getters replace null with a fallback: the id falls back to fGagaId
 * and then to an empty string, the nickname falls back to the note name, and the gift and image
 * lists are created on first read. Equality and hashing both go through the resolved id from
 * getGagaId, and getItemType picks the list row type from whether adsList holds entries.
 */
package com.dalvotor.gaga.data.model.pojo;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalvotor.gaga.data.model.pojo.ads.Ads;
import com.dalvotor.lib.res.modle.BaseEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Identity rests on the resolved id: two instances with the same gagaId, or the same fGagaId when
 * gagaId is null, are equal and hash alike, whatever their other fields hold.
 */
public class Contact implements BaseEntity, Parcelable, MultiItemEntity {


    // 1 for entries that carry ads, 0 otherwise
    @Override
    public int getItemType() {
        // A null adsList and an empty one both give type 0. For example, a contact whose adsList
        // holds two Ads returns 1.
        if(getAdsList()!=null&&getAdsList().size()>0) {
            return 1;
        }else
         return 0;
    }

    /**
     * Parcelable requires this factory to rebuild instances. createFromParcel hands the parcel to
     * the Contact(Parcel) constructor, which must consume values in the order writeToParcel
     * produced them.
     */
    public static final Creator<Contact> CREATOR = new Creator<Contact>() {
        @Override
        public Contact createFromParcel(Parcel in) {
            return new Contact(in);
        }

        @Override
        public Contact[] newArray(int size) {
            return new Contact[size];
        }
    };
    private String avatarUrl;
    /**
     * Public, and also reached through getCap and setCap; both paths use the same field, which is
     * parceled right after onLine.
     */
    public int cap;
    private boolean isOpenAge;
    private String gagaId;
    private int contacttype;
    private String fGagaId;
    private String nickname;
    private String noteName;
    /**
     * Public like cap and flandId, so callers may assign it without the setter; it is parceled
     * after zoneCount.
     */
    public String local;
    private String countryId;
    private String backgroundUrl;
    private String christmashat;
    private String genderId;
    private String countryName;
    private String country;
    private String langId;
    private String birthday;
    private String locationcode;
    private List<ImagesBean> images2;
    private String mobileNumber;
    private String email;
    private String imUser;
    private String job;
    /**
     * height, weight and mystery start at 0 for a Contact built with the no-argument constructor;
     * the Parcel constructor then overwrites them from the stream.
     */
    private int height = 0;
    private int weight = 0;
    private int mystery = 0;
    private int lang;
    private String interest;
    private String signature;
    private int isLiked;
    private int isTop;
    private int isBlocked;
    private int isOtherBlocked;
    private int giftCount;
    private int isFriend;
    private int commonFriend;
    private int invited;
    private boolean autotranslate;
    /**
     * Starts true and is not written by writeToParcel, so a Contact rebuilt from a parcel always
     * comes back with isRecall true, whatever the sender held. pcId and hatType are also absent
     * from the parcel and come back null and 0.
     */
    private boolean isRecall=true;
    private String news;
    private String album;
    private List<String> gifts;
    private String sortKey;
    private int unreadMsgCount;
    private String lastMsgId;
    private int isOnChat;
    private int lastVistTime;
    private String vistTime;
    private String visitDate;
    private String username;
    private String friendGagaNo;
    private String mark;
    private boolean isActive;
    private boolean isVIP;
    private int isOpenArchives;
    private String receiveMoney;
    private List<Ads> adsList;
    private int level;
    public String flandId;
    private int type;
    private String letters;
    private int imageCount;
    private int zoneCount;
    private List<ImageRequest> zoneImageList;
    /**
     * Separate from isOnline, which is declared further down. Each has its own getter, and both
     * are parceled independently: onLine after flandId, and isOnline as the final value.
     */
    private int onLine;
    private String lastZoneThumbnailUrl;
    private String lastZoneContent;
    private String friendVersion;
    /**
     * Leaves fields at their initial values: strings and lists null, ints 0 apart from explicit
     * initializers, and isRecall true.
     */
    public Contact() {
    }

    public boolean isAutotranslate() {
        return autotranslate;
    }

    public void setAutotranslate(boolean autotranslate) {
        this.autotranslate = autotranslate;
    }

    public String getFriendDevice() {
        return friendDevice;
    }

    public void setFriendDevice(String friendDevice) {
        this.friendDevice = friendDevice;
    }

    /**
     * Declared between its accessors but serialized after isOtherBlocked and ahead of
     * friendVersion.
     */
    private String friendDevice;

    public String getFriendVersion() {
        return friendVersion;
    }

    public void setFriendVersion(String friendVersion) {
        this.friendVersion = friendVersion;
    }

    public String getLastZoneThumbnailUrl() {
        return lastZoneThumbnailUrl;
    }

    public void setLastZoneThumbnailUrl(String lastZoneThumbnailUrl) {
        this.lastZoneThumbnailUrl = lastZoneThumbnailUrl;
    }

    public String getLastZoneContent() {
        return lastZoneContent;
    }

    public void setLastZoneContent(String lastZoneContent) {
        this.lastZoneContent = lastZoneContent;
    }

    public int getOnLine() {
        return onLine;
    }

    public void setOnLine(int onLine) {
        this.onLine = onLine;
    }

    public List<ImageRequest> getZoneImageList() {
        return zoneImageList;
    }

    public void setZoneImageList(List<ImageRequest> zoneImageList) {
        this.zoneImageList = zoneImageList;
    }

    public int getZoneCount() {
        return zoneCount;
    }

    public void setZoneCount(int zoneCount) {
        this.zoneCount = zoneCount;
    }

    public int getImageCount() {
        return imageCount;
    }

    public void setImageCount(int imageCount) {
        this.imageCount = imageCount;
    }

    public String getLetters() {
        return letters;
    }

    public void setLetters(String letters) {
        this.letters = letters;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    private int isOnline;

    /**
     * isimmsg is parceled as an int right after imUser, and isshield as a byte right after
     * autotranslate.
     */
    private int isimmsg;
    private boolean isshield;


    /**
     * Reads values strictly in writeToParcel's order. A mismatch would shift every later read,
     * filling fields with the wrong data or failing on a type change. Field initializers run
     * before this body, so fields the parcel does not carry keep their defaults.
     */
    public Contact(Parcel in) {
        // A byte written as 1 becomes true and 0 becomes false; the other boolean fields follow
        // the same rule.
        isOpenAge = in.readByte() != 0;
        gagaId = in.readString();
        fGagaId = in.readString();
        nickname = in.readString();
        noteName = in.readString();
        countryId = in.readString();
        backgroundUrl = in.readString();
        avatarUrl = in.readString();
        christmashat=in.readString();
        genderId = in.readString();
        countryName = in.readString();
        country = in.readString();
        langId = in.readString();
        birthday = in.readString();
        locationcode = in.readString();
        mobileNumber = in.readString();
        email = in.readString();
        imUser = in.readString();
        isimmsg = in.readInt();
        job = in.readString();
        height = in.readInt();
        weight = in.readInt();
        mystery = in.readInt();
        lang = in.readInt();
        interest = in.readString();
        signature = in.readString();
        isLiked = in.readInt();
        isTop = in.readInt();
        isBlocked = in.readInt();
        isOtherBlocked = in.readInt();
        friendDevice = in.readString();
        friendVersion = in.readString();
        giftCount = in.readInt();
        lastZoneThumbnailUrl = in.readString();
        lastZoneContent =in.readString();
        // Rebuilt element by element through ImagesBean.CREATOR. A null list written by
        // writeTypedList comes back as null rather than empty, and getImages2 later replaces it.
        images2 = in.createTypedArrayList(ImagesBean.CREATOR);
        isFriend = in.readInt();
        contacttype = in.readInt();
        commonFriend = in.readInt();
        invited = in.readInt();
        autotranslate = in.readByte() != 0;
        isshield = in.readByte() != 0;
        news = in.readString();
        album = in.readString();
        // A gifts list written as null comes back as null here, and getGifts substitutes an empty
        // list on first read.
        gifts = in.createStringArrayList();
        sortKey = in.readString();
        unreadMsgCount = in.readInt();
        lastMsgId = in.readString();
        isOnChat = in.readInt();
        lastVistTime = in.readInt();
        vistTime = in.readString();
        visitDate = in.readString();
        username = in.readString();
        friendGagaNo = in.readString();
        mark = in.readString();
        isActive = in.readByte() != 0;
        isVIP = in.readByte() != 0;
        isOpenArchives = in.readInt();
        receiveMoney = in.readString();
        // Each element is rebuilt through Ads.CREATOR, so Ads must read its values in the order
        // its own writeToParcel writes them.
        adsList = in.createTypedArrayList(Ads.CREATOR);
        level = in.readInt();
        flandId = in.readString();
        onLine = in.readInt();
        cap = in.readInt();
        type = in.readInt();
        letters = in.readString();
        imageCount = in.readInt();
        zoneCount = in.readInt();
        local = in.readString();
        zoneImageList = in.createTypedArrayList(ImageRequest.CREATOR);
        // skillType and isOnline are the last two values in the stream, matching the tail of
        // writeToParcel.
        skillType = in.readInt();
        isOnline = in.readInt();
    }
    public int getSkillType() {
        return skillType;
    }

    public void setSkillType(int skillType) {
        this.skillType = skillType;
    }

    /**
     * Set to 0 before any constructor body runs, even though it is declared after the Parcel
     * constructor.
     */
    private int skillType = 0;

    public int getIsOnChat() {
        return isOnChat;
    }

    public void setIsOnChat(int isOnChat) {
        this.isOnChat = isOnChat;
    }

    public int getLastVistTime() {
        return lastVistTime;
    }

    public void setLastVistTime(int lastVistTime) {
        this.lastVistTime = lastVistTime;
    }

    public String getVisitDate() {
        return visitDate;
    }

    public void setVisitDate(String visitDate) {
        this.visitDate = visitDate;
    }

    public String getVistTime() {
        return vistTime;
    }

    public void setVistTime(String vistTime) {
        this.vistTime = vistTime;
    }

    public String getLastMsgId() {
        return lastMsgId;
    }

    public void setLastMsgId(String lastMsgId) {
        this.lastMsgId = lastMsgId;
    }


    public int getUnreadMsgCount() {
        return unreadMsgCount;
    }

    public void setUnreadMsgCount(int unreadMsgCount) {
        this.unreadMsgCount = unreadMsgCount;
    }

    public String getNews() {
        return news;
    }

    public void setNews(String news) {
        this.news = news;
    }

    public String getAlbum() {
        return album;
    }

    public void setAlbum(String album) {
        this.album = album;
    }

    /**
     * When gifts is null, creates and stores an empty list, so this getter never returns null.
     * Items added to the returned list stay on this Contact because the field itself is returned.
     */
    public List<String> getGifts() {
        if (gifts == null)
            gifts = new ArrayList<>();
        return gifts;
    }

    public void setGifts(List<String> gifts) {
        this.gifts = gifts;
    }

    public int getIsTop() {
        return isTop;
    }

    public void setIsTop(int isTop) {
        this.isTop = isTop;
    }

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

    public int getCommonFriend() {
        return commonFriend;
    }

    public void setCommonFriend(int commonFriend) {
        this.commonFriend = commonFriend;
    }

    public int getInvited() {
        return invited;
    }

    public void setInvited(int invited) {
        this.invited = invited;
    }

    /**
     * getIsOpenAge and isOpenAge read the same field, and setIsOpenAge and setOpenAge both write
     * it.
     */
    public boolean getIsOpenAge() {
        return isOpenAge;
    }

    public void setIsOpenAge(boolean isOpenAge) {
        this.isOpenAge = isOpenAge;
    }

    /**
     * Resolves the id in two steps: gagaId when it is non-null, otherwise fGagaId, which
     * getfGagaId turns into an empty string when it is null. Only null triggers the fallback, so
     * an empty gagaId is returned as is. Example: gagaId null and fGagaId "42" gives "42".
     */
    public String getGagaId() {
        if (this.gagaId == null) {
            return getfGagaId();
        }
        return this.gagaId;
    }

    public void setGagaId(String gagaId) {
        this.gagaId = gagaId;
    }

    /**
     * Falls back to the note name only when nickname is null, and getNoteName maps a null note
     * name to an empty string, so the result is never null. Example: nickname null and noteName
     * "Bob" returns "Bob", while nickname "" returns "" without consulting the note name.
     */
    public String getNickName() {
        if (this.nickname == null) {
            return getNoteName();
        }
        return this.nickname;
    }

    public void setNickName(String nickname) {
        this.nickname = nickname;
    }

    /**
     * Returns an empty string instead of null. getAvatarUrl, getEmail, getImUser, getMobilenumber,
     * getfGagaId, getNoteName and getMark follow the same null-to-empty rule.
     */
    public String getCountryId() {
        if (this.countryId == null){
            return "";
        }
        return this.countryId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    /**
     * Unlike getAvatarUrl, this returns null when nothing is set.
     */
    public String getBackgroundUrl() {
        return this.backgroundUrl;
    }

    public void setBackgroundUrl(String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
    }

    public String getAvatarUrl() {
        if (this.avatarUrl == null) {
            return "";
        }
        return this.avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getGenderId() {
        return this.genderId;
    }

    public void setGenderId(String genderId) {
        this.genderId = genderId;
    }

    public String getCountryName() {
        return this.countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getCountry() {
        return this.country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getLangId() {
        return this.langId;
    }

    public void setLangId(String langId) {
        this.langId = langId;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    // Numeric birthdays are ignored; only the string form is stored.
    public void setBirthday(long birthday) {
    }

    public String getLocationcode() {
        return this.locationcode;
    }

    public void setLocationcode(String locationcode) {
        this.locationcode = locationcode;
    }

    /**
     * Returns the raw field, which may be null. getMobilenumber below reads the same field but
     * maps null to an empty string.
     */
    public String getMobileNumber() {
        return this.mobileNumber;
    }

    public String getMobilenumber() {
        if (this.mobileNumber == null){
            return "";
        }
        return this.mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    /**
     * Writes the same field as setMobileNumber.
     */
    public void setMobilenumber(String mobilenumber) {
        this.mobileNumber = mobilenumber;
    }

    public String getEmail() {
        if (this.email == null) {
            return "";
        }
        return this.email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getImUser() {
        if (this.imUser == null){
            return "";
        }
        return this.imUser;
    }

    public void setImUser(String imUser) {
        this.imUser = imUser;
    }

    public int getIsimmsg() {
        return this.isimmsg;
    }

    public void setIsimmsg(int isimmsg) {
        this.isimmsg = isimmsg;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public int getHeight() {
        return this.height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getWeight() {
        return this.weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public int getMystery() {
        return this.mystery;
    }

    /**
     * Returns this so calls can be chained; setIsOnline and setPcId do the same.
     */
    public Contact setMystery(int mystery) {
        this.mystery = mystery;
        return this;
    }

    public int getLang() {
        return this.lang;
    }

    public void setLang(int lang) {
        this.lang = lang;
    }

    public String getInterest() {
        return interest;
    }

    public void setInterest(String interest) {
        this.interest = interest;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public int getIsLiked() {
        return this.isLiked;
    }

    public void setIsLiked(int isLiked) {
        this.isLiked = isLiked;
    }

    public int getGiftCount() {
        return this.giftCount;
    }

    public void setGiftCount(int giftCount) {
        this.giftCount = giftCount;
    }


    /**
     * Compares resolved ids with TextUtils.equals, so two contacts with both gagaId and fGagaId
     * null resolve to the same empty string and count as equal. An object of any other type goes
     * to Object.equals, which compares identity.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof Contact) {
            Contact contact = (Contact) o;
            return TextUtils.equals(getGagaId(), contact.getGagaId());
        } else
            return super.equals(o);
    }

    @Override
    public int hashCode() {
        // Uses the same resolved id as equals. getGagaId never returns null.
        return getGagaId().hashCode();
    }


    // Indexes by note name, then nickname, falling back to a fixed key.
    @Override
    public String getIndexField() {
        // Reads the raw fields and treats null and empty alike. Example: noteName "" and nickname
        // "Ann" give "Ann"; a noteName of "Boss" wins over any nickname; both null give "123".
        return TextUtils.isEmpty(this.noteName) ? TextUtils.isEmpty(this.nickname) ? "123" : this.nickname : this.noteName;
    }


    public boolean isRecall() {
        return isRecall;
    }
    public void setRecall(boolean recall) {
        isRecall = recall;
    }

    public boolean isOpenAge() {
        return isOpenAge;
    }

    public void setOpenAge(boolean openAge) {
        isOpenAge = openAge;
    }


    public int getCap() {
        return cap;
    }

    public void setCap(int cap) {
        this.cap = cap;
    }

    /**
     * Parcelable image entry held in the images2 list, with an id, a zoneId, a thumbnail URL and
     * an int type. Its writeToParcel and Parcel constructor use the same sequence: three strings,
     * then the int.
     */
    public static class ImagesBean implements Parcelable {
        private String imageId;
        private String zoneId;
        private String thumbnailUrl;
        private int type;

        public String getImageId() {
            return imageId;
        }

        public void setImageId(String imageId) {
            this.imageId = imageId;
        }


        public String getZoneId() {
            return zoneId;
        }

        public void setZoneId(String zoneId) {
            this.zoneId = zoneId;
        }


        public String getThumbnailUrl() {
            return thumbnailUrl;
        }

        public void setThumbnailUrl(String thumbnailUrl) {
            this.thumbnailUrl = thumbnailUrl;
        }



        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public ImagesBean() {
        }

        @Override
        public int describeContents() {
            // 0 declares that the parcel holds no file descriptors needing special handling;
            // Contact returns the same.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.imageId);
            dest.writeString(this.zoneId);
            dest.writeString(this.thumbnailUrl);
            dest.writeInt(this.type);
        }

        public ImagesBean(Parcel in) {
            this.imageId = in.readString();
            this.zoneId = in.readString();
            this.thumbnailUrl = in.readString();
            this.type = in.readInt();
        }

        /**
         * Used by Contact(Parcel) through createTypedArrayList to rebuild each element of images2.
         */
        public static final Parcelable.Creator<ImagesBean> CREATOR = new Parcelable.Creator<ImagesBean>() {
            @Override
            public ImagesBean createFromParcel(Parcel source) {
                return new ImagesBean(source);
            }

            @Override
            public ImagesBean[] newArray(int size) {
                return new ImagesBean[size];
            }
        };
    }

    /**
     * Also serves as the last step of getGagaId's fallback.
     */
    public String getfGagaId() {
        if (this.fGagaId == null){
            return "";
        }
        return fGagaId;
    }

    public void setfGagaId(String fGagaId) {
        this.fGagaId = fGagaId;
    }


    public String getNoteName() {
        if (this.noteName == null){
            return "";
        }
        return noteName;
    }

    public void setNoteName(String noteName) {
        this.noteName = noteName;
    }

    public String getLocal() {
        return local;
    }

    public void setLocal(String local) {
        this.local = local;
    }

    public String getChristmashat() {
        return christmashat;
    }

    public void setChristmashat(String christmashat) {
        this.christmashat = christmashat;
    }

    /**
     * Uses the same lazy empty-list creation as getGifts. writeToParcel writes the raw field, so a
     * list that was never read may still be parceled as null.
     */
    public List<ImagesBean> getImages2() {
        if (images2 == null)
            images2 = new ArrayList<>();
        return images2;
    }

    public void setImages2(List<ImagesBean> images2) {
        this.images2 = images2;
    }

    /**
     * Returns the raw field, which may be null; getItemType checks for null before reading its
     * size.
     */
    public List<Ads> getAdsList() {
        return adsList;
    }

    public void setAdsList(List<Ads> adsList) {
        this.adsList = adsList;
    }

    public String getReceiveMoney() {
        return receiveMoney;
    }

    public void setReceiveMoney(String receiveMoney) {
        this.receiveMoney = receiveMoney;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes values in exactly the order the Parcel constructor reads them, so a field added here
     * must be read at the same position there. Booleans go out as one byte, 1 or 0. Lists go
     * through writeTypedList or writeStringList, which accept null. isRecall, pcId and hatType are
     * not written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.isOpenAge ? (byte) 1 : (byte) 0);
        dest.writeString(this.gagaId);
        dest.writeString(this.fGagaId);
        dest.writeString(this.nickname);
        dest.writeString(this.noteName);
        dest.writeString(this.countryId);
        dest.writeString(this.backgroundUrl);
        dest.writeString(this.avatarUrl);
        dest.writeString(this.christmashat);
        dest.writeString(this.genderId);
        dest.writeString(this.countryName);
        dest.writeString(this.country);
        dest.writeString(this.langId);
        dest.writeString(this.birthday);
        dest.writeString(this.locationcode);
        dest.writeString(this.mobileNumber);
        dest.writeString(this.email);
        dest.writeString(this.imUser);
        dest.writeInt(this.isimmsg);
        dest.writeString(this.job);
        dest.writeInt(this.height);
        dest.writeInt(this.weight);
        dest.writeInt(this.mystery);
        dest.writeInt(this.lang);
        dest.writeString(this.interest);
        dest.writeString(this.signature);
        dest.writeInt(this.isLiked);
        dest.writeInt(this.isTop);
        dest.writeInt(this.isBlocked);
        dest.writeInt(this.isOtherBlocked);
        dest.writeString(this.friendDevice);
        dest.writeString(this.friendVersion);
        dest.writeInt(this.giftCount);
        dest.writeString(this.lastZoneThumbnailUrl);
        dest.writeString(this.lastZoneContent);
        // The list length is written first, then each ImagesBean through its own writeToParcel.
        dest.writeTypedList(this.images2);
        dest.writeInt(this.isFriend);
        dest.writeInt(this.contacttype);
        dest.writeInt(this.commonFriend);
        dest.writeInt(this.invited);
        dest.writeByte(this.autotranslate ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isshield ? (byte) 1 : (byte) 0);
        dest.writeString(this.news);
        dest.writeString(this.album);
        dest.writeStringList(this.gifts);
        dest.writeString(this.sortKey);
        dest.writeInt(this.unreadMsgCount);
        dest.writeString(this.lastMsgId);
        dest.writeInt(this.isOnChat);
        dest.writeInt(this.lastVistTime);
        dest.writeString(this.vistTime);
        dest.writeString(this.visitDate);
        dest.writeString(this.username);
        dest.writeString(this.friendGagaNo);
        dest.writeString(this.mark);
        dest.writeByte(this.isActive ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isVIP ? (byte) 1 : (byte) 0);
        dest.writeInt(this.isOpenArchives);
        dest.writeString(this.receiveMoney);
        dest.writeTypedList(this.adsList);
        dest.writeInt(this.level);
        dest.writeString(this.flandId);
        dest.writeInt(this.onLine);
        dest.writeInt(this.cap);
        dest.writeInt(this.type);
        dest.writeString(this.letters);
        dest.writeInt(this.imageCount);
        dest.writeInt(this.zoneCount);
        dest.writeString(this.local);
        dest.writeTypedList(this.zoneImageList);
        dest.writeInt(this.skillType);
        dest.writeInt(this.isOnline);

    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getSortKey() {
        return sortKey;
    }

    public void setSortKey(String sortKey) {
        this.sortKey = sortKey;
    }

    public int getIsOnline() {
        return isOnline;
    }

    /**
     * Returns this for chaining, so a caller can set the value and pass the contact on in one
     * expression.
     */
    public Contact setIsOnline(int isOnline) {
        this.isOnline = isOnline;
        return this;
    }

    public int getIsOtherBlocked() {
        return isOtherBlocked;
    }

    public void setIsOtherBlocked(int isOtherBlocked) {
        this.isOtherBlocked = isOtherBlocked;
    }

    public int getContacttype() {
        return contacttype;
    }

    public void setContacttype(int contacttype) {
        this.contacttype = contacttype;
    }

    public String getFriendGagaNo() {
        return friendGagaNo;
    }

    public void setFriendGagaNo(String friendGagaNo) {
        this.friendGagaNo = friendGagaNo;
    }

    public String getMark() {
       if (this.mark == null) {
           return "";
       }
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    public boolean isVIP() {
        return isVIP;
    }

    public void setVIP(boolean VIP) {
        isVIP = VIP;
    }

    public int getIsOpenArchives() {
        return isOpenArchives;
    }

    public void setIsOpenArchives(int isOpenArchives) {
        this.isOpenArchives = isOpenArchives;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getFlandId() {
        return flandId;
    }

    public void setFlandId(String flandId) {
        this.flandId = flandId;
    }

    public boolean isIsshield() {
        return isshield;
    }

    public void setIsshield(boolean isshield) {
        this.isshield = isshield;
    }

    public String getPcId() {
        return pcId;
    }

    public Contact setPcId(String pcId) {
        this.pcId = pcId;
        return this;
    }

    private String pcId;

    public int getHatType() {
        return hatType;
    }

    public void setHatType(int hatType) {
        this.hatType = hatType;
    }

    private int hatType;
}
