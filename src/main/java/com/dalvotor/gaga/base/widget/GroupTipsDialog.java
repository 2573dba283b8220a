/*
 * Two-button confirmation dialog built from a fixed layout with a default message; callers attach
 * a listener to each button or pass null to hide a button together with its separator line. The
 * views are bound in the constructor, so every setter can be called before show. The dialog adds
 * no dismiss of its own: each click does only what the attached listener does.
 */
package com.dalvotor.gaga.base.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.dalvotor.gaga.base.R;

public class GroupTipsDialog extends Dialog {

    private TextView title;
    private TextView message;
    private Button cancel;
    private Button ok;
    private ImageView line;
    private View.OnClickListener cancelListener, okListener;

    public GroupTipsDialog(@NonNull Context context) {
        this(context, R.style.MyDialogStyle);
    }

    public GroupTipsDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        // Runs before any setter can be called, so the view fields are always bound when setters
        // use them.
        initContent(context);
    }

    private void initContent(Context context) {
        View v = View.inflate(context, R.layout.dialog_remove_member_from_group, null);
        bindViews(v);
        message.setText(R.string.mute_member_from_group_dialog_msg);
        setContentView(v);
    }

    private void bindViews(View v) {
        title = (TextView) v.findViewById(R.id.title);
        message = (TextView) v.findViewById(R.id.alert_message);
        cancel = (Button) v.findViewById(R.id.btn_cancel);
        ok = (Button) v.findViewById(R.id.btn_ok);
        line = (ImageView) v.findViewById(R.id.line);
    }

    /**
     * Null hides the cancel button and the separator instead of leaving a button without an
     * action.
     */
    public void setCancelListener(View.OnClickListener cancelListener) {
        this.cancelListener = cancelListener;
        if (this.cancelListener != null) {
            cancel.setOnClickListener(this.cancelListener);
        } else {
            cancel.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        }
    }

    /**
     * Configures the ok button, despite the left name; textColor is a color value, not a resource
     * id, and 0 for color or text leaves the current one.
     */
    public void setLeftButtonClickListener(int textColor, int strRes, View.OnClickListener listener) {
        this.okListener = listener;
        if (textColor != 0) {
            ok.setTextColor(textColor);
        }
        if (strRes != 0) {
            ok.setText(strRes);
        }
        ok.setOnClickListener(listener);
    }


    /**
     * Null or 0 keeps the default message set in initContent.
     */
    public void setMessageText(String text) {
        if (text != null) {
            message.setText(text);
        }
    }

    public void setMessageText(int resId) {
        if (resId != 0) {
            message.setText(resId);
        }
    }

    /**
     * Unlike the button listener setters, this takes a color resource id and resolves it through
     * the dialog's context.
     */
    public void setOkColor(int colorRes) {
        ok.setTextColor(ContextCompat.getColor(getContext(), colorRes));
    }

    public void setOkListener(View.OnClickListener okListener) {

        this.okListener = okListener;
        if (this.okListener != null) {
            ok.setOnClickListener(this.okListener);
        } else {
            ok.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        }
    }

    /**
     * Configures the cancel button; 0 for textColor or strRes keeps the current value.
     */
    public void setRightButtonClickListener(int textColor, int strRes, View.OnClickListener listener) {
        this.cancelListener = listener;
        if (textColor != 0) {
            cancel.setTextColor(textColor);
        }
        if (strRes != 0) {
            cancel.setText(strRes);
        }
        cancel.setOnClickListener(listener);
    }

    /**
     * Null hides the title view entirely rather than showing an empty one.
     */
    public void setTitleText(String text) {
        if (text != null) {
            title.setText(text);
            title.setVisibility(View.VISIBLE);
        } else {
            title.setVisibility(View.GONE);
        }
    }
}
