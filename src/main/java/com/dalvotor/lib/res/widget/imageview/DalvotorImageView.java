/*
 * Shared base for CardImageView and SquareImageView. Each of its three constructors maps
 * one-to-one onto an AppCompatImageView constructor, so inflation with or without a style
 * attribute reaches the AppCompat view unchanged.
 */
package com.dalvotor.lib.res.widget.imageview;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * Adds nothing to AppCompatImageView; constructors pass through.
 */
public class DalvotorImageView extends AppCompatImageView {

    public DalvotorImageView(Context context) {
        super(context);
    }

    public DalvotorImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DalvotorImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
