/*
 * Binds a sticky-indexed contact picker. Each content row shows a name, an avatar and a country
 * icon, then either a checkbox or a member flag. Contacts whose getGagaId value is in
 * groupContacts show the flag and no checkbox. The others get a checkbox, ticked when selectList
 * contains the contact. Callers toggle choices with setSelectItem or replace them with
 * setSelectList, and must refresh the rows themselves, since only setGroupMemberIdList calls
 * notifyDataSetChanged.
 */
package chat.module.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

import java.util.ArrayList;
import java.util.List;

public class GroupMemberChooseAdapter extends IndexStickyViewAdapter<Contact> {
    /**
     * Chosen contacts, matched through Contact.equals by contains and remove. Starts empty.
     */
    private List<Contact> selectList;
    /**
     * Ids compared against each contact's getGagaId. It starts empty, so every row shows a
     * checkbox until setGroupMemberIdList supplies ids.
     */
    private List<String> groupContacts;
    private String searchText;
    private boolean showHighlight;


    private Context context;

    public GroupMemberChooseAdapter(Context context, List<Contact> data) {
        super(data);
        selectList = new ArrayList<>();
        groupContacts = new ArrayList<>();
        this.context = context;
    }

    @Override
    public void onBindIndexViewHolder(RecyclerView.ViewHolder holder, int position, String indexName) {
        CityTipViewHolder cityTipViewHolder = (CityTipViewHolder) holder;
        cityTipViewHolder.cityTip.setText(indexName);
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.list_group_member_item, parent, false);
        return new MemberViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateIndexViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_pinned_header, parent, false);
        return new CityTipViewHolder(view);
    }

    public void setContacts(List<Contact> contacts, boolean showHighlight) {
        this.showHighlight = showHighlight;
        if (contacts != null) reset(contacts);
    }

    /**
     * A null list keeps the previous ids but still redraws every row. A non-null list is held by
     * reference, so later changes to it show on the next bind.
     */
    public void setGroupMemberIdList(List<String> selectList) {
        if (selectList != null) this.groupContacts = selectList;
        notifyDataSetChanged();
    }

    public void setSearch_text(String search_text) {
        this.searchText = search_text;
    }

    /**
     * Works as a toggle: selecting a contact that is already chosen removes it. Nothing is redrawn
     * here, so the caller must notify the adapter before the checkbox changes.
     */
    public void setSelectItem(Contact contact) {
        if (selectList.contains(contact)) {
            selectList.remove(contact);
        } else {
            selectList.add(contact);
        }
    }

    /**
     * Empties the list currently held, then adopts the caller's array itself. Later setSelectItem
     * calls therefore change the caller's list too.
     */
    public void setSelectList(ArrayList<Contact> array) {
        selectList.clear();
        selectList = array;
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, int position, Contact model) {
        MemberViewHolder viewHolder = (MemberViewHolder) holder;

        String nameText;
        // The note name wins; the nick name is used only when the note name is null or empty.
        if (TextUtils.isEmpty(model.getNoteName()))
            nameText = model.getNickName();
        else
            nameText = model.getNoteName();
        if (showHighlight) {
            nameText = StringUtils.ignoreCaseReplace(nameText, this.searchText);
            viewHolder.nameText.setText(Html.fromHtml(nameText));
        } else {
            viewHolder.nameText.setText(nameText);
        }
        String portraitUrl = model.getAvatarUrl();
        ImageLoader.getInstance().loadImage(viewHolder.avatar, Util.getPicUrl(portraitUrl, 80, 80));
        // Exactly one of checkBox and memberFlag is visible in each row. INVISIBLE rather than
        // GONE keeps both slots taking space, so names line up across rows.
        if (groupContacts.contains(model.getGagaId())) {
            viewHolder.checkBox.setVisibility(View.INVISIBLE);
            viewHolder.memberFlag.setVisibility(View.VISIBLE);
        } else {
            viewHolder.checkBox.setVisibility(View.VISIBLE);
            viewHolder.memberFlag.setVisibility(View.INVISIBLE);
        }
        // Set on every bind, including member rows where the box is hidden, so a recycled holder
        // never keeps an old tick.
        viewHolder.checkBox.setChecked(selectList.contains(model));

        GaGaHelper.INSTANCE.setCountry(model.getCountryId(), viewHolder.countryIcon, context);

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
    public class MemberViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public CircleImageView avatar;
        public CircleImageView countryIcon;
        public CheckBox checkBox;
        public ImageView memberFlag;


        public MemberViewHolder(View itemView) {
            super(itemView);
            nameText = (TextView) itemView.findViewById(R.id.tv_friends_name);
            avatar = (CircleImageView) itemView.findViewById(R.id.iv_friends_portrait);
            checkBox = itemView.findViewById(R.id.checkbox);
            memberFlag = itemView.findViewById(R.id.iv_ismember);
            countryIcon = (CircleImageView) itemView.findViewById(R.id.iv_country);
        }
    }
}
