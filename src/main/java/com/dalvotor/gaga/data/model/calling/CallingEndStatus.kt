package com.dalvotor.gaga.data.model.calling

/**
 * Renaming a constant changes the string that name() returns and valueOf() expects.
 */
enum class CallingEndStatus {
    REFUSE,     //拒绝
    CANCEL,     //取消
    TIMEOUT,    //超时
    END         //结束
}
