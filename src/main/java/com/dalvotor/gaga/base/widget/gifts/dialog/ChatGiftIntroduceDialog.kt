/*
 * Shows a bottom-anchored gift explanation dialog with no side margin from a fixed layout; the
 * only behaviour set in code is the back icon closing it.
 */
package com.dalvotor.gaga.base.widget.gifts.dialog

import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import com.dalvotor.gaga.base.R
import com.dalvotor.lib.dialog.BaseNiceDialog
import com.dalvotor.lib.dialog.ViewHolder

/**
 * 礼物说明
 */
class ChatGiftIntroduceDialog : BaseNiceDialog() {
    override fun intLayoutId(): Int {
        return R.layout.dialog_chat_gift_introduce
    }

    override fun convertView(holder: ViewHolder?, dialog: BaseNiceDialog?) {

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
            .setHeight(0)
            .setWidth(0)
            .setMargin(0)
            .setDimAmount(0.3f)
            .setOutCancel(true)
            .setGravity(Gravity.BOTTOM)
        // If the holder or the iv_back view is missing, the safe calls skip this, and no close
        // listener is attached.
        holder?.getView<ImageView>(R.id.iv_back)?.setOnClickListener {
            dismiss()
        }
    }
}
