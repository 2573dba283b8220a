/*
 * Thin subclass of the library RecyclerViewHelper that every constructor configures by passing its
 * arguments unchanged to the matching parent constructor. The list-loading and item-binding hooks
 * are overridden as empty methods, so an instance built directly loads and binds nothing, and a
 * subclass overrides loadList and convertView to supply data and bind each item. The only added
 * behaviour is setLayoutManager, which swaps the layout manager after construction.
 */
package com.dalvotor.gaga.base.utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvotor.lib.recycleview.RecyclerViewHelper;

public class DalvotorRecyclerViewHelper<T> extends RecyclerViewHelper<T> {
    public DalvotorRecyclerViewHelper(View rootView, int layoutId) {
        super(rootView, layoutId);
    }

    /**
     * Intentionally empty: a subclass overrides this to fetch or supply the list data.
     */
    @Override
    public void loadList() {

    }

    /**
     * Empty by default, so rows are left as inflated from the layout id; a subclass overrides this
     * to bind each item to its holder.
     */
    @Override
    public void convertView(BaseViewHolder helper, T item) {

    }


    /**
     * Writes the inherited layoutManager field and applies the same manager to the RecyclerView
     * from getRecyclerView, so the stored field and the view stay in step when the manager is
     * changed after construction.
     */
    public void setLayoutManager(RecyclerView.LayoutManager layoutManager){
        this.layoutManager = layoutManager;
        getRecyclerView().setLayoutManager(layoutManager);
    }

    /**
     * Constructors form a ladder of optional flags and header settings; each one only delegates to
     * the parent constructor with the same argument list, so defaults for omitted flags come from
     * the parent class.
     */
    public DalvotorRecyclerViewHelper(View rootView, RecyclerView.LayoutManager layoutManager, int layoutId) {
        super(rootView, layoutManager, layoutId);
    }

    public DalvotorRecyclerViewHelper(View rootView, RecyclerView.LayoutManager layoutManager, int layoutId, boolean mHad_footer) {
        super(rootView, layoutManager, layoutId, mHad_footer);
    }

    public DalvotorRecyclerViewHelper(View rootView, RecyclerView.LayoutManager layoutManager, int layoutId, boolean mHad_footer, boolean mLoadMoreAble) {
        super(rootView, layoutManager, layoutId, mHad_footer, mLoadMoreAble);
    }

    public DalvotorRecyclerViewHelper(View rootView, RecyclerView.LayoutManager layoutManager, int layoutId, boolean mHad_footer, boolean mLoadMoreAble, boolean mHasFooterEmpty, boolean mRefreshAble) {
        super(rootView, layoutManager, layoutId, mHad_footer, mLoadMoreAble, mHasFooterEmpty, mRefreshAble);
    }

    public DalvotorRecyclerViewHelper(View rootView, RecyclerView.LayoutManager layoutManager, int layoutId, boolean mHad_footer, boolean mLoadMoreAble, boolean mHasFooterEmpty, boolean mRefreshAble, boolean mViewVisibility) {
        super(rootView, layoutManager, layoutId, mHad_footer, mLoadMoreAble, mHasFooterEmpty, mRefreshAble, mViewVisibility);
    }

    public DalvotorRecyclerViewHelper(View rootView, RecyclerView.LayoutManager layoutManager, int layoutId, boolean mHad_footer, boolean mLoadMoreAble, boolean mHasFooterEmpty, boolean mRefreshAble, boolean mViewVisibility, boolean mHasStickyHead) {
        super(rootView, layoutManager, layoutId, mHad_footer, mLoadMoreAble, mHasFooterEmpty, mRefreshAble, mViewVisibility, mHasStickyHead);
    }

    /**
     * Variants taking headView pass a header view to the parent alongside the layout id; the one
     * with headViewCount also passes that count.
     */
    public DalvotorRecyclerViewHelper(View rootView, RecyclerView.LayoutManager layoutManager, int layoutId, View headView) {
        super(rootView, layoutManager, layoutId, headView);
    }

    public DalvotorRecyclerViewHelper(View rootView, RecyclerView.LayoutManager layoutManager, int layoutId, View headView, boolean mFooterEmptyVisibility) {
        super(rootView, layoutManager, layoutId, headView, mFooterEmptyVisibility);
    }




    public DalvotorRecyclerViewHelper(View rootView, RecyclerView.LayoutManager layoutManager, int layoutId, View headView, int headViewCount, boolean mFooterEmptyVisibility) {
        super(rootView, layoutManager, layoutId, headView, headViewCount, mFooterEmptyVisibility);
    }

    public DalvotorRecyclerViewHelper(View rootView, RecyclerView.LayoutManager layoutManager, int layoutId, View headView, boolean mFooterEmptyVisibility, boolean mHasStickyHead, boolean mHasEmptyView, boolean mErrorVisibility) {
        super(rootView, layoutManager, layoutId, headView, mFooterEmptyVisibility, mHasStickyHead, mHasEmptyView, mErrorVisibility);
    }

    public DalvotorRecyclerViewHelper(View rootView, RecyclerView.LayoutManager layoutManager, int layoutId, View headView, boolean mFooterEmptyVisibility, boolean mHasEmptyView) {
        super(rootView, layoutManager, layoutId, headView, mFooterEmptyVisibility, mHasEmptyView);
    }




}
