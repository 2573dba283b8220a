/*
 * Shows one tab of the user's coupons, chosen by a type argument: 1 not used, 2 used, anything
 * else expired. newInstance stores the type, onCreate reads it back, and initView builds a
 * CouponListHelper over the refresh layout. The helper later calls loadCoupons. That method parses
 * the response with Gson into a Coupon and passes only the sub-list matching the type to the
 * helper. The six drawable arrays are indexed by coupon product type minus one, so they must keep
 * the same order and length of seven. The helper picks the array set by this fragment's type.
 */
package com.dalvotor.gaga.me.card;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalvotor.gaga.R;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.BaseApi;
import com.dalvotor.gaga.base.sys.common.NewBaseFragment;
import com.dalvotor.gaga.base.sys.pojo.Coupon;
import com.dalvotor.lib.recycleview.RecyclerViewHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述:优惠券fragment
 */
public class CouponFragment extends NewBaseFragment {
    /**
     * Null until initView runs. The loadCoupons callbacks use it, so a load must not complete
     * before the view is built.
     */
    public RecyclerViewHelper listHelper;
    /**
     * Extra key under which a coupon's id is passed to the shop, video list and translation
     * purchase screens.
     */
    public static final String KEY_COUPONID="CouponId";

    private ArrayList<Coupon.CouponMapBean> couponList = new ArrayList<>();
    /**type=1未使用 2已使用 其他过期*/
    private int type;
    /**未使用样式*/
    private int[] normalBackgrounds = {R.drawable.youhuiquan_vip, R.drawable.youhuiquan_gaoji, R.drawable.youhuiquan_liwu,
            R.drawable.youhuiquan_shipin, R.drawable.youhuiquan_zhenshi, R.drawable.yhq_fy,R.drawable.yhq_fy_package};
    /**已使用样式*/
    private int[] usedBackgrounds = {R.drawable.youhuiquan_vip_yiyong, R.drawable.youhuiquan_gaoji_yiyong, R.drawable.youhuiquan_liwu_yiyong,
            R.drawable.youhuiquan_shipin_yiyong, R.drawable.youhuiquan_zhenshi_yiyong, R.drawable.yhq_fy_w,R.drawable.yhq_fy_package_used};
    /**过期样式*/
    private int[] expiredBackgrounds = {R.drawable.youhuiquan_guoqi, R.drawable.youhuiquan_guoqi, R.drawable.youhuiquan_guoqi,
            R.drawable.youhuiquan_guoqi, R.drawable.youhuiquan_guoqi, R.drawable.yhq_fy_gray,R.drawable.yhq_fy_package_gray};
    /**未使用icon样式*/
    private int[] normalIcons = {R.drawable.youhuiquan_vip_ic, R.drawable.youhuiquan_gaoji_ic, R.drawable.youhuiquan_liwu_ic,
            R.drawable.youhuiquan_shipin_ic, R.drawable.youhuiquan_zhenshiic, R.drawable.fy_vip,R.drawable.fy_vip_package};
    /**已使用icon样式*/
    private int[] usedIcons = {R.drawable.youhuiquan_vip_yiyongic, R.drawable.youhuiquan_gaoji_yiyongic, R.drawable.youhuiquan_liwu_yiyongic,
            R.drawable.youhuiquan_shipin_yiyongic, R.drawable.youhuiquan_zhenshi_yiyongic, R.drawable.fy_w,R.drawable.yhq_fy_package_used_icon};
    /**过期icon样式*/
    private int[] expiredIcons = {R.drawable.youhuiquan_vip_guoqiic, R.drawable.youhuiquan_vip_guoqiic, R.drawable.youhuiquan_liwu_guoqiic,
            R.drawable.youhuiquan_shipin_guoqiic, R.drawable.youhuiquan_liwu_guoqiic,R.drawable.fy_gray,R.drawable.yhq_fy_package_gray_coin};

    /**
     * Extras sent to the shop route when a gift coupon is tapped: source type 1 and tab position
     * 0.
     */
    public static final String INTENT_SOURCE_TYPE = "SOURCE_TYPE";
    public static final String INTENT_SHOW_TAB_POS = "SHOW_TAB_POS";



    /**
     * The type is kept in the arguments under "Type", which onCreate reads. Fragment arguments are
     * restored when the system re-creates the fragment, so the tab keeps its type.
     */
    public static CouponFragment newInstance(int type){
        Bundle bundle = new Bundle();
        bundle.putInt("Type", type);
        CouponFragment fragment = new CouponFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_coupon;
    }

    /**
     * The helper receives this fragment so it can read the type and style arrays, call loadCoupons
     * and use its resources. Both boolean flags it receives are false.
     */
    @Override
    public void initView(View rootView) {
        SmartRefreshLayout smartRefreshLayout = rootView.findViewById(R.id.refresh_layout);
        listHelper = new CouponListHelper(this,smartRefreshLayout, new LinearLayoutManager(getContext()), R.layout.item_list_coupon,false,false);
    }


    /**
     * Reads the type before the view is built, so getType is ready for binding and loading. A
     * missing "Type" key gives 0 from getInt, which is handled as the expired tab.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        type = bundle.getInt("Type");

    }

    /**
     * Package-private accessors let CouponListHelper, LoadDelayTask and ExchangeConfirmListener
     * read the tab type and style arrays.
     */
    int getType() {
        return type;
    }

    int[] getNormalBackgrounds() {
        return normalBackgrounds;
    }

    int[] getUsedBackgrounds() {
        return usedBackgrounds;
    }

    int[] getExpiredBackgrounds() {
        return expiredBackgrounds;
    }

    int[] getNormalIcons() {
        return normalIcons;
    }

    int[] getUsedIcons() {
        return usedIcons;
    }

    int[] getExpiredIcons() {
        return expiredIcons;
    }

    /**
     * 直接返回服务器的列表
     */
    private List<Coupon.CouponMapBean> normalizeList(List<Coupon.CouponMapBean> responseList) {
        return responseList;
    }

    /**
     * 获取当前对象在集合中的位置
     */
    private int indexOfCoupon(Coupon.CouponMapBean pojo, List<Coupon.CouponMapBean> shopCartVos){
        // Linear scan that compares with isSame rather than equals. Returns the first matching
        // index, or -1 when nothing matches or the list is empty.
        for (int i=0;i<shopCartVos.size();i++){
            if (shopCartVos.get(i).isSame(pojo)){
                return i;
            }
        }
        return -1;
    }


    /**
     * 拉取列表
     */
    void loadCoupons(String gagaId, final int type) {
        // One request returns all three coupon groups, and only the group selected by the type
        // parameter is shown. LoadDelayTask passes that type from getType. A network failure, a
        // non-zero code and a parse exception all end the same way: the state page is shown and
        // the load is marked failed.
        BaseApi.getInstance().CouponMyList(gagaId, new ApiCallback<String>(getActivity()) {
            @Override
            public void onFailure(int code, String error) {
                super.onFailure(code, error);
                listHelper.showStatePage();
                listHelper.loadFail();
            }

            @Override
            public void onSuccess(int code, String s) {
                // Only code 0 counts as success. Any other code is treated like a failed request.
                if (code==0){
                    try {
                        Gson gson = new Gson();
                        // Malformed JSON throws here and is handled by the catch below.
                        Coupon couponMallList = gson.fromJson(s, Coupon.class);
                        switch (type) {
                            case 1:
                                listHelper.addDatas(normalizeList(couponMallList.getNotUsedMap()));
                                break;
                            case 2:
                                listHelper.addDatas(normalizeList(couponMallList.getAlreadyUsedMap()));
                                break;
                            // Any type other than 1 or 2 shows the expired group, including the 0
                            // that a missing argument yields.
                            default:
                                listHelper.addDatas(normalizeList(couponMallList.getExpiredMap()));
                                break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        listHelper.showStatePage();
                        listHelper.loadFail();
                    }
                }else {
                    listHelper.showStatePage();
                    listHelper.loadFail();
                }
            }
        });
    }



}
