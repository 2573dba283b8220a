/*
 * A holder pairing a face key with a URL, with getters and setters and no other behavior.
 */
package com.dalvotor.gaga.base.widget.face;

public class GaGaFace {
    private String key;
    private String url;

    public String getKey() {
        return key;
    }

    public String getUrl() {
        return url;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
