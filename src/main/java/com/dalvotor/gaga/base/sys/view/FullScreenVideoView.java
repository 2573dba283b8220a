/*
 * Measures a VideoView at a fixed width-to-height ratio. It grows one side so the view covers its
 * bounds rather than fitting inside them.
 */
package com.dalvotor.gaga.base.sys.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * 全屏的比例类
 */
public class FullScreenVideoView extends VideoView {


    /**
     * Ratio of width to height.
     */
    public double aspectRatio = 0.4618226600985222;


    public FullScreenVideoView(Context context) {
        this(context, null);
    }

    public FullScreenVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FullScreenVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getWidth(), widthMeasureSpec);
        int height = getDefaultSize(getHeight(), heightMeasureSpec);
        // For 1080 x 1920, 0.5625 > 0.4618, so the height becomes 1080 / 0.4618 ≈ 2338 and
        // overflows vertically.
        if (width / (1.0 * height) > aspectRatio) {
            height = (int) (width / aspectRatio);
        } else {
            width = (int) (height * aspectRatio);
        }
        setMeasuredDimension(width, height);
    }
}
