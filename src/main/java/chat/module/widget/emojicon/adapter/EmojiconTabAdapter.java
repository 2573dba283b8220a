/*
 * Binds a list of emoji-group tabs into a RecyclerView and keeps track of which one is
 * highlighted. Each row loads its icon from a URL or a drawable resource and gets a white
 * background when selected, otherwise transparent. A tap on a row forwards the holder's current
 * adapter position to the listener. addTab and setSelectPosition refresh every row, while
 * removeTab notifies only the removed slot.
 */
package chat.module.widget.emojicon.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import chat.module.R;
import chat.module.widget.emojicon.EaseEmojiconScrollTabBar;
import chat.module.widget.emojicon.model.EmojiconTabBean;

import com.dalvotor.lib.glide.image.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class EmojiconTabAdapter extends RecyclerView.Adapter<EmojiconTabAdapter.EmojiconTabViewHolder> {


    /**
     * Can be null. addTab and removeTab create it on demand, and getItemCount treats null as
     * empty, so binding only happens when there are items.
     */
    private List<EmojiconTabBean> tabs;
    /**
     * -1 means nothing is highlighted, since no row has that position.
     */
    private int selectPosition = -1;
    private EaseEmojiconScrollTabBar.EaseScrollTabBarItemClickListener listener;

    public EmojiconTabAdapter(List<EmojiconTabBean> tabs, EaseEmojiconScrollTabBar.EaseScrollTabBarItemClickListener listener) {
        this.tabs = tabs;
        this.listener = listener;
    }

    private void dispatchItemClick(int position, View v) {
        if (listener != null) {
            listener.onItemClick(position);
        }
    }

    /**
     * A full refresh is used so that every row is rebound after an append.
     */
    public void addTab(EmojiconTabBean tab) {
        if (tabs == null) tabs = new ArrayList<>();
        tabs.add(tab);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return tabs == null ? 0 : tabs.size();
    }

    /**
     * Positions at or past the size are ignored. For example, with 3 tabs, removeTab(3) does
     * nothing, while removeTab(1) removes the middle tab and notifies only slot 1, shifting later
     * tabs down.
     */
    public void removeTab(int position) {
        if (tabs == null) tabs = new ArrayList<>();
        if (position < tabs.size()) {
            tabs.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * A full rebind is needed so the previously selected row also loses its white background.
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull EmojiconTabViewHolder viewHolder, final int position) {
        EmojiconTabBean tab = tabs.get(position);
        // Null entries are skipped, with no icon, background or click handler bound.
        if (null == tab) {
            return;
        }
        // A non-empty URL is loaded through the image loader; otherwise the stored resource id is
        // shown.
        if (!TextUtils.isEmpty(tab.getUrl())) {
            ImageLoader.getInstance().loadImage(EmojiconTabViewHolder.getIconView(viewHolder), tab.getUrl());
        } else {
            EmojiconTabViewHolder.getIconView(viewHolder).setImageResource(tab.getIconPath());
        }
        if (selectPosition == position) {
            EmojiconTabViewHolder.getItemLayout(viewHolder).setBackgroundResource(R.color.white);
        } else {
            EmojiconTabViewHolder.getItemLayout(viewHolder).setBackgroundResource(R.color.transparent);
        }
        // The click listener reads the holder's current position, since a removal shifts the tabs
        // after it without binding them again.
        EmojiconTabViewHolder.getItemLayout(viewHolder).setOnClickListener(v -> dispatchItemClick(viewHolder.getAdapterPosition(), v));

    }

    @NonNull
    @Override
    public EmojiconTabViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 创建一个View
        View v = View.inflate(parent.getContext(), R.layout.ease_scroll_tab_item, null);
        // 创建一个ViewHolder
        return new EmojiconTabViewHolder(v);
    }

    /**
     * Looks up the row layout and icon view once per holder; the static getters expose them to the
     * adapter.
     */
    public static class EmojiconTabViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout itemLayout;
        private ImageView iconView;


        public EmojiconTabViewHolder(@NonNull View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.item_layout);
            iconView = itemView.findViewById(R.id.iv_icon);
        }

        public static LinearLayout getItemLayout(EmojiconTabViewHolder holder) {
            return holder.itemLayout;
        }

        public static ImageView getIconView(EmojiconTabViewHolder holder) {
            return holder.iconView;
        }
    }
}
