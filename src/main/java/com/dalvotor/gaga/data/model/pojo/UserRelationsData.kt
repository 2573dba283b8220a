package com.dalvotor.gaga.data.model.pojo

/**
 * Counts are nullable Strings; null-check and parse before doing any arithmetic.
 */
class UserRelationsData {
    //访问次数
    var visitorsCount: String? = null

    //like me 次数
    var likeMeCount: String? = null

    //我喜欢次数
    var myLikeCount: String? = null
}
