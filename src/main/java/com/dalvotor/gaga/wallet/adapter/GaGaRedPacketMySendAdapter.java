/*
 * Adapts sent red packets to the same row layout as the received list. Each row shows the packet
 * kind, an icon by send type, the amount, the local creation time and a claimed-of-total status
 * line. Icon bitmaps are decoded once in the constructor. getView binds every view of the row on
 * each call and leaves those views in the public fields.
 */
package com.dalvotor.gaga.wallet.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvotor.gaga.R;
import com.dalvotor.gaga.data.model.pojo.WalletRedPacketOfSend;
import com.dalvotor.gaga.base.sys.util.Util;

import java.util.ArrayList;

public class GaGaRedPacketMySendAdapter extends BaseAdapter {

	private Context context;
	/**
	 * Held by reference; getCount reads its size, so it must be non-null.
	 */
	private ArrayList<WalletRedPacketOfSend> items;
	public ImageView iv_redpacket_image;
	public TextView tv_redpacket_name;
	public TextView tv_redpacket_time;
	public TextView tv_redpacket_money;
	public TextView tv_redpacket_status;

	private final Bitmap groupBitmap;
	private final Bitmap singleBitmap;

	public GaGaRedPacketMySendAdapter(Context context, ArrayList<WalletRedPacketOfSend> items) {
		super();
		this.context = context;
		this.items = items;
		groupBitmap = BitmapFactory.decodeResource(this.context.getResources(),R.drawable.image_redpacket_group);
		singleBitmap = BitmapFactory.decodeResource(this.context.getResources(),R.drawable.image_redpacket_single);
	}

	@Override
	public int getCount() {
		return items.size();
	}

	/**
	 * Returns null for every position, and getItemId returns 0, so entries are read from the list
	 * passed to the constructor.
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
			// Only the inflate is conditional; the lookups and all binding below run for both new
			// and recycled rows.
			if (convertView == null) 
				convertView = LayoutInflater.from(context).inflate(R.layout.item_gagaredpacketsendandreceive, null);
				tv_redpacket_name = (TextView) Util.ViewHolder.get(convertView, R.id.tv_redpacket_name);
				iv_redpacket_image = (ImageView) Util.ViewHolder.get(convertView, R.id.iv_redpacket_image);
				tv_redpacket_time = (TextView) Util.ViewHolder.get(convertView, R.id.tv_redpacket_time);
				tv_redpacket_money = (TextView) Util.ViewHolder.get(convertView, R.id.tv_redpacket_money);
				tv_redpacket_status = (TextView) Util.ViewHolder.get(convertView, R.id.tv_redpacket_status);
				tv_redpacket_money.setText(items.get(position).getSendMoney());
				// redType "2" shows the random-packet label; "1", any other value and null show
				// the normal label.
				if("1".equals(items.get(position).getRedType())){
					tv_redpacket_name.setText(R.string.mysend_Normal_red);
				}else if("2".equals(items.get(position).getRedType())){
					tv_redpacket_name.setText(R.string.mysend_Random_red);
				}else {
					tv_redpacket_name.setText(R.string.mysend_Normal_red);
				}

				// sendType "2" gets the group icon; every other value gets the single icon.
				if("1".equals(items.get(position).getSendType())){
					iv_redpacket_image.setImageBitmap(singleBitmap);
				}else if("2".equals(items.get(position).getSendType())){
					iv_redpacket_image.setImageBitmap(groupBitmap);
				}else {
					iv_redpacket_image.setImageBitmap(singleBitmap);
				}
				
				tv_redpacket_time.setText(Util.getLocalDataTime(items.get(position).getCreatedate()));
				// The claimed and total counts are passed as text into the status string, and the
				// result is parsed as HTML, so the resource may carry markup; for 3 of 10 claimed
				// the arguments are "3" and "10".
				int reciveCount = items.get(position).getReciveCount();  //已领取
				int redNumber = items.get(position).getRedNumber();  //总数
				tv_redpacket_status.setText(Html.fromHtml(context.getResources().getString(R.string.wallet_redpacket_money_send_status, reciveCount+"", redNumber+"")));
		return convertView;
	}

}
