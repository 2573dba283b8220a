/*
 * Logs the current app user in and out of Tencent IM through the V2TIMManager singleton, keeping
 * the user id and signature in static fields. getInstance lazily creates and caches one IMManager.
 * login reads the user from BaseManager, stores its gagaId in mCurUserId and hands it to the SDK
 * with mCurUserSig. Both login and logout pass the SDK result through answer, which forwards it to
 * an optional IMCallBack.
 */
package com.dalvotor.gaga.base.tencent;

import android.content.Context;

import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.data.model.pojo.UserLoginInfo;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;

/*
 * Module:   IMManager
 * Function: IM 管理类
 */
public class IMManager {

    private static final String TAG = IMManager.class.getSimpleName();
    //SDK app id、用户签名和用户id
    public static int mSdkAppId;           //应用的标识
    public static String mCurUserId = "";   //用户即身份唯一标识
    public static String mCurUserSig;  //用户身份即身份签名

    private static IMManager instance = null;


    public interface IMCallBack{
        void onSuccess();
        void onError(int code, String desc);
    }

    public static IMManager getInstance(){
        if (instance == null) {
            instance = new IMManager();
        }
        return instance;
    }

    public boolean isInited = false;

    public IMManager() {
    }

    public boolean isLogin() {
        // Any status other than logged in returns false, including a login still in progress.
        return V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED;
    }

    /** Logs the signed-in user into Tencent IM under the user's gagaId. */
    public void login(final IMCallBack callBack) {
        UserLoginInfo user = BaseManager.INSTANCE.getCurrentgagaInfo();
        // With no current user the SDK is asked to log in with an empty id.
        mCurUserId = user == null ? "" : user.getGagaId();
        V2TIMManager.getInstance().login(mCurUserId, mCurUserSig, answer(callBack));
    }

    public void logout(final IMCallBack callBack) {
        // The id is cleared before the SDK replies, so it stays empty even if logout then fails.
        mCurUserId = "";
        V2TIMManager.getInstance().logout(answer(callBack));
    }

    /**
     * Adapts the SDK callback to IMCallBack; a null callBack is allowed and the result is then
     * dropped.
     */
    private static V2TIMCallback answer(final IMCallBack callBack) {
        return new V2TIMCallback() {
            @Override
            public void onSuccess() {
                if (callBack != null) callBack.onSuccess();
            }

            @Override
            public void onError(int code, String desc) {
                if (callBack != null) callBack.onError(code, desc);
            }
        };
    }

    private void initialize(Context context) {

    }

    private void release(Context context) {

    }
}
