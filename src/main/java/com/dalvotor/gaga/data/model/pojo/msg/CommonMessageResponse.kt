package com.dalvotor.gaga.data.model.pojo.msg

import com.dalvotor.gaga.data.model.base.BasePojo

/**
 * A chat message that the server translated: its text in the target language.
 */
class CommonMessageResponse : BasePojo() {
    var data: Data? = null

    class Data {
        var targetContent: String? = null
    }
}
