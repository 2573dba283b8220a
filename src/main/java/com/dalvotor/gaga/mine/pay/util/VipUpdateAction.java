/*
 * Loads VIP commodity lists by type and keeps one cached list for type 20, one for type 10 and one
 * shared by every other type. getVipDataList hands the listener the cached list when it is
 * non-empty; otherwise it requests the list from FinanceApi, sorts the result by month count,
 * refills the matching cache and then notifies. On a failed request the message is shown as a
 * toast and the listener gets null.
 */
package com.dalvotor.gaga.mine.pay.util;

import android.app.Activity;
import android.text.TextUtils;

import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.finance.FinanceApi;
import com.dalvotor.gaga.base.sys.common.BaseAction;
import com.dalvotor.gaga.base.sys.view.CustomToast;
import com.dalvotor.gaga.data.model.pojo.VIPCommodityInfo;
import com.dalvotor.gaga.data.model.pojo.VIPListInfo;
import com.dalvotor.lib.base.utils.GsonUtils;
import com.dalvotor.lib.base.utils.LogUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;

public class VipUpdateAction extends BaseAction {

    private VipUpdateAction.OnVipUpdateListener listener;
    private List<VIPCommodityInfo> defaultCommodities = new ArrayList<>();
    private List<VIPCommodityInfo> typeTwoCommodities = new ArrayList<>();
    private List<VIPCommodityInfo> typeOneCommodities = new ArrayList<>();

    public VipUpdateAction(Activity activity, VipUpdateAction.OnVipUpdateListener listener) {
        super(activity);
        this.listener = listener;
    }

    /**
     * An empty cache is treated as not loaded, so a type whose server list came back empty is
     * requested again on every call. With a cached list but no listener nothing happens.
     */
    private void notifyCallback(List<VIPCommodityInfo> commodities, int type) {
        if (commodities.size() > 0) {
            if (listener != null) {
                this.listener.onVipInfoCallback(commodities, type);
            }
        } else {
            loadVipList(type);
        }
    }

    /**
     * Any type other than 20 or 10 reads the same defaultCommodities list, so once one such type
     * has loaded, the others get that list without a request.
     */
    public void getVipDataList(int type) {
        switch (type) {
            case 20:
                notifyCallback(typeTwoCommodities, type);
                break;
            case 10:
                notifyCallback(typeOneCommodities, type);
                break;
            default:
                notifyCallback(defaultCommodities, type);
                break;
        }
    }

    private void loadVipList(int type) {
        FinanceApi.getInstance().gagaVipList(type, new ApiCallback<String>() {
            @Override
            public void onFailure(int status, String message) {
                // Listeners must accept a null list here, which marks the failure for that type.
                super.onFailure(status, message);
                CustomToast.showMessage(message);
                if (listener != null) {
                    listener.onVipInfoCallback(null, type);
                }
            }

            @Override
            public void onSuccess(int status, String raw) throws JSONException {
                LogUtils.d("BBVVPPSS VipList: " + raw);
                VIPListInfo vipList = GsonUtils.fromJson(raw, VIPListInfo.class);
                List<VIPCommodityInfo> commodities = new ArrayList<>();
                // A null parse result or a null list leaves commodities empty, which still clears
                // and replaces the cache below.
                if (vipList != null && vipList.getList() != null) {
                    commodities.addAll(vipList.getList());
                }
                switch (type) {
                    case 20:
                        typeTwoCommodities.clear();
                        typeTwoCommodities.addAll(sortByMonth(commodities));
                        if (listener != null) {
                            // The listener receives the cache list itself, so a later load of the
                            // same type clears and refills the list it holds.
                            listener.onVipInfoCallback(typeTwoCommodities, type);
                        }
                        break;
                    case 10:
                        typeOneCommodities.clear();
                        typeOneCommodities.addAll(sortByMonth(commodities));
                        if (listener != null) {
                            listener.onVipInfoCallback(typeOneCommodities, type);
                        }
                        break;
                    default:
                        defaultCommodities.clear();
                        defaultCommodities.addAll(sortByMonth(commodities));
                        if (listener != null) {
                            listener.onVipInfoCallback(defaultCommodities, type);
                        }
                        break;
                }
            }
        });
    }

    // sorts by month count, largest first; non-numeric months count as 0
    private List<VIPCommodityInfo> sortByMonth(List<VIPCommodityInfo> commodities) {
        // Sorts in place and returns the same list; months "12", "x", "3" end up as 12, 3, then x.
        Collections.sort(commodities, (o1, o2) -> {
            String month1 = o1.getMonth();
            String month2 = o2.getMonth();
            int mon1 = 0;
            int mon2 = 0;
            if (!TextUtils.isEmpty(month1) && TextUtils.isDigitsOnly(month1)) {
                mon1 = Integer.parseInt(month1);
            }
            if (!TextUtils.isEmpty(month2) && TextUtils.isDigitsOnly(month2)) {
                mon2 = Integer.parseInt(month2);
            }
            return mon2 - mon1;
        });
        return commodities;
    }

    public interface OnVipUpdateListener {
        void onVipInfoCallback(List<VIPCommodityInfo> vipCommodities, int type);
    }
}
