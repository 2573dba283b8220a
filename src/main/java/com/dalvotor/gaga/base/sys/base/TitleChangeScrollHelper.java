/*
 * Animates a collapsing header as its AppBarLayout scrolls: a big title widens, rises and shrinks
 * from 29 to 18 sp, an optional right label and a tab frame rise with it, and a tab row slides
 * sideways. The constructor finds the views through subclass hooks. After the title is laid out,
 * it computes per-pixel ratios from the measured sizes and only then registers the offset
 * listener. Each offset callback passes the previous and current collapse distance to applyOffset,
 * which starts short animators from one to the other. A separate state listener shows the shadow
 * view only while the bar is fully collapsed.
 */
package com.dalvotor.gaga.base.sys.base;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.BounceInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.appbar.AppBarLayout;
import com.dalvotor.gaga.base.R;
import com.dalvotor.gaga.base.sys.other.AppBarStateChangeListener;
import com.dalvotor.gaga.base.sys.view.snowingview.utils.ScreenUtil;

public abstract class TitleChangeScrollHelper {
    private static final String TAG = "TitleChangeScrollHelper";

    private AppCompatActivity activity;

    private LinearLayout tabLinearLayout;
    private FrameLayout tabFrameLayout;
    private View shadowView;

    private ImageView backView;

    private TextView bigTitleView;
    private TextView bigRightView;

    /**
     * These are measured in the posted runnable after layout and stay zero until then.
     */
    private int tabLayoutWidth;
    private int titleWidth;
    private int titleHeight;
    /**
     * maxOffset is the bar's total scroll range in pixels. Each ratio below is a change per pixel
     * of collapse, so multiplying a ratio by the collapse distance gives the current value.
     */
    private float maxOffset;
    private float startTextSize = 29;
    private float endTextSize = 18;

    private float titleMarginRatio;
    private float horizontalRatio;
    private float textSizeRatio;
    public float tabTranslationRatio;

    /**
     * Last raw offset reported by AppBarLayout, which is 0 when expanded and negative while
     * collapsing. It is kept so the next callback can animate from it.
     */
    private int verticalOffset;

    private AppBarLayout appBarLayout;

    private int rightIconRes;

    private float rightTextSize;

    public TitleChangeScrollHelper(AppCompatActivity activity) {
        this.activity = activity;
        // The subclass hooks run here, before the subclass constructor body, so their overrides
        // must not depend on fields the subclass sets in that body.
        setupViews(getRootView(), getTitle(), getRight());
    }

    /**
     * show animation of tab translationX
     */
    private void animateTabTranslationX(float... values){
        // Pages without a tab row skip the sideways slide.
        if (tabLinearLayout == null){
            return;
        }
        ObjectAnimator marginAnim = ObjectAnimator.ofFloat(tabLinearLayout, "translationX", values);
        marginAnim.setInterpolator(new BounceInterpolator());
        marginAnim.setDuration(durationTime());
        marginAnim.start();
    }

    /**
     * show animation of Y
     */
    private void animateTitleTranslationY(float... values){
        // The title, the optional right label and the tab frame all get the same Y values, so they
        // rise together.
        ObjectAnimator marginAnim = ObjectAnimator.ofFloat(bigTitleView, "translationY", values);
        marginAnim.setInterpolator(new BounceInterpolator());
        marginAnim.setDuration(durationTime());
        marginAnim.start();

        if (bigRightView != null){
            ObjectAnimator rightAnim = ObjectAnimator.ofFloat(bigRightView, "translationY", values);
            rightAnim.setInterpolator(new BounceInterpolator());
            rightAnim.setDuration(durationTime());
            rightAnim.start();
        }

        if (tabFrameLayout != null){
            ObjectAnimator animator = ObjectAnimator.ofFloat(tabFrameLayout, "translationY", values);
            animator.setInterpolator(new BounceInterpolator());
            animator.setDuration(durationTime());
            animator.start();
        }
    }

    /**
     * show animation of title width
     */
    private void animateTitleWidth(float... values){
        // Widths are in pixels and are truncated to int on each frame. No interpolator is set
        // here, unlike the other animators.
        ValueAnimator animator = ValueAnimator.ofFloat(values);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float currentValue = (float) animation.getAnimatedValue();

                bigTitleView.setWidth((int) currentValue);
            }
        });
        animator.setDuration(durationTime());
        animator.start();
    }

    private float getTotalScrollRange() {
        return appBarLayout.getTotalScrollRange();
    }

    private void initViews(View parent, String title) {
        tabFrameLayout = parent.findViewById(R.id.fl_tab);
        tabLinearLayout = parent.findViewById(R.id.ll_tab);
        bigTitleView = parent.findViewById(R.id.tv_big_title);
        shadowView = parent.findViewById(R.id.view_shadow);
        appBarLayout = parent.findViewById(R.id.app_bar);
        bigTitleView.setText(title);
        backView = parent.findViewById(R.id.iv_back);

        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBack();
            }
        });
        // Posting defers the visibility change until after the current callback. Any state other
        // than COLLAPSED hides the shadow.
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                TitleChangeScrollHelper.this.appBarLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        if (shadowView != null) {
                            if (state == State.EXPANDED) {
                                shadowView.setVisibility(View.GONE);
                            } else if (state == State.COLLAPSED) {
                                shadowView.setVisibility(View.VISIBLE);
                            }else{
                                shadowView.setVisibility(View.GONE);
                            }
                        }
                    }
                });
            }
        });

        bigTitleView.post(new Runnable() {
            @Override
            public void run() {
                // This runs after the title has been laid out, so the measured sizes are real. The
                // ratios depend on these sizes and on the scroll range, which is why the offset
                // listener is added only at the end.
                titleWidth = bigTitleView.getMeasuredWidth();
                titleHeight = bigTitleView.getMeasuredHeight();
                if (tabLinearLayout != null){
                    tabLayoutWidth = tabLinearLayout.getMeasuredWidth();
                }
                int screenWidth = ScreenUtil.getScreenWidth(activity);
                maxOffset = getTotalScrollRange();
                titleMarginRatio = divide(getTitleMargin(), maxOffset);
                // With a 1080 px screen, a 600 px title and a 240 px range, the title widens 2 px
                // per pixel of collapse and reaches the full screen width when collapsed.
                horizontalRatio = divide(screenWidth-titleWidth, maxOffset);
                // This spreads 11 sp over the whole range, about 0.046 sp per pixel for a 240 px
                // range.
                textSizeRatio = divide(startTextSize - endTextSize, maxOffset);

                // Half the free width beside the tab row is spread over the range. The integer
                // halving drops an odd pixel, as in (1080 - 401) / 2 = 339.
                tabTranslationRatio = divide((screenWidth - tabLayoutWidth)/2 , maxOffset);
                listenAppBarOffset();
            }
        });
    }

    private void setupViews(View parent, String title, String right) {
        if (hasRight()){
            bigRightView = parent.findViewById(R.id.tv_big_right);
            // getTextSize reports pixels, which is why the size is later restored with
            // COMPLEX_UNIT_PX.
            rightTextSize = bigRightView.getTextSize();
            if (!TextUtils.isEmpty(right)) {
                bigRightView.setText(right);
            }
            rightIconRes = getRightRecorce();
            // Zero means no icon. A nonzero resource is shown on the label's left.
            if (rightIconRes != 0){
                bigRightView.setCompoundDrawablesWithIntrinsicBounds(activity.getResources().getDrawable(rightIconRes),null,null,null);
            }
        }
        initViews(getRootView(), getTitle());
    }

    private void listenAppBarOffset() {
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Negating makes both values positive collapse distances, so an offset moving from
                // -150 to -180 animates from 150 to 180.
                applyOffset(-verticalOffset, -TitleChangeScrollHelper.this.verticalOffset);
                TitleChangeScrollHelper.this.verticalOffset = verticalOffset;
            }
        });
    }

    private float divide(float a, float b) {
        return a / b;
    }

    /**
     * 通过偏移量计算 做动画
     */
    private void applyOffset(int totalOffset, int changeInValue) {
        // There are three cases. If the current distance is within range, values animate from the
        // previous to the current distance. If the current distance is past the range but the
        // previous one is not, they animate from the previous distance up to maxOffset. If both
        // are past it, every value is pinned at maxOffset with equal start and end.
        if (Math.abs(totalOffset) <= maxOffset) {
            // With a 240 px range, a previous distance of 150 and a current one of 180, the text
            // size in the matching call goes from 29 - 150 * 11/240 ≈ 22.1 to ≈ 20.8 sp.
            animateTitleWidth(titleWidth + changeInValue * horizontalRatio,
                    titleWidth + totalOffset * horizontalRatio);

            animateTitleTranslationY(-changeInValue * titleMarginRatio,
                    -totalOffset * titleMarginRatio);

            animateTextSize(startTextSize - changeInValue * textSizeRatio,
                    startTextSize - totalOffset * textSizeRatio);

            animateTabTranslationX(changeInValue * tabTranslationRatio,
                    totalOffset * tabTranslationRatio);

        } else if (Math.abs(changeInValue) < maxOffset) {
            animateTitleWidth(titleWidth + changeInValue * horizontalRatio,
                    titleWidth + maxOffset * horizontalRatio);

            animateTitleTranslationY(-changeInValue * titleMarginRatio,
                    -maxOffset * titleMarginRatio);

            animateTextSize(startTextSize - changeInValue * textSizeRatio,
                    startTextSize - maxOffset * textSizeRatio);

            animateTabTranslationX(changeInValue * tabTranslationRatio,
                    maxOffset * tabTranslationRatio);

        } else {
            animateTitleWidth(titleWidth + maxOffset * horizontalRatio,
                    titleWidth + maxOffset * horizontalRatio);

            animateTitleTranslationY(-maxOffset * titleMarginRatio,
                    -maxOffset * titleMarginRatio);

            animateTextSize(startTextSize - maxOffset * textSizeRatio,
                    startTextSize - maxOffset * textSizeRatio);

            animateTabTranslationX(maxOffset * tabTranslationRatio,
                    maxOffset * tabTranslationRatio);
        }
    }

    public ImageView getBackView() {
        return backView;
    }

    public float getTitleMargin(){
        // Top margin in pixels from the title's layout params; the title rises by exactly this
        // amount at full collapse.
        return ((ViewGroup.MarginLayoutParams) bigTitleView.getLayoutParams()).topMargin;
    }

    private void animateTextSize(float... values) {
        ValueAnimator animator = ValueAnimator.ofFloat(values);
        animator.setInterpolator(new BounceInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                // The one-argument setTextSize takes sp, matching startTextSize and endTextSize.
                bigTitleView.setTextSize(value);

                if (bigRightView != null){
                    // Compared within half a pixel of collapse: the right label shrinks to four
                    // fifths of the title size (18 gives 14.4) and loses its icon at endTextSize;
                    // its size and icon return at startTextSize.
                    if (isNearTextSize(value, endTextSize)){
                        bigRightView.setTextSize(value/5*4);
                        // The icon is removed only when the label has text, so an icon-only label
                        // keeps its icon.
                        if (!TextUtils.isEmpty(bigRightView.getText().toString())){
                            bigRightView.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
                        }
                    }else if (isNearTextSize(value, startTextSize)){
                        // Restores the original pixel size captured in setupViews.
                        bigRightView.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize);
                        if (rightIconRes != 0){
                            bigRightView.setCompoundDrawablesWithIntrinsicBounds(activity.getResources().getDrawable(rightIconRes),null,null,null);
                        }
                    }
                }
            }
        });
        animator.setDuration(durationTime());
        animator.start();
    }

    private boolean isNearTextSize(float value, float target) {
        // The tolerance is half the size change of one pixel of scroll: a 240 px range gives about
        // 0.046 / 2 ≈ 0.023 sp.
        return Math.abs(value - target) < Math.abs(textSizeRatio) / 2;
    }

    /**
     * Default action for the back view, which is wired in initViews. A subclass may override it.
     */
    public void onBack(){
        activity.finish();
    }

    public abstract String getTitle();

    public abstract View getRootView();

    /**
     * Every animator here lasts this many milliseconds.
     */
    public int durationTime(){return 100;}

    /**
     * When hasRight returns true, getRight and getRightRecorce are consulted and the layout must
     * contain tv_big_right, since its text size is read straight away.
     */
    public boolean hasRight(){
        return false;
    }

    public String getRight(){
        return "";
    }

    public int getRightRecorce(){
        return 0;
    }
}
