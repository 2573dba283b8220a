/*
 * A RelativeLayout subclass that passes each of the four standard constructor forms straight to
 * RelativeLayout and adds nothing else. The card, text, burn and round layouts in this package all
 * extend it.
 */
package com.dalvotor.lib.res.widget.relativelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class DalvotorRelativeLayout extends RelativeLayout {

    public DalvotorRelativeLayout(Context context) {
        super(context);
    }

    public DalvotorRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DalvotorRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public DalvotorRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
