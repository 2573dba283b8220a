/*
 * Helpers for the user's own profile page. They launch edit screens for a result, render the
 * returned values into views, normalise how optional fields are displayed, and fetch the user's
 * homepage data. Hobby text returned from an edit screen is drawn as tags in a LinearLayout. It is
 * also written into the cached current user info in BaseManager, so the in-memory profile matches
 * what the page shows.
 */
package com.dalvotor.gaga.mine.action;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.friend.FriendApi;
import com.dalvotor.gaga.base.sys.common.BaseAction;
import com.dalvotor.gaga.data.model.pojo.UserLoginInfo;
import com.dalvotor.gaga.mine.R;
import com.dalvotor.gaga.mine.info.MineEditUserInfoActivity;

public class MyPageAction extends BaseAction {

    public final int maxHobbyCount = 4;
    private String langId;

    public MyPageAction(Activity activity) {
        super(activity);
        this.mContext = activity;
    }

    public MyPageAction(Activity activity, boolean flag) {
        super(activity);
    }

    /**
     * Starts the given activity for a result using request code flag. StringId is passed under an
     * extra key chosen by the caller (interestId).
     */
    public void Intent(String interestId, int flag, String StringId, Class<?> activitycName) {
        Intent deleteIntent = new Intent(mContext, activitycName);
        deleteIntent.putExtra(interestId, StringId);
        mContext.startActivityForResult(deleteIntent, flag);
    }

    /**
     * Opens the edit screen with the field label under "flag" and the current value under
     * "content". Request code flag tells the result handler which field came back.
     */
    public void IntentTo(int flag, String name, String data) {
        Intent mineIntent = new Intent(mContext, MineEditUserInfoActivity.class);
        mineIntent.putExtra("flag", name);
        mineIntent.putExtra("content", data);
        mContext.startActivityForResult(mineIntent, flag);
    }

    /**
     * Null or empty text returns without touching the layout or the cached info. Text with a comma
     * is split into tags; text without one becomes a single tag. In both cases the cached interest
     * is then replaced with the full string.
     */
    public void addHobbitStr(String hobbitStr, LinearLayout layId) {
        if (TextUtils.isEmpty(hobbitStr))
            return;
        if (hobbitStr != null && hobbitStr.contains(",")) {
            String[] split = hobbitStr.split(",");
            for (int i = 0; i < split.length; i++) {
                // Two views are inflated per entry with attachToRoot false, because they are added
                // explicitly below.
                TextView inflate = (TextView) mContext.getLayoutInflater().inflate(R.layout.empty_textview, layId, false);
                TextView inflate2 = (TextView) mContext.getLayoutInflater().inflate(R.layout.empty_textview, layId, false);

                inflate.setBackgroundResource(R.drawable.normal_hobbit_textview_bg);

                inflate.setText(split[i]);
                inflate.setSingleLine(true);
                inflate.setTextAppearance(mContext, R.style.page_hobbit_textview_style);
                // For "a,b,c": i=0 adds tag "a" and then the unstyled second view, i=1 adds tag
                // "b", and i=2 adds nothing, so only the first two entries appear. Existing
                // children are not removed first.
                if (i <= 1) {
                    layId.addView(inflate);
                }
                if (i <= 0) {
                    layId.addView(inflate2);
                }
            }

        } else {
            TextView inflate = (TextView) mContext.getLayoutInflater().inflate(R.layout.empty_textview, layId, false);
            inflate.setBackgroundResource(R.drawable.normal_hobbit_textview_bg);
            inflate.setText(hobbitStr);
            inflate.setSingleLine(true);
            inflate.setTextAppearance(mContext, R.style.page_hobbit_textview_style);
            layId.addView(inflate);
        }
        UserLoginInfo gagainfo = BaseManager.INSTANCE.getCurrentGagaInfo();
        gagainfo.setInterest(hobbitStr);
        BaseManager.INSTANCE.setCurrentgagainfo(gagainfo);
    }

    /**
     * Maps null to "" and returns any other value, including empty, unchanged.
     */
    public String dataValid(String st) {
        return st==null? "":st;
    }

    /**
     * True for null, empty or exactly "0", so a zero height or weight counts as unset.
     */
    public boolean dataValidHW(String st) {
        return TextUtils.isEmpty(st) || "0".equals(st);
    }
    /**
     * Returns "" for null, blank or exactly "0", and the value itself otherwise: "  " and "0" give
     * "", while "170" stays "170".
     */
    public String dataValidHeightWeight(String st) {
        return st==null|| st.trim().length()==0|| "0".equals(st)?"":st;
    }

    public String getLangId() {
        return langId;
    }

    public void setLangId(String langId) {
        this.langId = langId;
    }

    /**
     * Code 0 passes the raw response message to sucess. Any other success code reports 400 to
     * fial, and a transport failure reports its own code.
     */
    public void getMyInfo(final GetmyinfoCallback callback) {
        ApiCallback apiCallback = new ApiCallback<String>(mContext) {
            @Override
            public void onSuccess(int code, String message) {
                if (code == 0) {
                    callback.sucess(message);
                } else {
                    callback.fial(400);

                }

            }

            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
                callback.fial(code);

            }
        };
        FriendApi.getInstance().HomepageMe(apiCallback);
    }

    public void setResultData(Intent result, TextView text) {
        String stringExtra = result.getStringExtra("data");
        // A missing or empty extra shows as "".
        text.setText(TextUtils.isEmpty(stringExtra) ? "" : stringExtra);
    }

    public void setResultDataHobbit(Intent result, LinearLayout lin) {
        String stringExtra = result.getStringExtra("data");
        addHobbitStr(stringExtra, lin);
    }

    public void setResultData(Intent result, TextView text, String string) {
        String stringExtra = result.getStringExtra("data");
        // The suffix is appended only to a non-empty value: "170" with "cm" gives "170cm", while
        // an empty value gives "" without the suffix.
        text.setText(TextUtils.isEmpty(stringExtra) ? "" : stringExtra + string);
    }

    public interface GetmyinfoCallback {
        void sucess(String message);

        void fial(int code);
    }
}
