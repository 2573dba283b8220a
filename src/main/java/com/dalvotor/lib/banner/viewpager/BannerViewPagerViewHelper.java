/*
 * Keeps its own copy of the items and builds a new PagerAdapter on each setData. A
 * self-rescheduling Runnable on a main-looper Handler turns the pages. The page-change listener
 * added in the constructor keeps the BannerView dots in step with the pager, whether the user
 * swipes or the timer turns the page. Construct the helper with a root view that holds the banner,
 * then call setData. After onPause, the pages turn again only after another setData with autoPlay
 * true.
 */
package com.dalvotor.lib.banner.viewpager;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dalvotor.lib.res.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills the {@link BannerView} with id viewpager_banner under rootView: one page per item, each
 * inflated from layoutResId and filled by convertView; a tap on a page calls onItemClick. With
 * autoPlay the pages turn every {@link #INTERVAL_MS} ms and wrap around from the last to the
 * first; onPause stops the turning.
 */
public abstract class BannerViewPagerViewHelper<T> {

    /**
     * Used both for the first delay after setData and for each delay after that.
     */
    public static final long INTERVAL_MS = 3000;

    private final BannerView bannerView;
    private final int layoutResId;
    private final List<T> items = new ArrayList<>();
    /**
     * The main looper makes turn run on the UI thread, whichever thread built the helper.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean autoPlay;

    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            // When autoPlay is cleared or there are fewer than two items, the loop ends here
            // because nothing is posted again.
            if (!autoPlay || items.size() < 2) return;
            ViewPager pager = bannerView.getViewPager();
            // For example, with 3 items and page 2 showing, (2 + 1) % 3 = 0, so the pager scrolls
            // back to the first page.
            pager.setCurrentItem((pager.getCurrentItem() + 1) % items.size(), true);
            handler.postDelayed(this, INTERVAL_MS);
        }
    };

    public BannerViewPagerViewHelper(View rootView, int layoutResId) {
        // rootView must hold a BannerView with this id; if it doesn't, the next line fails with a
        // NullPointerException.
        this.bannerView = rootView.findViewById(R.id.viewpager_banner);
        this.layoutResId = layoutResId;
        // The listener is added once, here, so repeated setData calls don't stack listeners.
        bannerView.getViewPager().addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                bannerView.selectPage(position);
            }
        });
    }

    public abstract void convertView(View view, T item);

    public abstract void onItemClick(View view, T item);

    public void setData(List<T> data, boolean autoPlay) {
        items.clear();
        // A null list counts as empty. The items are copied into this helper's own list, so later
        // changes to the caller's list don't reach the pager.
        if (data != null) items.addAll(data);
        bannerView.getViewPager().setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // The item is captured per page, so a click reports the item of the page that was
                // tapped.
                T item = items.get(position);
                View page = LayoutInflater.from(container.getContext()).inflate(layoutResId, container, false);
                convertView(page, item);
                page.setOnClickListener(v -> onItemClick(v, item));
                container.addView(page);
                // The page view itself is the key object, which is what the identity test in
                // isViewFromObject expects.
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        // The dots are rebuilt for the new count and reset so that the first dot is marked.
        bannerView.setPageCount(items.size());
        this.autoPlay = autoPlay;
        // Removing the pending turn first stops repeated setData calls from running two loops,
        // which would turn the pages twice as often.
        handler.removeCallbacks(turn);
        if (autoPlay) handler.postDelayed(turn, INTERVAL_MS);
    }

    public void setIndicatorVisible(boolean visible) {
        bannerView.setIndicatorVisible(visible);
    }

    public void onPause() {
        autoPlay = false;
        handler.removeCallbacks(turn);
    }
}
