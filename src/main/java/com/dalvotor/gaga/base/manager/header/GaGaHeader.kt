/*
 * Mutable holder of header fields, defaulting to empty, false and zero.
 */
package com.dalvotor.gaga.base.manager.header

class GaGaHeader {
    var token = ""
    var lang = ""
    var isBackstage = false   //是否后台
    var clientTimestamp: Long = 0
}
