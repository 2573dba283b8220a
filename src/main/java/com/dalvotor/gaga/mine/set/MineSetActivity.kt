/*
 * Drives a settings screen. It binds switches and rows from the layout, seeds each switch from the
 * current user info held by BaseManager, and wires listeners that save a change locally and then
 * tell the server. Every switch handler follows one path: update the info object, store it back,
 * call updateNetState or updateMysteryState, then set the switch. The cache row shows a size
 * measured on a worker thread, and that size is measured again after clearCache deletes files.
 * Logout runs through a confirm dialog and the chat service, and the language row returns its
 * choice through onActivityResult under request code codeLanguage.
 */
package com.dalvotor.gaga.mine.set

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Environment
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatDelegate

import com.alibaba.android.arouter.launcher.ARouter
import com.dalvotor.gaga.base.arouter.sign.JumpSignUtils
import com.dalvotor.gaga.base.h5.H5Utils
import com.dalvotor.gaga.base.manager.BaseManager
import com.dalvotor.gaga.base.manager.GaGaActivityManager
import com.dalvotor.gaga.base.service.chat.callback.ChatCallBack
import com.dalvotor.gaga.base.service.manager.chatService
import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.base.sys.api.commonservice.CommonServiceApi
import com.dalvotor.gaga.base.sys.api.friend.FriendApi
import com.dalvotor.gaga.base.sys.api.setting.SettingApi
import com.dalvotor.gaga.base.sys.base.TitleChangeScrollHelper
import com.dalvotor.gaga.base.sys.common.BaseGaGaActivity
import com.dalvotor.gaga.base.sys.common.SharedPreferencesManager
import com.dalvotor.gaga.base.sys.util.Util
import com.dalvotor.gaga.base.sys.view.ConfirmDialog
import com.dalvotor.gaga.base.sys.view.CustomToast
import com.dalvotor.gaga.base.sys.view.SwitchView
import com.dalvotor.gaga.base.sys.view.SwitchView.OnStateChangedListener
import com.dalvotor.gaga.base.tencent.IMManager
import com.dalvotor.gaga.base.utils.NoDoubleClickListener
import com.dalvotor.gaga.data.model.pojo.Contact
import com.dalvotor.gaga.mine.R
import com.dalvotor.gaga.mine.databinding.MineActivityMeSetNewBinding
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel
import com.dalvotor.lib.base.utils.LanguageUtils
import com.dortavan.imeet.app.event.LogOut

import java.io.File
import java.math.BigDecimal

class MineSetActivity: BaseGaGaActivity<MineActivityMeSetNewBinding, BaseMvvmViewModel>() {

    /**
     * The switch and view references are assigned in initView and dereferenced with !! in the
     * handlers, so every handler assumes initView has already run.
     */
    private var newMsgSwitch: SwitchView? = null

    private var voiceSwitch: SwitchView? = null

    private var vibrateSwitch: SwitchView? = null

    private var darkSwitch: SwitchView? = null

    private var listSettingSwitch: SwitchView? = null

    private var passwordLayout: View? = null
    private var aboutMeLayout: View? = null
    private var exitText: TextView? = null

    private var cleanAppCacheView: View? = null
    private var cleanSizeText: TextView? = null
    /**
     * Formatted size text shown in cleanSizeText, such as "1.50KB". It is written by the worker
     * thread in loadCacheSizeAsync and by clearCache on the UI thread, and it becomes "0" whenever
     * getCacheSizeText fails to measure.
     */
    private var cacheSize = "0"

    private var archivesView:View? = null
    private var newMsgView:View? = null

    private var newMsgLayout:LinearLayout? = null
    private var voiceLayout:LinearLayout? = null
    private var listSettingLayout: RelativeLayout? = null
    private var vibrateLayout:LinearLayout? = null
    private var languageLayout:LinearLayout? = null
    private var languageText:TextView? = null




    private var lastClickTime: Long = 0


    //新消息的Switch
    private val msgSwitchListener = OnStateChangedListener { v, isOpen -> onMsgSwitchChanged(v,isOpen)}

    /**
     * Flips isMsg on the shared info object and stores it back before the server call, so the
     * local setting changes even if the request in updateNetState fails. Type 1 also toggles
     * offline push once the server answers.
     */
    private fun onMsgSwitchChanged(v: View, isOpen: Boolean) {
        val currentGagaInfo = BaseManager.getCurrentGagaInfo()
        currentGagaInfo.isMsg = isOpen
        BaseManager.setCurrentgagainfo(currentGagaInfo)
        updateNetState(1, isOpen)

        newMsgSwitch!!.setState(isOpen)
    }

    private val voiceSwitchListener=OnStateChangedListener { v, isOpen -> onVoiceSwitchChanged(v,isOpen)}

    /**
     * Same sequence as the message switch, for isVoice, using updateNetState type 2, whose success
     * callback does nothing further.
     */
    private fun onVoiceSwitchChanged(v: View,isOpen: Boolean) {
        //notify service
        val currentGagaInfo = BaseManager.getCurrentGagaInfo()
        currentGagaInfo.isVoice = isOpen
        BaseManager.setCurrentgagainfo(currentGagaInfo)
        updateNetState(2, isOpen)
        voiceSwitch!!.setState(isOpen)
    }

    private val vibrateSwitchListener=OnStateChangedListener { v, isOpen ->   onVibrateSwitchChanged(v,isOpen)}

    /**
     * Same sequence again, for isVibrate, using updateNetState type 3.
     */
    private fun onVibrateSwitchChanged(v:View,isOpen:Boolean) {
        //notify service
        val currentGagaInfo = BaseManager.getCurrentGagaInfo()
        currentGagaInfo.isVibrate = isOpen
        BaseManager.setCurrentgagainfo(currentGagaInfo)
        updateNetState(3, isOpen)
        vibrateSwitch!!.setState(isOpen)
    }

    private val darkSwitchListener=OnStateChangedListener { v, isOpen->onDarkSwitchChanged(v,isOpen)}

    /**
     * Saves isDark, then chooses the night mode from the value read back from BaseManager rather
     * than from isOpen directly.
     */
    private fun onDarkSwitchChanged(v: View,isOpen: Boolean) {
        val currentGagaInfo = BaseManager.getCurrentGagaInfo()
        currentGagaInfo.isDark = isOpen
        BaseManager.setCurrentgagainfo(currentGagaInfo)
        if (BaseManager.getCurrentGagaInfo().isDark) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }
        // Recreation is posted on the switch view to run 300 ms later, so it happens after this
        // handler, including the setState below, has returned.
        v.postDelayed({ this.recreateActivity() }, 300)

        darkSwitch!!.setState(isOpen)
    }

    private fun recreateActivity() {
        BaseManager.recreate()
    }

    private val listSettingSwitchListener=OnStateChangedListener { v, isOpen -> onListSettingChanged(v,isOpen) }

    /**
     * Maps the switch onto the server's mystery flag: on sends 1 and off sends 0.
     */
    private fun onListSettingChanged(v: View, isOpen: Boolean) {
        updateMysteryState(if (isOpen) 1 else 0)
    }

    private val passwordClickListener= View.OnClickListener { v ->
        onPasswordClicked(v)
    }

    private fun onPasswordClicked(v:View) {
        JumpSignUtils.toSetPwd(mActivity)
    }

    private val aboutMeClickListener= View.OnClickListener{ v ->
        onAboutMeClicked(v)
    }

    private fun onAboutMeClicked(v:View) {
        startActivity(Intent(this@MineSetActivity, MineAboutGagaActivity::class.java))
    }

    private val exitClickListener=View.OnClickListener{v->
        onExitClicked(v)
    }

    private fun onExitClicked(v:View) {
        showExitDialog()
    }

    private val cleanCacheClickListener: View.OnClickListener = View.OnClickListener { v ->
        onCleanCacheClicked(
            v
        )
    }

    private fun onCleanCacheClicked(v: View?) {
        clearCache()
    }

    private val archivesClickListener: View.OnClickListener = View.OnClickListener { v ->
        onArchivesClicked(
            v
        )
    }

    private fun onArchivesClicked(v:View?) {
        startActivity(Intent(this@MineSetActivity, MineArchivesActivity::class.java))
    }

    private val newMsgClickListener: View.OnClickListener = View.OnClickListener { v ->
        onNewMsgClicked(
            v
        )
    }

    /**
     * Opens the H5 help page through the ARouter path, using the new-message title and the URL
     * from Util.getNewMsgSetUrl().
     */
    private fun onNewMsgClicked(v: View?) {
        ARouter.getInstance().build("/base/H5HelpActivity")
            .withString("title", getString(R.string.set_new_msg))
            .withString("url", Util.getNewMsgSetUrl()).navigation()
    }

    /**
     * Runs on the UI thread between showDialog and dismissDialog, so the screen waits until every
     * deletion and the re-measurement have finished.
     */
    private fun clearCache() {
        showDialog("")
        // deleteRecursively removes files only. Emptied directories stay, and getDirSize counts
        // them as zero bytes afterwards.
        deleteRecursively(application.cacheDir)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            deleteRecursively(application.externalCacheDir)
        }
        // Clearing the stored ads value is part of clearing the cache.
        SharedPreferencesManager.getInstance().setAds("")

        // The app folder on shared storage under BaseManager.baseDir is deleted even when the
        // mount check above failed, while getCacheSizeText counts it only when storage is mounted.
        deleteRecursively(File(Environment.getExternalStorageDirectory().path+ BaseManager.baseDir+"/"))
        // Measures again after deletion so the row shows what is left, which is "0K" when fewer
        // than 1024 bytes remain.
        cacheSize = getCacheSizeText(this@MineSetActivity)
        cleanSizeText!!.text = cacheSize
        dismissDialog()
    }

    override fun getLayoutId(): Int {return R.layout.mine_activity_me_set_new}

    /**
     * Looks up every view, seeds the switches, starts the cache-size thread and attaches the
     * listeners, in that order.
     */
    override fun initView() {

        // The helper is built with this activity and told which root view and title to use. No
        // reference to it is kept here.
        object : TitleChangeScrollHelper(this) {

            override fun getRootView(): View = dataBinding.flRoot


            override fun getTitle(): String = getString(R.string.setting)

        }



        newMsgLayout = findViewById<View>(R.id.ll_new_msg) as LinearLayout

        newMsgSwitch = findViewById<View>(R.id.cb_new_msg) as SwitchView
        voiceLayout = findViewById<View>(R.id.ll_voice) as LinearLayout
        voiceSwitch = findViewById<View>(R.id.cb_voice) as SwitchView
        vibrateLayout = findViewById<View>(R.id.ll_vibrate) as LinearLayout
        vibrateSwitch = findViewById<View>(R.id.cb_vibrate) as SwitchView
        listSettingLayout = findViewById(R.id.rl_list_setting)
        if (Util.isShowLiveSwitch()) {
            listSettingLayout?.visibility = View.GONE
        } else {
            listSettingLayout?.visibility = View.GONE
        }

        listSettingSwitch = findViewById<View>(R.id.cb_list_setting) as SwitchView
        darkSwitch = findViewById<View>(R.id.cb_dark) as SwitchView
        passwordLayout = findViewById(R.id.set_password_lin)
        aboutMeLayout = findViewById(R.id.set_aboutme_lay)
        exitText = findViewById<View>(R.id.set_exit) as TextView
        cleanSizeText = findViewById<View>(R.id.set_clean_size) as TextView
        cleanAppCacheView = findViewById(R.id.clean_app_cache)

        archivesView = findViewById<View>(R.id.set_archives) as TextView

        newMsgView = findViewById<View>(R.id.set_new_msg) as TextView
        languageLayout = findViewById<View>(R.id.ll_edit_language) as LinearLayout
        languageText = findViewById<View>(R.id.tv_edit_des_language) as TextView
        // These switches are seeded from the stored info before any state listener is attached
        // below, so this initial setState cannot reach the handlers and send server updates.
        newMsgSwitch!!.setState(BaseManager.getCurrentGagaInfo().isMsg)
        voiceSwitch!!.setState(BaseManager.getCurrentGagaInfo().isVoice)
        vibrateSwitch!!.setState(BaseManager.getCurrentGagaInfo().isVibrate)
        darkSwitch!!.setState(BaseManager.getCurrentGagaInfo().isDark)
        // The list setting switch is seeded from the server instead, asynchronously.
        loadMysteryState()

        // Directory walks run on a plain thread, and loadCacheSizeAsync posts the resulting text
        // back to the UI thread.
        Thread { loadCacheSizeAsync() }.start()

        passwordLayout?.setOnClickListener (passwordClickListener)

        aboutMeLayout?.setOnClickListener(aboutMeClickListener)

        exitText!!.setOnClickListener (exitClickListener)
        cleanAppCacheView?.setOnClickListener(cleanCacheClickListener)

        archivesView!!.setOnClickListener(archivesClickListener)
        newMsgView!!.setOnClickListener (newMsgClickListener)
        newMsgSwitch!!.setOnStateChangedListener(msgSwitchListener)
        voiceSwitch!!.setOnStateChangedListener (voiceSwitchListener)
        vibrateSwitch!!.setOnStateChangedListener(vibrateSwitchListener)
        darkSwitch!!.setOnStateChangedListener(darkSwitchListener)
        listSettingSwitch!!.setOnStateChangedListener (listSettingSwitchListener)



        languageLayout!!.setOnClickListener(object : NoDoubleClickListener(){
            override fun onNoDoubleClick(view: View) {
                // The chosen language comes back in onActivityResult under request code
                // codeLanguage.
                startActivityForResult(Intent(this@MineSetActivity, MineLanguageActivity::class.java), codeLanguage)
            }
        })

        // Shows the text that Util.setLangudge gives for the stored langId.
        languageText!!.text = Util.setLangudge(this@MineSetActivity,BaseManager.getCurrentGagaInfo().langId)+""

        findViewById<View>(R.id.account_manager).setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                startActivity(Intent(this@MineSetActivity, MineAccountManagerActivity::class.java))
            }
        })

        findViewById<View>(R.id.network_detection).setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                ARouter.getInstance().build("/base/H5HelpActivity")
                    .withString(
                        "title",
                        getString(R.string.network_detection)
                    )
                    .withString(
                        "url",
                        H5Utils.getNetWorkDetectionUrl(this@MineSetActivity)
                    )
                    .navigation(this@MineSetActivity)
            }
        })
    }

    /**
     * Asks the server for the user's own profile. The switch is on only when status is 0 and
     * mystery is 1; a non-zero status or a failure turns it off.
     */
    private fun loadMysteryState() {
        FriendApi.getInstance().HomepageMe(object : ApiCallback<Contact>() {
            override fun onFailure(errorType: Int, msg: String) {
                super.onFailure(errorType, msg)
                listSettingSwitch!!.setState(false)
            }
            override fun onSuccess(status: Int, response: Contact) {
                if (status == 0) {
                    listSettingSwitch!!.setState(response.mystery == 1)
                } else {
                    listSettingSwitch!!.setState(false)
                }
            }
        })
    }

    /**
     * Runs on the worker thread started in initView. getCacheSizeText already catches its own
     * exceptions and returns "0", and the text is set through runOnUiThread because views may only
     * be touched on the UI thread.
     */
    private fun loadCacheSizeAsync() {
        try {
            cacheSize = getCacheSizeText(this@MineSetActivity)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        runOnUiThread { cleanSizeText!!.text = cacheSize }
    }

    /**
     * Sends the chosen flag and, on success, sets the switch to match it. The failure path only
     * calls the base callback and leaves the switch alone here.
     */
    private fun updateMysteryState(mysteryValue: Int) {
        SettingApi.getInstance().setUserMystery(mysteryValue, object : ApiCallback<Contact>() {
            override fun onFailure(errorType: Int, msg: String) {
                super.onFailure(errorType, msg)
            }

            override fun onSuccess(status: Int, response: Contact) {
                listSettingSwitch!!.setState(mysteryValue == 1)
            }
        })
    }

    /**
     * The dialog is shown first, and its texts and button listener are set afterwards.
     */
    private fun showExitDialog() {
        val dialog = ConfirmDialog(this, R.style.dialogstyle)
        dialog.show()
        dialog.setConfirmText(
            String.format(resources.getString(R.string.sure_exit)),
            resources.getString(R.string.ok),
            resources.getString(R.string.cancel)
        )
        dialog.setOnButtonListener(object : ConfirmDialog.DialogClickListener {
            override fun ok() {
                // Confirming calls commonQuit with no callback, then logs out of chat; every
                // remaining step waits for that logout.
                CommonServiceApi.getInstance().commonQuit(null)

                //退出IM
                chatService().imLogout(
                    true,
                    object : ChatCallBack {
                        override fun onSuccess(vararg result: Any?) {
                            // On success this posts the logout event, closes the dialog, resets
                            // the language of the foreground activity from GaGaActivityManager to
                            // the system language, moves to login, logs out of Tencent IM and
                            // finishes this screen, in that order.
                            LogOut(true).post("EVENT_LOGOUT")
                            dialog.cancel()
                            Util.changeLanguage(GaGaActivityManager.getCurrentActivity(), LanguageUtils.getSystemLanguage())
                            JumpSignUtils.exitToLogin()
                            /** 腾讯IM退出  */
                            IMManager.getInstance().logout(null)
                            finish()
                        }

                        override fun onError(code: Int, message: String?) {
                            // On error only a toast appears. The dialog is not dismissed, so the
                            // user can confirm again or cancel.
                            CustomToast.showMessage(resources.getString(R.string.operation_faile))
                        }
                    }
                )
            }

            override fun cancel() {
                dialog.dismiss()
            }
        })
    }

    /**
     * 新增消息接收开关 1新消息推送开关2声音开关3震动开关
     */
    private fun updateNetState(isWhat: Int, isCheck: Boolean) {
        // isCheck is sent as 1 or 0 together with the user's gagaId, and an isWhat outside 1 to 3
        // sends nothing.
        val uuid = BaseManager.getCurrentGagaInfo().gagaId
        when(isWhat){
            1 -> SettingApi.getInstance().userSettingsMessage(uuid,
                if (isCheck)1 else 0,object : ApiCallback<String>(mActivity){
                    override fun onSuccess(status: Int, response: String) {
                        if (isCheck){
                            // Only the message setting has a follow-up: once the server answers,
                            // offline push in the chat library's IMManager is enabled or disabled
                            // to match, whatever status is returned.
                            com.dalvotor.lib.chat.manager.IMManager.getInstance().enableOfflinePush()
                        }else{
                            com.dalvotor.lib.chat.manager.IMManager.getInstance().disableOfflinePush()
                        }
                    }
                })
            2 -> SettingApi.getInstance().userSettingsVoice(uuid,
                if (isCheck)1 else 0,object : ApiCallback<String>(mActivity){
                    override fun onSuccess(status: Int, response: String) {
                    }
                })
            3 -> SettingApi.getInstance().userSettingsVibrate(uuid,
                if (isCheck)1 else 0,object : ApiCallback<String>(mActivity){
                    override fun onSuccess(status: Int, response: String) {
                    }
                })
            else -> {}
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for the language request is handled. data must then be
        // non-null, since data!! throws otherwise, and its "data" extra becomes the stored langId.
        if (Activity.RESULT_OK == resultCode && requestCode == codeLanguage) {
            val currentGagaInfo = BaseManager.getCurrentGagaInfo()
            currentGagaInfo.langId = data!!.getStringExtra("data")
            BaseManager.setCurrentgagainfo(currentGagaInfo)
            languageText!!.text = Util.setLangudge(this@MineSetActivity,currentGagaInfo.langId)+""
        }
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    // 获取目录的大小
    @Throws(Exception::class)
    private fun getDirSize(dir: File?): Long {
        // Sums file lengths recursively. A missing path gives 0, a plain file gives its own
        // length, and a directory whose listFiles returns null counts as empty. A null dir throws
        // at dir!!, and getCacheSizeText catches that and turns it into "0".
        if (!dir!!.exists()) {
            return 0
        }
        var dirSize: Long = 0
        if (dir.isDirectory) {
            val files: Array<File>? = dir.listFiles()
            if (files != null) {
                for (file in files) {
                    if (file.isDirectory) {
                        dirSize += getDirSize(file)
                    } else {
                        dirSize += file.length()
                    }
                }
            }
        } else {
            dirSize = dir.length()
        }
        return dirSize
    }

    /**
     * 格式化单位
     */
    private fun formatSize(size: Double): String {
        // Divides by 1024 at each step and stops at the first unit whose value is below 1024,
        // rounding half up to two decimals. For example, 1536 bytes gives 1.5 KB, shown as
        // "1.50KB", and 3145728 bytes gives "3.00MB". Anything under 1024 bytes shows as "0K".
        val kiloByte = size / 1024
        if (kiloByte < 1) {
            return "0K"
        }
        val megaByte = kiloByte / 1024
        if (megaByte < 1) {
            val result1 = BigDecimal(java.lang.Double.toString(kiloByte))
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString() + "KB"
        }
        val gigaByte = megaByte / 1024
        if (gigaByte < 1) {
            val result2 = BigDecimal(java.lang.Double.toString(megaByte))
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString() + "MB"
        }
        val teraBytes = gigaByte / 1024
        if (teraBytes < 1) {
            val result3 = BigDecimal(java.lang.Double.toString(gigaByte))
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString() + "GB"
        }
        // The terabyte case builds the BigDecimal from the double directly rather than from its
        // string form, and it still rounds to two places.
        val result4 = BigDecimal(teraBytes)
        return (result4.setScale(2, BigDecimal.ROUND_HALF_UP)
            .toPlainString() + "TB")
    }

    /**
     * Adds up the internal cache and, when external storage is mounted, the external cache and the
     * app folder under BaseManager.baseDir, then formats the total. Any exception, including a
     * null external cache directory reaching getDirSize, yields "0".
     */
    private fun getCacheSizeText(context: Context): String {
        var cacheSize: String
        try {
            val totalSize = getDirSize(context.cacheDir)
            cacheSize = formatSize(
                (if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                    val appDir =
                        File(Environment.getExternalStorageDirectory().path+ BaseManager.baseDir+"/")
                    totalSize + getDirSize(context.externalCacheDir) + getDirSize(appDir)
                } else {
                    totalSize
                }).toDouble()
            )
        } catch (e: Exception) {
            e.printStackTrace()
            cacheSize = "0"
        }
        return cacheSize
    }

    companion object {
        /**
         * Request code for the language picker, matched against requestCode in onActivityResult.
         */
        const val codeLanguage = 16
        /**
         * Walks the tree depth first and deletes only plain files, so directories, including the
         * one passed in, stay in place. A null or missing path does nothing, and a directory whose
         * list() returns null is skipped.
         */
        private fun deleteRecursively(file: File?) {
            if (file != null) {
                if (file.exists()) {
                    if (file.isDirectory) {
                        val contents: Array<String>? = file.list()
                        var i = 0
                        while (contents != null && i < contents.size) {
                            deleteRecursively(File(file, contents[i]))
                            i++
                        }
                    } else {
                        file.delete()
                    }
                }
            }
        }
    }
}
