/*
 * Full-screen black overlay that pages through image URLs with a ViewPager built in code. show
 * copies the URLs and installs a fresh PagerAdapter that makes one ImageView per page and loads it
 * with Glide. It then jumps to the page of the clicked thumbnail and makes the overlay visible and
 * frontmost. dismiss hides it and detaches the adapter, and a tap on any page calls dismiss.
 */
package com.dalvotor.lib.res.imagewatcher;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen viewer over a screen's thumbnails: show(clicked, thumbnails, urls) opens the big
 * pictures at the clicked one, to be swiped through; a tap closes it. A picture that fails to
 * load shows the error image.
 */
public class ImageWatcher extends FrameLayout {

    private final ViewPager pager;
    /**
     * The adapter reads this list; show refills it in place, so the caller's urlList is not kept.
     */
    private final List<String> urls = new ArrayList<>();
    /**
     * Zero until setErrorImageRes is called; it is passed unchanged to Glide's error().
     */
    private int errorImageRes;

    public ImageWatcher(Context context) {
        this(context, null);
    }

    public ImageWatcher(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageWatcher(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
        setVisibility(GONE);
        pager = new ViewPager(context);
        // The ViewPager is created in code, so it gets a generated id here.
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Keeps the pictures below a status bar of this height. */
    public void setTranslucentStatus(int statusBarHeight) {
        setPadding(getPaddingLeft(), statusBarHeight, getPaddingRight(), getPaddingBottom());
    }

    public void setErrorImageRes(int resId) {
        this.errorImageRes = resId;
    }

    public void show(ImageView clicked, List<ImageView> thumbnails, List<String> urlList) {
        // A null or empty list returns early and leaves the overlay as it was.
        if (urlList == null || urlList.isEmpty()) return;
        urls.clear();
        urls.addAll(urlList);
        // The page index is the clicked view's place among the thumbnails; a null list, or indexOf
        // returning -1, falls back to page 0.
        int index = thumbnails == null ? 0 : Math.max(0, thumbnails.indexOf(clicked));
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView image = new ImageView(container.getContext());
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                image.setOnClickListener(v -> dismiss());
                container.addView(image, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                // Glide.with(image) ties the load to this page view, and the error image replaces
                // the picture when loading fails.
                Glide.with(image).load(urls.get(position)).error(errorImageRes).into(image);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        // The index is clamped to the last page when there are more thumbnails than URLs: the
        // thumbnail at index 4 with 3 URLs opens page 2.
        pager.setCurrentItem(Math.min(index, urls.size() - 1), false);
        setVisibility(VISIBLE);
        bringToFront();
    }

    public void dismiss() {
        setVisibility(GONE);
        // Clearing the adapter removes the page views, and the next show builds a new adapter.
        pager.setAdapter(null);
    }
}
