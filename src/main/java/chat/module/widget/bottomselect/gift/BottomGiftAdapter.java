/*
 * Feeds a grid of shop gifts: each cell shows the gift's image, name and price, and a tap on the
 * cell sends that gift. The isSpecail flag is fixed at construction and chooses both the cell
 * background and which BottomGiftHelper send path a tap uses. Cells are recycled through a
 * ViewHolder kept in each view's tag.
 */
package chat.module.widget.bottomselect.gift;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import chat.module.R;
import chat.module.ui.help.chat.ChatApi;
import chat.module.ui.help.click.ChatClickControl;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dalvotor.gaga.base.sys.util.Util;
import com.dalvotor.gaga.data.model.pojo.ShopGift;
import com.dalvotor.lib.base.utils.SizeUtils;
import com.dalvotor.lib.glide.image.ImageLoader;
import com.dalvotor.lib.glide.image.ImageOption;
import com.dalvotor.lib.res.widget.imageview.SquareImageView;
import com.dalvotor.lib.res.widget.relativelayout.CardRelativeLayout;

import java.util.List;

public class BottomGiftAdapter extends BaseAdapter {
    private Context context;
    private List<ShopGift> datas;
    /**
     * When true, cells get a transparent background and taps go through sendSpecialGift; when
     * false, cells are white and taps go through sendNormalGift.
     */
    private boolean isSpecail=false;

    public BottomGiftAdapter(Context context, List<ShopGift> datas, boolean isSpecail) {
        this.context = context;
        this.datas = datas;
        this.isSpecail = isSpecail;
    }

    @Override
    public int getCount() {
        // A null list shows as an empty grid. getItem and getView index datas directly, so they
        // only work for positions below this count.
        return datas == null ? 0 :datas.size();
    }

    @Override
    public View getView(int position, View v, ViewGroup parent) {

        ViewHolder holder = null;
        // New cells are inflated once and keep their ViewHolder in the tag, while recycled cells
        // reuse it. Every field below is therefore set again on each call, or a recycled cell
        // would keep showing the previous gift.
        if (v == null) {
            v = View.inflate(context, R.layout.bottom_gift_item_layout, null);
            holder = new ViewHolder(v);
            v.setTag(holder);
        } else {
            holder = (ViewHolder) v.getTag();
        }

        if(isSpecail){
            holder.giftBg.setBackgroundResource(R.color.transparent);
        }else{
            holder.giftBg.setBackgroundResource(R.color.white);
        }



        ImageOption imageOption = new ImageOption();
        // Disk caching is turned off for gift images. The request asks for a 120dp by 120dp
        // picture built from the gift's image path under a fixed host.
        imageOption.setDiskCacheStrategy(DiskCacheStrategy.NONE);
        ImageLoader.getInstance().loadImage(holder.image, Util.getPicUrl("https://images.chatapp.example/"+datas.get(position).getImage(), SizeUtils.dp2px(120.0F),SizeUtils.dp2px(120.0F)),imageOption);

        holder.name.setText(datas.get(position).getGoodsName());
        holder.price.setText(datas.get(position).getCurrencyPrice());
        // The listener is replaced on each bind, so a recycled cell sends the gift at its current
        // position.
        v.setOnClickListener((view) -> {
            onItemClick(position,view);
        });

        return v;
    }



    private void onItemClick(int position, View view) {
        // The gift is sent only if ChatClickControl.checkClick lets the click through; sendGift
        // then gets the same position.
        ChatClickControl.INSTANCE.checkClick(context, () -> {
            sendGift(position);
        });

    }

    private void sendGift(int position) {
        if(isSpecail){
            // Special gifts are sent with the current chat's context taken from ChatApi, with
            // false and null as the last two arguments.
            BottomGiftHelper.sendSpecialGift(ChatApi.get().getChatApiData().getChatInfo().getContext(),datas.get(position),false,null);
        }else{
            BottomGiftHelper.sendNormalGift(datas.get(position));
        }
    }

    @Override
    public ShopGift getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public static class ViewHolder {
        public CardRelativeLayout giftBg;
        public SquareImageView image;
        public ImageView flag;
        public TextView name;
        public TextView price;

        public ViewHolder(View view) {
            giftBg = (CardRelativeLayout) view.findViewById(R.id.giftBg);
            image = (SquareImageView) view.findViewById(R.id.image);
            flag = (ImageView) view.findViewById(R.id.flag);
            name = (TextView) view.findViewById(R.id.name);
            price = (TextView) view.findViewById(R.id.price);
        }
    }

}
