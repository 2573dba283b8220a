/*
 * A dialog anchored to the bottom of the screen that offers three choice rows and a cancel row.
 * Tapping the row with id tv_all, tv_boy or tv_girl passes 0, 1 or 2 to the listener, if one is
 * set, and then closes the dialog.
 */
package com.dalvotor.gaga.meet.heartredpacket;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.dalvotor.gaga.meet.R;

public class GenderDialog extends Dialog {
    public Activity activity;

    public interface GenderInterface {
        void choose(int gender);
    }

    public GenderInterface listener;

    /**
     * All setup happens here. setContentView must run before the findViewById calls below, because
     * until content is set they find nothing and the setOnClickListener calls would throw.
     */
    public GenderDialog(Activity context, GenderInterface listener) {
        super(context, R.style.processDialog);
        activity = context;
        this.listener = listener;
        setContentView(R.layout.layout_gender_diaolog);
        setCanceledOnTouchOutside(true);

        // The window is styled as a bottom sheet: it takes the full width, its height wraps the
        // content, and it uses the bottomDialog animation style.
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.bottomDialog);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        findViewById(R.id.tv_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog still closes when no listener was given, so the buttons work even
                // when nobody uses the choice.
                if(listener != null){
                    listener.choose(0);
                }
                dismiss();
            }
        });
        findViewById(R.id.tv_boy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    listener.choose(1);
                }
                dismiss();
            }
        });
        findViewById(R.id.tv_girl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    listener.choose(2);
                }
                dismiss();
            }
        });
        // Cancel closes the dialog without calling the listener. Touching outside the dialog does
        // the same, so the caller gets no callback in either case.
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
