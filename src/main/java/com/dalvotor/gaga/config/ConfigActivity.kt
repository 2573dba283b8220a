/*
 * Builds a developer settings screen. initView fills the fields from stored values (server
 * address, mock token, API version) and wires every control to a handler. It also loads a page
 * into an embedded WebView whose client, after each page finishes, runs script that sends the page
 * HTML back through the "android" bridge to be logged. A radio choice only fills the address
 * field. Nothing is stored until the config button's onClick path logs out of chat, saves the
 * trimmed address, copies it into Common.GAGAURL_API_BASE and calls BaseManager.exit(). Several
 * reset buttons write per-user keys built from gagaId, and only while a user is logged in.
 */
package com.dalvotor.gaga.config

import android.content.Intent
import android.graphics.Bitmap
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Switch
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.dortavan.imeet.app.event.CommonEvent
import com.dalvotor.gaga.base.arouter.chrome.JumpChromeUtils
import com.dalvotor.gaga.base.common.Constant
import com.dalvotor.gaga.base.event.EventConstant
import com.dalvotor.gaga.base.h5.H5Utils
import com.dalvotor.gaga.base.manager.BaseManager
import com.dalvotor.gaga.base.service.chat.callback.ChatCallBack
import com.dalvotor.gaga.base.service.manager.chatService
import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.base.sys.api.live.LiveApi
import com.dalvotor.gaga.base.sys.common.BaseGaGaActivity
import com.dalvotor.gaga.base.sys.common.Common
import com.dalvotor.gaga.base.sys.common.SharedPreferencesManager
import com.dalvotor.gaga.base.sys.data.local.mmkv.LocalDataHelper
import com.dalvotor.gaga.base.sys.exception.DebugSafeModeTipActivity
import com.dalvotor.gaga.base.sys.util.SystemInfo
import com.dalvotor.gaga.base.sys.view.CustomToast
import com.dalvotor.gaga.base.sys.view.editext.CheckEditText
import com.dalvotor.gaga.data.model.base.NewBasePojo
import com.dalvotor.gaga.data.model.live.LiveAnchorsInfoResponse
import com.dalvotor.gaga.data.model.pojo.AuditStatus
import com.dalvotor.gaga.databinding.ActivityConfigBinding
import com.dalvotor.gaga.mine.order.MyOrderActivity
import com.dalvotor.gagahi.R
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel
import com.dalvotor.lib.base.utils.KeyboardUtils
import com.dalvotor.lib.chat.manager.IMChatManager
import com.dalvotor.lib.res.widget.edittext.DalvotorEditText

/**
 * 配置页
 */
@Route(path = "/app/ConfigActivity")
class ConfigActivity : BaseGaGaActivity<ActivityConfigBinding, BaseMvvmViewModel>(),
    View.OnClickListener {

    override fun getLayoutId(): Int = R.layout.activity_config

    override fun initView() {
        // JavaScript has to be on for the page's own scripts and for the javascript: URL injected
        // in onPageFinished, which calls the bridge registered next under the name "android" as
        // window.android.
        findViewById<WebView>(R.id.web_container).settings.javaScriptEnabled = true
        findViewById<WebView>(R.id.web_container).addJavascriptInterface(InJavaScriptLocalObj(), "android")
        findViewById<WebView>(R.id.web_container).webViewClient = MyWebViewClient()
        // The load comes after the client and bridge are attached, so the very first page already
        // passes through MyWebViewClient and its finish callback.
        findViewById<WebView>(R.id.web_container).loadUrl("https://blog.example/article/details/125074007")

        // Starts the audit-state chain at REVIEWING; changeAnchorsState decides how far it goes.
        findViewById<Button>(R.id.change_anchors_state).setOnClickListener { v ->
            onChangeAnchorsStateClick(v)
        }

        (findViewById<View>(R.id.back) as ImageView).visibility = View.VISIBLE
        (findViewById<View>(R.id.title) as TextView).text = "配置"
        // The initial state is set before the listener at 88 is attached, so restoring it does not
        // call setShowLog.
        findViewById<Switch>(R.id.sw_log).isChecked = Common.isShowLog
        // These two buttons go through onClick; the other buttons get lambdas further down.
        findViewById<Button>(R.id.btn_config).setOnClickListener(this)
        findViewById<Button>(R.id.btn_log).setOnClickListener(this)
        findViewById<Button>(R.id.btn_error_log).setOnClickListener(this)
        findViewById<CheckEditText>(R.id.et_config_01).setText(SharedPreferencesManager.getInstance().config01)
        // The radio selection mirrors the stored address: an exact match with one of the three
        // preset addresses checks its button, and any other value checks the fourth, editable
        // choice. This runs before the group listener is attached at 85, so checking a button here
        // does not overwrite the text set at 75.
        if (SharedPreferencesManager.getInstance().config01 == "http://172.16.1.121:18480") {
            findViewById<RadioButton>(R.id.rb_config_01).isChecked = true
        } else if (SharedPreferencesManager.getInstance().config01 == "http://172.17.24.112:18480") {
            findViewById<RadioButton>(R.id.rb_config_02).isChecked = true
        } else if (SharedPreferencesManager.getInstance().config01 == "https://webapi.example") {
            findViewById<RadioButton>(R.id.rb_config_03).isChecked = true
        } else {
            findViewById<RadioButton>(R.id.rb_config_04).isChecked = true
        }
        // From here on, a radio change replaces the field text only; the stored address stays as
        // it was until btn_config succeeds.
        findViewById<RadioGroup>(R.id.rg_config).setOnCheckedChangeListener { group, checkedId ->
            onConfigRadioChanged(group, checkedId)
        }
        findViewById<Switch>(R.id.sw_log).setOnCheckedChangeListener { buttonView, isChecked ->
            setShowLog(buttonView, isChecked)
        }
        findViewById<Button>(R.id.btn_h5_a).setOnClickListener { v ->
            openActiveH5(v)
        }
        findViewById<TextView>(R.id.tv_version).text = "当前版本：" + SystemInfo.getAppVersionName() + " " + SystemInfo.getAppVersion()

        findViewById<Button>(R.id.btn_clear_sayhi).setOnClickListener { v ->
            clearSayHi(v)
        }

        findViewById<Button>(R.id.btn_clear_activitys).setOnClickListener { v ->
            clearActivityIntervals(v)
        }

        findViewById<Button>(R.id.btn_clear_recommend).setOnClickListener { v ->
            clearRecommendCursor(v)
        }

        findViewById<Button>(R.id.btn_h5_d).setOnClickListener { v ->
            showH5Bottom(v)
        }

        findViewById<Button>(R.id.btn_save_apiversion).setOnClickListener { v ->
            saveApiVersion(v)
        }

        findViewById<Button>(R.id.btn_clear_apiversion).setOnClickListener { v ->
            resetApiVersion(v)
        }

        findViewById<Button>(R.id.btn_save_token).setOnClickListener { v ->
            saveMockToken(v)
        }

        findViewById<Button>(R.id.btn_clear_token).setOnClickListener { v ->
            clearMockToken(v)
        }

        findViewById<Button>(R.id.btn_add_backpack).setOnClickListener { v ->
            onAddBackpackClick(v)
        }
        findViewById<Button>(R.id.live_share).setOnClickListener { v ->
            onLiveShareClick(v)
        }

        findViewById<Button>(R.id.video_received).setOnClickListener { v ->
            openMyOrder(v)
        }

        // Default page for the two H5 buttons; both read the field at click time, so edits apply
        // without saving.
        findViewById<DalvotorEditText>(R.id.edit_h5).setText("https://s.example/h5/luckyTurntable/index.html")

        // The null checks guard the nullable result of decodeString. The fallback is an empty
        // string for the token and the app's version code for the API version.
        val token = LocalDataHelper.decodeString("mock_token", "")
        if (token != null) {
            findViewById<DalvotorEditText>(R.id.edit_token).setText(token)
        }

        val version = LocalDataHelper.decodeString("api_version", SystemInfo.getAppVersion().toString())
        if (version != null) {
            findViewById<DalvotorEditText>(R.id.edit_apiversion).setText(version)
        }

    }

    private fun onChangeAnchorsStateClick(v: View) {
        changeAnchorsState(AuditStatus.REVIEWING.name)
    }

    private fun onConfigRadioChanged(group: RadioGroup, checkedId : Int) {
        // The three preset choices lock the field after filling it; only the fourth enables
        // editing and puts in a starting address.
        when (checkedId) {
            R.id.rb_config_01 -> {
                findViewById<CheckEditText>(R.id.et_config_01).isEnabled = false
                findViewById<CheckEditText>(R.id.et_config_01).setText("http://172.16.1.121:18480")
            }

            R.id.rb_config_02 -> {
                findViewById<CheckEditText>(R.id.et_config_01).isEnabled = false
                findViewById<CheckEditText>(R.id.et_config_01).setText("http://172.17.24.112:18480")
            }

            R.id.rb_config_03 -> {
                findViewById<CheckEditText>(R.id.et_config_01).isEnabled = false
                findViewById<CheckEditText>(R.id.et_config_01).setText("https://webapi.example")
            }

            R.id.rb_config_04 -> {
                findViewById<CheckEditText>(R.id.et_config_01).isEnabled = true
                findViewById<CheckEditText>(R.id.et_config_01).setText("http://172.17.24.155:18480")
            }

        }
    }

    private fun saveMockToken(v: View) {
        // Saves the field text as is, empty text included, under "mock_token", the key initView
        // reads back.
        LocalDataHelper.encode("mock_token", findViewById<DalvotorEditText>(R.id.edit_token).text.toString())
        CustomToast.showMessage("保存成功")
    }

    private fun clearMockToken(v: View) {
        // Clearing writes an empty string rather than removing the key, then blanks the field so
        // the screen matches what is stored.
        LocalDataHelper.encode("mock_token", "")
        CustomToast.showMessage("清空成功")
        findViewById<DalvotorEditText>(R.id.edit_token).setText("")
    }

    private fun onAddBackpackClick(v: View) {
        // Two chained requests: anchor info for "0", then a backpack add for the returned id. A
        // null data ends it silently, and only a status of 0 from the second call posts a
        // "lotterySuccess" CommonEvent carrying the raw response on EventConstant.EVENT_COMMON.
        LiveApi.getInstance().getAnchorsInfo("0", object : ApiCallback<NewBasePojo<LiveAnchorsInfoResponse>>() {
            override fun onSuccess(status: Int, response: NewBasePojo<LiveAnchorsInfoResponse>) {
                response.data?.let {
                    LiveApi.getInstance().addBackPack(it.id, object : ApiCallback<String>() {
                        override fun onSuccess(status: Int, response: String) {
                            if (status == 0) {
                                val event = CommonEvent("lotterySuccess", response)
                                event.post(EventConstant.EVENT_COMMON)
                            }
                        }
                    })
                }
            }
        })
    }

    private fun openMyOrder(v: View) {
        val intent = Intent(this, MyOrderActivity::class.java)
        startActivity(intent)
    }

    private fun setShowLog(buttonView: CompoundButton, isChecked: Boolean) {

        Common.isShowLog = isChecked
    }

    private fun openActiveH5(v: View) {
        val url = findViewById<DalvotorEditText>(R.id.edit_h5).text

        // Appends source=1 with the right separator: ".../index.html" becomes
        // ".../index.html?source=1", while ".../index.html?a=2" becomes
        // ".../index.html?a=2&source=1".
        JumpChromeUtils.toActiveH5(this, "$url${if (url.toString().contains('?')) '&' else '?'}source=1", false, true, "七夕活动")
    }

    private fun clearSayHi(v: View) {
        if (BaseManager.isLogined()) {
            // This and the next two handlers key their writes to the current gagaId and do
            // nothing, not even a toast, when no user is logged in. Here true is stored under
            // "sayhi_" plus the id.
            LocalDataHelper.encode("sayhi_" + BaseManager.getCurrentGagaInfo().gagaId,  true)
            CustomToast.showMessage("设置成功")
        }
    }

    private fun clearActivityIntervals(v: View) {
        if (BaseManager.isLogined()) {
            // Writes 0L as this user's activity interval time.
            SharedPreferencesManager.getInstance().setActivity_intervals_time(BaseManager.getCurrentGagaInfo().gagaId, 0L)
            CustomToast.showMessage("设置成功")
        }
    }

    private fun clearRecommendCursor(v: View) {
        if (BaseManager.isLogined()) {
            // Writes 0 under "cursor_" plus the user's id.
            LocalDataHelper.encode("cursor_" + BaseManager.getCurrentGagaInfo().gagaId,  0)
            CustomToast.showMessage("设置成功")
        }
    }

    private fun showH5Bottom(v: View) {
        val url = findViewById<DalvotorEditText>(R.id.edit_h5).text.toString()
        // Unlike openActiveH5, the field text goes through unchanged, with no source parameter
        // added.
        H5Utils.showBottom(mActivity, url, null)
    }

    private fun saveApiVersion(v: View) {
        // Saved under "api_version", the key initView reads with the version code as its fallback.
        LocalDataHelper.encode("api_version", findViewById<DalvotorEditText>(R.id.edit_apiversion).text.toString())
        CustomToast.showMessage("保存成功")
    }

    private fun resetApiVersion(v: View) {
        // Writes an empty string and blanks the field to match.
        LocalDataHelper.encode("api_version", "")
        CustomToast.showMessage("重置成功")
        findViewById<DalvotorEditText>(R.id.edit_apiversion).setText("")
    }
    override fun onClick(v: View) {
        when (v.id) {
            R.id.back -> onBackPressed()
            R.id.btn_config -> {
                // Hides the keyboard, then refuses an empty address with a toast and returns
                // before any logout starts.
                KeyboardUtils.hideSoftInput(mActivity)

                if (TextUtils.isEmpty(findViewById<CheckEditText>(R.id.et_config_01).text.toString())) {
                    CustomToast.showMessage(getString(R.string.please_enter_the_card_number))
                    return
                }
                // The address is saved only inside onSuccess. A failed logout leaves storage
                // unchanged and shows a toast through runOnUiThread, so it is shown from the main
                // thread.
                chatService().imLogout(true, object : ChatCallBack {
                    override fun onError(code: Int, error: String?) {
                        runOnUiThread {
                            showOperationFailed(this@ConfigActivity)
                        }
                    }

                    override fun onSuccess(vararg args: Any?) {
                        //清掉聊天记录
                        if (Constant.HXID_NOTICE_IMUSER.isNotEmpty()) {
                            IMChatManager.getInstance()
                                .deleteConversation(Constant.HXID_NOTICE_IMUSER, true)
                        }
                        if (Constant.HXID_SERVICE_IMUSER.isNotEmpty()) {
                            IMChatManager.getInstance()
                                .deleteConversation(Constant.HXID_SERVICE_IMUSER, true)
                        }
                        SharedPreferencesManager.getInstance().config01 =
                            findViewById<CheckEditText>(R.id.et_config_01).text.toString().trim { it <= ' ' }
                        Common.GAGAURL_API_BASE = SharedPreferencesManager.getInstance().config01
                        com.dalvotor.gaga.base.manager.BaseManager.exit()
                    }

                    private fun showOperationFailed(activity: ConfigActivity) {
                        CustomToast.showMessage(activity.resources.getString(R.string.operation_faile))
                    }
                })
            }
            R.id.btn_error_log -> {
                // FLAG_ACTIVITY_NEW_TASK is set on the intent before starting the crash-log
                // screen.
                val intent = Intent(mActivity, DebugSafeModeTipActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }
        }
    }

    private fun onLiveShareClick(v: View) {

    }

    /**
     * Keeps navigation inside the embedded view, logs page start and finish, and triggers the HTML
     * dump.
     */
    class MyWebViewClient : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            Log.d("WebView", "onPageStarted")
            super.onPageStarted(view, url, favicon)
        }

        /**
         * Every requested URL is loaded in this same WebView, and returning true tells WebView the
         * app has handled the navigation itself.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            view.loadUrl(url)
            return true
        }

        override fun onPageFinished(view: WebView, url: String?) {
            // After each finished page, runs script that reads the innerHTML of the html element,
            // wraps it in head tags and passes it to window.android.showSource, the bridge added
            // in initView. This repeats for every page the view reaches.
            Log.d("WebView", "onPageFinished ")
            //加载完成，执行一段Js 拿到全部html上面内容
                    view.loadUrl(
                        "javascript:window.android.showSource('<head>'+document.getElementsByTagName('html')[0].innerHTML+'</head>');")
            super.onPageFinished(view, url)
        }
    }

    class InJavaScriptLocalObj {
        @JavascriptInterface
        fun showSource(html: String?) {
            // Called from page script on a WebView background thread, not the main thread; the
            // whole HTML string is logged under the tag "HTML".
            Log.d("HTML", html!!)
        }
    }

    /**
     * Sets the anchor audit state and chains a follow-up call. A REVIEWING request that returns
     * status 0 is followed by a PASSED request. A non-zero status on any other request sends
     * PASSED; a PASSED request with a non-zero status ends the chain. A PASSED
     * request that returns 0 ends the chain, so one button press moves the state through REVIEWING
     * to PASSED.
     */
    fun changeAnchorsState(auditState: String) {
        // onFailure is empty, so a request that fails outright stops the chain at whatever state
        // the last successful call set.
        LiveApi.getInstance().updateLiveShowAuthState(auditState, object : ApiCallback<NewBasePojo<String>>(mActivity) {
            override fun onFailure(errorType: Int, msg: String) {

            }

            override fun onSuccess(status: Int, response: NewBasePojo<String>?) {
                // Worked trace: REVIEWING returns 0, so PASSED is sent; PASSED returns 0 and the
                // chain ends. If REVIEWING instead returns 5, PASSED is still sent, and a non-zero
                // answer to that ends it.
                if (status == 0) {
                    if (TextUtils.equals(auditState, AuditStatus.REVIEWING.name)) {
                        changeAnchorsState(AuditStatus.PASSED.name)
                    }
                } else if (!TextUtils.equals(auditState, AuditStatus.PASSED.name)) {
                    changeAnchorsState(AuditStatus.PASSED.name)
                }
            }
        })
    }
}
