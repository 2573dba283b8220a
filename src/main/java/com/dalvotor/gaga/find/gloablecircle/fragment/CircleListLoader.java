/*
 * Chooses where each page of a circle list comes from, using the fragment's list type and the
 * current page number, and binds the result to one of this package's three callbacks.
 */
package com.dalvotor.gaga.find.gloablecircle.fragment;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.dalvotor.gaga.base.sys.api.zone.ZoneApi;
import com.dalvotor.gaga.base.sys.cache.CacheManager;
import com.dalvotor.gaga.find.R;
import com.dalvotor.gaga.find.gloablecircle.GlobalCircleListViewHelper;

public class CircleListLoader extends GlobalCircleListViewHelper {

    public final GlobalCircleListFragment fragment;

    public CircleListLoader(GlobalCircleListFragment fragment, View rootView, AppCompatActivity activity) {
        super(rootView, activity);
        this.fragment = fragment;
    }

    @Override
    public void loadList() {
        // The empty view is inflated only once and reused on every later load.
        if (emptyView == null) emptyView = GlobalCircleListFragment.getHostActivity(fragment).
                getLayoutInflater().inflate(R.layout.layout_empty, null);
        if (fragment.listType == 0) {
            // For type 0, page 1 goes through CacheManager, and pages 2 and up call ZoneSquareList
            // with the query time saved by CircleCacheCallback. Any other type calls getZoneGaGa
            // with the page number as a string, so page 3 sends "3".
            if (pageNo == 1) {
                CacheManager.getInstance().getCircleIndexList(new CircleCacheCallback(this));
            } else {
                ZoneApi.getInstance().ZoneSquareList( pageNo, new ZoneSquareCallback(this),CacheManager.getInstance().getQueryTime());
            }
        } else {
            ZoneApi.getInstance().getZoneGaGa("" + pageNo,new ZoneGaGaCallback(this));
        }
    }
}
