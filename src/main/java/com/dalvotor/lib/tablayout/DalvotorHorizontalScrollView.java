/*
 * Subclasses HorizontalScrollView without adding behavior; each of the four constructors passes
 * its arguments unchanged to the matching superclass constructor, so the class can be inflated
 * from XML or built in code like the platform widget.
 */
package com.dalvotor.lib.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

public class DalvotorHorizontalScrollView extends HorizontalScrollView {
    public DalvotorHorizontalScrollView(Context context) {
        super(context);
    }

    public DalvotorHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DalvotorHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public DalvotorHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
