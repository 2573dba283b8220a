/*
 * Pairs two gift lists, hot and limited, in one data value.
 */
package com.dalvotor.gaga.data.model.pojo

import com.dalvotor.gaga.data.model.pojo.gift.GiftsBean

data class TotalGifts(var hotList: List<GiftsBean>, var limitedList: List<GiftsBean>)
