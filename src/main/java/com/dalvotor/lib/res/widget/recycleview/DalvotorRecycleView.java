/*
 * A RecyclerView subclass whose three constructors pass context, attributes and default style
 * straight to RecyclerView without adding behaviour; MaxHeightRecyclerView builds on it.
 */
package com.dalvotor.lib.res.widget.recycleview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class DalvotorRecycleView extends RecyclerView {
    public DalvotorRecycleView(@NonNull Context context) {
        super(context);
    }

    public DalvotorRecycleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DalvotorRecycleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
