package com.dalvotor.live.common.widget

import android.content.Context
import android.graphics.Rect
import android.view.Gravity
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatDialog
import com.dalvotor.gaga.base.sys.view.CustomToast
import com.dalvotor.gaga.live.R

/**
 * The text input of a live room: a line to type in, a send button and, for guardians, a switch
 * that sends the text as a danmaku. Tells its listener what is sent and when the keyboard comes
 * up (with its height) or goes.
 */
class TCInputTextMsgDialog(context: Context?, theme: Int, danmaku: Boolean) :
    AppCompatDialog(context!!, theme) {

    interface OnTextSendListener {
        fun onTextSend(msg: String, isDanmaku: Boolean)
        fun msgShow(height: Float)
        fun msgDismiss()
    }

    private var mOnTextSendListener: OnTextSendListener? = null
    private val editText = EditText(context)
    private val danmakuSwitch = CheckBox(context)
    private var keyboardHeight = 0

    init {
        val layout = LinearLayout(context)
        layout.gravity = Gravity.CENTER_VERTICAL
        danmakuSwitch.setText(R.string.live_input_danmaku)
        danmakuSwitch.isChecked = danmaku
        danmakuSwitch.visibility = android.view.View.GONE
        editText.setHint(R.string.live_input_hint)
        editText.setSingleLine()
        val send = Button(context)
        send.setText(R.string.live_input_send)
        send.setOnClickListener {
            // an empty line is not sent: the app's message, and the input stays open
            if (editText.text.isBlank()) {
                CustomToast.showMessage(R.string.content_notnull)
                return@setOnClickListener
            }
            mOnTextSendListener?.onTextSend(editText.text.toString().trim(), danmakuSwitch.isChecked)
            editText.setText("")
            dismiss()
        }
        layout.addView(danmakuSwitch)
        layout.addView(editText, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        layout.addView(send)
        setContentView(layout)
        window?.setGravity(Gravity.BOTTOM)
        layout.viewTreeObserver.addOnGlobalLayoutListener {
            val frame = Rect()
            layout.rootView.getWindowVisibleDisplayFrame(frame)
            val height = layout.rootView.height - frame.bottom
            if (height > 0 && height != keyboardHeight) mOnTextSendListener?.msgShow(height.toFloat())
            keyboardHeight = height
        }
        setOnDismissListener { keyboardHeight = 0; mOnTextSendListener?.msgDismiss() }
    }

    fun setmOnTextSendListener(listener: OnTextSendListener?) {
        mOnTextSendListener = listener
    }

    /** Guardians may send their text as a danmaku. */
    fun setGuardian(isGuardian: Boolean) {
        danmakuSwitch.visibility = if (isGuardian) android.view.View.VISIBLE else android.view.View.GONE
        if (!isGuardian) danmakuSwitch.isChecked = false
    }
}
