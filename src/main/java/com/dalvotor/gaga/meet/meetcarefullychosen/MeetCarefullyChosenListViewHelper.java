/*
 * Does the same job for the carefully chosen meet list. It maps type 0 to the advertisement layout
 * and MEET_LIST_ITEM_TYPE_CAREFULLY_CHOSEN to the chosen-item layout, and gives each item a grid
 * span in loadEnd. In convertView it binds each row from MeetCarefullyChoseItemEntify. The base
 * MultiItemListHelper drives these calls, and the span lookup and convertView read the same data
 * list, so item types must match the layout map. Unlike the live list, the chosen-item holder
 * isn't given the adapter position.
 */
package com.dalvotor.gaga.meet.meetcarefullychosen;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvotor.gaga.base.service.manager.ServiceManagerKt;
import com.dalvotor.gaga.data.model.pojo.MeetCarefullyChoseItemEntify;
import com.dalvotor.gaga.data.model.pojo.ads.AdvertisingPosition;
import com.dalvotor.gaga.data.model.pojo.ads.Advertisings;
import com.dalvotor.gaga.meet.R;
import com.dalvotor.lib.recycleview.MultiItemListHelper;

import java.util.HashMap;
import java.util.List;

public abstract class MeetCarefullyChosenListViewHelper extends MultiItemListHelper<MeetCarefullyChoseItemEntify> {

    /**
     * Used as the key in getLayouts, the span lookup and convertView; changing it must keep all
     * three in step.
     */
    public static final int MEET_LIST_ITEM_TYPE_CAREFULLY_CHOSEN = 1;

    private AppCompatActivity activity;

    public MeetCarefullyChosenListViewHelper(View parentView, GridLayoutManager layoutManager, AppCompatActivity activity) {
        super(parentView, layoutManager, false, true);
        this.activity = activity;
    }

    @Override
    public HashMap<Integer, Integer> getLayouts() {
        HashMap<Integer, Integer> mapLayouts = new HashMap<>();
        mapLayouts.put(0, R.layout.list_item_circle_adv);
        mapLayouts.put(MEET_LIST_ITEM_TYPE_CAREFULLY_CHOSEN, R.layout.meet_item_carefully_chosen);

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
                        if (getDataList().get(position).getItemType() == MEET_LIST_ITEM_TYPE_CAREFULLY_CHOSEN) {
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
    public void convertView(BaseViewHolder holder, MeetCarefullyChoseItemEntify item) {
        switch (item.getItemType()) {
            case 0:
                showAdvertising(holder.itemView, item);
                break;
            case MEET_LIST_ITEM_TYPE_CAREFULLY_CHOSEN:
                // Creating the holder binds the row, because its constructor does the work. Other
                // item types bind nothing.
                MeetCarefullyChosenHolder holder1 = new MeetCarefullyChosenHolder(holder.itemView, item, activity);
                break;
        }


    }

    private void showAdvertising(View itemView, MeetCarefullyChoseItemEntify advertiseList) {
        List<Advertisings> advList = advertiseList.getAdsList();
        // Builds the ad view only when the item holds at least one advertisement, passing just the
        // activity, the row view and the MEETING position.
        if (advList != null && advList.size() != 0) {
            ServiceManagerKt.mainService().initView(activity, itemView, AdvertisingPosition.MEETING);
        }
    }


}
