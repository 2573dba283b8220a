/*
 * Feeds a ListView from a list of Active items, drawing each row with one of two layouts chosen by
 * the item's getNews value. getItemViewType and getViewTypeCount report those two types, so the
 * list hands getView only a recycled row of the matching layout. getView therefore reuses that
 * row's tagged ViewHolder without checking the layout and only rewrites its title and description
 * text.
 */
package com.dalvotor.gaga.me;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalvotor.gaga.R;
import com.dalvotor.gaga.data.model.pojo.Active;

import java.util.ArrayList;
import java.util.List;

public class ActiveAdapter extends BaseAdapter {

    /**
     * Starts empty so that a null list from the constructor or setActives leaves getCount at 0
     * rather than failing.
     */
    private List<Active> actives = new ArrayList<>();
    private Context context;

    public ActiveAdapter(List<Active> actives, Context context) {
        if (actives != null)
            this.actives = actives;
        this.context = context;
    }

    @Override
    public int getCount() {
        return actives.size();
    }

    @Override
    public Object getItem(int position) {
        return actives.get(position);
    }

    @Override
    public long getItemId(int position) {
        return actives.get(position).getId();
    }

    @Override
    public int getItemViewType(int position) {
        Active a = actives.get(position);
        // A news value of 0 gives type 0 (the new-item layout); any other value, such as 1 or -1,
        // gives type 1. The result must stay in the range 0 to 1 to match getViewTypeCount.
        if (a.getNews() == 0) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        ViewHolder holder;
        Active active = actives.get(position);
        // Both layouts use the same two view ids, so one holder type serves both row kinds.
        if (convertView == null) {
            holder = new ViewHolder();
            if (active.getNews() == 0) {
                view = View.inflate(context, R.layout.list_active_new_item, null);
                holder.des = view.findViewById(R.id.tv_activity_des);
                holder.title = view.findViewById(R.id.tv_activity_title);
            } else {
                view = View.inflate(context, R.layout.list_active_old_item, null);
                holder.des = view.findViewById(R.id.tv_activity_des);
                holder.title = view.findViewById(R.id.tv_activity_title);
            }
            // The tag keeps the holder so a recycled row skips the findViewById calls.
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) convertView.getTag();
        }
        holder.des.setText(active.getActDes());
        holder.title.setText(active.getActTitle());
        return view;
    }

    /**
     * A null argument keeps the current list. This method does not notify the list view, so the
     * caller refreshes the view after swapping the data.
     */
    public void setActives(List<Active> actives) {
        if (actives != null)
            this.actives = actives;
    }

    public class ViewHolder {
        public TextView title;
        public TextView des;

    }
}
