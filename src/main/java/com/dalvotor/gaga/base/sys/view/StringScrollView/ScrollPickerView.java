package com.dalvotor.gaga.base.sys.view.StringScrollView;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical picker wheel: the items scroll under the finger and settle with one item in the
 * middle row, which becomes the selected one.
 */
public abstract class ScrollPickerView<T> extends View {
    public interface OnSelectedListener {
        void onSelected(ScrollPickerView scrollPickerView, int position);
    }

    private static final int VISIBLE_ITEMS = 3;
    private List<T> data = new ArrayList<>();
    private int selectedPosition;
    private float moveOffset;
    private float lastY;
    private OnSelectedListener listener;

    public ScrollPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(List<T> data) {
        this.data = data == null ? new ArrayList<>() : data;
        selectedPosition = Math.min(selectedPosition, Math.max(this.data.size() - 1, 0));
        invalidate();
    }

    public void setSelectedPosition(int position) {
        if (position >= 0 && position < data.size()) {
            selectedPosition = position;
            moveOffset = 0;
            invalidate();
        }
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        this.listener = listener;
    }

    protected int getItemHeight() {
        return Math.max(getHeight() / VISIBLE_ITEMS, 1);
    }

    /** Draws one item; relative is its distance in rows from the middle row. */
    protected abstract void drawItem(Canvas canvas, T item, float top, int itemHeight, float relative);

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int itemHeight = getItemHeight();
        float middleTop = (getHeight() - itemHeight) / 2f;
        for (int i = 0; i < data.size(); i++) {
            float top = middleTop + (i - selectedPosition) * itemHeight + moveOffset;
            if (top + itemHeight < 0 || top > getHeight()) {
                continue;
            }
            drawItem(canvas, data.get(i), top, itemHeight, (top - middleTop) / itemHeight);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data.isEmpty()) {
            return false;
        }
        int itemHeight = getItemHeight();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                moveOffset += event.getY() - lastY;
                lastY = event.getY();
                float maxDown = selectedPosition * itemHeight;
                float maxUp = -(data.size() - 1 - selectedPosition) * itemHeight;
                moveOffset = Math.max(maxUp, Math.min(maxDown, moveOffset));
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int moved = Math.round(moveOffset / itemHeight);
                int position = Math.max(0, Math.min(data.size() - 1, selectedPosition - moved));
                moveOffset = 0;
                boolean changed = position != selectedPosition;
                selectedPosition = position;
                invalidate();
                if (changed && listener != null) {
                    listener.onSelected(this, position);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
