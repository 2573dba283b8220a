/*
 * Update-prompt screen that reads an APK URL from its launching intent. Tapping the
 * empty-description view opens the Play Store listing on the "googleplay" channel, or the passed
 * URL on any other channel, and then closes the screen. The title bar's left button only closes
 * it.
 */
package com.dalvotor.gaga.ads

import android.content.Intent
import android.net.Uri
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.dalvotor.gaga.R
import com.dalvotor.gaga.base.sys.common.BaseGaGaActivity
import com.dalvotor.gaga.base.sys.util.SystemInfo
import com.dalvotor.gaga.base.utils.NoDoubleClickListener
import com.dalvotor.gaga.databinding.ActivityUpdateTipsBinding
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel
import com.dalvotor.lib.titlebar.TitleBar

@Route(path = "/app/UpdateTipsActivity")
class UpdateTipsActivity : BaseGaGaActivity<ActivityUpdateTipsBinding, BaseMvvmViewModel>() {

    //控制标题的控件
    var titleBar: TitleBar? = null
    /**
     * Filled in initView and read later by openDownloadPage.
     */
    var url: String? = null

    companion object {
        private var apkUrlExtraKey = "apkUrl"

        /**
         * Gets and sets the intent extra key itself, not the URL. Changing it changes which extra
         * initView reads.
         */
        var paramApkUrl: String
            get() = apkUrlExtraKey
            set(url) {
                apkUrlExtraKey = url
            }

        /**
         * The view argument is not used. The channel check decides which address is opened.
         */
        private fun openDownloadPage(activity: UpdateTipsActivity, view: View) {
            if ("googleplay" == SystemInfo.getChannelid()) {
                val uri = Uri.parse("https://play.google.com/store/apps/details?id=com.dalvotor.gagahi")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                activity.mActivity.startActivity(intent)
            } else {
                val uri = Uri.parse(activity.url)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                activity.mActivity.startActivity(intent)
            }
            // Runs after either intent is started, so the prompt closes whichever path was taken.
            activity.finish()
        }
    }

    override fun initView() {
        titleBar = findViewById<View>(R.id.layout_title) as TitleBar

        // Read before initListener so that the click handler sees the URL.
        url = intent.getStringExtra(apkUrlExtraKey)

        initListener()
    }

    override fun getLayoutId(): Int = R.layout.activity_update_tips

    fun initListener() {
        val activity = this
        findViewById<View>(R.id.tv_empty_des).setOnClickListener { view -> openDownloadPage(activity, view) }
        // titleBar was assigned in initView just before this call. initListener therefore has to
        // run after that assignment, or this line throws.
        titleBar!!.setLeftLayoutClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(view: View) {
                finish()
            }
        })
    }
}
