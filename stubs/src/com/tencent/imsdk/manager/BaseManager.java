package com.tencent.imsdk.manager;

/** Stand-in for Tencent IM's BaseManager (not served; the SDK is native): Tencent IM is never logged in here. */
public class BaseManager {
    private static final BaseManager instance = new BaseManager();

    public static BaseManager getInstance() {
        return instance;
    }

    public boolean isLogined() {
        return false;
    }
}
