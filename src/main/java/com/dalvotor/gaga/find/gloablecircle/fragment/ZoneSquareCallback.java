/*
 * Receives square list pages after the first and appends their processed zones to the loader. On
 * error it shows the state page and marks the load failed.
 */
package com.dalvotor.gaga.find.gloablecircle.fragment;

import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.data.model.pojo.NewsListResponse;
import com.dalvotor.gaga.data.model.pojo.NewsObj;

import java.util.List;

public class ZoneSquareCallback extends ApiCallback<NewsListResponse> {

    private final CircleListLoader loader;

    public ZoneSquareCallback(CircleListLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onFailure(int errorId, String msg) {
        super.onFailure(errorId, msg);
        loader.showStatePage();
        loader.loadFail();
    }

    @Override
    public void onSuccess(int code, NewsListResponse newsListResponse) {
        List<NewsObj> zones = newsListResponse.getZones();
        // The number of rows already shown is passed as totalCount, so 20 loaded rows pass 20.
        List<NewsObj> newsObjList = GlobalCircleListFragment.processZones(loader.fragment,zones,loader.getDataList().size());
        loader.addDatas(newsObjList);
    }
}
