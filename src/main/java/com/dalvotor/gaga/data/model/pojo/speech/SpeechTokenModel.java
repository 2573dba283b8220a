/*
 * Wraps a token payload in a data field. The nested bean carries a token string, a region string
 * and a long expiry value, all with plain accessors.
 */
package com.dalvotor.gaga.data.model.pojo.speech;

import com.dalvotor.gaga.data.model.base.BasePojo;

public class SpeechTokenModel extends BasePojo {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Initialised to empty strings and 0, so the getters return non-null defaults when nothing
         * was set; a setter can still store null, however.
         */
        private String token = "";
        private String region = "";
        private long expireOn = 0;

        public long getExpireOn() {
            return expireOn;
        }

        public String getRegion() {
            return region;
        }

        public String getToken() {
            return token;
        }

        public void setExpireOn(long expireOn) {
            this.expireOn = expireOn;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}
