/*
 * RecyclerView adapter that shows a list of PopFuncBean entries, each as an icon and a label, and
 * reports row taps to an optional OnItemClickListener. The list passed to the constructor is
 * stored as given, so the caller owns it and must notify the adapter after changing it.
 */
package com.dalvotor.gaga.hybird.agentweb.chrome.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvotor.gaga.hybird.R;
import com.dalvotor.gaga.hybird.agentweb.chrome.bean.PopFuncBean;

import java.util.List;

public class PopFuncAdapter extends RecyclerView.Adapter<PopFuncAdapter.PopFuncHolder> {
    private Context context;
    private List<PopFuncBean> items;
    private OnItemClickListener onItemClickListener;

    public PopFuncAdapter(Context context, List<PopFuncBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows rather than failing.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull PopFuncHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Each bind sets both the icon and the text, because a recycled holder still shows the
        // previous row's values.
        holder.icon.setImageResource(items.get(position).getIconResId());
        holder.text.setText(items.get(position).getText());
        // The click handler captures the position from bind time, so it reports that index and the
        // bean at that index in the current list.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read when the tap happens, so a listener set after binding still
                // receives clicks.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, items.get(position), position);
                }
            }
        });
    }

    @NonNull
    @Override
    public PopFuncHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with no parent, so layout parameters declared on the row's root in
        // XML are not resolved against the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.browser_item_recycler_func_layout, null);
        return new PopFuncHolder(view);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public static class PopFuncHolder extends RecyclerView.ViewHolder {
        private ImageView icon;
        private TextView text;

        public PopFuncHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_item_recycler_icon);
            text = itemView.findViewById(R.id.tv_item_recycler_text);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, PopFuncBean bean, int position);
    }
}
