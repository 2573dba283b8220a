/*
 * Holds one queued animation request: the URL to decode, a priority and a finish flag. The setters
 * return the same object, so calls can be chained.
 */
package com.dalvotor.lib.dialog.svga;

public class SvgaInfo {

    private boolean finish = false;
    public long getPriority() {
        return priority;
    }

    private long priority;
    private String url;

    public String getUrl() {
        return url;
    }

    public boolean isFinish() {
        return finish;
    }

    public SvgaInfo setFinish(boolean finish) {
        this.finish = finish;
        return this;
    }

    public SvgaInfo setPriority(long priority) {
        this.priority = priority;
        return this;
    }

    public SvgaInfo setUrl(String url) {
        this.url = url;
        return this;
    }

    public SvgaInfo(String url, long priority) {
        this.url = url;
        this.priority = priority;
    }

    /**
     * With only a URL, priority stays 0 and finish stays false.
     */
    public SvgaInfo(String url) {
        this.url = url;
    }
}
