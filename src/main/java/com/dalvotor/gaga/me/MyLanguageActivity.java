/*
 * Shows a grid of language names and, when one is tapped, switches the account's language on the
 * server. Grid position i stands for Common.languages_server[i], so the names in R.array.languages
 * must line up with that code array. After the server accepts the change, the new code is stored
 * in the current user info and saved locally. The app language is then changed, the home screen
 * opens, and this screen finishes.
 */
package com.dalvotor.gaga.me;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dalvotor.gaga.R;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.service.manager.ServiceManagerKt;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.BaseApi;
import com.dalvotor.gaga.base.sys.common.BaseMenuActivity;
import com.dalvotor.gaga.base.sys.common.Common;
import com.dalvotor.gaga.base.sys.common.SharedPreferencesManager;
import com.dalvotor.gaga.base.sys.pojo.UserLoginInfo;
import com.dalvotor.gaga.base.sys.util.Util;
import com.dalvotor.gaga.base.sys.view.CustomToast;
import com.dalvotor.gaga.base.utils.NoDoubleClickListener;

public class MyLanguageActivity extends BaseMenuActivity implements View.OnClickListener {

    private GridView gridView;
    public MyAdapter adapter;
    private ImageView backButton;
    private String[] languageNames;
    /**
     * Grid position drawn highlighted. It stays -1, highlighting nothing, when the current
     * language code matches no entry.
     */
    public int selectedIndex = -1;
    private String selectedLangId;

    @Override
    public void initView() {

        gridView = (GridView) findViewById(R.id.grid);
        adapter = new MyAdapter();

        backButton = (ImageView) findViewById(R.id.back);
        backButton.setVisibility(View.VISIBLE);

        // Compares while ignoring case; if more than one entry matches, the last one wins.
        for (int i = 0; i < Common.languages_server.length; i++) {
            String lang = Common.languages_server[i];

            if (BaseManager.INSTANCE.getCurrentGagaInfo().getLangId().equalsIgnoreCase(lang)) {
                selectedIndex = i;
            }
        }
        gridView.setAdapter(adapter);
    }

    /**
     * Sends the new code for the current user. Both callbacks close the wait dialog the tap
     * opened. On failure, the tapped cell stays highlighted while the saved language is left
     * unchanged.
     */
    public void changeLanguage(final String langId, final String lan_name) {
        String gagaid = BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId();
        gridView.setFocusable(false);
        BaseApi.getInstance().UserLang(gagaid, langId, new ApiCallback<String>(activity) {
            @Override
            public void onFailure(int flag, String msg) {
                super.onFailure(flag, msg);
                cancelWaitDialog();
                CustomToast.showMessage(msg);

            }

            @Override
            public void onSuccess(int resultCode, String data) {
                cancelWaitDialog();
                if (resultCode == 0) {
                    SharedPreferencesManager.getInstance().setIschangelangue(true);
                    UserLoginInfo currentgagainfo = BaseManager.INSTANCE.getCurrentGagaInfo();
                    // The in-memory info gets the new code before setCurrentgagainfo stores it.
                    currentgagainfo.setLangId(langId);
                    Util.SaveLanguage(MyLanguageActivity.this, langId);
                    Util.ChangeLanguage(MyLanguageActivity.this, langId);
                    BaseManager.INSTANCE.setCurrentgagainfo(currentgagainfo);
                    ServiceManagerKt.mainService().toHome(MyLanguageActivity.this.activity);
                    finish();
                }
            }
        });
    }

    public class MyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // The count comes from the names array, so languages_server must be at least as long
            // for the lookups in getView.
            return getLanguageNames(MyLanguageActivity.this).length;
        }

        @Override
        public Object getItem(int position) {
            return getLanguageNames(MyLanguageActivity.this)[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Builds a new 60 dp high, centred TextView for each position instead of reusing
            // convertView.
            TextView textView = new TextView(MyLanguageActivity.this);
            textView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Util.dip2px(MyLanguageActivity.this, 60)));
            textView.setText(getLanguageNames(MyLanguageActivity.this)[position]);
            textView.setTextColor(ContextCompat.getColor(activity, R.color.font_black));
            textView.setTextSize(16);
            textView.setGravity(Gravity.CENTER);
            textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            // The highlighted cell gets the select shape with white text; the others get the
            // normal shape with black text.
            if (selectedIndex == position) {
                textView.setBackgroundResource(R.drawable.shape_mine_language_select);
                textView.setTextColor(ContextCompat.getColor(activity, R.color.white));
            } else {
                textView.setBackgroundResource(R.drawable.shape_mine_language_normal);
                textView.setTextColor(ContextCompat.getColor(activity, R.color.font_black));
            }
            textView.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(final View v) {
                    // The highlight moves and redraws before the request is sent.
                    selectedIndex = position;
                    adapter.notifyDataSetChanged();
                    setSelectedLangId(MyLanguageActivity.this, Common.languages_server[position]);
                    String value = getLanguageNames(MyLanguageActivity.this)[position].toString();
                    showWaitDialog();
                    changeLanguage(getSelectedLangId(MyLanguageActivity.this), value);
                }
            });

            return textView;
        }

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            finish();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_languages);

        languageNames = getResources().getStringArray(R.array.languages);

        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Static accessors the adapter and click listener use to reach this instance's fields.
     */
    public static String[] getLanguageNames(MyLanguageActivity activity) {
        return activity.languageNames;
    }

    public static String getSelectedLangId(MyLanguageActivity activity) {
        return activity.selectedLangId;
    }

    public static String setSelectedLangId(MyLanguageActivity activity, String target) {
        return activity.selectedLangId = target;
    }

}
