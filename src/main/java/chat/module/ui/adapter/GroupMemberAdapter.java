/*
 * Binds a sticky-indexed group member list. Index rows show a section name; content rows show a
 * member's name, an owner label, a country flag and an avatar. Names are cut to twelve characters.
 * In highlight mode, highlight wraps each case-insensitive match of the search text in a coloured
 * font tag, and the result is rendered through Html.fromHtml. The flag is set by setGroupMember or
 * setMemberList, which behave identically. The search text is set separately by setSearch_text,
 * and both are read on every content bind.
 */
package chat.module.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import chat.module.R;

import com.dalvotor.gaga.base.sys.util.Util;
import com.dalvotor.gaga.data.model.pojo.chat.GroupMember;
import com.dalvotor.lib.glide.image.ImageLoader;
import com.dalvotor.lib.indexlist.adapter.IndexStickyViewAdapter;
import com.dalvotor.lib.res.widget.imageview.CircleImageView;

import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GroupMemberAdapter extends IndexStickyViewAdapter<GroupMember> {
    private final Context context;

    /**
     * Passed to highlight on every bind in highlight mode, so it must be set before highlighted
     * rows are bound.
     */
    private String searchText;
    /**
     * Set only through setGroupMember or setMemberList. It is false from construction, so names
     * show plain by default.
     */
    private boolean showHighlight;

    public GroupMemberAdapter(Context context, List<GroupMember> data) {
        super(data);
        this.context = context;
    }

    /**
     * Wraps every case-insensitive occurrence of string in a coloured font tag. Pattern.quote
     * makes characters like '.' or '(' match literally. The name itself is HTML-escaped, so markup
     * in it is shown as typed. For example, "AnnA" with "a" gives "<font
     * color='#3769c0'>A</font>nn<font color='#3769c0'>a</font>". string must not be null, since
     * Pattern.quote dereferences it.
     */
    private String highlight(String content, String string) {
        String result = content;
        //Pattern.CASE_INSENSITIVE忽略大小写
        Pattern pattern = Pattern.compile(Pattern.quote(string), Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(content);

        StringBuffer sb = new StringBuffer();
        // Marks the end of the previous match, so the text between matches is copied escaped but
        // uncoloured.
        int last = 0;
        while (matcher.find()) {
            sb.append(Html.escapeHtml(content.substring(last, matcher.start())));
            sb.append("<font color='#3769c0'>").append(Html.escapeHtml(matcher.group())).append("</font>");
            last = matcher.end();
        }
        // Copies the tail after the last match. With no match at all, this copies the whole
        // escaped content.
        sb.append(Html.escapeHtml(content.substring(last)));
        result = sb.toString();
        return result;
    }

    @Override
    public void onBindIndexViewHolder(RecyclerView.ViewHolder holder, int position, String indexName) {
        CityTipViewHolder cityTipViewHolder = (CityTipViewHolder) holder;
        cityTipViewHolder.cityTip.setText(indexName);
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.list_contacts_item, parent, false);
        return new MemberViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateIndexViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_pinned_header, parent, false);
        return new CityTipViewHolder(view);
    }

    /**
     * Despite its name, the boolean parameter becomes showHighlight. A null list keeps the current
     * data but still updates the flag.
     */
    public void setGroupMember(List<GroupMember> contacts, boolean showLongClick) {
        this.showHighlight = showLongClick;
        if (contacts != null) reset(contacts);
    }

    /**
     * Same behaviour as setGroupMember.
     */
    public void setMemberList(List<GroupMember> contacts, boolean showLongClick) {
        this.showHighlight = showLongClick;
        if (contacts != null) reset(contacts);
    }

    public void setSearch_text(String search_text) {
        this.searchText = search_text;
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, int position, GroupMember model) {
        MemberViewHolder viewHolder = (MemberViewHolder) holder;
        // Role value 2 shows ownerLabel and any other value hides it, so a recycled row never
        // keeps the label from an earlier member.
        if (model.getMemberRole() == 2) {
            viewHolder.ownerLabel.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ownerLabel.setVisibility(View.GONE);
        }

        String nameText;

        // A 15-character group nickname keeps its first 12 characters plus "...", giving 15
        // characters; a 12-character one is kept whole. Truncation happens before highlighting, so
        // a match that crosses the cut is not coloured.
        if (model.getGroupNickName().length() > 12) {
            nameText = model.getGroupNickName().substring(0, 12) + "...";
        } else {
            nameText = model.getGroupNickName();
        }
        // An empty group nickname falls back to the nick name, which is not shortened.
        if (TextUtils.isEmpty(nameText)) {
            nameText = model.getNickName();
        }

        if (showHighlight) {
            nameText = highlight(nameText, searchText);
            viewHolder.nameText.setText(Html.fromHtml(nameText));
        } else {
            viewHolder.nameText.setText(nameText);
        }
        // The lowercased country id is looked up as a drawable name in this app's package.
        // Locale.ROOT keeps the lowercasing independent of the device language. getIdentifier
        // returns 0 when no drawable has that name.
        String countryIcon = model.getCountryId().toLowerCase(Locale.ROOT);
        int res = context.getResources().getIdentifier(countryIcon, "drawable", context.getPackageName());
        viewHolder.countryIcon.setImageResource(res);
        String portraitUrl = model.getAvatar();
        // Every avatar URL goes through Util.getPicUrl with a size of 80 by 80, with no host check
        // as in AdapterContactCity.
        ImageLoader.getInstance().loadImage(viewHolder.avatar, Util.getPicUrl(portraitUrl, 80, 80));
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
        public TextView ownerLabel;
        public CircleImageView countryIcon;
        public CircleImageView avatar;

        public MemberViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_friends_name);
            avatar = itemView.findViewById(R.id.iv_friends_portrait);
            countryIcon = itemView.findViewById(R.id.iv_friends_country);
            ownerLabel = itemView.findViewById(R.id.tv_group_owner);
        }
    }

}
