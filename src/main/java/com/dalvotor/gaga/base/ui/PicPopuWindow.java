/*
 * Shows a bottom sheet with take photo, pick photo and cancel buttons. The constructor does all
 * the setup: it inflates the layout, wires the buttons and then pins the window to the bottom at
 * full width with the bottomDialog animation. The photo buttons call the listener before
 * dismissing, and cancel only dismisses. The listener is called without a null check.
 */
package com.dalvotor.gaga.base.ui;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.luck.picture.lib.entity.LocalMedia;
import com.dalvotor.gaga.base.R;

import java.util.List;

/**
 * 弹出框
 */
public class PicPopuWindow extends Dialog {

    public TextView takePhotoButton, pickPhotoButton, cancelButton;
    public Activity activity;
    public List<LocalMedia> mediaList;

    public PicPopuWindow(Activity activity, OnClickDialogListener listener) {
        super(activity, R.style.processDialog);
        this.activity = activity;
        this.mediaList = mediaList;
        setContentView(R.layout.pic_popup_windotip);
        // A tap outside the sheet closes it without calling the listener.
        setCanceledOnTouchOutside(true);
        takePhotoButton = (TextView) findViewById(R.id.take_photo_button);
        pickPhotoButton = (TextView) findViewById(R.id.pick_photo_button);
        cancelButton = (TextView) findViewById(R.id.cancel_button);

        takePhotoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The camera choice is reported first, then the sheet closes.
                listener.onCamera();
                dismiss();
            }
        });
        pickPhotoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onPhoto();
                dismiss();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // These window settings are applied after setContentView, once the window exists.
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.bottomDialog);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    public interface OnClickDialogListener {

        public void onPhoto();

        public void onCamera();

    }

}
