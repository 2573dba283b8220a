/*
 * Stores list data and per-account query times in SharedPreferences, and forwards list and country
 * requests to the API singletons. getCircleIndexList first delivers the cached circle JSON, then
 * asks the server for the square list with the saved query time. loadNewsList turns server replies
 * into Message objects for a GetDataListener, and it saves a new query time whenever the square
 * list (action 1) succeeds. Later getCircleIndexList calls send that time. The singleton is
 * created lazily on the first getInstance call and holds no fields of its own, so all saved state
 * lives in the two preference files.
 */
package com.dalvotor.gaga.base.sys.cache;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.google.gson.JsonIOException;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.manager.GaGaActivityManager;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.commonservice.CommonServiceApi;
import com.dalvotor.gaga.base.sys.api.zone.ZoneApi;
import com.dalvotor.gaga.base.sys.common.Common;
import com.dalvotor.gaga.base.sys.common.SharedPreferencesManager;
import com.dalvotor.gaga.base.sys.pojo.CountryListResponse;
import com.dalvotor.gaga.base.sys.util.Util;
import com.dalvotor.gaga.data.model.pojo.NewsListResponse;
import com.dalvotor.gaga.data.model.pojo.NewsObj;
import com.dalvotor.lib.base.utils.GsonUtils;

import java.util.List;

public class CacheManager {
    /**
     * Created on the first getInstance call; the class keeps no other fields, so all cached data
     * survives only through SharedPreferences.
     */
    private static CacheManager instance;

    public static CacheManager getInstance() {
        if (instance == null) {
            instance = new CacheManager();
        }
        return instance;
    }

    /**
     * 保存此次查询的时间
     *
     * @param queryTime 此次查询时间
     */
    public void saveQueryTime(String queryTime) {
        // Query times are keyed per account: the logged-in user's gaga id, otherwise the shared
        // Common.UNLOGINUSERTOKEN key, so every logged-out session reads and writes one common
        // slot; apply() writes in the background.
        String gagaId = BaseManager.isLogined() ? BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId() : Common.UNLOGINUSERTOKEN;
        BaseManager.INSTANCE.getContext().getSharedPreferences("queryTime", Activity.MODE_PRIVATE)
                .edit().putString(gagaId, queryTime).apply();
    }

    /**
     * 保存此次查询的圈子列表
     *
     * @param jsonData 圈子列表数据
     */
    public void saveCircleIndexList(String jsonData) {
        // Overwrites the single "list" entry with the raw JSON; commit() writes synchronously, so
        // the next getCircleIndexList sees it at once.
        BaseManager.INSTANCE.getContext().getSharedPreferences("circle_index",Activity.MODE_PRIVATE)
                .edit()
                .putString("list", jsonData)
                .commit();
    }

    /**
     * 从本地读取之前保存的 查询时间
     *
     * @return 查询时间，没有则为空字符串
     */
    public String getQueryTime() {
        // Must pick the key exactly as saveQueryTime does, or a saved time is never found; returns
        // "" when this account has none.
        String gagaId = BaseManager.isLogined() ? BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId() : Common.UNLOGINUSERTOKEN;
        return BaseManager.INSTANCE.getContext().getSharedPreferences("queryTime", Activity.MODE_PRIVATE)
                .getString(gagaId, "");

    }

    /**
     * 获取列表圈子列表
     *
     * @param apiCallback 回调，先返回本地缓存，再返回网络数据
     */
    public void getCircleIndexList(ApiCallback<NewsListResponse> apiCallback) {
        SharedPreferences sharedPreferences = BaseManager.INSTANCE.getContext().getSharedPreferences("circle_index", Activity.MODE_PRIVATE);
        String json = sharedPreferences.getString("list", "");
        // With no cached JSON the callback gets only the network reply below.
        if (!TextUtils.isEmpty(json)) {
            try {
                NewsListResponse response = GsonUtils.fromJson(json, NewsListResponse.class);
                // Cached data is reported with a fixed code of 200, before any server reply
                // arrives.
                apiCallback.onSuccess(200, response);
            } catch (JsonIOException e) {
                // Unreadable cache clears the whole circle_index file so the bad JSON is not
                // parsed again, and reports onFailure(-1, ""); the network request below still
                // runs afterwards.
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.clear();
                edit.commit();
                apiCallback.onFailure(-1, "");
            } catch (Exception e) {
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.clear();
                edit.commit();
                apiCallback.onFailure(-1, "");
            }
        }
        // Runs whether or not the cache hit, so one callback may be invoked twice: cached data (or
        // a failure) first, then the page-1 server result filtered by the saved query time.
        ZoneApi.getInstance().ZoneSquareList(1, apiCallback, getQueryTime());
    }

    /**
     * Without a network the listener gets onFail after 1500 ms; new Handler() binds to the calling
     * thread's Looper, so this must be called from a thread that has one, such as the main thread.
     */
    public void getNewsObjs(final int action, final GetDataListener callback) {
        if (Util.isNetworkAvailable()) {
            loadNewsList(action, callback);
        } else {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (callback != null)
                        callback.onFail();
                }
            }, 1500);
        }
    }

    public void getCountryList(boolean queryInternational, final GetDataListener callback, String language) {
        loadCountryList(queryInternational, callback, language);
    }

    /**
     * 请求 加载国家列表
     *
     * @param queryInternational    是否直接查询国际地区
     * @param getDataListener       结果回调
     * @param requestLanguageString 用来设置返回结果是什么语言，空则按登录状态取服务端语言
     */
    private void loadCountryList(final boolean queryInternational, final GetDataListener getDataListener, String requestLanguageString) {
        // Success needs both code 0 and a non-null response, which is passed in msg.obj; every
        // other outcome ends in onFail.
        ApiCallback<CountryListResponse> callback = new ApiCallback<CountryListResponse>() {
            @Override
            public void onSuccess(int code, CountryListResponse response) {
                if (code == 0) {
                    if (response != null) {
                        Message msg = Message.obtain();
                        msg.obj = response;
                        getDataListener.onSucess(msg);
                    } else {
                        getDataListener.onFail();
                    }
                } else {
                    getDataListener.onFail();
                }

            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                getDataListener.onFail();
            }
        };
        String language = "";
        // An empty language falls back to the server language, chosen by login state and read
        // through the current foreground activity.
        if (TextUtils.isEmpty(requestLanguageString)) {
            language = BaseManager.isLogined() ? Util.getLanguage_Server(GaGaActivityManager.INSTANCE.getCurrentActivity()) : Util.getUnloginLanguage_Server(GaGaActivityManager.INSTANCE.getCurrentActivity());
        } else {
            language = requestLanguageString;
        }
        // The domestic list is asked for only when the saved China-IP flag is set and the caller
        // did not ask for international; e.g. flag true with queryInternational true sends false.
        CommonServiceApi.getInstance().countryList(language, SharedPreferencesManager.getInstance().getIsChinaIp() && !queryInternational, callback);
    }

    /**
     * 请求 加载数据
     *
     * @param action 列表类型(1 广场、2 好友、3 推荐、4 我的)
     */
    private void loadNewsList(final int action, final GetDataListener callback) {
        // Replies map to three outcomes: code 0 gives what=2 with the zone list in obj, code 105
        // gives what=4 with no obj as the empty-list signal, and any other code or a transport
        // failure calls onFail.
        ApiCallback<NewsListResponse> apiCallback = new ApiCallback<NewsListResponse>() {
            @Override
            public void onSuccess(int code, NewsListResponse response) {
                if (code == 0) {
                    // Only the square list records its query time; getCircleIndexList later sends
                    // it with its own square request.
                    if (action == 1) {
                        saveQueryTime(response.getQueryTime());
                    }
                    List<NewsObj> datas = response.getZones();

                    Message msg_Success = Message.obtain();
                    msg_Success.what = 2;
                    msg_Success.obj = datas;
                    if (callback != null) {
                        callback.onSucess(msg_Success);
                    }
                } else if (code == 105) {
                    response.getZones();
                    Message msg_empty = Message.obtain();
                    msg_empty.what = 4;
                    if (callback != null) {
                        callback.onSucess(msg_empty);
                    }
                } else {
                    if (callback != null) {
                        callback.onFail();
                    }
                }
            }

            //失败
            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                if (callback != null) {
                    callback.onFail();
                }
            }
        };
        // Each request asks for page 1; an action outside 1–4 sends nothing, so the callback is
        // never invoked.
        switch (action) {
            case 1:
                ZoneApi.getInstance().ZoneSquareList(1, apiCallback, "");
                break;
            case 2:
                ZoneApi.getInstance().ZoneFriendList(1, apiCallback);
                break;
            case 3:
                ZoneApi.getInstance().ZoneRecommendList(1, apiCallback);
                break;
            case 4:
                // The "mine" list uses the same account key rule as the query-time storage.
                String gagaId = BaseManager.isLogined() ? BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId() : Common.UNLOGINUSERTOKEN;
                ZoneApi.getInstance().ZoneMeList(gagaId, 1, apiCallback);
            default:
                break;
        }
    }
}
