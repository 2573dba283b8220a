/*
 * A vertical layout that puts a FaceViewItem pager above a row of page-indicator dots, and
 * rebuilds both on every setIndex call. Each setIndex removes all children, builds a new pager for
 * the chosen face set, and adds one dot per pager page. It then installs a page listener that
 * turns the selected page's dot black and the others gray. The click listener is stored here and
 * passed to each new pager, so a listener added once keeps working after the set is switched. The
 * constructor already builds set 0, before any listener can be given.
 */
package com.dalvotor.gaga.base.widget.face;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.dalvotor.gaga.base.R;

import java.util.List;
import java.util.Map;

public class FaceView extends LinearLayout implements AdapterView.OnItemClickListener {
    /**
     * Replaced on every setIndex call, so callers must not keep an old reference.
     */
    public FaceViewItem faceItem;//表情自定viewpager
    /**
     * Held here so each rebuilt pager gets the same listener in setIndex.
     */
    public FaceViewOnItemClickListener itemClickListener;
    /**
     * Read only by onItemClick, where a numeric tag indexes into it.
     */
    public List<Map<String, String>> faceList;
    private Context context;

    public FaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Builds the built-in set right away. itemClickListener is still null here, so the pager
        // has no listener until addOnItemClickListener is called.
        setIndex(0);
    }


    public void addOnItemClickListener(FaceViewOnItemClickListener listener) {
        this.itemClickListener = listener;
        // Forwards to the current pager only. Later pagers get the listener from the stored field
        // in setIndex.
        faceItem.addOnItemClickListener(listener);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterview, View view, int paramInt,
                            long paramLong) {
        String tag = (String) view.getTag();
        // The "Delete" tag marks the delete cell and is reported as that literal key.
        if ("Delete".equals(tag)) {
            if (itemClickListener != null) {
                itemClickListener.OnItemClicked("Delete");
            }
        } else {
            // Any other tag must be a decimal index into faceList. A non-numeric tag makes
            // parseInt throw NumberFormatException.
            int index = Integer.parseInt(tag);
            String key = faceList.get(index).get("key");
            if (itemClickListener != null) {
                itemClickListener.OnItemClicked(key);
            }
        }

    }

    /**
     * Index 0 gives the built-in set. Other values pick a directory from the pager's faceDirs, at
     * position index - 1.
     */
    public void setIndex(int index) {
        removeAllViews();
        faceItem = new FaceViewItem(getContext(), index);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        faceItem.setLayoutParams(lp);
        faceItem.addOnItemClickListener(itemClickListener);
        // The number of grid pages decides the number of dots. Example: 6 pages give 6 dots.
        int size = faceItem.getViews();
        final LinearLayout container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < size; i++) {
            ImageView v = new ImageView(context);
            v.setPadding(10, 10, 10, 10);
            // The pager starts on page 0, so the first dot starts black to match.
            if (i == 0) {
                v.setImageResource(R.drawable.circle_black);
            } else {
                v.setImageResource(R.drawable.circle_gray);
            }
            container.addView(v, i);
        }
        LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp2.gravity = Gravity.CENTER;
        lp2.setMargins(0, 10, 0, 0);
        container.setLayoutParams(lp2);
        this.addView(faceItem);
        this.addView(container);
        // Each rebuild attaches a fresh listener tied to the new container, so dots from an
        // earlier set are never touched.
        faceItem.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int paramInt) {
                for (int i = 0; i < container.getChildCount(); i++) {
                    ImageView v = (ImageView) container.getChildAt(i);
                    // Example: selecting page 2 of 4 makes dot 2 black and dots 0, 1 and 3 gray.
                    if (paramInt == i) {
                        v.setImageResource(R.drawable.circle_black);
                    } else {
                        v.setImageResource(R.drawable.circle_gray);
                    }
                }
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
    }

    /**
     * Same build as setIndex(int), but the pager loads faces from the named folder, not from the
     * root directory listing.
     */
    public void setIndex(int index, String folder) {
        removeAllViews();
        faceItem = new FaceViewItem(getContext(), index, folder);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        faceItem.setLayoutParams(lp);
        faceItem.addOnItemClickListener(itemClickListener);
        int size = faceItem.getViews();
        final LinearLayout container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < size; i++) {
            ImageView v = new ImageView(context);
            v.setPadding(10, 10, 10, 10);
            if (i == 0) {
                v.setImageResource(R.drawable.circle_black);
            } else {
                v.setImageResource(R.drawable.circle_gray);
            }
            container.addView(v, i);
        }
        LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp2.gravity = Gravity.CENTER;
        lp2.setMargins(0, 10, 0, 0);
        container.setLayoutParams(lp2);
        this.addView(faceItem);
        // Pager first, then the dot row, so in the vertical layout the dots sit below the grids.
        this.addView(container);
        faceItem.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int paramInt) {
                for (int i = 0; i < container.getChildCount(); i++) {
                    ImageView v = (ImageView) container.getChildAt(i);
                    if (paramInt == i) {
                        v.setImageResource(R.drawable.circle_black);
                    } else {
                        v.setImageResource(R.drawable.circle_gray);
                    }
                }
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
    }
}
