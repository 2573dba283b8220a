/*
 * Runs the "about" settings screen: app name and version, links to help, agreement, privacy
 * policy, permission and third-party SDK web pages (each opened through the "/base/H5HelpActivity"
 * route with a title and url), customer service, log upload and update checking. initView first
 * reads the installed version code and name, then wires the views (the version label needs
 * versionName), then asks the server for the newest version (the request sends
 * currentVersionCode). A successful check fills versionInfo and shows or hides the update badge.
 * Tapping the version row reads versionInfo, asks for storage permission and opens the update
 * dialog. A later download-success event hands the downloaded file to the installer check.
 */
package com.dalvotor.gaga.mine.set

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.dalvotor.gaga.base.event.EventBean
import com.dalvotor.gaga.base.h5.H5Utils
import com.dalvotor.gaga.base.help.GaGaHelper
import com.dalvotor.gaga.base.manager.dialog.GaGaDialogManager
import com.dalvotor.gaga.base.service.manager.chatService
import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.base.sys.api.setting.SettingApi
import com.dalvotor.gaga.base.sys.common.BaseGaGaActivity
import com.dalvotor.gaga.base.sys.install.AppUtils
import com.dalvotor.gaga.base.sys.util.PermissionListenerCallBack
import com.dalvotor.gaga.base.sys.util.RxPermissionUtil
import com.dalvotor.gaga.base.sys.util.SystemInfo
import com.dalvotor.gaga.base.sys.view.CustomToast
import com.dalvotor.gaga.base.utils.log.LoganUtils
import com.dalvotor.gaga.data.model.base.BaseResponse
import com.dalvotor.gaga.data.model.pojo.VersionInfo
import com.dalvotor.gaga.mine.R
import com.dalvotor.gaga.mine.databinding.MineAvtivitySettingAboutGagaBinding
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel
import java.io.File

class MineAboutGagaActivity : BaseGaGaActivity<MineAvtivitySettingAboutGagaBinding, BaseMvvmViewModel>(), View.OnClickListener {
    var back: ImageView? = null
    var help: TextView? = null
    var protoclTv: View? = null
    private var opinionView: View? = null
    private var versionUpdateLayout: View? = null
    private var versionUpdateIcon: ImageView? = null
    private var downloadUrl: String? = null
    /**
     * Set in initView before initViews builds the label; if it were still null the label would
     * read "... Vnull".
     */
    private var versionName: String? = null
    /**
     * Null until a check returns status 0. It stays null if the check fails, returns another
     * status, is still in flight, or never runs because this is not the main package.
     */
    private var versionInfo: VersionInfo? = null
    /**
     * Installed version code, 0 until initView sets it; it is compared with
     * versionInfo.currentVersion in two places.
     */
    private var currentVersionCode = 0
    private var versionNumberView: TextView? = null
    override fun getLayoutId(): Int {
        return R.layout.mine_avtivity_setting_about_gaga
    }

    private fun initViews() {
        back = findViewById<View>(R.id.back) as ImageView
        back!!.visibility = View.VISIBLE
        back!!.setOnClickListener(this)
        versionNumberView = findViewById<View>(R.id.version_number) as TextView
        // For example, a versionName of "2.3.1" gives the app name followed by " V2.3.1".
        versionNumberView!!.text = resources.getString(R.string.gaga_app_name) + " V" + versionName
        help = findViewById<View>(R.id.help) as TextView
        help!!.setOnClickListener(this)
        val name = findViewById<View>(R.id.title) as TextView
        name.text = getString(R.string.about_gaga)
        protoclTv = findViewById<View>(R.id.protocl_tv) as TextView
        protoclTv!!.setOnClickListener(this)
        findViewById<View>(R.id.policy).setOnClickListener(this)
        opinionView = findViewById(R.id.set_opinion)
        opinionView?.setOnClickListener(this)
        versionUpdateLayout = findViewById(R.id.set_version_lay)
        versionUpdateLayout?.setOnClickListener(this)
        // Hidden or shown only by the replies in checkUpdate.
        versionUpdateIcon = findViewById<View>(R.id.set_version_img) as ImageView

        val permissionDoc = findViewById<View>(R.id.permission_doc) as TextView
        val thirdSdk = findViewById<View>(R.id.third_sdk_list) as TextView
        permissionDoc.setOnClickListener { this.onPermissionDocClick(it) }
        thirdSdk.setOnClickListener { this.onThirdSdkClick(it) }
    }

    private fun onPermissionDocClick(view: View?) {
        ARouter.getInstance().build("/base/H5HelpActivity")
                .withString("title", getString(R.string.permission_doc))
                .withString("url", H5Utils.getPermissionDocUrl(this))
                .navigation(this)
    }

    private fun onThirdSdkClick(view: View?) {
        ARouter.getInstance().build("/base/H5HelpActivity")
                .withString("title", getString(R.string.third_sdk_list))
                .withString("url", H5Utils.getSDKListUrl(this))
                .navigation(this)
    }

    private fun onLogoClick(view: View?) {
        // The toast is shown as soon as the upload call returns; no upload result is checked here.
        LoganUtils.getInstance().upload(true)
        CustomToast.showMessage(resources.getString(R.string.uplaod_success))
    }

    private fun checkUpdate() {
        // only the main package asks the server for updates
        if ("com.dalvotor.gaga" == packageName) {
            // Loading dialog; each of the two callbacks dismisses it.
            showDialog("")
            SettingApi.getInstance().upgrade(currentVersionCode, object : ApiCallback<BaseResponse<VersionInfo>>() {
                override fun onFailure(errorType: Int, msg: String) {
                    super.onFailure(errorType, msg)
                    versionUpdateIcon!!.visibility = View.GONE
                    dismissDialog()
                }

                override fun onSuccess(status: Int, response: BaseResponse<VersionInfo>) {
                    dismissDialog()
                    if (status == 0) {
                        versionInfo = response.data
                        // For example, a server version of 120 against an installed 118 shows the
                        // badge, while 118 or lower hides it.
                        if (versionInfo!!.currentVersion > currentVersionCode) {
                            versionUpdateIcon!!.visibility = View.VISIBLE
                        } else {
                            versionUpdateIcon!!.visibility = View.GONE
                        }
                    } else {
                        versionUpdateIcon!!.visibility = View.GONE
                    }
                }
            })
        }
    }

    override fun initView() {
        super.initView()
        // Must run before initViews and checkUpdate, which read these two values.
        currentVersionCode = SystemInfo.getAppVersion()
        versionName = SystemInfo.getAppVersionName()
        initViews()
        checkUpdate()
        (dataBinding as MineAvtivitySettingAboutGagaBinding).ivLogo.setOnClickListener { this.onLogoClick(it) }
    }

    override fun messageEvent(event: EventBean) {
        super.messageEvent(event)
        if (event.event == EventBean.APP_DOWNLOAD_SUCCESS) {
            // The event payload is the path of the downloaded APK file.
            val path = event.getObject() as String
            AppUtils.checkInstallApk(mActivity, File(path))
        }
    }

    override fun onClick(v: View) {
        if (v.id == R.id.back) {
            finish()
        } else if (v.id == R.id.help) {
            ARouter.getInstance().build("/base/H5HelpActivity")
                    .withString("title", getString(R.string.help))
                    .withString("url", H5Utils.getHelpUrl(this))
                    .navigation(this)
        } else if (v.id == R.id.set_opinion) {
            chatService().toCustomerServiceActivity(mActivity)
        } else if (v.id == R.id.set_version_lay) {
            // This package opens its store listing instead of the in-app update flow.
            if ("com.dalvotor.gagahi" == packageName) {
                val uri = Uri.parse("https://play.google.com/store/apps/details?id=com.dalvotor.gagahi")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                mActivity.startActivity(intent)
            } else {
                // A missing check result is treated as "already newest": only a toast is shown and
                // no permission is requested.
                if (versionInfo == null) {
                    CustomToast.showMessage(resources.getString(R.string.version_update_new))
                    return
                }
                storageTask()
            }
        } else if (v.id == R.id.protocl_tv) {
            // Unlike the help, permission and SDK links, this route and the policy route call
            // navigation() without passing this activity.
            ARouter.getInstance().build("/base/H5HelpActivity")
                    .withString("title", getString(R.string.agreement_title))
                    .withString("url", GaGaHelper.agreementUrl)
                    .navigation()
        } else if (v.id == R.id.policy) {
            ARouter.getInstance().build("/base/H5HelpActivity")
                    .withString("title", getString(R.string.policy_title))
                    .withString("url", GaGaHelper.privacyPolicyUrl)
                    .navigation()
        }
    }

    fun storageTask() {
        // Only success is overridden, so if permission is refused nothing happens on this screen.
        RxPermissionUtil.checkPermissionRequestStorage(this, object : PermissionListenerCallBack() {
            override fun success() {
                // Checked again because versionInfo is also set when the server version is not
                // newer; then only the "newest" toast appears.
                if (versionInfo!!.currentVersion > currentVersionCode) {
                    GaGaDialogManager.getInstance().showVersionUpdateDialog(this@MineAboutGagaActivity, versionInfo)
                } else {
                    CustomToast.showMessage(resources.getString(R.string.version_update_new))
                }
            }
        })
    }
}
