/*
 * Receives pages of the non-square circle list and appends the response's zones to the loader as
 * they are, with no zone processing. A failure shows the state page and marks the load failed.
 */
package com.dalvotor.gaga.find.gloablecircle.fragment;

import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.data.model.pojo.NewsListResponse;

import org.json.JSONException;

public class ZoneGaGaCallback extends ApiCallback<NewsListResponse> {

    private final CircleListLoader loader;

    public ZoneGaGaCallback(CircleListLoader loader) {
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
        loader.addDatas(newsListResponse.getZones());
    }
}
