package com.dalvotor.gaga.base.sys.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvotor.gaga.base.R;
import com.dalvotor.gaga.base.arouter.sign.JumpSignUtils;
import com.dalvotor.gaga.base.utils.ContextUtils;

/**
 * What a guest sees in place of a signed-in page: a note and a button that opens sign-in.
 */
public class UnloginView extends LinearLayout {
    public UnloginView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        TextView tip = new TextView(context);
        tip.setText(R.string.base_to_login_tip);
        addView(tip);
        Button login = new Button(context);
        login.setText(R.string.base_to_login);
        login.setOnClickListener(v -> {
            Activity activity = ContextUtils.getActivity(getContext());
            if (activity != null) {
                JumpSignUtils.INSTANCE.toLogin(activity);
            } else {
                JumpSignUtils.INSTANCE.toLogin();
            }
        });
        addView(login);
    }
}
