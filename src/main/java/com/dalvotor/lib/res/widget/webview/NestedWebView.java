package com.dalvotor.lib.res.widget.webview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * The container that a web page is put into (the screens hand it to AgentWeb as the web view's
 * parent); it scrolls the page and passes the scroll on as nested scrolling, so a collapsing
 * header above it scrolls with the page.
 */
public class NestedWebView extends NestedScrollView {

    public NestedWebView(Context context) {
        this(context, null);
    }

    public NestedWebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NestedWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setNestedScrollingEnabled(true);
    }
}
