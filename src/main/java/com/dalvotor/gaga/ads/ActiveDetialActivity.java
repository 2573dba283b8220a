/*
 * Hosts an activity web page in an AgentWeb-managed WebView, picking a full-screen or titled
 * layout from intent extras and loading either a splash URL decorated with session query
 * parameters or the content of an Active record (inline HTML or a keyed URL). getLayoutId runs
 * first to read the extras and choose the layout; initView then binds views, builds AgentWeb, sets
 * up the title bar and subscribes to LiveEventBus channels. Those events drive the share button's
 * visibility, stopping page animations and blind-box gift flows. Gift sending goes through
 * FollowActivity to pick a receiver; onActivityResult then pays through MineShopGiftsPayActivity
 * or sends directly, and an OK GIFTPAY result opens a chat with the receiver and closes the page.
 */
package com.dalvotor.gaga.ads;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import chat.module.request.IMRequestHelper;
import chat.module.ui.activity.FollowActivity;
import chat.module.ui.body.ChatInfo;
import chat.module.ui.body.send.SendHelpBean;
import chat.module.ui.help.IMHelp;
import chat.module.ui.help.chat.ChatApi;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dortavan.imeet.app.event.BaseEvent;
import com.dortavan.imeet.app.event.CommonEvent;
import com.dortavan.imeet.app.event.H5RightFreshEvent;
import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.MiddlewareWebChromeBase;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.dalvotor.gaga.R;
import com.dalvotor.gaga.base.arouter.chat.JumpChatUtils;
import com.dalvotor.gaga.base.event.EventBean;
import com.dalvotor.gaga.base.event.EventConstant;
import com.dalvotor.gaga.base.h5.jsbridge.JsBridgeHander;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.manager.UserManager;
import com.dalvotor.gaga.base.service.manager.ServiceManagerKt;
import com.dalvotor.gaga.base.share.ShareBottomDialog;
import com.dalvotor.gaga.base.share.body.ShareBody;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.Status;
import com.dalvotor.gaga.base.sys.api.finance.FinanceApi;
import com.dalvotor.gaga.base.sys.api.goods.GoodsApi;
import com.dalvotor.gaga.base.sys.api.messages.MessagesApi;
import com.dalvotor.gaga.base.sys.common.BaseWebActivity;
import com.dalvotor.gaga.base.sys.common.Common;
import com.dalvotor.gaga.base.sys.common.SharedPreferencesManager;
import com.dalvotor.gaga.base.sys.util.Util;
import com.dalvotor.gaga.base.sys.view.CustomToast;
import com.dalvotor.gaga.base.sys.view.webview.ObservableWebView;
import com.dalvotor.gaga.base.widget.gifts.dialog.ChatBlindBoxGiftOpenResultDialog;
import com.dalvotor.gaga.base.widget.gifts.dialog.ChatGiftIntroduceDialog;
import com.dalvotor.gaga.base.widget.gifts.model.GiveGiftResponse;
import com.dalvotor.gaga.data.model.base.BaseResponse;
import com.dalvotor.gaga.data.model.pojo.Active;
import com.dalvotor.gaga.data.model.pojo.Contact;
import com.dalvotor.gaga.data.model.pojo.CouponOrder;
import com.dalvotor.gaga.data.model.pojo.ShopGift;
import com.dalvotor.gaga.data.model.pojo.gift.OpenBlindBoxGift;
import com.dalvotor.gaga.hybird.agentweb.chrome.dialog.ChromeBottomBarUtils;
import com.dalvotor.gaga.hybird.agentweb.chrome.dialog.SearchController;
import com.dalvotor.gaga.hybird.agentweb.chrome.utils.MiddlewareChromeClient;
import com.dalvotor.gaga.mine.pay.gift.MineShopGiftsPayActivity;
import com.dalvotor.lib.bar.ImmersionBar;
import com.dalvotor.lib.base.utils.KeyboardUtils;
import com.dalvotor.lib.base.utils.Utils;
import com.dalvotor.lib.dialog.BaseNiceDialog;
import com.dalvotor.lib.dialog.CustomDialog;
import com.dalvotor.lib.dialog.NiceDialog;
import com.dalvotor.lib.dialog.ViewConvertListener;
import com.dalvotor.lib.dialog.ViewHolder;
import com.dalvotor.lib.dialog.livesvga.LiveSvgaCallback;
import com.dalvotor.lib.dialog.livesvga.LiveSvgaDialog;
import com.dalvotor.lib.glide.image.ImageLoader;
import com.dalvotor.lib.titlebar.TitleBar;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registered with ARouter under this path so other modules can open it by route; getLayoutId reads
 * the extras 'active', 'isfromsplash', 'isFull', 'fromsplashurl' and 'fromsplashtitle'.
 */
@Route(path = "/app/ActiveDetialActivity")
public class ActiveDetialActivity extends BaseWebActivity {

    /**
     * Request code for MineShopGiftsPayActivity; an OK result under it in onActivityResult opens a
     * chat with receiver and finishes this page.
     */
    public static final int GIFTPAY = 1001;
    /**
     * Request code for FollowActivity, which sendGift launches so the user can choose who receives
     * the gift.
     */
    private static final int FOLLOW_REQUEST_CODE = 2006;
    public AgentWeb mAgentWeb;
    public JsBridgeHander jsBridgeHandler;
    /**
     * Contact picked in FollowActivity, set when FOLLOW_REQUEST_CODE returns OK; payForGift and
     * the GIFTPAY branch read its id, name, IM user and avatar.
     */
    public Contact receiver;
    /**
     * Gift that the FOLLOW_REQUEST_CODE branch continues with once a receiver is chosen; that
     * branch does nothing when it is null.
     */
    public ShopGift selectedGift;
    /**
     * Share content delivered by H5RightFreshEvent through refreshRightButton.
     */
    public ShareBody shareBody;

    /**
     * initView sets it from the splash title or from Active and shows it in the title bar;
     * onReceivedTitle later stores page titles here without setting the title bar again.
     */
    private String title;
    /**
     * Starts as the decorated splash URL, and onPageFinished replaces it with each newly finished
     * URL; showShareDialog shares whatever it holds.
     */
    private String url;
    private ObservableWebView webView;
    private TitleBar titleBar;
    private LinearLayout titleLayout;
    private FrameLayout webContainer;
    private SearchController searchController;
    /**
     * True selects the full-screen layout, in which the title bar changes style as the page
     * scrolls, through updateTitleStyle.
     */
    private boolean isFull;
    private ImageView logoImage;
    private boolean firstLoad = true;
    private View backView;
    /**
     * Set in getLayoutId when the splash title mentions a blind box; it swaps the right-hand icons
     * and makes the right button open ChatGiftIntroduceDialog.
     */
    private boolean isBlindBoxTheme = false;
    //是否是冷启动
    private boolean fromSplash;
    /**
     * Title from the launching intent; when it is non-empty, initView uses it instead of Active's
     * title.
     */
    private String fromSplashTitle;

    /**
     * Activity record from the 'active' extra; when no splash URL is given, its actFlag chooses
     * inline HTML (1) or a URL (2).
     */
    private Active active;


    /**
     * Gives the host shown in the share dialog's title, falling back to a fixed default host when
     * the URL is empty or cannot be parsed.
     */
    public String getHostNameFromUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return "app.example";
        }
        try {
            return new URL(url).getHost();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        return "app.example";
    }

    /**
     * Runs before the content view is set, so it is also where the intent extras are read; every
     * field that initView depends on is filled here.
     */
    @Override
    public int getLayoutId() {
        getMImmersionBar()
                .transparentStatusBar()
                .navigationBarColor(R.color.colorPrimary)
                .addTag("active")
                .init();
        // The launching intent must carry an extras bundle; 'active' itself may be absent, in
        // which case active stays null.
        active = (Active) getIntent().getExtras().getSerializable("active");
        fromSplash = getIntent().getBooleanExtra("isfromsplash", false);
        isFull = getIntent().getBooleanExtra("isFull", false);
        url = getIntent().getStringExtra("fromsplashurl");
        // The splash URL is decorated at once with header and session parameters, so later loads
        // and the share dialog use the decorated form.
        url = handleUrl(url);
        fromSplashTitle=getIntent().getStringExtra("fromsplashtitle");

        // A title containing 'Blind Box' or its Chinese form turns on the blind-box theme; the
        // match is case-sensitive.
        if (fromSplashTitle != null && (fromSplashTitle.contains("Blind Box")||
                fromSplashTitle.contains("盲盒"))
        ){
            isBlindBoxTheme=true;
        }
        // Full-screen mode also darkens the status bar font and makes the status bar translucent
        // so the page draws beneath it.
        if (isFull) {
            getMImmersionBar().statusBarDarkFont(true).init();
            setStatusBarTranslucent(true);
            return R.layout.activity_activedetial_full;
        } else {
            return R.layout.activity_activedetial;
        }
    }

    /**
     * Supplies the middleware chrome client that initAgentWeb installs into AgentWeb.
     */
    public MiddlewareWebChromeBase getMiddlewareWebChrome() {
        return new MiddlewareChromeClient();
    }

    /**
     * Appends every entry of the base header map as a query parameter, using '?' when the URL has
     * none yet and '&' otherwise, then adds identity, token, language and a millisecond timestamp.
     * Example: 'page' with map {a=1} and a logged-in user becomes
     * 'page?a=1&gagaId=…&pcId=…&token=…&lang=…&clientTimestamp=…'. Null or empty input is returned
     * unchanged.
     */
    public String handleUrl(String targetUrl) {
        if (!TextUtils.isEmpty(targetUrl)) {
            Map<String, String> initBaseParamsMap = BaseManager.INSTANCE.initHeaderMap();
            Iterator<Map.Entry<String, String>> iterator = initBaseParamsMap.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, String> entry = iterator.next();
                if (targetUrl.contains("?")) {
                    targetUrl = targetUrl + "&" + entry.getKey() + "=" + entry.getValue();
                } else {
                    targetUrl = targetUrl + "?" + entry.getKey() + "=" + entry.getValue();
                }
            }
            // Logged-in users get their own ids, token and language; otherwise the
            // UNLOGINUSERTOKEN constant fills both gagaId and token, no pcId is added, and the
            // language comes from the unlogged-in setting.
            if (BaseManager.isLogined()) {
                targetUrl=targetUrl + "&gagaId=" + BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId();
                targetUrl=targetUrl+"&pcId="+BaseManager.INSTANCE.getCurrentGagaInfo().getPcId();
                targetUrl=targetUrl + "&token=" + UserManager.INSTANCE.getToken();
                targetUrl=targetUrl+"&lang="+BaseManager.INSTANCE.getCurrentGagaInfo().getLangId();
                targetUrl = targetUrl + "&clientTimestamp=" + System.currentTimeMillis();
            } else {
                targetUrl = targetUrl + "&gagaId=" + Common.UNLOGINUSERTOKEN;
                targetUrl = targetUrl + "&token=" + Common.UNLOGINUSERTOKEN;
                targetUrl = targetUrl + "&lang=" + Util.getUnloginLanguage_Server(Utils.getApp());
                targetUrl = targetUrl + "&clientTimestamp=" + System.currentTimeMillis();
            }
        }
        return targetUrl;
    }


    /**
     * Hands every WebView download to downloadFile, which opens the URL in another app instead of
     * downloading inside the page.
     */
    public void initListener() {
        webView.setDownloadListener((url, userAgent, contentDisposition, mimetype, length) -> downloadFile(url, userAgent, contentDisposition, mimetype, length));
    }


    /**
     * Kept as a field so this one instance is passed to AgentWeb; only onReceivedTitle adds
     * behaviour, by recording the page title.
     */
    private final WebChromeClient chromeClient = new WebChromeClient() {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            ActiveDetialActivity.this.title = title;
        }
    };

    /**
     * Wraps a JsBridge BridgeWebViewClient inside an AgentWeb WebViewClient, so bridge messages
     * are still parsed while this activity tracks page changes.
     */
    private WebViewClient createWebViewClient() {
        return new WebViewClient() {
            // Created when createWebViewClient runs inside the AgentWeb builder; initAgentWeb
            // assigns webView before that, so the bridge client is bound to the same WebView.
            private final BridgeWebViewClient bridgeClient = new BridgeWebViewClient(webView);

            @Override
            public void onPageFinished(WebView view, String url) {
                bridgeClient.onPageFinished(view, url);
                if (firstLoad) {
                    firstLoad = false;
                }
                // When navigation lands on a new URL, the stored URL is updated and an open
                // in-page search is run again so its results match the new page.
                if (!TextUtils.equals(ActiveDetialActivity.this.url, url)) {
                    ActiveDetialActivity.this.url = url;
                    if (searchController != null && searchController.isShowing()) {
                        searchController.research();
                    }
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // shouldOverrideUrl opens non-http links in another app when one can handle them;
                // whether the WebView skips the load is decided only by the bridge client's
                // answer.
                shouldOverrideUrl(url);
                return bridgeClient.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Same as the legacy overload, except that a false answer from the bridge falls
                // through to AgentWeb's default handling.
                shouldOverrideUrl(request.getUrl().toString());
                if (bridgeClient.shouldOverrideUrlLoading(view, request.getUrl().toString())) {
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, request);
            }
        };
    }

    /**
     * Links starting with http report true without leaving the page; every other link goes to
     * tryOpenExternal.
     */
    private boolean shouldOverrideUrl(String url) {
        if (!TextUtils.isEmpty(url) && (url.startsWith("http"))) {
            return true;
        }
        return tryOpenExternal(url);
    }

    /**
     * Binds the JavaScript bridge handler to the page WebView; handleCommonEvent later calls it to
     * tell the page that a gift was sent.
     */
    private void initJsBridge() {
        if (webView != null) {
            jsBridgeHandler = new JsBridgeHander(webView, "", this, false);
        }
    }

    /**
     * Builds AgentWeb once, reusing webView or creating one and placing it in webContainer, which
     * initView must bind first.
     */
    private void initAgentWeb() {
        if (mAgentWeb == null) {
            if (webView == null) {
                webView = new ObservableWebView(this);
            }
            mAgentWeb = AgentWeb.with(this)
                    .setAgentWebParent(webContainer, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                    .useDefaultIndicator(ContextCompat.getColor(this, R.color.browser_progress_color), 2)
                    .setWebViewClient(createWebViewClient())
                    .setWebChromeClient(chromeClient)
                    .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                    .useMiddlewareWebChrome(getMiddlewareWebChrome())
                    .setSecurityType(AgentWeb.SecurityType.DEFAULT_CHECK)
                    .setAgentWebWebSettings(AbsAgentWebSettings.getInstance())
                    .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DERECT)
                    .setWebView(webView)
                    .createAgentWeb()
                    .ready()
                    .get();
        }
        // The load and the bridge setup run on every call, not only when AgentWeb is first built.
        mAgentWeb.getUrlLoader().loadUrl(url);
        initJsBridge();
    }

    /**
     * True when at least one activity matches the intent with the default category; used so
     * startActivity is called only when something can open the link.
     */
    private boolean canHandleIntent(Intent intent) {
        return getPackageManager()
                .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
                .size() > 0;
    }

    /**
     * Routes the back area's click through onNoDoubleClick, which acts on the view id.
     */
    private void onBackClick(View view) {
        onNoDoubleClick(view);
    }

    /**
     * Uses only the URL, handing it to whichever app views it through ACTION_VIEW; the other
     * download details are ignored.
     */
    private void downloadFile(String url, String userAgent, String contentDisposition, String mimetype, long length) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        Uri uri = Uri.parse(url);
        intent.setData(uri);
        startActivity(intent);
    }

    /**
     * 更新 {@link ActiveDetialActivity#titleBar} 样式
     *
     * @param dy 滚动距离
     */
    private void updateTitleStyle(int dy) {
        // 48 is the scroll threshold: past it the title shows and dark icons replace white ones.
        // Example: dy 60 shows the title with the black back and share icons, while dy 20 hides it
        // and uses the white icons.
        TextView titleView = titleBar.getTitle();
        titleView.setVisibility(dy > 48 ? View.VISIBLE : View.GONE);
        if (dy > 48) {

            titleBar.setLeftImageResource(R.drawable.back);
            if (!isBlindBoxTheme){
                titleBar.setRightImageResource(R.drawable.share_right_black);
            }else{
                titleBar.setRightImageResource(R.drawable.ic_activity_top_right_black);
            }
        } else {
            titleBar.setLeftImageResource(R.drawable.icon_return);
            if (!isBlindBoxTheme){
                titleBar.setRightImageResource(R.drawable.share_right_white);
            }else{
                titleBar.setRightImageResource(R.drawable.ic_activity_top_right_white);
            }

        }

        // Dark status bar text is turned on only past the threshold, and only on devices that
        // support it.
        if (ImmersionBar.isSupportStatusBarDarkFont()) {
            getMImmersionBar().statusBarDarkFont(dy > 48).init();
        }
    }

    private void onShareClick(View view) {
        if (shareBody == null) {
        }
    }

    /**
     * 更新标题右边布局内容
     *
     * @param event 更新标题右边布局事件
     */
    private void refreshRightButton(H5RightFreshEvent event) {
        // Hiding uses INVISIBLE rather than GONE, so the right layout keeps its space in the title
        // bar.
        titleBar.setRightLayoutVisibility(event.getVisible() ? View.VISIBLE : View.INVISIBLE);
        shareBody = event.getShareBody();
    }

    private void onH5RightFresh(H5RightFreshEvent event) {
        // Posted to the UI thread because it changes title bar views.
        runOnUiThread(() -> {
            refreshRightButton(event);
        });
    }

    private void stopAnimation() {
        // Calls the page's animationStop JavaScript function, which the loaded page must define.
        webView.loadUrl("javascript:animationStop()");
    }

    /**
     * Binds the title views; titleLayout is the view that webView tints in full-screen mode, and
     * the back area's click goes through onNoDoubleClick.
     */
    private void bindView() {
        titleBar = findViewById(R.id.layout_title);
        titleLayout = findViewById(R.id.fl_title);
        backView = findViewById(R.id.left_layout);
        backView.setOnClickListener(view -> {
            onBackClick(view);
        });
    }

    private void onAnimationStop(BaseEvent event) {
        runOnUiThread(() -> {
            stopAnimation();
        });
    }

    /**
     * Shown 200 ms after a friend box gift succeeds, through postDelayed in handleCommonEvent.
     */
    private void showGiveSuccessToast() {
        CustomToast.showMessage(getString(R.string.chat_Christmas2017_peopelpage_give_sucess));
    }

    /**
     * Sends a shop gift through the IM request helper using the current user's id. On code 0 with
     * an NFT item id it posts 'openBoxSuccess', asks MessagesApi to open the blind box, plays the
     * box's SVGA animation and then shows the gift's image, name and value. Code 802 offers a
     * recharge dialog, 10100 shows a sold-out toast, and any other code shows the server's
     * message.
     */
    private void sendGiftByChat(String gitfId) {
        IMRequestHelper.INSTANCE.sendShopGiftByChat(gitfId, BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId(), new ApiCallback<BaseResponse<GiveGiftResponse>>() {
            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                CustomToast.showMessage(Status.getErrorStatusMsg("received-gifts", msg, code));
            }

            @Override
            public void onSuccess(int code, BaseResponse<GiveGiftResponse> response) {
                if (code == 0) {
                    // With code 0 but no NFT item id nothing more happens: no event and no toast.
                    if (TextUtils.isEmpty(response.data.getNftItemId())) {
                        return;
                    }
                    String nftitemId = response.data.getNftItemId();
                    // The event is posted before the box is opened, so listeners hear of success
                    // even if the open call later fails.
                    CommonEvent openBoxSuccess = new CommonEvent("openBoxSuccess", "");
                    openBoxSuccess.post(EventConstant.EVENT_COMMON);

                    MessagesApi.getInstance().openBlindBox(nftitemId, new ApiCallback<OpenBlindBoxGift>() {
                        @Override
                        public void onSuccess(int code, OpenBlindBoxGift result) throws JSONException {
                            LiveSvgaDialog mSvgaDialogFragment = new LiveSvgaDialog(ActiveDetialActivity.this);
                            mSvgaDialogFragment.loadImageUrl(result.getData().getGift().getAnimation());
                            mSvgaDialogFragment.setCallback(new LiveSvgaCallback() {
                                @Override
                                public void onFinish() {
                                    // The result dialog waits for the animation to finish, so the
                                    // two never show at once.
                                    mSvgaDialogFragment.dismiss();
                                    new ChatBlindBoxGiftOpenResultDialog(result.getData().getGift().getImg(),
                                            result.getData().getGift().getName(),
                                            result.getData().getGift().getValue().toString()).show(getSupportFragmentManager());
                                }
                            });
                            mSvgaDialogFragment.show();
                        }
                    });
                } else if (code == 802) {
                    new CustomDialog.Builder(ActiveDetialActivity.this)
                            .setConfirmButtonText(getString(R.string.recharge))
                            .setCancelButtonText(getString(R.string.cancel))
                            .setMessage(getString(R.string.Your_account_balance_is_short_of_gold))
                            .setConfirmTextColor(ContextCompat.getColor(ActiveDetialActivity.this, R.color.main_blue))
                            .setOnCancelClickListener(new CustomDialog.OnClickListener() {
                                @Override
                                public void onClick(BaseNiceDialog dialog, View view) {
                                    dialog.dismiss();
                                }
                            })
                            .setOnConfirmClickListener(new CustomDialog.OnClickListener() {
                                @Override
                                public void onClick(BaseNiceDialog dialog, View view) {
                                    // Opens the recharge screen by its ARouter path, then closes
                                    // this dialog.
                                    ARouter.getInstance().build("/mine/RechargeActivity").navigation(ActiveDetialActivity.this);
                                    dialog.dismiss();
                                }
                            })
                            .build().show();
                } else if (code == 10100) {
                    CustomToast.showMessage(getString(R.string.limited_gift_sold_out));
                } else {
                    CustomToast.showMessage(Status.getOtherStatusMsg("received-gifts", response.msg, response.status, response.code));
                }
            }


        });
    }

    /**
     * Dispatches EVENT_COMMON events by tag and ignores tags it does not know. 'openBox' needs
     * JSON with a giftId; for example {"giftId":"g1"} calls sendGiftByChat("g1"). Malformed JSON
     * is only logged.
     */
    private void handleCommonEvent(CommonEvent event) {
        if (event.getTag().equals("openBox")) {
            if (!TextUtils.isEmpty(event.getJsonData())) {
                try {
                    JSONObject jsonObject = new JSONObject(event.getJsonData());
                    if (jsonObject.has("giftId")) {
                        sendGiftByChat(jsonObject.getString("giftId"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else if (event.getTag().equals("giveFriendBoxSuccess")) {
            // Tells the page through the bridge first, then shows the toast 200 ms later.
            jsBridgeHandler.sendGiftSuccess();
            titleBar.postDelayed(this::showGiveSuccessToast, 200);
        } else if (event.getTag().equals("callNativeShowTitleShare")) {
            if (!TextUtils.isEmpty(event.getJsonData())) {
                try {
                    JSONObject data = new JSONObject(event.getJsonData());
                    if (data.has("show")) {
                        if ("1".equals(data.getString("show"))) {
                            titleBar.setRightLayoutVisibility(View.VISIBLE);
                            titleBar.setRightLayoutClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    showShareDialog();
                                }
                            });
                        } else {
                            titleBar.setRightLayoutVisibility(View.INVISIBLE);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Keyboard callback: a height over 100 is treated as an open keyboard and lifts the search bar
     * by that height, while 100 or less resets the margin to 0. Example: 600 sets bottomMargin to
     * 600, and 0 sets it to 0. Nothing happens until searchWebContent has created the controller.
     */
    private void adjustSearchMargin(int height) {
        // 搜索栏外边距
        if (height > 100) {
            if (searchController != null) {
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) searchController.getSearchLayout().getLayoutParams();
                layoutParams.bottomMargin = height;
                searchController.getSearchLayout().setLayoutParams(layoutParams);
            }
        } else {
            if (searchController != null) {
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) searchController.getSearchLayout().getLayoutParams();
                layoutParams.bottomMargin = 0;
                searchController.getSearchLayout().setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * Opens a link in another app when its parsed URI has both a scheme and a host and some
     * activity accepts ACTION_VIEW for it, and returns true only then. Empty input, a URI missing
     * either part, no handler or any exception all return false.
     */
    private boolean tryOpenExternal(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        try {
            if (!url.startsWith("http") || !url.startsWith("https") || !url.startsWith("ftp")) {
                Uri uri = Uri.parse(url);
                String hostName = uri.getHost();
                String scheme = uri.getScheme();
                if (!TextUtils.isEmpty(hostName) && !TextUtils.isEmpty(scheme)) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    if (canHandleIntent(intent)) {
                        startActivity(intent);
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }

    /**
     * Closes any open search bar, then shows the share menu for the current URL with its host in
     * the title. The font, refresh and search callbacks act on AgentWeb's WebView, so mAgentWeb
     * must already exist.
     */
    private void showShareDialog() {
        if (searchController != null) {
            searchController.dismiss();
        }
        ShareBottomDialog instance = ShareBottomDialog.Companion.getInstance();
        instance.showBottomMenu(mActivity, url, getString(R.string.browser_pop_title_text, getHostNameFromUrl(url)), false, false, false, true, false);
        instance.setOnWebFuncClickListener(new ShareBottomDialog.OnWebFuncClickListener() {
            @Override
            public void onFontClick() {
                showChangeFontPop();
            }

            @Override
            public void onRefresh() {//刷新当前页面
                Objects.requireNonNull(mAgentWeb.getWebCreator().getWebView()).reload();
            }

            @Override
            public void onSearch() {
                searchWebContent();
            }
        });
    }

    /**
     * Opens the font picker at the WebView's current text zoom and applies each chosen size
     * directly as the new text zoom percentage.
     */
    public void showChangeFontPop() {
        int zoom = Objects.requireNonNull(mAgentWeb.getWebCreator().getWebView()).getSettings().getTextZoom();
        ChromeBottomBarUtils.showFontPop(mActivity, zoom, new ChromeBottomBarUtils.OnFontSizeChangeListener() {
            @Override
            public void onChanged(int fontSize, int minFontSize, int maxFontSize) {
                mAgentWeb.getWebCreator().getWebView().getSettings().setTextZoom(fontSize);
            }
        });
    }

    /**
     * 发送礼物 对话框
     *
     * @param gift gift
     */
    private void showGiftDialog(ShopGift gift) {
        // Builds the send-gift dialog with the gift's title, price and image, the image path
        // joined to a fixed image host. Tapping outside does not cancel it; Send dismisses it and
        // starts receiver selection.
        NiceDialog.init().setLayoutId(R.layout.alert_dialog_send_gift).setConvertListener(new ViewConvertListener() {
            @Override
            public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                holder.setText(R.id.tv_title, gift.getGoodsName());
                holder.setText(R.id.tv_price, gift.getCurrencyPrice());
                ImageLoader imageLoader = ImageLoader.getInstance();
                imageLoader.loadImage((ImageView) holder.getView(R.id.iv_image), "https://images.app.example/" + gift.getImage());
                // The real price is shown when the user's level is not 30 and the price is
                // positive, or when the gift forces a charge; otherwise the price reads 0.00 above
                // the real price struck through, with a hint. Example: level 5 and price 10 shows
                // 10, while level 30, price 10 and forceCharge 0 shows 0.00 over a struck-through
                // 10. The price must parse as a double.
                if ((SharedPreferencesManager.getInstance().getLevel() != 30 && Double.parseDouble(gift.getCurrencyPrice()) > 0) || gift.getForceCharge() == 1) {
                    holder.getView(R.id.tv_vip_hint).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.tv_vip_hint).setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_vip_hint, "(" + getResources().getString(R.string.fictitious_gift_vip_hint) + ")");
                    holder.setText(R.id.tv_price, "0.00");
                    holder.setText(R.id.tv_price_old, gift.getCurrencyPrice());
                    ((TextView) holder.getView(R.id.tv_price_old)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    ((TextView) holder.getView(R.id.tv_price_old)).getPaint().setAntiAlias(true);
                }

                holder.setOnClickListener(R.id.iv_cancel, (view) -> {
                    dialog.dismiss();
                });
                holder.setOnClickListener(R.id.btn_send, (view) -> {
                    dialog.dismiss();
                    sendGift(gift);
                });
            }
        }).setMargin(30).setOutCancel(false).show(getSupportFragmentManager());
    }

    /**
     * Starts FollowActivity with source 1 to choose a receiver; the result returns to
     * onActivityResult under FOLLOW_REQUEST_CODE, which continues with selectedGift.
     */
    public void sendGift(ShopGift gift) {
        Intent intent = new Intent(this, FollowActivity.class);
        intent.putExtra("source", 1);
        startActivityForResult(intent, FOLLOW_REQUEST_CODE);
    }

    /**
     * 购买礼品
     *
     * @param gift gift
     */
    private void payForGift(ShopGift gift) {
        // Shows a progress dialog and requests a coupon order of type 3 for the gift; on success
        // or failure it then opens MineShopGiftsPayActivity under GIFTPAY with the gift and the
        // receiver's details.
        showDialog("");
        FinanceApi.getInstance().CouponOrder(3, gift.getGoodsId(), gift.getCurrencyPrice(), "", new ApiCallback<String>(mActivity) {
            @Override
            public void onFailure(int code, String msg) {
                // On failure the message is shown and the pay screen still opens, with an empty
                // CouponOrder.
                super.onFailure(code, msg);
                ActiveDetialActivity.this.dismissDialog();
                CustomToast.showMessage(msg);
                startActivityForResult(new Intent(ActiveDetialActivity.this, MineShopGiftsPayActivity.class).putExtra("goods", gift).putExtra("receiverId", receiver.getGagaId()).putExtra("couponOrder", new CouponOrder()).putExtra("nickname", receiver.getNickName()).putExtra("imuser", receiver.getImUser()).putExtra("headurl", receiver.getAvatarUrl()), GIFTPAY);
            }

            @Override
            public void onSuccess(int code, String result) throws JSONException {
                ActiveDetialActivity.this.dismissDialog();
                CouponOrder couponOrder = new CouponOrder();
                // Only code 0 parses the response's 'CouponOrder' object with Gson; any other code
                // keeps the empty order.
                if (code == 0) {
                    JSONObject response = new JSONObject(result);
                    JSONObject jsonObject = response.getJSONObject("CouponOrder");
                    String couponOrder_str = jsonObject.toString();
                    Gson gson = new Gson();
                    couponOrder = gson.fromJson(couponOrder_str, CouponOrder.class);
                }
                // Issue types 1 and 2 both set pGold to the gift price; other types keep whatever
                // value was parsed.
                switch (couponOrder.getCouponsIssueType()) {
                    case 1:
                        couponOrder.setPGold(Double.valueOf(gift.getCurrencyPrice()));
                        break;
                    case 2:
                        couponOrder.setPGold(Double.valueOf(gift.getCurrencyPrice()));
                        break;
                }

                startActivityForResult(new Intent(ActiveDetialActivity.this, MineShopGiftsPayActivity.class).putExtra("goods", gift).putExtra("receiverId", receiver.getGagaId()).putExtra("couponOrder", couponOrder).putExtra("nickname", receiver.getNickName()).putExtra("imuser", receiver.getImUser()).putExtra("headurl", receiver.getAvatarUrl()), GIFTPAY);
            }
        });
    }


    /**
     * Clears the inherited isMVVM flag after the base class has done its setup.
     */
    @Override
    public void initParameters(@Nullable Bundle savedInstanceState) {
        super.initParameters(savedInstanceState);
        isMVVM = false;
    }

    /**
     * Order matters: the views and webContainer are bound before initAgentWeb builds the WebView
     * into the container, and the title is chosen before setTitle shows it.
     */
    @Override
    public void initView() {
        bindView();
        webContainer = findViewById(com.dalvotor.gagahi.R.id.web_container);
        initAgentWeb();
        // A splash launch or any splash title uses fromSplashTitle; otherwise Active's title is
        // used when an Active is present.
        if (fromSplash || !TextUtils.isEmpty(fromSplashTitle)) {

             title = fromSplashTitle;
        } else {
            if (active != null) {
             title = active.getActTitle();
            }
        }

        // Full-screen mode starts with the title hidden and white icons, then lets the WebView
        // call updateTitleStyle as it scrolls while tinting titleLayout white.
        if (isFull) {
            titleBar.getTitle().setVisibility(View.GONE);
            if (!isBlindBoxTheme){
                titleBar.setLeftImageResource(R.drawable.icon_return);
                titleBar.setRightImageResource(R.drawable.share_right_white);
            }else{
                titleBar.setLeftImageResource(R.drawable.icon_return);
                titleBar.setRightImageResource(R.drawable.ic_activity_top_right_white);
            }
            webView.setTranslucentChangedListener(this::updateTitleStyle);
            webView.setTransView(titleLayout);
            webView.setTransColor(ContextCompat.getColor(mActivity, R.color.white));
            titleBar.setRightLayoutClickListener(this::onShareClick);
        }


        // These settings are applied after initAgentWeb has already started the first load; they
        // turn on JavaScript, DOM storage and an 8 MB app cache in the app's cache directory.
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setTextZoom(100);
        settings.setDomStorageEnabled(true);
        settings.setAppCacheMaxSize(1024 * 1024 * 8);// 设置缓冲大小，我设的是8M
        String appCachePath = getApplicationContext().getCacheDir().getAbsolutePath();
        settings.setAppCachePath(appCachePath);
        settings.setAllowFileAccess(true);
        settings.setAppCacheEnabled(true);
        initListener();
        titleBar.setTitle(title);

        // The blind-box theme shows the right button as an entry to the gift introduction;
        // otherwise the button stays hidden until an H5 event or 'callNativeShowTitleShare' shows
        // it.
        if (isBlindBoxTheme){
            titleBar.setRightLayoutVisibility(View.VISIBLE);
            titleBar.setRightLayoutClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new ChatGiftIntroduceDialog().show(getSupportFragmentManager());
                }
            });
        }else{
            titleBar.setRightLayoutVisibility(View.INVISIBLE);
        }
        webView.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white));

        // Each subscription is tied to this activity's lifecycle, so delivery stops when the
        // activity is destroyed.
        LiveEventBus
                .get(EventConstant.INSTANCE.getEVENT_H5_RIGHT_CLICK(), H5RightFreshEvent.class)
                .observe(this, event -> {
                    onH5RightFresh(event);
                });
        LiveEventBus
                .get(EventConstant.INSTANCE.getEVENT_H5_ANIMATIONSTOP_CLICK(), BaseEvent.class)
                .observe(this, event -> {
                    onAnimationStop(event);
                });
        LiveEventBus
                .get(EventConstant.EVENT_COMMON, CommonEvent.class)
                .observe(this, event -> {
                    handleCommonEvent(event);
                });

        // A splash launch or a non-empty decorated URL loads that URL. Otherwise Active decides:
        // flag 1 renders its HTML with no base URL, flag 2 loads its URL with the user's id as
        // 'key', and a null Active or other flag loads nothing more. The early returns here also
        // skip the keyboard listener registration below.
        if (fromSplash || !TextUtils.isEmpty(url)) {//冷热启动
            webView.loadUrl(url);
            settings.setJavaScriptEnabled(true);
            settings.setBuiltInZoomControls(false); // 是否能够显示缩放按钮
            settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        } else {
            if (active == null) return;
            if (active.getActFlag() == 1) {

                String htmlData = active.getActContent();
                if (htmlData == null) return;
                webView.loadDataWithBaseURL(null, htmlData,
                        "text/html", "UTF-8", null);
                settings.setBuiltInZoomControls(false); // 是否能够显示缩放按钮
                settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
                settings.setDefaultTextEncodingName("UTF-8");// 设置文本编码

            } else if (active.getActFlag() == 2) {
                String activeWebUrl = active.getActUrl();

                // Example: 'a?b=1' becomes 'a?b=1&key=<id>', and 'a' becomes 'a?key=<id>'.
                if (active.getActUrl().contains("?")) {
                    activeWebUrl = active.getActUrl() + "&key=" + BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId();
                } else {
                    activeWebUrl = active.getActUrl() + "?key=" + BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId();
                }


                webView.loadUrl(activeWebUrl);
                settings.setJavaScriptEnabled(true);
                settings.setBuiltInZoomControls(false); // 是否能够显示缩放按钮
                settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            }

        }


        // Keyboard height changes feed adjustSearchMargin for the rest of the activity's life.
        KeyboardUtils.registerSoftInputChangedListener(this, this::adjustSearchMargin);
    }

    /**
     * Ignores any result that is not OK. FOLLOW_REQUEST_CODE stores the picked contact and, when
     * selectedGift is set, either pays or sends; GIFTPAY opens the chat with the receiver, passing
     * the gift's name and image, and then finishes.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) return;
        switch (requestCode) {
            case FOLLOW_REQUEST_CODE:
                receiver = data.getParcelableExtra("contact");

                if (selectedGift != null) {
                    // Same price rule as showGiftDialog. Forced-charge gifts go straight to the
                    // pay screen without a coupon order, other charged gifts go through
                    // payForGift's coupon request, and the rest are sent free with GoodsApi.
                    if ((SharedPreferencesManager.getInstance().getLevel() != 30 &&
                            Double.parseDouble(selectedGift.getCurrencyPrice()) > 0) || selectedGift.getForceCharge() == 1) {

                        if (selectedGift.getForceCharge() == 1) {
                            startActivityForResult(new Intent(this, MineShopGiftsPayActivity.class).putExtra("goods", selectedGift).putExtra("receiverId", receiver.getGagaId()).putExtra("nickname", receiver.getNickName()).putExtra("imuser", receiver.getImUser()).putExtra("headurl", receiver.getAvatarUrl()), GIFTPAY);
                        } else {
                            payForGift(selectedGift);
                        }
                    } else {
                        showDialog("");
                        GoodsApi.getInstance().sendgift(receiver.getGagaId(), selectedGift.getGoodsId(), new ApiCallback<String>(mActivity) {
                            @Override
                            public void onFailure(int code, String msg) {
                                super.onFailure(code, msg);
                                ActiveDetialActivity.this.dismissDialog();
                                CustomToast.showMessage(getResources().getString(R.string.sendgift_fail));
                            }

                            @Override
                            public void onSuccess(int code, String result) throws JSONException {
                                ActiveDetialActivity.this.dismissDialog();
                                if (code == 0) {
                                    CustomToast.showMessage(getResources().getString(R.string.sendgift_success));
                                    // If the open chat is with this receiver, the gift goes out as
                                    // an EventBus 'virtual_gift_give' event; otherwise an IM text
                                    // with messagetype 30, the goodsId and the image path is sent.
                                    if (ChatApi.get().isValid() && TextUtils.equals(receiver.getImUser(), ChatApi.get().chatApiData.getChatInfo().getChatImId())) {
                                        EventBean eventBean = new EventBean();
                                        eventBean.setObject(selectedGift);
                                        eventBean.setEvent("virtual_gift_give");
                                        EventBus.getDefault().post(eventBean);
                                    } else {
                                        Map map = new HashMap<>();
                                        map.put("messagetype", "30");
                                        map.put("goodsId", selectedGift.getGoodsId());
                                        map.put("filePath", "https://images.app.example/" + selectedGift.getImage());
                                        IMHelp.sendText(getString(R.string.I_give_you_a_gift_go_home_to_see_it_personally, selectedGift.getGoodsName()), map, new ChatInfo(ActiveDetialActivity.this, false, receiver), new SendHelpBean());
                                    }
                                } else {
                                    CustomToast.showMessage(getResources().getString(R.string.sendgift_fail));
                                }

                            }
                        });
                    }
                }


                break;
            case GIFTPAY:
                // Without a receiver there is no chat to open, so nothing happens.
                if (receiver == null) return;
                Bundle params = new Bundle();
                params.putString("giftName", selectedGift.getGoodsName());
                params.putString("giftImage", selectedGift.getImage());
                params.putBoolean("isGift", true);
                JumpChatUtils.INSTANCE.push(false, receiver.getImUser(), receiver.getGagaId(), receiver.getAvatarUrl(), receiver.getNickName(), params, this);
                finish();
                break;
        }
    }

    /**
     * A splash launch returns to the home screen through the main service before finishing; any
     * other launch just finishes.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (fromSplash) {
            ServiceManagerKt.mainService().toHome(this);
            finish();
        }else{
            finish();
        }
    }

    /**
     * Creates the search controller on AgentWeb's WebView the first time and then reuses it;
     * adjustSearchMargin and onPageFinished act on search only once it exists.
     */
    public void searchWebContent() {
        if (searchController == null) {
            searchController = new SearchController(this, mAgentWeb.getWebCreator().getWebView());
        }
        searchController.show();
    }

    /**
     * Handles only the back area's id; clicks from other views are ignored.
     */
    private void onNoDoubleClick(View view) {
        int id = view.getId();
        if (id == R.id.left_layout) {
            this.onBackPressed();
        }
    }

}
