/*
 * A LinearLayout meant as a quantity picker, with increase, decrease and number TextViews. All
 * three constructors only forward to LinearLayout.
 */
package com.dalvotor.gaga.shop;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dalvotor.gaga.base.utils.NoDoubleClickListener;

public class MNumSelectView extends LinearLayout {

    private TextView increaseView;
    private TextView decreaseView;
    private TextView numberView;

    public MNumSelectView(Context context) {
        super(context);
    }

    public MNumSelectView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MNumSelectView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * increaseView and decreaseView must be assigned before this runs, or setOnClickListener
     * throws NullPointerException. Clicks arrive through NoDoubleClickListener's onNoDoubleClick.
     */
    private void bindClickListeners() {
        increaseView.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
            }
        });
        decreaseView.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
            }
        });

    }

}
