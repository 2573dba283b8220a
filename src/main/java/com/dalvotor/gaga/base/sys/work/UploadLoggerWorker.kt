/*
 * Background worker that starts a delayed log upload only when the user has agreed to the policy.
 * It reports success either way, so WorkManager never retries it and the periodic schedule stays
 * unchanged.
 */
package com.dalvotor.gaga.base.sys.work

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.dalvotor.gaga.base.datacollector.DataCollectorUploader
import com.dalvotor.gaga.base.manager.BaseManager

class UploadLoggerWorker(appContext: Context, workerParams: WorkerParameters) : Worker(appContext, workerParams) {
    override fun doWork(): Result {
        if (BaseManager.isAgreePolicy){
            DataCollectorUploader.starUploadDelay()
        }
        return Result.success()
    }
}
