/*
 * Binds VipBean rows for the VIP dialog through the RecyclerViewHelper base. Each row shows a
 * logo, title and description, and a click closes the dialog. Rows are separated by an
 * HItemDecoration built with 1. Loading is deferred: loadList posts a LoadDataRunnable 200 ms
 * later, and that runnable passes the dialog's vipList to addDatas.
 */
package com.dalvotor.gaga.promote;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvotor.gaga.R;
import com.dalvotor.gaga.base.widget.HItemDecoration;
import com.dalvotor.gaga.mine.bean.VipBean;
import com.dalvotor.lib.recycleview.RecyclerViewHelper;

public class VipPrivilegeAdapter extends RecyclerViewHelper<VipBean> {

    /**
     * Public so that LoadDataRunnable can reach the dialog's list. It is also used here to dismiss
     * the dialog.
     */
    public final VipPriviegeDialog dialog;

    public VipPrivilegeAdapter(VipPriviegeDialog dialog, View recyclerView, RecyclerView.LayoutManager layoutManager, int itemViewLayoutId, boolean isEnableEmptyView, boolean hasFixedSized) {
        super(recyclerView, layoutManager, itemViewLayoutId, isEnableEmptyView, hasFixedSized);
        this.dialog = dialog;
    }

    @Override
    public void convertView(BaseViewHolder helper, VipBean item) {
        View divView = helper.getView(R.id.view_div);
        ImageView logoImg = helper.getView(R.id.iv_logo);
        TextView titleTv = helper.getView(R.id.tv_title);
        TextView desTv = helper.getView(R.id.tv_des);

        // getLogo is passed as a drawable resource id, so it must be a valid resource.
        logoImg.setImageResource(item.getLogo());
        titleTv.setText(item.getTitle());
        desTv.setText(item.getDes());

    }

    @Override
    public void onItemClick(BaseViewHolder helper, VipBean item) {
        // The base click handling runs first, and only then is the dialog dismissed.
        super.onItemClick(helper, item);
        dialog.dismiss();

    }

    @Override
    public RecyclerView.ItemDecoration getDiver() {
        return new HItemDecoration(1);
    }

    @Override
    public void loadList() {
        // new Handler() binds to the calling thread's Looper, so loadList must run on a thread
        // that has one, such as the main thread. The rows appear about 200 ms after the call.
        new Handler().postDelayed(new LoadDataRunnable(this), 200);
    }

}
