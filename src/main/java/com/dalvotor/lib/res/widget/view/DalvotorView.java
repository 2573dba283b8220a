/*
 * A plain View subclass whose four constructors forward directly to the matching View
 * constructors, adding no fields or drawing; the four-argument form relies on View's defStyleRes
 * constructor, which the platform offers from API 21.
 */
package com.dalvotor.lib.res.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class DalvotorView extends View {
    public DalvotorView(Context context) {
        super(context);
    }

    public DalvotorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DalvotorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public DalvotorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
