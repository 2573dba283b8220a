/*
 * Draws a full-screen dimmed overlay with a transparent cut-out over one target and a hint image
 * beside it, all driven by a GuideBean. setGuideBean stores the bean and invalidates, and onDraw
 * then reads the bean's location, sizes, offsets, padding, gravity and drawable ids. The dim fill
 * and the cut-out are drawn into an offscreen layer so that the CLEAR mode erases only that layer
 * and shows what lies below. The hint bitmap is then drawn with the same reused Paint, after its
 * transfer mode is reset.
 */
package com.dalvotor.gaga.base.sys.view.GuidePager;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.dalvotor.gaga.base.R;
import com.dalvotor.gaga.base.sys.view.snowingview.utils.ScreenUtil;
import com.dalvotor.lib.res.utils.DisplayUtils;

public class  GuideView  extends View {
    private GuideBean guideBean;
    private Paint p;
    /**
     * Vertical pixel gap between the target and a hint placed above or below it with gravity 1 to
     * 5.
     */
    private int gap = 40;
    private Context context;
    private int screenWidth;

    public PorterDuffXfermode xfermode;

    public GuideView(Context context) {
        super(context);
        init(context);
    }

    public GuideView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GuideView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        // Read once here; used both to find a target at the right screen edge and to center or
        // right-align hint images.
        screenWidth = ScreenUtil.getScreenWidth(context);
        p = new Paint();
        xfermode =  new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
    }

    public GuideBean getGuideBean() {
        return guideBean;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Nothing is drawn until setGuideBean has supplied a bean.
        if(guideBean == null) {
            return;
        }

        int canvasWidth, canvasHeight;

        canvasWidth = canvas.getWidth();
        canvasHeight = canvas.getHeight();

        // The offscreen layer keeps the CLEAR erase confined to the dim fill, so the hole shows
        // the content beneath this view.
        int layerID = canvas.saveLayer(0, 0, canvasWidth, canvasHeight, null, Canvas.ALL_SAVE_FLAG);
        // Alpha 0x80 gives a half-transparent black over the whole view.
        p.setColor(0x80000000);
        canvas.drawRect(0, 0, canvasWidth, canvasHeight, p);

        for (int i = 0; i < guideBean.getDrawables().length; i++) {

            // Index 0 is the highlight only when isLight is set; every other index draws
            // drawables[1] as the hint image.
            if (i == 0 && guideBean.isLight()) {
                p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                p.setColor(0xFFFFFFFF);

                // Shape choice: the xsyd_bg resource is drawn as a bitmap through the CLEAR paint,
                // a target wider than 200dp or flagged as a shape gets a rectangle, and anything
                // else gets a circle.
                if(guideBean.getDrawables()[0] == R.drawable.xsyd_bg){
                    Bitmap bitmap = BitmapFactory.decodeResource(getResources(), guideBean.getDrawables()[0]);
                    canvas.drawBitmap(bitmap, guideBean.getLocation()[0], guideBean.getLocation()[1],p);
                }else if (guideBean.getSizes()[0] > DisplayUtils.dp2px(200.0F,getContext()) || guideBean.isShape()) {

                    // shape type 0: plain rectangle, otherwise rounded rectangle
                    if (guideBean.getShapeType() == 0) {
                        canvas.drawRect(guideBean.getLocation()[0],
                                guideBean.getLocation()[1] + guideBean.getOffsets()[1],
                                guideBean.getSizes()[0] + guideBean.getLocation()[0],
                                guideBean.getSizes()[1] + guideBean.getLocation()[1] + guideBean.getOffsets()[1], p);
                    } else {
                        // drawRoundRect with float edges needs API 21, so older devices fall back
                        // to a square-cornered rectangle.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            canvas.drawRoundRect(
                                    guideBean.getLocation()[0],
                                    guideBean.getLocation()[1] + guideBean.getOffsets()[1],
                                    guideBean.getSizes()[0] + guideBean.getLocation()[0],
                                    guideBean.getSizes()[1] + guideBean.getLocation()[1] + guideBean.getOffsets()[1],
                                    DisplayUtils.dp2px(10.0F,context),
                                    DisplayUtils.dp2px(10.0F,context), p);
                        } else {
                            canvas.drawRect(guideBean.getLocation()[0],
                                    guideBean.getLocation()[1] + guideBean.getOffsets()[1],
                                    guideBean.getSizes()[0] + guideBean.getLocation()[0],
                                    guideBean.getSizes()[1] + guideBean.getLocation()[1] + guideBean.getOffsets()[1], p);
                        }
                    }

                } else {

                    // A target starting at or past the right edge is shifted left by its width,
                    // e.g. screenWidth 1080, x 1080 and width 100 give x 980.
                    if (guideBean.getLocation()[0] >= screenWidth) {
                        guideBean.getLocation()[0] -= guideBean.getSizes()[0];
                    }

                    // The circle is centered on the target, and its radius is half the smaller
                    // side plus padding[1], e.g. sizes 120x80 and padding 10 give 40 + 10 = 50.
                    canvas.drawCircle(
                            guideBean.getLocation()[0] + guideBean.getSizes()[0] / 2,
                            guideBean.getLocation()[1] + guideBean.getSizes()[1] / 2 + guideBean.getOffsets()[1],
                            Math.min(guideBean.getSizes()[0], guideBean.getSizes()[1]) / 2 + guideBean.getPadding()[1], p);
                }
                // The Paint is shared with the hint drawing, so CLEAR must be removed before any
                // bitmap is drawn with it.
                p.setXfermode(null);
                // Composites the dimmed layer and its hole onto the view, so hint bitmaps drawn
                // later land on top.
                canvas.restoreToCount(layerID);
            } else {
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), guideBean.getDrawables()[1]);
                int bmWidth = bitmap.getWidth(), bmHeight = bitmap.getHeight();

                int g = guideBean.getGravity();

                // gravity 1-2: below the target, 3-5: above the target, otherwise below at the x offset
                if (g == 1) {
                    // Horizontally centered, e.g. screenWidth 1080 and bmWidth 400 give x 340; y
                    // starts gap pixels below the target's bottom edge.
                    canvas.drawBitmap(bitmap, (screenWidth - bmWidth) / 2,
                            guideBean.getLocation()[1] + guideBean.getSizes()[1] + gap + guideBean.getOffsets()[1], p);
                } else if (g == 2) {
                    canvas.drawBitmap(bitmap, screenWidth - bmWidth,
                            guideBean.getLocation()[1] + guideBean.getSizes()[1] + gap + guideBean.getOffsets()[1], p);
                } else if (g == 3) {
                    canvas.drawBitmap(bitmap, (screenWidth - bmWidth) / 2,
                            guideBean.getLocation()[1] - bmHeight - gap + guideBean.getOffsets()[1], p);

                } else if (g == 4) {
                    canvas.drawBitmap(bitmap, screenWidth - bmWidth,
                            guideBean.getLocation()[1] - bmHeight - gap + guideBean.getOffsets()[1], p);
                } else if (g == 5) {
                    // Like gravity 3, but x comes straight from offsets[0].
                    canvas.drawBitmap(bitmap, guideBean.getOffsets()[0], guideBean.getLocation()[1] - bmHeight - gap + guideBean.getOffsets()[1], p);
                } else {
                    // Default: below the target at x offsets[0], with no gap added.
                    canvas.drawBitmap(bitmap, guideBean.getOffsets()[0],
                            guideBean.getLocation()[1] + guideBean.getSizes()[1] + guideBean.getOffsets()[1], p);
                }
            }
        }
    }

    /**
     * invalidate() schedules onDraw so that a newly set bean is drawn.
     */
    public void setGuideBean(GuideBean guideBean) {
        this.guideBean = guideBean;
        invalidate();
    }
}
