/*
 * Shows SelectedBean items as plain TextViews built in code and keeps a single choice among them.
 * The constructor takes the starting choice from the beans' own selected flags. The click handler
 * moves the choice by clearing the old bean, marking the new one and redrawing just those two
 * rows. Callers read the choice from getmSelectedPos.
 */
package com.dalvotor.gaga.base.sys.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvotor.gaga.data.model.pojo.SelectedBean;
import com.dalvotor.gaga.data.model.pojo.TestBean;

import java.util.List;

/**
 * A grid of languages to pick one from; a tap moves the choice. getmSelectedPos() is the chosen
 * row, -1 when none is.
 */
public class ChooseLanguageAdapter extends RecyclerView.Adapter<ChooseLanguageAdapter.Holder> {
    private final List<SelectedBean> data;
    private final Activity activity;
    /**
     * -1 means nothing is chosen. Otherwise it is the index of the single bean whose selected flag
     * is true.
     */
    private int mSelectedPos = -1;

    public ChooseLanguageAdapter(List<SelectedBean> data, Activity activity, RecyclerView recyclerView) {
        this.data = data;
        this.activity = activity;
        // If several beans arrive already selected, the last one wins: with flags false, true,
        // true, mSelectedPos ends at 2. The earlier bean keeps its flag until it is tapped away.
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).isSelected()) {
                mSelectedPos = i;
            }
        }
    }

    public int getmSelectedPos() {
        return mSelectedPos;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView view = new TextView(activity);
        int padding = (int) (12 * activity.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setGravity(Gravity.CENTER);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        SelectedBean bean = data.get(position);
        TextView view = (TextView) holder.itemView;
        // Only TestBean carries a name, so a bean of any other SelectedBean type shows an empty
        // label.
        view.setText(bean instanceof TestBean ? ((TestBean) bean).getName() : "");
        view.setSelected(bean.isSelected());
        // Text colour, background and the view's selected state all follow the bean's flag, so a
        // recycled view always shows its current row's state.
        view.setTextColor(bean.isSelected() ? Color.WHITE : Color.DKGRAY);
        view.setBackgroundColor(bean.isSelected() ? Color.parseColor("#2F80ED") : Color.TRANSPARENT);
        view.setOnClickListener(v -> {
            int clicked = holder.getBindingAdapterPosition();
            // Tapping the row that is already chosen, or a row being removed, changes nothing.
            if (clicked == RecyclerView.NO_POSITION || clicked == mSelectedPos) {
                return;
            }
            // The old row is cleared only when a choice exists. The first pick, from -1, just
            // marks the new row.
            if (mSelectedPos >= 0) {
                data.get(mSelectedPos).setSelected(false);
                notifyItemChanged(mSelectedPos);
            }
            mSelectedPos = clicked;
            data.get(clicked).setSelected(true);
            notifyItemChanged(clicked);
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(TextView view) {
            super(view);
        }
    }
}
