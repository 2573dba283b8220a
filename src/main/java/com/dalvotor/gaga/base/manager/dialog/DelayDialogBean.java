/*
 * Value holder for one postponed dialog: its kind and an argument map that GaGaDialogManager reads
 * back by key when it replays the request.
 */
package com.dalvotor.gaga.base.manager.dialog;

import java.util.Map;

/**
 * 类描述：消息弹出列表item对象
 */
public class DelayDialogBean {
    /**
     * 弹窗类型
     */
    private GaGaDialogType type;
    /**
     * 弹窗参数
     */
    private Map<String, Object> params;

    public Map<String, Object> getParams() {
        return params;
    }

    public GaGaDialogType getType() {
        return type;
    }

    /**
     * Returns this so the type and params can be set in one chained expression.
     */
    public DelayDialogBean setParams(Map<String, Object> params) {
        this.params = params;
        return this;
    }

    public DelayDialogBean setType(GaGaDialogType type) {
        this.type = type;
        return this;
    }
}
