/*
 * Shows the result of opening a blind-box gift: the gift picture, a name line and a price line
 * built from string templates, and a button that only closes the dialog. The three gift values
 * come in through the constructor and are kept in mutable fields. They are written to the
 * saved-state Bundle and read back in onCreate, so convertView, which fills the views, sees any
 * restored values. The view fields stay null if no holder is passed.
 */
package com.dalvotor.gaga.base.widget.gifts.dialog

import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.dalvotor.gaga.base.R
import com.dalvotor.gaga.base.sys.util.Util
import com.dalvotor.lib.dialog.BaseNiceDialog
import com.dalvotor.lib.dialog.ViewHolder
import com.dalvotor.lib.glide.image.ImageLoader

/**
 * description: 盲盒礼物开盒结果页
 */
class ChatBlindBoxGiftOpenResultDialog(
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
        savedInstanceState?.let {
            // Each read falls back to the current field value when its key is absent, so a Bundle
            // without the key keeps the constructor value. These three keys must match the ones
            // written in onSaveInstanceState.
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
        return R.layout.dialog_chat_blind_box_open_gift_result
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

        ImageLoader.getInstance().loadImage(ivBlindBoxGift, Util.getGiftPicUrl(mGiftUrl))

        // getString inserts the name into the resource template, and the result is parsed as HTML,
        // so any markup in the template is shown as styled text.
        tvBlindBoxGiftName?.text = Html.fromHtml(getString(R.string.blind_box_name_get, mGiftName))
        tvBlindBoxGiftPrice?.text = Html.fromHtml(getString(R.string.blind_box_price_get, mGiftPrice))

        tvBlindBoxGiftToPager?.setOnClickListener {
            dismiss()
        }
    }

}
