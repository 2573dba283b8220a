/*
 * Holds a like-list result: integer code and status fields plus a list of LikeListBean entries,
 * each describing one user who left a like, with id, nickname, avatar, number, level, country id
 * and like time. All state is set and read through plain setters and getters. The only derived
 * value is the flag drawable id that getIvCountry computes from countryId.
 */
package com.dalvotor.gaga.find.likes.modle;

import com.dalvotor.gaga.base.manager.BaseManager;

import java.util.List;
import java.util.Locale;

public class DianZan {

    private int code;
    private int status;
    /**
     * Stays null until setLikeList is called, so callers must handle a null list as well as an
     * empty one.
     */
    private List<LikeListBean> likeList;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<LikeListBean> getLikeList() {
        return likeList;
    }

    public void setLikeList(List<LikeListBean> likeList) {
        this.likeList = likeList;
    }

    /**
     * Static nested class, so entries need no enclosing DianZan instance and can be built on their
     * own.
     */
    public static class LikeListBean {

        private String gagaId;
        private String nickName;
        private String headImg;
        private String gagaNo;
        private int level;
        /**
         * getIvCountry lowercases this and uses it as a drawable name, so "US" resolves to the
         * drawable named us if the app has one.
         */
        private String countryId;
        /**
         * Kept as a raw string; nothing in this class parses or formats it.
         */
        private String likeTime;

        public String getGagaId() {
            return gagaId;
        }

        public void setGagaId(String gagaId) {
            this.gagaId = gagaId;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public String getGagaNo() {
            return gagaNo;
        }

        public void setGagaNo(String gagaNo) {
            this.gagaNo = gagaNo;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public String getCountryId() {
            return countryId;
        }

        public void setCountryId(String countryId) {
            this.countryId = countryId;
        }

        public String getLikeTime() {
            return likeTime;
        }

        public void setLikeTime(String likeTime) {
            this.likeTime = likeTime;
        }

        /**
         * Resolves a drawable named after the lowercased country id in the app's own package.
         * Returns 0 when countryId is null. getIdentifier returns 0 when no drawable has that name.
         */
        public int getIvCountry(){
            String countryID= getCountryId();
            if (countryID == null) {
                return 0;
            }
            return BaseManager.INSTANCE.getContext().getResources().
                    getIdentifier(countryID.toLowerCase(Locale.ROOT), "drawable", BaseManager.INSTANCE.getContext().getPackageName());
        }
    }
}
