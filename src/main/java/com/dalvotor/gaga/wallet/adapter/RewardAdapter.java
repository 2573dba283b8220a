/*
 * Lists rewards with the giver's avatar, nickname, a gold amount line and a formatted date. The
 * records come only through setRecordList, which must be called before the adapter is attached,
 * since getCount and getItem read the list directly.
 */
package com.dalvotor.gaga.wallet.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dalvotor.gaga.R;
import com.dalvotor.gaga.data.model.pojo.Reward;
import com.dalvotor.gaga.base.sys.util.Util;
import com.dalvotor.lib.res.widget.imageview.NiceImageView;

import java.util.ArrayList;

public class RewardAdapter extends BaseAdapter {
    /**
     * Null until setRecordList assigns it; the adapter reads this reference without copying it.
     */
    private ArrayList<Reward> records;
    private Context context;

    public RewardAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return records.size();
    }

    @Override
    public Reward getItem(int position) {
        return records.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A row is inflated only when none is recycled; the view lookups and binding below run in
        // both cases.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.reward_list_item, null);
        }
        TextView tv_record_item_type = Util.ViewHolder.get(convertView, R.id.tv_record_item_type);
        TextView tv_record_item_money = Util.ViewHolder.get(convertView, R.id.tv_record_item_money);
        TextView tv_record_item_time = Util.ViewHolder.get(convertView, R.id.tv_record_item_time);
        NiceImageView iv_me_portrait = Util.ViewHolder.get(convertView, R.id.iv_me_portrait);
        // When Util.isQiNiuPicUrl accepts the URL, a query requesting a 120 by 120 image is
        // appended before Glide loads it; any other URL is loaded as is.
        if (Util.isQiNiuPicUrl(Util.getPicUrl(getItem(position).getHeadImg())))
            Glide.with(context)
                    .load(Util.getPicUrl(getItem(position).getHeadImg()) + "?imageView2/1/w/" + 120 + "/h/" + 120)
                    .into(iv_me_portrait);
        else
            Glide.with(context)
                    .load(Util.getPicUrl(getItem(position).getHeadImg()))
                    .into(iv_me_portrait);

        tv_record_item_type.setText(getItem(position).getNickName());
        // The gold value is turned into text, placed into the reward_from format string and parsed
        // as HTML, so the resource may carry markup.
        tv_record_item_money.setText(Html.fromHtml(String.format(context.getResources().getString(R.string.reward_from), getItem(position).getGold() + "")));
        // An empty or null date clears the field, so a recycled row never keeps a previous row's
        // date.
        if (!TextUtils.isEmpty(getItem(position).getDateTime()))
            tv_record_item_time.setText(Util.getRuleDate(getItem(position).getDateTime()));
        else
            tv_record_item_time.setText("");
        return convertView;

    }

    /**
     * Only replaces the reference and does not call notifyDataSetChanged, so a visible list shows
     * the new records only after the caller refreshes it.
     */
    public synchronized void setRecordList(ArrayList<Reward> record_List) {
        records = record_List;
    }


}
