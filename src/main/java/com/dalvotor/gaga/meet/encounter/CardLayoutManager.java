/*
 * Lays out a card stack in a RecyclerView and turns touches on the top card into swipe or skip
 * actions. Layout shows at most two cards, centred, with position 0 added last so it draws on top
 * and is the only one with the touch listener. That listener records the touched view and feeds a
 * GestureDetector. A horizontal scroll starts an ItemTouchHelper swipe, while taps and vertical
 * flings call the Skip listener with the recorded view.
 */
package com.dalvotor.gaga.meet.encounter;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class CardLayoutManager extends RecyclerView.LayoutManager implements GestureDetector.OnGestureListener {

    private RecyclerView recyclerView;
    private ItemTouchHelper itemTouchHelper;
    private Skip skipListener;
    public View currentView;
    public GestureDetector gestureDetector;
    /**
     * Minimum vertical fling travel, in pixels, before onFling treats the gesture as a skip.
     */
    public static final float FLIP_DISTANCE = 50;

    /**
     * The helper must be attached to this same RecyclerView, and its callback must grant swipe
     * flags, as CardItemTouchHelperCallback does for this layout manager. Otherwise startSwipe in
     * onScroll has no effect.
     */
    public CardLayoutManager(RecyclerView recyclerView, ItemTouchHelper itemTouchHelper) {
        this.recyclerView = checkNotNull(recyclerView);
        this.itemTouchHelper = checkNotNull(itemTouchHelper);
        gestureDetector = new GestureDetector(recyclerView.getContext(), this);
    }

    private <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
    }
    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Each layout pass rebuilds from scratch: all attached views go to scrap and the visible
        // cards are fetched again.
        detachAndScrapAttachedViews(recycler);
        int itemCount = getItemCount();
        for(int position = CardConfig.DEFAULT_SHOW_ITEM; position >= 0; position--) {

        }
        // With more than one item, exactly positions 1 and 0 are shown, whatever the count. Fewer
        // items take the branch below.
        if (itemCount > 1) {
            for (int position = CardConfig.DEFAULT_SHOW_ITEM; position >= 0; position--) {
                View view = recycler.getViewForPosition(position);
                addView(view);
                measureChildWithMargins(view, 0, 0);
                int widthSpace = getWidth() - getDecoratedMeasuredWidth(view);
                int heightSpace = getHeight() - getDecoratedMeasuredHeight(view);
                // Centring example: a width of 1080 and a card 900 wide leave 180, so the card
                // spans 90 to 990.
                int leftOffset = widthSpace / 2;
                int topOffset = heightSpace / 2;
                int left = leftOffset;
                int top = topOffset;
                int right = left + getDecoratedMeasuredWidth(view);
                int bottom = top + getDecoratedMeasuredHeight(view);
                layoutDecoratedWithMargins(view, left, top, right, bottom);

                // Only the top card takes touches.
                if (position != CardConfig.DEFAULT_SHOW_ITEM && position <= 0) {
                    view.setOnTouchListener(touchListener);
                }
            }
        }else {
            // For one item, only position 0 is laid out and made touchable. For zero items the
            // loop does not run and nothing is shown.
            for (int position = itemCount - 1; position >= 0; position--) {
                View view = recycler.getViewForPosition(position);
                addView(view);
                measureChildWithMargins(view, 0, 0);
                int widthSpace = getWidth() - getDecoratedMeasuredWidth(view);
                int heightSpace = getHeight() - getDecoratedMeasuredHeight(view);
                int leftOffset = widthSpace / 2;
                int topOffset = heightSpace / 2;
                int left = leftOffset;
                int top = topOffset;
                int right = left + getDecoratedMeasuredWidth(view);
                int bottom = top + getDecoratedMeasuredHeight(view);
                layoutDecoratedWithMargins(view, left, top, right, bottom);
                if (position <= 0) {
                    view.setOnTouchListener(touchListener);
                }
            }
        }
    }

    private View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            RecyclerView.ViewHolder childViewHolder = recyclerView.getChildViewHolder(v);
            currentView = v;
            gestureDetector.onTouchEvent(event);
            // Returning true consumes every event on the top card, so the view's own touch
            // handling never runs and all gestures go through the detector.
            return true;
        }

    };

    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }
    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        if (skipListener != null) {
            // A tap reports a skip for the view last touched.
            skipListener.skip(currentView);
        }
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // A move more horizontal than vertical, such as 80 px across and 20 px down, hands the
        // card to ItemTouchHelper. A mostly vertical move is left to onFling.
        if (Math.abs(e2.getX() - e1.getX()) > Math.abs(e2.getY() - e1.getY())) {
            RecyclerView.ViewHolder childViewHolder = recyclerView.getChildViewHolder(currentView);
            itemTouchHelper.startSwipe(childViewHolder);
            return true;
        }
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Flings both down and up by more than 50 px skip the card.
        if (e2.getY() - e1.getY() > FLIP_DISTANCE) {
            if (skipListener != null) {
                skipListener.skip(currentView);
            }
            return true;
        }
        if (e1.getY() - e2.getY() > FLIP_DISTANCE) {
            if (skipListener != null) {
                skipListener.skip(currentView);
            }
            return true;
        }
        // This result is ignored, since the touch listener always returns true.
        return e1.getX() - e2.getX() > 10;
    }

    public void setSkip(Skip skip) {
        skipListener = skip;
    }


    public interface Skip {
        void skip(View view);
    }
}
