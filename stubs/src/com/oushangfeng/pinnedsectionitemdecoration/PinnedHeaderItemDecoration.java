package com.oushangfeng.pinnedsectionitemdecoration;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for PinnedSectionItemDecoration's PinnedHeaderItemDecoration (not served): the last
 * header (items of the pinned type) above the first visible item is drawn pinned at the top, and
 * pushed up by the next header. With the divider enabled, the drawable is drawn under each item.
 */
public class PinnedHeaderItemDecoration extends RecyclerView.ItemDecoration {
    private final int headerType, dividerId;
    private final boolean dividerEnabled;
    private RecyclerView.ViewHolder header;
    private int headerPosition = -1;

    private PinnedHeaderItemDecoration(Builder builder) {
        headerType = builder.headerType;
        dividerId = builder.dividerId;
        dividerEnabled = builder.enableDivider;
    }

    /**
     * The pinned header is only drawn, so touches on it reach the item beneath. The library's
     * decoration can instead report clicks on a pinned header through a listener set on its
     * builder.
     */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter == null || parent.getChildCount() == 0) return;
        int first = parent.getChildAdapterPosition(parent.getChildAt(0));
        int position = first;
        while (position >= 0 && adapter.getItemViewType(position) != headerType) position--;
        if (position < 0) return;
        if (header == null || headerPosition != position) {
            header = adapter.createViewHolder(parent, headerType);
            adapter.bindViewHolder(header, position);
            headerPosition = position;
            View view = header.itemView;
            view.measure(View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        int offset = 0;
        for (int i = 1; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int childPosition = parent.getChildAdapterPosition(child);
            if (childPosition > position && adapter.getItemViewType(childPosition) == headerType) {
                offset = Math.min(0, child.getTop() - header.itemView.getHeight());
                break;
            }
        }
        canvas.save();
        canvas.translate(0, offset);
        header.itemView.draw(canvas);
        canvas.restore();
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (!dividerEnabled || dividerId == 0) return;
        Drawable divider = ContextCompat.getDrawable(parent.getContext(), dividerId);
        if (divider == null) return;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            divider.setBounds(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + divider.getIntrinsicHeight());
            divider.draw(canvas);
        }
    }

    public static class Builder {
        private final int headerType;
        private int dividerId;
        private boolean enableDivider;

        public Builder(int headerType) {
            this.headerType = headerType;
        }

        public Builder setDividerId(int dividerId) {
            this.dividerId = dividerId;
            return this;
        }

        public Builder enableDivider(boolean enableDivider) {
            this.enableDivider = enableDivider;
            return this;
        }

        public PinnedHeaderItemDecoration create() {
            return new PinnedHeaderItemDecoration(this);
        }
    }
}
