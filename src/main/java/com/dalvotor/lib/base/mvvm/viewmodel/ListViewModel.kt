/*
 * Keeps a paged list in LiveData and turns load callbacks from a data source into view status
 * events. A first-page result replaces the list, and later pages append to it. An empty result
 * becomes EMPTY on page one or NO_MORE_DATA after it.
 */
package com.dalvotor.lib.base.mvvm.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.dalvotor.lib.base.mvvm.model.BaseMvvmModel
import com.dalvotor.lib.base.mvvm.model.DataListListenter
import com.dalvotor.lib.base.mvvm.model.PagingResult

open class ListViewModel<D : BaseMvvmModel>(
    application: Application
) : BaseMvvmViewModel(application) {

    var dataList: MutableLiveData<MutableList<D>> = MutableLiveData()
    var dataAllCount: MutableLiveData<Int> = MutableLiveData(0)
    var observer: DataListListenter<List<D>> = object : DataListListenter<List<D>>() {
        override fun onLoadFinish(data: List<D>, pagingResult: PagingResult) {
            // A first-page result means a refresh, so the old items are dropped before the new
            // ones are added.
            if (pagingResult.isFirstPage) {
                dataList.value!!.clear()
            }
            if (pagingResult.isEmpty) {
                if (pagingResult.isFirstPage) viewChange.viewStatusEvent.value =
                    ViewStatus.EMPTY
                else viewChange.viewStatusEvent.value = ViewStatus.NO_MORE_DATA
            } else {
                dataList.value!!.addAll(data)
                // Posting the same mutated list instance lets observers see the appended items.
                dataList.postValue(dataList.value)
                viewChange.viewStatusEvent.value = ViewStatus.SHOW_CONTENT
            }
        }

        override fun onLoadFail(code: Int, message: String, pagingResult: PagingResult) {
            if (!pagingResult.isFirstPage) {
                viewChange.viewStatusEvent.value = ViewStatus.LOAD_MORE_FAILED
            } else {
                viewChange.viewStatusEvent.value = ViewStatus.REFRESH_ERROR
            }
        }

        override fun onInitFinish(count: Int) {
            dataAllCount.postValue(count)
        }

    }
}
