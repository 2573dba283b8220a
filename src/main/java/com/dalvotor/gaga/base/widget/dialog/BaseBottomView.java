/*
 * The layout is inflated once in the constructor and reused, so show and dismiss only attach and
 * detach it. Both look at the view's current parent, so a repeated call does nothing.
 */
package com.dalvotor.gaga.base.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A tip that slides in at the bottom of a screen's root view instead of a window: show() adds the
 * layout to the root, dismiss() takes it away.
 */
public class BaseBottomView {
    public interface OperationListener {
        void onClick();
    }

    private final ViewGroup parent;
    private final View view;
    private OperationListener operationListener;

    public BaseBottomView(Context context, ViewGroup parent, int layoutId) {
        this.parent = parent;
        // With a parent and attach false, the inflater builds layout params of the parent's type
        // from the layout's root attributes but does not add the view yet.
        this.view = LayoutInflater.from(context).inflate(layoutId, parent, false);
    }

    public void show() {
        // A null parent, or a view already attached anywhere, leaves everything as it is, so a
        // second show adds no second copy.
        if (parent == null || view.getParent() != null) {
            return;
        }
        // In a FrameLayout the tip spans the full width at the bottom, replacing the inflated
        // params; other parents keep those params.
        if (parent instanceof FrameLayout) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            parent.addView(view, params);
        } else {
            parent.addView(view);
        }
    }

    public void dismiss() {
        // Removes the view only from this parent; a view never shown is left alone.
        if (view.getParent() == parent && parent != null) {
            parent.removeView(view);
        }
    }

    public <T extends View> T findViewById(int id) {
        // Searches the inflated layout, so it works before show too.
        return view.findViewById(id);
    }

    public OperationListener getOperationListener() {
        return operationListener;
    }

    public void setOperationListener(OperationListener operationListener) {
        this.operationListener = operationListener;
    }
}
