package com.dalvotor.gaga.data.model.live

/**
 * Match consumeType against TranslationConsumeType constants; count arrives as text and needs
 * parsing.
 */
class TranslationConsumeResponse(
        var consumeType: String, //消耗类型 char(消耗字符数量),gold(消耗金币数量),transVip(消耗金币数量)
        var count: String //消耗数量
) {
    // what the live room's translation dialog shows
    var result: String? = null
    var isBaiduTranslate: String? = null
    @set:JvmName("setIsDiscount")
    var isDiscount: String? = null
    var discount: String? = null
    var consumePrice: String? = null
}
