/*
 * Moves the span's drawable so its middle meets the middle of the text's ascent-to-descent band.
 */
package com.dalvotor.gaga.base.widget.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * An image in text, centred on the line's text rather than sitting on its baseline.
 */
public class ImageSpanCentre extends ImageSpan {
    public ImageSpanCentre(Context context, Bitmap bitmap, int verticalAlignment) {
        super(context, bitmap, verticalAlignment);
    }

    public ImageSpanCentre(Drawable drawable, int verticalAlignment) {
        super(drawable, verticalAlignment);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
        // Example: baseline y 100, ascent -30 and descent 10 put the text's middle at 100 +
        // (-20)/2 = 90. A drawable 40 high gives 90 - 20 = 70, so it spans 70 to 110. This assumes
        // the bounds start at 0.
        int transY = y + (metrics.descent + metrics.ascent) / 2 - drawable.getBounds().bottom / 2;
        canvas.save();
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
