/*
 * Holds a response with a code, a status and a list of ListBean posts. Each post carries ids,
 * author name and avatar, country, time, image, content, a show number and a hat type. Apart from
 * plain accessors, the only logic is getIvCountry, which turns the country id into a drawable
 * resource id.
 */
package com.dalvotor.gaga.find.gloablecircle;

import android.content.res.Resources;
import android.text.TextUtils;

import com.dalvotor.lib.base.utils.Utils;

import java.util.List;
import java.util.Locale;

public class TrendBean {
    private int code;
    private int status;
    private List<ListBean> list;

    public int getCode() {
        return code;
    }

    public List<ListBean> getList() {
        return list;
    }

    public int getStatus() {
        return status;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public static class ListBean {
        private String gagaId;
        private String zoneId;
        private String headImg;
        private String nickName;
        private String countryId;
        private String zoneTime;
        private String zoneImg;
        private String zoneContent;
        private int showNumber;
        private int hatType;

        public String getCountryId() {
            return countryId;
        }

        public String getGagaId() {
            return gagaId;
        }

        public int getHatType() {
            return hatType;
        }

        public String getHeadImg() {
            return headImg;
        }

        /**
         * Looks up a drawable named after the lower-cased country id in the app's own package, so
         * "US" looks for "us". A null, empty or "-" id gives -1, and a name with no such drawable
         * gives 0, which is what getIdentifier returns when nothing matches.
         */
        public int getIvCountry() {
            if (!TextUtils.isEmpty(getCountryId()) && !"-".equals(getCountryId())) {
                // Locale.ROOT keeps the lower-casing the same on every device language, for
                // example the Turkish dotted i, so the drawable name stays stable.
                String countryId = getCountryId().toLowerCase(Locale.ROOT);
                Resources resources = Utils.getApp().getResources();
                return resources.getIdentifier(countryId, "drawable", Utils.getApp().getPackageName());
            } else {
                return -1;
            }
        }

        public String getNickName() {
            return nickName;
        }

        public int getShow_number() {
            return showNumber;
        }

        public String getZoneContent() {
            return zoneContent;
        }

        public String getZoneId() {
            return zoneId;
        }

        public String getZoneImg() {
            return zoneImg;
        }

        public String getZoneTime() {
            return zoneTime;
        }

        public void setCountryId(String countryId) {
            this.countryId = countryId;
        }

        public void setGagaId(String gagaId) {
            this.gagaId = gagaId;
        }

        /**
         * Unlike the other setters, this one returns this so calls can be chained.
         */
        public ListBean setHatType(int hatType) {
            this.hatType = hatType;
            return this;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setShow_number(int showNumber) {
            this.showNumber = showNumber;
        }

        public void setZoneContent(String zoneContent) {
            this.zoneContent = zoneContent;
        }

        public void setZoneId(String zoneId) {
            this.zoneId = zoneId;
        }

        public void setZoneImg(String zoneImg) {
            this.zoneImg = zoneImg;
        }

        public void setZoneTime(String zoneTime) {
            this.zoneTime = zoneTime;
        }
    }
}
