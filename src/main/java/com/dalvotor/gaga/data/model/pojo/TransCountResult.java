/*
 * Holds a result with a data string, a target-content string and two long amounts, the remaining
 * total and the usable balance. getTargetContent substitutes an empty string for null. The amounts
 * are returned as stored, with no relation between them enforced.
 */
package com.dalvotor.gaga.data.model.pojo;

import android.text.TextUtils;

public class TransCountResult {
    public String data;
    /**
     * Both amounts are longs. Nothing checks that usableAmount stays at or below residueAmount, or
     * that either is non-negative.
     */
    public long residueAmount;     //剩余总额
    public String targetContent;
    public long usableAmount;     //可用余额

    public String getData() {
        return data;
    }

    public long getResidueAmount() {
        return residueAmount;
    }

    public String getTargetContent() {
        // TextUtils.isEmpty is true for null and for zero length, and both cases return "". Any
        // other value, including whitespace only, is returned unchanged.
        return TextUtils.isEmpty(targetContent) ? "" : targetContent;
    }

    public long getUsableAmount() {
        return usableAmount;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setResidueAmount(long residueAmount) {
        this.residueAmount = residueAmount;
    }

    public void setTargetContent(String targetContent) {
        this.targetContent = targetContent;
    }

    public void setUsableAmount(long usableAmount) {
        this.usableAmount = usableAmount;
    }
}
