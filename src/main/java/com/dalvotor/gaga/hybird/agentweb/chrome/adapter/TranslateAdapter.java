/*
 * RecyclerView adapter that lists TranslateItemBean entries by their display text, with a divider
 * under each row except the last. Taps are passed to an optional OnItemClickListener together with
 * the position and the bean. The holder looks up the text and divider views once, so binding only
 * sets values.
 */
package com.dalvotor.gaga.hybird.agentweb.chrome.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvotor.gaga.hybird.R;
import com.dalvotor.gaga.hybird.agentweb.chrome.bean.TranslateItemBean;

import java.util.List;

public class TranslateAdapter extends RecyclerView.Adapter<TranslateAdapter.TranslateHolder> {
    private Context context;
    private List<TranslateItemBean> items;
    private OnItemClickListener onItemClickListener;

    public TranslateAdapter(Context context, List<TranslateItemBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull TranslateHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.text.setText(items.get(position).getLanguageText());
        // Example: with three items, positions 0 and 1 keep the divider and position 2 hides it.
        // Both branches set visibility because holders are reused across positions.
        if (position == items.size() - 1) {
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }
        // The listener field is checked at tap time, and the click reports the position captured
        // at bind time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, position, items.get(position));
                }
            }
        });
    }

    @NonNull
    @Override
    public TranslateHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent and false gives the row layout parameters from the
        // RecyclerView without attaching it, since RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.browser_item_recycler_translate_lyout, parent, false);
        return new TranslateHolder(view);
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, TranslateItemBean bean);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public static class TranslateHolder extends RecyclerView.ViewHolder {
        private TextView text;
        private View divider;

        public TranslateHolder(@NonNull View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.tv_browser_item_translate);
            divider = itemView.findViewById(R.id.view_item_line);
        }
    }
}
