/*
 * A View used only as a carrier of XML attributes: on construction it reads the TabItem styleable
 * and keeps its text, icon and layout resource in public final fields, which other code can read
 * from the inflated view.
 */
package com.dalvotor.lib.tablayout;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.TintTypedArray;

import com.dalvotor.lib.res.R;

@SuppressLint("RestrictedApi")
public final class TabItem extends View {
    public final CharSequence text;
    public final Drawable icon;
    public final int layoutResId;

    public TabItem(Context context) {
        this(context, (AttributeSet)null);
    }

    public TabItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        TintTypedArray a = TintTypedArray.obtainStyledAttributes(context, attrs, R.styleable.TabItem);
        this.text = a.getText(R.styleable.TabItem_android_text);
        this.icon = a.getDrawable(R.styleable.TabItem_android_icon);
        // layoutResId is 0 when no layout attribute is given.
        this.layoutResId = a.getResourceId(R.styleable.TabItem_android_layout, 0);
        // The TintTypedArray is recycled once all three values are copied out and must not be read
        // after this.
        a.recycle();
    }
}
