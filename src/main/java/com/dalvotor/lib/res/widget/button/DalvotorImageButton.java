/*
 * A subclass of AppCompatImageButton that adds nothing of its own; each of its three constructors
 * passes the context, attributes and default style unchanged to the parent.
 */
package com.dalvotor.lib.res.widget.button;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

public class DalvotorImageButton extends AppCompatImageButton {

    public DalvotorImageButton(Context context) {
        super(context);
    }

    public DalvotorImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DalvotorImageButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
