package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for MagicIndicator's CommonNavigator (not served): a scrolling row of the adapter's
 * titles with its indicator over them. The selected title is told onSelected, the others
 * onDeselected; while pages scroll the page being left is told onLeave and the next onEnter.
 */
public class CommonNavigator extends FrameLayout implements IPagerNavigator {
    private CommonNavigatorAdapter adapter;
    private final List<View> titleViews = new ArrayList<>();
    private IPagerIndicator indicator;
    private int selected = -1;
    /**
     * Stored but never used: this stub never scrolls the row to the selected title, while
     * CommonNavigator scrolls so that title sits at this fraction of the width.
     */
    private float scrollPivotX = 0.5f;
    private boolean followTouch = true, adjustMode;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            build();
        }
    };

    public CommonNavigator(Context context) {
        super(context);
    }

    public CommonNavigatorAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        if (this.adapter == adapter) return;
        if (this.adapter != null) this.adapter.unregisterDataSetObserver(observer);
        this.adapter = adapter;
        if (adapter != null) adapter.registerDataSetObserver(observer);
        build();
    }

    public float getScrollPivotX() {
        return scrollPivotX;
    }

    public void setScrollPivotX(float scrollPivotX) {
        this.scrollPivotX = scrollPivotX;
    }

    public boolean isFollowTouch() {
        return followTouch;
    }

    public void setFollowTouch(boolean followTouch) {
        this.followTouch = followTouch;
    }

    public boolean isAdjustMode() {
        return adjustMode;
    }

    /** In adjust mode the titles share the width instead of scrolling. */
    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
        build();
    }

    public IPagerTitleView getPagerTitleView(int index) {
        return index >= 0 && index < titleViews.size() ? (IPagerTitleView) titleViews.get(index) : null;
    }

    private void build() {
        removeAllViews();
        titleViews.clear();
        indicator = null;
        if (adapter == null) return;
        LinearLayout titles = new LinearLayout(getContext());
        for (int i = 0; i < adapter.getCount(); i++) {
            IPagerTitleView title = adapter.getTitleView(getContext(), i);
            if (!(title instanceof View)) continue;
            LinearLayout.LayoutParams params = adjustMode
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            titles.addView((View) title, params);
            titleViews.add((View) title);
        }
        FrameLayout content = new FrameLayout(getContext());
        indicator = adapter.getIndicator(getContext());
        if (indicator instanceof View) content.addView((View) indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        content.addView(titles, new LayoutParams(adjustMode ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        if (adjustMode) {
            addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            HorizontalScrollView scroller = new HorizontalScrollView(getContext());
            scroller.setHorizontalScrollBarEnabled(false);
            scroller.addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            addView(scroller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (indicator != null) indicator.onPositionDataProvide(titleViews);
        int keep = selected < 0 ? 0 : Math.min(selected, titleViews.size() - 1);
        selected = -1;
        if (keep >= 0) onPageSelected(keep);
    }

    @Override
    public void onAttachToMagicIndicator() {
        if (selected < 0 && !titleViews.isEmpty()) onPageSelected(0);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        int count = titleViews.size();
        // Here followTouch gates the titles' onLeave and onEnter; in CommonNavigator it only
        // decides whether the row scrolls along with the finger.
        if (followTouch && position >= 0 && position < count) {
            ((IPagerTitleView) titleViews.get(position)).onLeave(position, count, positionOffset, true);
            if (position + 1 < count) ((IPagerTitleView) titleViews.get(position + 1)).onEnter(position + 1, count, positionOffset, true);
        }
        if (indicator != null) indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        int count = titleViews.size();
        if (position < 0 || position >= count) return;
        selected = position;
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = (IPagerTitleView) titleViews.get(i);
            if (i == position) {
                title.onSelected(i, count);
                title.onEnter(i, count, 1f, true);
            } else {
                title.onDeselected(i, count);
                title.onLeave(i, count, 1f, true);
            }
        }
        if (indicator != null) indicator.onPageSelected(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (indicator != null) indicator.onPageScrollStateChanged(state);
    }
}
