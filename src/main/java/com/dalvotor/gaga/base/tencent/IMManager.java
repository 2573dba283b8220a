package com.dalvotor.gaga.base.tencent;

import android.content.Context;

/*
 * Module:   IMManager
 * Function: IM 管理类
 */
public class IMManager {

    private static final String TAG = IMManager.class.getSimpleName();
    //SDK app id、用户签名和用户id
    public static int mSdkAppId;           //应用的标识
    /**
     * Starts as an empty string, while the signature below starts as null.
     */
    public static String mCurUserId = "";   //用户即身份唯一标识
    public static String mCurUserSig;  //用户身份即身份签名

    private static IMManager instance = null;


    public interface IMCallBack{
        void onSuccess();
        void onError(int code, String desc);
    }

    public static IMManager getInstance(){
        // Lazily creates one shared instance on first call; later calls return the same object.
        if (instance == null) {
            instance = new IMManager();
        }
        return instance;
    }

    public boolean isInited = false;

    public IMManager() {
    }

    public void login(final IMCallBack callBack) {
    }

    public void logout(final IMCallBack callBack) {
    }

    private void initialize(Context context) {

    }

    private void release(Context context) {

    }
}
