/*
 * Wraps the item_live_gifts_page layout, a RelativeLayout root with a single RecyclerView, in a
 * binding object. inflate creates the tree and bind resolves the RecyclerView by id, so a returned
 * binding always carries a non-null list view. A tree without that id makes bind throw a
 * NullPointerException that names it.
 */
package com.dalvotor.gaga.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.live.R;

public final class ItemLiveGiftsPageBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView itemRecyclerView;

    private ItemLiveGiftsPageBinding(@NonNull RelativeLayout rootView,
                                     @NonNull RecyclerView itemRecyclerView) {
        this.rootView = rootView;
        this.itemRecyclerView = itemRecyclerView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLiveGiftsPageBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate, so the caller must add getRoot() to a parent itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLiveGiftsPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent here only supplies layout params. Attaching happens below and needs parent to
        // be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_live_gifts_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLiveGiftsPageBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block to report its resource name.
        int id;
        // Only one view is required, so a break here always reports item_recycler_view.
        missingId: {
            id = R.id.item_recycler_view;
            RecyclerView itemRecyclerView = rootView.findViewById(id);
            if (itemRecyclerView == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout. Passing bind a view of another type fails here
            // with ClassCastException, after the id check has already passed.
            return new ItemLiveGiftsPageBinding((RelativeLayout) rootView, itemRecyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
