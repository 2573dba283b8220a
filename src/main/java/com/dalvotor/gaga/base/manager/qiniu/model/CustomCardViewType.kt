/*
 * Maps each card view kind (root, text, image, button) to its lowercase string tag.
 */
package com.dalvotor.gaga.base.manager.qiniu.model

enum class CustomCardViewType(val type: String) {
    ROOT("root"),
    TEXT("text"),
    IMAGE("image"),
    BUTTON("button");

}
