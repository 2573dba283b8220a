/*
 * Shows the blind-box gift a user received: the picture, a name line and a price line built from
 * string templates, and a button that opens the current user's personal center and then closes the
 * dialog. The gift values come in through the constructor. They are saved to and restored from the
 * instance-state Bundle under the same keys used by ChatBlindBoxGiftOpenResultDialog. convertView
 * reads the fields only after that restore has run.
 */
package com.dalvotor.gaga.base.widget.gifts.dialog

import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.dalvotor.gaga.base.R
import com.dalvotor.gaga.base.manager.BaseManager
import com.dalvotor.gaga.base.service.manager.findService
import com.dalvotor.gaga.base.sys.util.Util
import com.dalvotor.lib.dialog.BaseNiceDialog
import com.dalvotor.lib.dialog.ViewHolder
import com.dalvotor.lib.glide.image.ImageLoader

/**
 * description: 盲盒礼物获取结果页
 */
class ChatBlindBoxGiftResultDialog(
    giftUrl: String = "",
    giftName: String = "",
    giftPrice: String = "",
) : BaseNiceDialog() {

    var ivBlindBoxGift: ImageView? = null
    var tvBlindBoxGiftName: TextView? = null
    var tvBlindBoxGiftPrice: TextView? = null
    var tvBlindBoxGiftToPager: TextView? = null
    var mGiftUrl: String = giftUrl
    var mGiftName: String = giftName
    var mGiftPrice: String = giftPrice

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before convertView, so the views show the restored values. When there is no saved
        // state, the constructor values are kept.
        savedInstanceState?.let {
            mGiftUrl = it.getString("blind_box_gift_url", mGiftUrl)
            mGiftName = it.getString("blind_box_gift_name", mGiftName)
            mGiftPrice = it.getString("blind_box_gift_price", mGiftPrice)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("blind_box_gift_url", mGiftUrl)
        outState.putString("blind_box_gift_name", mGiftName)
        outState.putString("blind_box_gift_price", mGiftPrice)
    }

    override fun intLayoutId(): Int {
        return R.layout.dialog_chat_blind_box_gift_result
    }

    override fun convertView(holder: ViewHolder?, dialog: BaseNiceDialog?) {

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
            .setHeight(0)
            .setWidth(0)
            .setMargin(25)
            .setDimAmount(0.3f)
            .setOutCancel(true)
            .setGravity(Gravity.CENTER)

        ivBlindBoxGift = holder?.getView(R.id.iv_blind_box_gift)
        tvBlindBoxGiftName = holder?.getView(R.id.tv_blind_box_gift_name)
        tvBlindBoxGiftPrice = holder?.getView(R.id.tv_blind_box_gift_price)
        tvBlindBoxGiftToPager = holder?.getView(R.id.tv_blind_box_gift_to_pager)

        // The stored URL is passed through Util.getGiftPicUrl before loading. If holder was null,
        // ivBlindBoxGift is also null here.
        ImageLoader.getInstance().loadImage(ivBlindBoxGift, Util.getGiftPicUrl(mGiftUrl))

        tvBlindBoxGiftName?.text = Html.fromHtml(getString(R.string.blind_box_name_get, mGiftName))
        tvBlindBoxGiftPrice?.text = Html.fromHtml(getString(R.string.blind_box_price_get, mGiftPrice))

        tvBlindBoxGiftToPager?.setOnClickListener {
            findService().apply {
                // The id is read from BaseManager on each click, not when the dialog is built.
                // toPersonalCenter is called on the object that findService returns, and the
                // dialog is dismissed only after that call returns.
                toPersonalCenter(BaseManager.getCurrentGagaInfo().gagaId, "2")
            }
            dismiss()
        }
    }

}
