/*
 * Binds coupon rows and handles taps on them for a CouponFragment. Loading is handed back to the
 * fragment: loadList posts a LoadDelayTask, which calls the fragment's loadCoupons after 200 ms.
 * convertView takes background and icon drawables from the fragment's arrays, chosen by the
 * fragment's tab and the coupon's product type. It then sets the title, description and amount
 * text for each product type. Taps do something only in the not-used tab. For product type 6, a
 * tap opens a confirm dialog, and ExchangeConfirmListener and ExchangeCallback then exchange the
 * coupon and remove its row.
 */
package com.dalvotor.gaga.me.card;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvotor.gaga.R;
import com.dalvotor.gaga.base.service.manager.ServiceManagerKt;
import com.dalvotor.gaga.base.sys.pojo.Coupon;
import com.dalvotor.gaga.base.sys.view.ConfirmDialog;
import com.dalvotor.gaga.base.widget.HItemDecoration;
import com.dalvotor.gaga.me.translate.BuyTranslateActivity;
import com.dalvotor.lib.recycleview.RecyclerViewHelper;

/**
 * 类描述：优惠卷列表
 **/
public class CouponListHelper extends RecyclerViewHelper<Coupon.CouponMapBean> {
    /**
     * Supplies resources, the activity, the tab type and the style arrays. It is also the target
     * of loadCoupons and of the wait dialog shown during an exchange.
     */
    CouponFragment couponFragment;
    public CouponListHelper(CouponFragment couponFragment,View baseView, RecyclerView.LayoutManager layoutManager, int itemLayoutId, boolean isFirstLoad, boolean isLoadMore) {
        super(baseView, layoutManager, itemLayoutId, isFirstLoad, isLoadMore);
        this.couponFragment = couponFragment;
    }

    /**
     * Static accessor that gives ExchangeCallback the helper's context field, which it uses for
     * resource strings.
     */
    static Context getListContext(CouponListHelper listHelper) {
        return listHelper.context;
    }

    @Override
    public void beforeLoad() {
        // Sets the empty-state image and the coupon_no_pay text on the helper before loading.
        String string1 = couponFragment.getResources().getString(R.string.coupon_no_pay);
        setEmptyView(R.drawable.default_img_empty, string1);
    }

    @Override
    public RecyclerView.ItemDecoration getDiver() {
        return  new HItemDecoration(0);
    }

    @Override
    public void loadList() {
        // new Handler() binds to the looper of the calling thread, so this must run on a thread
        // with a looper, normally the main thread. The fetch itself starts 200 ms later in
        // LoadDelayTask.
        new Handler().postDelayed(new LoadDelayTask(this), 200);
    }





    @Override
    public void convertView(BaseViewHolder holder, Coupon.CouponMapBean bean) {
        // Rows are recycled. The dollar label and amount are made visible and refilled on every
        // bind, because some product-type branches below hide or rewrite them.
        TextView tvCouponUse = holder.getView(R.id.tv_coupon_use);
        LinearLayout llRight = holder.getView(R.id.ll_right);
        ImageView ivCouponLogo = holder.getView(R.id.iv_coupon_logo);
        LinearLayout llGold=holder.getView(R.id.ll_gold);
        TextView tvDollar = holder.getView(R.id.tv_dollar);
        tvDollar.setVisibility(View.VISIBLE);
        TextView tvCouponJb = holder.getView(R.id.tv_coupon_jb);
        TextView tvTitle = holder.getView(R.id.tv_title);
        TextView tvDes = holder.getView(R.id.tv_des);
        TextView tvCouponDate = holder.getView(R.id.tv_coupon_date);
        // pGold is the amount shown for most types. Type 6, and type 3 with issue type 1 or 2,
        // replace or hide it further down.
        int price=bean.getPGold();
        tvCouponJb.setText(String.valueOf(price));
        tvCouponJb.setVisibility(View.VISIBLE);
        tvDollar.setText(couponFragment.getResources().getString(R.string.dollar));
        // Both dates must be longer than 10 characters. Then only the first 10 characters of the
        // expiry are shown, for example "yyyy-MM-dd HH:mm" becomes "yyyy-MM-dd". Otherwise both
        // raw strings are shown split by "/", and a null shows as empty.
        if (bean.getExpireDate()!=null&&bean.getExpireDate().length()>10&&bean.getCouponsCreateDate()!=null&&bean.getCouponsCreateDate().length()>10){
            tvCouponDate.setText(couponFragment.getResources().getString(R.string.coupon_time_to)+": "+
                    bean.getExpireDate().substring(0,10));
        }else {
            tvCouponDate.setText(couponFragment.getResources().getString(R.string.coupon_time_to)+": "+
                    (bean.getCouponsCreateDate() == null ? "" : bean.getCouponsCreateDate())
                    + "/" + (bean.getExpireDate() == null ? "" : bean.getExpireDate()));
        }
        // The style index is product type minus one. Type 1 uses slot 0 and type 7 uses slot 6. A
        // type of 9 exceeds the seven slots, so it becomes 3 and is drawn with slot 2. Only the
        // styles use this adjusted value; the text switch below still reads the raw product type.
        int type = bean.getPType();
        // 超出样式数量的类型按第3种样式显示
        if (type > couponFragment.getNormalBackgrounds().length) {
            type = 3;
        }
        // The fragment's tab picks the array set and colors. Tab 1 uses the not-used drawables
        // with normal colors. Tab 2 uses the used drawables with muted colors. Any other tab uses
        // the expired set with normal colors.
        if (couponFragment.getType() == 1) {
            llRight.setBackgroundResource(couponFragment.getNormalBackgrounds()[type - 1]);
            tvDes.setTextColor(ContextCompat.getColor(couponFragment.getActivity(), R.color.font_black));
            tvCouponDate.setTextColor(ContextCompat.getColor(couponFragment.getActivity(), R.color.font_grey2));
            ivCouponLogo.setImageResource(couponFragment.getNormalIcons()[type - 1]);
        } else if (couponFragment.getType() == 2) {
            llRight.setBackgroundResource(couponFragment.getUsedBackgrounds()[type - 1]);
            tvDes.setTextColor(ContextCompat.getColor(couponFragment.getActivity(), R.color.yhq_des_used));
            tvCouponDate.setTextColor(ContextCompat.getColor(couponFragment.getActivity(), R.color.yhq_time_used));
            ivCouponLogo.setImageResource(couponFragment.getUsedIcons()[type - 1]);
        } else {
            llRight.setBackgroundResource(couponFragment.getExpiredBackgrounds()[type - 1]);
            tvDes.setTextColor(ContextCompat.getColor(couponFragment.getActivity(), R.color.font_black));
            tvCouponDate.setTextColor(ContextCompat.getColor(couponFragment.getActivity(), R.color.font_grey2));
            ivCouponLogo.setImageResource(couponFragment.getExpiredIcons()[type - 1]);
        }
        // The use button is hidden on every row in this list, even though its text is set.
        tvCouponUse.setText(R.string.immediate_use);
        tvCouponUse.setVisibility(View.GONE);

        // Font sizes are reset on every bind because type 6 swaps them. Without this reset, a
        // recycled view would keep the swapped sizes.
        tvDollar.setTextSize(TypedValue.COMPLEX_UNIT_PX,  couponFragment.getResources().getDimension(R.dimen.normal_font_size));
        tvCouponJb.setTextSize(TypedValue.COMPLEX_UNIT_PX,  couponFragment.getResources().getDimension(R.dimen.font_size_36));

        // 优惠券类型: 1 VIP会员 2 高级会员 3 礼物 4 视频 6 vip分钟包 7 翻译包
        switch (bean.getPType()) {
            case 1:
                tvTitle.setText(couponFragment.getResources().getString(R.string.buy_vip_member));
                tvDes.setText(R.string.coupon_vip);
                break;
            case 2:
                tvTitle.setText(couponFragment.getResources().getString(R.string.buy_seniormember));
                tvDes.setText(R.string.coupon_vip);
                break;
            case 3:
                tvTitle.setText(couponFragment.getResources().getString(R.string.coupon_virtual_gifts));
                tvDes.setText(R.string.coupon_vip);
                // For gift coupons the issue type changes the amount area. Issue types 1 and 2
                // replace the dollar label with a membership name and hide the number. Issue type
                // 3 shows the gold amount. Other issue types keep the defaults set above.
                switch(bean.getCouponsIssueType()){
                    case 1:
                        tvDollar.setText(R.string.buy_vip_member);
                        tvCouponJb.setVisibility(View.GONE);
                        tvDes.setText(R.string.coupon_jinbi_vip);
                        break;
                    case 2:
                        tvDollar.setText(R.string.buy_seniormember);
                        tvCouponJb.setVisibility(View.GONE);
                        tvDes.setText(R.string.coupon_jinbi_vip);
                        break;
                    case 3:
                        tvCouponJb.setText(String.valueOf(price));
                        tvCouponJb.setVisibility(View.VISIBLE);
                        tvDes.setText(R.string.coupon_jinbi);
                        break;
                }
                break;
            case 4:
                tvTitle.setText(couponFragment.getResources().getString(R.string.video));
                tvDes.setText(R.string.coupon_shipin);
                break;
            case 7:
                tvTitle.setText(couponFragment.getResources().getString(R.string.translate_package));
                tvDes.setText(R.string.card_trans_des);
                break;
            case 6:
                // VIP-minute coupons show a fixed "10" and "min" in place of the currency and
                // amount. The large and normal font sizes are swapped between the two views.
                tvDollar.setText("10");
                tvCouponJb.setText("min");
                tvDollar.setTextSize(TypedValue.COMPLEX_UNIT_PX, couponFragment.getResources().getDimension(R.dimen.font_size_36));
                tvCouponJb.setTextSize(TypedValue.COMPLEX_UNIT_PX, couponFragment.getResources().getDimension(R.dimen.normal_font_size));
                tvTitle.setText(R.string.translate_vip);
                tvDes.setText(R.string.translate_vip_use);
                break;
        }

    }
    /**
     * 点击跳不同页面
     */
    @Override
    public void onItemClick(BaseViewHolder holder, Coupon.CouponMapBean bean) {
        // Only coupons in the not-used tab react to taps. Used and expired rows ignore them.
        if (couponFragment.getType()==1){
            switch (bean.getPType()) {
                case 1:
                case 2:
                    // Both membership types open the VIP purchase flow through the service
                    // returned by findService.
                    ServiceManagerKt.findService().toBuyVip();
                    break;
                case 3:
                    // Gift coupons open the shop route with source type 1, the first tab and the
                    // coupon id.
                    ARouter.getInstance()
                            .build("/discovermall/ShopActivity")
                            .withInt(CouponFragment.INTENT_SOURCE_TYPE, 1)
                            .withInt(CouponFragment.INTENT_SHOW_TAB_POS, 0)
                            .withString(CouponFragment.KEY_COUPONID,bean.getCouponsId())
                            .navigation(couponFragment.getActivity());
                    break;
                case 4:
                    ARouter.getInstance()
                            .build("/discovervideo/VideoListActivity")
                            .withString(CouponFragment.KEY_COUPONID, bean.getCouponsId())
                            .navigation(couponFragment.getActivity());
                    break;
                case 7:
                    // Translation package coupons open BuyTranslateActivity with the coupon id and
                    // TURN_TYPE 1.
                    couponFragment.startActivity(new Intent(context, BuyTranslateActivity.class)
                            .putExtra(CouponFragment.KEY_COUPONID,bean.getCouponsId())
                            .putExtra("TURN_TYPE",1));
                    break;
                case 6:
                    // VIP-minute coupons are exchanged directly once the user confirms. The dialog
                    // is shown before its text and listener are set. The listener keeps the holder
                    // so the row can be removed on success.
                    final ConfirmDialog dialog = new ConfirmDialog(context);
                    dialog.show();
                    dialog.setConfirmText(couponFragment.getResources().getString(R.string.translate_vip_confirm),
                            couponFragment.getResources().getString(R.string.ok),couponFragment.getResources().getString(R.string.cancel));
                    dialog.setOnButtonListener(new ExchangeConfirmListener(this,dialog,bean,holder));
                    break;
            }
        }
    }



}
