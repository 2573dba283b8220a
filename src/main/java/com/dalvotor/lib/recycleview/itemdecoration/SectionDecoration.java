/*
 * Draws headers for a grouped list from two callback answers: getGroupId decides where sections
 * start, and getGroupFirstLine supplies each header's text. getItemOffsets reserves headerHeight
 * px above every item that isFirstInGroup accepts. onDraw paints a grey band with that text into
 * the same space above each such attached child, so both passes must see the same ids for the same
 * positions.
 */
package com.dalvotor.lib.recycleview.itemdecoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Section headers drawn above the items of a vertical list: an item whose group id differs from
 * the one before it starts a section and gets its group's first line as a header. Items whose
 * group id is "-1" have no section.
 */
public class SectionDecoration extends RecyclerView.ItemDecoration {

    /**
     * Both methods take adapter positions and are called during layout and on every draw, so they
     * should answer quickly.
     */
    public interface DecorationCallback {
        String getGroupId(int position);

        String getGroupFirstLine(int position);
    }

    private final DecorationCallback callback;
    private final int headerHeight;
    private final int textPadding;
    private final Paint backgroundPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SectionDecoration(Context context, DecorationCallback callback) {
        this.callback = callback;
        float density = context.getResources().getDisplayMetrics().density;
        // Header height 32 dp and text inset 15 dp are converted to px once; at density 2.0 that
        // gives 64 px and 30 px.
        headerHeight = (int) (32 * density);
        textPadding = (int) (15 * density);
        backgroundPaint.setColor(0xFFF5F5F5);
        textPaint.setColor(0xFF888888);
        // Text size uses scaledDensity so it follows the user's font scale, unlike the dp sizes
        // above.
        textPaint.setTextSize(13 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    /** True when the item at this position opens a section. */
    public boolean isFirstInGroup(int position) {
        String groupId = callback.getGroupId(position);
        if ("-1".equals(groupId)) return false;
        // TextUtils.equals treats two nulls as equal, so a run of null ids opens only one section.
        // Ids A, A, B make positions 0 and 2 first in their groups.
        return position == 0 || !TextUtils.equals(groupId, callback.getGroupId(position - 1));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view being removed reports NO_POSITION and gets no header space, which also keeps
        // isFirstInGroup from being called with -1.
        outRect.set(0, position != RecyclerView.NO_POSITION && isFirstInGroup(position) ? headerHeight : 0, 0, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || !isFirstInGroup(position)) continue;
            String text = callback.getGroupFirstLine(position);
            int bottom = child.getTop();
            // The band fills the gap getItemOffsets reserved, directly above the child's top edge.
            int top = bottom - headerHeight;
            c.drawRect(left, top, right, bottom, backgroundPaint);
            if (text != null) {
                Paint.FontMetrics fm = textPaint.getFontMetrics();
                // fm.top is negative and fm.bottom positive, so this baseline puts the middle of
                // the text box at top + headerHeight / 2, centring the text in the band.
                float baseline = top + (headerHeight - fm.bottom - fm.top) / 2f;
                c.drawText(text, left + textPadding, baseline, textPaint);
            }
        }
    }
}
