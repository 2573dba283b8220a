/*
 * An image view whose touch handling calls the base implementation, drops any
 * IllegalArgumentException it throws and always returns false. Returning false for ACTION_DOWN
 * tells Android that the view does not take the gesture, so the later events of that gesture go
 * elsewhere.
 */
package com.dalvotor.gaga.base.sys.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

public class CenterImageView extends AppCompatImageView {
    private Context context;

    public CenterImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    public CenterImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public CenterImageView(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The exception is discarded, and the event is still reported as not handled.
        try {
            super.onTouchEvent(event);
        } catch (IllegalArgumentException e) {
        }
        return false;
    }
}
