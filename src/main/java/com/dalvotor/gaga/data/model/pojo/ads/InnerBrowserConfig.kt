/*
 * Mutable holder of three nullable strings: method, path and body. All are null until set.
 */
package com.dalvotor.gaga.data.model.pojo.ads

class InnerBrowserConfig {
    var method: String? = null
    var path: String? = null
    var body: String? = null
}
