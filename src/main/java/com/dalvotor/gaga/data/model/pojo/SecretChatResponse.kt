package com.dalvotor.gaga.data.model.pojo

/**
 * Compared by reference, not value; prices and anchorId have no defaults.
 */
class SecretChatResponse(var switch: Int = 0, // 0为系统默认 1为关闭 2为开启  Secret chat on or off
                         var pcId: String = "", // Private chat pcid

                         var audioPrice: Int, // Audio chat sells amount of coins
                         var videoPrice: Int, // The coins that video chat sells

                         val anchorId: Int// GagaId For calling

)
