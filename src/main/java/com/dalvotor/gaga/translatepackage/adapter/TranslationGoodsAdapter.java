/*
 * Binds a list of goods-translation entries to rows for a ListView, with one inflated row per
 * visible position. getView fills the name and a dollar price, and shows the hot and coupon icons
 * only when their flags are non-zero. It shows a discount line, built from an HTML string
 * resource, only when the discount is positive. The list is held by reference, and setCharsGoods
 * swaps it without refreshing, so callers must call notifyDataSetChanged themselves.
 */
package com.dalvotor.gaga.translatepackage.adapter;

import android.app.Activity;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvotor.gaga.R;
import com.dalvotor.gaga.data.model.pojo.GoodsTranslation;
import com.dalvotor.gaga.base.sys.util.Util;

import java.util.List;

public class TranslationGoodsAdapter extends BaseAdapter {

    /**
     * These three view fields are overwritten on every getView call, so they only ever hold the
     * views of the row bound most recently.
     */
    private TextView goodsNameView;
    private TextView priceView;
    private TextView discountView;
    private List<GoodsTranslation> goodsList;
    private Activity activity;

    public TranslationGoodsAdapter(Activity activity, List<GoodsTranslation> list) {
        this.activity = activity;
        this.goodsList = list;
    }

    public List<GoodsTranslation> getCharsGoods() {
        return goodsList;
    }

    @Override
    public int getCount() {
        // Throws if the adapter was built or reset with a null list.
        return goodsList.size();
    }

    @Override
    public long getItemId(int arg0) {
        // Every row reports id 0, so the list cannot tell items apart by id.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup arg2) {
        if (convertView == null) {
            // Inflated with a null parent, so row layout params come from the inflated XML's
            // defaults rather than from the ListView.
            convertView = activity.getLayoutInflater().inflate(R.layout.list_translationgoods, null);
        }
        goodsNameView = (TextView) Util.ViewHolder.get(convertView, R.id.tv_goods_name);
        priceView = (TextView) Util.ViewHolder.get(convertView, R.id.tv_price);
        discountView = (TextView) Util.ViewHolder.get(convertView, R.id.tv_goods_discount);
        ImageView hotView = (ImageView) Util.ViewHolder.get(convertView, R.id.iv_hot);
        ImageView couponGiftView = (ImageView) Util.ViewHolder.get(convertView, R.id.coupon_gift);

        GoodsTranslation obj = getItem(position);
        // Any non-zero hot flag shows the icon; 0 hides it and frees its space (GONE rather than
        // INVISIBLE).
        hotView.setVisibility(obj.getHot() == 0 ? View.GONE : View.VISIBLE);
        couponGiftView.setVisibility(obj.getCoupon() == 0 ? View.GONE : View.VISIBLE);
        goodsNameView.setText(obj.getGoodsName());
        // The "$" sign is prepended as-is; for a currency price of 12.5 the text is "$12.5".
        String price = "$" + obj.getCurrencyPrice();
        priceView.setText(price);
        if (obj.getDiscount() > 0) {
            // The discount is turned into a string before formatting, so a discount of 5 fills the
            // resource's placeholder with "5" and the result is rendered as HTML.
            discountView.setText(Html.fromHtml(String.format(activity.getString(R.string.gagavip_save), obj.getDiscount() + "")));
            discountView.setVisibility(View.VISIBLE);
        } else {
            discountView.setVisibility(View.GONE);
        }
        return convertView;
    }

    public void setCharsGoods(List<GoodsTranslation> list) {
        // Does not call notifyDataSetChanged.
        goodsList = list;
    }

    @Override
    public GoodsTranslation getItem(int position) {
        // Throws IndexOutOfBoundsException for a position outside the current list.
        return goodsList.get(position);
    }
}
