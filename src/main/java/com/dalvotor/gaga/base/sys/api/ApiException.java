/*
 * Turns an HTTP status or one of the app's own error codes into a localized message string read
 * from the application's resources. The ERROR codes start at 1000, so handleException never
 * confuses them with the HTTP statuses it checks.
 */
package com.dalvotor.gaga.base.sys.api;

import com.dalvotor.gaga.base.R;
import com.dalvotor.lib.base.utils.Utils;

public class ApiException {

    /**
     * HTTP statuses that handleException treats as network errors; a status outside this set, such
     * as 429, gets the unknown-error text.
     */
    private final static int HTTP_BAD_REQUEST = 400;
    private final static int HTTP_UNAUTHORIZED = 401;
    private final static int HTTP_FORBIDDEN = 403;
    private final static int HTTP_NOT_FOUND = 404;
    private final static int HTTP_METHOD_NOT_ALLOWED = 405;
    private final static int HTTP_REQUEST_TIMEOUT = 408;
    private final static int HTTP_INTERNAL_SERVER_ERROR = 500;
    private final static int HTTP_BAD_GATEWAY = 502;
    private final static int HTTP_SERVICE_UNAVAILABLE = 503;
    private final static int HTTP_GATEWAY_TIMEOUT = 504;

    /**
     * App-level codes for failures that have no HTTP status; handleException maps most of them to
     * a message of their own.
     */
    public static class ERROR {
        /**
         * 未知错误
         */
        public static final int UNKNOWN = 1000;
        /**
         * 解析错误
         */
        public static final int PARSE_ERROR = 1001;
        /**
         * 网络错误
         */
        public static final int NETWORD_ERROR = 1002;
        /**
         * 协议出错
         */
        public static final int HTTP_ERROR = 1003;
        /**
         * 证书出错
         */
        public static final int SSL_ERROR = 1004;
        /**
         * 连接超时
         */
        public static final int TIMEOUT_ERROR = 1005;
        /**
         * 调用错误
         */
        public static final int INVOKE_ERROR = 1006;
        /**
         * 类型转换错误
         */
        public static final int CAST_ERROR = 1007;
        /**
         * 请求取消
         */
        public static final int REQUEST_CANCEL = 1008;
        /**
         * 未知主机错误
         */
        public static final int UNKNOWNHOST_ERROR = 1009;
        /**
         * 空指针错误
         */
        public static final int NULLPOINTER_EXCEPTION = 1010;
    }

    /**
     * Needs the application from Utils.getApp() to be available, since every branch reads a string
     * resource.
     */
    public static String handleException(int httpCode){
        String ex;

        // All ten listed HTTP statuses share one message with the code appended: 404 yields the
        // http_network_error text followed by "[404]".
        if(httpCode == HTTP_BAD_REQUEST || httpCode == HTTP_UNAUTHORIZED ||
            httpCode == HTTP_FORBIDDEN || httpCode == HTTP_NOT_FOUND || httpCode == HTTP_METHOD_NOT_ALLOWED ||
            httpCode == HTTP_REQUEST_TIMEOUT || httpCode == HTTP_GATEWAY_TIMEOUT ||
            httpCode == HTTP_INTERNAL_SERVER_ERROR || httpCode == HTTP_BAD_GATEWAY ||
            httpCode == HTTP_SERVICE_UNAVAILABLE)
        {
            ex = Utils.getApp().getString(R.string.http_network_error) + "[" + httpCode + "]";
        } else if (httpCode == ERROR.PARSE_ERROR) {
            ex = Utils.getApp().getString(R.string.http_analysis_error);
        } else if (httpCode == ERROR.CAST_ERROR) {
            ex = Utils.getApp().getString(R.string.http_type_error);
        } else if (httpCode == ERROR.NETWORD_ERROR) {
            ex = Utils.getApp().getString(R.string.http_connect_error);
        } else if (httpCode == ERROR.SSL_ERROR) {
            ex = Utils.getApp().getString(R.string.http_certificate_error);
        } else if (httpCode == ERROR.TIMEOUT_ERROR) {
            ex = Utils.getApp().getString(R.string.http_network_instability_error);
        } else if (httpCode == ERROR.TIMEOUT_ERROR) {
            ex = Utils.getApp().getString(R.string.http_network_instability_error);
        } else if (httpCode == ERROR.UNKNOWNHOST_ERROR) {
            ex = Utils.getApp().getString(R.string.http_domain_error);
        } else if (httpCode == ERROR.NULLPOINTER_EXCEPTION) {
            ex = Utils.getApp().getString(R.string.http_null_error);
        } else {
            // Codes with no branch of their own, such as UNKNOWN, HTTP_ERROR, INVOKE_ERROR,
            // REQUEST_CANCEL or 200, fall through to the unknown-error text.
            ex = Utils.getApp().getString(R.string.http_unknown_error);
        }
        return ex;
    }
}
