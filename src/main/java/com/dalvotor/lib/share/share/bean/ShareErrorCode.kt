/*
 * Defines fixed integer codes from 100 to 105 for share outcomes: no platform, unknown platform,
 * failed share, bad parameters, app not installed and client not authorized.
 */
package com.dalvotor.lib.share.share.bean

object ShareErrorCode {
    /**
     **平台未指定*
     */
    const val ERROR_PLATEFORM_NONE = 100
    /**
     **平台未知*
     */
    const val ERROR_PLATEFORM_UNKNOWN = 101
    /**
     **分享失败*
     */
    const val SHARE_FAILED = 102
    /**
     **传递参数错误*
     */
    const val PARAMS_WRONG = 103
    /**
     **APP未安装*
     */
    const val APP_NOT_INSTALLED = 104
    /**
     **客户端未授权*
     */
    const val APP_CLIENT_NO_STAT = 105
}
