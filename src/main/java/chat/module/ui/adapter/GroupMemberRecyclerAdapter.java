/*
 * Shows a flat, unindexed list of contact avatars with an optional click callback. setSelectList
 * replaces the contact list, which getItemCount and onBindViewHolder then read. Clicks pass
 * through notifyItemClicked to the listener given to setOnItemClickListener.
 */
package chat.module.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import chat.module.R;

import com.dalvotor.gaga.base.sys.util.Util;
import com.dalvotor.gaga.data.model.pojo.Contact;
import com.dalvotor.lib.glide.image.ImageLoader;
import com.dalvotor.lib.res.widget.imageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class GroupMemberRecyclerAdapter extends RecyclerView.Adapter<GroupMemberRecyclerAdapter.ViewHolder> {

    private final Context context;
    /**
     * Held by reference. setSelectList swaps it without notifying, so the caller must call a
     * notify method before the change shows.
     */
    private List<Contact> contacts;

    public interface OnItemClickListener {
        void onClick(View view, int position);
    }

    private OnItemClickListener onItemClickListener;

    public GroupMemberRecyclerAdapter(Context context) {
        this.context = context;
        this.contacts = new ArrayList<>();
    }

    /**
     * Reports the row's itemView rather than the clicked view argument, together with the position
     * captured when the row was bound.
     */
    private void notifyItemClicked(ViewHolder holder, int position, View view) {
        onItemClickListener.onClick(holder.itemView, position);
    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setSelectList(List<Contact> array) {
        if (array != null) contacts = array;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String portrait = contacts.get(position).getAvatarUrl();
        ImageLoader.getInstance().loadImage(holder.avatar, Util.getPicUrl(portrait, 80, 80));
        if (onItemClickListener != null) {
            // The click handler is attached only if a listener was set before this bind. Rows
            // bound earlier stay unclickable until they are bound again.
            holder.itemView.setOnClickListener(view -> notifyItemClicked(holder, position, view));
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the layout_ attributes on the layout's root are not applied.
        View view = View.inflate(context, R.layout.list_portrait_item, null);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public CircleImageView avatar;

        public ViewHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.iv_portrait);
        }
    }
}
