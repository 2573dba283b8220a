package com.dalvotor.gaga.base.sys.pojo.user

/**
 * 私密聊标签数据集合
 */
data class SecretTagData(
    var data: List<SecretTagColor>,
)
