/*
 * Application class that installs MultiDex, supplies CameraX's Camera2 configuration, and sets up
 * the shared view model, BaseManager and MMKV on create. The remaining SDK work in initSDK runs at
 * startup only when a stored "privacy_open" flag is true. initSDK marks the policy as agreed and
 * runs the startup tasks, blocking until they finish. It then starts Heytap push, calls
 * AppAfterInit and starts a global timer. lastTime and lastHeartbeatTime carry state between timer
 * ticks to throttle heartbeats.
 */
package com.dalvotor.gaga

import android.content.Context
import android.util.Log

import androidx.camera.camera2.Camera2Config
import androidx.camera.core.CameraXConfig
import androidx.multidex.MultiDex

import com.heytap.msp.push.HeytapPushManager
import com.rousetime.android_startup.StartupListener
import com.rousetime.android_startup.StartupManager
import com.rousetime.android_startup.model.CostTimesModel
import com.rousetime.android_startup.model.LoggerLevel
import com.rousetime.android_startup.model.StartupConfig
import com.tencent.mmkv.MMKV
import com.dalvotor.gaga.base.AppViewModel
import com.dalvotor.gaga.base.BaseApp
import com.dalvotor.gaga.base.datacollector.DataCollectorUploader
import com.dalvotor.gaga.base.init.ArouterThreadStartup
import com.dalvotor.gaga.base.init.BaseManagerStartup
import com.dalvotor.gaga.base.init.IOThreadStartup
import com.dalvotor.gaga.base.init.MainThreadStartup
import com.dalvotor.gaga.base.manager.BaseManager
import com.dalvotor.gaga.base.manager.GaGaActivityManager
import com.dalvotor.gaga.base.manager.qiniu.KeyManger
import com.dalvotor.gaga.base.manager.task.GlobalTimerListener
import com.dalvotor.gaga.base.manager.task.GlobalTimerManager
import com.dalvotor.gaga.base.sys.api.CommonApi
import com.dalvotor.gaga.base.sys.util.Util
import com.dalvotor.gaga.base.utils.log.LoganUtils
import com.dalvotor.gaga.sign.SignManagerStartup
import com.dalvotor.lib.base.utils.SPUtils

import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.AutoSizeConfig

class GaGaApplication : BaseApp(), CameraXConfig.Provider {

    /**
     * Wall-clock milliseconds of the last tick that was processed. Any tick arriving within 600 ms
     * of it is dropped.
     */
    var lastTime: Long = 0
    /**
     * Timer second at which the last heartbeat was sent. It stays 0 until the first heartbeat.
     */
    var lastHeartbeatTime = 0

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(base)
    }


    override fun getCameraXConfig(): CameraXConfig {
        return Camera2Config.defaultConfig()
    }


    /**
     * Called from onCreate when privacy was accepted earlier. The order of steps matters: the
     * startup tasks must finish before the third-party SDKs and the timer start.
     */
    fun initSDK() {
        BaseManager.isAgreePolicy = true
        //日志入库
        LoganUtils.getInstance().init(this)
        //创建缓存目录
        BaseManager.createCacheDir()
        //自定义启动器启动
        val startupConfig = StartupConfig.Builder()
                .setLoggerLevel(LoggerLevel.DEBUG)
                .setAwaitTimeout(12000)
                .setListener(object : StartupListener {
                    /**
                     * all startups has been dispatched
                     * App Startup completed!!!
                     */
                    override fun onCompleted(totalMainThreadCostTime: Long, costTimesModels: MutableList<CostTimesModel>) {
                        // The total is divided by 1,000,000 before logging, so a value of
                        // 250,000,000 is logged as 250.
                        Log.d("初始化总耗时", (totalMainThreadCostTime / 1000000).toString())
                        costTimesModels.forEach {
                            // For each model, logs its first component followed by the difference
                            // between its fifth and fourth components.
                            Log.d("初始化耗时", it.component1() + "," + (it.component5() - it.component4()))
                        }

                    }

                }).build()
        // Startups are registered in this order. The await timeout of 12000 configured above
        // applies to the await call that follows.
        val init = StartupManager.Builder()
                .setConfig(startupConfig)
                .addStartup(ArouterThreadStartup())
                .addStartup(BaseManagerStartup())
                .addStartup(SignManagerStartup())
                .addStartup(IOThreadStartup())
                .addStartup(MainThreadStartup())
                .build(context = this)

        // Blocks the calling thread until the startup tasks finish. Only then do push,
        // AppAfterInit and the timer run.
        init.start().await()

        HeytapPushManager.init(this, true)

        AppAfterInit.appThirdSdkInit(this)

        //定时器
        GlobalTimerManager.getInstance().startTimer(object : GlobalTimerListener {
            override fun getCurrenTime(second: Int) {
                if (System.currentTimeMillis() - lastTime < 600) {
                    return
                }
                lastTime = System.currentTimeMillis()
                // Reads the heartbeat interval in seconds from key "appHeartbeat". A non-numeric
                // value, or one below 3, falls back to 20. For example, "2" gives 20 and "30"
                // gives 30.
                var timeLong = KeyManger.getInstance().getKeyValue("appHeartbeat")
                var heart = if (Util.isNumber(timeLong)) (timeLong.toInt()) else 20
                if (heart < 3) heart = 20
                // Example with heart 20 and lastHeartbeatTime 15: second 36 fires because 36 minus
                // 15 is 21, which is greater than 20. Second 40 fires because 40 is a multiple of
                // 20.
                if (second == 1 || second % heart == 0 || second - lastHeartbeatTime > heart) {//第一次 或者 隔一个心跳时间然后 也没有触发过心跳，则检测并增加一次心跳
                    // When the user is logged out or the app is in the background,
                    // lastHeartbeatTime is not updated. The gap condition then stays true on later
                    // ticks until a heartbeat is actually sent.
                    if (BaseManager.isLogined() && !GaGaActivityManager.isBackstage()) {
                        lastHeartbeatTime = second
                        CommonApi.getInstance().heartBeat("计时器")
                    }
                }
                // Schedules the data upload on the first tick and on every 60th second after that.
                if (second == 1 || second % 60 == 0) {
                    DataCollectorUploader.starUploadDelay()
                }
            }
        })
        AutoSize.initCompatMultiProcess(this);
        AutoSizeConfig.getInstance().setCustomFragment(true)//true，base项目中的Fragment才能支持外部修改屏幕尺寸逻辑，如果采用适配外部三方库的方案则设置为true
                .setExcludeFontScale(true)// true表示不根据系统字体缩放比例调整
                .setLog(false);//设置是否打印日志

    }

    override fun onCreate() {
        super.onCreate()
        // Stored in the private companion field. Nothing shown here reads it.
        instance = this
        val appViewModel = getAppViewModelProvider().get(AppViewModel::class.java)
        com.dalvotor.gaga.base.appViewModel = appViewModel
        BaseManager.init(this)
        // MMKV is rooted at a "gagahi" folder inside the app's files directory.
        MMKV.initialize("${filesDir.absolutePath}/gagahi");
        // When the flag is false, none of the SDK setup runs from onCreate.
        val oldPrivacy = SPUtils.getInstance().getBoolean("privacy_open")
        if (oldPrivacy) {
            initSDK()
        }

    }


    override fun onTerminate() {
        super.onTerminate()
    }




    companion object {
        private var instance: GaGaApplication? = null

    }

}
