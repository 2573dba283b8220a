/*
 * Mutable holder of two nullable identifier strings, both null until assigned.
 */
package com.dalvotor.gaga.data.model.pojo.ads

class OuterAppConfig {
    var androidId: String? = null
    var iosId: String? = null
}
