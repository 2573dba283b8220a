/*
 * Runs the startup work for the main screen and holds a few refresh helpers that other code calls.
 * init fetches base config, then schedules the activity popup, either directly or after a version
 * check. It starts the data uploader outside debug builds, refreshes the block and friend tables
 * when a user is logged in, and downloads three model files into the app's external files "models"
 * folder. Every server call is asynchronous through ApiCallback, and results go to
 * SharedPreferencesManager, the AppDataManager database or LocalDataHelper flags. The popup runs
 * one second later on the current activity's UI thread.
 */
package com.dalvotor.gaga.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.dalvotor.gaga.base.datacollector.DataCollectorUploader
import com.dalvotor.gaga.base.festival.FestivalManager
import com.dalvotor.gaga.base.manager.BaseManager
import com.dalvotor.gaga.base.manager.GaGaActivityManager
import com.dalvotor.gaga.base.manager.dialog.GaGaDialogManager
import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.base.sys.api.CommonApi
import com.dalvotor.gaga.base.sys.api.commonservice.CommonServiceApi
import com.dalvotor.gaga.base.sys.api.finance.FinanceApi
import com.dalvotor.gaga.base.sys.api.friend.FriendApi
import com.dalvotor.gaga.base.sys.api.setting.SettingApi
import com.dalvotor.gaga.base.sys.common.Common
import com.dalvotor.gaga.base.sys.common.SharedPreferencesManager
import com.dalvotor.gaga.base.sys.data.AppDataManager
import com.dalvotor.gaga.base.sys.data.DbCallback
import com.dalvotor.gaga.base.sys.data.local.mmkv.LocalDataHelper
import com.dalvotor.gaga.base.sys.util.DateUtils
import com.dalvotor.gaga.base.sys.util.SystemInfo
import com.dalvotor.gaga.base.sys.util.Util
import com.dalvotor.gaga.base.widget.dialog.configurable.ConfigurableDialog
import com.dalvotor.gaga.data.model.base.BaseResponse
import com.dalvotor.gaga.data.model.pojo.ActivityObj
import com.dalvotor.gaga.data.model.pojo.VersionInfo
import com.dalvotor.gaga.data.model.pojo.user.UserFinanceInfoResponse
import com.dalvotor.gaga.data.model.pojo.user.UserFriendRelationResponse
import com.dalvotor.gaga.data.model.pojo.user.UserFriendshieldingResponse
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel
import java.io.File
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.launch

class MainViewModel(application: Application) : BaseMvvmViewModel(application) {


    fun init() {
        initGaGaBaseData()
        // Both branches lead to initActivity, because updateVersion calls it on success and on
        // failure, so only the timing differs.
        if (BaseManager.isGaGa()) {
            updateVersion()
        } else {
            initActivity()
        }
        if (!Common.isDebug) {
            DataCollectorUploader.starUploadDelay()
        }
        // When no user is logged in, the local shield and relation tables are left untouched.
        if (BaseManager.isLogined()) {
            //清空拉黑关系再添加
            friendshielding()
            friendRelation()
        }


        var path: String = BaseManager.context.getExternalFilesDir(null)?.absolutePath + "/models"
        // Keeps only the text after the last slash, so "a/b/c.nb" gives "c.nb"; with no slash
        // lastIndexOf is -1, the start index becomes 0 and the whole string is kept.
        var cls_name = Common.paddle_cls.substring(Common.paddle_cls.lastIndexOf("/") + 1);
        var det_name = Common.paddle_det.substring(Common.paddle_det.lastIndexOf("/") + 1);
        var rec_name = Common.paddle_rec.substring(Common.paddle_rec.lastIndexOf("/") + 1);

        // Downloads again when the file is missing or its flag is not yet true; the flag is set
        // only in onSuccess, so a download that failed or never finished is retried on the next
        // init even if a file exists.
        if (!File(path, cls_name).exists() || LocalDataHelper.decodeBoolean("cls_model",false) == false) {
            File(path, cls_name).deleteOnExit()
            CommonApi.getInstance()
                .download(Common.paddle_cls,path,cls_name, object : ApiCallback<String?>() {
                    override fun onSuccess(status: Int, response: String?) {
                         LocalDataHelper.encode("cls_model",true)

                    }
                })
        }
        if (!File(path, det_name).exists() || LocalDataHelper.decodeBoolean("det_model",false) == false) {
            File(path, det_name).deleteOnExit()
            CommonApi.getInstance()
                .download(Common.paddle_det,path,det_name, object : ApiCallback<String?>() {
                    override fun onSuccess(status: Int, response: String?) {
                        LocalDataHelper.encode("det_model",true)
                    }
                })
        }
        if (!File(path, rec_name).exists() || LocalDataHelper.decodeBoolean("rec_model",false) == false) {
            File(path, rec_name).deleteOnExit()
            CommonApi.getInstance()
                .download(Common.paddle_rec,path,rec_name, object : ApiCallback<String?>() {
                    override fun onSuccess(status: Int, response: String?) {
                        LocalDataHelper.encode("rec_model",true)

                    }
                })
        }
    }

    /**
     * 启动更新
     */
    private fun updateVersion() {
        // This local version code is compared with the server's currentVersion before the update
        // dialog is offered.
        val versionCode = SystemInfo.getAppVersion()
        SettingApi.getInstance().upgrade(
            versionCode,
            object : ApiCallback<BaseResponse<VersionInfo>>() {
                override fun onFailure(errorType: Int, msg: String) {
                    super.onFailure(errorType, msg)
                    initActivity()
                }

                override fun onSuccess(statusCode: Int, versionInfo: BaseResponse<VersionInfo>) {
                    if (statusCode == 0) {
                        // The update dialog is shown only when the server version is strictly
                        // greater, e.g. server 12 against local 11; equal versions skip it.
                        if (versionInfo.data.currentVersion > versionCode) {
                            GaGaDialogManager.getInstance().showVersionUpdateDialog(
                                GaGaActivityManager.currentActivity, versionInfo.data
                            )
                        }
                    }
                    initActivity()
                }
            })
    }


    fun initActivity() {
        // A one-shot timer fires after 1000 ms on the Timer's own background thread, and
        // cancelling it inside run ends that thread.
        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                timer.cancel()
                // Login is checked when the timer fires, not when it is scheduled; if there is no
                // current activity the safe call skips the task.
                if (BaseManager.isLogined()) {
                    val activity = GaGaActivityManager.currentActivity
                    activity?.runOnUiThread(ActivityDialogTask)
                }
            }
        }, 1000.toLong())
    }

    /**
     * Reads the activity JSON cached under "hmActive" and, when it parses, shows the activity
     * dialog at most once per calendar day for the current gagaId.
     */
    private object ActivityDialogTask : Runnable {
        override fun run() {
            if (Util.activeIsOpen() && FestivalManager.homeActiviteDialogSwitch()) {
                //活动弹窗
                var mActiveBean: ActivityObj? = null
                try {
                    if (!LocalDataHelper.decodeString("hmActive","").isNullOrEmpty()) {
                        mActiveBean = Gson().fromJson(
                            LocalDataHelper.decodeString("hmActive"),
                            ActivityObj::class.java
                        )
                    }
                } catch (e: Exception) {
                    // A JSON parse error is only printed, which leaves mActiveBean null, so no
                    // dialog or timer starts.
                    e.printStackTrace()
                }
                // Both the zh and en parts must be present before anything is shown.
                if (mActiveBean != null && mActiveBean.zh != null && mActiveBean.en != null) {
                    val sharedPreferencesManager = SharedPreferencesManager.getInstance()
                    val lasttime = sharedPreferencesManager
                        .getActivity_intervals_time(BaseManager.getCurrentGagaInfo().gagaId)
                    if (!DateUtils.isSameDay(lasttime)) {
                        //首次或非同一天，则仍旧用弹窗
                        GaGaDialogManager.getInstance().showGlobalActivityDialog(
                            GaGaActivityManager.currentActivity, mActiveBean
                        )
                    }
                    // The configurable dialog timer starts whenever the bean is valid, including
                    // on days when the popup itself is skipped.
                    ConfigurableDialog.getInstance().startTimer()
                }
            }
        }
    }

    /**
     * 获取屏蔽关系
     */
    fun friendshielding() {
        FriendApi.getInstance().friendshielding(object : ApiCallback<UserFriendshieldingResponse>() {
            override fun onSuccess(status: Int, response: UserFriendshieldingResponse) {
                if (status == 0) {
                    //先删除数据库缓存
                    viewModelScope.launch {
                        AppDataManager.getInstance().cancelUserShieldList()
                        AppDataManager.getInstance()
                            .insertUserShieldList(response.data.blockRelation)
                    }

                }
            }
        })
    }

    /**
     * 获取玩家充值打款信息
     */
    fun gagaUserFinanceInfo() {
        // init does not call this; the finance time is stored only after the database insert
        // reports success, so a failed insert leaves the old time in place.
        FinanceApi.getInstance()
            .gagaUserFinanceInfo(object : ApiCallback<UserFinanceInfoResponse>() {
                override fun onSuccess(status: Int, response: UserFinanceInfoResponse) {
                    if (status == 0) {
                        AppDataManager.getInstance()
                            .insertUserPower(response.data, object : DbCallback<Boolean>() {
                                override fun onSucess(response: Boolean) {
                                    val sharedPreferencesManager =
                                        SharedPreferencesManager.getInstance()
                                    sharedPreferencesManager.setGaGaUserFinanceInfoTime(
                                        BaseManager.getCurrentGagaInfo().gagaId,
                                        System.currentTimeMillis()
                                    )
                                }
                            })
                    }
                }
            })
    }

    /**
     * 初始化配置获取信息
     */
    fun initGaGaBaseData() {
        CommonServiceApi.getInstance().commonGaGaBaseData(object : ApiCallback<String?>() {
            override fun onSuccess(status: Int, response: String?) {
                // A non-zero status keeps the previously stored base data string.
                if (status == 0) {
                    SharedPreferencesManager.getInstance().commonGaGaBaseData = response
                }
            }

            override fun onFailure(errorType: Int, msg: String) {
                super.onFailure(errorType, msg)
            }
        })
    }

    /**
     * 对已登录的玩家的token做过期刷新策略
     */
    fun settingTokenExpire() {
        // The threshold is 24 * 3600 * 1000 = 86,400,000 ms, so the token refresh is requested at
        // most about once a day per gagaId.
        if (System.currentTimeMillis() - SharedPreferencesManager.getInstance()
                .getGaGaUserTokenTime(BaseManager.getCurrentGagaInfo().gagaId) > 24 * 3600 * 1000) {
            SettingApi.getInstance()
                .settingTokenExpire(object : ApiCallback<UserFriendshieldingResponse?>() {
                    override fun onSuccess(status: Int, response: UserFriendshieldingResponse?) {
                        // The time is saved only on status 0, so a failed refresh is tried again
                        // on the next call instead of waiting another day.
                        if (status == 0) {
                            SharedPreferencesManager.getInstance().setGaGaUserTokenTime(
                                BaseManager.getCurrentGagaInfo().gagaId,
                                System.currentTimeMillis()
                            )
                        }
                    }
                })
        }
    }


    /**
     * Stores the server's friend relation list and ignores the insert result.
     */
    private fun friendRelation() {
        FriendApi.getInstance().friendRelation(object : ApiCallback<UserFriendRelationResponse>() {
            override fun onSuccess(status: Int, response: UserFriendRelationResponse) {
                if (status == 0) {
                    AppDataManager.getInstance().insertUserRelationList(
                        response.data.friendRelation, object : DbCallback<Boolean>() {
                            override fun onSucess(response: Boolean) {}
                        })
                }
            }
        })
    }

    fun showNextDialog(){
        // Clears the showing flag first, then asks the dialog manager to process its delayed
        // dialogs.
        GaGaDialogManager.getInstance().hasDialogShowing = false
        GaGaDialogManager.getInstance().processDelayDialog()
    }

}
