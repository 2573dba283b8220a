/*
 * Callback interface that delivers a loaded list of gift beans on success.
 */
package com.dalvotor.gaga.base.utils

import com.dalvotor.gaga.data.model.pojo.gift.GiftsBean

/**
 * 获取礼物列表回调
 */
interface CallingChatGiftsSuccessCallBack {
     fun onSuccess(callingChatGiftsList:ArrayList<GiftsBean>)
}
