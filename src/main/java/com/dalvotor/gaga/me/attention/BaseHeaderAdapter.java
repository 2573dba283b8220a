/*
 * Base for BaseMultiItemQuickAdapter lists whose header rows must span the full width of a grid or
 * staggered layout. The constructor calls addItemTypes so each subclass registers its layouts.
 * Both attach hooks pass TYPE_HEADER to FullSpanUtil so rows of that type take the whole span.
 */
package com.dalvotor.gaga.me.attention;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.oushangfeng.pinnedsectionitemdecoration.utils.FullSpanUtil;

import java.util.List;

public abstract class BaseHeaderAdapter<T extends MultiItemEntity>   extends BaseMultiItemQuickAdapter<T, BaseViewHolder>{

    /**
     * TYPE_HEADER is the only type given full span here; the data types are for subclasses to
     * register.
     */
    public static final int TYPE_HEADER = 1;
    public static final int TYPE_DATA1 = 2;
    public static final int TYPE_DATA2 = 3;
    public static final int TYPE_DATA3 = 4;




    public BaseHeaderAdapter(List<T> data) {
        super(data);
        // Runs inside this constructor, before subclass field initializers, so addItemTypes must
        // not rely on subclass fields.
        addItemTypes();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        FullSpanUtil.onAttachedToRecyclerView(recyclerView, this, TYPE_HEADER);
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        FullSpanUtil.onViewAttachedToWindow(holder, this, TYPE_HEADER);
    }

    public abstract void addItemTypes();

}
