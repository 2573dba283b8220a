/*
 * Shows an HTML string in a WebView. newInstance stores the string as an argument, onCreate reads
 * it back, and loadData passes it to loadContent, which sizes inline images and loads the markup.
 */
package com.dalvotor.gaga.find.mall.fragment;

import android.os.Bundle;
import android.webkit.WebView;

import com.dalvotor.gaga.base.sys.common.BaseFragment;
import com.dalvotor.gaga.find.R;

public class ContentDetailFragment extends BaseFragment {
    private static final String CONTENT_KEY = "CONTENT";
    private String content;
    public WebView webView;

    private void loadContent(String content) {
        webView = (WebView) rootView.findViewById(R.id.webview);
        // Every "<img" becomes "<img width="100%" height="auto"", so images scale to the WebView's
        // width while keeping their aspect ratio.
        String webContent = content.replace("<img", "<img width=\"100%\" height=\"auto\"");
        webView.loadDataWithBaseURL(null, webContent, "text/html", "utf-8", null);
    }

    public static ContentDetailFragment newInstance(String content) {
        ContentDetailFragment fragment = new ContentDetailFragment();
        Bundle args = new Bundle();
        args.putString(CONTENT_KEY, content);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_realshop_content_detail;
    }

    @Override
    public void loadData() {
        loadContent(content);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            content = getArguments().getString(CONTENT_KEY);
        }
    }
}
