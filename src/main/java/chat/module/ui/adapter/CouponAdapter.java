/*
 * Keeps the selection in two fields: the selected position and the TextView that shows it. A tap
 * can then unselect the previous view directly instead of rebinding the list. onBindViewHolder
 * restores the selected state from mSelectedPos and re-points mTvCoupon whenever the selected row
 * is bound. setmSelectedPos changes the position from outside and rebinds every row.
 */
package chat.module.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvotor.gaga.data.model.pojo.TestBean;

import java.util.List;

import chat.module.databinding.ItemCouponZsBinding;

/**
 * The reward amounts of ChatSendRewardActivity as a grid; a tap selects one amount (and unselects
 * the one before). getmSelectedPos() is the chosen row, -1 when none is; getmTvCoupon() its view.
 */
public class CouponAdapter extends RecyclerView.Adapter<CouponAdapter.Holder> {
    private final List<TestBean> data;
    private final Activity activity;
    private int mSelectedPos = -1;
    private TextView mTvCoupon;

    public CouponAdapter(List<TestBean> data, Activity activity, RecyclerView recyclerView) {
        this.data = data;
        this.activity = activity;
    }

    public int getmSelectedPos() {
        return mSelectedPos;
    }

    public void setmSelectedPos(int mSelectedPos) {
        this.mSelectedPos = mSelectedPos;
        notifyDataSetChanged();
    }

    public TextView getmTvCoupon() {
        return mTvCoupon;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(ItemCouponZsBinding.inflate(LayoutInflater.from(activity), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        TextView view = holder.binding.tvCoupon;
        view.setText(data.get(position).getName());
        view.setSelected(position == mSelectedPos);
        if (position == mSelectedPos) {
            // Views are recycled and rebound, so this keeps mTvCoupon on the view that currently
            // shows the selected row.
            mTvCoupon = view;
        }
        view.setOnClickListener(v -> {
            // The position is read at tap time rather than captured at bind, since rows can move.
            // NO_POSITION means the holder is detached or waiting for layout, so the tap is
            // dropped.
            int clicked = holder.getBindingAdapterPosition();
            if (clicked == RecyclerView.NO_POSITION) {
                return;
            }
            if (mTvCoupon != null) {
                // Clears the previous highlight on the view itself, without notifying the adapter.
                mTvCoupon.setSelected(false);
            }
            mSelectedPos = clicked;
            mTvCoupon = view;
            view.setSelected(true);
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ItemCouponZsBinding binding;

        Holder(ItemCouponZsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
