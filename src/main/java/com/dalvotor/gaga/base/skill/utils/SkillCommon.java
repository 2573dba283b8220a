/*
 * Holds constants for the skill feature: page links built on Common.GAGAURL_FRIEND_BASE, message
 * JSON keys, a service-count limit, and status codes in the 8xx range. It also has helpers that
 * format a seconds count as mm:ss and compute the time left in a window given in minutes.
 * MAX_SERVICE_TIME is written (1 << 31) - 1; 1 << 31 wraps to Integer.MIN_VALUE, and subtracting 1
 * wraps again to Integer.MAX_VALUE, 2147483647. The mm:ss helpers do not roll minutes into hours.
 */
package com.dalvotor.gaga.base.skill.utils;

import android.text.TextUtils;

import com.dalvotor.gaga.base.sys.common.Common;
import com.dalvotor.gaga.base.sys.util.L;

public class SkillCommon {

    /**
     * 用户协议连接
     */
    public static final String USER_SKILL_ASSOCIATION_URL = Common.GAGAURL_FRIEND_BASE + "/activePage/wenda/agreement.html";

    /**
     * 服务人数上限
     */
    public static final int MAX_SERVICE_COUNT = 1;

    /**
     * 服务时间上限
     */
    public static final int MAX_SERVICE_TIME = (1 << 31) - 1;

    /**
     * 技能小助手消息key -- 技能反对或者赞成一方的消息类型
     */
    public static final String MESSAGE_KEY_OTHER_SKILL_TYPE = "otherSkillType";

    /**
     * 技能小助手消息key -- 技能 customerGagaId
     */
    public static final String MESSAGE_KEY_SKILL_CUSTOMER_GAGAID = "customerGagaId";

    /**
     * 技能小助手消息key -- 技能 serverGaGaId
     */
    public static final String MESSAGE_KEY_SKILL_SERVER_GAGAID = "serverGaGaId";

    /**
     * 技能小助手消息key -- 技能 endServerGaGaId
     */
    public static final String MESSAGE_KEY_SKILL_END_SERVER_GAGAID = "endServerGaGaId";

    /**
     * 技能小助手消息key -- 技能 type
     */
    public static final String MESSAGE_KEY_SKILL_TYPE = "skillType";

    /**
     * 技能小助手消息key -- 技能 skillServiceState
     */
    public static final String MESSAGE_KEY_SKILL_SERVICE_STATE = "skillServiceState";

    /**
     * 技能小助手消息key -- 技能服务 serverType
     */
    public static final String MESSAGE_KEY_SKILL_SERVER_TYPE = "skillServerType";

    /**
     * 技能小助手消息key -- 技能服务 status
     */
    public static final String MESSAGE_KEY_SKILL_END_STATUS = "status";

    /**
     * 技能小助手消息key -- 技能服务 money
     */
    public static final String MESSAGE_KEY_SKILL_MONEY = "money";

    /**
     * 技能小助手消息key -- 技能服务 earnMoney
     */
    public static final String MESSAGE_KEY_SKILL_EARN_MONEY = "earnMoney";

    /**
     * 技能小助手消息key -- 技能服务 serverTime
     */
    public static final String MESSAGE_KEY_SKILL_END_SERVER_TIME = "serverTime";

    /**
     * 技能小助手消息key -- 技能服务 extendServerTime
     */
    public static final String MESSAGE_KEY_SKILL_EXTEND_SERVER_TIME = "extendServerTime";

    /**
     * 技能小助手消息key -- 技能服务 skillServerOrderId
     */
    public static final String MESSAGE_KEY_SKILL_SERVER_ORDER_ID = "skillServerOrderId";

    /**
     * Uses the same base URL and directory as the agreement link above.
     */
    public static final String SKILL_URL_NORMAL = Common.GAGAURL_FRIEND_BASE + "/activePage/wenda/index.html";


    /**
     * 未申请提现/提现审核没购通过
     */
    public static final int STATUS_NEED_NOT_PAY = 819;


    public static final int STATUS_SERVICE_TIME_OVER = 817;

    /**
     * 账号余额不足
     */
    public static final int STATUS_SKILL_COIN_SHORT = 802;

    /**
     * 不是技能用户
     */
    public static final int STATUS_NOT_SKILLER = 812;

    public static final int STATUS_APPLY_SERVICE_ALREADY = 820;

    /**
     * 双方都是技能用户
     */
    public static final int STATUS_BOTH_SKILLER = 814;

    /**
     * 技能模块关闭
     */
    public static final int STATUS_SKILL_MODULE_OFF_LINE = 811;

    /**
     * 设置技能中,不能设置确定接单
     */
    public static final int STATUS_SKILL_NO_RECEIVING_ORDERS = 842;

    public static final int STATUS_SKILL_NOT_SET = 813;

    /**
     * 技能服务中,不可再设置技能
     */
    public static final int STATUS_SKILL_SERVICING = 815;

    public static final int STATUS_SERVICING_CANT_SET_SKILL = 810;

    /**
     * 不支持使用该方式提现
     */
    public static final int STATUS_TI_XIAN_NO_SUPPORT = 822;

    public static final int STATUS_SERVICE_MEMBER_OVER = 818;

    /**
     * 已有服务申请
     */
    public static final int STATUS_HAS_SERVICE_APPLY = 823;

    /**
     * 服务申请记录不存在
     */
    public static final int STATUS_SERVICE_NOT_FOUND = 821;

    /**
     * 技能设置期间,不可设置服务
     */
    public static final int STATUS_SKILL_CANT_SET_SERVICE_APPLYING = 824;

    /**
     * 客户端版本不匹配
     */
    public static final int STATUS_SKILL_NOT_MATCH_VERSION = 825;

    /**
     * 续时errorCode:服务订单已完成,不能进行续时
     */
    public static final int STATUS_SKILL_ORDER_OVER = 826;

    @Deprecated
    public static final int STATUS_NOT_REWARD = 816;

    /**
     * 把秒数格式化为 mm:ss
     *
     * @param milSecond 秒数
     * @return mm:ss 格式的字符串
     */
    public static String formatTimeMMss(long milSecond) {
        StringBuilder sb = new StringBuilder();

        L.d("TIME_TIME11： seconds:" + milSecond);
        // Whole minutes, not capped at 59: 3725 seconds gives 62 minutes, so the result is
        // "62:05".
        long min = milSecond / 60;
        // Pads only values 0 to 9. Java division and remainder keep the sign, so -65 gives min -1
        // and sec -5 and formats as "-1:-5".
        if (min >= 0 && min < 10) {
            sb.append("0");
        }
        sb.append(min);
        sb.append(":");

        // Example: 125 gives min 2 and sec 5, padded to "02:05".
        long sec = milSecond % 60;
        if (sec >= 0 && sec < 10) {
            sb.append("0");
        }
        sb.append(sec);

        return sb.toString();
    }

    public static String formatTimeMMss(String remainSecond) {
        // A null or empty string gives "00:00" without parsing.
        if (TextUtils.isEmpty(remainSecond)) {
            return "00:00";
        }
        // Parsing through Float accepts decimals and drops the fraction, so "90.7" becomes 90 and
        // formats as "01:30". A string that is not a number throws NumberFormatException.
        return formatTimeMMss(Float.valueOf(remainSecond).longValue());
    }

    /**
     * 获取剩余的时间
     *
     * @param startTime   开始的时间
     * @param endTime     结束的时间 = 当前时间
     * @param max_minutes 最大限制 (分钟)
     * @return 剩余时间 (秒) -1：已经超过时间
     */
    public static int getRemainTime(long startTime, long endTime, int max_minutes) {
        // The millisecond gap is taken as an absolute value, so swapping the two times gives the
        // same result, and integer division drops any partial second.
        int s = (int) (Math.abs(startTime - endTime) / 1000);
        int max = max_minutes * 60;
        // Example: start 0, end 90500 ms, max 2 minutes gives s = 90 and max = 120, so 30 seconds
        // remain. When s reaches max exactly, the result is already -1.
        if (s < max) {
            return max - s;
        } else {
            return -1;
        }
    }
}
