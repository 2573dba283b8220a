package com.dalvotor.lib.res.widget.imageview;

import android.content.Context;
import android.util.AttributeSet;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

/**
 * An image drawn as a circle, with an optional ring (XML: qmui_border_width, qmui_border_color).
 */
public class CircleImageView extends QMUIRadiusImageView {

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setCircle(true);
    }
}
