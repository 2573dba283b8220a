/*
 * Shows a web page inside an AgentWeb container with a JS bridge, a title bar, bottom back/forward
 * buttons and a share sheet. onCreate injects the route arguments, then initIntentData reads the
 * same bundle again and picks either an activity URL decorated by handleUrl or a plain content
 * URL. onViewCreated then builds the views and calls initAgentWeb, which loads that URL and
 * applies the WebView settings. After each page finishes, injected script hands the page HTML to
 * PageSourceInterface, which fills the share fields that showSharePop later turns into JSON. A
 * LiveEventBus observer handles gift-box and title-share events, and resume, pause and destroy are
 * forwarded to AgentWeb, which assumes initAgentWeb has already run.
 */
package com.dalvotor.gaga.hybird.agentweb.chrome.common;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import chat.module.request.IMRequestHelper;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dortavan.imeet.app.event.CommonEvent;
import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.MiddlewareWebChromeBase;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.dalvotor.gaga.base.event.EventConstant;
import com.dalvotor.gaga.base.h5.jsbridge.JsBridgeHander;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.manager.UserManager;
import com.dalvotor.gaga.base.share.ShareBottomDialog;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.Status;
import com.dalvotor.gaga.base.sys.api.messages.MessagesApi;
import com.dalvotor.gaga.base.sys.common.BaseGaGaFragment;
import com.dalvotor.gaga.base.sys.common.Common;
import com.dalvotor.gaga.base.sys.util.SystemInfo;
import com.dalvotor.gaga.base.sys.util.Util;
import com.dalvotor.gaga.base.sys.view.CustomToast;
import com.dalvotor.gaga.base.sys.view.webview.ObservableWebView;
import com.dalvotor.gaga.base.utils.RegexHelper;
import com.dalvotor.gaga.base.widget.gifts.dialog.ChatBlindBoxGiftOpenResultDialog;
import com.dalvotor.gaga.base.widget.gifts.model.GiveGiftResponse;
import com.dalvotor.gaga.data.model.base.BaseResponse;
import com.dalvotor.gaga.data.model.pojo.Active;
import com.dalvotor.gaga.data.model.pojo.gift.OpenBlindBoxGift;
import com.dalvotor.gaga.hybird.R;
import com.dalvotor.gaga.hybird.agentweb.chrome.bean.TranslateItemBean;
import com.dalvotor.gaga.hybird.agentweb.chrome.dialog.ChromeBottomBarUtils;
import com.dalvotor.gaga.hybird.agentweb.chrome.dialog.CustomTipsDialog;
import com.dalvotor.gaga.hybird.agentweb.chrome.dialog.SearchController;
import com.dalvotor.gaga.hybird.agentweb.chrome.dialog.TranslateChoosePop;
import com.dalvotor.gaga.hybird.agentweb.chrome.utils.MiddlewareChromeClient;
import com.dalvotor.gaga.hybird.agentweb.chrome.utils.PopupUtils;
import com.dalvotor.gaga.hybird.agentweb.chrome.utils.WebViewTools;
import com.dalvotor.gaga.hybird.databinding.BrowerFragmentChromeBinding;
import com.dalvotor.lib.bar.ImmersionBar;
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel;
import com.dalvotor.lib.base.utils.KeyboardUtils;
import com.dalvotor.lib.base.utils.Utils;
import com.dalvotor.lib.dialog.BaseNiceDialog;
import com.dalvotor.lib.dialog.CustomDialog;
import com.dalvotor.lib.dialog.livesvga.LiveSvgaCallback;
import com.dalvotor.lib.dialog.livesvga.LiveSvgaDialog;
import com.dalvotor.lib.titlebar.TitleBar;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

/**
 * 网页类
 */
@Route(path = "/hybird/ChromeFragment")
public class ChromeFragment extends BaseGaGaFragment<BrowerFragmentChromeBinding, BaseMvvmViewModel> implements View.OnClickListener {

    /**
     * 是否来自闪屏
     */
    private boolean fromSplash;

    /**
     * 闪屏链接
     */
    private String fromSplashUrl;

    /**
     * 闪屏标题
     */
    private String fromSplashTitle;

    /**
     * 活动标题，用于设置title
     */
    private String activeTitle;


    /**
     * 网页标题
     */
    @Autowired(name = "title")
    public String title;

    /**
     * 复合标题的图片
     */
    @Autowired(name = "imageUrl")
    public String imageUrl;


    private String language = "zh_CN";


    /**
     * 活动信息
     */
    private Active currentActive;


    /**
     * 是否显示title
     */
    @Autowired(name = "showToolbar")
    public boolean showToolbar = false;
    /**
     * 传给jsBridge的参数
     */
    @Autowired(name = "parameter")
    public String parameter = "";
    /**
     * 是否是活动
     */
    public boolean isActive = false;


    /**
     * Built once in initAgentWeb; the lifecycle callbacks, back() and the navigation helpers use
     * it without a null check, so they rely on onViewCreated having run.
     */
    public AgentWeb mAgentWeb;
    private LinearLayout titleContainer;
    private FrameLayout webContainer;
    /**
     * Created in initAgentWeb only if it is not already set. It is both the view AgentWeb renders
     * into and the view the JS bridge and the page-source interface are attached to.
     */
    public ObservableWebView mBridgeWebView;
    private TitleBar titleBar;
    private ImageView backButton;
    private ImageView forwardButton;
    private RelativeLayout bottomBackForwardLayout;

    /**
     * Filled by PageSourceInterface.showSource from the current page's HTML. When a later page
     * lacks the matching meta tags, the previous page's description, image and layout id stay in
     * place.
     */
    private String shareTitle = "";
    private String shareDescription = "";
    private String shareImage = "";
    private String shareLayoutId = "";
    /**
     * Set only from the "isFull" extra on the activity path; getLayoutId and onViewCreated read it
     * to pick the full-screen layout and title bar style.
     */
    private boolean isFullScreen = false;
    /**
     * Changed by "callNativeShowTitleShare" events and re-applied in onPageFinished after every
     * load, so a finished page does not bring back a share button the page has hidden.
     */
    private boolean titleShareVisible = true;
    /**
     * 带channelId的活动链接，用于分享
     */
    public String channelUrl = "";
    /**
     * Created on the first search and kept afterwards, so a later navigation can rerun the search
     * and the keyboard listener can move its layout.
     */
    private SearchController searchController;
    private CustomTipsDialog tipsDialog;
    /**
     * Set in initParameters and used as the context for the WebView, the dialogs and the popups.
     */
    private AppCompatActivity hostActivity;


    /**
     * The intent extras become the fragment arguments, which onCreate reads back through both
     * ARouter injection and initIntentData.
     */
    public static ChromeFragment newInstance(Intent intent) {
        ChromeFragment fragment = new ChromeFragment();
        fragment.setArguments(intent.getExtras());
        return fragment;
    }

    /**
     * jsBridge
     */
    public JsBridgeHander jsBridgeHandler;

    /**
     * Holds the page address. It is set from the arguments, loaded through getInitialUrl, and
     * replaced with the finished URL in onPageFinished, so sharing and search follow the page the
     * user is actually on.
     */
    @Autowired(name = "content")
    public String content;

    private final WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }
    };

    public String handleUrl(String content) {
        // Checks whether the address already has a query, so the first added parameter uses "&"
        // after an existing query and "?" otherwise.
        if (content.contains("?")) {
            channelUrl = content + "&channelId=" + SystemInfo.getChannelid();
        } else {
            channelUrl = content + "?channelId=" + SystemInfo.getChannelid();
        }
        if (!TextUtils.isEmpty(content)) {
            Map<String, String> headerMap = BaseManager.INSTANCE.initHeaderMap();
            //拼接header参数
            for (Map.Entry<String, String> entry : headerMap.entrySet()) {
                // Re-checked for every entry because the first appended entry adds the "?", after
                // which all later entries use "&".
                if (content.contains("?")) {
                    content = content + "&" + entry.getKey() + "=" + entry.getValue();
                } else {
                    content = content + "?" + entry.getKey() + "=" + entry.getValue();
                }
            }
            // A logged-in user sends the real gagaId, pcId, token and language id. A logged-out
            // user sends Common.UNLOGINUSERTOKEN as both gagaId and token, sends no pcId, and
            // takes the language from the unlogged-in setting.
            if (BaseManager.isLogined()) {
                content += "&gagaId=" + BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId();
                content += "&pcId=" + BaseManager.INSTANCE.getCurrentGagaInfo().getPcId();
                content += "&token=" + UserManager.INSTANCE.getToken();
                content += "&sourceType=" + "App";
                content += "&channelId=" + SystemInfo.getChannelid();
                content += "&langId=" + BaseManager.INSTANCE.getCurrentGagaInfo().getLangId();
                // The timestamp is taken on each call, so every decorated URL carries the time it
                // was built.
                content += "&clientTimestamp=" + System.currentTimeMillis();
            } else {
                content += "&gagaId=" + Common.UNLOGINUSERTOKEN;
                content += "&token=" + Common.UNLOGINUSERTOKEN;
                content += "&sourceType=" + "App";
                content += "&channelId=" + SystemInfo.getChannelid();
                content += "&langId=" + Util.getUnloginLanguage_Server(Utils.getApp());
                content += "&clientTimestamp=" + System.currentTimeMillis();
            }
        }
        return content;
    }

    /**
     * On the first call, builds the AgentWeb container around mBridgeWebView inside webContainer
     * and subscribes to common events. Every call then loads the chosen URL, creates a new JS
     * bridge handler and re-applies the WebView settings; onNewIntent relies on this to reload
     * with fresh intent data. The activity path loads fromSplashUrl, which handleUrl has already
     * decorated, and the other path loads getInitialUrl().
     */
    @SuppressLint("JavascriptInterface")
    private void initAgentWeb() {
        if (mAgentWeb == null) {
            // The WebView must exist before the builder runs, because both setWebView and the
            // BridgeWebViewClient created inside createWebViewClient capture it.
            if (mBridgeWebView == null)
                mBridgeWebView = new ObservableWebView(hostActivity);
            LinearLayout.LayoutParams params =
                    new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT);
            mAgentWeb = AgentWeb.with(this) // 传入 AgentWeb的父控件 ，如果父空间为RelativeLayout ， 那么第二参数需要传入 RelativeLayout.LayoutParams ,第一个参数和第二个参数应该对应。
                    .setAgentWebParent(webContainer, params)// 传入AgentWeb 的父控件。
                    .useDefaultIndicator(ContextCompat.getColor(hostActivity, R.color.browser_progress_color), 2)// 使用默认进度条
                    .setWebViewClient(createWebViewClient()) // 设置 WebViewClient ， 与 WebView 使用一致 ，
                    .setWebChromeClient(webChromeClient)
                    .setMainFrameErrorView(R.layout.agentweb_error_page, -1) // 设置错误页面
                    .useMiddlewareWebChrome(getMiddlewareWebChrome()) // 设置WebChromeClient中间件
                    .setSecurityType(AgentWeb.SecurityType.DEFAULT_CHECK)
                    .setAgentWebWebSettings(AbsAgentWebSettings.getInstance()) // 设置 AgentWebSettings。
                    .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DERECT)
                    .setWebView(mBridgeWebView)
                    .createAgentWeb()
                    .ready()
                    .get();
            // Subscribing inside the first-build branch means repeated calls through onNewIntent
            // do not add duplicate observers.
            observeCommonEvents();
        }
        if (isActive) {
            mAgentWeb.getUrlLoader().loadUrl(fromSplashUrl);
        } else {
            mAgentWeb.getUrlLoader().loadUrl(getInitialUrl());
        }
        // Runs after loadUrl on every call, so the handler always carries the current parameter
        // value.
        initJsBridge();

        WebSettings settings = mBridgeWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // A text zoom of 100 renders page text at its own size whatever the system font scale is;
        // showChangeFontPop changes it later.
        settings.setTextZoom(100);
        /**
         * js交互
         */
        mBridgeWebView.addJavascriptInterface(new PageSourceInterface(), "local_obj");

        /**
         * 缓存
         */
        settings.setDomStorageEnabled(true);
        // 8 * 1024 * 1024 sets an 8 MiB app cache limit; the cache is stored in the application's
        // cache directory.
        settings.setAppCacheMaxSize(8 * 1024 * 1024);
        String appCachPath = getActivity().getApplicationContext()
                .getCacheDir().getAbsolutePath();
        settings.setAppCachePath(appCachPath);
        settings.setAllowFileAccess(true);
        settings.setAppCacheEnabled(true);
    }

    /**
     * Wraps a BridgeWebViewClient and forwards page start and finish, request interception and URL
     * overriding to it, so the JS bridge keeps working while AgentWeb owns the WebViewClient. The
     * fragment adds its own steps around those forwarded calls.
     */
    private WebViewClient createWebViewClient() {
        return new WebViewClient() {
            // Captures mBridgeWebView when the client is created, which is why initAgentWeb
            // creates the WebView before building AgentWeb.
            private final BridgeWebViewClient bridgeClient = new BridgeWebViewClient(mBridgeWebView);

            // Runs script that passes the html element's inner HTML, wrapped in a head tag, to
            // local_obj.showSource. It then re-applies the share button state, uses the page's own
            // title when none was supplied, and records the finished URL in content.
            @Override
            public void onPageFinished(WebView view, String url) {
                // 读取页面源码，用于分享信息
                view.loadUrl("javascript:window.local_obj.showSource('<head>'+" +
                        "document.getElementsByTagName('html')[0].innerHTML+'</head>');");
                super.onPageFinished(view, url);
                if (titleShareVisible) {
                    titleBar.setRightLayoutVisibility(View.VISIBLE);
                    titleBar.setRightLayoutClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showSharePop();
                        }
                    });
                } else {
                    titleBar.setRightLayoutVisibility(View.INVISIBLE);
                }
                Log.e("ASnow", "view.getTitle()：" + view.getTitle());
                Log.e("ASnow", "mTitleText：" + title);
                // A title supplied through the arguments or the activity data takes priority, so
                // the page title is used only when that title is empty.
                if (TextUtils.isEmpty(title)) {
                    titleBar.setTitle(view.getTitle());
                }

                bridgeClient.onPageFinished(view, url);
                // Comparing before assigning means an open search is rerun only when the finished
                // URL differs from the last one recorded; a reload of the same address does not
                // rerun it.
                if (!TextUtils.equals(content, url)) {
                    content = url;
                    if (searchController != null && searchController.isShowing()) {
                        searchController.research();
                    }
                }

            }

            // Back/forward state is refreshed at every page start, because history can change with
            // each navigation.
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                bridgeClient.onPageStarted(view, url, favicon);
                changeBackForwardIconStatus();
            }

            // Any SSL error cancels the load instead of proceeding; exceptions thrown while
            // cancelling are swallowed.
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                try {
                    if (handler != null) {
                        handler.cancel();
                    }
                } catch (Exception e) {
                }
            }


            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                return bridgeClient.shouldInterceptRequest(view, request);
            }

            // handleThirdApp sees every URL first, and the bridge client then decides whether the
            // load is consumed.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                WebViewTools.handleThirdApp(hostActivity, url);
                return bridgeClient.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                return bridgeClient.shouldInterceptRequest(view, url);
            }

            // If the bridge client consumes the URL, the load stops; otherwise AgentWeb's
            // WebViewClient decides.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                WebViewTools.handleThirdApp(hostActivity, request.getUrl().toString());
                if (bridgeClient.shouldOverrideUrlLoading(view, request.getUrl().toString())) {
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, request);
            }
        };
    }

    /**
     * Returns a new middleware instance on each call; initAgentWeb calls it once, when it builds
     * the container.
     */
    public MiddlewareWebChromeBase getMiddlewareWebChrome() {
        return new MiddlewareChromeClient();
    }

    /**
     * Starts the title bar in its transparent look, with white icons and a hidden title.
     * ObservableWebView then fades titleContainer toward white as the page scrolls and reports the
     * alpha to updateTitleBarByScroll.
     */
    private void setupTitleBarForFullScreen() {
        titleBar.setLeftImageResource(R.drawable.icon_return);
        titleBar.setRightImageResource(R.drawable.share_right_white);
        titleBar.getTitle().setVisibility(View.GONE);
        mBridgeWebView.setTranslucentChangedListener(this::updateTitleBarByScroll);
        mBridgeWebView.setTransView(titleContainer);
        mBridgeWebView.setTransColor(ContextCompat.getColor(hostActivity, R.color.white));
    }

    /**
     * Does nothing without a WebView; otherwise it replaces jsBridgeHandler with one bound to the
     * current parameter and host activity.
     */
    private void initJsBridge() {
        if (mBridgeWebView != null) {
            jsBridgeHandler = new JsBridgeHander(mBridgeWebView, parameter, hostActivity, false);
        }
    }

    /**
     * Observing with the fragment as owner ties delivery to the fragment's lifecycle.
     */
    private void observeCommonEvents() {
        LiveEventBus.get(EventConstant.EVENT_COMMON, CommonEvent.class)
                .observe(this, this::handleCommonEvent);
    }

    /**
     * 网页滚动时切换标题栏样式
     */
    private void updateTitleBarByScroll(int alpha) {
        // Alpha above 48 counts as an opaque bar: the title shows and the icons switch to their
        // dark versions. At 48 or below, the title hides and the white icons return. For example,
        // alpha 49 shows the title and alpha 48 hides it.
        titleBar.getTitle().setVisibility(alpha > 48 ? View.VISIBLE : View.GONE);
        if (alpha > 48) {
            titleBar.setLeftImageResource(R.drawable.back);
            titleBar.setRightImageResource(R.drawable.share_right_black);
        } else {
            titleBar.setLeftImageResource(R.drawable.icon_return);
            titleBar.setRightImageResource(R.drawable.share_right_white);
        }
        // The status bar font turns dark together with the icons only where dark fonts are
        // supported. This cast requires the host to be a ChromeActivity.
        if (ImmersionBar.isSupportStatusBarDarkFont()) {
            ((ChromeActivity) getActivity()).setImmersionBarStatusDarkFont(alpha > 48);
        }
    }

    /**
     * Dispatches on the event tag. "openBox" with a JSON giftId sends that gift.
     * "giveFriendBoxSuccess" notifies the page through the JS bridge. "callNativeShowTitleShare"
     * hides the share button when show is "0" and shows it for any other value. Other tags, empty
     * data and JSON without the expected key change nothing; malformed JSON is only printed.
     */
    private void handleCommonEvent(CommonEvent event) {
        if (event.getTag().equals("openBox")) {
            if (!TextUtils.isEmpty(event.getJsonData())) {
                try {
                    JSONObject json = new JSONObject(event.getJsonData());
                    if (json.has("giftId")) {
                        String giftId = json.getString("giftId");
                        sendShopGiftByChat(giftId);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else if (event.getTag().equals("giveFriendBoxSuccess")) {
            // Needs the handler that initJsBridge creates in initAgentWeb.
            jsBridgeHandler.sendGiftSuccess();
        } else if (event.getTag().equals("callNativeShowTitleShare")) {
            if (!TextUtils.isEmpty(event.getJsonData())) {
                try {
                    JSONObject json = new JSONObject(event.getJsonData());
                    if (json.has("show")) {
                        if ("0".equals(json.getString("show"))) {
                            titleBar.setRightLayoutVisibility(View.INVISIBLE);
                            // The flag is stored as well, so the next onPageFinished keeps the
                            // button hidden instead of showing it again.
                            titleShareVisible = false;
                        } else {
                            titleShareVisible = true;
                            titleBar.setRightLayoutVisibility(View.VISIBLE);
                            titleBar.setRightLayoutClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    showSharePop();
                                }
                            });
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * isFullScreen is set in onCreate through initIntentData, before the layout is chosen.
     */
    @Override
    public int getLayoutId() {
        if (isFullScreen) {
            return R.layout.brower_fragment_chrome_full;
        } else {
            return R.layout.brower_fragment_chrome;
        }
    }

    /**
     * requireActivity throws if the fragment is not attached; every dialog and the WebView later
     * use this activity.
     */
    @Override
    public void initParameters(Bundle arguments) {
        hostActivity = (AppCompatActivity) requireActivity();
    }

    /**
     * Finds the views. The title bar's left button posts "close" on the "back" LiveEventBus
     * channel rather than navigating here. It also wires the bottom back/forward buttons and
     * registers a keyboard listener that moves the search layout.
     */
    @Override
    public void initView() {
        titleBar = (TitleBar) findViewById(R.id.layout_title);
        titleContainer = (LinearLayout) findViewById(R.id.fl_title);
        webContainer = (FrameLayout) findViewById(R.id.web_container);
        backButton = (ImageView) findViewById(R.id.iv_goback);
        forwardButton = (ImageView) findViewById(R.id.iv_forward);
        bottomBackForwardLayout = (RelativeLayout) findViewById(R.id.rl_browser_bottom_back_forward);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                LiveEventBus.get("back").post("close");
            }
        });
        backButton.setOnClickListener(this);
        forwardButton.setOnClickListener(this);

        KeyboardUtils.registerSoftInputChangedListener(hostActivity,
                this::adjustSearchLayoutMargin);
        // The share area starts visible; onPageFinished or a share event may hide it later.
        titleBar.setRightLayoutVisibility(View.VISIBLE);
        // activeTitle is set only on the activity path, so other pages keep the title bar's
        // default text until a page title arrives.
        if (!TextUtils.isEmpty(activeTitle)) {
            titleBar.setTitle(activeTitle);
        }
    }

    /**
     * A height above 100 counts as an open keyboard and lifts the search layout by that height;
     * any other value resets the margin to 0. For example, 600 gives bottomMargin 600 and 80 gives
     * 0. Before a search has been opened, nothing changes.
     */
    private void adjustSearchLayoutMargin(int height) {
        if (height > 100) {
            if (searchController != null) {
                ViewGroup.MarginLayoutParams lp =
                        (ViewGroup.MarginLayoutParams) searchController.getSearchLayout().getLayoutParams();
                lp.bottomMargin = height;
                searchController.getSearchLayout().setLayoutParams(lp);
            }

        } else {
            if (searchController != null) {
                ViewGroup.MarginLayoutParams lp =
                        (ViewGroup.MarginLayoutParams) searchController.getSearchLayout().getLayoutParams();
                lp.bottomMargin = 0;
                searchController.getSearchLayout().setLayoutParams(lp);
            }

        }
    }

    @Override
    public void initData() {
    }

    /**
     * Returns AgentWeb's result, so the caller can tell whether the page used the back press.
     */
    public boolean back() {
        return mAgentWeb.back();
    }

    /**
     * The bottom bar is shown only when back history exists, so forward-only history keeps it
     * hidden. Listeners are removed together with disabling, so a disabled button ignores taps.
     */
    public void changeBackForwardIconStatus() {
        if (mAgentWeb.getWebCreator().getWebView().canGoBack()) {
            bottomBackForwardLayout.setVisibility(View.VISIBLE);
            backButton.setEnabled(true);
            backButton.setOnClickListener(this);
        } else {
            bottomBackForwardLayout.setVisibility(View.GONE);
            backButton.setEnabled(false);
            backButton.setOnClickListener(null);
        }

        if (mAgentWeb.getWebCreator().getWebView().canGoForward()) {
            forwardButton.setEnabled(true);
            forwardButton.setOnClickListener(this);
        } else {
            forwardButton.setEnabled(false);
            forwardButton.setOnClickListener(null);
        }
    }

    /**
     * initView must run before initAgentWeb, because the container and title bar that initAgentWeb
     * uses are found there. Full-screen pages get the scroll-driven bar. Otherwise, showToolbar
     * controls visibility only for non-activity pages, and dark icons are set.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initAgentWeb();
        //判断是否是全屏显示
        if (isFullScreen) {
            setupTitleBarForFullScreen();
        } else {
            if (!isActive) {
                if (showToolbar) {
                    titleBar.setVisibility(View.VISIBLE);
                } else {
                    titleBar.setVisibility(View.GONE);
                }
            }
            titleBar.setLeftImageResource(R.drawable.back);
            titleBar.setRightImageResource(R.drawable.share_right_black);
        }
    }

    /**
     * Forward re-checks canGoForward because the listener may have been attached before history
     * changed.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_goback) {
            back();
        } else if (id == R.id.iv_forward) {
            if (mAgentWeb.getWebCreator().getWebView().canGoForward()) {
                mAgentWeb.getWebCreator().getWebView().goForward();
            }
        }
    }

    /**
     * Injection runs first and initIntentData then reads the same arguments, so its values replace
     * the injected ones. Both run before the base class's onCreate, so fields such as isFullScreen
     * are ready by then.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        Bundle arguments = getArguments();
        if (arguments != null) {
            initIntentData(new Intent().putExtras(arguments));
        }
        super.onCreate(savedInstanceState);
    }

    /**
     * Requires mAgentWeb from initAgentWeb, like onPause and onDestroy below.
     */
    @Override
    public void onResume() {
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    public void onPause() {
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        mAgentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }

    /**
     * Non-empty content is loaded through Common.URL_REDIRECT_PREFIX and does not go through
     * handleUrl. Null or empty content is normalised to "" and an empty URL is returned.
     */
    private String getInitialUrl() {
        if (!TextUtils.isEmpty(content)) {
            return Common.URL_REDIRECT_PREFIX + content;
        } else {
            content = "";
            return "";
        }
    }


    public String getHostNameFromUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            URL tempurl = null;
            try {
                tempurl = new URL(url);
                return tempurl.getHost();
            } catch (MalformedURLException e) {
                e.printStackTrace();
                return "host.example";
            }
        } else {
            return "host.example";
        }
    }


    public void initIntentData(Intent intent) {
        isActive = intent.getBooleanExtra("isActive", false);
        if (isActive) {
            currentActive = (Active) intent.getExtras().getSerializable("active");
            fromSplash = intent.getBooleanExtra("isfromsplash", false);
            isFullScreen = intent.getBooleanExtra("isFull", false);
            if (fromSplash) {
                fromSplashUrl = handleUrl(intent.getStringExtra("fromsplashurl"));
                fromSplashTitle = intent.getStringExtra("fromsplashtitle");
            } else {
                fromSplashUrl = handleUrl(intent.getStringExtra("fromsplashurl"));
                fromSplashTitle = intent.getStringExtra("fromsplashtitle");
            }

            if (fromSplash) {
                activeTitle = fromSplashTitle;
            } else {
                if (!TextUtils.isEmpty(fromSplashTitle)) {
                    activeTitle = fromSplashTitle;
                } else if (currentActive != null) {
                    activeTitle = currentActive.getActTitle();
                }
            }
            // Storing the chosen title here keeps onPageFinished from replacing it with the page
            // title when it is non-empty.
            title = activeTitle;
        } else {
            title = intent.getStringExtra("title");
            showToolbar = intent.getBooleanExtra("showToolbar", false);
            imageUrl = intent.getStringExtra("imageUrl");
            // Unlike title and imageUrl, parameter stays null when the extra is missing and is
            // passed to the JS bridge as is.
            parameter = intent.getStringExtra("parameter");
            title = title == null ? "" : title;
            imageUrl = imageUrl == null ? "" : imageUrl;
            content = intent.getStringExtra("content");
            if (TextUtils.isEmpty(content)) {
                content = "";
            } else {
                if (RegexHelper.isUrl(content) &&
                        !content.startsWith("http://") &&
                        !content.startsWith("https://") &&
                        !content.startsWith("ftp://") &&
                        !content.startsWith("sftp://")) {
                    content = "https://" + RegexHelper.findUrl(content);
                }
            }
        }
    }

    /**
     * Re-parses the intent and reloads in place; the AgentWeb instance and the event observer from
     * the first build are reused.
     */
    public void onNewIntent(Intent intent) {
        initIntentData(intent);
        initAgentWeb();
    }

    /**
     * Shows an error-style tip (icon type 3) that closes itself 1500 ms later through a post on
     * webContainer.
     */
    private void showTranslateFailedTip() {
        CustomTipsDialog tips = new CustomTipsDialog.Builder(hostActivity)
                .setIconType(3)
                .setTipWord(getString(R.string.browser_translate_failed))
                .create();
        tips.show();
        webContainer.postDelayed(() -> tips.dismiss(), 1500);
    }

    /**
     * Called from the page's script on the WebView's JavaScript thread. It parses the HTML with
     * Jsoup and fills the share fields. The description comes from name=description, then property
     * og:description, then name og:description. The image comes from property og:image, then name
     * og:image, then name image. The layout id comes from og:layoutId by name, then by property,
     * falling back to name image. shareTitle is replaced on every call; the other fields change
     * only when a match is found.
     */
    public final class PageSourceInterface {
        @JavascriptInterface
        public void showSource(final String html) {
            Document doc = Jsoup.parse(html);
            shareTitle = doc.title();
            Elements metaElements = doc.getElementsByAttributeValue("name", "description");
            if (metaElements.size() == 0) {
                metaElements = doc.getElementsByAttributeValue("property", "og:description");
            }
            if (metaElements.size() == 0) {
                metaElements = doc.getElementsByAttributeValue("name", "og:description");
            }
            if (metaElements.size() > 0) {
                shareDescription = metaElements.get(0).attr("content");
            }
            Elements iconElements = doc.getElementsByAttributeValue("property", "og:image");
            if (iconElements.size() == 0) {
                iconElements = doc.getElementsByAttributeValue("name", "og:image");
            }
            if (iconElements.size() == 0) {
                iconElements = doc.getElementsByAttributeValue("name", "image");
            }

            if (iconElements.size() > 0) {
                // normalizeUrl can return null here, so shareImage may become null.
                shareImage = normalizeUrl(iconElements.get(0).attr("content"));
            }
            Elements layoutElements = doc.getElementsByAttributeValue("name", "og:layoutId");
            if (layoutElements.size() == 0) {
                layoutElements = doc.getElementsByAttributeValue("property", "og:layoutId");
            }
            if (layoutElements.size() == 0) {
                layoutElements = doc.getElementsByAttributeValue("name", "image");
            }
            if (layoutElements.size() > 0) {
                shareLayoutId = layoutElements.get(0).attr("content");
            }
        }
    }

    private String normalizeUrl(String insertUrl) {
        if (TextUtils.isEmpty(insertUrl)) {
            return null;
        }
        if (insertUrl.startsWith("http")) {
            return insertUrl;
        } else if (insertUrl.startsWith("//")) {
            return "https:" + insertUrl;
        } else {
            return null;
        }
    }

    /**
     * The parameter shadows the content field, so callers choose the shared link. With org.json,
     * putting a null value removes the key, so a null shareImage is left out of the JSON.
     */
    private String buildShareJson(String content) {

        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("content", content);
            jsonObj.put("shareTitle", shareTitle);//分享的标题
            jsonObj.put("shareDescription", shareDescription);//分享的内容
            jsonObj.put("shareImage", shareImage);//分享的图片
            jsonObj.put("shareLayoutId", shareLayoutId);//分享的布局id
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObj.toString();
    }

    /**
     * Closes any open search first, then opens the share sheet. The shared link is channelUrl for
     * activity pages and content otherwise, and the title is built from the host of fromSplashUrl
     * or content. The sheet's font, refresh and search actions call back into this fragment.
     */
    private void showSharePop() {
        if (searchController != null) {
            searchController.dismiss();
        }
        ShareBottomDialog shareDialog = ShareBottomDialog.Companion.getInstance();
        shareDialog.showBottomMenu(hostActivity, buildShareJson
                        (isActive ? channelUrl : content)
                , getString(R.string.browser_pop_title_text, getHostNameFromUrl(isActive ? fromSplashUrl : content)),
                false, false, false, true, isActive);
        shareDialog.setOnWebFuncClickListener(new ShareBottomDialog.OnWebFuncClickListener() {
            @Override
            public void onFontClick() {
                showChangeFontPop();
            }

            @Override
            public void onRefresh() {
                mAgentWeb.getWebCreator().getWebView().reload();
            }

            @Override
            public void onSearch() {
                searchWebContent();
            }
        });
    }

    /**
     * The controller is reused after the first call, so its state survives between searches.
     */
    public void searchWebContent() {
        if (searchController == null) {
            searchController = new SearchController(hostActivity, mAgentWeb.getWebCreator().getWebView());
        }
        searchController.show();
    }

    /**
     * Passes the current zoom so the picker starts there. The chosen zoom is applied directly; the
     * pixel and percentage values are ignored.
     */
    public void showChangeFontPop() {
        final int tempTextZoom = mAgentWeb.getWebCreator().getWebView().getSettings().getTextZoom();
        ChromeBottomBarUtils.showFontPop(hostActivity, tempTextZoom, new ChromeBottomBarUtils.OnFontSizeChangeListener() {
            @Override
            public void onChanged(int newZoom, int pixelChange, int percentage) {
                mAgentWeb.getWebCreator().getWebView().getSettings().setTextZoom(newZoom);
            }
        });
    }

    /**
     * Options come from PopupUtils for the given URL, and the popup is anchored at the bottom of
     * webContainer.
     */
    public void showTranslatePop(String url) {
        List<TranslateItemBean> data = PopupUtils.showTranslatePop(url);
        TranslateChoosePop translateChoosePop = new TranslateChoosePop(hostActivity, data);
        translateChoosePop.setOnItemClickListener((view, position, itemBean) -> showTranslateConfirm(translateChoosePop, view, position, itemBean));
        translateChoosePop.showAtLocation(webContainer, Gravity.BOTTOM, 0, 0);
    }

    /**
     * The popup is closed first. When the source and target languages match, ignoring case, only a
     * notice is shown. Otherwise, confirming shows a loading tip stored in tipsDialog and,
     * straight after it, the failed tip, which closes itself after 1.5 s.
     */
    private void showTranslateConfirm(TranslateChoosePop translateChoosePop, View
            view, int position, TranslateItemBean itemBean) {
        translateChoosePop.dismiss();
        if (itemBean.getLanguageFrom().equalsIgnoreCase(itemBean.getLanguageTo())) {
            CustomDialog tranIsSame = new CustomDialog.Builder(hostActivity)
                    .setMessage(getString(R.string.browser_same_language_tips))
                    .setConfirmButtonText(getString(R.string.browser_known_it))
                    .setOnConfirmClickListener(new CustomDialog.OnClickListener() {
                        @Override
                        public void onClick(BaseNiceDialog dialog, View view) {
                            dialog.dismiss();
                        }
                    }).build();
            tranIsSame.show();
        } else {
            CustomDialog customDialog = new CustomDialog.Builder(hostActivity)
                    .setTitleGravity(Gravity.CENTER_HORIZONTAL)
                    .setTitle(getString(R.string.browser_translate_title))
                    .setMessage(getString(R.string.browser_translate_message))
                    .setCancelButtonText(getString(R.string.cancel))
                    .setConfirmButtonText(getString(R.string.ok))
                    .setOnCancelClickListener(new CustomDialog.OnClickListener() {
                        @Override
                        public void onClick(BaseNiceDialog dialog, View view) {
                            dialog.dismiss();

                        }
                    }).setOnConfirmClickListener(new CustomDialog.OnClickListener() {
                        @Override
                        public void onClick(BaseNiceDialog dialog, View view) {
                            dialog.dismiss();
                            tipsDialog = new CustomTipsDialog.Builder(hostActivity).setIconType(1)
                                    .setTipWord(getString(R.string.browser_loading)).create();
                            tipsDialog.show();
                            showTranslateFailedTip();
                        }
                    }).setCanOutSideTouchable(false).build();
            customDialog.show();
        }
    }

    /**
     * Sends the gift on behalf of the current user's gagaId, and the response status decides what
     * the user sees next.
     */
    private void sendShopGiftByChat(String giftId) {
        IMRequestHelper.INSTANCE.sendShopGiftByChat(giftId, BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId(), new ApiCallback<BaseResponse<GiveGiftResponse>>() {
            @Override
            public void onFailure(int statusCode, String description) {
                super.onFailure(statusCode, description);
                CustomToast.showMessage(Status.getErrorStatusMsg("received-gifts", description, statusCode));
            }

            @Override
            public void onSuccess(int statusCode, BaseResponse<GiveGiftResponse> baseResponse) {
                // On status 0, an empty nftItemId ends the flow silently. Otherwise
                // "openBoxSuccess" is posted and the blind box is opened, followed by its
                // animation and then the result dialog.
                if (statusCode == 0) {
                    if (TextUtils.isEmpty(baseResponse.data.getNftItemId()))
                        return;
                    String nftItemId = baseResponse.data.getNftItemId();
                    //通知盲盒领取成功
                    new CommonEvent("openBoxSuccess", "").post(EventConstant.EVENT_COMMON);
                    MessagesApi.getInstance().openBlindBox(nftItemId, new ApiCallback<OpenBlindBoxGift>() {
                        @Override
                        public void onSuccess(int statusCode, OpenBlindBoxGift openBlindBoxGift) throws JSONException {
                            //播放开启盲盒动画，并展示开启的礼物弹窗
                            LiveSvgaDialog liveSvgaDialog = new LiveSvgaDialog(hostActivity);
                            liveSvgaDialog.loadImageUrl(openBlindBoxGift.getData().getGift().getAnimation());
                            liveSvgaDialog.setCallback(new LiveSvgaCallback() {
                                @Override
                                public void onFinish() {
                                    liveSvgaDialog.dismiss();
                                    // Created only after the animation finishes, so the result
                                    // dialog never overlaps the animation.
                                    ChatBlindBoxGiftOpenResultDialog chatBlindBoxGiftOpenResultDialog = new ChatBlindBoxGiftOpenResultDialog(openBlindBoxGift.getData().getGift().getImg(),
                                            openBlindBoxGift.getData().getGift().getName(), openBlindBoxGift.getData().getGift().getValue().toString());
                                    chatBlindBoxGiftOpenResultDialog.show(hostActivity.getSupportFragmentManager());

                                }
                            });
                            liveSvgaDialog.show();
                        }
                    });
                } else if (statusCode == 802) {
                    // Status 802 shows a dialog whose confirm button routes to
                    // /mine/RechargeActivity and then closes.
                    CustomDialog customDialog = new CustomDialog.Builder(hostActivity)
                            .setConfirmButtonText(getString(R.string.recharge))
                            .setCancelButtonText(getString(R.string.cancel))
                            .setMessage(getString(R.string.Your_account_balance_is_short_of_gold))
                            .setConfirmTextColor(ContextCompat.getColor(hostActivity, R.color.main_blue))
                            .setOnCancelClickListener(new CustomDialog.OnClickListener() {
                                @Override
                                public void onClick(BaseNiceDialog dialog, View view) {
                                    dialog.dismiss();
                                }
                            }).setOnConfirmClickListener(new CustomDialog.OnClickListener() {
                                @Override
                                public void onClick(BaseNiceDialog dialog, View view) {
                                    ARouter.getInstance().build("/mine/RechargeActivity")
                                            .navigation(hostActivity);
                                    dialog.dismiss();
                                }
                            }).build();
                    customDialog.show();
                } else if (statusCode == 10100)// 库存不足
                {
                    CustomToast.showMessage(getString(R.string.limited_gift_sold_out));
                } else {
                    // Any other status shows the server's own message through
                    // Status.getOtherStatusMsg.
                    CustomToast.showMessage(Status.getOtherStatusMsg("received-gifts", baseResponse.msg, baseResponse.status, baseResponse.code));
                }
            }
        });
    }
}
