/*
 * Hosts a chat web page. It reads a URL from the launching intent, normalises it, and places an
 * EasyWebFragment carrying that URL into the top container.
 */
package com.dalvotor.gaga.web.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalvotor.gaga.R;
import com.dalvotor.gaga.base.sys.common.BaseWebActivity;
import com.dalvotor.gaga.base.sys.common.Common;
import com.dalvotor.gaga.base.sys.util.L;
import com.dalvotor.gaga.web.fragment.EasyWebFragment;

/**
 *   聊天网站
 */
@Route(path = "/app/ChatWebActivity")
public class ChatWebActivity extends BaseWebActivity {

    public String currentUrl;

    @Override
    public int initLayout() {
        return R.layout.em_activity_chat_web;
    }

    @Override
    public void initView() {
        super.initView();
        // A missing extra leaves currentUrl null, and the null checks below keep it null, so the
        // fragment falls back to its own default page.
        currentUrl = getIntent().getStringExtra("url_key");

        if (currentUrl != null) currentUrl = Common.URL_REDIRECT_PREFIX + currentUrl;
        Bundle bundle = new Bundle();
        EasyWebFragment instance = EasyWebFragment.getInstance(bundle);
        if (currentUrl != null) currentUrl = currentUrl.replaceAll("\\u00A0","");
        L.d("-----------聊天网址", "----" + currentUrl);
        // The bundle is filled after it was passed to getInstance; the fragment reads URL_KEY from
        // its arguments only when getUrl is called.
        bundle.putString(EasyWebFragment.URL_KEY, currentUrl);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Replaces any fragment already in the top_fragment container.
        transaction.replace(R.id.top_fragment,instance);
        transaction.commit();
    }
}
