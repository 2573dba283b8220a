/*
 * Handles the first page of the type 0 square list, which is requested through CacheManager. On
 * success it stores the response's query time and a Gson JSON copy of the whole response, then
 * hands the zones to the loader. On failure it shows the loader's state page and marks the load
 * failed.
 */
package com.dalvotor.gaga.find.gloablecircle.fragment;

import com.google.gson.Gson;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.cache.CacheManager;
import com.dalvotor.gaga.data.model.pojo.NewsListResponse;
import com.dalvotor.gaga.data.model.pojo.NewsObj;

import java.util.List;

import org.json.JSONException;

public class CircleCacheCallback extends ApiCallback<NewsListResponse>{
    private final CircleListLoader loader;

    public CircleCacheCallback(CircleListLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onFailure(int errorId, String msg) {
        super.onFailure(errorId, msg);
        loader.showStatePage();
        loader.loadFail();
    }

    @Override
    public void onSuccess(int code, NewsListResponse newsListResponse) throws JSONException {
        // Page 1 starts a fresh list, so the fragment's end-reached and cache-loaded flags are
        // cleared here.
        if(loader.pageNo == 1){
            loader.fragment.isEndReached=false;
            loader.fragment.isCacheLoaded=false;
        }
        // This saved query time is what CircleListLoader sends with every later square page
        // request.
        CacheManager.getInstance().saveQueryTime(newsListResponse.getQueryTime());
        CacheManager.getInstance().saveCircleIndexList(new Gson().toJson(newsListResponse));
        List<NewsObj> zones = newsListResponse.getZones();
        List<NewsObj> newsObjList = GlobalCircleListFragment.processZones(loader.fragment,zones,0);
        loader.addDatas(newsObjList);
    }

}
