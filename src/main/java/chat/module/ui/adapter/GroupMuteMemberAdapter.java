/*
 * Binds a sticky-indexed RecyclerView of group members for muting and removal. Each content row
 * shows a nickname cut to 12 characters, optionally with the search text highlighted, plus a
 * country flag found by drawable name, an avatar, and mute and remove buttons. Index rows show
 * only the title the base class passes in. Callers set the search text first, then pass a list and
 * the highlight flag through setGroupMember or setMemberList, which hand the list to the base
 * class with reset. Button labels and state also depend on two static flags of
 * GroupMuteMembersActivity, read on every bind, and taps go to the one OnItemButtonClickListener
 * if one is set.
 */
package chat.module.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import chat.module.R;
import chat.module.ui.group.GroupMuteMembersActivity;

import com.dalvotor.gaga.base.sys.util.Util;
import com.dalvotor.gaga.data.model.pojo.chat.GroupMember;
import com.dalvotor.lib.glide.image.ImageLoader;
import com.dalvotor.lib.indexlist.adapter.IndexStickyViewAdapter;

import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GroupMuteMemberAdapter extends IndexStickyViewAdapter<GroupMember> {
    /**
     * Used to inflate both row layouts and to look up flag drawables by name in this package's
     * resources.
     */
    private final Context context;
    /**
     * Text to highlight in nicknames; it is read only when highlightMatches is true, so set it
     * with setSearch_text before passing true to a list setter.
     */
    private String searchText;
    /**
     * Rewritten by every call of either list setter. It decides whether rows render the nickname
     * as HTML with highlights or as plain text.
     */
    private boolean highlightMatches;
    /**
     * May stay null; button taps are then ignored.
     */
    private OnItemButtonClickListener itemButtonClickListener;

    // Wraps every case-insensitive occurrence of the search text in a colored font tag
    private String highlightKeyword(String oldText, String keywords) {
        String newText;
        // Pattern.quote makes the search text match literally, so characters such as '.' or '('
        // typed by the user are not read as regex syntax.
        Pattern pattern = Pattern.compile(Pattern.quote(keywords), Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(oldText);
        StringBuffer sb = new StringBuffer();
        int last = 0;
        // For oldText "Anna Lee" and keywords "an", the only match is "An" at 0..2, so the loop
        // yields <font color='#3769c0'>An</font>, and the tail then adds "na Lee".
        while (matcher.find()) {
            // The text between matches is HTML-escaped so a '<' or '&' in a nickname shows as text
            // after Html.fromHtml instead of being parsed as markup. The matched part is escaped
            // as well before it is wrapped in the font tag.
            sb.append(Html.escapeHtml(oldText.substring(last, matcher.start())));
            sb.append("<font color='#3769c0'>").append(Html.escapeHtml(matcher.group())).append("</font>");
            last = matcher.end();
        }
        // Adds the tail after the last match, or the whole text when nothing matched.
        sb.append(Html.escapeHtml(oldText.substring(last)));
        newText = sb.toString();
        return newText;
    }

    public GroupMuteMemberAdapter(Context context, List<GroupMember> list) {
        super(list);
        this.context = context;
    }

    @Override
    public void onBindIndexViewHolder(RecyclerView.ViewHolder holder, int position, String indexTitle) {
        // The cast holds because onCreateIndexViewHolder only ever creates CityTipViewHolder.
        CityTipViewHolder viewHolder = (CityTipViewHolder) holder;
        viewHolder.cityTipView.setText(indexTitle);
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        // Inflated against parent without attaching, so the row keeps the layout params from the
        // RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.mute_group_member_item, parent, false);
        return new GroupMemberViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateIndexViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_pinned_header, parent, false);
        return new CityTipViewHolder(view);
    }

    /**
     * The flag is stored even when infos is null, so the highlight mode can change without
     * replacing the list.
     */
    public void setGroupMember(List<GroupMember> infos, boolean b) {
        highlightMatches = b;
        if (infos != null) {
            reset(infos);
        }
    }

    /**
     * Does the same steps as setGroupMember.
     */
    public void setMemberList(List<GroupMember> infos, boolean b) {
        highlightMatches = b;
        if (infos != null) {
            reset(infos);
        }
    }


    public void setOnItemButtonClickListener(OnItemButtonClickListener listener) {
        this.itemButtonClickListener = listener;
    }

    /**
     * Affects only rows bound after this call.
     */
    public void setSearch_text(String search_text) {
        searchText = search_text;
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, int position, final GroupMember member) {
        GroupMemberViewHolder viewHolder = (GroupMemberViewHolder) holder;
        String nick_name = "";
        // A 16-character nickname "abcdefghijklmnop" becomes "abcdefghijkl...", and one of exactly
        // 12 characters stays whole. Cutting happens before highlighting, so a match that runs
        // past the 12th character is not highlighted.
        if (member.getGroupNickName().length() > 12) {
            nick_name = member.getGroupNickName().substring(0, 12) + "...";
        } else {
            nick_name = member.getGroupNickName();
        }

        if (highlightMatches) {
            String str_search = highlightKeyword(nick_name, searchText);

            viewHolder.nameView.setText(Html.fromHtml(str_search));
        } else {
            viewHolder.nameView.setText(nick_name);
        }
        // Locale.ROOT keeps the lowercase drawable name independent of the device locale, where
        // some locales change how letters such as 'I' lowercase.
        String countryId = member.getCountryId().toLowerCase(Locale.ROOT);
        // getIdentifier returns 0 when no drawable has that name.
        int resId = context.getResources().getIdentifier(countryId, "drawable", context.getPackageName());
        viewHolder.countryView.setImageResource(resId);
        // Util.getPicUrl is asked for an 80 by 80 version of the avatar.
        ImageLoader.getInstance().loadImage(viewHolder.avatarView, Util.getPicUrl(member.getAvatar(), 80, 80));

        // A shield value of 1 makes the button offer unmute, and any other value offers mute. The
        // same test becomes the isMute argument of the click callback.
        if (member.getShield() == 1) {
            viewHolder.muteButton.setText(R.string.chat_unmute_member);
        } else {
            viewHolder.muteButton.setText(R.string.chat_mute_member);
        }

        // Both activity flags are static and read at bind time, so rows already on screen keep
        // their old state until they are rebound.
        if (GroupMuteMembersActivity.isShowUnMuteView) {
            viewHolder.removeButton.setVisibility(View.GONE);
        } else {
            viewHolder.removeButton.setVisibility(View.VISIBLE);
        }

        if (GroupMuteMembersActivity.isMuteAllMembers) {
            viewHolder.muteButton.setEnabled(false);
        } else {
            viewHolder.muteButton.setEnabled(true);
        }


        // The listener captures this bind's member, and rebinding a recycled holder replaces it,
        // so a tap reports the member now shown in that row.
        viewHolder.muteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemButtonClickListener != null) {
                    // getShield is read at tap time, so a change to the member after binding is
                    // reflected here even if the label is stale.
                    itemButtonClickListener.onMuteButtonClick(member.getShield()==1, member);
                }
            }
        });

        viewHolder.removeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemButtonClickListener != null) {
                    itemButtonClickListener.onRemoveGroupClick(member);
                }
            }
        });
    }

    public interface OnItemButtonClickListener {
        void onMuteButtonClick(boolean isMute, GroupMember member);
        void onRemoveGroupClick(GroupMember member);
    }
    /**
     * Holder for member rows; every id looked up must exist in mute_group_member_item.
     */
    public class GroupMemberViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public ImageView avatarView;
        public ImageView countryView;
        public TextView muteButton;
        public TextView removeButton;

        public GroupMemberViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.tv_friends_name);
            avatarView = (ImageView) itemView.findViewById(R.id.iv_friends_portrait);
            countryView = (ImageView) itemView.findViewById(R.id.iv_country);
            muteButton = (TextView) itemView.findViewById(R.id.tv_mute_member);
            removeButton = (TextView) itemView.findViewById(R.id.tv_move_out_group);
        }
    }

    /**
     * Holder for index header rows inflated from item_pinned_header.
     */
    public class CityTipViewHolder extends RecyclerView.ViewHolder {
        public TextView cityTipView;

        public CityTipViewHolder(View itemView) {
            super(itemView);
            cityTipView = itemView.findViewById(R.id.city_tip);
        }
    }
}
