/*
 * Worker that does nothing and reports success straight away, so WorkManager never retries it.
 */
package com.dalvotor.gaga.base.sys.work

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters

class UploadDataStatisticsWorker(appContext: Context, workerParams: WorkerParameters) :
    Worker(appContext, workerParams) {

    override fun doWork(): Result {
        return Result.success()
    }

}
