/*
 * Shows an activity or advert page in an embedded web view and lets the user send a shop gift to a
 * contact from it. initLayout reads the launch extras, picks one of three layouts and extends the
 * target URL through handleUrl. initView then builds the AgentWeb wrapper, configures WebSettings
 * and loads that URL, the active's inline HTML or the active's own URL. H5 pages drive the title
 * bar through LiveEventBus events: share visibility with its share body, and an animation stop.
 * Gift sending runs through activity results: the contact picker sets receiver, the gift field
 * picks a free send, the pay screen or a coupon order, and a pay result opens a chat.
 */
package com.dalvotor.gaga.me;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import chat.module.ui.activity.FollowActivity;
import chat.module.ui.body.ChatInfo;
import chat.module.ui.body.send.SendHelpBean;
import chat.module.ui.help.IMHelp;
import chat.module.ui.help.chat.ChatApi;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dortavan.imeet.app.event.BaseEvent;
import com.dortavan.imeet.app.event.H5RightFreshEvent;
import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.MiddlewareWebChromeBase;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.dalvotor.gaga.GaGaApplication;
import com.dalvotor.gaga.R;
import com.dalvotor.gaga.base.arouter.chat.JumpChatUtils;
import com.dalvotor.gaga.base.event.EventBean;
import com.dalvotor.gaga.base.event.EventConstant;
import com.dalvotor.gaga.base.h5.jsbridge.JsBridgeHander;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.manager.UserManager;
import com.dalvotor.gaga.base.service.manager.ServiceManagerKt;
import com.dalvotor.gaga.base.share.ShareBody;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.BaseApi;
import com.dalvotor.gaga.base.sys.common.BaseWebActivity;
import com.dalvotor.gaga.base.sys.common.Common;
import com.dalvotor.gaga.base.sys.common.SharedPreferencesManager;
import com.dalvotor.gaga.base.sys.pojo.Active;
import com.dalvotor.gaga.base.sys.pojo.Contact;
import com.dalvotor.gaga.base.sys.pojo.CouponOrder;
import com.dalvotor.gaga.base.sys.pojo.ShopGift;
import com.dalvotor.gaga.base.sys.util.Util;
import com.dalvotor.gaga.base.sys.view.CustomToast;
import com.dalvotor.gaga.base.sys.view.webview.ObservableWebView;
import com.dalvotor.gaga.gift.shopGiftsPay.ShopGiftsPayActivity;
import com.dalvotor.gaga.hybird.agentweb.chrome.utils.MiddlewareChromeClient;
import com.dalvotor.lib.bar.ImmersionBar;
import com.dalvotor.lib.base.utils.Utils;
import com.dalvotor.lib.dialog.BaseNiceDialog;
import com.dalvotor.lib.dialog.NiceDialog;
import com.dalvotor.lib.dialog.ViewConvertListener;
import com.dalvotor.lib.dialog.ViewHolder;
import com.dalvotor.lib.glide.image.ImageLoader;
import com.dalvotor.lib.titlebar.TitleBar;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registered under this router path so it can be opened by path instead of by class.
 */
@Route(path = "/app/ActiveDetialActivity")
public class ActiveDetialActivity extends BaseWebActivity {

    /**
     * Request code for ShopGiftsPayActivity; its OK result opens a chat with receiver and closes
     * this screen. It differs from REQUEST_SELECT_CONTACT (2006), so both share one switch in
     * onActivityResult.
     */
    public static final int GIFTPAY = 1001;

    //region view

    private TitleBar titleBar;
    /**
     * Passed to webView.setTransView in full-screen mode, so the web view can fade this bar's
     * background as the page scrolls.
     */
    private LinearLayout titleLayout;
    /**
     * Created in initAgentWeb when still null and handed to AgentWeb, so initAgentWeb must run
     * before any code that calls methods on it.
     */
    private ObservableWebView webView;
    private ImageView backImage;
    /**
     * Built once in initAgentWeb; later calls reuse it and only load targetUrl again.
     */
    public AgentWeb mAgentWeb;
    private FrameLayout webContainer;
    /**
     * Filled from H5RightFreshEvent; onShareClick does nothing while it is null.
     */
    public ShareBody shareBody;
    /**
     * Read by onActivityResult to decide how the chosen receiver gets the gift.
     */
    public ShopGift gift;
    /**
     * Set from the contact picker result and used by the free send, pay screen, coupon order and
     * chat jump.
     */
    public Contact receiver;

    private View leftLayout;

    //endregion

    //region func-init data

    private boolean fromSplash;
    /**
     * Comes from the Serializable extra "active"; its actFlag selects inline HTML (1) or a URL (2)
     * when no target URL is given.
     */
    private Active active;
    private boolean fullScreen;
    /**
     * Checked before fullScreen in initLayout, so an advert that is also full-screen gets the
     * advert layout.
     */
    private boolean advert;

    /**
     * Starts true and is set false by the first onPageFinished.
     */
    private boolean firstPageLoad = true;

    /**
     * Filled from the splash title, the active's title or the page's own title, but the title bar
     * is set from it only once, in initView.
     */
    private String pageTitle;
    /**
     * Taken from the "fromsplashurl" extra and replaced by handleUrl's result before any load.
     */
    private String targetUrl;
    private String splashTitle;

    //endregion

    //region init

    private void bindView() {
        titleBar = findViewById(R.id.layout_title);
        titleLayout = findViewById(R.id.fl_title);
        leftLayout = findViewById(R.id.left_layout);
        // Routed through onNoDoubleClick, which only acts when the view id is left_layout.
        leftLayout.setOnClickListener(v -> onNoDoubleClick(v));
    }
    //endregion

    //region business logic

    private static final int REQUEST_SELECT_CONTACT = 2006;

    /**
     * Only records the page title; progress is passed straight to the base class.
     */
    private final WebChromeClient webChromeClient = new WebChromeClient() {
        // 网页加载进度
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }

        // 页面title
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            pageTitle = title;
        }
    };

    /**
     * Wraps a BridgeWebViewClient so JS-bridge URLs are handled before normal loading; the bridge
     * client captures the webView field when this client is created, so the field must already be
     * set.
     */
    private WebViewClient createWebViewClient() {
        return new WebViewClient() {

            private final BridgeWebViewClient bridgeWebViewClient = new BridgeWebViewClient(webView);


            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // handleUrlLoad runs only for its side effect of possibly opening an external app;
                // the bridge client decides the return value.
                handleUrlLoad(url);
                return bridgeWebViewClient.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                handleUrlLoad(request.getUrl().toString());
                // The newer overload gives the bridge first chance and falls back to AgentWeb's
                // own handling when the bridge declines.
                if (bridgeWebViewClient.shouldOverrideUrlLoading(view, request.getUrl().toString()))
                    return true;
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Forwarding lets the bridge library prepare the finished page; without it bridge
                // calls from the page would not be set up.
                bridgeWebViewClient.onPageFinished(view, url);
                if (firstPageLoad) {
                    firstPageLoad = false;
                }
            }
        };
    }

    private boolean handleUrlLoad(String url) {
        if (!TextUtils.isEmpty(url) && url.startsWith("http")) {
            return true;
        }
        return tryOpenExternal(url);
    }

    private boolean tryOpenExternal(String url) {
        if (TextUtils.isEmpty(url))
            return false;
        try {
            if (!url.startsWith("http") || !url.startsWith("https") || !url.startsWith("ftp")) {
                Uri uri = Uri.parse(url);
                String host = uri.getHost();
                String scheme = uri.getScheme();
                // Both host and scheme must be present, so schemes without a host part are never
                // sent out.
                if (!TextUtils.isEmpty(host) && !TextUtils.isEmpty(scheme)) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    // Checking for a handler first keeps startActivity from throwing when no app
                    // can view the URI.
                    if (canHandleIntent(intent)) {
                        startActivity(intent);
                        return true;
                    }
                }
            }
        } catch (Exception e) {

        }

        // Reached for an empty URL, a URI lacking host or scheme, no matching app, or any
        // exception during parsing or launch.
        return false;
    }

    private boolean canHandleIntent(Intent intent) {
        // MATCH_DEFAULT_ONLY limits the query to activities that an implicit startActivity could
        // actually pick.
        return GaGaApplication.getInstance().getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0;
    }

    //region logic-bridge

    private void bindJsBridge() {
        // The bridge handler is attached only when a web view exists.
        if (webView != null)
            new JsBridgeHander(webView, "", this, false);
    }

    private void onNoDoubleClick(View v) {
        if (v.getId() == R.id.left_layout) {
            back();
        }
    }

    //region rx

    private void updateRightLayout(H5RightFreshEvent event) {
        // INVISIBLE rather than GONE keeps the right slot's space in the bar when the page hides
        // the share button.
        titleBar.setRightLayoutVisibility(event.getVisible() ? View.VISIBLE : View.INVISIBLE);
        shareBody = event.getShareBody();
    }

    private void onH5RightFresh(H5RightFreshEvent event){
        // runOnUiThread runs at once on the main thread and posts otherwise, so the title bar is
        // touched only from the UI thread.
        runOnUiThread(()-> updateRightLayout(event));
    }

    private void onAnimationStop(BaseEvent baseEvent){
        // Asks the page to stop its animation by calling its animationStop script function.
        runOnUiThread(this::stopAnimation);

    }

    //endregion

    //region ui refresh

    private void initAgentWeb() {
        // The wrapper is built once; a second call skips building and only reloads targetUrl.
        if (mAgentWeb == null) {
            if (null == webView) {
                // The same instance is given to AgentWeb through setWebView and used directly by
                // this class, so both act on one web view.
                webView = new ObservableWebView(this);
            }
            mAgentWeb = AgentWeb.with(this)
                    .setAgentWebParent(webContainer, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                    .useDefaultIndicator(ContextCompat.getColor(this, R.color.browser_progress_color), 2)
                    .setWebViewClient(createWebViewClient())
                    .setWebChromeClient(webChromeClient)
                    .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                    .useMiddlewareWebChrome(getMiddlewareWebChrome())
                    .setSecurityType(AgentWeb.SecurityType.DEFAULT_CHECK)
                    .setAgentWebWebSettings(AbsAgentWebSettings.getInstance())
                    .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DERECT)
                    .setWebView(webView)
                    .createAgentWeb().ready()
                    .get();

        }

        // Loads the handleUrl-extended URL; initView may load it again afterwards when it is
        // non-empty.
        mAgentWeb.getUrlLoader().loadUrl(targetUrl);
        // Bound after AgentWeb setup so the handler attaches to the configured web view.
        bindJsBridge();
    }


    /**
     * Supplies the middleware chrome client chained into AgentWeb in initAgentWeb.
     */
    public MiddlewareWebChromeBase getMiddlewareWebChrome() {
        return new MiddlewareChromeClient();
    }

    /**
     * Hands the download URL to whichever app views it; only url is used, the other download
     * details are ignored.
     */
    private void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

    private void onTranslucentChanged(int level) {
        // Scroll level above 48 switches to the solid look: title shown, dark back and share
        // icons. E.g. level 60 shows the title with back and share_right_black; level 30 hides it
        // and uses icon_return and share_right_white.
        titleBar.getTitle().setVisibility(level > 48 ? View.VISIBLE : View.GONE);
        if (level > 48) {
            titleBar.setLeftImageResource(R.drawable.back);
            titleBar.setRightImageResource(R.drawable.share_right_black);
        } else {
            titleBar.setLeftImageResource(R.drawable.icon_return);
            titleBar.setRightImageResource(R.drawable.share_right_white);
        }
        // Dark status-bar text is applied only on devices that support it, following the same
        // level threshold.
        if (ImmersionBar.isSupportStatusBarDarkFont()) {
            mImmersionBar
                    .statusBarDarkFont(level > 48)
                    .init();
        }
    }

    private void onShareClick(View v) {
        if (shareBody == null) {
            return;
        }
        // Passes the title, content, image and link of the share body from the last H5 event to
        // the share helper.
        ThirdShareHelper.getInstance().shareAvitve(
                shareBody.getShareTitle(),
                shareBody.getShareContent(),
                shareBody.getShareImageUrl(),
                shareBody.getShareUrl(),
                activity
        );
    }

    private void onBackIconClick(View v) {
        back();
    }

    private void stopAnimation() {
        // Uses a javascript: URL to call a page function, which relies on JavaScript having been
        // enabled in initView.
        webView.loadUrl("javascript:animationStop()");
    }

    //endregion

    public String handleUrl(String url) {

        if (!TextUtils.isEmpty(url)) {

            Map<?, ?> map = BaseManager.INSTANCE.initHeaderMap();
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                if (url.contains("?")) {
                    url = url + "&" + entry.getKey() + "=" + entry.getValue();
                } else {
                    url = url + "?" + entry.getKey() + "=" + entry.getValue();
                }

            }


            // Logged-in users add gagaId, pcId, token and lang; otherwise gagaId and token both
            // carry the unlogged-in token, no pcId is added, and lang is the unlogged-in language.
            if (BaseManager.isLogined()) {
                url = url + "&gagaId=" + BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId();
                url = url + "&pcId=" + BaseManager.INSTANCE.getCurrentGagaInfo().getPcId();
                url = url + "&token=" + UserManager.INSTANCE.getToken();
                url = url + "&lang=" + BaseManager.INSTANCE.getCurrentGagaInfo().getLangId();
            } else {

                url = url + "&gagaId=" + Common.UNLOGINUSERTOKEN;
                url = url + "&token=" + Common.UNLOGINUSERTOKEN;
                url = url + "&lang=" + Util.getUnloginLanguage_Server(Utils.getApp());
            }
        }
        return url;
    }

    //endregion

    //region override

    @Override
    public void initBar() {
        // Transparent status bar so full-screen pages can draw under it; the tag "active" names
        // this bar configuration.
        mImmersionBar
                .transparentStatusBar()
                .navigationBarColor(R.color.colorPrimary)
                .addTag("active").init();

    }

    @Override
    public int initLayout() {
        // getExtras() must not be null here; a missing "active" entry leaves active null, which
        // initView checks.
        active = (Active) getIntent().getExtras().getSerializable("active");
        fromSplash = getIntent().getBooleanExtra("isfromsplash", false);
        fullScreen = getIntent().getBooleanExtra("isFull", false);
        advert = getIntent().getBooleanExtra("isAdvert", false);
        targetUrl = getIntent().getStringExtra("fromsplashurl");
        splashTitle = getIntent().getStringExtra("fromsplashtitle");


        // Done before any layout or view work, so every later load of targetUrl uses the extended
        // URL.
        targetUrl = handleUrl(targetUrl);


        // advert takes priority; the full-screen layout also switches the status bar to light
        // text.
        if (advert){
            return R.layout.activity_activedetial_advert;
        }
        if (fullScreen){
            setBarDarkFont(false);
            return R.layout.activity_activedetial_full;
        }
        return R.layout.activity_activedetial;
    }

    @Override
    public void initListener() {
        // Needs webView, so initView calls this only after initAgentWeb has run.
        webView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength)
                -> onDownloadStart(url, userAgent, contentDisposition, mimetype, contentLength));
    }

    @Override
    public void initView() {
        bindView();
        // The advert layout hides the title bar and relies on its own iv_back_web image for going
        // back.
        if (advert) {
            titleBar.setVisibility(View.GONE);
            backImage = findViewById(R.id.iv_back_web);
            backImage.setOnClickListener(v -> onBackIconClick(v));
        }
        // Must be found before initAgentWeb, because AgentWeb inserts its view into this
        // container.
        webContainer = (FrameLayout) findView(R.id.web_container);

        initAgentWeb();

        // A splash launch or any non-empty splash title wins over the active's title, even when
        // the splash title is null.
        if (fromSplash || !TextUtils.isEmpty(splashTitle)) {
            pageTitle = splashTitle;
        } else if (null != active) {
            //标题
            pageTitle = active.getActTitle();
        }
        // Full-screen pages start transparent with white icons and no title; onTranslucentChanged
        // swaps them as the user scrolls.
        if (fullScreen) {
            titleBar.getTitle().setVisibility(View.GONE);
            titleBar.setLeftImageResource(R.drawable.icon_return);
            titleBar.setRightImageResource(R.drawable.share_right_white);
            webView.setTranslucentChangedListener(this::onTranslucentChanged);
            webView.setTransView(titleLayout);
            webView.setTransColor(ContextCompat.getColor(activity, R.color.white));

            // The share button is wired only in full-screen mode.
            titleBar.setRightLayoutClickListener(this::onShareClick);
        }


        WebSettings webSettings = webView.getSettings();

        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);// 适应分辨率
        webSettings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        webSettings.setTextZoom(100);
        webSettings.setDomStorageEnabled(true);
        // 1024*1024*8 = 8,388,608 bytes, an 8 MiB app cache kept under the app's cache directory.
        webSettings.setAppCacheMaxSize(1024*1024*8);
        String appCachePath = getApplicationContext().getCacheDir().getAbsolutePath();
        webSettings.setAppCachePath(appCachePath);
        webSettings.setAllowFileAccess(true);
        webSettings.setAppCacheEnabled(true);
        // Called after the settings so the download listener is set on the same configured web
        // view.
        initListener();


        titleBar.setTitle(pageTitle);
        // Hidden until an H5RightFreshEvent asks for it.
        titleBar.setRightLayoutVisibility(View.INVISIBLE);

        webView.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
        // A splash launch or a non-empty target URL loads that URL; only otherwise does the active
        // decide the content.
        if (fromSplash || !TextUtils.isEmpty(targetUrl)) {
            webView.loadUrl(targetUrl);
            webSettings.setJavaScriptEnabled(true);//支持JS
            webSettings.setBuiltInZoomControls(false);//不支持设定缩放按钮
            webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        } else {
            // Without an active and a target URL nothing is loaded, but the event observers below
            // are also skipped.
            if (null == active) {
                return;
            }
            // actFlag 1 renders the active's HTML with no base URL; flags other than 1 or 2 load
            // nothing.
            if (active.getActFlag() == 1) {
                String content = active.getActContent();
                if (content == null) {
                    return;
                }
                webView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
                webSettings.setBuiltInZoomControls(false);// 不支持设定缩放按钮
                webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
                webSettings.setDefaultTextEncodingName("UTF-8");
            } else if (active.getActFlag() == 2) {
                String url = active.getActUrl();
                // The current user's gagaId is added as "key", using "?" or "&" depending on
                // whether the URL already has a query.
                if (url.contains("?")) {
                    url = url + "&" + "key=" + BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId();
                } else {
                    url = url + "?" + "key=" + BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId();
                }

                webView.loadUrl(url);

                webSettings.setJavaScriptEnabled(true);//支持JS
                webSettings.setBuiltInZoomControls(false);//不支持设定缩放按钮
                webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            }
        }
        // Both observers are tied to this activity's lifecycle, so they stop with it.
        LiveEventBus.get(EventConstant.INSTANCE.getEVENT_H5_RIGHT_CLICK(), H5RightFreshEvent.class).observe(this,this::onH5RightFresh);
        LiveEventBus.get(EventConstant.INSTANCE.getEVENT_H5_ANIMATIONSTOP_CLICK(), BaseEvent.class).observe(this,this::onAnimationStop);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled; a cancelled picker or pay screen leaves the current
        // state as it was.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_SELECT_CONTACT:
                    receiver = data.getParcelableExtra("contact");
                    if (null != gift) {
                        // Free send when the user's level is 30 or the price is zero or less,
                        // unless forceCharge is 1. E.g. price "5.00", level 10, forceCharge 0 goes
                        // to the coupon flow; level 30 sends free; forceCharge 1 always opens the
                        // pay screen.
                        if ((SharedPreferencesManager.getInstance().getLevel() == 30 || Double.parseDouble(gift.getCurrencyPrice()) <= 0) && gift.getForceCharge() != 1) {
                            showWaitDialog();
                            BaseApi.getInstance().sendgift(receiver.getGagaId(), gift.getGoodsId(), new ApiCallback<String>(activity) {
                                @Override
                                public void onFailure(int i, String s) {
                                    super.onFailure(i, s);
                                    cancelWaitDialog();
                                    CustomToast.showMessage(getResources().getString(R.string.sendgift_fail));
                                }

                                @Override
                                public void onSuccess(int i, String s) throws JSONException {
                                    cancelWaitDialog();
                                    // Result code 0 counts as success; any other code shows the
                                    // failure toast.
                                    if (0 == i) {
                                        CustomToast.showMessage(getResources().getString(R.string.sendgift_success));
                                        // If the chat with this receiver is the open one, an
                                        // EventBus event lets it show the gift; otherwise an IM
                                        // text with message type 30 and the gift's id and image is
                                        // sent to the receiver.
                                        if (ChatApi.get().isValid() && TextUtils.equals(receiver.getImUser(), ChatApi.get().chatApiData.getChatInfo().getChatImId())) {
                                            EventBean eventBean = new EventBean();
                                            eventBean.setObject(gift);
                                            eventBean.setEvent("virtual_gift_give");
                                            EventBus.getDefault().post(eventBean);
                                        } else {
                                            Map<String, Object> map = new HashMap<>();
                                            map.put("messagetype", "30");
                                            map.put("goodsId", gift.getGoodsId());
                                            map.put("filePath", "https://images.example/" + gift.getImage());
                                            IMHelp.sendText(
                                                    getString(R.string.I_give_you_a_gift_go_home_to_see_it_personally, gift.getGoodsName()),
                                                    map,
                                                    new ChatInfo(ActiveDetialActivity.this, false, receiver),
                                                    new SendHelpBean());
                                        }
                                    } else {
                                        CustomToast.showMessage(getResources().getString(R.string.sendgift_fail));
                                    }
                                }
                            });
                        } else {
                            // Forced-charge gifts go straight to the pay screen with the
                            // receiver's details; other paid gifts try a coupon order first.
                            if (gift.getForceCharge() == 1) {
                                startActivityForResult(new Intent(this,
                                        ShopGiftsPayActivity.class).putExtra("goods", gift)
                                        .putExtra("receiverId", receiver.getGagaId())
                                        .putExtra("nickname", receiver.getNickName())
                                        .putExtra("imuser", receiver.getImUser())
                                        .putExtra("headurl", receiver.getAvatarUrl()), GIFTPAY);
                            } else {
                                sendGiftWithCoupon(gift);
                            }
                        }
                    }
                    break;
                // After a successful payment, opens a chat with the receiver carrying the gift's
                // name and image, then closes this screen.
                case GIFTPAY:
                    if (receiver != null) {
                        Bundle bundle = new Bundle();
                        bundle.putString("giftName", gift.getGoodsName());
                        bundle.putString("giftImage", gift.getImage());
                        bundle.putBoolean("isGift", true);
                        JumpChatUtils.INSTANCE.push(
                                false,
                                receiver.getImUser(),
                                receiver.getGagaId(),
                                receiver.getAvatarUrl(),
                                receiver.getNickName(),
                                bundle,
                                this);

                        finish();
                    }
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // A launch from the splash goes to the home screen before closing; any other launch simply
        // closes.
        super.onBackPressed();
        if (fromSplash) {
            ServiceManagerKt.mainService().toHome(this);
            finish();
        } else {
            finish();
        }
    }
    //endregion

    public void sendGift(ShopGift gift) {
        // Opens the contact picker with source 1; the chosen contact returns through
        // REQUEST_SELECT_CONTACT, where the gift field decides the send path.
        Intent intent = new Intent(this, FollowActivity.class);
        intent.putExtra("source", 1);
        startActivityForResult(intent, REQUEST_SELECT_CONTACT);
    }

    private void showGiftDialog(final ShopGift gift) {

        // The dialog cannot be dismissed by tapping outside; only the cancel icon or the send
        // button close it.
        NiceDialog.init()
                .setLayoutId(R.layout.alert_dialog_send_gift)
                .setConvertListener(new ViewConvertListener() {

                    private void sendGiftFromDialog(BaseNiceDialog dialog, ShopGift gift, View v){
                        dialog.dismiss();
                        sendGift(gift);
                    }

                    @Override
                    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                        holder.setText(R.id.tv_title, gift.getGoodsName());
                        holder.setText(R.id.tv_price, gift.getCurrencyPrice());
                        ImageLoader.getInstance().loadImage((ImageView) holder.getView(R.id.iv_image), "https://images.example/" + gift.getImage());
                        // This is exactly the negation of the free-send test in onActivityResult,
                        // so charged gifts show their price; free ones show 0.00 next to the
                        // struck-through original price.
                        if ((SharedPreferencesManager.getInstance().getLevel() != 30 && Double.parseDouble(gift.getCurrencyPrice()) > 0) || gift.getForceCharge() == 1) {
                            holder.getView(R.id.tv_vip_hint).setVisibility(View.GONE);
                        } else {
                            holder.getView(R.id.tv_vip_hint).setVisibility(View.VISIBLE);
                            holder.setText(R.id.tv_vip_hint, "(" + getResources().getString(R.string.fictitious_gift_vip_hint) + ")");
                            holder.setText(R.id.tv_price, "0.00");
                            holder.setText(R.id.tv_price_old, gift.getCurrencyPrice());
                            ((TextView) holder.getView(R.id.tv_price_old)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                            ((TextView) holder.getView(R.id.tv_price_old)).getPaint().setAntiAlias(true);//抗锯齿
                        }
                        holder.setOnClickListener(R.id.iv_cancel, v -> dialog.dismiss());
                        // Sending closes the dialog before starting the contact picker.
                        holder.setOnClickListener(R.id.btn_send, v -> sendGiftFromDialog(dialog, gift, v));

                    }
                })
                .setMargin(30)
                .setOutCancel(false)
                .show(getSupportFragmentManager());

    }

    /**
     * Asks for a coupon order of type 3 for this gift; on failure the error is shown and the pay
     * screen still opens with an empty CouponOrder.
     */
    private void sendGiftWithCoupon(ShopGift gift) {
        showWaitDialog();
        BaseApi.getInstance().CouponOrder(3, gift.getGoodsId(), gift.getCurrencyPrice(), "", new ApiCallback<String>(activity) {
            @Override
            public void onFailure(int i, String s) {
                super.onFailure(i, s);
                cancelWaitDialog();
                CustomToast.showMessage(s);
                startActivityForResult(new Intent(ActiveDetialActivity.this,
                        ShopGiftsPayActivity.class).putExtra("goods", gift)
                        .putExtra("receiverId", receiver.getGagaId())
                        .putExtra("couponOrder", new CouponOrder())
                        .putExtra("nickname", receiver.getNickName())
                        .putExtra("imuser", receiver.getImUser())
                        .putExtra("headurl", receiver.getAvatarUrl()), GIFTPAY);
            }

            @Override
            public void onSuccess(int i, String s) throws JSONException {
                cancelWaitDialog();
                CouponOrder order = new CouponOrder();
                if (0 == i) {
                    // Only result code 0 parses the "CouponOrder" object from the response;
                    // otherwise a default order is passed on.
                    order = new Gson().fromJson(new JSONObject(s).getJSONObject("CouponOrder").toString(), CouponOrder.class);
                }

                // Issue types 1 and 2 set the order's pGold to the gift price; other types leave
                // it as parsed.
                switch (order.getCouponsIssueType()) {
                    case 1:
                        order.setPGold(Double.valueOf(gift.getCurrencyPrice()));
                        break;
                    case 2:
                        order.setPGold(Double.valueOf(gift.getCurrencyPrice()));
                        break;
                }
                // Opens the pay screen with the gift, receiver details and the order; its OK
                // result comes back under GIFTPAY.
                startActivityForResult(new Intent(ActiveDetialActivity.this,
                        ShopGiftsPayActivity.class).putExtra("goods", gift)
                        .putExtra("receiverId", receiver.getGagaId())
                        .putExtra("couponOrder", order)
                        .putExtra("nickname", receiver.getNickName())
                        .putExtra("imuser", receiver.getImUser())
                        .putExtra("headurl", receiver.getAvatarUrl()), GIFTPAY);
            }
        });
    }

}
