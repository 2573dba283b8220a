/*
 * Hosts a JsBridge web view that loads a payment page, whose URL is read from a JSON string in
 * shared preferences. The page talks back through three registered handlers. One asks for the
 * order data held in requestBody, which ARouter injects from the launch extras. One reports
 * success, which sets RESULT_OK with payResult and posts a RECHARGE_PAYPAL_CHANGE event on
 * EventBus. One reports an error, which shows the message and closes the screen. The back key
 * walks the web history before leaving, and the server-side language is re-applied on pause and
 * resume while a user is logged in.
 */
package com.dalvotor.gaga.base.ui

import android.content.Intent
import android.graphics.Bitmap
import android.text.TextUtils
import android.view.KeyEvent
import android.webkit.WebView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.github.lzyzsd.jsbridge.BridgeHandler
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.github.lzyzsd.jsbridge.BridgeWebViewClient
import com.github.lzyzsd.jsbridge.CallBackFunction
import com.just.agentweb.WebChromeClient
import com.dalvotor.gaga.base.R
import com.dalvotor.gaga.base.databinding.ActivityJsbridgeWebBinding
import com.dalvotor.gaga.base.event.EventBean
import com.dalvotor.gaga.base.manager.BaseManager
import com.dalvotor.gaga.base.sys.common.BaseGaGaActivity
import com.dalvotor.gaga.base.sys.common.SharedPreferencesManager
import com.dalvotor.gaga.base.sys.util.L
import com.dalvotor.gaga.base.sys.util.Util
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel
import com.dalvotor.lib.base.utils.ToastUtil
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject

@Route(path = "/base/JsBridgeWebViewActivity")
class JsBridgeWebViewActivity : BaseGaGaActivity<ActivityJsbridgeWebBinding, BaseMvvmViewModel>() {
    /**
     * Filled from the "requestBody" launch extra by the generated injector. onPayRequest answers
     * the page only when this is non-empty.
     */
    @Autowired
    @JvmField
    var requestBody: String? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_jsbridge_web
    }

    override fun initView() {
        super.initView()
        L.d("-------body", requestBody)
        val webSettings = dataBinding.jsbridgeWeb.settings
        // Script must run for the page to reach the handlers registered below.
        webSettings.javaScriptEnabled = true
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true)
        // These names are the ones the page calls. The first asks for the order data, and the
        // other two report the outcome.
        dataBinding.jsbridgeWeb.registerHandler("paypalHandler", BridgeHandler { data, function -> onPayRequest(this@JsBridgeWebViewActivity, data, function) })
        dataBinding.jsbridgeWeb.registerHandler("paypalSucc", BridgeHandler { data, function -> onPaySuccess(this@JsBridgeWebViewActivity, data, function) })
        dataBinding.jsbridgeWeb.registerHandler("paypalError", BridgeHandler { data, function -> onPayError(this@JsBridgeWebViewActivity, data, function) })
        // The client is built on the same web view, so bridge calls from the loaded page reach the
        // handlers registered above.
        dataBinding.jsbridgeWeb.setWebViewClient(MyWebViewClient(dataBinding.jsbridgeWeb))
        dataBinding.jsbridgeWeb.setWebChromeClient(WebChromeClient())
        var url: String? = null
        try {
            // The URL comes from a JSON string in shared preferences. Bad JSON or a missing key
            // throws, gets printed, and leaves the page blank. An empty URL returns without
            // loading.
            val obj = JSONObject(SharedPreferencesManager.getInstance().commonGaGaBaseData)
            url = obj.getString("pcPaypalH5Url")
            if (url == null || TextUtils.isEmpty(url)) {
                return
            }
            dataBinding.jsbridgeWeb.loadUrl(url)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // After the base teardown, the web view is stopped and its history cleared. destroy comes
        // last, since the view must not be used after it.
        dataBinding.jsbridgeWeb.stopLoading()
        dataBinding.jsbridgeWeb.clearHistory()
        dataBinding.jsbridgeWeb.destroy()
    }

    inner class MyWebViewClient(webView: BridgeWebView?) : BridgeWebViewClient(webView) {
        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            // The sleep runs on its own thread, so dismissDialog below runs at once and the main
            // thread is not held.
            Thread { delayTwoSeconds() }.start()
            dismissDialog()
        }

        private fun delayTwoSeconds() {
            try {
                Thread.sleep(2000)
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
        }

        //覆盖shouldOverrideUrlLoading 方法
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            return super.shouldOverrideUrlLoading(view, url)
        }
    }
    //获取订单信息
    private fun onPayRequest(activity: JsBridgeWebViewActivity, data: String?, function: CallBackFunction) {
        //获取订单信息
        if (requestBody != null && !TextUtils.isEmpty(requestBody)) {
            //返回订单参数给js 调用拉起支付
            function.onCallBack(requestBody)
        }
    }

    private fun onPayError(activity: JsBridgeWebViewActivity, data: String?, function: CallBackFunction) {
        // Shows the page's error text when there is any, then always finishes without setting a
        // result, so the caller receives RESULT_CANCELED.
        if (data != null && !TextUtils.isEmpty(data)) {
            ToastUtil.showShort(baseContext, data)
        }
        activity.finish()
    }

    private fun onPaySuccess(activity: JsBridgeWebViewActivity, data: String?, function: CallBackFunction) {
        // The result is set before finish so the caller sees payResult as true. The event is also
        // posted for EventBus subscribers.
        val intent = Intent()
        intent.putExtra("payResult", true)
        setResult(RESULT_OK, intent)
        val bean = EventBean()
        bean.setEvent(EventBean.RECHARGE_PAYPAL_CHANGE)
        EventBus.getDefault().post(bean)
        finish()
    }

    /**
     * 返回键优先回退网页历史
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back goes through the web history first. Only when there is none is the event posted and
        // the key passed to the base handler.
        if (keyCode == KeyEvent.KEYCODE_BACK && dataBinding.jsbridgeWeb.canGoBack()) {
            dataBinding.jsbridgeWeb.goBack() //返回上一个页面
            return true
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val bean = EventBean()
            bean.setEvent(EventBean.RECHARGE_PAYPAL_CHANGE)
            EventBus.getDefault().post(bean)
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * On both pause and resume, a logged-in user's server language is applied again through
     * Util.ChangeLanguage.
     */
    override fun onPause() {
        super.onPause()
        if (BaseManager.isLogined()) {
            val currentLocaleName = Util.getLanguage_Server(this)
            L.d("--重新设置语言", currentLocaleName)
            Util.ChangeLanguage(this, currentLocaleName)
        }
    }

    override fun onResume() {
        super.onResume()
        if (BaseManager.isLogined()) {
            val currentLocaleName = Util.getLanguage_Server(this)
            L.d("--重新设置语言", currentLocaleName)
            Util.ChangeLanguage(this, currentLocaleName)
        }
    }
}
