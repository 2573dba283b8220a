/*
 * Holder for two text fields and two long amounts; the amounts read 0 until set.
 */
package com.dalvotor.gaga.base.sys.pojo;

import android.text.TextUtils;

public class TransCountResult {
    public String data;
    public long residueAmount;//剩余量
    public String targetContent;
    public long usableAmount;//可以划转量

    public String getData() {
        return data;
    }

    public long getResidueAmount() {
        return residueAmount;
    }

    public String getTargetContent() {
        // TextUtils.isEmpty is true for both null and zero length, so either case returns an empty
        // string and callers never receive null from this getter.
        if(TextUtils.isEmpty(targetContent)){
            return "";
        }
        return targetContent;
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
