/*
 * Shows a dialog anchored to the bottom of the screen with take-photo, pick-photo and cancel
 * buttons, and passes any chosen media to the callback given at construction. The init block
 * inflates the layout, routes all three buttons to this dialog's onClick, then sizes the window.
 * onClick starts the matching PictureHelper selection and dismisses the dialog at once, so the
 * callback may run after the dialog is gone.
 */
package com.dalvotor.gaga.base.sys.view

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.luck.picture.lib.entity.LocalMedia
import com.dalvotor.gaga.base.R
import com.dalvotor.gaga.base.help.PictureHelper

class UploadPicDialog(var mContext: Context,
                      var pictureSelectorResult:(MutableList<LocalMedia>)->Unit) : Dialog(mContext, R.style.processDialog), View.OnClickListener {

    private  val takePhotoButton:TextView
    private  val pickPhotoButton:TextView
    private  val cancelButton:TextView

    init {
        setContentView(R.layout.pic_popup_windotip)
        setCanceledOnTouchOutside(true)
        //初始化控件
        takePhotoButton = findViewById(R.id.take_photo_button)
        pickPhotoButton = findViewById(R.id.pick_photo_button)
        cancelButton = findViewById(R.id.cancel_button)

        takePhotoButton.setOnClickListener(this)
        pickPhotoButton.setOnClickListener(this)
        cancelButton.setOnClickListener(this)


        // Forced non-null; the width fills the screen while the height wraps the content, so the
        // dialog appears as a strip along the bottom edge.
        val window = window!!
        window.setGravity(Gravity.BOTTOM)
        window.setWindowAnimations(R.style.bottomDialog)
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.take_photo_button -> {
                // Empty results are dropped, so the callback only ever receives at least one item.
                PictureHelper.selectionByCamera(mContext) {
                    it,type ->
                    if (it.size>0){
                        // Camera results are copied into a new mutable list, while album results
                        // below are passed on as received.
                        pictureSelectorResult(it.toMutableList())
                    }
                }
                dismiss()
            }
            R.id.pick_photo_button -> {
                PictureHelper.selectionByAlbum(mContext){
                    it,isCircle ->
                    if (it.size>0){
                        pictureSelectorResult(it)
                    }
                }
                dismiss()
            }
            R.id.cancel_button -> {
                dismiss()
            }
        }
    }
}
