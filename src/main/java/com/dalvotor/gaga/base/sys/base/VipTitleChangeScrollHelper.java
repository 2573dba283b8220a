/*
 * Shrinks and slides a large page title as an AppBarLayout scrolls, and slides a tab strip toward
 * the screen centre. Subclasses supply the root view and title text through abstract hooks, which
 * the constructor calls at once. They may also override optional hooks for a right icon, the back
 * action and animation length. After the title is laid out, its measured size and the screen width
 * become per-pixel ratios over a 50dp scroll range. Only then is the offset listener attached, so
 * each offset change starts short animators for title width, vertical shift, text size and tab
 * translation. A separate state listener shows the shadow view only while the bar is collapsed.
 */
package com.dalvotor.gaga.base.sys.base;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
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
import com.dalvotor.gaga.base.sys.util.L;
import com.dalvotor.gaga.base.sys.view.snowingview.utils.ScreenUtil;
import com.dalvotor.lib.res.utils.DisplayUtils;

public  abstract  class VipTitleChangeScrollHelper {
    private static final String tag = TitleChangeScrollHelper.class.getSimpleName();
    private TextView bigTitleView;
    private AppBarLayout appBarLayout;
    private LinearLayout tabLayout;
    private AppCompatActivity activity;
    private ImageView backImageView;
    private ImageView rightImageView;
    private int rightResourceId;
    /**
     * Sizes are in sp, as TextView.setTextSize(float) reads them: the title goes from 29 at rest
     * to 18 at the end of the scroll range.
     */
    private float bigTextSize = 29.0F;
    private float smallTextSize = 18.0F;
    private float scrollRange;
    private int titleWidth;
    private int titleHeight;
    private int tabWidth;
    /**
     * Each ratio is change per pixel of scroll, so a value at scroll distance d is start plus d
     * times the ratio; all four stay 0 until the post in initViews runs.
     */
    private float xRatio;
    private float yRatio;
    private float sizeRatio;
    public float tranRatio;
    /**
     * Holds the raw AppBarLayout offset from the previous callback, which is zero or negative; it
     * starts at 0, the fully expanded position.
     */
    private int lastOffset;
    private FrameLayout tabFrame;
    private View shadowView;

    public VipTitleChangeScrollHelper(AppCompatActivity activity) {
        this.activity = activity;
        // Subclass hooks run here, inside the superclass constructor, so they must not depend on
        // state the subclass sets up in its own constructor.
        initRightView(getRootView(), getTitle(), getRight());
    }

    private void initViews(View rootView, String title) {
        tabFrame = rootView.findViewById(R.id.fl_tab);
        tabLayout = rootView.findViewById(R.id.ll_tab);
        bigTitleView = rootView.findViewById(R.id.tv_big_title);
        shadowView = rootView.findViewById(R.id.view_shadow);
        appBarLayout = rootView.findViewById(R.id.app_bar);
        bigTitleView.setText(title);
        backImageView = (ImageView) rootView.findViewById(R.id.iv_back);
        backImageView.setOnClickListener(v -> onBackClick(v));
        // Visibility changes are posted rather than applied inside the listener callback; any
        // state other than COLLAPSED hides the shadow.
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout layout, State state) {
                L.d("STATE", state.name());
                VipTitleChangeScrollHelper.this.appBarLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        if (shadowView != null) {
                            if (state == State.EXPANDED) {
                                shadowView.setVisibility(View.GONE);
                            } else if (state == State.COLLAPSED) {//折叠状态下
                                shadowView.setVisibility(View.VISIBLE);
                            } else {
                                shadowView.setVisibility(View.GONE);
                            }
                        }
                    }
                });

            }

        });
        // Posting defers measuring until after layout, when getMeasuredWidth and getMeasuredHeight
        // return real sizes instead of 0.
        bigTitleView.post(new Runnable() {
            @Override
            public void run() {
                titleWidth = bigTitleView.getMeasuredWidth();
                titleHeight = bigTitleView.getMeasuredHeight();
                if (tabLayout != null) {
                    tabWidth = tabLayout.getMeasuredWidth();
                }
                int screenWidth = ScreenUtil.getScreenWidth(activity);
                scrollRange = getDefaultPadding();
                yRatio = computeRatio(getTitleMargin(), scrollRange);
                xRatio = computeRatio(screenWidth - titleWidth, scrollRange);
                sizeRatio = computeRatio(bigTextSize - smallTextSize, scrollRange);
                // Example: screen 1080px, tab 400px and scrollRange 150px give (1080-400)/2 = 340
                // (integer division), so tranRatio is about 2.27 and the tab ends 340px right,
                // centred.
                tranRatio = computeRatio((screenWidth - tabWidth) / 2, scrollRange);
                // Attached only after the ratios exist, so no offset animates with zero ratios.
                addOffsetListener();
            }
        });
    }

    private void initRightView(View rootView, String title, String right) {
        if (this.hasRight()) {
            rightImageView = (ImageView) rootView.findViewById(R.id.iv_right);
            rightResourceId = this.getRightRecorce();
            // A resource id of 0 means the icon view is found but keeps whatever image the layout
            // gave it.
            if (rightResourceId != 0) {
                this.rightImageView.setImageResource(rightResourceId);
            }
        }
        initViews(this.getRootView(), this.getTitle());
    }

    /**
     * Float division: a zero range yields infinity or NaN rather than throwing.
     */
    private float computeRatio(float x, float y) {
        return x / y;
    }

    private void addOffsetListener() {
        appBarLayout.addOnOffsetChangedListener(
                (AppBarLayout.OnOffsetChangedListener)
                        (appBarLayout, i) -> onOffsetChanged(appBarLayout, i));
    }

    private void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        // Negating turns both offsets into positive scroll distances, the form animateTo compares
        // against scrollRange.
        animateTo(-i, -lastOffset);
        lastOffset = i;
    }

    private void animateBigTextSize(float... x) {
        ValueAnimator animator =
                ValueAnimator.ofFloat(x);
        animator.setInterpolator(new BounceInterpolator());
        animator.addUpdateListener(animation -> applyTextSize(animation));
        animator.setDuration(durationTime());
        animator.start();
    }

    private void animateTabTranslationX(float... y) {
        if (tabLayout != null) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(tabLayout, "translationX", y);
            animator.setInterpolator(new BounceInterpolator());
            animator.setDuration(durationTime());
            animator.start();
            // Each animated value is forwarded to setTranX so a subclass can move other views in
            // step with the tab.
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float translationX = (float) animation.getAnimatedValue();
                    setTranX(translationX);
                }
            });
        }
    }

    public abstract void setTranX(float translationX);

    private void animateTitleTranslationY(float... y) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(bigTitleView, "translationY", y);
        animator.setInterpolator(new BounceInterpolator());
        animator.setDuration(durationTime());
        animator.start();
        // The tab frame gets the same start and end values, so it moves vertically in lockstep
        // with the title.
        if (tabFrame != null) {
            ObjectAnimator tabAnimator = ObjectAnimator.ofFloat(tabFrame, "translationY", y);
            tabAnimator.setInterpolator(new BounceInterpolator());
            tabAnimator.setDuration(durationTime());
            tabAnimator.start();
        }
    }

    /**
     * Width keeps the animator's default interpolator, unlike the bounce used by the other three
     * animations.
     */
    private void animateTitleWidth(float... x) {
        ValueAnimator animator = ValueAnimator.ofFloat(x);
        animator.addUpdateListener(animation -> applyWidth(animation));
        animator.setDuration(durationTime());
        animator.start();
    }


    // Animates title and tab from the last scroll offset to the new one, clamped to scrollRange
    private void animateTo(int to, int lastOffset) {
        // Example with scrollRange 150, titleWidth 300 and xRatio 5.2: scrolling from 0 to 75
        // animates width 300 to 690 and text size 29 to about 23.5.
        if (Math.abs(to) <= scrollRange) {
            float from = Math.min(Math.abs(lastOffset), scrollRange);
            animateTitleWidth(titleWidth + from * xRatio, titleWidth + to * xRatio);
            animateTitleTranslationY(-from * yRatio, -to * yRatio);
            animateBigTextSize(bigTextSize - from * sizeRatio, bigTextSize - to * sizeRatio);
            animateTabTranslationX(from * tranRatio, to * tranRatio);
        } else if (Math.abs(lastOffset) < scrollRange) {//上次移动小于移动范围
            animateTitleWidth(titleWidth + lastOffset * xRatio, titleWidth + scrollRange * xRatio);
            animateTitleTranslationY(-lastOffset * yRatio, -scrollRange * yRatio);
            animateBigTextSize(bigTextSize - lastOffset * sizeRatio, bigTextSize - scrollRange * sizeRatio);
            animateTabTranslationX(lastOffset * tranRatio, scrollRange * tranRatio);
        } else {//都大于移动范围
            // Start and end values are equal, so these animators just hold the fully collapsed
            // values.
            animateTitleWidth(titleWidth + scrollRange * xRatio, titleWidth + scrollRange * xRatio);
            animateTitleTranslationY(-scrollRange * yRatio, -scrollRange * yRatio);
            animateBigTextSize(bigTextSize - scrollRange * sizeRatio, bigTextSize - scrollRange * sizeRatio);
            animateTabTranslationX(scrollRange * tranRatio, scrollRange * tranRatio);
        }
    }

    private float getDefaultPadding() {
        // The scroll range is 50dp converted to pixels, so it scales with screen density.
        return DisplayUtils.dp2px(50.0F, activity);
    }

    private void applyTextSize(ValueAnimator animation) {
        float animatedValue = (float) animation.getAnimatedValue();
        // The value is applied as sp, matching the units of bigTextSize and smallTextSize.
        bigTitleView.setTextSize(animatedValue);
    }

    private void applyWidth(ValueAnimator animation) {
        float animatedValue = (float) animation.getAnimatedValue();
        // The animated float is truncated to whole pixels.
        bigTitleView.setWidth((int) animatedValue);
    }

    public abstract String getTitle();

    public abstract View getRootView();

    public String getRight() {
        return "";
    }

    public ImageView getBackView() {
        return backImageView;
    }

    /**
     * Requires the title's layout params to be margin params; otherwise the cast throws. At the
     * end of the scroll range the title has risen by exactly this margin.
     */
    public float getTitleMargin() {
        return ((ViewGroup.MarginLayoutParams) bigTitleView.getLayoutParams()).topMargin;
    }

    public int durationTime() {
        return 100;
    }

    private void onBackClick(View v) {
        onBack();
    }

    /**
     * Default back behaviour closes the hosting activity; overriding changes what the back icon
     * does.
     */
    public void onBack() {
        activity.finish();
    }

    /**
     * A right icon is looked up only when this returns true and getRightRecorce returns a non-zero
     * resource.
     */
    public boolean hasRight() {
        return false;
    }

    public int getRightRecorce() {
        return 0;
    }

}
