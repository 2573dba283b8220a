/*
 * Decides whether the current process is the app's main process by searching ActivityManager's
 * list of running processes for an entry that matches both this process's pid and the main process
 * name from applicationInfo.
 */
package com.dalvotor.calling.push

import android.app.ActivityManager
import android.content.Context
import android.os.Process
import com.dalvotor.gaga.base.manager.BaseManager

/**
 * 腾讯厂商通道消息推送
 */
object TencentPushHelp {
    const val TAG = "TencentPushHelp"

    /**
     * 判断当前进程是否为应用主进程
     */
    fun shouldInit(): Boolean {
        val am =
            BaseManager.context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val processInfos = am.runningAppProcesses
        val mainProcessName = BaseManager.context.applicationInfo!!.processName
        val myPid = Process.myPid()
        // Both checks must pass: the pid identifies this process, and the name separates the main
        // process from the app's other processes, which have different names and so return false.
        for (info in processInfos) {
            if (info.pid == myPid && mainProcessName == info.processName) {
                return true
            }
        }
        return false
    }
}
