/*
 * Maps each offset to a state and remembers it in currentState, which starts as IDLE, so the first
 * in-between offset is never reported.
 */
package com.dalvotor.gaga.base.sys.other;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Reports an AppBarLayout's state as it scrolls, once per change: fully open, fully closed, or
 * in between.
 */
public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {
    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    private State currentState = State.IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        State state;
        if (verticalOffset == 0) {
            state = State.EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            state = State.COLLAPSED;
        } else {
            state = State.IDLE;
        }
        if (state != currentState) {
            currentState = state;
            onStateChanged(appBarLayout, state);
        }
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
}
