/*
 * A thin AppCompatTextView subclass whose three constructors pass their arguments straight to the
 * superclass, adding no state or behavior; CardTextView and GradientTextView both extend it.
 */
package com.dalvotor.lib.res.widget.textview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class DalvotorTextview extends AppCompatTextView {
    public DalvotorTextview(Context context) {
        super(context);
    }

    public DalvotorTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DalvotorTextview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
