/*
 * Fills a live-room card from one MeetItemEntify with its cover image, its name and a popularity
 * count, and hides the anchor guard star view. All the work runs once from the constructor through
 * bindData. A new BaseViewHolder wraps the given item view to supply its view lookup and text
 * helpers.
 */
package com.dalvotor.gaga.meet.meet.holder;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvotor.gaga.data.model.pojo.MeetItemEntify;
import com.dalvotor.gaga.meet.R;
import com.dalvotor.lib.glide.image.ImageLoader;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 启播直播间holder
 */
public class MeetItemLiveHolder {

    private int position;
    private View itemView;

    private MeetItemEntify entify;

    private BaseViewHolder holder;

    /**
     * Held weakly so the card doesn't keep the activity alive; bindData skips all binding once the
     * activity has been cleared.
     */
    private WeakReference<AppCompatActivity> activityRef;

    public MeetItemLiveHolder(View itemView, MeetItemEntify entify, AppCompatActivity activity, int position) {
        this.position = position;
        this.itemView = itemView;

        this.entify = entify;

        this.holder = new BaseViewHolder(itemView);

        this.activityRef = new WeakReference<>(activity);
        bindData();
    }

    private void bindData() {
        if (activityRef.get() == null) {
            return;
        }
        ImageLoader.getInstance().loadImage(holder.getView(R.id.image), entify.getCoverImg());
        holder.setText(R.id.des, entify.getName());
        // Counts of 1000 or more are shown in thousands with one decimal, rounded half up. For
        // example, 1250 gives 1.3K and 1000 gives 1.0K, while a smaller count such as 999 is shown
        // as is.
        if (entify.getPopularity() >= 1000) {
            BigDecimal thousand = new BigDecimal("1000");
            BigDecimal station_hotness = new BigDecimal(entify.getPopularity());
            BigDecimal popularityInK = station_hotness.divide(thousand, 1, RoundingMode.HALF_UP);
            String format = popularityInK + "K";
            holder.setText(R.id.tv_room_num, format);
        } else {
            holder.setText(R.id.tv_room_num, entify.getPopularity() + "");
        }


        holder.getView(R.id.rl_anchor_guard_star).setVisibility(View.GONE);

    }

}
