/*
 * Builds WorkManager requests for uploading statistics, logs and network-error data. The
 * network-error request is enqueued as unique periodic work under a fixed name with KEEP, so
 * repeated calls leave an existing schedule untouched instead of restarting it.
 */
package com.dalvotor.gaga.base.sys.work

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit

object GaGaWorkerManger {
    fun initWorkManger(context: Context) {
        // All three requests share this constraint, so none of them runs without a connected
        // network. The 15-minute periodic interval used below is WorkManager's minimum.
        val constraints =
            Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()

        //上传数据
        val uploadDataStatisticsWorker =
            OneTimeWorkRequest.Builder(UploadDataStatisticsWorker::class.java)
                .setInitialDelay(10, TimeUnit.MINUTES)
                .setConstraints(constraints)
                .build()

        //上传日志
        val uploadLoggerWorker =
            PeriodicWorkRequest.Builder(UploadLoggerWorker::class.java, 15, TimeUnit.MINUTES)
                .setConstraints(constraints)
                .build()

        //上传网络异常数据
        val uploadNetWorkErrorWorker =
            PeriodicWorkRequest.Builder(UploadNetWorkErrorWorker::class.java, 15, TimeUnit.MINUTES)
                .setConstraints(constraints)
                .build()

        // Any exception from getInstance or enqueue is swallowed, so the caller carries on without
        // this work being scheduled.
        try {
            WorkManager.getInstance(context)
                .enqueueUniquePeriodicWork(
                    "uploadNetWorkErrorWorker",
                    ExistingPeriodicWorkPolicy.KEEP,
                    uploadNetWorkErrorWorker
                )
        } catch (e: Exception) {
        }
    }
}
