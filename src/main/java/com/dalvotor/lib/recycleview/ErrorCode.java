/*
 * Two shared integer status codes used as result markers.
 */
package com.dalvotor.lib.recycleview;

public class ErrorCode {

    public static final int NO_ERROR = -1;// 没有错误

    public static final int SUCESS = 0;//接口处理成功

}
