/*
 * List adapter that fills one shop_gift_item row for each gift in the given list, showing its
 * name, price, image and an optional flag icon. Rows are recycled through convertView, so getView
 * sets every field it touches, including hiding and clearing the flag when a gift has none.
 */
package com.dalvotor.gaga.gift.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvotor.gaga.R;
import com.dalvotor.gaga.data.model.pojo.ShopGift;
import com.dalvotor.gaga.base.sys.util.Util;
import com.dalvotor.lib.glide.image.ImageLoader;
import com.dalvotor.lib.glide.image.ImageOption;

import java.util.List;

public class GiftsAdapter extends BaseAdapter {
	private Context context;
	/**
	 * These public view fields are overwritten on every getView call, so they only ever refer to
	 * the views of the most recently bound row.
	 */
	public ImageView firstImageView;
	public TextView priceText;
	public TextView firstText;
	private LayoutInflater inflater;
//商品礼物
	private List<ShopGift> gifts;
	private String giftFlagImageUrl;
	private String giftFlagImage;
	public ImageView flagImageView;
	private String tag;

	public GiftsAdapter(Activity context, List<ShopGift> gifts, String tag) {
		super();
		this.context = context;
		this.gifts = gifts;
		inflater = LayoutInflater.from(context);
		this.tag = tag;
	}

	@Override
	public int getCount() {
		return gifts.size();
	}

	@Override
	public ShopGift getItem(int position) {
		return gifts.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position serves as the id, so ids are not stable when the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// A new row is inflated only when there is no recycled view to reuse.
			convertView = inflater.inflate(R.layout.shop_gift_item, null);
		}

		firstImageView = (ImageView) Util.ViewHolder.get(convertView, R.id.image_first);
		flagImageView = (ImageView) Util.ViewHolder.get(convertView, R.id.image_flag);
		firstText = (TextView) Util.ViewHolder.get(convertView, R.id.text_first);
		priceText = (TextView) Util.ViewHolder.get(convertView, R.id.tv_price);
		
		ShopGift shopGift = gifts.get(position);
		
		String image = shopGift.getImage();
		String giftName = shopGift.getGoodsName();
		firstText.setText(giftName);
		priceText.setText(shopGift.getCurrencyPrice());
		
		// The gift's image path is appended to a fixed base prefix, e.g. "a.png" becomes the base
		// followed by "a.png".
		ImageLoader.getInstance().loadImage(firstImageView, "https://images.gifts.example/" + image);
		
		// The flag is shown only when gIcon is non-empty. Otherwise it is hidden and its drawable
		// cleared, so a recycled row does not keep the previous gift's flag.
		if(!TextUtils.isEmpty(shopGift.getgIcon())){
			flagImageView.setVisibility(View.VISIBLE);
			ImageLoader.getInstance().loadImage(flagImageView, shopGift.getgIcon(), new ImageOption());
		} else {
			flagImageView.setVisibility(View.GONE);
			flagImageView.setImageDrawable(null);
		}
		
		return convertView;
	}

	/**
	 * Only stores the two values; it does not notify the adapter or redraw any row.
	 */
	public void setGiftFlagImg(String giftFlagImage, String giftFlagImageUrl) {
		this.giftFlagImage = giftFlagImage;
		this.giftFlagImageUrl = giftFlagImageUrl;
	}
}
