/*
 * A touch panel that shows a picture and records where the user taps, drawing a numbered dot for
 * each tap until a set number of taps is reached. setUp loads the bitmap and sizes the cover image
 * and content area, and setSize sets how many taps to take. onTouchEvent then collects each tap as
 * a dp Point. When the count reaches zero it sends the points as JSON to the WordListener. fail
 * and ok both clear the dots and points one second later through the shared Handler, leaving the
 * cover and flash views in place.
 */
package com.dalvotor.gaga.sign.utils.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.dalvotor.gaga.base.R;
import com.dalvotor.gaga.base.sys.verification.model.Point;
import com.dalvotor.lib.res.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

public class WordImageView extends FrameLayout {

    private Bitmap bitmap;
    private ImageView coverView;
    private FrameLayout contentLayout;
    private View flashView;
    private WordListener wordListener;
    /**
     * Counts down once per touch-down; it starts at 0, so with no setSize call the first tap makes
     * it -1 and no dot or result is produced.
     */
    private int remainingCount = 0;
    /**
     * Tap positions in dp, in tap order; cleared only by resetViews.
     */
    private List<Point> points = new ArrayList();
    /**
     * Created on the constructing thread, normally the UI thread, so the delayed resets run there
     * and may touch the views.
     */
    private Handler handler = new Handler();

    public WordImageView(@NonNull Context context) {
        super(context);
        initView();
    }

    public WordImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public WordImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }


    private void addDot(MotionEvent event) {
        TextView dot = new TextView(getContext());
        int size = DisplayUtils.dp2px(20, getContext());
        FrameLayout.LayoutParams dotLayoutParams = new FrameLayout.LayoutParams(size, size);
        dot.setLayoutParams(dotLayoutParams);
        dot.setGravity(Gravity.CENTER);
        // The point has already been added in onTouchEvent, so the first dot reads "1", the second
        // "2", and so on.
        dot.setText(points.size() + "");
        dot.setTextColor(Color.WHITE);
        dot.setBackground(getResources().getDrawable(R.drawable.shape_dot_bg));

        // The margins are set on the params object already attached to the dot before addView, so
        // the dot is placed at the tap offset inside contentLayout.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) dot.getLayoutParams();
        lp.leftMargin = (int) (event.getX() - 10);
        lp.topMargin = (int) (event.getY() - 10);
        contentLayout.addView(dot);

    }


    private void initView() {
        View.inflate(getContext(), R.layout.word_view, this);
        contentLayout = findViewById(R.id.word_fl_content);
        coverView = findViewById(R.id.word_iv_cover);
        flashView = findViewById(R.id.word_v_flash);
        resetViews();
    }

    private void resetViews() {
        points.clear();
        contentLayout.removeAllViews();
        // removeAllViews also drops the cover and flash views, so they are added back to keep the
        // image while removing every dot; remainingCount is not touched, so a new round needs
        // setSize again.
        contentLayout.addView(coverView);
        contentLayout.addView(flashView);
    }

    private void setContentSize(int w, int h) {
        // The cast requires contentLayout's parent in word_view to be a LinearLayout; any other
        // parent type throws ClassCastException here.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) contentLayout.getLayoutParams();
        params.width = DisplayUtils.dp2px(w, getContext());
        params.height = DisplayUtils.dp2px(h, getContext());
        contentLayout.setLayoutParams(params);
    }

    /**
     * Same delayed reset as ok; both wait 1000 ms so the last dot stays visible briefly before
     * being cleared.
     */
    public void fail() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                reset(WordImageView.this);
            }
        }, 1000);

    }

    public void ok() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                reset(WordImageView.this);
            }
        }, 1000);
    }

    public static void reset(WordImageView wordImageView) {
        wordImageView.resetViews();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only touch-down counts as a tap; move and up events are consumed but ignored.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            remainingCount--;
            Point p = new Point();
            // Coordinates are stored in dp, matching setUp, which treats the bitmap's pixel size
            // as dp.
            p.setX(DisplayUtils.px2dp(event.getX(), getContext()));
            p.setY(DisplayUtils.px2dp(event.getY(), getContext()));
            points.add(p);
            if (remainingCount > 0) {
                addDot(event);
            } else if (remainingCount == 0) {
                addDot(event);
                if (wordListener != null) {
                    Gson gson = new Gson();
                    String result = gson.toJson(points);
                    wordListener.onWordResult(result);
                }
            }
        }
        // Returning true for every event keeps this view receiving the rest of each gesture.
        return true;
    }

    /**
     * The number of taps wanted; e.g. 3 makes taps one and two draw dots, and tap three draws a
     * dot and sends three points.
     */
    public void setSize(int point) {
        this.remainingCount = point;
    }

    /**
     * 设置背景图片，并设置内容View的宽高为背景图片的宽高
     */
    public void setUp(Bitmap bitmap) {
        this.bitmap = bitmap;
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        LayoutParams layoutParams = (LayoutParams) coverView.getLayoutParams();
        // The bitmap's pixel width and height are passed to dp2px as dp values, and setContentSize
        // applies the same conversion so the content area matches the cover.
        layoutParams.width = DisplayUtils.dp2px(w, getContext());
        layoutParams.height = DisplayUtils.dp2px(h, getContext());
        coverView.setLayoutParams(layoutParams);
        coverView.setImageBitmap(bitmap);
        setContentSize(bitmap.getWidth(), bitmap.getHeight());
    }

    public void setWordListenner(WordListener wordListener) {
        this.wordListener = wordListener;
    }

    public interface WordListener {
        public void onWordResult(String posretion);
    }
}
