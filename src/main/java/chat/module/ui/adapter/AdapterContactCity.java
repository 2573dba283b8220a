/*
 * Binds a sticky-indexed contact list with two row kinds. Index rows use the pinned-header layout
 * and show a section name. Content rows show a contact's display name, a round avatar, a country
 * icon and an online-status icon. The base IndexStickyViewAdapter decides which factory and bind
 * method runs for each position; this class only creates and fills the two holder types. The
 * highlight flag and the search text are shared state, set through the constructor, setContacts
 * and setSearch_text, and read on every content bind.
 */
package chat.module.ui.adapter;

import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import chat.module.R;

import com.dalvotor.gaga.base.help.GaGaHelper;
import com.dalvotor.gaga.base.sys.util.Util;
import com.dalvotor.gaga.data.model.pojo.Contact;
import com.dalvotor.lib.base.utils.StringUtils;
import com.dalvotor.lib.glide.image.ImageLoader;
import com.dalvotor.lib.indexlist.adapter.IndexStickyViewAdapter;
import com.dalvotor.lib.res.widget.imageview.CircleImageView;

import java.util.List;

public class AdapterContactCity extends IndexStickyViewAdapter<Contact> {

    private Context context;

    /**
     * Read only when showHighlight is true. It stays null until setSearch_text is called and is
     * passed unchanged to StringUtils.ignoreCaseReplace.
     */
    private String searchText;
    /**
     * Chooses, for every content row, between HTML rendering with highlighting and plain text. It
     * is replaced on each setContacts call.
     */
    private boolean showHighlight;

    public AdapterContactCity(Context context, List<Contact> data, boolean showHighlight) {
        super(data);
        this.context = context;
        this.showHighlight = showHighlight;
    }

    /**
     * Returns the text last given to setSearch_text, or null if it was never set.
     */
    public String getSearch_text() {
        return searchText;
    }

    @Override
    public void onBindIndexViewHolder(RecyclerView.ViewHolder holder, int position, String indexName) {
        // The base adapter routes only index rows here, and their holders come from
        // onCreateIndexViewHolder, so the cast holds.
        CityTipViewHolder cityTipViewHolder = (CityTipViewHolder) holder;
        cityTipViewHolder.cityTip.setText(indexName);
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_wave_contact, parent, false);
        return new ContactViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateIndexViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_pinned_header, parent, false);
        return new CityTipViewHolder(view);
    }

    /**
     * The flag is stored even when contacts is null. In that case only the way existing rows
     * render changes, on their next bind.
     */
    public void setContacts(List<Contact> contacts, boolean showHighlight) {
        this.showHighlight = showHighlight;
        if (contacts != null) reset(contacts);
    }

    /**
     * Only stores the text and triggers no refresh, so visible rows pick it up on their next bind,
     * for example after setContacts.
     */
    public void setSearch_text(String search_text) {
        this.searchText = search_text;
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, int position, Contact model) {

        ContactViewHolder viewHolder = (ContactViewHolder) holder;

        // The note name wins; the nick name is used only when the note name is null or empty.
        String nameText = model.getNoteName();
        if (TextUtils.isEmpty(nameText)) {
            nameText = model.getNickName();
        }
        if (showHighlight) {
            // The result is parsed by Html.fromHtml, so markup from the replacement becomes styled
            // text. In plain mode the name is set verbatim and angle brackets show as typed.
            nameText = StringUtils.ignoreCaseReplace(nameText, searchText);
            viewHolder.nameText.setText(Html.fromHtml(nameText));
        } else {
            viewHolder.nameText.setText(nameText);
        }

        String portraitUrl = model.getAvatarUrl();
        // Only URLs accepted by Util.isQiNiuPicUrl are rewritten through Util.getPicUrl with the
        // fixed query suffix appended; all other URLs load unchanged.
        if (Util.isQiNiuPicUrl(portraitUrl)) {
            ImageLoader.getInstance().loadCircleImage(viewHolder.avatar, Util.getPicUrl(portraitUrl) + "?imageView2/1/w/80/h/80");
        } else {
            ImageLoader.getInstance().loadCircleImage(viewHolder.avatar, portraitUrl);
        }
        // The country icon lookup is delegated to GaGaHelper, using the contact's country id.
        GaGaHelper.INSTANCE.setCountry(model.getCountryId(), viewHolder.countryIcon, context);

        //设置联系人的状态online 1--电脑在线 2、3--手机在线 0、4--不在线或隐身
        if (model.getOnLine() == 1) {
            // Each visible branch sets both visibility and image. A recycled row may still carry
            // the other icon, or a GONE state, from the contact it showed before.
            viewHolder.onlineFlag.setVisibility(View.VISIBLE);
            viewHolder.onlineFlag.setImageResource(R.drawable.tongxunlu_pc);
            ColorMatrix matrix = new ColorMatrix();
            matrix.setSaturation(1);
            ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
        } else if (model.getOnLine() == 2 || model.getOnLine() == 3) {
            viewHolder.onlineFlag.setVisibility(View.VISIBLE);
            viewHolder.onlineFlag.setImageResource(R.drawable.xiaoxi_shouji);
            ColorMatrix matrix = new ColorMatrix();
            matrix.setSaturation(1);
            ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
        } else if (model.getOnLine() == 0 || model.getOnLine() == 4) {
            // GONE rather than INVISIBLE, so the flag takes no space in these states.
            viewHolder.onlineFlag.setVisibility(View.GONE);
            ColorMatrix matrix = new ColorMatrix();
            matrix.setSaturation(0);
            ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
        }
    }

    /**
     * 城市类型
     */
    public class CityTipViewHolder extends RecyclerView.ViewHolder {
        public TextView cityTip;

        public CityTipViewHolder(View itemView) {
            super(itemView);
            cityTip = itemView.findViewById(R.id.city_tip);
        }
    }

    /**
     * 联系人类型
     */
    public class ContactViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public ImageView onlineFlag;
        public CircleImageView countryIcon;
        public CircleImageView avatar;

        /**
         * Each view is found once per holder, so later binds only set text and start image loads.
         */
        public ContactViewHolder(View itemView) {
            super(itemView);
            nameText = (TextView) itemView.findViewById(R.id.tv_01);
            countryIcon = (CircleImageView) itemView.findViewById(R.id.iv_country);
            avatar = (CircleImageView) itemView.findViewById(R.id.iv_left);
            onlineFlag = itemView.findViewById(R.id.iv_online_flag);
        }
    }
}
