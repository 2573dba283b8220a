/*
 * Receives the outcome of DataCollector.queryByType, which invokes it on an IO thread.
 */
package com.dalvotor.gaga.base.datacollector

import com.dalvotor.gaga.base.datacollector.model.DataCollectModel

interface DataCollectorCallback {
    fun onSuccess(list: List<DataCollectModel>?)
    fun onError(e: Throwable?)
}
