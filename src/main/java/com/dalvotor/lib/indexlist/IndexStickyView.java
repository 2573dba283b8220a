/*
 * Hosts a RecyclerView driven by an IndexStickyViewAdapter, with three overlays stacked above it:
 * a container for the sticky index row, the letter bar and the centered letter hint. The bar's
 * letters and the sticky row come from the adapter's row data; both are refreshed on each full
 * data-change notification, and the sticky row also on every scroll. Header and footer adapters
 * given before setAdapter are queued and handed over when the adapter is set. Touching the bar
 * scrolls to the first row of the touched letter.
 */
package com.dalvotor.lib.indexlist;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvotor.lib.indexlist.adapter.IndexHeaderFooterAdapter;
import com.dalvotor.lib.indexlist.adapter.IndexStickyViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * An alphabetical list with a letter bar on the right (touching a letter jumps to its group and
 * shows the letter large in the middle) and the current group's index row kept at the top while
 * the list scrolls (pushed up by the next group's row).
 */
public class IndexStickyView extends FrameLayout {

    private final RecyclerView recyclerView;
    private final LinearLayoutManager layoutManager;
    private final SideBar sideBar;
    private final TextView centerHint;
    private final FrameLayout stickyContainer;
    private IndexStickyViewAdapter<?> adapter;
    private RecyclerView.ViewHolder stickyHolder;
    private final List<IndexHeaderFooterAdapter<?>> pendingHeaders = new ArrayList<>();
    private final List<IndexHeaderFooterAdapter<?>> pendingFooters = new ArrayList<>();

    /**
     * Only onChanged is overridden; reset, add and the header and footer changes all call
     * notifyDataSetChanged, which lands here, while range notifications would refresh neither bar
     * nor sticky row.
     */
    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            sideBar.setLetters(adapter.getIndexValueList());
            updateSticky();
        }
    };

    public IndexStickyView(Context context) {
        this(context, null);
    }

    public IndexStickyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndexStickyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        recyclerView = new RecyclerView(context);
        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        // Children are added bottom to top: FrameLayout draws later children over earlier ones, so
        // the sticky row covers the list's top, the bar sits above both and the hint above all.
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        stickyContainer = new FrameLayout(context);
        stickyContainer.setVisibility(GONE);
        addView(stickyContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));

        sideBar = new SideBar(context);
        addView(sideBar, new LayoutParams(dp(24), LayoutParams.MATCH_PARENT, Gravity.END));

        centerHint = new TextView(context);
        centerHint.setTextColor(Color.WHITE);
        centerHint.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32);
        centerHint.setGravity(Gravity.CENTER);
        GradientDrawable hintBackground = new GradientDrawable();
        hintBackground.setColor(0x99000000);
        hintBackground.setCornerRadius(dp(8));
        centerHint.setBackground(hintBackground);
        centerHint.setVisibility(GONE);
        addView(centerHint, new LayoutParams(dp(72), dp(72), Gravity.CENTER));

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                updateSticky();
            }
        });
    }

    public RecyclerView getmRecyclerView() {
        return recyclerView;
    }

    public IndexStickyViewAdapter<?> getAdapter() {
        return adapter;
    }

    public void setAdapter(IndexStickyViewAdapter<?> adapter) {
        // The observer moves to the new adapter; the sticky holder is dropped because the old
        // adapter created it.
        if (this.adapter != null) this.adapter.unregisterAdapterDataObserver(dataObserver);
        this.adapter = adapter;
        stickyContainer.removeAllViews();
        stickyHolder = null;
        if (adapter != null) {
            // Queued adapters are added before the observer is registered, so their rebuilds do
            // not trigger it; the bar is filled once, directly, instead.
            for (IndexHeaderFooterAdapter<?> header : pendingHeaders) adapter.addIndexHeaderAdapter(header);
            for (IndexHeaderFooterAdapter<?> footer : pendingFooters) adapter.addIndexFooterAdapter(footer);
            adapter.registerAdapterDataObserver(dataObserver);
            sideBar.setLetters(adapter.getIndexValueList());
        }
        // The queues are cleared even when the new adapter is null, so anything queued is then
        // dropped.
        pendingHeaders.clear();
        pendingFooters.clear();
        recyclerView.setAdapter(adapter);
        updateSticky();
    }

    public void addIndexHeaderAdapter(IndexHeaderFooterAdapter<?> header) {
        if (adapter == null) pendingHeaders.add(header);
        else adapter.addIndexHeaderAdapter(header);
    }

    public void addIndexFooterAdapter(IndexHeaderFooterAdapter<?> footer) {
        if (adapter == null) pendingFooters.add(footer);
        else adapter.addIndexFooterAdapter(footer);
    }

    /** Scrolls so that the group of this letter starts at the top. */
    public void scrollToIndex(String indexValue) {
        if (adapter == null) return;
        int position = adapter.getIndexValuePosition(indexValue);
        if (position >= 0) {
            layoutManager.scrollToPositionWithOffset(position, 0);
            // The new first visible position is known only after the next layout, so the sticky
            // update is posted rather than run now.
            post(this::updateSticky);
        }
    }

    private void updateSticky() {
        if (adapter == null) return;
        int first = layoutManager.findFirstVisibleItemPosition();
        String name = adapter.getIndexName(first);
        // Hidden when no row is visible, when the first row has no title (such as a header without
        // indexName), or when the first row is itself an index row whose top has not scrolled
        // above the list's top, since that row then shows its own title.
        if (first < 0 || name == null || (adapter.isIndexRow(first) && firstRowTop() >= 0)) {
            stickyContainer.setVisibility(GONE);
            return;
        }
        if (stickyHolder == null) {
            // Created once per adapter and reused, rebound with each new title.
            stickyHolder = adapter.onCreateIndexViewHolder(stickyContainer);
            stickyContainer.addView(stickyHolder.itemView);
        }
        adapter.onBindIndexViewHolder(stickyHolder, first, name);
        stickyContainer.setVisibility(VISIBLE);
        // The next group's index row pushes the sticky row up as it arrives.
        float offset = 0;
        View next = layoutManager.findViewByPosition(first + 1);
        if (next != null && adapter.isIndexRow(first + 1)) {
            int height = stickyContainer.getHeight();
            // With a 48 px sticky row and the next index row's top at 30, the offset is −18, so
            // the sticky row slides up as the next one arrives; before the container's first
            // layout its height is 0 and nothing is pushed.
            if (next.getTop() < height) offset = next.getTop() - height;
        }
        stickyContainer.setTranslationY(offset);
    }

    private int firstRowTop() {
        View view = layoutManager.getChildCount() > 0 ? layoutManager.getChildAt(0) : null;
        return view == null ? 0 : view.getTop();
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    /** The letter bar. */
    private class SideBar extends View {
        private final List<String> letters = new ArrayList<>();
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        SideBar(Context context) {
            super(context);
            paint.setColor(0xFF666666);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
        }

        void setLetters(List<String> values) {
            letters.clear();
            letters.addAll(values);
            setVisibility(letters.isEmpty() ? INVISIBLE : VISIBLE);
            invalidate();
        }

        private float rowHeight() {
            // Each letter gets at most 18 dp; a shorter bar shares its height evenly. With 10
            // letters, a 500 px bar and density 2, rows are min(36, 50) = 36 px.
            return Math.min(dp(18), getHeight() / (float) Math.max(1, letters.size()));
        }

        private float top() {
            // Centers the column: in the same example, (500 − 360) / 2 = 70 px from the top.
            return (getHeight() - rowHeight() * letters.size()) / 2f;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float row = rowHeight();
            float y = top();
            Paint.FontMetrics fm = paint.getFontMetrics();
            for (String letter : letters) {
                // Places the baseline so the text's top-to-bottom span is centered in the row;
                // fm.top is negative, so subtracting it moves the baseline down.
                canvas.drawText(letter, getWidth() / 2f, y + (row - fm.bottom - fm.top) / 2f, paint);
                y += row;
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // With no letters the touch is not consumed.
            if (letters.isEmpty()) return false;
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                centerHint.setVisibility(GONE);
                return true;
            }
            // Down and every move both pick a letter, so dragging along the bar keeps scrolling;
            // touches outside the column clamp to the first or last letter. With top 70 and rows
            // of 36, y = 150 gives 80 / 36 → 2, the third letter.
            int index = (int) ((event.getY() - top()) / rowHeight());
            index = Math.max(0, Math.min(letters.size() - 1, index));
            String letter = letters.get(index);
            centerHint.setText(letter);
            centerHint.setVisibility(VISIBLE);
            scrollToIndex(letter);
            return true;
        }
    }
}
