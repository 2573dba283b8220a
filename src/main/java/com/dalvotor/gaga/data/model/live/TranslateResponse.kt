package com.dalvotor.gaga.data.model.live

/**
 * A live-room message translated: the text in the target language.
 */
class TranslateResponse(
        var target: String? //译文
)
