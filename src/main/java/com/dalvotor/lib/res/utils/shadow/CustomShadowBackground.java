/*
 * Drawable that paints one rounded rectangle, filled with a solid color or a horizontal gradient,
 * with a shadow from the paint's shadow layer. The drawn rect is derived lazily in draw from
 * getBounds and dropped by onBoundsChange. The Paint is created lazily through initPaint by draw,
 * setAlpha or setColorFilter. When draw recomputes the rect and a paint already exists, initPaint
 * builds a new one and the old alpha and color filter are copied onto it.
 */
package com.dalvotor.lib.res.utils.shadow;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CustomShadowBackground extends Drawable {

    // 渐变或颜色
    @ColorInt
    private int color;
    @Nullable
    private int[] colors;
    @Nullable
    private float[] positions;
    @Nullable
    private LinearGradient gradient;
    // 阴影
    @ColorInt
    private int shadowColor;
    private int shadowRadius;
    private int shadowDx;
    private int shadowDy;
    // 圆角
    private int cornerRadius;
    // 内容区域
    @Nullable
    private RectF bounds;
    /**
     * Null until first needed; draw replaces it whenever it recomputes bounds.
     */
    @Nullable
    private Paint paint;

    /**
     * 自定义背景(纯色，渐变，阴影，圆角)
     *
     * @param color        纯色色值
     * @param colors       渐变色值
     * @param positions    渐变距离，0~1，0表示最左，1表示最右
     * @param shadowColor  阴影颜色
     * @param gradient     渐变直接传gradient
     * @param radius       圆角
     * @param shadowRadius 阴影大小
     * @param shadowDx     阴影偏移量Dx
     * @param shadowDy     阴影偏移量Dy
     */
    public CustomShadowBackground(@ColorInt int color,
                                  @Nullable int[] colors,
                                  @Nullable float[] positions,
                                  @ColorInt int shadowColor,
                                  @Nullable LinearGradient gradient,
                                  int radius,
                                  int shadowRadius,
                                  int shadowDx,
                                  int shadowDy) {
        this.color = color;
        this.colors = colors;
        this.positions = positions;
        this.shadowColor = shadowColor;
        this.gradient = gradient;
        this.cornerRadius = radius;
        this.shadowRadius = shadowRadius;
        this.shadowDx = shadowDx;
        this.shadowDy = shadowDy;
    }

    private void initPaint() {
        paint = new Paint();
        //设置抗锯齿
        paint.setAntiAlias(true);
        // 阴影
        paint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);

        // Zero or one color means a solid fill. With several colors the shader needs bounds for
        // its x range. If bounds is still null, as when setAlpha runs before the first draw,
        // neither color nor shader is set, and draw rebuilds the paint once bounds exist.
        if (colors == null || colors.length <= 1) {
            paint.setColor(color);
        } else if (bounds != null) {
            // Positions are used only when they match colors one to one; otherwise null makes
            // LinearGradient space the colors evenly. Three colors with two positions fall back to
            // even spacing.
            boolean valid = positions != null && positions.length > 0
                    && positions.length == colors.length;
            // CLAMP extends the end colors beyond the gradient's range.
            Shader.TileMode mode = Shader.TileMode.CLAMP;
            Shader shader = gradient == null ?
                    new LinearGradient(
                            bounds.left, 0, bounds.right, 0,
                            colors,
                            valid ? positions : null,
                            mode) : gradient;
            paint.setShader(shader);
        }

    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        if (bounds == null) {
            Rect bounds = getBounds();
            // The rect is inset by shadowRadius and shifted against the shadow offset so the
            // blurred shadow fits the bounds. Bounds 0,0,100,100 with radius 10, dx 4 and dy 6
            // give 6,4,86,84, and the shadow then covers 0..100 both ways. This is computed again
            // on the first draw after the bounds change.
            this.bounds = new RectF(
                    bounds.left + shadowRadius - shadowDx,
                    bounds.top + shadowRadius - shadowDy,
                    bounds.right - shadowRadius - shadowDx,
                    bounds.bottom - shadowRadius - shadowDy
            );
            // Rebuilding here also fits a computed gradient to the new left and right edges.
            if (paint != null) {
                int alpha = paint.getAlpha();
                ColorFilter colorFilter = paint.getColorFilter();
                initPaint();
                paint.setAlpha(alpha);
                paint.setColorFilter(colorFilter);
            }
        }

        // Reached on the first draw when no setter has created a paint yet.
        if (paint == null) {
            initPaint();
        }

        // cornerRadius serves as both the x and the y radius.
        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        if (paint == null) {
            initPaint();
        }
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        if (paint == null) {
            initPaint();
        }
        paint.setColorFilter(colorFilter);
    }

    @Override
    protected void onBoundsChange(@NonNull Rect bounds) {
        super.onBoundsChange(bounds);
        // Only the drawn rect is cleared; the paint stays until the next draw rebuilds it.
        this.bounds = null;
    }

    @Override
    public int getOpacity() {
        // Rounded corners and the shadow leave partly transparent pixels.
        return PixelFormat.TRANSLUCENT;
    }
}
