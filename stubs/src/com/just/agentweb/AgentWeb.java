/*
 * Builds everything in ready(), so createAgentWeb() does nothing here, unlike AgentWeb, where that
 * step builds the web before ready() sets it up.
 */
package com.just.agentweb;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for AgentWeb (not served): puts a WebView (the given one, or a new one) into the
 * given parent with a progress bar along its top, applies the settings, chains the middleware
 * chrome client before the app's, and shows the error layout over the page when the main frame
 * fails to load (a tap on it reloads). The builder steps of the real library are one builder here.
 */
public class AgentWeb {
    public enum SecurityType { DEFAULT_CHECK, STRICT_CHECK }

    private final WebView webView;
    private final IUrlLoader urlLoader;
    private final WebCreator webCreator;
    private final WebLifeCycle webLifeCycle;

    private AgentWeb(WebView webView) {
        this.webView = webView;
        urlLoader = webView::loadUrl;
        webCreator = () -> webView;
        webLifeCycle = new WebLifeCycle(webView);
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public static AgentBuilder with(Fragment fragment) {
        return new AgentBuilder(fragment.requireActivity());
    }

    /** The real ready() hands a pre-built web whose get() gives the AgentWeb; here it is the same. */
    public AgentWeb get() {
        return this;
    }

    public AgentWeb go(String url) {
        if (url != null && !url.isEmpty()) urlLoader.loadUrl(url);
        return this;
    }

    public IUrlLoader getUrlLoader() {
        return urlLoader;
    }

    public WebCreator getWebCreator() {
        return webCreator;
    }

    public WebLifeCycle getWebLifeCycle() {
        return webLifeCycle;
    }

    /** Goes back in the page history; false when there is none. */
    public boolean back() {
        if (!webView.canGoBack()) return false;
        webView.goBack();
        return true;
    }

    public interface IUrlLoader {
        void loadUrl(String url);
    }

    public interface WebCreator {
        WebView getWebView();
    }

    public static class WebLifeCycle {
        private final WebView webView;

        WebLifeCycle(WebView webView) {
            this.webView = webView;
        }

        public void onResume() {
            webView.onResume();
            webView.resumeTimers();
        }

        public void onPause() {
            webView.onPause();
            webView.pauseTimers();
        }

        public void onDestroy() {
            webView.stopLoading();
            if (webView.getParent() instanceof ViewGroup) ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
        }
    }

    public static class AgentBuilder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams params;
        private int indicatorColor = -1, indicatorHeightDp = 2, errorLayout = -1, errorClickId = -1;
        private android.webkit.WebViewClient webViewClient;
        private android.webkit.WebChromeClient webChromeClient;
        private MiddlewareWebChromeBase middleware;
        private AbsAgentWebSettings settings = AbsAgentWebSettings.getInstance();
        private WebView webView;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams params) {
            this.parent = parent;
            this.params = params;
            return this;
        }

        public AgentBuilder useDefaultIndicator(int color) {
            indicatorColor = color;
            return this;
        }

        public AgentBuilder useDefaultIndicator(int color, int heightDp) {
            indicatorColor = color;
            indicatorHeightDp = heightDp;
            return this;
        }

        public AgentBuilder setWebViewClient(WebViewClient client) {
            webViewClient = client;
            return this;
        }

        public AgentBuilder setWebChromeClient(WebChromeClient client) {
            webChromeClient = client;
            return this;
        }

        /** The layout shown when the main frame fails; a tap on clickId (-1: anywhere) reloads. */
        public AgentBuilder setMainFrameErrorView(int layoutRes, int clickId) {
            errorLayout = layoutRes;
            errorClickId = clickId;
            return this;
        }

        public AgentBuilder useMiddlewareWebChrome(MiddlewareWebChromeBase middleware) {
            this.middleware = middleware;
            return this;
        }

        /**
         * The type is ignored here, whereas AgentWeb uses it to decide how strictly objects added
         * as JavaScript interfaces are checked.
         */
        public AgentBuilder setSecurityType(SecurityType type) {
            return this;
        }

        public AgentBuilder setAgentWebWebSettings(AbsAgentWebSettings settings) {
            this.settings = settings;
            return this;
        }

        /**
         * Ignored here, whereas AgentWeb uses it to choose whether links to other apps open at
         * once, after asking, or not at all.
         */
        public AgentBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            return this;
        }

        public AgentBuilder setWebView(WebView webView) {
            this.webView = webView;
            return this;
        }

        public AgentBuilder createAgentWeb() {
            return this;
        }

        public AgentWeb ready() {
            WebView web = webView != null ? webView : new WebView(activity);
            if (web.getParent() instanceof ViewGroup) ((ViewGroup) web.getParent()).removeView(web);
            FrameLayout frame = new FrameLayout(activity);
            frame.addView(web, new FrameLayout.LayoutParams(-1, -1));
            View progress = new View(activity);
            int height = (int) (indicatorHeightDp * activity.getResources().getDisplayMetrics().density);
            if (indicatorColor != -1) {
                progress.setBackgroundColor(indicatorColor);
                frame.addView(progress, new FrameLayout.LayoutParams(0, height));
            }
            parent.addView(frame, params);
            settings.toSetting(web);
            android.webkit.WebChromeClient chrome = webChromeClient != null ? webChromeClient : new WebChromeClient();
            if (middleware != null) {
                middleware.setDelegate(chrome);
                chrome = middleware;
            }
            final android.webkit.WebChromeClient appChrome = chrome;
            web.setWebChromeClient(new MiddlewareWebChromeBase() {
                {
                    setDelegate(appChrome);
                }

                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    // The bar jumps straight to the page's share of the frame width and vanishes
                    // at 100, with none of the animation of AgentWeb's own indicator.
                    progress.getLayoutParams().width = newProgress >= 100 ? 0 : frame.getWidth() * newProgress / 100;
                    progress.requestLayout();
                    super.onProgressChanged(view, newProgress);
                }
            });
            web.setWebViewClient(new ErrorPageClient(activity, frame, webViewClient, errorLayout, errorClickId));
            return new AgentWeb(web);
        }
    }

    /** Passes every call to the app's client and shows the error layout when the main frame fails. */
    private static final class ErrorPageClient extends android.webkit.WebViewClient {
        private final Context context;
        private final FrameLayout frame;
        private final android.webkit.WebViewClient app;
        private final int errorLayout, errorClickId;
        private View errorView;

        ErrorPageClient(Context context, FrameLayout frame, android.webkit.WebViewClient app, int errorLayout, int errorClickId) {
            this.context = context;
            this.frame = frame;
            this.app = app != null ? app : new android.webkit.WebViewClient();
            this.errorLayout = errorLayout;
            this.errorClickId = errorClickId;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            if (errorView != null) {
                frame.removeView(errorView);
                errorView = null;
            }
            app.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            app.onPageFinished(view, url);
        }

        @Override
        @SuppressWarnings("deprecation")
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return app.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return app.shouldOverrideUrlLoading(view, request);
        }

        @Override
        @SuppressWarnings("deprecation")
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            return app.shouldInterceptRequest(view, url);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            return app.shouldInterceptRequest(view, request);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            app.onReceivedSslError(view, handler, error);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            app.onReceivedError(view, request, error);
            // Without setMainFrameErrorView no error layout appears here, whereas AgentWeb falls
            // back to its own default error page.
            if (request.isForMainFrame() && errorLayout != -1 && errorView == null) {
                errorView = LayoutInflater.from(context).inflate(errorLayout, frame, false);
                View click = errorClickId == -1 ? errorView : errorView.findViewById(errorClickId);
                if (click != null) click.setOnClickListener(v -> view.reload());
                frame.addView(errorView);
            }
        }
    }
}
