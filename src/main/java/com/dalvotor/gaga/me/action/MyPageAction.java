/*
 * Supports the user's own profile page. It loads the profile from the server, opens editor screens
 * for a result, and writes the "data" extras they return into the page's views. Hobbies arrive as
 * one comma-separated string, are shown as at most two tag views, and are also written back to the
 * current user info held by BaseManager. Small helpers turn empty height, weight and text values
 * into display strings.
 */
package com.dalvotor.gaga.me.action;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvotor.gaga.R;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.BaseApi;
import com.dalvotor.gaga.base.sys.common.BaseAction;
import com.dalvotor.gaga.base.sys.pojo.UserLoginInfo;
import com.dalvotor.gaga.me.EditUserInfoActivity;

public class MyPageAction extends BaseAction {
    /**
     * Receives the outcome of getMyInfo: sucess gets the raw response body and fial gets a failure
     * code.
     */
    public static interface GetmyinfoCallback {
        public void fial(int code);

        public void sucess(String result);
    }

    public final int pageRequestCode = 4;

    /**
     * Stored and returned as given; nothing else in this class reads it.
     */
    private String langId;

    public MyPageAction(Activity mContext) {
        super(mContext);
        this.mContext = mContext;
    }

    public MyPageAction(Activity mContext, boolean comeFromHome) {
        super(mContext);
    }

    /**
     * 通用页面转跳
     */
    public void Intent(String key, int request, String value, Class des) {
        // Opens des for a result with one string extra under key. The reply reaches the activity's
        // onActivityResult with the given request code.
        Intent intent_appinfo = new Intent(mContext, des);
        intent_appinfo.putExtra(key, value);
        mContext.startActivityForResult(intent_appinfo, request);
    }

    public void IntentTo(int request, String flag, String content) {
        // Opens EditUserInfoActivity for a result, passing flag and content as extras.
        Intent intent = new Intent(mContext, EditUserInfoActivity.class);
        intent.putExtra("flag", flag);
        intent.putExtra("content", content);
        mContext.startActivityForResult(intent, request);
    }

    /**
     * 添加爱好tag
     */
    public void addHobbitStr(String hobString, LinearLayout hobbyLayout) {
        // Null or empty input returns before any view or the stored user info is touched. New tags
        // are appended after the layout's existing children.
        if (TextUtils.isEmpty(hobString))
            return;
        else {
            if (hobString != null && hobString.contains(",")) {
                // Only the first two parts become tags, with a blank spacer between them, so
                // "a,b,c" adds a, a spacer and b, and drops c. split drops trailing empty parts,
                // so "a," gives one tag followed by a spacer.
                String[] hobs = hobString.split(",");
                for (int i = 0; i < hobs.length; i++) {
                    TextView tv = (TextView) mContext.getLayoutInflater().inflate(R.layout.empty_textview, hobbyLayout,
                            false);
                    TextView empty_tv = (TextView) mContext.getLayoutInflater().inflate(R.layout.empty_textview,
                            hobbyLayout, false);
                    tv.setBackgroundResource(R.drawable.normal_hobbit_textview_bg);
                    tv.setText(hobs[i]);
                    tv.setSingleLine(true);
                    tv.setTextAppearance(mContext, R.style.page_hobbit_textview_style);
                    if (i <= 1)
                        hobbyLayout.addView(tv);
                    if (i <= 0)
                        hobbyLayout.addView(empty_tv);
                }
            } else {
                TextView tv = (TextView) mContext.getLayoutInflater().inflate(R.layout.empty_textview, hobbyLayout,
                        false);
                tv.setBackgroundResource(R.drawable.normal_hobbit_textview_bg);
                tv.setText(hobString);
                tv.setSingleLine(true);
                tv.setTextAppearance(mContext, R.style.page_hobbit_textview_style);
                hobbyLayout.addView(tv);
            }

            BaseManager manager = BaseManager.INSTANCE;
            UserLoginInfo info = manager.getCurrentGagaInfo();
            // The full string is stored even when only two tags are shown.
            info.setInterest(hobString);
            manager.setCurrentgagainfo(info);
        }
    }

    /**
     * 对个人信息进行有效性检测
     */
    public String dataValid(String data) {
        if (data == null)
            data = "";
        return data;
    }

    /**
     * 获取身高体重对个人信息进行有效性检测
     */
    public boolean dataValidHW(String data) {
        // Returns true for no value: null, empty or "0".
        if (TextUtils.isEmpty(data) || "0".equals(data))
            return true;
        else
            return false;
    }

    public String dataValidHeightWeight(String height) {
        String temp = "";
        // Null, whitespace-only or "0" become "", and anything else passes through unchanged: " "
        // gives "" and "170" gives "170".
        if (height == null || height.trim().length() == 0 || "0".equals(height))
            temp = "";
        else
            temp = height;
        return temp;
    }

    public String getLangId() {
        return langId;
    }

    /**
     * 获取个人信息
     */
    public void getMyInfo(final GetmyinfoCallback getinfo) {
        BaseApi.getInstance().HomepageMe(new ApiCallback<String>(mContext) {
            @Override
            public void onFailure(int errorCode, String errorMsg) {
                super.onFailure(errorCode, errorMsg);
                getinfo.fial(errorCode);
            }

            @Override
            public void onSuccess(int returnCode, String result) {
                // Any non-zero return code is reported as 400, so callers cannot tell it apart
                // from a failure that carries that code.
                if (returnCode == 0) {
                    getinfo.sucess(result);
                } else {
                    getinfo.fial(400);
                }
            }
        });
    }

    public void setLangId(String langId) {
        this.langId = langId;
    }

    /**
     * 设置组件的值
     */
    public void setResultData(Intent data, TextView component) {
        // A missing or null "data" extra is shown as empty text.
        String result = data.getStringExtra("data");
        if (TextUtils.isEmpty(result))
            result = "";
        component.setText(result);
    }

    public void setResultDataHobbit(Intent data, LinearLayout linearLayout) {
        String result = data.getStringExtra("data");
        // Null or empty data leaves both the hobby layout and the stored interest unchanged.
        addHobbitStr(result, linearLayout);
    }

    public void setResultData(Intent data, TextView component, String unit) {
        String result = data.getStringExtra("data");
        // The unit is appended only to a non-empty value: "170" with "cm" shows "170cm", while an
        // empty result shows nothing.
        if (TextUtils.isEmpty(result))
            result = "";
        else
            result += unit;
        component.setText(result);
    }

}
