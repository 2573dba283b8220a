/*
 * Maps each meet-list item type to a layout, sets how many grid columns each item spans, and binds
 * each row as either a meeting advertisement slot or a live-room card. The type comes from
 * getItemType on each MeetItemEntify: 0 selects the ad layout and MEET_LIST_ITEM_TYPE_LIVE selects
 * the live layout. The base MultiItemListHelper calls getLayouts, convertView and loadEnd. The
 * span lookup set in loadEnd reads the same data list that convertView binds, so both depend on
 * item types matching the layout map.
 */
package com.dalvotor.gaga.meet.meet;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvotor.gaga.base.service.manager.ServiceManagerKt;
import com.dalvotor.gaga.data.model.pojo.MeetItemEntify;
import com.dalvotor.gaga.data.model.pojo.ads.AdvertisingPosition;
import com.dalvotor.gaga.data.model.pojo.ads.Advertisings;
import com.dalvotor.gaga.meet.R;
import com.dalvotor.gaga.meet.meet.holder.MeetItemLiveHolder;
import com.dalvotor.lib.recycleview.MultiItemListHelper;

import java.util.HashMap;
import java.util.List;

public abstract class MeetListViewHelper extends MultiItemListHelper<MeetItemEntify> {

    /**
     * Used as the key in getLayouts, the span lookup and convertView, so changing it keeps all
     * three in step.
     */
    public static final int MEET_LIST_ITEM_TYPE_LIVE = 1;

    private AppCompatActivity activity;

    public MeetListViewHelper(View parentView, GridLayoutManager layoutManager, AppCompatActivity activity) {
        super(parentView, layoutManager, false, true);
        this.activity = activity;
    }

    @Override
    public HashMap<Integer, Integer> getLayouts() {
        HashMap<Integer, Integer> mapLayouts = new HashMap<>();
        mapLayouts.put(0, R.layout.list_item_circle_adv);
        mapLayouts.put(MEET_LIST_ITEM_TYPE_LIVE, R.layout.meet_item_live);
        return mapLayouts;
    }

    @Override
    public void loadEnd() {
        super.loadEnd();
        ((GridLayoutManager) getLayoutManager()).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (getDataList().size() != 0) {
                    if (position < getDataList().size()) {

                        //根据你的实际情况，更改多占的格子数
                        if (getDataList().get(position).getItemType() == MEET_LIST_ITEM_TYPE_LIVE) {
                            return 1;
                        } else {
                            return 2;
                        }
                    }
                } else {
                    return 2;
                }
                return 1;
            }
        });
    }


    @Override
    public void convertView(BaseViewHolder holder, MeetItemEntify item) {
        switch (item.getItemType()) {
            case 0:
                showAdvertising(holder.itemView, item);
                break;
            case MEET_LIST_ITEM_TYPE_LIVE:
                // The holder binds the row in its constructor, so creating it is all the binding
                // needs. Item types other than 0 and live bind nothing.
                MeetItemLiveHolder holder1 = new MeetItemLiveHolder(holder.itemView, item, activity, holder.getAdapterPosition());
                break;
        }


    }

    private void showAdvertising(View itemView, MeetItemEntify advertiseList) {
        List<Advertisings> advList = advertiseList.getAdsList();
        // The main service builds the ad view only when the item holds at least one advertisement.
        // The list itself isn't passed on, only the row view and the MEETING position.
        if (advList != null && advList.size() != 0) {
            ServiceManagerKt.mainService().initView(activity, itemView, AdvertisingPosition.MEETING);
        }
    }


}
