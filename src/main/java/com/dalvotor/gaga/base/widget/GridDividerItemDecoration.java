/*
 * Grid item decoration for GridLayoutManager and StaggeredGridLayoutManager that spreads the spare
 * row width into equal gaps and draws a filled bar to the right of and below each visible child.
 * getItemOffsets first refreshes the shared spanCount field from the layout manager, then computes
 * the spare width, which may also force items into squares of a computed size, and splits it into
 * per-item left and right insets. Top and bottom insets add an optional first-row offset and drop
 * the bottom divider on the last row unless asked to keep it. onDraw paints the bars with a paint
 * whose color defaults to -1, opaque white.
 */
package com.dalvotor.gaga.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * 适用于StaggeredGridLayoutManager和GridLayoutManager
 */

public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {

    private int dividerSize;
    private Paint dividerPaint;
    private Context context;
    private int topOffset = 0;
    private boolean includeEdge = false;
    private boolean drawBottomEdge = false;
    /**
     * Set from the layout manager at the start of each getItemOffsets call and read by the size
     * helpers, so those helpers are only valid after that assignment; it is -1 for other layout
     * managers.
     */
    public int spanCount = 0;

    /**
     * Shorter constructors default topOffset to 0, drawBottomEdge to false and the color to -1.
     */
    public GridDividerItemDecoration(Context context, int dividerSize, boolean includeEdge) {
        this(context, dividerSize, 0, includeEdge);
    }

    public GridDividerItemDecoration(Context context, int dividerSize, int topOffset, boolean includeEdge) {
        this(context, dividerSize, topOffset, includeEdge, false);
    }

    public GridDividerItemDecoration(Context context, int dividerSize, int topOffset, boolean includeEdge, boolean drawBottomEdge) {
        this(context, dividerSize, topOffset, includeEdge, drawBottomEdge, -1);
    }

    public GridDividerItemDecoration(Context context, int dividerSize, int topOffset, boolean includeEdge, boolean drawBottomEdge, @ColorInt int backgroundColor) {
        this.dividerSize = dividerSize;
        this.includeEdge = includeEdge;
        this.context = context;
        this.drawBottomEdge = drawBottomEdge;
        this.topOffset = topOffset;
        this.dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.dividerPaint.setColor(backgroundColor);
        this.dividerPaint.setStyle(Paint.Style.FILL);

    }


    /**
     * Per visible child draws a bar dividerSize tall under the child and a bar dividerSize wide to
     * its right; the right bar runs down to bottom + dividerSize so the two meet at the corner.
     */
    private void drawDividers(Canvas c, RecyclerView parent) {
        // draw horizontal
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);

            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)
                    child.getLayoutParams();

            final int left = child.getLeft();
            final int right = child.getRight();
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + dividerSize;
            if (this.dividerPaint != null) {
                c.drawRect(left, top, right, bottom, dividerPaint);
            }

            final int top1 = child.getTop();
            final int bottom1 = child.getBottom() + dividerSize;
            final int left1 = child.getRight() + params.rightMargin;
            final int right1 = left1 + dividerSize;
            if (this.dividerPaint != null) {
                c.drawRect(left1, top1, right1, bottom1, dividerPaint);
            }


        }
    }

    /**
     * @return group_child列数的宽度
     */
    private int computeItemSize() {
        int size = 0;
        try {
            int width = context.getResources().getDisplayMetrics().widthPixels > context.getResources().getDisplayMetrics().heightPixels ? context.getResources().getDisplayMetrics().heightPixels : context.getResources().getDisplayMetrics().widthPixels;
            int av = width - (this.includeEdge ? this.dividerSize * 2 : 0);
            size = av / this.spanCount - 40;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * Returns the width left over after spanCount items of the view's layout width fit into the
     * shorter screen side.
     */
    private int computeAvailableSpace(View view) {
        int itemWidth = view.getLayoutParams().width;
        int height = view.getLayoutParams().height;
        int width;
        if (context.getResources().getDisplayMetrics().widthPixels > context.getResources().getDisplayMetrics().heightPixels) {
            width = context.getResources().getDisplayMetrics().heightPixels;
        } else {
            width = context.getResources().getDisplayMetrics().widthPixels;
        }
        int availableSpace = width - itemWidth * this.spanCount;
        // A negative width or height (match or wrap content) has no fixed size, so the item is
        // forced to a computeItemSize square; with includeEdge the same happens when the leftover
        // cannot hold the dividers between columns.
        if (height >= 0 && itemWidth >= 0) {
            if (this.includeEdge) {
                if (availableSpace <= this.dividerSize * (this.spanCount - 1)) {
                    int size = computeItemSize();
                    availableSpace = width - size * this.spanCount;
                    view.getLayoutParams().width = size;
                    view.getLayoutParams().height = size;
                }
            }
        } else {
            int size = computeItemSize();
            availableSpace = width - size * this.spanCount;
            view.getLayoutParams().width = size;
            view.getLayoutParams().height = size;
        }
        return availableSpace;
    }


    /**
     * For grids and vertical staggered grids the first column is any position that is a multiple
     * of spanCount; other cases return false.
     */
    private boolean isFirstColumn(RecyclerView parent, int pos, int spanCount,
                                  int childCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            if (pos % spanCount == 0) {
                return true;
            }
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int orientation = ((StaggeredGridLayoutManager) layoutManager)
                    .getOrientation();
            if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                if (pos % spanCount == 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Only GridLayoutManager is handled: positions below spanCount form the first row.
     */
    private boolean isFirstRow(RecyclerView parent, int pos, int spanCount,
                               int childCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            if ((pos / spanCount + 1) == 1) {
                return true;
            }
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
        }
        return false;
    }

    /**
     * For grids and vertical staggered grids, position + 1 being a multiple of spanCount marks the
     * last column.
     */
    private boolean isLastColumn(RecyclerView parent, int pos, int spanCount,
                                 int childCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            if ((pos + 1) % spanCount == 0) {

                return true;
            }
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int orientation = ((StaggeredGridLayoutManager) layoutManager)
                    .getOrientation();
            if (orientation == StaggeredGridLayoutManager.VERTICAL) {

                if ((pos + 1) % spanCount == 0) {
                    return true;
                }
            }
        }
        return false;
    }


    //StaggeredGridLayoutManager 暂时无法实现
    private boolean isLastRow(RecyclerView parent, int pos, int spanCount,
                              int childCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            int remanage = childCount % spanCount;
            int row;
            if (remanage != 0) {
                row = childCount / spanCount + 1;
            } else {
                row = childCount / spanCount;
            }
            if (row == pos / spanCount + 1) {
                return true;
            }
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
        }
        return false;
    }

    private int getSpanCount(RecyclerView parent) {
        // 列数
        int spanCount = -1;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {

            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) layoutManager)
                    .getSpanCount();
        }
        return spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // Column is taken as position % spanCount, which assumes each item occupies one span.
        int itemPosition = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        this.spanCount = getSpanCount(parent);
        int childCount = parent.getAdapter().getItemCount();
        int availableSpace = computeAvailableSpace(view);
        int l = 0;
        int r = 0;
        if (this.includeEdge) {
            l = this.dividerSize;
            r = this.dividerSize;
        }

        // Example with availableSpace 120, three spans and includeEdge with divider 10: itemWidth
        // 40, padding 20, gapWidth 50, so columns get l/r of 10/30, 20/20 and 30/10 and
        // neighbouring insets add up to 50.
        int itemWidth = (availableSpace) / this.spanCount;
        int mItemPaddingHorizontal = l + r;
        // A single column has no gaps between items, so its gap width is 0.
        int gapWidth = this.spanCount > 1 ? (availableSpace - mItemPaddingHorizontal) / (this.spanCount - 1) : 0;

        // Each item's left plus right always equals itemWidth, so every column loses the same
        // width while the gaps between columns come out equal.
        l = itemPosition % this.spanCount * (gapWidth - itemWidth) + mItemPaddingHorizontal / 2;
        r = itemWidth - l;

        int top = 0;
        int bottom = this.dividerSize;
        if (topOffset > 0 && isFirstRow(parent, itemPosition, this.spanCount,
                childCount)) {
            top = topOffset;
        }

        // Unless drawBottomEdge is set, the last grid row gets no bottom inset.
        if (!drawBottomEdge) {

            if (isLastRow(parent, itemPosition, spanCount,
                    childCount)) {
                bottom = 0;
            }


        }


        outRect.set(l, top, r, bottom);
    }


    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);

        drawDividers(c, parent);
    }
}
