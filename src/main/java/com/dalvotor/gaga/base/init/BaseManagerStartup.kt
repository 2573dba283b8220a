/*
 * Main-thread startup task that runs after ArouterThreadStartup and sets up app-wide services:
 * activity tracking, data collection, databases, work scheduling, refresh-list styling, toasts,
 * logging, SVGA, analytics pre-init and, in debug builds, a crash handler. The steps run in a
 * fixed sequence inside create, so activity tracking is registered before any later step. initDB
 * fills BaseManager's database fields before IOThreadStartup and MainThreadStartup start, because
 * both name this task as a dependency. The main thread does not block on this task.
 */
package com.dalvotor.gaga.base.init

import android.annotation.TargetApi
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.StrictMode

import androidx.room.Room

import com.rousetime.android_startup.AndroidStartup
import com.rousetime.android_startup.Startup
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.umeng.commonsdk.UMConfigure
import com.dalvotor.gaga.base.R
import com.dalvotor.gaga.base.datacollector.DataCollector
import com.dalvotor.gaga.base.manager.BaseManager
import com.dalvotor.gaga.base.manager.GaGaActivityManager
import com.dalvotor.gaga.base.sys.common.Common
import com.dalvotor.gaga.base.sys.data.local.db.AppDatabase
import com.dalvotor.gaga.base.sys.data.local.db.UserDatabase
import com.dalvotor.gaga.base.sys.exception.CrashLog
import com.dalvotor.gaga.base.sys.util.SystemInfo
import com.dalvotor.gaga.base.sys.work.GaGaWorkerManger
import com.dalvotor.gaga.base.widget.refresh.CustomRefreshFooter
import com.dalvotor.gaga.base.widget.refresh.CustomRefreshHeader
import com.dalvotor.lib.base.utils.LogUtils
import com.dalvotor.lib.base.utils.NotificationUtils
import com.dalvotor.lib.base.utils.Utils
import com.dalvotor.lib.base.utils.cockroach.Cockroach
import com.dalvotor.lib.base.utils.cockroach.ExceptionHandler
import com.dalvotor.lib.dialog.svga.SvgaRefactorManager

import es.dmoral.toasty.Toasty

class BaseManagerStartup : AndroidStartup<String>() {


    /**
     * The context is cast to Application, so any other Context type throws here; the crash handler
     * is installed only when Common.isDebug is true.
     */
    override fun create(context: Context): String? {
        context.let {
            registerActivity(it as Application)
            DataCollector.get().init(it)
            compatibleCamera()
            initDB(it)
            GaGaWorkerManger.initWorkManger(it)
            freshStyle(it)
            Toasty.Config.getInstance().allowQueue(false).apply()
            Utils.init(it)
            LogUtils.getConfig().setLogSwitch(Common.isDebug)
            SvgaRefactorManager.get().init(it, Common.isShowLog)
            if (Common.isDebug) install(it)
            UMConfigure.setLogEnabled(Common.isDebug)
            UMConfigure.preInit(
                it,
                "YOUR_UMENG_APP_KEY", SystemInfo.getChannelid()
            )
        }
        return BaseManagerStartup::class.java.simpleName
    }

    /**
     * create runs on the main thread, but the main thread is not made to wait for it to finish.
     */
    override fun callCreateOnMainThread(): Boolean = true
    override fun waitOnMainThread(): Boolean = false


    override fun dependencies(): List<Class<out Startup<*>>>? {
        return listOf<Class<out Startup<*>>>(ArouterThreadStartup::class.java)
    }


    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    private fun compatibleCamera() {
        val builder = StrictMode.VmPolicy.Builder()
        StrictMode.setVmPolicy(builder.build())
        builder.detectFileUriExposure()
    }

    private fun freshStyle(context: Application) {
        // The default creators apply to every SmartRefreshLayout built after this point; the
        // header creator also sets the layout's primary colours.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { ctx, layout ->
            layout.setPrimaryColorsId(
                R.color.gaga_colorPrimaryDark,
                R.color.white
            ) //全局设置主题颜色
            CustomRefreshHeader(ctx)
        }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { ctx, layout ->
            CustomRefreshFooter(ctx)
        }
    }

    /**
     * The per-user database is opened only when someone is logged in, and it is named after their
     * gagaId, so id 123 gives 123.db; the shared database is always opened. Both allow queries on
     * the main thread. When the schema version changes without a migration, both drop and rebuild
     * their tables, and the stored rows are lost.
     */
    private fun initDB(context: Application) {
        if (BaseManager.isLogined())
            BaseManager.userDatabase = Room.databaseBuilder(
                context,
                UserDatabase::class.java, "${BaseManager.getCurrentGagaInfo().gagaId}.db"
            ).allowMainThreadQueries()
                .fallbackToDestructiveMigration().build()
        BaseManager.appDatabase =
            Room.databaseBuilder(context, AppDatabase::class.java, "gagahi_common.db")
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration().build()
    }

    //全局异常
    private fun install(context: Context) {
        Thread.getDefaultUncaughtExceptionHandler()
        Cockroach.install(object : ExceptionHandler() {
            override fun onUncaughtExceptionHappened(thread: Thread, throwable: Throwable) {
                // Each uncaught exception is written to the crash log, using the context captured
                // when install ran.
                CrashLog.saveCrashLog(context, throwable)
                Handler(Looper.getMainLooper()).post {
                    doNothing()
                }

            }

            private fun doNothing() {}

            override fun onBandageExceptionHappened(throwable: Throwable) {
                throwable.printStackTrace()
            }

            override fun onEnterSafeMode() {}
            override fun onMayBeBlackScreen(e: Throwable) {
                Looper.getMainLooper().thread
                // A suspected black screen ends the app through BaseManager.exit.
                BaseManager.exit()
            }
        })
    }

    private fun registerActivity(context: Application) {
        context.registerActivityLifecycleCallbacks(object :
            Application.ActivityLifecycleCallbacks {
            // Counts started activities minus stopped ones across the app. Going from 0 to 1 marks
            // the app as foreground and cancels notification 100; going back to 0 marks it as in
            // the background. For example, A starts (1), B starts (2), A stops (1), and the app
            // stays in the foreground.
            var startActivityCount: Int = 0

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                // currentActivity is set on create, start and resume, so it points at the activity
                // most recently brought up; nothing clears it on pause or destroy.
                GaGaActivityManager.currentActivity = activity
            }

            override fun onActivityStarted(activity: Activity) {
                GaGaActivityManager.currentActivity = activity
                startActivityCount++
                if (startActivityCount == 1) {
                    GaGaActivityManager.backstage = false
                    //移除通知
                    NotificationUtils.cancel(100)
                }
            }

            override fun onActivityResumed(activity: Activity) {
                GaGaActivityManager.currentActivity = activity
            }

            override fun onActivityPaused(activity: Activity) {
            }

            override fun onActivityStopped(activity: Activity) {
                startActivityCount--
                if (startActivityCount == 0) {
                    GaGaActivityManager.backstage = true
                }
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {
            }
        })
    }


}
