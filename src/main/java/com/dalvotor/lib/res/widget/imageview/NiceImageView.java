package com.dalvotor.lib.res.widget.imageview;

import android.content.Context;
import android.util.AttributeSet;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

/**
 * An image with rounded corners, or a circle (XML: qmui_corner_radius, qmui_is_circle,
 * qmui_border_width, qmui_border_color).
 */
public class NiceImageView extends QMUIRadiusImageView {

    public NiceImageView(Context context) {
        super(context);
    }

    public NiceImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NiceImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
