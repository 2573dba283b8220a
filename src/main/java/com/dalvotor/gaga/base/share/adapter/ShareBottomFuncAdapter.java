/*
 * Shows share targets as a RecyclerView row. onCreateViewHolder builds each cell in code, with no
 * layout file: a vertical LinearLayout holding a 48 dp icon above a centred label.
 * onBindViewHolder fills that cell from the ShareBottomFuncBean at its position. A tap reports the
 * bean, the view and the position to the one listener set through setOnItemClickListener.
 */
package com.dalvotor.gaga.base.share.adapter;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvotor.gaga.base.share.body.ShareBottomFuncBean;

import java.util.List;

/**
 * One row of the share sheet: each target (or function) as its icon over its name.
 */
public class ShareBottomFuncAdapter extends RecyclerView.Adapter<ShareBottomFuncAdapter.Holder> {
    public interface OnItemClickListener {
        void onItemClick(View view, ShareBottomFuncBean bean, int position);
    }

    /**
     * The activity supplies the display density and is the context for the views built in code.
     */
    private final Activity activity;
    /**
     * The adapter keeps the caller's list as given. Changes made to it must be followed by the
     * matching notify call.
     */
    private final List<ShareBottomFuncBean> data;
    private OnItemClickListener onItemClickListener;

    public ShareBottomFuncAdapter(Activity activity, List<ShareBottomFuncBean> data) {
        this.activity = activity;
        this.data = data;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Sizes are written in dp and turned into pixels by the density. At density 3, for
        // example, the 48 dp icon is 144 px and the 12 dp side padding is 36 px.
        float density = activity.getResources().getDisplayMetrics().density;
        LinearLayout item = new LinearLayout(activity);
        item.setOrientation(LinearLayout.VERTICAL);
        item.setGravity(Gravity.CENTER_HORIZONTAL);
        item.setPadding((int) (12 * density), (int) (8 * density), (int) (12 * density), (int) (8 * density));
        ImageView icon = new ImageView(activity);
        item.addView(icon, new LinearLayout.LayoutParams((int) (48 * density), (int) (48 * density)));
        TextView text = new TextView(activity);
        text.setGravity(Gravity.CENTER);
        item.addView(text, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(item, icon, text);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ShareBottomFuncBean bean = data.get(position);
        // An icon id of 0 clears the image, so a recycled cell never keeps the previous row's
        // icon.
        if (bean.getIconResId() != 0) {
            holder.icon.setImageResource(bean.getIconResId());
        } else {
            holder.icon.setImageDrawable(null);
        }
        holder.text.setText(bean.getText());
        holder.itemView.setOnClickListener(v -> {
            // The position is read again at tap time rather than taken from bind time, so the
            // click reports the row's current item after inserts or removals. NO_POSITION, seen
            // while a row is being removed, is dropped.
            int clicked = holder.getBindingAdapterPosition();
            if (onItemClickListener != null && clicked != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(v, data.get(clicked), clicked);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * The holder keeps direct references to the two child views, so binding needs no view lookup.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView text;

        Holder(View itemView, ImageView icon, TextView text) {
            super(itemView);
            this.icon = icon;
            this.text = text;
        }
    }
}
