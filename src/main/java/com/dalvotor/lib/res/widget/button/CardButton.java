/*
 * A button-named subclass of CardTextView that adds no behaviour; each of its three constructors
 * hands its arguments straight to the matching parent constructor.
 */
package com.dalvotor.lib.res.widget.button;

import android.content.Context;
import android.util.AttributeSet;

import com.dalvotor.lib.res.widget.textview.CardTextView;

public class CardButton extends CardTextView {

    public CardButton(Context context) {
        super(context);

    }

    public CardButton(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public CardButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

    }
}
