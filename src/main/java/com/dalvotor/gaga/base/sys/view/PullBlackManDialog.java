/*
 * Full-width dialog built from its layout in onCreate. initViews looks up four clickable views and
 * two divider views, and setOnClickListener puts one listener on the four clickable views only.
 * The views are looked up only during onCreate, so until the dialog has been created the getters
 * return null and setOnClickListener cannot be used. The setters only replace the stored
 * references; they attach no listener and do not change the layout.
 */
package com.dalvotor.gaga.base.sys.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.dalvotor.gaga.base.R;

public class PullBlackManDialog extends Dialog {

    private Context context;

    private View.OnClickListener clickListener;

    public View againstTv;
    /**
     * Unlike the public View fields, this one is private and typed as Button; getBtn_delete and
     * setBtn_delete reach it.
     */
    private Button btn_delete;
    public View dividerView;
    public View cancleView;
    public View notedividerView;
    public View friendnoteTv;

    public PullBlackManDialog(Context context) {
        super(context);

        this.context = context;
    }

    public PullBlackManDialog(Context context, int theme) {
        super(context, theme);

        this.context = context;
    }

    private void initViews() {
        againstTv = findViewById(R.id.against_textview);
        btn_delete = (Button) findViewById(R.id.btn_delete);
        dividerView = findViewById(R.id.divider_iv);
        cancleView = findViewById(R.id.cancel_button);
        notedividerView = findViewById(R.id.note_divider_iv);
        friendnoteTv = findViewById(R.id.friend_note);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.people_moreaction_dialog_item);

        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        initViews();
    }

    /**
     * The divider views get no listener. The four clickable views share one listener, which tells
     * them apart by the clicked view.
     */
    public void setOnClickListener(View.OnClickListener l) {
        clickListener = l;
        againstTv.setOnClickListener(clickListener);
        btn_delete.setOnClickListener(clickListener);
        cancleView.setOnClickListener(clickListener);
        friendnoteTv.setOnClickListener(clickListener);
    }

    public View getAgainstTv() {
        return againstTv;
    }

    /**
     * Only the field changes. A view swapped in after setOnClickListener gets no listener until
     * setOnClickListener is called again.
     */
    public void setAgainstTv(View againstTv) {
        this.againstTv = againstTv;
    }

    public Button getBtn_delete() {
        return btn_delete;
    }

    public void setBtn_delete(Button btn_delete) {
        this.btn_delete = btn_delete;
    }

    public View getDividerView() {
        return dividerView;
    }

    public View getNotedividerView() {
        return notedividerView;
    }

    public void setNotedividerView(View notedividerView) {
        this.notedividerView = notedividerView;
    }

    public View getFriendnoteTv() {
        return friendnoteTv;
    }

    public void setFriendnoteTv(View friendnoteTv) {
        this.friendnoteTv = friendnoteTv;
    }

    public void setDividerView(View dividerView) {
        this.dividerView = dividerView;
    }
}
