/*
 * Caps a RecyclerView's height. A maxHeight read from the MaxHeightRecyclerView styleable replaces
 * the parent's height spec, when positive, with an AT_MOST spec of that size before RecyclerView
 * measures. Attributes are read only by the two constructors that receive an AttributeSet. With
 * none, maxHeight stays 0 and measuring is left unchanged.
 */
package com.dalvotor.lib.res.widget.recycleview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.dalvotor.lib.res.R;

public class MaxHeightRecyclerView extends DalvotorRecycleView {
    private int maxHeight;

    public MaxHeightRecyclerView(Context context) {
        super(context);
    }

    private void loadAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView);
        // The current value, 0 at this point, is the default when the attribute is absent.
        maxHeight = typedArray.getLayoutDimension(R.styleable.MaxHeightRecyclerView_maxHeight, maxHeight);

        typedArray.recycle();
    }

    @Override
    public void onMeasure(final int widthSpec, int heightSpec) {
        // Layout values match_parent (-1) and wrap_content (-2) fail this test just as 0 does.
        // Example: maxHeight 300 with an EXACTLY 800 spec becomes AT_MOST 300.
        if (maxHeight > 0) {
            heightSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, heightSpec);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadAttributes(context, attrs);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadAttributes(context, attrs);
    }
}
