package com.dalvotor.gaga.base.sys.pojo.user

/**
 * 私密聊标签颜色
 */
data class SecretTagColor(
    var startColor: String = "#FFFFFF",// 开始颜色
    var endColor: String = "#FFFFFF",// 结束颜色
    var tagType: Int = 0,// 标签 类型
)
