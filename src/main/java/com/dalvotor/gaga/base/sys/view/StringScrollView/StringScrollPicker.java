package com.dalvotor.gaga.base.sys.view.StringScrollView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

/**
 * A picker wheel of texts: the middle one large and dark, the others smaller and lighter.
 */
public class StringScrollPicker extends ScrollPickerView<String> {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public StringScrollPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void drawItem(Canvas canvas, String item, float top, int itemHeight, float relative) {
        float density = getResources().getDisplayMetrics().scaledDensity;
        float nearness = Math.max(0f, 1f - Math.abs(relative));
        paint.setTextSize((14 + 4 * nearness) * density);
        paint.setColor(nearness > 0.5f ? Color.parseColor("#333333") : Color.parseColor("#999999"));
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float baseline = top + itemHeight / 2f - (metrics.ascent + metrics.descent) / 2f;
        canvas.drawText(item == null ? "" : item, getWidth() / 2f, baseline, paint);
    }
}
