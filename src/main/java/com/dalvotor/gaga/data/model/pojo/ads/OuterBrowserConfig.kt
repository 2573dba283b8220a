/*
 * Has the same three nullable fields as InnerBrowserConfig but is a separate type, so neither
 * converts to the other.
 */
package com.dalvotor.gaga.data.model.pojo.ads

class OuterBrowserConfig {
    var method: String? = null
    var path: String? = null
    var body: String? = null
}
