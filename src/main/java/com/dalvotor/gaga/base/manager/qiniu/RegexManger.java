/*
 * Supplies phone and email validation patterns from a RegexMsg parsed out of the JSON stored under
 * QiNiuManager.getAppRegexUrl. A getter returns the stored pattern when it is present and
 * non-empty. Otherwise it clears the singleton, so the next getInstance reloads, and returns a
 * built-in pattern.
 */
package com.dalvotor.gaga.base.manager.qiniu;

import com.dalvotor.gaga.base.manager.qiniu.model.RegexMsg;
import com.dalvotor.gaga.base.sys.data.local.mmkv.LocalDataHelper;
import com.dalvotor.gaga.base.sys.util.L;
import com.dalvotor.lib.base.utils.GsonUtils;
import com.dalvotor.lib.base.utils.StringUtils;

/**
 * 类描述：正则
 */
public class RegexManger {

    private static RegexManger regexManger;
    private RegexMsg regexMsg = null;

    public static synchronized RegexManger getInstance() {
        if (regexManger == null) {

            try {
                regexManger = new RegexManger();
                String temp = LocalDataHelper.INSTANCE.decodeString(QiNiuManager.INSTANCE.getAppRegexUrl());
                if (!StringUtils.isEmpty(temp)) {
                    regexManger.regexMsg = GsonUtils.fromJson(temp, RegexMsg.class);
                }
            } catch (Exception e) {
                L.e("-----七牛存储正则处理异常",e.getMessage());
            }
        }
        return regexManger;
    }

    public String getChinesPhoneRegex(){
        if (regexMsg != null && regexMsg.getMobileNumber() != null && !StringUtils.isEmpty(regexMsg.getMobileNumber().getChineseMobileRegular())) {
            return regexMsg.getMobileNumber().getChineseMobileRegular();
        } else {
            regexManger = null;
        }
        // Built-in pattern: exactly 11 digits, the first 1 and the second 3 to 9, so a 10-digit
        // string fails.
        return "^[1][3-9]\\d{9}$";
    }

    public String getForeignPhoneRegex(){
        if (regexMsg != null && regexMsg.getMobileNumber() != null && !StringUtils.isEmpty(regexMsg.getMobileNumber().getForeignMobileRegular())) {
            return regexMsg.getMobileNumber().getForeignMobileRegular();
        } else {
            regexManger = null;
        }
        // Built-in pattern: 5 to 13 digits only, so 12345 matches and 1234 does not.
        return "^[\\d]{5,13}$";
    }

    public String getEmailRegex(){
        if (regexMsg != null && !StringUtils.isEmpty(regexMsg.getEmailRegular())) {
            return regexMsg.getEmailRegular();
        } else {
            regexManger = null;
        }
        return "^[a-zA-Z0-9.!#$%&'*+\\/=:?^_`{|}~-]+@[a-zA-Z0-9](?:[a-zA-Z0-9-]{0,61}[a-zA-Z0-9])?(?:\\.[a-zA-Z0-9](?:[a-zA-Z0-9-]{0,61}[a-zA-Z0-9])?)+$";
    }
}
