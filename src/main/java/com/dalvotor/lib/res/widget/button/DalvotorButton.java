/*
 * A subclass of AppCompatButton that adds no behaviour of its own; its three constructors pass the
 * context, attributes and default style straight to the parent.
 */
package com.dalvotor.lib.res.widget.button;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class DalvotorButton extends AppCompatButton {

    public DalvotorButton(Context context) {
        super(context);
    }

    public DalvotorButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DalvotorButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
