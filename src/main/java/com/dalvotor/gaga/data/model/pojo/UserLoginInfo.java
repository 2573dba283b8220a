/*
 * Holds the logged-in account's profile, contact handles, settings flags and credentials as one
 * mutable bean, and lets it pass between Android components as a Parcelable. Plain getters and
 * setters read and write the fields, and a few getters add defaults: an empty id, an "en"
 * language, and a token always returned as text. writeToParcel flattens every field into a Parcel
 * in one fixed order. The Parcel constructor, reached through CREATOR, reads them back in that
 * same order, so the two lists must always be edited together. Booleans travel as single bytes,
 * and the other fields keep their Java types.
 */
package com.dalvotor.gaga.data.model.pojo;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * An instance from the no-argument constructor starts with null strings, false flags and zero
 * numbers until setters or a Parcel fill it.
 */
public class UserLoginInfo implements Parcelable {

    private String token;    //用户唯一标识（不对外）
    private String pid;      //用户外显ID
    private String gagaId;
    /**
     * Gender is kept as text, so its 1 and 2 codes are stored, returned and parcelled as strings,
     * not ints.
     */
    private String genderId;  //性别（男-1 女-2）
    private String countryId; //国家ID
    private String countryName;
    private String birthday;  //生日
    private String locationCode;
    private String mobileNumber;  //手机号码
    private String email;         //邮箱
    private String qq;            //QQ号
    private String wechat;       //微信
    private String facebook;     //facebook
    private String twitter;      //twitter
    private String microblog;    //微博
    private String username;     //用户名称（gaga号、手机号或邮箱）
    /**
     * Like every boolean flag here, this travels through the Parcel as one byte, 1 for true and 0
     * for false.
     */
    private boolean enabled;      //是否有效
    private String pushCid;      //推送ID
    private String imUser;       //socket账号
    private String imPassword;   //socket密码
    private boolean isMsg;
    private boolean isVoice;
    private boolean isVibrate;
    private boolean isDark;
    private String nickName;    //昵称
    private String avatarUrl;   //头像显示地址
    private String avatarAuditStatus;  //头像审核标志
    private String rawAvatarUrl;      //基础头像地址
    private String bgUrl;       //海报
    @Deprecated
    private boolean avatarChecked;  //已废弃
    private boolean isOpenAge;     //是否公开年龄
    private String height;   //身高
    private String weight;   //体重
    private String langId;
    /**
     * The whole list is stored as one string and nothing in this class splits it, so a value such
     * as "3,7" comes back exactly as set.
     */
    private String interest;   //交友爱好Id，多个以逗号隔开
    private String job;   //用户职业
    private String signature;   // 个性签名
    private String integral;  //用户积分
    private boolean isPassword;  //是否有密码
    private String password;    // 用户密码
    /**
     * Stored as a long and parcelled with writeLong, so it keeps the full 64-bit range.
     */
    private long logonTime;     //上一次在线时间
    private String isThirdUrl;   //用户介绍图标地址
    private String thirdid; //第三方登陆id
    private String thirdtype; //第三方类型
    /**
     * These int flags have no range check; any int passed to their setters is kept and parcelled
     * as is, so a value outside the commented codes also survives.
     */
    private int autologin; // 是否开启自动登录 0 否 1 是
    private int loginmethod; //登录方式 0 手机 1 邮箱
    private int needMobileBind;  //是否需要绑定手机
    private String tokenTime; //token 过期时间
    private boolean isActive; // 是否激活
    private int isOpenArchives;  //是否开启自身档案
    private int isOnline;    //是否开启在线状态
    private int isOpenZoneComment;   //是否开启zone评论
    private int isOpenZonelike;       //是否开启zone点赞
    private int isRepeat;       //个人去重方式(0 档案去重，1 其他地方去重)
    private int isOpenAddFriend;   //加好友 否 0 是 1 需要验证
    private String instagram;
    private boolean emailIsAuth;  //邮箱是否认证
    private String lastLoginImei;
    private boolean isVIP;    //是否为VIP
    private int level;        //等级
    private String pcId;     // 新用户，未匹配号，唯一标志

    public int getAutologin() {
        return autologin;
    }

    public String getAvatarAuditStatus() {
        return avatarAuditStatus;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getBgUrl() {
        return bgUrl;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getCountryId() {
        return countryId;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getEmail() {
        return email;
    }

    public String getFacebook() {
        return facebook;
    }

    public String getGagaId() {
        // Returns "" instead of null, so callers can compare or concatenate without a null check.
        return gagaId==null?"":gagaId;
    }

    public String getGenderId() {
        return genderId;
    }

    public String getHeight() {
        return height;
    }

    public String getImPassword() {
        return imPassword;
    }

    public String getImUser() {
        return imUser;
    }

    public String getInstagram() {
        return instagram;
    }

    public String getIntegral() {
        return integral;
    }

    public String getInterest() {
        return interest;
    }

    public int getIsOnline() {
        return isOnline;
    }

    public int getIsOpenAddFriend() {
        return isOpenAddFriend;
    }

    public int getIsOpenArchives() {
        return isOpenArchives;
    }

    public int getIsOpenZoneComment() {
        return isOpenZoneComment;
    }

    public int getIsOpenZonelike() {
        return isOpenZonelike;
    }

    public int getIsRepeat() {
        return isRepeat;
    }

    public String getIsThirdUrl() {
        return isThirdUrl;
    }

    public String getJob() {
        return job;
    }

    public String getLangId() {
        // TextUtils.isEmpty is true for both null and "", so either one gives "en". Any other
        // value, even a single space, is returned unchanged.
        if (TextUtils.isEmpty(langId))
            return "en";
        return langId;
    }

    public String getLastLoginImei() {
        return lastLoginImei;
    }

    public int getLevel() {
        return level;
    }

    public String getLocationCode() {
        return locationCode;
    }

    public int getLoginmethod() {
        return loginmethod;
    }

    public long getLogonTime() {
        return logonTime;
    }

    public String getMicroblog() {
        return microblog;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public int getNeedMobileBind() {
        return needMobileBind;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPassword() {
        return password;
    }

    public String getPcId() {
        return pcId;
    }

    public String getPid() {
        return pid;
    }

    public String getPushCid() {
        return pushCid;
    }

    public String getQq() {
        return qq;
    }

    public String getRawAvatarUrl() {
        return rawAvatarUrl;
    }

    public String getSignature() {
        return signature;
    }

    public String getThirdid() {
        return thirdid;
    }

    public String getThirdtype() {
        return thirdtype;
    }

    public String getToken() {
        // The concatenation turns the field into text: a null token comes back as the four letters
        // "null" rather than null, and a set token comes back with equal content.
        return ""+token;
    }

    public String getTokenTime() {
        return tokenTime;
    }

    public String getTwitter() {
        return twitter;
    }

    public String getUsername() {
        return username;
    }

    public String getWechat() {
        return wechat;
    }

    public String getWeight() {
        return weight;
    }

    public boolean isActive() {
        return isActive;
    }

    public boolean isAvatarChecked() {
        // The deprecated flag is still filled by the Parcel constructor, so its value survives a
        // parcel round trip.
        return avatarChecked;
    }

    public boolean isDark() {
        return isDark;
    }

    public boolean isEmailIsAuth() {
        return emailIsAuth;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isMsg() {
        return isMsg;
    }

    public boolean isOpenAge() {
        return isOpenAge;
    }

    public boolean isPassword() {
        return isPassword;
    }

    public boolean isVIP() {
        return isVIP;
    }

    public boolean isVibrate() {
        return isVibrate;
    }

    public boolean isVoice() {
        return isVoice;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    public void setAutologin(int autologin) {
        this.autologin = autologin;
    }

    public void setAvatarAuditStatus(String avatarAuditStatus) {
        this.avatarAuditStatus = avatarAuditStatus;
    }

    public void setAvatarChecked(boolean avatarChecked) {
        this.avatarChecked = avatarChecked;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setBgUrl(String bgUrl) {
        this.bgUrl = bgUrl;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setDark(boolean dark) {
        isDark = dark;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEmailIsAuth(boolean emailIsAuth) {
        this.emailIsAuth = emailIsAuth;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setFacebook(String facebook) {
        this.facebook = facebook;
    }

    public void setGagaId(String gagaId) {
        this.gagaId = gagaId;
    }

    public void setGenderId(String genderId) {
        this.genderId = genderId;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setImPassword(String imPassword) {
        this.imPassword = imPassword;
    }

    public void setImUser(String imUser) {
        this.imUser = imUser;
    }

    public void setInstagram(String instagram) {
        this.instagram = instagram;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public void setInterest(String interest) {
        this.interest = interest;
    }

    public void setIsOnline(int isOnline) {
        this.isOnline = isOnline;
    }

    public void setIsOpenAddFriend(int isOpenAddFriend) {
        this.isOpenAddFriend = isOpenAddFriend;
    }

    public void setIsOpenArchives(int isOpenArchives) {
        this.isOpenArchives = isOpenArchives;
    }

    public void setIsOpenZoneComment(int isOpenZoneComment) {
        this.isOpenZoneComment = isOpenZoneComment;
    }

    public void setIsOpenZonelike(int isOpenZonelike) {
        this.isOpenZonelike = isOpenZonelike;
    }

    public void setIsRepeat(int isRepeat) {
        this.isRepeat = isRepeat;
    }

    public void setIsThirdUrl(String isThirdUrl) {
        this.isThirdUrl = isThirdUrl;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public void setLangId(String langId) {
        this.langId = langId;
    }

    public void setLastLoginImei(String lastLoginImei) {
        this.lastLoginImei = lastLoginImei;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLocationCode(String locationCode) {
        this.locationCode = locationCode;
    }

    public void setLoginmethod(int loginmethod) {
        this.loginmethod = loginmethod;
    }

    public void setLogonTime(long logonTime) {
        this.logonTime = logonTime;
    }

    public void setMicroblog(String microblog) {
        this.microblog = microblog;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setMsg(boolean msg) {
        isMsg = msg;
    }

    public void setNeedMobileBind(int needMobileBind) {
        this.needMobileBind = needMobileBind;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOpenAge(boolean openAge) {
        isOpenAge = openAge;
    }

    /**
     * This overload takes a boolean and sets the isPassword flag, not the stored password. The
     * String overload below stores the password itself, so the argument type decides which field
     * changes.
     */
    public void setPassword(boolean password) {
        isPassword = password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPcId(String pcId) {
        this.pcId = pcId;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setPushCid(String pushCid) {
        this.pushCid = pushCid;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public void setRawAvatarUrl(String rawAvatarUrl) {
        this.rawAvatarUrl = rawAvatarUrl;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setThirdid(String thirdid) {
        this.thirdid = thirdid;
    }

    public void setThirdtype(String thirdtype) {
        this.thirdtype = thirdtype;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTokenTime(String tokenTime) {
        this.tokenTime = tokenTime;
    }

    public void setTwitter(String twitter) {
        this.twitter = twitter;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setVIP(boolean VIP) {
        isVIP = VIP;
    }

    public void setVibrate(boolean vibrate) {
        isVibrate = vibrate;
    }

    public void setVoice(boolean voice) {
        isVoice = voice;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor, the only special content this mask
        // reports.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the parcel layout. Each write must match, in position and
        // type, the read at the same place in the Parcel constructor, so a new field has to go
        // into both lists at the same spot.
        dest.writeString(this.token);
        dest.writeString(this.pid);
        dest.writeString(this.gagaId);
        dest.writeString(this.genderId);
        dest.writeString(this.countryId);
        dest.writeString(this.countryName);
        dest.writeString(this.birthday);
        dest.writeString(this.locationCode);
        dest.writeString(this.mobileNumber);
        dest.writeString(this.email);
        dest.writeString(this.qq);
        dest.writeString(this.wechat);
        dest.writeString(this.facebook);
        dest.writeString(this.twitter);
        dest.writeString(this.microblog);
        dest.writeString(this.username);
        // Each boolean is packed into one byte, 1 for true and 0 for false. The constructor maps
        // any nonzero byte back to true.
        dest.writeByte(this.enabled ? (byte) 1 : (byte) 0);
        dest.writeString(this.pushCid);
        dest.writeString(this.imUser);
        dest.writeString(this.imPassword);
        dest.writeByte(this.isMsg ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isVoice ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isVibrate ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isDark ? (byte) 1 : (byte) 0);
        dest.writeString(this.nickName);
        dest.writeString(this.avatarUrl);
        dest.writeString(this.avatarAuditStatus);
        dest.writeString(this.rawAvatarUrl);
        dest.writeString(this.bgUrl);
        dest.writeByte(this.avatarChecked ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isOpenAge ? (byte) 1 : (byte) 0);
        dest.writeString(this.height);
        dest.writeString(this.weight);
        dest.writeString(this.langId);
        dest.writeString(this.interest);
        dest.writeString(this.job);
        dest.writeString(this.signature);
        dest.writeString(this.integral);
        dest.writeByte(this.isPassword ? (byte) 1 : (byte) 0);
        dest.writeString(this.password);
        // The only long in the layout. Reading it back with readInt instead of readLong would
        // misalign every field after it.
        dest.writeLong(this.logonTime);
        dest.writeString(this.isThirdUrl);
        dest.writeString(this.thirdid);
        dest.writeString(this.thirdtype);
        // The int settings here and further down, including level, are written with writeInt and
        // must be read back with readInt in the same order.
        dest.writeInt(this.autologin);
        dest.writeInt(this.loginmethod);
        dest.writeInt(this.needMobileBind);
        dest.writeString(this.tokenTime);
        dest.writeByte(this.isActive ? (byte) 1 : (byte) 0);
        dest.writeInt(this.isOpenArchives);
        dest.writeInt(this.isOnline);
        dest.writeInt(this.isOpenZoneComment);
        dest.writeInt(this.isOpenZonelike);
        dest.writeInt(this.isRepeat);
        dest.writeInt(this.isOpenAddFriend);
        dest.writeString(this.instagram);
        dest.writeByte(this.emailIsAuth ? (byte) 1 : (byte) 0);
        dest.writeString(this.lastLoginImei);
        dest.writeByte(this.isVIP ? (byte) 1 : (byte) 0);
        dest.writeInt(this.level);
        // pcId is the last entry; any field added after it needs a matching read after pcId in the
        // constructor.
        dest.writeString(this.pcId);
    }

    /**
     * Leaves every field at its default of null, false or 0, so callers fill it through the
     * setters.
     */
    public UserLoginInfo() {
    }

    /**
     * Rebuilds an instance from a Parcel filled by writeToParcel, reading the fields in the order
     * they were written. A Parcel with any other layout would assign values to the wrong fields.
     */
    public UserLoginInfo(Parcel in) {
        // Parcel.writeString and readString carry null through, so a field that was null before
        // writing is null again here.
        this.token = in.readString();
        this.pid = in.readString();
        this.gagaId = in.readString();
        this.genderId = in.readString();
        this.countryId = in.readString();
        this.countryName = in.readString();
        this.birthday = in.readString();
        this.locationCode = in.readString();
        this.mobileNumber = in.readString();
        this.email = in.readString();
        this.qq = in.readString();
        this.wechat = in.readString();
        this.facebook = in.readString();
        this.twitter = in.readString();
        this.microblog = in.readString();
        this.username = in.readString();
        // A byte counts as true when nonzero, so the 1 or 0 written for a flag maps back to the
        // same boolean.
        this.enabled = in.readByte() != 0;
        this.pushCid = in.readString();
        this.imUser = in.readString();
        this.imPassword = in.readString();
        this.isMsg = in.readByte() != 0;
        this.isVoice = in.readByte() != 0;
        this.isVibrate = in.readByte() != 0;
        this.isDark = in.readByte() != 0;
        this.nickName = in.readString();
        this.avatarUrl = in.readString();
        this.avatarAuditStatus = in.readString();
        this.rawAvatarUrl = in.readString();
        this.bgUrl = in.readString();
        this.avatarChecked = in.readByte() != 0;
        this.isOpenAge = in.readByte() != 0;
        this.height = in.readString();
        this.weight = in.readString();
        this.langId = in.readString();
        this.interest = in.readString();
        this.job = in.readString();
        this.signature = in.readString();
        this.integral = in.readString();
        this.isPassword = in.readByte() != 0;
        this.password = in.readString();
        // readLong pairs with the writeLong for this field; both are 8 bytes, which keeps the
        // later reads aligned.
        this.logonTime = in.readLong();
        this.isThirdUrl = in.readString();
        this.thirdid = in.readString();
        this.thirdtype = in.readString();
        this.autologin = in.readInt();
        this.loginmethod = in.readInt();
        this.needMobileBind = in.readInt();
        this.tokenTime = in.readString();
        this.isActive = in.readByte() != 0;
        this.isOpenArchives = in.readInt();
        this.isOnline = in.readInt();
        this.isOpenZoneComment = in.readInt();
        this.isOpenZonelike = in.readInt();
        this.isRepeat = in.readInt();
        this.isOpenAddFriend = in.readInt();
        this.instagram = in.readString();
        this.emailIsAuth = in.readByte() != 0;
        this.lastLoginImei = in.readString();
        this.isVIP = in.readByte() != 0;
        this.level = in.readInt();
        this.pcId = in.readString();
    }

    /**
     * Android looks up this public static field, named CREATOR, to rebuild the type from a Parcel.
     * createFromParcel hands the Parcel to the Parcel constructor.
     */
    public static final Creator<UserLoginInfo> CREATOR = new Creator<UserLoginInfo>() {
        @Override
        public UserLoginInfo createFromParcel(Parcel source) {
            return new UserLoginInfo(source);
        }

        @Override
        public UserLoginInfo[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new UserLoginInfo[size];
        }
    };
}
