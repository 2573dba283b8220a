/*
 * Maps each click type to its lowercase string: api, url or native.
 */
package com.dalvotor.gaga.base.manager.qiniu.model

enum class ClickType(val type: String) {
    API("api"),
    URL("url"),
    NATIVE("native");
}
