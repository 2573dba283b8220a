package com.dalvotor.gaga.base.ui.bean

/**
 * 翻译结果数据
 */
 data class TranslateResultBean(
        var msgid:String,
        var trcontent:String,
        var translateStateType:TranslateStateType = TranslateStateType.SUCCESS
)
