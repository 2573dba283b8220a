package com.dalvotor.gaga.base.sys.pojo.user

/**
 * tagName and langId have no defaults, so every caller must pass them, even as null.
 */
data class SecretChatTagBean(
    var tagName: String?,// 标签名
    var tagType: Int = 1,// 1自定义 2预设置
    var langId: String?,
    var state: Int = 1,//标签状态 启用停用
)
