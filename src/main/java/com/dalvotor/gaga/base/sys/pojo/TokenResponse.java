/*
 * Holder for a name, a list of UploadPicToken entries and a zone id; only getZoneId substitutes a
 * value, turning null into an empty string, while name and tokens may come back null.
 */
package com.dalvotor.gaga.base.sys.pojo;

import java.util.List;

public class TokenResponse {
    public String name;
    public List<UploadPicToken> tokens;
    public String zoneId;

    public String getName() {
        return name;
    }

    public List<UploadPicToken> getTokens() {
        return tokens;
    }

    public String getZoneId() {
        return null == zoneId ? "" : zoneId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTokens(List<UploadPicToken> tokens) {
        this.tokens = tokens;
    }

    public void setZoneId(String zoneId) {
        this.zoneId = zoneId;
    }
}
