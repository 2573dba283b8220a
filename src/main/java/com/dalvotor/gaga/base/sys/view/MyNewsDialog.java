/*
 * Shows a full-width dialog with a message button and a cancel button, and lets one click listener
 * serve both. The buttons are looked up only in onCreate, so setOnClickListener must be called
 * after the dialog has been created (for example after show()); before that the button fields are
 * still null.
 */
package com.dalvotor.gaga.base.sys.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.dalvotor.gaga.base.R;

public class MyNewsDialog extends Dialog {

    private Context context;

    private View.OnClickListener clickListener;

    public View messageButton;

    public View cancelButton;

    public MyNewsDialog(Context context) {
        super(context);

        this.context = context;
    }

    public MyNewsDialog(Context context, int theme) {
        super(context, theme);

        this.context = context;
    }

    private void initViews() {
        messageButton = findViewById(R.id.message_button);
        cancelButton = findViewById(R.id.cancel_button);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_my_news);

        // The window fills the screen width, and its height follows the dialog's content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        initViews();
    }

    /**
     * The same listener goes on both buttons, so the listener tells them apart by the clicked
     * view.
     */
    public void setOnClickListener(View.OnClickListener l) {
        clickListener = l;
        messageButton.setOnClickListener(clickListener);
        cancelButton.setOnClickListener(clickListener);
    }
}
