/*
 * Mutable holder of a nullable route and a nullable string map. Both are null by default, and map
 * values may be null too.
 */
package com.dalvotor.gaga.data.model.pojo.ads

class InnerRouteConfig {
    var route: String? = null
    var params: Map<String, String?>? = null
}
