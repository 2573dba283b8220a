/*
 * Loads the hot and limited gift lists for a gagaId through LiveApi and hands both to the caller's
 * TotalGiftsSuccessCallBack, or shows a no-data toast.
 */
package com.dalvotor.gaga.base.utils

import android.content.Context

import com.dalvotor.gaga.base.R
import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.base.sys.api.live.LiveApi
import com.dalvotor.gaga.base.sys.view.CustomToast
import com.dalvotor.gaga.data.model.base.NewBasePojo
import com.dalvotor.gaga.data.model.pojo.TotalGifts
import com.dalvotor.gaga.data.model.pojo.gift.GiftsBean

/**
 *礼物列表
 */
object TotalGiftsHelper {
    fun getTotalGiftsHelper(gagaId: String, context: Context, totalGiftsSuccessCallBack: TotalGiftsSuccessCallBack) {
        LiveApi.getInstance().getTotalGiftsList(gagaId, object : ApiCallback<NewBasePojo<TotalGifts>>() {
            override fun onSuccess(status: Int, response: NewBasePojo<TotalGifts>?) {
                // Success needs a non-null body and data plus status 0 inside the body; the status
                // argument is not checked, and otherwise only the toast is shown, with no
                // callback.
                if (response != null && response.data != null && response.status == 0) {
                    totalGiftsSuccessCallBack.onSuccess(response.data!!.hotList as ArrayList<GiftsBean>, response.data!!.limitedList as ArrayList<GiftsBean>)
                } else {
                    CustomToast.showMessage(context.resources.getString(R.string.no_data))
                }
            }
        })

    }
}
