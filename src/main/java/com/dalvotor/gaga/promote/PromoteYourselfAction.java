/*
 * Loads VIP and senior commodity lists through BaseApi, caches them sorted by month and passes
 * results, remaining days and load failures to a registered PromoteCallback. Type 30 picks the VIP
 * list and privileges, and other types pick the senior ones. A screen loads a list, picks an item
 * with getVipSelectData, then calls couponOrder, which requests a coupon order and opens the
 * payment screen with that order. getGold hands back a fixed package list, and payGold starts gold
 * payment for a result. A callback must be registered before a request is made.
 */
package com.dalvotor.gaga.promote;

import android.app.Activity;
import android.content.Intent;
import android.content.res.TypedArray;
import android.text.TextUtils;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dalvotor.gaga.R;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.BaseApi;
import com.dalvotor.gaga.base.sys.common.BaseAction;
import com.dalvotor.gaga.data.model.pojo.CouponOrder;
import com.dalvotor.gaga.data.model.pojo.VIPCommodityInfo;
import com.dalvotor.gaga.base.sys.util.Util;
import com.dalvotor.gaga.base.sys.view.CustomToast;
import com.dalvotor.gaga.me.VIPPayAvtivity;
import com.dalvotor.gaga.mine.bean.VipBean;
import com.dalvotor.gaga.pay.GoldPayActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PromoteYourselfAction extends BaseAction {

    /**
     * Cached, sorted lists for type 30 and for other types. They stay null until the first
     * successful load, after which getVipInfo reuses them and getVipSelectData indexes into them.
     */
    private List<VIPCommodityInfo> vipList;
    private List<VIPCommodityInfo> seniorList;
    public PromoteCallback onPromoteCallBack;

    public PromoteYourselfAction(Activity context) {
        super(context);
    }

    private ArrayList<VipBean> buildSeniorBeans() {
        ArrayList<VipBean> list = new ArrayList<>();
        String[] titles = mContext.getResources().getStringArray(R.array.senior_titles);
        String[] conents = mContext.getResources().getStringArray(R.array.senior_contents);
        // Icons, titles and contents are matched by index while the loop runs over titles, so the
        // other two arrays need at least as many entries. An undefined icon entry gives -1.
        TypedArray icons = mContext.getResources().obtainTypedArray(R.array.senior_icons);
        for (int i = 0; i < titles.length; i++) {
            list.add(new VipBean(icons.getResourceId(i, -1), titles[i], conents[i]));
        }
        // Releases the TypedArray once every id has been read; the plain int ids stay usable
        // afterwards.
        icons.recycle();
        return list;
    }

    private ArrayList<VipBean> buildVipBeans() {
        ArrayList<VipBean> list = new ArrayList<>();
        String[] titles = mContext.getResources().getStringArray(R.array.vip_titles);
        String[] conents = mContext.getResources().getStringArray(R.array.vip_contents);
        TypedArray icons = mContext.getResources().obtainTypedArray(R.array.vip_icons);
        for (int i = 0; i < titles.length; i++) {
            list.add(new VipBean(icons.getResourceId(i, -1), titles[i], conents[i]));
        }
        icons.recycle();
        return list;
    }

    /**
     * Only type 30 gets VIP privileges; every other type, not just 20, gets the senior ones.
     */
    private ArrayList<VipBean> getPrivilegeBeans(int type) {
        if (type == 30) {
            return buildVipBeans();
        } else {
            return buildSeniorBeans();
        }
    }

    // Sorts by month count, largest first; non-numeric months count as 0
    private List<VIPCommodityInfo> sortCommodities(List<VIPCommodityInfo> list) {
        // Sorts the given list in place and returns that same instance.
        Collections.sort(list, (first, second) -> {
            int m1 = 0;
            int m2 = 0;
            String month1 = first.getMonth();
            String month2 = second.getMonth();
            if (!TextUtils.isEmpty(month1) && TextUtils.isDigitsOnly(month1)) {
                m1 = Integer.parseInt(month1);
            }
            if (!TextUtils.isEmpty(month2) && TextUtils.isDigitsOnly(month2)) {
                m2 = Integer.parseInt(month2);
            }
            // For months "12" and "3", m1 = 12 and m2 = 3, so the result is -9 and 12 comes first.
            return m2 - m1;
        });
        return list;
    }

    private void startPayActivity(CouponOrder couponOrder, int vipType, VIPCommodityInfo selectData) {
        // No payment screen opens without a selected item.
        if (selectData == null) {
            return;
        }
        Intent intent = new Intent(mContext, VIPPayAvtivity.class);
        // Overwrites the item's goods name with the string that Util.getTranByMonth picks for its
        // month. When the item came from getVipSelectData, this changes the cached list element
        // itself.
        selectData.setGoodsName(mContext.getString(Util.getTranByMonth(selectData.getMonth())));
        intent.putExtra("goods", selectData);
        if (couponOrder != null)
            intent.putExtra("couponOrder", couponOrder);

        intent.putExtra("goods_type", vipType);
        mContext.startActivity(intent);
    }

    public void couponOrder(int type, String orderId, VIPCommodityInfo selectData) {
        showWaitDialog();
        // Maps type 30 to order type 1, type 20 to order type 2 and any other type to 0.
        int orderType = type == 30 ? 1 : type == 20 ? 2 : 0;
        BaseApi.getInstance().CouponOrder(orderType, "", "", orderId, new ApiCallback<String>(mContext) {
            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                cancelWaitDialog();
                CustomToast.showMessage(msg);
                // A failed coupon request shows the message and still opens payment, with an empty
                // CouponOrder.
                startPayActivity(new CouponOrder(), type, selectData);
            }

            @Override
            public void onSuccess(int code, String body) throws JSONException {
                cancelWaitDialog();
                CouponOrder order = new CouponOrder();
                // Only code 0 parses the CouponOrder object from the body; any other code goes on
                // with the empty order.
                if (code == 0) {
                    JSONObject jsonObject = new JSONObject(body);
                    String orderStr = jsonObject.getJSONObject("CouponOrder").toString();
                    Gson gson = new Gson();
                    order = gson.fromJson(orderStr, CouponOrder.class);
                }
                startPayActivity(order, type, selectData);
            }
        });
    }

    public void getGold() {
        // A fixed list with no request: types 7 and 15, with matching day counts and gold 3 and 5.
        List<PromoteGoldBean> list = new ArrayList<>();
        list.add(new PromoteGoldBean(7, 7, 3));
        list.add(new PromoteGoldBean(15, 15, 5));
        if (onPromoteCallBack != null) {
            onPromoteCallBack.onGoldLoaded(list);
        }
    }

    public void getVipInfo(int type) {
        getVipInfo(type, true);
    }

    /**
     * The list for this type must already be loaded, and position must be inside it.
     */
    public VIPCommodityInfo getVipSelectData(int type, int position) {
        if (type == 30) {
            return vipList.get(position);
        } else {
            return seniorList.get(position);
        }
    }

    public void payGold(int day) {
        // Sends the day count as GOLD_TYPE with request code 200, so the result comes back to the
        // calling activity.
        mContext.startActivityForResult(new Intent(mContext, GoldPayActivity.class)
                .putExtra("GOLD_TYPE", day), 200);
    }

    public void setOnPromoteCallBack(PromoteCallback l) {
        onPromoteCallBack = l;
    }

    public void showPrivilegeDialog(int type, FragmentManager fragmentManager) {
        // Privilege rows are rebuilt from resources on each call.
        DialogFragment dialogFragment = VipPriviegeDialog.newInstance(getPrivilegeBeans(type));
        dialogFragment.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MyDialog);
        dialogFragment.show(fragmentManager, null);
    }

    public void getVipInfo(int type, boolean isList) {
        // With isList false the cache is skipped. Type 30 then reports only the remaining days,
        // while other types still reload and cache their list.
        if (isList) {
            if (type == 30) {
                if (vipList != null) {
                    if (onPromoteCallBack != null) {
                        onPromoteCallBack.onCommodityListLoaded(type, vipList);
                    }
                    return;
                }
            } else if (type == 20) {
                if (seniorList != null) {
                    if (onPromoteCallBack != null) {
                        onPromoteCallBack.onCommodityListLoaded(type, seniorList);
                    }
                    return;
                }
            }
        }
        BaseApi.getInstance().gagaVipList(type, new ApiCallback<String>(mContext) {
            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                // The error code and message go to the callback unchanged.
                onPromoteCallBack.onLoadFailed(code, msg);
            }

            @Override
            public void onSuccess(int code, String body) throws JSONException {
                if (type == 30) {
                    JSONObject jsonObject = new JSONObject(body);
                    // The type 30 body is read for days_remaining and a list array, while other
                    // types read only list.
                    int daysRemaining = jsonObject.getInt("days_remaining");
                    if (isList) {
                        Gson gson = new Gson();
                        List<VIPCommodityInfo> list = gson.fromJson(jsonObject.getJSONArray("list").toString(),
                                new TypeToken<List<VIPCommodityInfo>>() {
                                }.getType());
                        // Each fetch replaces any earlier cached list.
                        vipList = sortCommodities(list);
                        if (onPromoteCallBack != null) {
                            onPromoteCallBack.onCommodityListLoaded(type, vipList);
                        }
                    }
                    if (onPromoteCallBack != null) {
                        // The remaining days are reported after the list, so a listener sees the
                        // list first when both arrive.
                        onPromoteCallBack.onDaysRemaining(daysRemaining);
                    }
                } else {
                    // Every type other than 30 lands here, even when isList is false, and its list
                    // is stored as seniorList.
                    Gson gson = new Gson();
                    List<VIPCommodityInfo> list = gson.fromJson(new JSONObject(body).getJSONArray("list").toString(),
                            new TypeToken<List<VIPCommodityInfo>>() {
                            }.getType());
                    seniorList = sortCommodities(list);
                    if (onPromoteCallBack != null) {
                        onPromoteCallBack.onCommodityListLoaded(type, seniorList);
                    }
                }
            }
        });
    }

    /**
     * Implemented by the screen that owns this action; the methods above call it from their API
     * callbacks.
     */
    public interface PromoteCallback {
        void onGoldLoaded(List<PromoteGoldBean> list);

        void onDaysRemaining(int dayCount);

        void onCommodityListLoaded(int type, List<VIPCommodityInfo> commodityInfos);

        void onLoadFailed(int code, String msg);

        void onPayFailed(int code, String msg);

    }
}
