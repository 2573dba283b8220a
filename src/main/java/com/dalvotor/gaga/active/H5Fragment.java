/*
 * Shows a web page inside a fragment and links it to the app's title bar, navigation and event
 * bus. initLayout reads the fragment arguments and appends session, language and device query
 * parameters to the URL. initView depends on that, because it loads the finished URL. initView
 * also sets up the WebView, progress bar, error overlay and title bar, and registers an
 * HtmlToAndroid bridge that the page reaches as "App". In top-full-screen mode, scroll changes
 * from ObservableWebView switch the title bar between light and dark styles. Posted EventBean
 * messages scroll the page back to the top or slide the root layout into view.
 */
package com.dalvotor.gaga.active;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalvotor.gaga.R;
import com.dalvotor.gaga.base.event.EventBean;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.sys.common.BaseFragment;
import com.dalvotor.gaga.base.sys.common.Common;
import com.dalvotor.gaga.base.sys.common.SharedPreferencesManager;
import com.dalvotor.gaga.data.model.pojo.ShopGift;
import com.dalvotor.gaga.base.sys.util.L;
import com.dalvotor.gaga.base.sys.util.SystemInfo;
import com.dalvotor.gaga.base.sys.util.Util;
import com.dalvotor.gaga.base.sys.view.webview.ObservableWebView;
import com.dalvotor.lib.bar.ImmersionBar;
import com.dalvotor.lib.res.utils.DisplayUtils;
import com.dalvotor.lib.titlebar.TitleBar;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/app/H5Fragment")
public class H5Fragment extends BaseFragment {
    /**
     * Made visible on every progress update and hidden when the page finishes or an error is
     * reported.
     */
    public ProgressBar progressBar;
    private RelativeLayout errorView;
    private TitleBar titleBar;
    private LinearLayout titleLayout;
    private ObservableWebView webView;
    /**
     * When true, the back button scrolls to the top and posts MENU_BACK instead of finishing the
     * activity.
     */
    private boolean secondFloor;
    /**
     * When true, the title bar starts transparent with white icons and changes style as the page
     * scrolls.
     */
    private boolean topFullScreen;
    /**
     * Drawable ids read with getInt, so a missing argument gives 0, which the code treats as "no
     * icon".
     */
    private int rightBlackIconRes;
    private int rightWhiteIconRes;
    /**
     * Once initLayout has run, this holds the full URL with the appended query. Retry reloads it,
     * and link handling compares hosts against it.
     */
    private String url;
    private String title;
    /**
     * Set when the error overlay appears and cleared on retry, so that the onPageFinished call
     * after a failed load does not hide the overlay again.
     */
    private boolean errorShown;
    public static final String WEB_TOP_FULL = "web_top_full";
    public static final String WEB_SECOND_FLOOR = "web_second_floor";
    public static final String WEB_URL = "web_url";
    public static final String WEB_TITLE = "web_title";
    public static final String WEB_RIGHT_BLACK = "web_right_black";
    public static final String WEB_RIGHT_WHITE = "web_right_white";
    private RelativeLayout rootLayout;
    public TranslateAnimation hideAnimation;
    public TranslateAnimation showAnimation;

    public H5Fragment() {

    }

    private View leftLayout;
    private View retryView;

    /**
     * Must run before anything touches titleBar, titleLayout or rootLayout. retryView is found by
     * the same id as errorView, so tapping the error overlay itself starts a retry.
     */
    private void bindView(View view) {
        rootLayout = view.findViewById(R.id.rl_root);
        titleBar = view.findViewById(R.id.layout_title);
        titleLayout = view.findViewById(R.id.fl_title);
        errorView = view.findViewById(R.id.view_error);
        leftLayout = view.findViewById(R.id.left_layout);
        retryView = view.findViewById(R.id.view_error);

        leftLayout.setOnClickListener(this::onLeftLayoutClick);
        retryView.setOnClickListener(this::onRetryClick);
    }

    /**
     * Both click handlers pass through handleNavClick, which chooses the action by view id.
     */
    private void onLeftLayoutClick(View view) {
        handleNavClick(view);
    }

    private void onRetryClick(View view) {
        handleNavClick(view);
    }
    /**
     * Hands the download URL to whichever app handles ACTION_VIEW; the other download details are
     * only received.
     */
    private void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength){
        L.e("url","url--onDownloadStart-"+url);
        Uri  uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW,uri);
        startActivity(intent);
    }
    /**
     * top is the scroll offset from ObservableWebView, with 48 as the switch point. For example,
     * top=60 shows the title, the dark back icon, black right-side styling and dark status-bar
     * text, while top=20 hides the title and uses the white styling.
     */
    private void updateBarForScroll(int top) {
        titleBar.getTitle().setVisibility(top > 48 ? View.VISIBLE : View.GONE);
        if(top > 48 ){
            titleBar.setLeftImageResource(R.drawable.back);
            if(rightBlackIconRes > 0){//异形黑色功能按钮
                titleBar.getRightTxt().setTextColor(ContextCompat.getColor(activity, R.color.font_black));
                titleBar.getRightTxt().setCompoundDrawablesRelativeWithIntrinsicBounds( rightBlackIconRes, 0, 0, 0);
            }
        }else{
            titleBar.setLeftImageResource(R.drawable.icon_return);
            if(rightWhiteIconRes > 0){//白色功能按钮
                titleBar.getRightTxt().setTextColor(ContextCompat.getColor(activity, R.color.white));
                titleBar.getRightTxt().setCompoundDrawablesRelativeWithIntrinsicBounds( rightWhiteIconRes, 0, 0, 0);
            }
        }

        // Dark status-bar text is only requested on devices that report support for it.
        if(ImmersionBar.isSupportStatusBarDarkFont()){
            ImmersionBar.with(activity).statusBarDarkFont(top > 48 ? true : false).init();
        }
    }

    /**
     * Runs a showSpecification() function that the loaded page is expected to define. The listener
     * is attached only when a black right icon was supplied.
     */
    private void onSpecificationClick(View view) {
        webView.loadUrl("javascript:showSpecification()");
    }

    /**
     * 处理导航按钮点击事件
     * @param view 点击的view
     */
    private void handleNavClick(View view) {
        switch (view.getId()) {
            case R.id.left_layout: //返回
                // On a second floor, the page is scrolled to the top and MENU_BACK is broadcast on
                // the default EventBus. onMessageEvent below reacts to that same event.
                if(secondFloor){
                    webView.scrollTo(0, 0);
                    EventBean eventBean = new EventBean();
                    eventBean.setEvent(EventBean.MENU_BACK);
                    EventBus.getDefault().post(eventBean);
                }else{
                    activity.finish();
                }
                break;
            case R.id.view_error:
                // The flag is cleared before reloading so the reload's onPageFinished can hide the
                // overlay.
                errorShown = false;
                webView.loadUrl(url);
                break;
            default:
        }
    }

    /**
     * errorView is null-checked, but the flag is set either way so onPageFinished still respects
     * it.
     */
    private void showErrorView() {
        if (errorView != null) {
            errorView.setVisibility(View.VISIBLE);
        }
        errorShown = true;
    }

    public void closeTimeList(){
        // Visibility is set to GONE right after the hide animation starts.
        rootLayout.startAnimation(hideAnimation);
        rootLayout.setVisibility(View.GONE);
    }

    @Override
    public int initLayout() {
        // getArguments() must be non-null here. Missing keys fall back to false, null or 0.
        topFullScreen = getArguments().getBoolean(WEB_TOP_FULL,false);
        secondFloor = getArguments().getBoolean(WEB_SECOND_FLOOR,false);
        url = getArguments().getString(WEB_URL);
        url = getArguments().getString(WEB_URL);
        title = getArguments().getString(WEB_TITLE);
        rightBlackIconRes = getArguments().getInt(WEB_RIGHT_BLACK);
        rightWhiteIconRes = getArguments().getInt(WEB_RIGHT_WHITE);
        if(!TextUtils.isEmpty(url)){
            if (url.contains("?")) {
                url = url + "&gagaId=" + BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId();
            }else{
                url = url + "?gagaId=" + BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId();
            }
            // Logged-in users send their own token and language. Everyone else sends the shared
            // unlogged token and the language chosen before login.
            if (BaseManager.isLogined()){
                url = url + "&token="+ BaseManager.INSTANCE.getCurrentGagaInfo().getToken();
                url = url + "&langId="+BaseManager.INSTANCE.getCurrentGagaInfo().getLangId();
            }else {
                url = url + "&token="+ Common.UNLOGINUSERTOKEN;//未登陆用户
                url = url + "&langId="+Util.getUnloginLanguage_Server(activity);
            }
            url = url +"&pcId="+ SharedPreferencesManager.getInstance().getPcId();//设备id
            url = url +"&usingVersion="+ SystemInfo.getAppVersion();//版本号
            url = url +"&channelId="+ SystemInfo.getChannelid();//渠道id
            url = url +"&imei="+ Util.getIMEI();//imei

        }
        return R.layout.activity_activedetial_full_2;
    }

    public void initListener() {
        webView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> onDownloadStart(url,userAgent,contentDisposition,mimetype,contentLength));
    }


    @Override
    public void initView() {
        // Views are bound first because the title-bar and animation setup below dereference them.
        bindView(rootView);
        setAnimation();
        String lang = Util.getLanguage_Server(activity);
        // Applies the server language setting to the activity before any page text loads.
        Util.ChangeLanguage(activity,lang);
        webView = rootView.findViewById(R.id.wv_active_detial);
        // The page sits under a transparent title, so the title starts hidden with white icons.
        // updateBarForScroll then swaps styles as the page scrolls.
        if(topFullScreen){
            titleBar.getTitle().setVisibility(View.GONE);
            titleBar.setLeftImageResource(R.drawable.icon_return);
            if(rightWhiteIconRes > 0){
                titleBar.setRightTxt(getString(R.string.new_help));
                titleBar.getRightTxt().setCompoundDrawablePadding(DisplayUtils.dp2px(activity,3));
                titleBar.getRightTxt().setTextColor(ContextCompat.getColor(activity, R.color.white));
                titleBar.getRightTxt().setCompoundDrawablesRelativeWithIntrinsicBounds( rightWhiteIconRes, 0, 0, 0);
            }
            webView.setTranslucentChangedListener((top) -> updateBarForScroll(top));
            // ObservableWebView changes titleLayout's translucency toward white as the page
            // scrolls.
            webView.setTransView(titleLayout);
            webView.setTransColor(ContextCompat.getColor(activity,R.color.white));
        }
        progressBar = rootView.findViewById(R.id.progressbar_webview);
        final WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // A fixed 100% text zoom keeps page text from following the system font scale.
        settings.setTextZoom(100);
        HtmlToAndroid htmlToAndroid = new HtmlToAndroid(activity);
        htmlToAndroid.setJsClickToNative(new HtmlToAndroid.JsClickToNative() {
            @Override
            public void updateTitle(String title) {
                // Bridge callbacks may arrive on a thread other than the UI thread, so the title
                // change is posted to titleBar.
                titleBar.post(() -> titleBar.setTitle(title));
            }

            @Override
            public void sendGift(ShopGift gift) {
            }
        });
        // Page scripts reach the bridge's @JavascriptInterface methods through the global name
        // "App".
        webView.addJavascriptInterface(htmlToAndroid, "App");
        initListener();

        titleBar.setTitle(title);
        if(rightBlackIconRes > 0 ){
            // The right-hand button gets a click action only when the black icon variant exists.
            titleBar.setRightLayoutClickListener(this::onSpecificationClick);
        }
        webView.setBackgroundColor(ContextCompat.getColor(activity,R.color.white));
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                //设置进度条数值
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(newProgress);
            }

            @Override
            public void onReceivedTouchIconUrl(WebView view, String url, boolean precomposed) {
                super.onReceivedTouchIconUrl(view, url, precomposed);
            }
        });
        // Keeps same-host http links inside this WebView and sends other hosts out. Only
        // main-frame failures bring up the error overlay.
        webView.setWebViewClient(new WebViewClient() {


            @Override
            public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
                super.doUpdateVisitedHistory(view, url, isReload);
            }


            //加载结束
            @Override
            public void onPageFinished(WebView view, String url) {
                //设置进度条不可见
                progressBar.setVisibility(View.GONE);

                // After a successful load the overlay is hidden. If an error was shown during this
                // load, it stays visible.
                if(!errorShown){
                    if(errorView != null){
                        errorView.setVisibility(View.GONE);
                    }
                }

            }

            // Older error callback. It always shows the overlay because it gives no main-frame
            // information.
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                progressBar.setVisibility(View.GONE);
                showErrorView();
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if(!TextUtils.isEmpty(url)  && url.startsWith("http")){
                    String host = Uri.parse(url).getHost();
                    if (host == null || !host.equalsIgnoreCase(Uri.parse(H5Fragment.this.url).getHost())) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        return true;
                    }
                    view.loadUrl(url);
                    return true;
                }else{
                    return false;
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Failures of sub-resources such as images are ignored, so the page stays visible.
                if (request.isForMainFrame()) {
                    progressBar.setVisibility(View.GONE);
                    showErrorView();
                }
            }
        });
        L.d("网页地址",url);
        // JavaScript is enabled again, zoom controls are turned off and caching is disabled only
        // when there is a URL to load.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
            settings.setJavaScriptEnabled(true);
            settings.setBuiltInZoomControls(false);
            settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        }
    }
    public void setAnimation() {
        // showAnimation slides the view down from one of its own heights above into place, and
        // hideAnimation slides it one height down, each over 500 ms.
        showAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF,0,Animation.RELATIVE_TO_SELF,0,Animation.RELATIVE_TO_SELF,-1,Animation.RELATIVE_TO_SELF,0);
        showAnimation.setDuration(500);

        hideAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF,0,Animation.RELATIVE_TO_SELF,0,Animation.RELATIVE_TO_SELF,0,Animation.RELATIVE_TO_SELF,1);
        hideAnimation.setDuration(500);
    }

    public void showList(){
        // The layout is made visible before the animation starts so the slide-in can be seen.
        rootLayout.setVisibility(View.VISIBLE);
        rootLayout.startAnimation(showAnimation);
    }


    @Override
    public void loadData() {

    }

    @Override
    public void onMessageEvent(EventBean eventBean) {
        super.onMessageEvent(eventBean);
        // MENU_BACK, including the one handleNavClick posts, scrolls to the top. MENU_BOTTOM_GONE
        // slides the root layout in.
        if(eventBean.getEvent().equals(EventBean.MENU_BACK)){
            webView.scrollTo(0, 0);
        }else if(EventBean.MENU_BOTTOM_GONE.equals(eventBean.getEvent())){
            showList();
        }
    }

}
