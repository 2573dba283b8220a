/*
 * Fragment that shows a web page through the agent-web base class, with a title bar on top. The
 * factory attaches the arguments bundle, and getUrl reads the page address from it. onCreateView
 * inflates the root that getAgentWebParent searches. onViewCreated then wires the title bar that
 * setTitle updates.
 */
package com.dalvotor.gaga.web.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvotor.gaga.R;
import com.dalvotor.gaga.base.utils.NoDoubleClickListener;
import com.dalvotor.lib.titlebar.TitleBar;

public class EasyWebFragment extends BaseAgentWebFragment {

    public final static String URL_KEY = "url_key";

    /**
     * Arguments are attached only when a bundle is given; getUrl reads them back under URL_KEY.
     */
    public static EasyWebFragment getInstance(Bundle bundle) {
        EasyWebFragment fragment = new EasyWebFragment();
        if (bundle != null)
            fragment.setArguments(bundle);
        return fragment;
    }
    
    private ViewGroup rootView;

    @NonNull
    @Override
    public ViewGroup getAgentWebParent() {
        // rootView is assigned in onCreateView, so this lookup works only after the view has been
        // created.
        return (ViewGroup) rootView.findViewById(R.id.linearLayout);
    }

    @Nullable
    @Override
    public String getUrl() {
        String url = getArguments().getString(URL_KEY);
        // A null or empty address falls back to a fixed default page.
        return TextUtils.isEmpty(url)?"https://www.webapp.example/":url;
    }

    public TitleBar titleBar;

    public void initView(View v) {
        titleBar = (TitleBar) v.findViewById(R.id.layout_title);
        titleBar.setLeftLayoutClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // When the web view cannot step back, the title bar's back button closes the host
                // activity instead.
                if (!EasyWebFragment.this.mAgentWeb.back()) {
                    EasyWebFragment.this.getActivity().finish();
                }
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        rootView = (ViewGroup)inflater.inflate(R.layout.fragment_dalvotor_web,container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs after the superclass setup and assigns titleBar, which setTitle depends on.
        initView(view);
    }

    @Override
    public void setTitle(WebView view, String title) {
        // The superclass receives the full title; only the title bar text is shortened.
        super.setTitle(view, title);
        // A title over 15 characters keeps its first 15 plus "...", so a 20-character title
        // becomes 18 characters; titles of 15 or fewer pass unchanged.
        if (!TextUtils.isEmpty(title) && title.length() > 15) {
            title = title.substring(0, 15).concat("..."/*实际加入省略号*/);
        }
        titleBar.setTitle(title);
    }
}
