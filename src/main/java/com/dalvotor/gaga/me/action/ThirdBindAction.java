/*
 * Links a third-party social account to the current user. bindThird stores the bind-type code and
 * starts a ShareSDK user-info request. ShareSDK reports the outcome through the listener
 * callbacks, which post messages to a Handler. The Handler either shows a toast or calls the
 * server bind API with the platform's user id. On a successful server reply, the matching field of
 * the cached login info is updated, the Bindlistener is notified and a success toast is shown, so
 * setOnBindListener must be called before a bind can complete.
 */
package com.dalvotor.gaga.me.action;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

import com.dalvotor.gaga.R;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.setting.SettingApi;
import com.dalvotor.gaga.base.sys.common.BaseAction;
import com.dalvotor.gaga.base.sys.common.SharedPreferencesManager;
import com.dalvotor.gaga.data.model.pojo.UserLoginInfo;
import com.dalvotor.gaga.base.sys.util.Util;
import com.dalvotor.gaga.base.sys.view.CustomToast;

import java.util.HashMap;

public class ThirdBindAction extends BaseAction implements PlatformActionListener {

    /**
     * Bind-type code passed to bindThird; it is sent to the server and later chooses which
     * login-info field receives the platform user id.
     */
    private String bindType;

    private Bindlistener bindListener;

    private static final int MSG_INIT = 1;

    private static final int MSG_CANCEL = 2;

    private static final int MSG_ERROR = 3;

    private static final int MSG_COMPLETE = 4;

    public ThirdBindAction(Activity context) {
        super(context);
    }

    /**
     * Moves ShareSDK callbacks onto this Handler's thread before resources and toasts are used.
     * msg.obj carries the Platform for the complete and error messages; cancel is sent as an empty
     * message, so platform is null in that branch and is not used there.
     */
    private Handler handler = new Handler() {

        public void handleMessage(Message msg) {
            String text = "";
            Platform platform = (Platform) msg.obj;
            switch (msg.what) {
                case MSG_COMPLETE:
                    bindThirdAccount(platform);
                    break;
                case MSG_CANCEL:
                    text = mContext.getResources().getString(R.string.auth_cancel);
                    CustomToast.showMessage(text);
                    break;
                case MSG_ERROR:
                    text = mContext.getResources().getString(R.string.auth_error);
                    CustomToast.showMessage(text);
                    // After an auth error, the platform's saved authorization is cleared only when
                    // the network is available and that authorization is still valid.
                    if (Util.isNetworkAvailable() && platform.isAuthValid()) {
                        platform.removeAccount(true);
                    }
                    break;
            }
        }

    };

    /**
     * 授权
     */
    private void authorizePlatform(Platform platform) {

        // Clears any earlier authorization and cookies first, so the user logs in again instead of
        // reusing a previous account. showUser(null) then asks for the current user's info, and
        // the result arrives through onComplete or onError with ACTION_USER_INFOR.
        platform.removeAccount(true);
        ShareSDK.removeCookieOnAuthorize(true);
        platform.setPlatformActionListener(this);
        platform.showUser(null);
    }

    private void bindThirdAccount(final Platform plat) {
        //第三方平台返回的UserId
        final String shareId = plat.getDb().getUserId();
        // Sends the current user's pid, the platform user id and the bind type. Only code 0 counts
        // as bound; 104 gets its own failure message and any other code gets a generic one.
        SettingApi.Companion.getInstance().UserThird(BaseManager.INSTANCE.getCurrentGagaInfo().getPid()
                , shareId, bindType, new ApiCallback<String>(mContext) {

                    @Override
                    public void onFailure(int errorCode, String msg) {
                        super.onFailure(errorCode, msg);
                        CustomToast.showMessage(msg);
                    }

                    @Override
                    public void onSuccess(int code, String o) {
                        if (code == 0) {
                            BaseManager manager = BaseManager.INSTANCE;
                            UserLoginInfo loginInfo = manager.getCurrentGagaInfo();
                            // Each bind-type code maps to one login-info setter, and an Instagram
                            // id is also written to shared preferences. An unmatched code updates
                            // no field but still saves the info, notifies the listener and shows
                            // the success toast.
                            if ("MB".equals(bindType)) {
                                loginInfo.setMicroblog(shareId);
                            } else if (TextUtils.equals(bindType, "FB")) {
                                loginInfo.setFacebook(shareId);
                            } else if (TextUtils.equals(bindType, "TT")) {
                                loginInfo.setTwitter(shareId);
                            } else if (TextUtils.equals(bindType, "QQ")) {
                                loginInfo.setQq(shareId);
                            } else if (TextUtils.equals(bindType, "WC")) {
                                loginInfo.setWechat(shareId);
                            } else if (TextUtils.equals(bindType, "IT")) {
                                loginInfo.setInstagram(shareId);
                                SharedPreferencesManager.getInstance().setInstagram(shareId);
                            }
                            // Stores the changed login info back in the manager so the new binding
                            // replaces the cached copy.
                            manager.setCurrentgagainfo(loginInfo);
                            bindListener.onBindSucess();
                            String ed = ThirdBindAction.this.mContext.getResources().getString(R.string.binding_eds);
                            CustomToast.showMessage(ed);
                        } else if (code == 104) {
                            String ed = ThirdBindAction.this.mContext.getResources().getString(R.string.binding_fail_104);
                            CustomToast.showMessage(ed);
                        } else {
                            String ed = ThirdBindAction.this.mContext.getResources().getString(R.string.binding_fail);
                            CustomToast.showMessage(ed);
                        }
                    }

                });
    }


    /**
     * 第三方账号授权绑定
     */
    public void bindThird(String name, String bindType) {
        this.bindType = bindType;
        authorizePlatform(ShareSDK.getPlatform(name));
    }

    public void onCancel(Platform platform, int code) {
        handler.sendEmptyMessage(MSG_CANCEL);
    }

    public void onComplete(Platform platform, int code, HashMap<String, Object> result) {
        // Only the user-info action requested by showUser is handled; completions of other actions
        // are ignored.
        if (code == Platform.ACTION_USER_INFOR) {
            Message msg = new Message();
            msg.what = MSG_COMPLETE;
            msg.obj = platform;
            handler.sendMessage(msg);
        }
    }

    public void onError(Platform platform, int code, Throwable error) {
        // Errors from other actions produce no toast, but the stack trace is printed for every
        // error.
        if (code == Platform.ACTION_USER_INFOR) {
            Message msg = new Message();
            msg.what = MSG_ERROR;
            msg.obj = platform;
            handler.sendMessage(msg);
        }
        error.printStackTrace();
    }

    public interface Bindlistener {
        void onBindSucess();
    }

    public void setOnBindListener(Bindlistener listener) {
        this.bindListener = listener;
    }

}
