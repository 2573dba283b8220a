/*
 * A subclass of ConstraintLayout that adds no behaviour of its own; each of its three constructors
 * passes the context, attributes and default style straight through to the parent.
 */
package com.dalvotor.lib.res.widget.constraintLayout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class DalvotorConstraintLayout extends ConstraintLayout {

    public DalvotorConstraintLayout(Context context) {
        super(context);
    }

    public DalvotorConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DalvotorConstraintLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
