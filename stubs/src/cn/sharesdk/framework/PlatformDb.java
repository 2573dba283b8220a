package cn.sharesdk.framework;

/** Stand-in for ShareSDK's PlatformDb (not served): the signed-in account; nobody is signed in here, so all are empty. */
public class PlatformDb {
    public String getUserId() {
        return "";
    }

    public String getUserName() {
        return "";
    }

    public String getUserIcon() {
        return "";
    }

    public String getUserGender() {
        return "";
    }
}
