/*
 * A NestedScrollView subclass that adds no behaviour of its own. Each of its three constructors
 * passes the context, attributes and default style straight to the superclass. Page extends it.
 */
package com.dalvotor.lib.res.widget.nestedscrollview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

public class DalvotorNestedScrollView extends NestedScrollView {
    public DalvotorNestedScrollView(@NonNull Context context) {
        super(context);
    }

    public DalvotorNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DalvotorNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
