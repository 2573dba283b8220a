/*
 * Drives the card swipe through RecyclerView's ItemTouchHelper. It allows only left and right
 * swipes, and only under CardLayoutManager, and tilts the card while it moves. On a completed
 * swipe it removes the item from the list, notifies the adapter and reports to an optional
 * OnSwipeListener. The list passed in must be the one the adapter reads, so that removal and
 * notification agree. Swipes are started by CardLayoutManager, not by the helper's own gesture
 * handling.
 */
package com.dalvotor.gaga.meet.encounter;

import android.graphics.Canvas;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class CardItemTouchHelperCallback<T> extends ItemTouchHelper.Callback {


    private final RecyclerView.Adapter adapter;
    private List<T> items;
    private OnSwipeListener<T> swipeListener;

    /**
     * @param adapter RecyclerView.Adapter
     * @param slots   The items shown by the adapter
     */
    public CardItemTouchHelperCallback(@NonNull RecyclerView.Adapter adapter, @NonNull List<T> slots) {
        this.adapter = checkNotNull(adapter);
        this.items = checkNotNull(slots);
    }

    public CardItemTouchHelperCallback(@NonNull RecyclerView.Adapter adapter, @NonNull List<T> slots,
            OnSwipeListener<T> listener) {
        this.adapter = checkNotNull(adapter);
        this.items = checkNotNull(slots);
        this.swipeListener = listener;
    }

    private <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        // Returning false keeps ItemTouchHelper from starting swipes on its own. Swipes begin only
        // through startSwipe, which CardLayoutManager calls from onScroll.
        return false;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int swiping = 0;
        if (recyclerView.getLayoutManager() instanceof CardLayoutManager) {
            // No drag flags are granted. Swipe flags are granted only for the card layout, so
            // under other layout managers nothing can be swiped.
            swiping = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        }
        return makeMovementFlags(0, swiping);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    private float getSwipeDistance(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // With ItemTouchHelper's default threshold of 0.5, a list 1000 px wide gives 500 px, the
        // travel at which the tilt reaches its limit.
        return recyclerView.getWidth() * getSwipeThreshold(viewHolder);
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // Removes the touch listener set by CardLayoutManager, so the departing card stops feeding
        // its gesture detector.
        viewHolder.itemView.setOnTouchListener(null);
        int layoutPosition = viewHolder.getLayoutPosition();
        // Removal uses the layout position and comes before the notify call, so the adapter's
        // count already reflects the smaller list.
        T remove = items.remove(layoutPosition);
        adapter.notifyItemRemoved(viewHolder.getAdapterPosition());
        if (swipeListener != null) {
            int swipeDirection = (direction == ItemTouchHelper.LEFT) ? CardConfig.SWIPED_LEFT : CardConfig.SWIPED_RIGHT;
            swipeListener.onSwiped(viewHolder, remove, swipeDirection);
        }
        // Checked after every swipe, so once the count is 9 or less, each further swipe fires
        // onSwipedClear again. For example, 10 items swiped once leaves 9 and fires it.
        if (adapter.getItemCount() <= 9) {
            if (swipeListener != null) {
                swipeListener.onSwipedClear();
            }
        }
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Resets the tilt set in onChildDraw, so a returned or recycled view is drawn upright.
        viewHolder.itemView.setRotation(0f);
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        View itemView = viewHolder.itemView;
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            // Example with a distance of 500: dX -250 gives a ratio of -0.5, a tilt of -7.5
            // degrees and SWIPING_LEFT. dX 700 clamps to 1, giving a tilt of 15 degrees and
            // SWIPING_NONE.
            float swipingRatio = dX / getSwipeDistance(recyclerView, viewHolder);
            if (swipingRatio > 1) {
                swipingRatio = 1;
            } else if (swipingRatio < -1) {
                swipingRatio = -1;
            }
            itemView.setRotation(swipingRatio * CardConfig.DEFAULT_ROTATE_DEGREE);
            int childCount = recyclerView.getChildCount();
            if (swipeListener != null) {
                // A ratio of exactly 0 or a clamped ±1 both report SWIPING_NONE, so listeners see
                // no direction at rest or past the threshold.
                if (swipingRatio == 0 || Math.abs(swipingRatio) == 1) {
                    swipeListener.onSwiping(viewHolder, swipingRatio, CardConfig.SWIPING_NONE, dX);
                } else if (swipingRatio < 0) {
                    swipeListener.onSwiping(viewHolder, swipingRatio, CardConfig.SWIPING_LEFT, dX);
                } else {
                    swipeListener.onSwiping(viewHolder, swipingRatio, CardConfig.SWIPING_RIGHT, dX);
                }
            }
        }
    }

    public void setOnSwipedListener(OnSwipeListener<T> listener) {
        this.swipeListener = listener;
    }
}
