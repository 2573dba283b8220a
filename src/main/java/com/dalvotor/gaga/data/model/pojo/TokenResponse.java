/*
 * Carries a list of UploadPicToken entries and a zoneId. getZoneId never returns null, while
 * getTokens returns the stored list or null as is.
 */
package com.dalvotor.gaga.data.model.pojo;

import java.util.List;

public class TokenResponse {

    public List<UploadPicToken> tokens;
    public String zoneId;

    public List<UploadPicToken> getTokens() {
        return tokens;
    }

    public String getZoneId(){
        // Turns null into an empty string, so callers can concatenate or compare without a null
        // check. The public field itself can still hold null.
        return zoneId == null ? "" : zoneId;
    }

    public void setTokens(List<UploadPicToken> tokens) {
        this.tokens = tokens;
    }

    public void setZoneId(String zoneId){
        this.zoneId = zoneId;
    }
}
