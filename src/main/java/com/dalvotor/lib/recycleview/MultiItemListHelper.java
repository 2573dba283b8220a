/*
 * Base for lists whose rows use different layouts, one per item type. getLayouts supplies a map
 * from item type to layout resource id, and getAdapter builds a LayoutAdapter from that map and
 * adds a CustomLoadMoreView. The adapter then calls convertView for each row and routes clicks to
 * onItemClick through ItemClickListener. Each constructor only forwards arguments to
 * RecyclerViewHelper with -1 in place of a single value.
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

public abstract class MultiItemListHelper<T extends MultiItemEntity> extends RecyclerViewHelper<T> {


    //多种布局item
    public MultiItemListHelper(View view){
        super(view, -1);
    }

    /**
     * Turns on all four flags; the constructor that names them puts isrefresh, isload, isAutoEmpty
     * and isAutoError in these slots.
     */
    public MultiItemListHelper(View view, LinearLayoutManager layout_manager) {
        super(view, layout_manager, -1, true, true, true, true);
    }

    public MultiItemListHelper(View view, LinearLayoutManager layout_manager,
                               boolean isrefresh, boolean isload
    ) {
        super(view, layout_manager, -1, true, isrefresh, isload, false);
    }

    public MultiItemListHelper(View view, boolean isrefresh, boolean isload,
                               boolean isAutoEmpty, boolean isAutoError
    ) {
        super(view, null, -1, isrefresh, isload, isAutoEmpty, isAutoError);
    }

    public MultiItemListHelper(View view, boolean isrefresh, boolean isload,
                               boolean isAutoEmpty, boolean isAutoError, boolean largeLayoutPadding
    ) {
        super(view, null, -1, isrefresh, isload, isAutoEmpty, isAutoError, largeLayoutPadding);
    }

    public MultiItemListHelper(View view, boolean isrefresh, boolean isload,
                               boolean isAutoEmpty, boolean isAutoError, boolean largeLayoutPadding, boolean isItemPadding
    ) {
        super(view, null, -1, isrefresh, isload, isAutoEmpty, isAutoError, largeLayoutPadding, isItemPadding);
    }

    // the extra arguments are ignored
    public MultiItemListHelper(View view, LinearLayoutManager layout_manager,
                               boolean isrefresh, boolean isload,
                               int itemLayout, int itemDecoration, int spanCount
    ) {
        super(view, -1);
    }

    @Override
    public void getAdapter() {
        // Each call asks getLayouts again and replaces the inherited adapter field with a new
        // adapter.
        adapter = new LayoutAdapter<>(this, getLayouts());
        // getLoadMoreModule returns a module only because MultiItemAdapter implements
        // LoadMoreModule; otherwise the library throws.
        adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
    }

    public abstract HashMap<Integer,Integer> getLayouts();

    public abstract class MultiItemAdapter extends BaseMultiItemQuickAdapter<T, BaseViewHolder> implements LoadMoreModule {
        public MultiItemAdapter(HashMap<Integer, Integer> map) {
            // Starts from an empty mutable list.
            super(new ArrayList());
            for (Map.Entry<Integer, Integer> entry : map.entrySet()){
                // The key is the item type and the value is the layout resource id. Map order does
                // not matter because each type is registered on its own, and a null map throws
                // here.
                addItemType(entry.getKey(), entry.getValue());
            }
        }
    }
}
