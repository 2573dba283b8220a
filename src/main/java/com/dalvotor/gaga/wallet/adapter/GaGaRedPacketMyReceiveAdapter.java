/*
 * Adapts a list of received red packets to ListView rows, showing the sender's nickname, the local
 * time, the received amount and an icon chosen by send type. The two icon bitmaps are decoded once
 * in the constructor and shared by every row. getView stores each row's views in the public
 * fields, so those fields refer to whichever row was bound last.
 */
package com.dalvotor.gaga.wallet.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvotor.gaga.R;
import com.dalvotor.gaga.data.model.pojo.WalletRedPacketOfReceive;
import com.dalvotor.gaga.base.sys.util.Util;

import java.util.ArrayList;

public class GaGaRedPacketMyReceiveAdapter extends BaseAdapter {

	private Context context;
	/**
	 * Held by reference; getCount reads its size directly, so the list must be non-null.
	 */
	private ArrayList<WalletRedPacketOfReceive> items;
	public ImageView iv_redpacket_image;
	public TextView tv_redpacket_name;
	public TextView tv_redpacket_time;
	public TextView tv_redpacket_money;
	public TextView tv_redpacket_status;
	private final Bitmap groupBitmap;
	private final Bitmap singleBitmap;

	public GaGaRedPacketMyReceiveAdapter(Context context, ArrayList<WalletRedPacketOfReceive> items) {
		super();
		this.context = context;
		this.items = items;
		// Decoded once here rather than per row; every row shows one of these two bitmaps.
		groupBitmap = BitmapFactory.decodeResource(this.context.getResources(),R.drawable.image_redpacket_group);
		singleBitmap = BitmapFactory.decodeResource(this.context.getResources(),R.drawable.image_redpacket_single);
	}

	@Override
	public int getCount() {
		return items.size();
	}

	/**
	 * getItem returns null and getItemId returns 0 for every position, so callers read entries
	 * from the list they passed in.
	 */
	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
			// Only the inflate is under the if; the lookups and binding below run on every call,
			// for new and recycled rows alike.
			if (convertView == null) 
				convertView = LayoutInflater.from(context).inflate(R.layout.item_gagaredpacketsendandreceive, null);
				tv_redpacket_name = (TextView) Util.ViewHolder.get(convertView, R.id.tv_redpacket_name);
				iv_redpacket_image = (ImageView) Util.ViewHolder.get(convertView, R.id.iv_redpacket_image);
				tv_redpacket_time = (TextView) Util.ViewHolder.get(convertView, R.id.tv_redpacket_time);
				tv_redpacket_money = (TextView) Util.ViewHolder.get(convertView, R.id.tv_redpacket_money);
				tv_redpacket_status = (TextView) Util.ViewHolder.get(convertView, R.id.tv_redpacket_status);
				// The row layout is shared with the sent-packet list, where this status line is
				// shown; here it is hidden on every bind.
				tv_redpacket_status.setVisibility(View.GONE);
				tv_redpacket_name.setText(items.get(position).getNickname());
				tv_redpacket_time.setText(Util.getLocalDataTime(items.get(position).getCreatedate()));
				tv_redpacket_money.setText(items.get(position).getReceiveMoney());
				// sendType "2" gets the group icon; "1" and any other value, null included, get
				// the single icon.
				if("1".equals(items.get(position).getSendType())){
					iv_redpacket_image.setImageBitmap(singleBitmap);
				}else if("2".equals(items.get(position).getSendType())){
					iv_redpacket_image.setImageBitmap(groupBitmap);
				}else {
					iv_redpacket_image.setImageBitmap(singleBitmap);
				}
		return convertView;
	}

}
