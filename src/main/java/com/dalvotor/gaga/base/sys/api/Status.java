/*
 * Defines the integer result codes that server responses and local request handling are compared
 * against, grouped by area: general business results, account and login, device, coupons,
 * payments, translation and voice, tasks and iOS certificate import. Two further codes, for bad
 * JSON and bad signatures, sit far above the server ranges. getErrorStatusMsg turns a code into a
 * localized message by testing a few fixed codes in order and then asking ApiException.
 * getOtherStatusMsg hands the lookup to StatusMsgManger with the method, class type and a type
 * argument. Several constants share a value, so comparing a status with one of them also matches
 * the others.
 */
package com.dalvotor.gaga.base.sys.api;

import com.dalvotor.gaga.base.R;
import com.dalvotor.gaga.base.manager.qiniu.StatusMsgManger;
import com.dalvotor.lib.base.utils.StringUtils;
import com.dalvotor.lib.base.utils.Utils;

public class Status {

    //业务返回码
    public static final int NO_ERROR = -1;//无错
    /**
     * Zero marks success; NO_ERROR above is -1, and getErrorStatusMsg maps -1 to the network-error
     * message, not to success.
     */
    public static final int SUCCESS = 0;//成功
    public static final int PARAMS_ERROR = 2;//参数错误
    public static final int SERVER_ERROR = 3;//服务器出错
    public static final int DB_ERROR = 4;//数据库错误
    public static final int SQL_ERROR = 5;//数据库语句错误
    public static final int TOKEN_ERROR = 6;//无效token
    /**
     * Listed last, but its value 1 lies between SUCCESS and PARAMS_ERROR.
     */
    public static final int UNKOWN_ERROR = 1;//未知错误
    //服务器返回码
    public static final int CHECKCODE_ERROR = 101;//验证码获取异常
    public static final int PASSWORD_ERROR = 102;//密码错误
    public static final int PASSWORD_OR_ACCOUNT_ERROR = 103;//密码或账号错误
    public static final int ACCOUNT_EXIST = 104;//账号已存在
    public static final int DATA_NOT_EXIST = 105;//数据不存在
    public static final int TRANS_CHAR_ERROR = 106;//翻译字数不足
    public static final int APPSTORE_ERROR = 107;
    public static final int CHECKCODE_MAX_ERROR = 108;//验证码获取达到上限
    public static final int LANGUAGE_ERROR = 109;
    public static final int EXIT_STATE = 110;
    /**
     * Value 111 is also used by LOGIN_MAX_ERROR_STATE and GOOGLE_PAY_111, so a status of 111
     * equals all three.
     */
    public static final int TRANS_ERROR = 111;//翻译异常
    /**
     * 113 and 114 coincide with GOOGLE_PAY_113 and GOOGLE_PAY_114, so the value alone does not
     * tell voice errors from payment ones.
     */
    public static final int VIOCE_TRANS_ERROR = 113;//语音翻译异常
    public static final int VIOCE_UPLOAD_ERROR = 114;//语音上传异常
    public static final int LOGIN_MAX_ERROR_STATE = 111;

    /**
     * These are named by value only; 111 to 114 overlap the translation, voice and nickname codes.
     */
    public static final int GOOGLE_PAY_111 = 111;
    public static final int GOOGLE_PAY_112 = 112;
    public static final int GOOGLE_PAY_113 = 113;
    public static final int GOOGLE_PAY_114 = 114;

    /**
     * A separate value from PASSWORD_OR_ACCOUNT_ERROR (103), so checks for one never match the
     * other.
     */
    public static final int PASSWORD_OR_ACCOUNT_ERROR_MAX = 1101;//密码或账号错误
    public static final int ACCOUNT_IS_UNUSUAL = 120;//账号异常
    public static final int ACCOUNT_NEED_BINDING = 121;//账号异常需要绑定邮箱
    public static final int IMEI_ERROR = 140;//设备信息根据imei查不到

    public static final int IMEI_EXIST = 201;//设备信息已存在
    public static final int COUPONS_NULL = 221;//优惠券异常
    public static final int STATUS_223 = 223;//超出每月可领取上限

    public static final int USER_LOGOUT = 1403;//用户注销

    public static final int STATUS_300 = 300;//免登不在在同一个设备上登陆
    public static final int STATUS_302 = 302;//免登

    /**
     * 请求字段错误
     */
    public static final int STATUS_400 = 400;
    /**
     * 鉴权错误
     */
    public static final int STATUS_401 = 401;
    /**
     * 系统错误
     */
    public static final int STATUS_2008 = 2008;

    public static final int STATUS_115 = 115;//标识激活码过期或被删除
    public static final int STATUS_117 = 117;
    public static final int STATUS_617 = 617;//账号被封
    public static final int STATUS_620 = 620;//token过期

    /**
     * 海外购返回码
     */
    public static final int STATUS_900 = 900;//系统异常
    public static final int STATUS_918 = 918;//验签异常
    public static final int STATUS_919 = 919;//报文不合法
    public static final int STATUS_920 = 920;//本地订单号不存在
    public static final int STATUS_10100 = 10100;//返回已支付状态
    public static final int STATUS_925 = 925;//商品下架
    public static final int STATUS_822 = 822;//充值限额

    /**
     * json数据异常
     */
    public static final int JSON_ERROR = 100000;

    /**
     * 签名异常
     */
    public static final int SIGN_ERROR = 100001;
    /**
     * 已购买的高级用户，购买更低等级卷，
     */
    public static final int BUY_DOWNGRADED = 803;
    /**
     * 翻译字数不足
     */
    public static final int STATUS_800001 = 800001;//翻译字数不足
    /**
     * 转账异常
     */
    public static final int STATUS_5000001 = 5000001;//转账异常
    /**
     * 扣除金币异常
     */
    public static final int STATUS_6001 = 6001;//扣除金币异常
    /**
     * 第三方付款成功，发货失败
     */
    public static final int STATUS_6111 = 6111;
    /**
     * 翻译失败
     */
    public static final int STATUS_6113 = 6113;
    /**
     * 语音上传时候失败
     */
    public static final int STATUS_6110 = 6110;
    /**
     * 超出每日可领次数 ，需要观看广告直接走扣除金币
     */
    public static final int STATUS_6000 = 6000;
    /**
     * 金币不足
     */
    public static final int GOLD_LESS = 802;
    /**
     * 图片保存失败
     */
    public static final int STATUS_6002 = 6002;
    /**
     * 语音保存失败
     */
    public static final int STATUS_6003 = 6003;
    /**
     * 文件翻译失败
     */
    public static final int STATUS_7000 = 7000;
    /**
     * 第三方付款成功，发货失败
     */
    public static final int STATUS_7001 = 7001;

    /**
     * 语音保存失败
     */
    public static final int STATUS_7002 = 7002;
    /**
     * 翻译失败
     */
    public static final int STATUS_7003 = 7003;
    /**
     * 翻译失败
     */
    public static final int STATUS_7004 = 7004;
    /**
     * 存储记录保存失败
     */
    public static final int STATUS_7012 = 7012;
    /**
     * 第三方支付失败
     */
    public static final int STATUS_6112 = 6112;

    /**
     * 任务,领取订单大于3天
     */
    public static final int STATUS_704 = 704;

    /**
     * 任务，充值时间小于领取时间或者大于领取时间的三天后
     */
    public static final int STATUS_804 = 804;
    /**
     * 任务，充值单号已被使用过
     */
    public static final int STATUS_805 = 805;

    //ios
    /**
     * 源角色导入失败
     */
    public static final int STATUS_831 = 831;
    /**
     * 源角色未导入
     */
    public static final int STATUS_832 = 832;
    /**
     * 源角色导入重复
     */
    public static final int STATUS_833 = 833;
    /**
     * 证书导入失败
     */
    public static final int STATUS_834 = 834;
    /**
     * p12或mobile关键字异常
     */
    public static final int STATUS_835 = 835;
    /**
     * 该证书对应的源角色已导入
     */
    public static final int STATUS_836 = 836;
    /**
     * 当前账号下无可用的证书
     */
    public static final int STATUS_837 = 837;
    /**
     * 上传描述文件失败
     */
    public static final int STATUS_838 = 838;

    /**
     * 112 is also GOOGLE_PAY_112.
     */
    public static final int NICKNAME_SENSITIVE = 112;//修改用户昵称异常

    /**
     * Checks run in order and the first match wins: 500, STATUS_400, NO_ERROR, JSON_ERROR,
     * SIGN_ERROR, then ApiException.handleException, then generic unknown-error text. All fixed
     * messages come from the app's string resources, so they follow the current locale.
     */
    public static String getErrorStatusMsg(String method, String classType, int status) {
        // 500 is a bare literal, not a constant, and only this branch appends the code, giving the
        // server-error text followed by 500.
        if (status == 500) {
            return Utils.getApp().getString(R.string.http_server_error) + status;
        } else if (status == STATUS_400) {
            // Only 400 is matched here; 401 and other 4xx codes fall through to ApiException.
            return Utils.getApp().getString(R.string.http_client_error);
        } else if (status == NO_ERROR) {
            // A status of -1 comes out as a network error.
            return Utils.getApp().getString(R.string.net_error);
        } else if (status == JSON_ERROR) {
            return Utils.getApp().getString(R.string.http_json_error);
        } else if (status == SIGN_ERROR) {
            return Utils.getApp().getString(R.string.net_data_sign_error);
        } else if (!StringUtils.isEmpty(ApiException.handleException(status))) {
            // handleException is called a second time to return its text; the first call only
            // tests that the text is non-empty. STATUS_620, for example, reaches this branch.
            return ApiException.handleException(status);
        } else {
            // Reached only when ApiException gives an empty result for the code.
            return Utils.getApp().getString(R.string.http_unknown_error);
        }
    }

    public static String getOtherStatusMsg(String method, String classType, int status, int type) {
        // All four arguments go to StatusMsgManger unchanged, and no fallback text is supplied
        // here.
        return StatusMsgManger.getInstance().getMsgByStatus(method, classType, status, type);
    }
}
