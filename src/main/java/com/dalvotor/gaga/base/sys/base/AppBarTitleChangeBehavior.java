/*
 * Drives a title TextView from the AppBarLayout it depends on inside a CoordinatorLayout. On each
 * bar move, onDependentViewChanged turns the bar's Y position into a fraction of its scroll range
 * and uses that fraction to slide the title sideways and up and to shrink its text. The scroll
 * range, top margin and horizontal travel are read on the first callback and kept in fields for
 * later calls.
 */
package com.dalvotor.gaga.base.sys.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.dalvotor.gaga.base.sys.util.L;
import com.dalvotor.gaga.base.sys.view.snowingview.utils.ScreenUtil;

public class AppBarTitleChangeBehavior extends CoordinatorLayout.Behavior {
    private Context context;
    /**
     * Title sizes in sp at the expanded and collapsed ends. textSizeDelta holds their difference,
     * which is 11.
     */
    private float startTextSize = 29;
    private float endTextSize = 18;
    private float textSizeDelta;//两者差值

    /**
     * Zero marks these as not yet computed, so each is filled lazily in onDependentViewChanged. A
     * value that really computes to zero is read again on every call.
     */
    private float maxTranslationX;
    private int titleTopMargin;
    private int totalScrollRange;

    public AppBarTitleChangeBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        textSizeDelta = startTextSize - endTextSize;
    }

    /**
     * 测量文本宽度
     */
    private float measureTextWidth(Context context, float textSize, String text) {
        // A throwaway TextView supplies a paint at the given sp size, so the returned width is in
        // pixels.
        TextView temp = new TextView(context);
        temp.setTextSize(textSize);
        return temp.getPaint().measureText(text);
    }

    private TextView titleView;

    /**
     * 判断child是否依赖dependency
     */
    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        //针对AppBarLayout进行联动
        return dependency instanceof AppBarLayout;
    }

    /**
     * 当dependency发生改变的时候回调
     * 主要用于向child传递dependency的状态，使child进行相应的变化。达到联动的效果
     */
    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        if (titleView == null){
            titleView = (TextView)child;
        }

        if (totalScrollRange == 0){
            totalScrollRange = ((AppBarLayout)dependency).getTotalScrollRange();
        }

        if (titleTopMargin == 0){
            titleTopMargin = ((CoordinatorLayout.LayoutParams)titleView.getLayoutParams()).topMargin;
        }

        if (maxTranslationX == 0){
            float titleWidth = measureTextWidth(context, endTextSize, titleView.getText().toString());
            //计算标题X轴移动的距离
            maxTranslationX = (ScreenUtil.getScreenWidth(context) - titleWidth)/2 - titleView.getPaddingLeft();
        }

        //获取AppBarLayout的Y轴
        float y = dependency.getY();
        // The fraction is 0 at y = 0 and -1 at y = -totalScrollRange. At -1 the title shifts
        // maxTranslationX to the right (350 px in the example above), rises by its top margin and
        // drops from 29 to 18 sp.
        float percentage = y / totalScrollRange;

        L.d("Behavior","=======================================================");
        L.d("Behavior","total::"+totalScrollRange);
        L.d("Behavior","y::"+y);

        child.setTranslationX(-percentage * maxTranslationX);
        child.setTranslationY(percentage * titleTopMargin);
        titleView.setTextSize(startTextSize + percentage * textSizeDelta);
        // Returning true tells the CoordinatorLayout that the child changed.
        return true;
    }

}
