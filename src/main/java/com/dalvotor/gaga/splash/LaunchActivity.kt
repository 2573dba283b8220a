/*
 * Acts as the app's launch gate: initView runs a chain of checks (task root, stored privacy
 * consent, CPU ABI, storage space) and stops at the first one that finishes the activity or shows
 * a dialog. Once past them, it fires background requests for the live switch, base data, the
 * cached splash ad and the server time offset, then shows a splash ad from mainService or a
 * welcome video. Each display path ends in enterApp: a 400 ms delay, the SplashCountDownTimer
 * finishing, the skip button, or the video completing. enterApp records install and open events,
 * routes through handleDeepLink and finishes. An ad click instead cancels the shared splashTimer
 * and leaves by its own route.
 */
package com.dalvotor.gaga.splash

import android.content.Intent
import android.graphics.Color
import android.media.MediaPlayer
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.collection.ArrayMap
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.qmuiteam.qmui.span.QMUITouchableSpan
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView
import com.dalvotor.gaga.MainActivity
import com.dalvotor.gaga.GaGaApplication
import com.dalvotor.gaga.R
import com.dalvotor.gaga.base.arouter.chrome.JumpChromeUtils
import com.dalvotor.gaga.base.arouter.sign.JumpSignUtils
import com.dalvotor.gaga.base.datacollector.DataCollector
import com.dalvotor.gaga.base.datacollector.DataCollectorUtils
import com.dalvotor.gaga.base.festival.christmas.ChristmasManager
import com.dalvotor.gaga.base.help.GaGaHelper
import com.dalvotor.gaga.base.manager.BaseManager
import com.dalvotor.gaga.base.service.manager.mainService
import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.base.sys.api.commonservice.CommonServiceApi
import com.dalvotor.gaga.base.sys.api.open.OpenApi
import com.dalvotor.gaga.base.sys.common.SharedPreferencesManager
import com.dalvotor.gaga.base.sys.data.local.mmkv.LocalDataHelper
import com.dalvotor.gaga.base.sys.util.SystemInfo
import com.dalvotor.gaga.base.sys.util.Util
import com.dalvotor.gaga.base.sys.view.CountDownProgress
import com.dalvotor.gaga.base.sys.view.FullScreenVideoView
import com.dalvotor.gaga.base.utils.NoDoubleClickListener
import com.dalvotor.gaga.base.utils.StorageUtils
import com.dalvotor.gaga.data.model.base.BaseResponse
import com.dalvotor.gaga.data.model.pojo.ads.AdvertisingPosition
import com.dalvotor.gaga.data.model.pojo.ads.Advertisings
import com.dalvotor.gaga.data.model.pojo.ads.PicAdv
import com.dalvotor.gaga.data.model.pojo.ads.ServerTime
import com.dalvotor.gaga.data.model.pojo.ads.SplashAdv
import com.dalvotor.lib.bar.ImmersionBar
import com.dalvotor.lib.base.utils.ActivityUtils
import com.dalvotor.lib.base.utils.AppUtils
import com.dalvotor.lib.base.utils.GsonUtils
import com.dalvotor.lib.base.utils.SPUtils
import com.dalvotor.lib.dialog.BaseNiceDialog
import com.dalvotor.lib.dialog.NiceDialog
import com.dalvotor.lib.dialog.ViewConvertListener
import com.dalvotor.lib.dialog.ViewHolder
import com.dalvotor.lib.glide.image.ImageLoader
import com.dalvotor.lib.glide.image.ImageOption
import com.dalvotor.lib.res.utils.click.AntiShake
import org.json.JSONObject

class LaunchActivity : AppCompatActivity(), View.OnClickListener {

    /**
     * Set true in onResume and false in onPause.
     */
    private var isAppFront = false
    /**
     * Created only when an ad is displayed and stays null otherwise; onClick, the ad click
     * listeners and onDestroy cancel it so that onFinish does not call enterApp a second time.
     */
    private var splashTimer: SplashCountDownTimer? = null
    /**
     * In milliseconds; the initial label is built by integer division, so 3500 / 1000 shows "3s".
     */
    private val splashDuration = 3500L
    /**
     * Filled from a picture ad and also handed to ChristmasManager as its activity URL.
     */
    private var hrefUrl = ""

    /**
     * Only a data URI whose path is exactly "/circle" and which carries a non-empty zoneId opens
     * the circle detail screen. For example, "/circle?zoneId=12" passes "12" along with
     * isfromsplash = true. A logged-out user is sent to login instead, and every other intent,
     * including one with no data, goes to the main screen.
     */
    private fun handleDeepLink(intent: Intent) {
        val uri = intent.data
        if (uri != null) {
            val path = uri.path
            val param = uri.getQueryParameter("zoneId")
            if ("/circle" == path && !TextUtils.isEmpty(param)) {
                if (BaseManager.isLogined()) {
                    ARouter.getInstance().build("/discover/globalCircle/CircleDetailActivity")
                        .withString("zoneId", param)
                        .withBoolean("isfromsplash", true)
                        .navigation(this@LaunchActivity)
                } else {
                    JumpSignUtils.toLogin(this@LaunchActivity)
                }
            } else {
                openMainScreen()
            }
        } else {
            openMainScreen()
        }
    }

    /**
     * The install branch runs before the flag is cleared, so the install event is sent only while
     * firstOpen still reads true. Routing comes before finish() so the next screen is started
     * before this one leaves the back stack.
     */
    private fun enterApp() {
        if (SharedPreferencesManager.getInstance().firstOpen) {
            uploadInstallEvent(
                "install",
                "APP安装",
                DataCollectorUtils.getTime()
            )
            SharedPreferencesManager.getInstance().firstOpen = false
            LocalDataHelper.encode("fromFirstUpdateLogo", false)
        }
        val intent = intent
        handleDeepLink(intent)
        uploadOpenEvent()
        finish()
    }

    /**
     * Each occurrence of the agreement and policy strings in text gets its own touchable span. The
     * span is white at rest and main_blue when pressed, and a tap opens LaunchWebActivity with the
     * matching title and logged-out URL.
     */
    private fun buildAgreementText(text: String): SpannableString {
        val keyWord1 = getString(R.string.agreement)
        val keyWord2 = getString(R.string.policy)
        val spannableString = SpannableString(text)
        val textColor = ContextCompat.getColor(this, R.color.white)
        val pressedTextColor = ContextCompat.getColor(this, R.color.main_blue)
        var start = 0
        // The also-block stores each indexOf result into start, so the loop ends when indexOf
        // returns -1. Setting start to end makes the next search begin after the current match.
        // For example, "see X or X" produces two spans.
        while (text.indexOf(keyWord1, start).also { start = it } > -1) {
            val end = start + keyWord1.length
            spannableString.setSpan(object : QMUITouchableSpan(
                pressedTextColor, pressedTextColor,
                textColor, textColor
            ) {
                override fun onSpanClick(widget: View) {
                    val intentUser = Intent(
                        this@LaunchActivity,
                        LaunchWebActivity::class.java
                    )
                    intentUser.putExtra("title", getString(R.string.agreement_title))
                    val webUrl = GaGaHelper.agreementUrlUnLogin
                    intentUser.putExtra("url", webUrl)
                    startActivity(intentUser)
                }
            }, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            start = end

        }
        // Reset so the policy search scans the whole text again, independent of where the
        // agreement search stopped.
        start = 0
        while (text.indexOf(keyWord2, start).also { start = it } > -1) {
            val end = start + keyWord2.length
            spannableString.setSpan(object : QMUITouchableSpan(
                pressedTextColor, pressedTextColor,
                textColor, textColor
            ) {
                override fun onSpanClick(widget: View) {
                    val intentPrivacy = Intent(
                        this@LaunchActivity,
                        LaunchWebActivity::class.java
                    )
                    intentPrivacy.putExtra("title", getString(R.string.policy_title))
                    val webUrl = GaGaHelper.privacyPolicyUrlUnLogin
                    intentPrivacy.putExtra("url", webUrl)
                    startActivity(intentPrivacy)
                }
            }, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            start = end
        }
        return spannableString
    }

    /**
     * Caches the response data as JSON under "splashAdv" for later use. No status check is made
     * here, and a failed request leaves the old cache in place.
     */
    private fun loadSplashAdv() {
        OpenApi.getInstance().getSpalshAdv(object : ApiCallback<BaseResponse<SplashAdv>>() {
            override fun onSuccess(status: Int, response: BaseResponse<SplashAdv>) {
                val splashAdvString = GsonUtils.toJson(response.data)
                LocalDataHelper.encode("splashAdv", splashAdvString)
            }
        })
    }

    /**
     * The base data is stored only when status is 0; any other status or a failure keeps whatever
     * was saved before.
     */
    private fun loadGaGaBaseData() {
        CommonServiceApi.getInstance().commonGaGaBaseData(object : ApiCallback<String>() {
            override fun onSuccess(status: Int, response: String?) {
                if (status == 0) {
                    SharedPreferencesManager.getInstance().setCommonGaGaBaseData(response)
                }
            }

            override fun onFailure(errorType: Int, msg: String) {
                super.onFailure(errorType, msg)
            }
        })
    }


    /**
     * Sends the channel id under both the appMarket and channel keys.
     */
    private fun uploadInstallEvent(eventCode: String, eventName: String, installTime: String) {
        val body = ArrayMap<String, Any>()
        body["appMarket"] = SystemInfo.getChannelid()
        body["channel"] = SystemInfo.getChannelid()
        DataCollector.uploadCommonEvent(eventCode, eventName, body)
    }

    private fun uploadOpenEvent() {
        val body = ArrayMap<String, Any>()
        DataCollector.uploadCommonEvent("open", "APP启动", body)
    }

    /**
     * Called from onCreate only for logged-in users, and before setContentView, so it runs before
     * the layout is inflated.
     */
    private fun applyLanguage() {
        val language = Util.getLanguage_Server(this)
        Util.ChangeLanguage(this, language)
    }


    /**
     * Shows the image ad, reveals the countdown views and starts a 3500 ms timer that ticks every
     * second with tickType 2. The image becomes clickable only when isHref is 1. A click cancels
     * the timer first, so onFinish cannot also call enterApp, then removes the listener, opens the
     * H5 page and finishes.
     */
    private fun showSplashPicAd(adsBean: PicAdv) {
        hrefUrl = adsBean.hrefUrl
        ChristmasManager.get().activityUrl = hrefUrl
        ImageLoader.getInstance()
            .loadImage(
                findViewById(R.id.iv_ad_splash), Util.getPicUrl(adsBean.sourceUrl),
                ImageOption()
            )

        findViewById<TextView>(R.id.tv_count).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_skip).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.ll_count).visibility = View.VISIBLE
        findViewById<CountDownProgress>(R.id.progress).visibility = View.VISIBLE
        findViewById<CountDownProgress>(R.id.progress).startCountDownTime()
        findViewById<TextView>(R.id.tv_count).text = (splashDuration / 1000).toString() + "s"
        splashTimer = SplashCountDownTimer(splashDuration, 1000, 2)
        splashTimer!!.start()
        if (adsBean.isHref == 1) {
            findViewById<ImageView>(R.id.iv_ad_splash).setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View) {
                    if (splashTimer != null) {
                        splashTimer!!.cancel()
                    }
                    findViewById<ImageView>(R.id.iv_ad_splash).setOnClickListener(null)
                    JumpChromeUtils.toActiveH5(this@LaunchActivity, adsBean.hrefUrl, true, true, adsBean.title)
                    finish()
                }
            })
        }
    }

    /**
     * The dialog cannot be dismissed by tapping outside it. Agreeing saves "privacy_open" before
     * re-running initView, so the second pass clears the consent gate instead of showing this
     * dialog again. Disagreeing only closes the launch screen.
     */
    private fun showPrivacyDialog() {
        NiceDialog.init()
            .setLayoutId(R.layout.dialog_privacy)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    holder.setText(R.id.tv_title, getString(R.string.privacy_title))
                    holder.setText(R.id.tv_content_1, getString(R.string.privacy_content_1))
                    val tv_content = holder.getView<QMUISpanTouchFixTextView>(R.id.tv_content)
                    tv_content.setMovementMethodDefault()
                    val text = String.format(
                        getString(R.string.privacy_content),
                        getString(R.string.agreement),
                        getString(R.string.policy)
                    )
                    tv_content.text = buildAgreementText(text)

                    holder.setText(R.id.ok, R.string.agree)
                    holder.setText(R.id.cancel, R.string.disagree)
                    holder.setOnClickListener(R.id.ok, object : NoDoubleClickListener() {
                        override fun onNoDoubleClick(v: View) {
                            SPUtils.getInstance().put("privacy_open", true)
                            (v.context.applicationContext as GaGaApplication).initSDK()
                            this@LaunchActivity.initView()
                            dialog.dismiss()
                        }
                    })
                    holder.setOnClickListener(R.id.cancel, object : NoDoubleClickListener() {
                        override fun onNoDoubleClick(v: View) {
                            dialog.dismiss()
                            this@LaunchActivity.finish()
                        }
                    })
                }
            })
            .setMargin(20)
            .setOutCancel(false)
            .show(supportFragmentManager)
    }

    /**
     * Only logged-in users get an ad, and only the first entry of the returned list is used. When
     * an ad is shown, the early return skips the delayed fallback. Otherwise, after 400 ms posted
     * on fl_root, enterApp runs with no countdown.
     */
    private fun showSplashAd() {
        if (BaseManager.isLogined()) {
            val ads: List<Advertisings>? = mainService().getAds(this@LaunchActivity, AdvertisingPosition.SPLASH)
            if (!ads.isNullOrEmpty()) {
                val advertising: Advertisings = ads[0]
                ImageLoader.getInstance().loadImage(
                    findViewById(R.id.iv_ad_splash),
                    Util.getPicUrl(advertising.imageUrl), ImageOption()
                )
                findViewById<TextView>(R.id.tv_count).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_skip).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_count).visibility = View.VISIBLE
                findViewById<CountDownProgress>(R.id.progress).visibility = View.VISIBLE
                findViewById<CountDownProgress>(R.id.progress).startCountDownTime()
                findViewById<TextView>(R.id.tv_count).text = (splashDuration / 1000).toString() + "s"
                splashTimer = SplashCountDownTimer(splashDuration, 1000, 2)
                splashTimer!!.start()
                // Without a clickConfig the image stays inert, and the screen leaves only through
                // the timer or the skip button.
                if (advertising.clickConfig != null) {
                    findViewById<ImageView>(R.id.iv_ad_splash).setOnClickListener(object : NoDoubleClickListener() {
                        override fun onNoDoubleClick(v: View) {
                            if (splashTimer != null) {
                                splashTimer!!.cancel()
                            }
                            findViewById<ImageView>(R.id.iv_ad_splash).setOnClickListener(null)
                            // Where the click leads is decided by mainService; this screen just
                            // finishes afterwards.
                            mainService().adsClick(this@LaunchActivity, advertising, AdvertisingPosition.SPLASH)
                            finish()
                        }
                    })
                }
                return
            }
        }
        findViewById<FrameLayout>(R.id.fl_root).postDelayed({ enterApp() }, 400)
    }

    /**
     * When isGaGaHi is true the main screen requires login, and a logged-out user goes to the
     * login page. In every other case MainActivity opens with the zoom animations whatever the
     * login state.
     */
    private fun openMainScreen() {
        if (BaseManager.isGaGaHi()) {
            if (BaseManager.isLogined()) {
                ActivityUtils.startActivity(
                    MainActivity::class.java, R.animator.screen_zoom_in,
                    R.animator.screen_zoom_out
                )
            } else {
                JumpSignUtils.toLogin(this)
            }
        } else {
            ActivityUtils.startActivity(
                MainActivity::class.java, R.animator.screen_zoom_in,
                R.animator.screen_zoom_out
            )
        }
    }

    /**
     * Returns true only after showing the exit dialog, which makes initView stop. The check runs
     * only when the SD card is enabled and queryStorage reports more than 0. It then reads
     * StorageUtils.MBSize after getUnit has been called and treats 200 or less, inclusive, as too
     * little.
     */
    fun getPhoneStorage(): Boolean {
        var fSizeAvail = 0f
        if (StorageUtils.isSDCardEnable()) {
            val availSize = StorageUtils.queryStorage()
            if (availSize > 0) {
                val sizeStr = StorageUtils.getUnit(availSize.toFloat())
                fSizeAvail = StorageUtils.MBSize
                if (fSizeAvail <= 200) {
                    showExitDialog()
                    Log.d("=======剩余空间======", sizeStr)
                    Log.d("=======剩余空间======", fSizeAvail.toString())
                    return true
                }
            }
        }
        return false
    }

    /**
     * Also called again from the privacy dialog's agree button. The gates run in a fixed order and
     * each returns early, so at most one blocking dialog appears per pass.
     */
    fun initView() {
        // An instance that is not the root of its task finishes at once, leaving the existing task
        // as it is.
        if (!isTaskRoot) {
            finish()
            return
        }
        if (!SPUtils.getInstance().getBoolean("privacy_open")) {
            showPrivacyDialog()
            return
        }
        if (StorageUtils.getCPUABI()) {
            showCpuDialog()
            return
        }

        if (getPhoneStorage()) return

        LocalDataHelper.encode("fromFirstUpdateLogo", false)
        // For isGaGaHi builds the live switch is always on. Otherwise the server's "data" boolean
        // is inverted, so {"data":true} gives setShowLiveSwitch(false). A non-zero status, an
        // empty body, a parse error or a failure all fall back to true.
        if (BaseManager.isGaGaHi()) {
            Util.setShowLiveSwitch(true)
        } else {
            OpenApi.getInstance().getHideLiveSwitch(object : ApiCallback<String?>() {
                override fun onSuccess(status: Int, response: String?) {
                    if (status == 0 && !TextUtils.isEmpty(response)) {
                        try {
                            val `object` = JSONObject(response!!)
                            Util.setShowLiveSwitch(!`object`.getBoolean("data"))
                        } catch (e: Exception) {
                            Util.setShowLiveSwitch(true)
                        }
                    } else {
                        Util.setShowLiveSwitch(true)
                    }
                }

                override fun onFailure(errorCode: Int, msg: String?) {
                    Util.setShowLiveSwitch(true)
                }
            })
        }

        loadGaGaBaseData()

        // ll_count acts as the skip button; it is only made visible when an ad countdown starts.
        findViewById<LinearLayout>(R.id.ll_count).setOnClickListener(this)

        // The ad is refreshed only when a network is available, so an offline launch keeps the
        // previous cache.
        if (Util.isNetworkAvailable()) {
            loadSplashAdv()
        }

        // A first open always takes the ad path. Later launches show the welcome video only when
        // "fromFirstUpdateLogo" decodes as true, with true used when the key is absent.
        if (SharedPreferencesManager.getInstance().firstOpen) {
            showSplashAd()
        } else {
            val firstUpdate = LocalDataHelper.decodeBoolean("fromFirstUpdateLogo", true)
            if (firstUpdate!!) {
                LocalDataHelper.encode("fromFirstUpdateLogo", false)
                findViewById<FullScreenVideoView>(R.id.video_view).visibility = View.VISIBLE
                findViewById<View>(R.id.view_video_top).visibility = View.VISIBLE
                // Uses the logged-in user's langId when there is one, otherwise the logged-out
                // server language. Any value containing "zh" selects the Chinese video.
                val language = if (BaseManager.isLogined()) BaseManager.getCurrentGagaInfo()!!.langId else Util.getUnloginLanguage_Server(
                    this
                )
                findViewById<FullScreenVideoView>(R.id.video_view).setVideoPath(
                    if (language.contains("zh")) "https://media.example/app/res/ic_welcome_zh.mp4"
                    else "https://media.example/app/res/ic_welcome_en.mp4"
                )
                findViewById<FullScreenVideoView>(R.id.video_view).setOnPreparedListener {
                    // Drop the placeholder cover once the first video frame is rendered
                    it.setOnInfoListener { _, what, _ ->
                        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                            // A transparent background lets the video show through once frames are
                            // drawn.
                            findViewById<FullScreenVideoView>(R.id.video_view).setBackgroundColor(Color.TRANSPARENT)
                            findViewById<View>(R.id.view_video_top).visibility = View.GONE
                        }
                        // Returning true marks every info event as handled.
                        true
                    }

                }
                // Reaching the end of the video is the only way out of this branch.
                findViewById<FullScreenVideoView>(R.id.video_view).setOnCompletionListener { enterApp() }
                findViewById<FullScreenVideoView>(R.id.video_view).start()

            } else {
                showSplashAd()
            }
        }
        // Stores the server timestamp minus the local clock; for example, a server 1500 ms ahead
        // stores 1500. The value is written only when status is 0 and a timestamp is present, and
        // any exception is swallowed.
        OpenApi.getInstance().getServerTime(object : ApiCallback<BaseResponse<ServerTime?>>() {
            override fun onSuccess(status: Int, response: BaseResponse<ServerTime?>) {
                if (status == 0) {
                    try {
                        if (response.data?.timestamp != null) {
                            LocalDataHelper.encode(
                                "timeDifference",
                                response.data!!.timestamp!! - System.currentTimeMillis()
                            )
                        }
                    } catch (exception: Exception) {
                    }
                }
            }
        })
    }

    override fun onClick(v: View) {
        // Repeated taps on the same view id within AntiShake's window are dropped.
        if (AntiShake.check(v.id)) {
            return
        }
        when (v.id) {
            R.id.ll_count -> {
                // The timer is cancelled before enterApp so that onFinish does not route a second
                // time. pb_load replaces the countdown while the next screen starts.
                splashTimer!!.cancel()
                findViewById<TextView>(R.id.tv_count).visibility = View.INVISIBLE
                findViewById<TextView>(R.id.tv_skip).visibility = View.INVISIBLE
                findViewById<LinearLayout>(R.id.ll_count).visibility = View.INVISIBLE
                findViewById<CountDownProgress>(R.id.progress).visibility = View.INVISIBLE
                findViewById<ProgressBar>(R.id.pb_load).visibility = View.VISIBLE
                enterApp()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (BaseManager.isLogined()) applyLanguage()
        setContentView(R.layout.activity_launch_loading)
        ImmersionBar.with(this).titleBar(R.id.fl_layout)
            .statusBarDarkFont(true)
            .init()

        initView()

    }


    /**
     * Cancelling here keeps onFinish from touching views or calling enterApp after the activity is
     * gone.
     */
    override fun onDestroy() {
        if (splashTimer != null) {
            splashTimer!!.cancel()
            splashTimer = null
        }
        super.onDestroy()
    }

    /**
     * The back key, and the home key when it is delivered here, are consumed so that this screen
     * cannot be left by key press.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            true
        } else if (keyCode == KeyEvent.KEYCODE_HOME) {
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    /**
     * A new intent delivered to a live instance is routed again through the same deep link rules;
     * this path does not call finish.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleDeepLink(intent)
    }

    override fun onPause() {
        super.onPause()
        isAppFront = false
    }

    override fun onResume() {
        super.onResume()
        isAppFront = true
    }

    override fun onStop() {
        Log.e("----启动页停止","onStop")
        super.onStop()
    }

    /**
     * Shown when StorageUtils.getCPUABI() returns true. Its only button exits the whole app, and a
     * tap outside does not dismiss it.
     */
    fun showCpuDialog() {
        NiceDialog.init()
            .setLayoutId(R.layout.warndialog)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    holder.setText(R.id.txt, R.string.not_support)
                    holder.setText(R.id.ok, R.string.konw)
                    holder.setOnClickListener(R.id.ok, View.OnClickListener { view ->
                        dialog.dismiss()
                        AppUtils.exitApp()
                    })
                }
            })
            .setMargin(30)
            .setOutCancel(false)
            .show(supportFragmentManager)
    }

    /**
     * Shared by both ad paths. At the end it resets the countdown UI and calls enterApp, so any
     * path that leaves early must cancel it first.
     */
    inner class SplashCountDownTimer internal constructor(
        millisInFuture: Long,
        countDownInterval: Long,
        private val tickType: Int
    ) :
        CountDownTimer(millisInFuture, countDownInterval) {

        /**
         * Shows "0s", hides the countdown views and shows the loading bar before entering the app.
         */
        override fun onFinish() {
            this@LaunchActivity.findViewById<TextView>(R.id.tv_count).text = 0.toString() + "s"
            this@LaunchActivity.findViewById<TextView>(R.id.tv_count).visibility = View.INVISIBLE
            this@LaunchActivity.findViewById<TextView>(R.id.tv_skip).visibility = View.INVISIBLE
            this@LaunchActivity.findViewById<LinearLayout>(R.id.ll_count).visibility = View.INVISIBLE
            this@LaunchActivity.findViewById<CountDownProgress>(R.id.progress).visibility = View.INVISIBLE
            this@LaunchActivity.findViewById<ProgressBar>(R.id.pb_load).visibility = View.VISIBLE
            this@LaunchActivity.enterApp()
        }

        /**
         * Only tickType 2 updates the label, again by integer division: 2400 ms left shows "2s".
         * The null check covers a missing tv_count view.
         */
        override fun onTick(millisUntilFinished: Long) {
            if (2 == tickType) {
                if (this@LaunchActivity.findViewById<TextView>(R.id.tv_count) != null) {
                    this@LaunchActivity.findViewById<TextView>(R.id.tv_count).text = (millisUntilFinished / 1000).toString() + "s"
                }
            }
        }
    }

    /**
     * Uses the same warning layout as the CPU dialog but with the out-of-memory text; the only way
     * past it is to exit the app.
     */
    fun showExitDialog() {
        NiceDialog.init()
            .setLayoutId(R.layout.warndialog)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    holder.setText(R.id.txt, R.string.outof_memory)
                    holder.setText(R.id.ok, R.string.konw)
                    holder.setOnClickListener(R.id.ok, View.OnClickListener { view ->
                        dialog.dismiss()
                        AppUtils.exitApp()
                    })
                }
            })
            .setMargin(30)
            .setOutCancel(false)
            .show(supportFragmentManager)
    }


}
