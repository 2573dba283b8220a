/*
 * Abstract base for multi-layout lists built on RecyclerViewHelperRevise. getAdapter creates a
 * ReviseLayoutAdapter from the type-to-layout map that getLayouts returns and gives it a
 * CustomLoadMoreView footer. That adapter sets a ReviseItemClickListener on each row and calls
 * convertView, so row clicks arrive at onItemClick. The constructors forward -1 and the given
 * flags to the base.
 */
package com.dalvotor.lib.recycleview;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvotor.lib.recycleview.loadmore.CustomLoadMoreView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public abstract class MultiItemListHelperRevise<T extends MultiItemEntity> extends RecyclerViewHelperRevise<T> {


    //多种布局item
    public MultiItemListHelperRevise(View view){
        super(view, -1);
    }

    public MultiItemListHelperRevise(View view, LinearLayoutManager layout_manager) {
        // All four flags are true: refresh, load more, auto-empty and auto-error, matching the
        // slots the named constructor fills.
        super(view, layout_manager, -1, true, true, true, true);
    }

    public MultiItemListHelperRevise(View view, boolean isrefresh, boolean isload,
                                     boolean isAutoEmpty, boolean isAutoError
    ) {
        super(view, null, -1, isrefresh, isload, isAutoEmpty, isAutoError);
    }

    public MultiItemListHelperRevise(View view, boolean isrefresh, boolean isload,
                                     boolean isAutoEmpty, boolean isAutoError, boolean largeLayoutPadding
    ) {
        super(view, null, -1, isrefresh, isload, isAutoEmpty, isAutoError, largeLayoutPadding);
    }

    public MultiItemListHelperRevise(View view, boolean isrefresh, boolean isload,
                                     boolean isAutoEmpty, boolean isAutoError, boolean largeLayoutPadding, boolean isItemPadding
    ) {
        super(view, null, -1, isrefresh, isload, isAutoEmpty, isAutoError, largeLayoutPadding, isItemPadding);
    }

    // the extra arguments are ignored
    public MultiItemListHelperRevise(View view, LinearLayoutManager layout_manager,
                                     boolean isrefresh, boolean isload,
                                     int itemLayout, int itemDecoration, int spanCount
    ) {
        super(view, -1);
    }

    @Override
    public void getAdapter() {
        // A fresh adapter is built on each call, and getLayouts must return the full map by then
        // because types are registered once, in the adapter's constructor.
        adapter = new ReviseLayoutAdapter<>(this, getLayouts());
        // This works because ReviseMultiItemAdapter implements LoadMoreModule; without it,
        // getLoadMoreModule throws.
        adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
    }

    public abstract HashMap<Integer,Integer> getLayouts();

    public abstract class ReviseMultiItemAdapter extends BaseMultiItemQuickAdapter<T, BaseViewHolder> implements LoadMoreModule {
        public ReviseMultiItemAdapter(HashMap<Integer, Integer> map) {
            super(new ArrayList());
            for (Map.Entry<Integer, Integer> entry : map.entrySet()){
                // Each entry registers one item type with its layout resource id.
                addItemType(entry.getKey(), entry.getValue());
            }
        }
    }
}
