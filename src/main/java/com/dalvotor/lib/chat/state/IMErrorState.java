/*
 * Three integer error codes for account events: login on another device, removal and disabling.
 */
package com.dalvotor.lib.chat.state;

public class IMErrorState {

    /**
     * 用户登录其他设备的异常码
     */
    public static final int USER_LOGIN_ANOTHER_DEVICE = 206;

    /**
     * 用户被移除的异常码
     */
    public static final int USER_REMOVED = 207;

    /**
     * 用户被禁用的异常码
     */
    public static final int USER_DISABLE = 208;
}
