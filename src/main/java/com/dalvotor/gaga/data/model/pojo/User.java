/*
 * Holds one user's account, profile and settings data as a plain bean that Java serialization can
 * carry whole. Most fields are public and some are private, so values come in either by direct
 * assignment or through the setters, and go out through the getters. Several getters swap a null
 * for a fallback at read time, and the gender, gift and image getters also store that fallback
 * back into the field. The setter for the month expiry time is the only one that swaps a null at
 * write time. The class keeps no checks between fields.
 */
package com.dalvotor.gaga.data.model.pojo;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Public fields can be read and written directly, which skips every fallback in the getters below.
 * A caller that reads nickName directly can get null, while getNickName() gives "" for the same
 * state.
 */
public class User implements Serializable {
	
	public String imUser;
	public String imPwd;
	public String pid;                  //登录用户ID。
	public String nickName;             //昵称。
	public String username;             //用户名。
	public String avatarUrl;            //头像地址。
	public String avatarAuditStatus;    // the avatar's review state, as the profile answer gives it
	public String rawAvatarUrl;         // the avatar before review
	public String gagaId;               //gaga号。
	public String genderId;             //性别。
	public String height;               //身高。
	public String weight;               //体重。
	public String interest;             //兴趣爱好。
	public String microblog;            //微博。
	public String qq;                   // QQ号码。
	public int firendCount;             //好友数量。
	public String twitter;              //twitter。
	public String signature;            //签名。
	public String locationCode;         //所在地ID
	public String lastZoneContent;		//最新动态
	public String job;                  //工作、职业。
	public String wechat;               //微信。
	public String facebook;             //facebook。
	public String langId;               //语言。
	public String countryId;            //国家ID。
	public String birthday;             //生日。
	public boolean avatarChecked;       //是否已审核头像
	public String mobileNumber;         //绑定手机号码。
	public boolean isPassword;			//是否设置过交易密码
	public boolean enabled;	            //用户是否启用 true：启用 false：禁用
	public String pushCid;              // 推送ID
	public String email;
	
	public String lastZoneThumbnailUrl; //最新动态缩略图
	public boolean isVoice;
	public boolean isVibrate;
	public boolean isMsg;
	public String password;
	public String bgUrl;
	/**
	 * Both lists may be null until getImages() or getGifts() first runs, or after a setter stores
	 * null.
	 */
	public ArrayList<String> images;
	public ArrayList<String> gifts;
	public int giftCount;               //礼物数量
	public int imageCount;              //图片数量
	public int likeCount;               //获赞数量
	public int zoneCount;               //动态总数量
	/**
	 * The private fields from here on have no direct access, so their values come only through
	 * their setters, or through deserialization of an instance that already held them.
	 */
	private int rewardPackageCount;
	private int monthCharCount;
	private int loginMethod;//登陆方式
	private int freeCharCount;
	private String countryName;
	private String monthExpiryTime;
	private int isUpload;	//是同步微信、微博或facebook头像		=0未上传 1已上传
	public boolean isOpenAge;		//是否开启用户年龄规则
	private int isTradePasswd;
	public String integral;				//用户积分
	private long logonTime;
	private int charPackageCount;
	private boolean emailIsAuth;	//email是否已经验证
	
	/**
	 * Reads the same field as isAvatarChecked(), so either accessor gives the same answer.
	 */
	public boolean getAvatarChecked() {
		return avatarChecked;
	}

	/**
	 * Gives "" when no avatar address is set, so callers can use the result without a null check.
	 * An empty address and a missing one look the same here.
	 */
	public String getAvatarUrl() {
		return avatarUrl == null ? "":avatarUrl;
	}

	public String getBgUrl() {
		return bgUrl;
	}

	public String getBirthday() {
		// Unlike the other text getters, a null birthday yields the literal "18" rather than "".
		// The field itself stays null.
		return birthday == null ? "18": birthday;
	}

	public int getCharPackageCount() {
		return charPackageCount;
	}
	public String getCountryId() {
		return countryId;
	}

	public String getCountryName() {
		return countryName;
	}

	public String getEmail() {
		return email == null ? "" : email;
	}

	public boolean getEnabled() {
		return enabled;
	}

	public String getFacebook() {
		return facebook;
	}

	public int getFirendCount() {
		return firendCount;
	}

	public int getFreeCharCount() {
		return freeCharCount;
	}

	public String getGagaId() {
		return gagaId == null ? "" : gagaId;
	}

	public String getGenderId() {
		// This getter writes its fallback back: after the first call on a null genderId, the field
		// holds "F". From then on, direct reads of the public field and any serialized copy see
		// "F" as well.
		if(genderId == null) {
			genderId = "F";
		}
		return genderId;
	}

	public int getGiftCount() {
		return giftCount;
	}

	public ArrayList<String> getGifts() {
		// Creates and stores an empty list on first use, so the caller gets a live list whose
		// changes stay on this object. If setGifts(null) runs later, the next call makes a fresh
		// empty list.
		if(gifts==null) {
			gifts = new ArrayList<String>();
		}
		return gifts;
	}

	public String getHeight() {
		return height == null ? "" : height;
	}

	public String getImPwd() {
		return imPwd;
	}

	public String getImUser() {
		return imUser;
	}

	public int getImageCount() {
		return imageCount;
	}

	/**
	 * Same lazy pattern as getGifts(): the returned list is the stored one, so adding to it
	 * changes this user's images.
	 */
	public ArrayList<String> getImages() {
		if(images==null) {
			images = new ArrayList<String>();
		}
		return images;
	}

	public String getIntegral() {
		return integral;
	}

	public String getInterest() {
		return interest;
	}

	/**
	 * Same field as isOpenAge(). setIsOpenAge and setOpenAge both write it, so all four accessors
	 * stay in step.
	 */
	public boolean getIsOpenAge() {
		return isOpenAge;
	}

	public int getIsTradePasswd() {
		return isTradePasswd;
	}

	public int getIsUpload() {
		return isUpload;
	}

	public String getJob() {
		return job;
	}

	public String getLangId() {
		return langId == null ? "" : langId;
	}

	public String getLastZoneContent() {
		return lastZoneContent;
	}

	public String getLastZoneThumbnailUrl() {
		// TextUtils.isEmpty is true for both null and a zero-length string, so both cases come
		// back as "".
		return TextUtils.isEmpty(lastZoneThumbnailUrl) ? "" : lastZoneThumbnailUrl;
	}

	public int getLikeCount() {
		return likeCount;
	}

	public String getLocationCode() {
		return locationCode;
	}

	public int getLoginMethod() {
		return loginMethod;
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

	public int getMonthCharCount() {
		return monthCharCount;
	}
	public String getMonthExpiryTime() {
		return monthExpiryTime;
	}
	/**
	 * Null comes back as "". The field is left as it is.
	 */
	public String getNickName() {
		return nickName == null ? "" : nickName;
	}

	/**
	 * Reads the text password. The boolean isPassword field has its own accessor, isPassword().
	 */
	public String getPassword() {
		return password == null ? "" : password;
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

	public int getRewardPackageCount() {
		return rewardPackageCount;
	}

	public String getSignature() {
		return signature;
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
		return weight == null ? "" : weight;
	}

	public int getZoneCount() {
		return zoneCount;
	}

	/**
	 * Same value as getAvatarChecked(), offered under the "is" form.
	 */
	public boolean isAvatarChecked() {
		return avatarChecked;
	}

	public boolean isEmailIsAuth() {
		return emailIsAuth;
	}

	/**
	 * Same field as getEnabled().
	 */
	public boolean isEnabled() {
		return enabled;
	}
	public boolean isMsg() {
		return isMsg;
	}

	public boolean isOpenAge() {
		return isOpenAge;
	}

	/**
	 * Reads the boolean flag described on the isPassword field. That flag is set by
	 * setPassword(boolean), not by the String overload.
	 */
	public boolean isPassword() {
		return isPassword;
	}

	public boolean isVibrate() {
		return isVibrate;
	}

	public boolean isVoice() {
		return isVoice;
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

	public void setCharPackageCount(int charPackageCount) {
		this.charPackageCount = charPackageCount;
	}

	public void setCountryId(String countryId) {
		this.countryId = countryId;
	}

	public void setCountryName(String countryName) {
		this.countryName = countryName;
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

	public void setFirendCount(int firendCount) {
		this.firendCount = firendCount;
	}

	public void setFreeCharCount(int freeCharCount) {
		this.freeCharCount = freeCharCount;
	}

	public void setGagaId(String gagaId) {
		this.gagaId = gagaId;
	}

	public void setGenderId(String genderId) {
		this.genderId = genderId;
	}

	public void setGiftCount(int giftCount) {
		this.giftCount = giftCount;
	}

	public void setGifts(ArrayList<String> gifts) {
		this.gifts = gifts;
	}

	public void setHeight(String height) {
		this.height = height;
	}

	public void setImPwd(String imPwd) {
		this.imPwd = imPwd;
	}

	public void setImUser(String imUser) {
		this.imUser = imUser;
	}

	public void setImageCount(int imageCount) {
		this.imageCount = imageCount;
	}

	/**
	 * Stores the given list itself, so later changes the caller makes to that list show through
	 * getImages().
	 */
	public void setImages(ArrayList<String> images) {
		this.images = images;
	}

	public void setIntegral(String integral) {
		this.integral = integral;
	}

	public void setInterest(String interest) {
		this.interest = interest;
	}

	/**
	 * Writes the same field as setOpenAge(boolean). Both setters exist side by side, and either
	 * one changes what getIsOpenAge() and isOpenAge() return.
	 */
	public void setIsOpenAge(boolean isOpenAge) {
		this.isOpenAge = isOpenAge;
	}

	public void setIsTradePasswd(int isTradePasswd) {
		this.isTradePasswd = isTradePasswd;
	}

	public void setIsUpload(int isUpload) {
		this.isUpload = isUpload;
	}

	public void setJob(String job) {
		this.job = job;
	}

	public void setLangId(String langId) {
		this.langId = langId;
	}

	public void setLastZoneContent(String lastZoneContent) {
		this.lastZoneContent = lastZoneContent;
	}

	public void setLastZoneThumbnailUrl(String lastZoneThumbnailUrl) {
		this.lastZoneThumbnailUrl = lastZoneThumbnailUrl;
	}

	public void setLikeCount(int likeCount) {
		this.likeCount = likeCount;
	}

	public void setLocationCode(String locationCode) {
		this.locationCode = locationCode;
	}

	public void setLoginMethod(int loginMethod) {
		this.loginMethod = loginMethod;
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

	public void setMonthCharCount(int monthCharCount) {
		this.monthCharCount = monthCharCount;
	}

	public void setMonthExpiryTime(String monthExpiryTime) {
		// Null is turned into "" here, when the value is stored. getMonthExpiryTime() therefore
		// returns null only if this setter has never run on the instance.
		this.monthExpiryTime = monthExpiryTime == null ? "" : monthExpiryTime;
	}

	public void setMsg(boolean isMsg) {
		this.isMsg = isMsg;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public void setOpenAge(boolean isOpenAge) {
		this.isOpenAge = isOpenAge;
	}

	/**
	 * The overload is picked by argument type: a boolean argument writes the isPassword flag,
	 * while a String argument, in the overload below, writes the password text. A null literal
	 * argument resolves to the String overload, because the boolean one cannot accept null.
	 */
	public void setPassword(boolean isPassword) {
		this.isPassword = isPassword;
	}

	/**
	 * Stores null as given. getPassword() turns it into "" when read.
	 */
	public void setPassword(String password) {
		this.password = password;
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

	public void setRewardPackageCount(int rewardPackageCount) {
		this.rewardPackageCount = rewardPackageCount;
	}

	public void setSignature(String signature) {
		this.signature = signature;
	}

	public void setTwitter(String twitter) {
		this.twitter = twitter;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public void setVibrate(boolean isVibrate) {
		this.isVibrate = isVibrate;
	}

	public void setVoice(boolean isVoice) {
		this.isVoice = isVoice;
	}

	public void setWechat(String wechat) {
		this.wechat = wechat;
	}

	public void setWeight(String weight) {
		this.weight = weight;
	}

	public void setZoneCount(int zoneCount) {
		this.zoneCount = zoneCount;
	}
	
}
