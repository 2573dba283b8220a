/*
 * Plain pass-through subclass of AppCompatEditText; InputLayoutEditText creates one as its inner
 * field, and VerificationCodeEditText extends it to draw its code boxes.
 */
package com.dalvotor.lib.res.widget.edittext;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Adds nothing to AppCompatEditText; constructors pass through.
 */
public class DalvotorEditText extends AppCompatEditText {

    public DalvotorEditText(Context context) {
        super(context);
    }

    public DalvotorEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DalvotorEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
