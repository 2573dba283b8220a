/*
 * Background worker that submits network-error data through HandleDataHelper only after the user
 * has agreed to the policy. It always returns success, so WorkManager never retries it or applies
 * backoff, even when nothing is sent.
 */
package com.dalvotor.gaga.base.sys.work

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.dalvotor.gaga.base.manager.BaseManager
import com.dalvotor.sys.work.handleData.HandleDataHelper

class UploadNetWorkErrorWorker(appContext: Context, workerParams: WorkerParameters) : Worker(appContext, workerParams) {
    override fun doWork(): Result {
        //提交网络异常数据
        if (BaseManager.isAgreePolicy){

            HandleDataHelper.instance.handleDataUploadNetWorkError()
        }

        return Result.success()
    }
}
