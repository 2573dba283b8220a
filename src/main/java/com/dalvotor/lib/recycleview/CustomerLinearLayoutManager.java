package com.dalvotor.lib.recycleview;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A vertical list manager that survives a data set changed behind the adapter's back: the
 * RecyclerView's "Inconsistency detected" IndexOutOfBoundsException during layout is logged and
 * the layout is skipped, so the next notify lays the list out again.
 */
public class CustomerLinearLayoutManager extends LinearLayoutManager {

    public CustomerLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Log.w("CustomerLinearLayoutManager", "layout skipped: " + e.getMessage());
        }
    }
}
