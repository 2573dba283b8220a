/*
 * Builds JSON bodies for sign-in, registration, password, verification-code and profile requests.
 * It sends them through one shared ApiUtil, which reports to the caller's ApiCallback. Most
 * methods start from getJsonaddPublicparameters with their endpoint path, then add their own
 * fields. registByEmail, registByPhone, getAppSecurityToken and getCountry start from a bare
 * JSONObject. Each URL joins a base from SignApiConstant or Common with an endpoint. Most catch
 * blocks turn a JSONException into onFailure(2, ...) with a localized message.
 */
package com.dalvotor.gaga.sign.api;

import android.content.Context;
import android.text.TextUtils;

import com.dalvotor.gaga.base.R;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.manager.header.GaGaHeader;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.ApiUtil;
import com.dalvotor.gaga.base.sys.api.BaseApi;
import com.dalvotor.gaga.base.sys.common.Common;
import com.dalvotor.gaga.base.sys.util.AppUtils;
import com.dalvotor.gaga.base.sys.util.JsonParamUtils;
import com.dalvotor.gaga.base.sys.util.Util;
import com.dalvotor.lib.base.utils.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class SignApi extends BaseApi {

    /**
     * Holder idiom: the instance is created on the first getInstance call, and the JVM runs that
     * class initialization once even when several threads race.
     */
    public static class InstanceHolder {
        public static final SignApi instance = new SignApi();

        private InstanceHolder() {
        }
    }

    public static SignApi getInstance() {
        return SignApi.InstanceHolder.instance;
    }

    /**
     * Read once, when the singleton is built, so BaseManager must already hold a context by the
     * first getInstance call. It serves error strings and the language id.
     */
    public Context mcontext = BaseManager.INSTANCE.getContext();
    /**
     * One ApiUtil is shared by every request this singleton sends.
     */
    public ApiUtil apiUtil = new ApiUtil();


    public void changePwd(String oldPassword, String account, String checkCode, String locationCode, String newPassword, ApiCallback<?> callback) {
        try {
            SignApiConstant signApiConstant = SignApiConstant.INSTANCE;
            // Unlike most methods here, changePwd fills its fields through JsonParamUtils.putParam
            // rather than json.put.
            JSONObject json = getJsonaddPublicparameters(signApiConstant.getChangePwd());
            JsonParamUtils.putParam(json, "oldPassword", oldPassword);
            JsonParamUtils.putParam(json, "account", account);

            JsonParamUtils.putParam(json, "checkCode", checkCode);
            JsonParamUtils.putParam(json, "locationCode", locationCode);
            JsonParamUtils.putParam(json, "newPassword", newPassword);

            // Joins the user API base straight to the endpoint path, with no separator added here.
            String url = signApiConstant.getBaseUserApiBase() + signApiConstant.getChangePwd();
            apiUtil.post(url, json.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * 校验邮箱是否被使用
     */
    public void checkEmail(String email, ApiCallback<?> callback) {
        try {
            SignApiConstant signApiConstant = SignApiConstant.INSTANCE;
            JSONObject json = getJsonaddPublicparameters(signApiConstant.getCheckEmail());
            // The email address is the only field added to the common parameters.
            json.put("email", email);
            // Sent as GET with the JSON string. The base is GAGAURL_FRIEND_BASE with no separator
            // added.
            String url = Common.GAGAURL_FRIEND_BASE + signApiConstant.getCheckEmail();
            apiUtil.get(url, json.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            // Takes the message from the sign module's R. Several other methods use the base
            // module's R.
            callback.onFailure(2, mcontext.getResources().getString(com.dalvotor.gaga.sign.R.string.operation_faile));
        }
    }

    /**
     * 邮箱找回密码
     */
    public void findPasswordByEmail(String email, String checkCode, String password, ApiCallback<?> callback) {
        try {
            SignApiConstant signApiConstant = SignApiConstant.INSTANCE;
            JSONObject json = getJsonaddPublicparameters(signApiConstant.getFindPasswordByEmail());
            json.put("email", email);
            json.put("checkCode", checkCode);
            json.put("password", password);
            // Puts "/commonService/" between the base and the endpoint, as getEmailCode does.
            // Other calls join their URLs differently.
            String url = Common.GAGAURL_FRIEND_BASE + "/commonService/" + signApiConstant.getFindPasswordByEmail();
            apiUtil.post(url, json.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(com.dalvotor.gaga.sign.R.string.operation_faile));
        }
    }

    /**
     * 手机号码找回密码
     */
    public void findPasswordByPhone(String phoneNumber, String mainPrefix, String checkCode, String password, ApiCallback<?> callback) {
        try {
            SignApiConstant signApiConstant = SignApiConstant.INSTANCE;
            JSONObject json = getJsonaddPublicparameters(signApiConstant.getFindPasswordByPhone());
            // Spaces are stripped before sending. For example, "555 0100" becomes "5550100". A
            // null phoneNumber throws NullPointerException here, and the JSONException catch does
            // not handle it.
            json.put("mobileNumber", phoneNumber.replaceAll(" ", ""));
            json.put("locationCode", mainPrefix);
            json.put("checkCode", checkCode);
            json.put("password", password);
            // Built on GAGAURL_FRIEND with a "/" separator, unlike the GAGAURL_FRIEND_BASE calls.
            String url = Common.GAGAURL_FRIEND + "/" + signApiConstant.getFindPasswordByPhone();
            apiUtil.post(url, json.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(com.dalvotor.gaga.sign.R.string.operation_faile));
        }
    }

    /**
     * 获取token
     */
    public void getAppSecurityToken(ApiCallback<?> callback) {
        try {
            JSONObject json = new JSONObject();

            // The body holds only checkKey from BaseManager, with no common parameters.
            json.put("checkKey", BaseManager.INSTANCE.getKey());
            String url = Common.GAGAURL_FRIEND + "/security-token";
            apiUtil.post(url, json.toString(), callback);
        } catch (Exception e) {
            e.printStackTrace();

            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * 获取国家
     */
    public void getCountry(ApiCallback<?> callback) {
        try {
            // An empty JSON object is sent, so the request carries no parameters.
            JSONObject json = new JSONObject();
            String url = Common.GAGAURL_FRIEND_BASE + "/open/getCountry";
            apiUtil.get(url, json.toString(), callback);
        } catch (Exception e) {
            e.printStackTrace();

            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }


    /*
     * 获取邮箱验证码 根据邮箱号码，头信息，请求 API
     */
    public void getEmailCode(String email, ApiCallback<?> callback) {
        try {
            SignApiConstant signApiConstant = SignApiConstant.INSTANCE;
            JSONObject json = getJsonaddPublicparameters(signApiConstant.getGetEmailCode());
            json.put("email", email);
            // uniqueId is the device UUID, and langId is the language used before login.
            // getPhoneCode sends the same pair.
            json.put("uniqueId", AppUtils.getDeviceUUID(BaseManager.INSTANCE.getContext()));
            json.put("langId", Util.getUnloginLanguage_Server(mcontext));
            String url = Common.GAGAURL_FRIEND_BASE + "/commonService/" + signApiConstant.getGetEmailCode();
            apiUtil.post(url, json.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(com.dalvotor.gaga.sign.R.string.operation_faile));
        }
    }


    public void getPhoneCode(String phoneNumber, String mainPrefix, int behaviorCheckFrom, String appSecurityToken, ApiCallback<?> callback) {
        try {
            SignApiConstant signApiConstant = SignApiConstant.INSTANCE;
            JSONObject json = getJsonaddPublicparameters(signApiConstant.getGetMobileCode());

            json.put("mobileNumber", phoneNumber.replaceAll(" ", ""));
            json.put("locationCode", mainPrefix);
            // One int value is sent twice, as behaviorCheckFrom and as smsType, and both are
            // converted to strings.
            json.put("behaviorCheckFrom", StringUtils.stringValue(behaviorCheckFrom));
            json.put("smsType", StringUtils.stringValue(behaviorCheckFrom));
            json.put("uniqueId", AppUtils.getDeviceUUID(BaseManager.INSTANCE.getContext()));
            json.put("langId", Util.getUnloginLanguage_Server(mcontext));
            // captchaType is fixed to "blockPuzzle". appSecurityToken is passed through exactly as
            // the caller gave it.
            json.put("captchaType", "blockPuzzle");
            json.put("appSecurityToken", appSecurityToken);
            String url = Common.GAGAURL_FRIEND + "/" + signApiConstant.getGetMobileCode();
            apiUtil.post(url, json.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * Token 获取用户个人信息
     */
    public void getUserInfoByToken(String token, ApiCallback<?> callback) {
        try {
            SignApiConstant signApiConstant = SignApiConstant.INSTANCE;
            JSONObject json = getJsonaddPublicparameters(signApiConstant.getUserinfo());
            // The token travels in the body and, through the header below, in the request headers.
            json.put("token", token);
            String url = signApiConstant.getBaseUserApiBase() + signApiConstant.getUserinfo();
            GaGaHeader gaGaHeader = BaseManager.INSTANCE.getGaGaHeader();
            // setToken changes the header object returned by BaseManager before it is handed to
            // get.
            gaGaHeader.setToken(token);
            apiUtil.get(url, json.toString(), gaGaHeader, callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * 完善资料
     */
    public void improveInformation(String token, String genderType, String nickName, String countryId, String url, String birthday, ApiCallback<?> callback) {
        try {
            SignApiConstant signApiConstant = SignApiConstant.INSTANCE;
            JSONObject json = getJsonaddPublicparameters(signApiConstant.getImproveInformation());
            JsonParamUtils.putParam(json, "gender", genderType);
            JsonParamUtils.putParam(json, "nickname", nickName);
            JsonParamUtils.putParam(json, "countryId", countryId);
            // Here url is the avatar address. The request address is built separately as urll.
            JsonParamUtils.putParam(json, "avatarUrl", url);
            JsonParamUtils.putParam(json, "birthday", birthday);
            JsonParamUtils.putParam(json, "token", token);
            GaGaHeader gaGaHeader = BaseManager.INSTANCE.getGaGaHeader();
            gaGaHeader.setToken(token);
            String urll = signApiConstant.getBaseUserApiBase() + signApiConstant.getImproveInformation();
            // Sent as PUT, with the token-bearing header.
            apiUtil.put(urll, json.toString(), gaGaHeader, callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }


    /**
     * 使用账户密码登录
     */
    public void loginByAccountPwd(String account, String password, ApiCallback<?> callback) {
        try {
            SignApiConstant signApiConstant = SignApiConstant.INSTANCE;
            JSONObject json = getJsonaddPublicparameters(signApiConstant.getLoginByAccountPwd());
            json.put("account", account);
            // The password goes under the "secret" key. The other login calls also use that key
            // for their credential.
            json.put("secret", password);
            String url = signApiConstant.getBaseSignApiBase() + signApiConstant.getLoginByAccountPwd();
            apiUtil.post(url, json.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * 手机认证登录
     */
    public void loginByPhoneAuth(String authToken, ApiCallback<?> callback) {
        try {
            SignApiConstant signApiConstant = SignApiConstant.INSTANCE;
            JSONObject json = getJsonaddPublicparameters(signApiConstant.getLoginByPhoneAuth());
            // Phone authentication sends only the auth token, as secret, on top of the common
            // parameters.
            json.put("secret", authToken);
            String url = signApiConstant.getBaseSignApiBase() + signApiConstant.getLoginByPhoneAuth();
            apiUtil.post(url, json.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * 手机登录
     */
    public void loginBySMSCode(String phoneNumber, String code, String locationCode, ApiCallback<?> callback) {
        try {
            SignApiConstant signApiConstant = SignApiConstant.INSTANCE;
            JSONObject json = getJsonaddPublicparameters(signApiConstant.getLoginBySMSCode());
            // The phone number, with spaces removed, goes under "account" and the SMS code under
            // "secret", matching the shape of the password login.
            json.put("account", phoneNumber.replaceAll(" ", ""));
            json.put("secret", code);
            json.put("locationCode", locationCode);
            String url = signApiConstant.getBaseSignApiBase() + signApiConstant.getLoginBySMSCode();
            apiUtil.post(url, json.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }


    /**
     * 三方登录
     */
    public void loginThirdType(String openid, String type, String phoneNumber, String smsCode, String mainVerCode, ApiCallback<?> callback) {
        try {
            SignApiConstant signApiConstant = SignApiConstant.INSTANCE;
            JSONObject json = getJsonaddPublicparameters(signApiConstant.getLoginByThird());
            json.put("thirdId", openid);
            json.put("thirdType", type);

            // The phone fields are added only when phoneNumber is non-empty. TextUtils.isEmpty
            // treats null and "" alike, so a null number skips this block without throwing.
            if (!TextUtils.isEmpty(phoneNumber)) {
                json.put("mobile", phoneNumber.replaceAll(" ", ""));
                json.put("smscode", smsCode);
                json.put("locationCode", mainVerCode);
            }
            String url = signApiConstant.getBaseSignApiBase() + signApiConstant.getLoginByThird();
            apiUtil.post(url, json.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(com.dalvotor.gaga.sign.R.string.operation_faile));
        }
    }

    /**
     * 使用邮箱注册
     */
    public void registByEmail(String email, String password, String emailCode, ApiCallback<?> callback) {
        try {
            // There are no common parameters here. The email code goes under lower-case
            // "checkcode", unlike "checkCode" in the other methods.
            JSONObject json = new JSONObject();
            json.put("email", email);
            json.put("password", password);
            json.put("checkcode", emailCode);
            // Sends the language used before login, as the code-request calls do.
            json.put("langId", Util.getUnloginLanguage_Server(mcontext));

            SignApiConstant signApiConstant = SignApiConstant.INSTANCE;
            String url = signApiConstant.getBaseSignApiBase() + signApiConstant.getRegisterByEmail();
            apiUtil.post(url, json.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * 使用手机号码注册
     */
    public void registByPhone(String phoneNumber, String password, String phoneSmsCode, String locationCode, ApiCallback<?> callback) {
        try {
            JSONObject json = new JSONObject();
            // The number is sent with spaces removed, as in the other phone calls. Unlike
            // registByEmail, no langId is added.
            json.put("mobile", phoneNumber.replaceAll(" ", ""));
            json.put("password", password);
            json.put("smscode", phoneSmsCode);
            json.put("locationCode", locationCode);

            SignApiConstant signApiConstant = SignApiConstant.INSTANCE;
            String url = signApiConstant.getBaseSignApiBase() + signApiConstant.getRegisterByMobile();
            apiUtil.post(url, json.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


}
