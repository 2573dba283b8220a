/*
 * Animates a one-off fall of stickers drawn over the view. start builds one Drop per sticker with
 * a random column, start delay and speed, then runs a linear animator from 0 to 1. Its update
 * listener stores the fraction in progress and redraws, and onDraw turns that shared fraction into
 * each drop's height. The last update calls finish, which clears the drops and conf and recycles
 * the bitmaps if auto-recycle is set; stop, used on restart and on detach, cancels and clears
 * without recycling.
 */
package com.dalvotor.lib.res.widget.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * A shower of stickers over the chat: start(conf) lets {@link Conf#count} copies of the given
 * bitmaps fall from above the top edge to below the bottom one, each at its own column, delay
 * and speed, within {@link Conf#durationMs}. With auto-recycle on, the bitmaps are recycled when
 * the shower ends.
 */
public class EmoticonRainView extends View {

    public static class Conf {
        final List<Bitmap> bitmaps;
        final int emoticonWidthPixel;
        final int emoticonHeightPixel;
        final int count;
        final long durationMs;

        Conf(Builder builder) {
            bitmaps = builder.bitmaps;
            emoticonWidthPixel = builder.emoticonWidthPixel;
            emoticonHeightPixel = builder.emoticonHeightPixel;
            count = builder.count;
            durationMs = builder.durationMs;
        }

        public static class Builder {
            private List<Bitmap> bitmaps = new ArrayList<>();
            private int emoticonWidthPixel = 100;
            private int emoticonHeightPixel = 100;
            private int count = 30;
            private long durationMs = 3000;

            public Builder bitmaps(List<Bitmap> bitmaps) {
                this.bitmaps = bitmaps;
                return this;
            }

            public Builder emoticonWidthPixel(int width) {
                this.emoticonWidthPixel = width;
                return this;
            }

            public Builder emoticonHeightPixel(int height) {
                this.emoticonHeightPixel = height;
                return this;
            }

            public Conf build() {
                return new Conf(this);
            }
        }
    }

    /**
     * One falling sticker: x is its left edge in pixels, delay is the share of the run (0 to 0.5)
     * before it starts, and speed (1 to 2) makes it cross the view in a shorter share of the run.
     */
    private static final class Drop {
        Bitmap bitmap;
        float x;
        float delay;
        float speed;
    }

    private final Random random = new Random();
    private final List<Drop> drops = new ArrayList<>();
    /**
     * src and dest are reused on every draw, so onDraw allocates no rectangles per frame.
     */
    private final RectF dest = new RectF();
    private final Rect src = new Rect();
    private Conf conf;
    private ValueAnimator animator;
    private float progress;
    private boolean autoRecycleBitmap;

    public EmoticonRainView(Context context) {
        super(context);
    }

    public EmoticonRainView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmoticonRainView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAutoRecycleBitmap(boolean autoRecycleBitmap) {
        this.autoRecycleBitmap = autoRecycleBitmap;
    }

    public void start(Conf conf) {
        stop();
        if (conf == null || conf.bitmaps == null || conf.bitmaps.isEmpty()) return;
        this.conf = conf;
        // The column range leaves one sticker's width free so stickers stay inside the right edge.
        // The floor of 1 keeps nextInt's bound positive when the view is unlaid or narrower than a
        // sticker, and then every drop sits at x 0.
        int width = Math.max(1, getWidth() - conf.emoticonWidthPixel);
        for (int i = 0; i < conf.count; i++) {
            Drop drop = new Drop();
            // Bitmaps are dealt out in turn: with 30 drops and 4 bitmaps, the first two fall 8
            // times and the other two 7 times.
            drop.bitmap = conf.bitmaps.get(i % conf.bitmaps.size());
            drop.x = random.nextInt(width);
            drop.delay = random.nextFloat() * 0.5f;
            drop.speed = 1f + random.nextFloat();
            drops.add(drop);
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(conf.durationMs);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            invalidate();
            if (progress >= 1f) finish();
        });
        animator.start();
    }

    private void stop() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        drops.clear();
        invalidate();
    }

    private void finish() {
        Conf done = conf;
        drops.clear();
        conf = null;
        invalidate();
        // done holds conf from before it was cleared, so its bitmaps can still be reached; a stop
        // before the end never gets here and leaves the bitmaps alone.
        if (autoRecycleBitmap && done != null) {
            for (Bitmap bitmap : done.bitmaps) {
                if (!bitmap.isRecycled()) bitmap.recycle();
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (conf == null) return;
        float travel = getHeight() + conf.emoticonHeightPixel;
        for (Drop drop : drops) {
            // t is the drop's own progress, 0 at its delay and 1 once it has crossed. With delay
            // 0.25, speed 1.5 and progress 0.5, t is 0.25 / 0.75 * 1.5 = 0.5. On a 1000 px view
            // with 100 px stickers, the top is then -100 + 1100 * 0.5 = 450.
            float t = (progress - drop.delay) / (1f - drop.delay) * drop.speed;
            // Drops not yet started or already past the bottom are skipped, as are recycled
            // bitmaps, which cannot be drawn.
            if (t <= 0f || t > 1f || drop.bitmap.isRecycled()) continue;
            float top = -conf.emoticonHeightPixel + travel * t;
            src.set(0, 0, drop.bitmap.getWidth(), drop.bitmap.getHeight());
            dest.set(drop.x, top, drop.x + conf.emoticonWidthPixel, top + conf.emoticonHeightPixel);
            canvas.drawBitmap(drop.bitmap, src, dest, null);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }
}
