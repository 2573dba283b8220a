/*
 * Receives the hot and limited gift lists after a successful load.
 */
package com.dalvotor.gaga.base.utils

import com.dalvotor.gaga.data.model.pojo.gift.GiftsBean

interface TotalGiftsSuccessCallBack {
    fun onSuccess(hostList: ArrayList<GiftsBean>,limitedList: ArrayList<GiftsBean>)
}
