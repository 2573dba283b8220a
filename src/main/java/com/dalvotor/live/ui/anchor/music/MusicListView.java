/*
 * A single-choice ListView that keeps its own track list and adapter. setupList stores the data,
 * builds a MusicListAdapter over it and attaches it, while setData only replaces the stored list
 * that getCount reads.
 */
package com.dalvotor.live.ui.anchor.music;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;
import android.widget.ListView;

import app.media.live.ui.anchor.music.MusicListAdapter;

import java.util.List;

public class MusicListView extends ListView {
    public MusicListView(Context context) {
        super(context);
        setChoiceMode(ListView.CHOICE_MODE_SINGLE);
    }

    public MusicListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setChoiceMode(ListView.CHOICE_MODE_SINGLE);

    }
    private List<MusicEntity> musicList;
    private BaseAdapter adapter;
    /**
     * Reports the stored list's size rather than asking the adapter, so after setData it follows
     * the new list even if the adapter still holds an older one.
     */
    @Override
    public int getCount() {
        return musicList.size();
    }

    public void setData(List<MusicEntity> data){
        musicList = data;
    }

    @Override
    public BaseAdapter getAdapter() {
        return adapter;
    }

    /**
     * The same list object goes both to this view and to the new adapter.
     */
    public void setupList(LayoutInflater inflater,List<MusicEntity> data){
        musicList = data;
        adapter = new MusicListAdapter(inflater,data);
        setAdapter(adapter);
    }
}
