package com.dalvotor.gaga.base.ui.bean

/**
 * 翻译状态
 */
enum class TranslateStateType {
    /**
     * SUCCESS is the state TranslateResultBean gets when none is given.
     */
    SUCCESS,//翻译成功
    FAIL,//失败
    TRANSLATING,//翻译中
    NONE//翻译被关闭
}
