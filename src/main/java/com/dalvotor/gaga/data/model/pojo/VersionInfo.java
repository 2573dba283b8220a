/*
 * Describes an app version offer: a download url, a version name, description text, a version
 * number, and force and ignore flags. The string getters turn null into "", but the fields are
 * public, so reading them directly bypasses that default.
 */
package com.dalvotor.gaga.data.model.pojo;

import java.io.Serializable;

public class VersionInfo implements Serializable{
    /**
     * force : 1强制安装，0不强制
     */
    public int ignoreDownload;
    public String url;
    public String versionname;
    public String desciption;
    public int currentVersion;
    /**
     * A plain int that stays 0 unless set; the getter returns it without checking that it is 1 or
     * 0.
     */
    public int force;

    public int getCurrentVersion() {
        return currentVersion;
    }

    public String getDesciption() {
        // Null becomes "", so the text can be shown without a null check; the same holds for url
        // and versionname.
        return desciption==null?"":desciption;
    }

    public int getForce() {
        return force;
    }

    public int getIgnoreDownload() {
        return ignoreDownload;
    }

    public String getUrl() {
        return url==null?"":url;
    }

    public String getVersionname() {
        return versionname==null?"":versionname;
    }

    public void setCurrentVersion(int currentVersion) {
        this.currentVersion = currentVersion;
    }

    public void setDesciption(String desciption) {
        this.desciption = desciption;
    }

    public void setForce(int force) {
        this.force = force;
    }

    public void setIgnoreDownload(int ignoreDownload) {
        this.ignoreDownload = ignoreDownload;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVersionname(String versionname) {
        this.versionname = versionname;
    }
}
