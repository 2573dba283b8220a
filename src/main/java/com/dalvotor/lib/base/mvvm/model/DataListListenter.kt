package com.dalvotor.lib.base.mvvm.model

/**
 * Receives the pages of a list load, its failures, and the total count.
 */
abstract class DataListListenter<T> {

    abstract fun onLoadFinish(data: T, pagingResult: PagingResult)

    abstract fun onLoadFail(code: Int, message: String, pagingResult: PagingResult)

    open fun onInitFinish(count: Int) {}
}
