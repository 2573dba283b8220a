/*
 * Supplies a pager with one ImageDetailFragment per Photo in picList. The count stays 0 until
 * setPicList provides a list. getItemPosition returns POSITION_NONE, so every page is rebuilt
 * whenever the pager is told its data changed.
 */
package com.dalvotor.gaga.base.ui;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dalvotor.gaga.base.sys.util.Util;
import com.dalvotor.gaga.data.model.pojo.Photo;

import java.util.ArrayList;

public class ImagePagerAdapter extends FragmentStatePagerAdapter {

    private ArrayList<Photo> picList;
    public int screenWidth = 0;
    public int screenHeight = 0;
    private boolean local;

    /**
     * Screen size is measured once from the given context and kept in public fields.
     */
    public ImagePagerAdapter(FragmentManager fm, Context context, boolean local) {
        super(fm);
        this.local = local;
        screenWidth = Util.getScreenWidth(context);
        screenHeight = Util.getScreenHeight(context);
    }

    @Override
    public int getCount() {
        return picList == null ? 0 : picList.size();
    }

    @Override
    public Fragment getItem(int position) {
        String url = "";
        if (local) {
            url = picList.get(position).getOriginalUrl().contains("file") ? picList.get(position).getOriginalUrl() : ("file://" + picList.get(position).getOriginalUrl());
        } else {
            url = picList.get(position).getOriginalUrl().toString().contains("https") ? picList.get(position).getOriginalUrl() : ("https://media.example/" + picList.get(position).getOriginalUrl());
        }
        // Each page receives the Photo itself, and the fragment reads its urls from it.
        return ImageDetailFragment.newInstance(picList.get(position));
    }

    public ArrayList<Photo> getPicList() {
        return picList;
    }

    public void setPicList(ArrayList<Photo> picList) {
        this.picList = picList;
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
