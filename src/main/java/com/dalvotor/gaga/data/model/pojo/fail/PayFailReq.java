/*
 * Carries the parameters of a repair request for a failed payment: the order and response
 * identifiers, a token, the visited user's id, a method string, the OS, the channel and the app
 * version. All are plain strings behind getters and setters.
 */
package com.dalvotor.gaga.data.model.pojo.fail;

import java.io.Serializable;

/**
 * 补单请求参数对象
 */

public class PayFailReq implements Serializable {
    /**
     * Every field is a String that stays null until its setter is called, and the class does no
     * validation. Because it is Serializable without a declared serialVersionUID, Java
     * serialization derives one from the class shape, so changing its fields breaks reading of
     * copies serialized earlier.
     */
    private String channelId;
    private String method;
    private String orderId;
    private String os;
    private String responseId;
    private String token;
    private String usingVersion;
    private String visitGagaId;

    public PayFailReq() {
    }

    public String getChannelId() {
        return this.channelId;
    }

    public String getMethod() {
        return this.method;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public String getOs() {
        return this.os;
    }

    public String getResponseId() {
        return this.responseId;
    }

    public String getToken() {
        return this.token;
    }

    public String getUsingVersion() {
        return this.usingVersion;
    }

    public String getVisitGagaId() {
        return this.visitGagaId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public void setResponseId(String responseId) {
        this.responseId = responseId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUsingVersion(String usingVersion) {
        this.usingVersion = usingVersion;
    }

    public void setVisitGagaId(String visitGagaId) {
        this.visitGagaId = visitGagaId;
    }
}
