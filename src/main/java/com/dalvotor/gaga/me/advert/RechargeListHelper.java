/*
 * Binds the recharge options into the grid and tracks which one is selected. loadList requests the
 * options with a RechargeListCallback, and beforeLoad adds 10dp grid spacing. Each bound item
 * flagged with isSelection 1 becomes the activity's selectedIndex and sets the total price text. A
 * tap moves that flag and redraws the whole list.
 */
package com.dalvotor.gaga.me.advert;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvotor.gaga.R;
import com.dalvotor.gaga.base.sys.api.BaseApi;
import com.dalvotor.gaga.base.sys.other.GridItemDecoration;
import com.dalvotor.gaga.data.model.pojo.ads.AdsRechargeBean;
import com.dalvotor.lib.recycleview.RecyclerViewHelper;
import com.dalvotor.lib.res.utils.DisplayUtils;

public class RechargeListHelper extends RecyclerViewHelper<AdsRechargeBean.DataBean> {
    public final AdvertRechargeActivity activity;

    public RechargeListHelper(AdvertRechargeActivity activity, View rootView, RecyclerView.LayoutManager layoutManager, int itemRes, boolean pull, boolean hasMore) {
        super(rootView, layoutManager, itemRes, pull, hasMore);
        this.activity = activity;
    }

    @Override
    public void convertView(BaseViewHolder helper, AdsRechargeBean.DataBean item) {
        RelativeLayout layout = helper.getView(R.id.ll_content);
        TextView tv_num = helper.getView(R.id.tv_num);
        TextView tv_num_des = helper.getView(R.id.tv_num_des);
        ImageView imageView = helper.getView(R.id.iv_gift);
        // The item flagged by the server becomes the default choice when it is bound, replacing
        // the activity's starting index of 3.
        if (item.getIsSelection() == 1) {
            AdvertRechargeActivity.setSelectedIndex(activity, helper.getAdapterPosition());
            AdvertRechargeActivity.getTotalPriceText(activity).setText(String.format(activity.getString(R.string.trans_total_price), item.getMoney()));
        }
        layout.setSelected(item.getIsSelection() == 1);
        tv_num.setText(item.getAdGold());
        tv_num_des.setText(item.getMoney());
        // The image is shown only for items whose discount flag is 1.
        if (item.getIsDiscount() == 1) {
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemClick(BaseViewHolder holder, AdsRechargeBean.DataBean item) {
        super.onItemClick(holder, item);
        // The old item is cleared before the new index is set. For example, with index 3, tapping
        // position 1 clears item 3, flags item 1 and sets the index to 1.
        getDataList().get(AdvertRechargeActivity.getSelectedIndex(activity)).setIsSelection(0);
        AdvertRechargeActivity.setSelectedIndex(activity, holder.getAdapterPosition());
        getDataList().get(AdvertRechargeActivity.getSelectedIndex(activity)).setIsSelection(1);
        AdvertRechargeActivity.getTotalPriceText(activity).setText(String.format(activity.getString(R.string.trans_total_price), item.getMoney()));
        // A full refresh redraws both the old and the new item with their changed flags.
        notifyDataSetChanged();
    }

    @Override
    public void beforeLoad() {
        super.beforeLoad();
        // Adds 10dp spacing between grid cells in both directions.
        recyclerView.addItemDecoration(new GridItemDecoration(DisplayUtils.dp2px(10.0F, activity), DisplayUtils.dp2px(10.0F, activity)));
    }

    @Override
    public void loadList() {
        // 获取充值选项
        BaseApi.getInstance().payRechargeListByAd( new RechargeListCallback(this));

    }
}
