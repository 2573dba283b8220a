/*
 * Splits the Alipay SDK's raw pay answer on ";" and keeps two of its fields, resultStatus and
 * result. Each field is taken from between "key={" and the last "}" of its part. A field missing
 * from the answer stays null, and one in the wrong shape becomes "".
 */
package com.dalvotor.gaga.base.sys.alipay;

import android.text.TextUtils;

/**
 * The answer of the Alipay SDK's PayTask.pay, a string of "key={value}" pairs joined by ";"
 * (resultStatus, result, memo), split into its parts.
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(String rawResult) {
        // An empty or null answer leaves both fields null.
        if (TextUtils.isEmpty(rawResult)) {
            return;
        }
        for (String resultParam : rawResult.split(";")) {
            // resultStatus must be tested before result, because "resultStatus" also starts with
            // "result" and would otherwise land in the wrong field.
            if (resultParam.startsWith("resultStatus")) {
                resultStatus = getValue(resultParam, "resultStatus");
            } else if (resultParam.startsWith("result")) {
                result = getValue(resultParam, "result");
            }
        }
    }

    /**
     * For "resultStatus={9000}", the prefix "resultStatus={" has 14 characters and the last "}" is
     * at 18, so the value is substring(14, 18), "9000". The part must begin with the prefix and
     * have a "}" after it; otherwise the value is "".
     */
    private String getValue(String content, String key) {
        String prefix = key + "={";
        int start = content.indexOf(prefix);
        int end = content.lastIndexOf("}");
        if (start != 0 || end < prefix.length()) {
            return "";
        }
        return content.substring(prefix.length(), end);
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
